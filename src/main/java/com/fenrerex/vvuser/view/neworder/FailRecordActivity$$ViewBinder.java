/*
 * Connects the activity's annotated view fields to views found in a layout source, and routes taps
 * on six of those views to the activity's single click handler. bind looks up each view through
 * the Finder and casts it into the matching field. For each clickable view it also records the
 * view in an InnerUnbinder and attaches a debouncing listener that calls onViewClicked. The
 * returned unbinder later removes those listeners and nulls every bound field, so bind must run
 * before unbind, and unbind may run only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FailRecordActivity$$ViewBinder<T extends FailRecordActivity> implements ViewBinder<T> {
  /**
   * Each required lookup fails with its quoted description if the layout lacks that id, so a
   * missing view stops binding at that field rather than leaving it null. The returned unbinder
   * holds only the views that received listeners.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be recorded on it as soon as its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The description names both the field and the method because this one lookup feeds both the
    // field and the click binding.
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // Kept on the unbinder because unbind clears the listener through this reference, not through
    // the activity's field.
    unbinder.headMoreView = view;
    // The debouncing listener drops taps that arrive before the previous tap's handling has
    // finished on the main thread, so a fast double tap calls onViewClicked once. Each clickable
    // view passes itself along, so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText, "field 'editText'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.cb_options, "field 'cbOptions'");
    target.cbOptions = finder.castView(view, R.id.cb_options, "field 'cbOptions'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    unbinder.btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_gongwuchuxing, "field 'btnGongwuchuxing' and method 'onViewClicked'");
    target.btnGongwuchuxing = finder.castView(view, R.id.btn_gongwuchuxing, "field 'btnGongwuchuxing'");
    unbinder.btnGongwuchuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_gerenchuxing, "field 'btnGerenchuxing' and method 'onViewClicked'");
    target.btnGerenchuxing = finder.castView(view, R.id.btn_gerenchuxing, "field 'btnGerenchuxing'");
    unbinder.btnGerenchuxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_options, "field 'clOptions'");
    target.clOptions = finder.castView(view, R.id.cl_options, "field 'clOptions'");
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate' and method 'onViewClicked'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    unbinder.ivDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cal_year, "field 'tvCalYear'");
    target.tvCalYear = finder.castView(view, R.id.tv_cal_year, "field 'tvCalYear'");
    view = finder.findRequiredView(source, R.id.tv_cal_month, "field 'tvCalMonth'");
    target.tvCalMonth = finder.castView(view, R.id.tv_cal_month, "field 'tvCalMonth'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = finder.castView(view, R.id.ll_date, "field 'llDate'");
    view = finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    target.cvCalendarMain = finder.castView(view, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    // This view has only a click binding and no field on the activity, so the unbinder's reference
    // is the only way to reach it again.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    unbinder.ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply an unbinder subclass that clears extra bindings
   * in its own unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and the views that carry listeners. The activity reference also serves as
   * the flag that bindings are still live.
   */
  protected static class InnerUnbinder<T extends FailRecordActivity> implements Unbinder {
    private T target;

    View headMoreView;

    View btnDeleteView;

    View btnGongwuchuxingView;

    View btnGerenchuxingView;

    View ivDateView;

    View ivClearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, instead of touching views that were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the release so that a later call fails and the activity is no longer
      // referenced from here.
      target = null;
    }

    /**
     * Removes the listeners from the same views bind attached them to, using the stored
     * references, and nulls all twenty bound fields on the activity. The stored view references
     * themselves are left set.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      headMoreView.setOnClickListener(null);
      target.headMore = null;
      target.editText = null;
      target.recyclerView = null;
      target.cbOptions = null;
      btnDeleteView.setOnClickListener(null);
      target.btnDelete = null;
      btnGongwuchuxingView.setOnClickListener(null);
      target.btnGongwuchuxing = null;
      btnGerenchuxingView.setOnClickListener(null);
      target.btnGerenchuxing = null;
      target.clOptions = null;
      ivDateView.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.ivTouch = null;
      target.smartRefresh = null;
      target.llSearch = null;
      target.cvCalendarMain = null;
      ivClearView.setOnClickListener(null);
    }
  }
}
