/*
 * Connects TripApplyActivity's annotated fields and its click handler to the views of the inflated
 * layout, and later undoes that connection. bind looks up each id in source through the Finder,
 * casts the view to its field's type and stores it on the target. For the eight clickable ids it
 * also keeps the view in an InnerUnbinder and attaches a DebouncingOnClickListener that forwards
 * to target.onViewClicked. The returned InnerUnbinder holds the target and those eight views, so
 * its unbind clears every listener and field that bind set. bind must run before any field is
 * used, and unbind works once per bind.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The type bound is TripApplyActivity or a subclass, so the same binder serves any activity that
 * extends it.
 */
public class TripApplyActivity$$ViewBinder<T extends TripApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A plain field takes two steps: find the required view, then cast it to the field's declared
    // type, which the cast infers from the assignment.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the handler because this one view feeds both.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // A separate reference lets unbind remove the listener without depending on target.ivBack.
    unbinder.ivBackView = view;
    // Each clickable view gets its own listener instance, but all of them call the same
    // onViewClicked with the clicked view, and that method then switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_why_travel, "field 'tvWhyTravel' and method 'onViewClicked'");
    target.tvWhyTravel = finder.castView(view, R.id.tv_why_travel, "field 'tvWhyTravel'");
    unbinder.tvWhyTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only found, cast and stored; nothing is kept in the
    // unbinder for them.
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.rb_authorize_checked, "field 'rbAuthorizeChecked'");
    target.rbAuthorizeChecked = finder.castView(view, R.id.rb_authorize_checked, "field 'rbAuthorizeChecked'");
    view = finder.findRequiredView(source, R.id.rb_authorize_un_checked, "field 'rbAuthorizeUnChecked'");
    target.rbAuthorizeUnChecked = finder.castView(view, R.id.rb_authorize_un_checked, "field 'rbAuthorizeUnChecked'");
    view = finder.findRequiredView(source, R.id.rg_is_sms, "field 'rgIsSms'");
    target.rgIsSms = finder.castView(view, R.id.rg_is_sms, "field 'rgIsSms'");
    view = finder.findRequiredView(source, R.id.tv_apply_explain, "field 'tvApplyExplain' and method 'onViewClicked'");
    target.tvApplyExplain = finder.castView(view, R.id.tv_apply_explain, "field 'tvApplyExplain'");
    unbinder.tvApplyExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.rg_use_fromcompany, "field 'rgUseFromcompany'");
    target.rgUseFromcompany = finder.castView(view, R.id.rg_use_fromcompany, "field 'rgUseFromcompany'");
    view = finder.findRequiredView(source, R.id.rg_use_myselft, "field 'rgUseMyselft'");
    target.rgUseMyselft = finder.castView(view, R.id.rg_use_myselft, "field 'rgUseMyselft'");
    view = finder.findRequiredView(source, R.id.rg_use_type, "field 'rgUseType'");
    target.rgUseType = finder.castView(view, R.id.rg_use_type, "field 'rgUseType'");
    view = finder.findRequiredView(source, R.id.tv_travel_vehicle, "field 'tvTravelVehicle' and method 'onViewClicked'");
    target.tvTravelVehicle = finder.castView(view, R.id.tv_travel_vehicle, "field 'tvTravelVehicle'");
    unbinder.tvTravelVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_travel_money, "field 'tvTravelMoney' and method 'onViewClicked'");
    target.tvTravelMoney = finder.castView(view, R.id.tv_travel_money, "field 'tvTravelMoney'");
    unbinder.tvTravelMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_plan_myself, "field 'llPlanMyself'");
    target.llPlanMyself = finder.castView(view, R.id.ll_plan_myself, "field 'llPlanMyself'");
    view = finder.findRequiredView(source, R.id.cb_source_inside, "field 'cbSourceInside'");
    target.cbSourceInside = finder.castView(view, R.id.cb_source_inside, "field 'cbSourceInside'");
    view = finder.findRequiredView(source, R.id.cb_source_outside, "field 'cbSourceOutside'");
    target.cbSourceOutside = finder.castView(view, R.id.cb_source_outside, "field 'cbSourceOutside'");
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
    unbinder.tvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_plan_company, "field 'llPlanCompany'");
    target.llPlanCompany = finder.castView(view, R.id.ll_plan_company, "field 'llPlanCompany'");
    view = finder.findRequiredView(source, R.id.ll_stree, "field 'llStree'");
    target.llStree = finder.castView(view, R.id.ll_stree, "field 'llStree'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'");
    unbinder.ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_use_man, "field 'tvUseMan'");
    target.tvUseMan = finder.castView(view, R.id.tv_use_man, "field 'tvUseMan'");
    view = finder.findRequiredView(source, R.id.tv_man_phone, "field 'tvManPhone'");
    target.tvManPhone = finder.castView(view, R.id.tv_man_phone, "field 'tvManPhone'");
    view = finder.findRequiredView(source, R.id.ll_other_help, "field 'llOtherHelp'");
    target.llOtherHelp = finder.castView(view, R.id.ll_other_help, "field 'llOtherHelp'");
    view = finder.findRequiredView(source, R.id.ll_mian, "field 'llMian'");
    target.llMian = finder.castView(view, R.id.ll_mian, "field 'llMian'");
    // The caller must keep this object to clear the bindings later.
    return unbinder;
  }

  /**
   * Subclass binders can override this to supply their own InnerUnbinder; it is called once, at
   * the start of bind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views from one bind call.
   */
  protected static class InnerUnbinder<T extends TripApplyActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, and that null is what makes a second unbind throw.
     */
    private T target;

    /**
     * Each View field below is the same object that is stored on the matching target field, kept
     * here so its listener can be removed.
     */
    View ivBackView;

    View tvEditView;

    View tvWhyTravelView;

    View tvApplyExplainView;

    View tvTravelVehicleView;

    View tvTravelMoneyView;

    View tvSupplierView;

    View ivAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Checks the target, delegates to the overridable unbind(T), then drops the target reference.
     * For example, the first call clears everything, and a second call finds target null and
     * throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed and fields nulled in the same order as bind, so the layout's views
     * stop calling back into the activity and the activity no longer refers to them.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      // The stored view is used here because target.ivBack is nulled on the next line.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      tvWhyTravelView.setOnClickListener(null);
      target.tvWhyTravel = null;
      target.llOne = null;
      target.rbAuthorizeChecked = null;
      target.rbAuthorizeUnChecked = null;
      target.rgIsSms = null;
      tvApplyExplainView.setOnClickListener(null);
      target.tvApplyExplain = null;
      target.llTwo = null;
      target.rgUseFromcompany = null;
      target.rgUseMyselft = null;
      target.rgUseType = null;
      tvTravelVehicleView.setOnClickListener(null);
      target.tvTravelVehicle = null;
      tvTravelMoneyView.setOnClickListener(null);
      target.tvTravelMoney = null;
      target.llPlanMyself = null;
      target.cbSourceInside = null;
      target.cbSourceOutside = null;
      tvSupplierView.setOnClickListener(null);
      target.tvSupplier = null;
      target.llPlanCompany = null;
      target.llStree = null;
      ivAddView.setOnClickListener(null);
      target.ivAdd = null;
      target.recyclerView = null;
      target.tvUseMan = null;
      target.tvManPhone = null;
      target.llOtherHelp = null;
      target.llMian = null;
    }
  }
}
