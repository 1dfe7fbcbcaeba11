/*
 * Connects TripPlansActivity's views to its fields and click handlers, and later undoes that. bind
 * looks up each required view in source and casts it into the matching target field. For six views
 * it also installs a debouncing listener that forwards the click to target.onViewClicked. Those
 * six views are recorded in the returned InnerUnbinder, whose unbind detaches the listeners and
 * nulls the fields. Each unbinder works once, because unbind clears its target reference and
 * throws on a second call.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TripPlansActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.TripPlansActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded in it as
    // soon as it is found. createUnbinder is the hook a subclass can override to return its own
    // InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One variable is reused for every lookup, and each value matters only until the next
    // findRequiredView overwrites it.
    View view;
    // findRequiredView fails with the given description if the layout lacks the view, so a missing
    // id shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");

    // castView converts the view to the declared type of the target field, and a view of another
    // type fails here with the same description.
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");

    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");

    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");

    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");

    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // This view is kept only so unbind can detach the listener; the field on target is nulled
    // separately.
    unbinder.headMoreView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. All six
    // listeners call the same onViewClicked, which tells them apart by view id.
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
    view = finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'");

    target.cvCalendarMain = finder.castView(view, R.id.cv_calendar_main, "field 'cvCalendarMain'");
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
    // This view has no field on the target, only a click binding. ivClearView is therefore the
    // only reference that lets unbind remove its listener.
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'onViewClicked'");
    unbinder.ivClearView = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate factory so a subclass binder can supply a subclass of InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six clicked views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.TripPlansActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; null marks the bindings as already cleared.
     */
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
      // A second call throws instead of repeating the nulling on a target the unbinder no longer
      // holds.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the view saved at bind time, and then the matching field is
     * nulled. ivClear has no field, so only its listener is removed.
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
      target.cvCalendarMain = null;
      ivDateView.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.ivTouch = null;
      ivClearView.setOnClickListener(null);
    }
  }
}
