/*
 * Wires the booker screen's views into an IAmBookPersonActivity for ButterKnife. bind looks up
 * each required view by id, casts it to the field's type and stores it in the activity. The
 * head_more, iv_date and iv_clear views also get a debouncing click listener that forwards to
 * target.onViewClicked. Those three views are kept in the returned InnerUnbinder so it can later
 * detach their listeners and null every bound field.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.haibin.calendarview.CalendarView;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.CustomViewpager;

public class IAmBookPersonActivity$$ViewBinder<T extends IAmBookPersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is not in the
    // source hierarchy, so the layout must contain every id below.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (LinearLayout) finder.castView(view, R.id.head_back, "field 'headBack'");
    view = (View) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = (View) finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = (LinearLayout) finder.castView(view, R.id.head_more, "field 'headMore'");
    // Kept so unbind can remove this listener; the activity field alone is nulled there and could
    // not be used.
    unbinder.headMoreView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so fast double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = (EditText) finder.castView(view, R.id.editText, "field 'editText'");
    view = (View) finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onViewClicked'");
    target.ivDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'ivDate'");
    unbinder.ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_cal_year, "field 'tvCalYear'");
    target.tvCalYear = (TextView) finder.castView(view, R.id.tv_cal_year, "field 'tvCalYear'");
    view = (View) finder.findRequiredView(source, R.id.tv_cal_month, "field 'tvCalMonth'");
    target.tvCalMonth = (TextView) finder.castView(view, R.id.tv_cal_month, "field 'tvCalMonth'");
    view = (View) finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = (LinearLayout) finder.castView(view, R.id.ll_date, "field 'llDate'");
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // Cast to the project's CustomViewpager, so the layout's viewPager element must be that class
    // or a subclass.
    target.viewPager = (CustomViewpager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = (View) finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    target.cvCalendarMain = (CalendarView) finder.castView(view, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    view = (View) finder.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = (ImageView) finder.castView(view, R.id.iv_clear, "field 'ivClear'");
    unbinder.ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The caller owns this Unbinder and must call unbind at most once.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus the three views that carry click listeners, so unbind can undo
   * bind.
   */
  protected static class InnerUnbinder<T extends IAmBookPersonActivity> implements Unbinder {
    /**
     * Null after the first unbind, which is how a repeated unbind is detected.
     */
    private T target;

    View headMoreView;

    View ivDateView;

    View ivClearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws here instead of touching the already cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears fields in the same order bind set them, removing each click listener just before its
     * field is nulled so the views no longer point back to the activity.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      headMoreView.setOnClickListener(null);
      target.headMore = null;
      target.editText = null;
      ivDateView.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.llSearch = null;
      target.cvCalendarMain = null;
      ivClearView.setOnClickListener(null);
      target.ivClear = null;
    }
  }
}
