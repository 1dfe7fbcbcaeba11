/*
 * Connects the handover activity's fields to the views in its layout and wires up click handling.
 * bind looks up each required view in source, casts it to the field's type and stores it on
 * target. For four of those views it also installs a debounced click listener that forwards to
 * target.onViewClicked. The returned InnerUnbinder remembers those four views so that unbind can
 * detach their listeners before clearing every bound field, and it can be used once per bind.
 */
package com.fenrerex.vvuser.ui.handover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarHandOverActivity$$ViewBinder<T extends CarHandOverActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so that each view with a listener can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The text after the id is the description ButterKnife puts in its error when the view is
    // missing or, in castView, has an incompatible type, so a layout lacking any of these views
    // fails here at bind time.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.et_car_no, "field 'etCarNo'");
    target.etCarNo = finder.castView(view, R.id.et_car_no, "field 'etCarNo'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // Kept on the unbinder because unbind has to remove this listener, and the listener captures
    // target.
    unbinder.tvTypeView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been let
    // through, so a quick double tap runs onViewClicked once; all four views share that handler,
    // which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
    target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tv_joinMan, "field 'tvJoinMan'");
    target.tvJoinMan = finder.castView(view, R.id.tv_joinMan, "field 'tvJoinMan'");
    view = finder.findRequiredView(source, R.id.tv_handover_phoneNum, "field 'tvHandoverPhoneNum'");
    target.tvHandoverPhoneNum = finder.castView(view, R.id.tv_handover_phoneNum, "field 'tvHandoverPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_joinManVcode, "field 'tvJoinManVcode'");
    target.tvJoinManVcode = finder.castView(view, R.id.tv_joinManVcode, "field 'tvJoinManVcode'");
    view = finder.findRequiredView(source, R.id.tv_join_code, "field 'tvJoinCode' and method 'onViewClicked'");
    target.tvJoinCode = finder.castView(view, R.id.tv_join_code, "field 'tvJoinCode'");
    unbinder.tvJoinCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_notary, "field 'tvNotary'");
    target.tvNotary = finder.castView(view, R.id.tv_notary, "field 'tvNotary'");
    view = finder.findRequiredView(source, R.id.tv_notaryPhone, "field 'tvNotaryPhone'");
    target.tvNotaryPhone = finder.castView(view, R.id.tv_notaryPhone, "field 'tvNotaryPhone'");
    view = finder.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode'");
    target.tvVcode = finder.castView(view, R.id.tv_vcode, "field 'tvVcode'");
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    unbinder.tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onViewClicked'");
    target.btNextStep = finder.castView(view, R.id.bt_next_step, "field 'btNextStep'");
    unbinder.btNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    return unbinder;
  }

  /**
   * A subclass binder can override this to return its own InnerUnbinder subclass that extends
   * unbind(T) for extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound target and the views whose listeners must be removed; target is set to null
   * after the first unbind.
   */
  protected static class InnerUnbinder<T extends CarHandOverActivity> implements Unbinder {
    private T target;

    View tvTypeView;

    View tvJoinCodeView;

    View tvGetCodeView;

    View btNextStepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each bind allows exactly one
      // unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so afterwards no view keeps a listener
     * pointing back at the activity; the four view references are set in bind, so this expects an
     * unbinder that bind returned.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.etCarNo = null;
      tvTypeView.setOnClickListener(null);
      target.tvType = null;
      target.llType = null;
      target.tvJoinMan = null;
      target.tvHandoverPhoneNum = null;
      target.tvJoinManVcode = null;
      tvJoinCodeView.setOnClickListener(null);
      target.tvJoinCode = null;
      target.tvNotary = null;
      target.tvNotaryPhone = null;
      target.tvVcode = null;
      tvGetCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      btNextStepView.setOnClickListener(null);
      target.btNextStep = null;
      target.listview = null;
    }
  }
}
