/*
 * Wires the views of IAmUsePersonActivity's layout into its fields and sends clicks on head_more,
 * iv_date and iv_clear to the activity's onViewClicked. bind looks up each required view in
 * source, casts it to the field's type and assigns it. For the three clickable views it also keeps
 * the view on the returned InnerUnbinder. A later unbind on that object nulls every field and
 * removes those three click listeners, and a second unbind call throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class IAmUsePersonActivity$$ViewBinder<T extends IAmUsePersonActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as its
    // listener is set.
    InnerUnbinder unbinder = createUnbinder(target);
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    View view;
    // findRequiredView throws when the id is not found in source, and the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    unbinder.view2131296737 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editText = finder.castView(finder.findRequiredView(source, R.id.editText, "field 'editText'"), R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onViewClicked'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    unbinder.view2131296856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCalYear = finder.castView(finder.findRequiredView(source, R.id.tv_cal_year, "field 'tvCalYear'"), R.id.tv_cal_year, "field 'tvCalYear'");
    target.tvCalMonth = finder.castView(finder.findRequiredView(source, R.id.tv_cal_month, "field 'tvCalMonth'"), R.id.tv_cal_month, "field 'tvCalMonth'");
    target.llDate = finder.castView(finder.findRequiredView(source, R.id.ll_date, "field 'llDate'"), R.id.ll_date, "field 'llDate'");
    target.tabLayout = finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    target.llSearch = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'"), R.id.ll_search, "field 'llSearch'");
    target.cvCalendarMain = finder.castView(finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'"), R.id.cv_calendar_main, "field 'cvCalendarMain'");
    // iv_clear has no field on the activity, so this view is kept only on the unbinder, where
    // unbind can still clear its listener.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    unbinder.view2131296849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends IAmUsePersonActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, and that null is what makes a second unbind call throw.
     */
    private T target;

    /**
     * Holds the iv_date view so unbind can detach its click listener.
     */
    View view2131296856;

    /**
     * Holds the iv_clear view so unbind can detach its click listener.
     */
    View view2131296849;

    /**
     * Holds the head_more view so unbind can detach its click listener.
     */
    View view2131296737;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field so the activity stops referring to its views, and sets the stored views'
     * click listeners to null so those views stop referring back to the activity.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      view2131296737.setOnClickListener(null);
      target.headMore = null;
      target.editText = null;
      view2131296856.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.llSearch = null;
      target.cvCalendarMain = null;
      view2131296849.setOnClickListener(null);
    }
  }
}
