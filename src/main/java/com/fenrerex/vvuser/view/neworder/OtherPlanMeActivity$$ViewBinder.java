/*
 * Connects an OtherPlanMeActivity's fields and click handlers to the views of its layout, and
 * undoes that connection later. bind looks up each view by id in source through the finder, casts
 * it to the field's type and stores it on target. For head_more, btn_delete, iv_date and iv_c_d it
 * also records the view on the InnerUnbinder and installs a DebouncingOnClickListener that
 * forwards to target's onViewClicked. The returned unbinder may be used once: its unbind nulls
 * each bound field and removes those four listeners, and a second call throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * T lets this binder serve OtherPlanMeActivity or a subclass; the fields it writes are
 * package-visible on the activity, so they must not become private.
 */
public class OtherPlanMeActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.OtherPlanMeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so each click-bearing view can be recorded on it as
    // soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted description names the field in that failure.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    // castView converts to the declared type of ivBack; a view of another type is reported with
    // the same description.
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore' and method 'onViewClicked'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    // Keeping the view on the unbinder lets unbind detach the listener from the view itself, not
    // through target's field.
    unbinder.view2131296737 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onViewClicked does not run twice for one quick double tap.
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
    unbinder.view2131296363 = view;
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
    unbinder.view2131296856 = view;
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
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    target.cvCalendarMain = finder.castView(view, R.id.cv_calendar_main, "field 'cvCalendarMain'");
    view = finder.findRequiredView(source, R.id.iv_c_d, "field 'ivCD' and method 'onViewClicked'");
    target.ivCD = finder.castView(view, R.id.iv_c_d, "field 'ivCD'");
    unbinder.view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iv_c_d goes to the no-argument onViewClicked overload, the one that clears the date
        // range, not the switch on view id.
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.OtherPlanMeActivity> implements Unbinder {
    private T target;

    /**
     * view2131296737, view2131296363, view2131296856 and view2131296835 hold the head_more,
     * btn_delete, iv_date and iv_c_d views as set in bind.
     */
    View view2131296737;

    View view2131296363;

    View view2131296856;

    View view2131296835;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so a repeated unbind fails loudly
      // instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed just before its field is nulled; afterwards the activity holds no
     * references to these views.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      view2131296737.setOnClickListener(null);
      target.headMore = null;
      target.editText = null;
      target.recyclerView = null;
      target.cbOptions = null;
      view2131296363.setOnClickListener(null);
      target.btnDelete = null;
      target.clOptions = null;
      view2131296856.setOnClickListener(null);
      target.ivDate = null;
      target.tvCalYear = null;
      target.tvCalMonth = null;
      target.llDate = null;
      target.ivTouch = null;
      target.llSearch = null;
      target.smartRefresh = null;
      target.cvCalendarMain = null;
      view2131296835.setOnClickListener(null);
      target.ivCD = null;
    }
  }
}
