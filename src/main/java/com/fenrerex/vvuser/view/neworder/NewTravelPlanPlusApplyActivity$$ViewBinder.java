/*
 * Binds the activity's declared views by resource id, casting each to its field's type and
 * assigning it onto the activity. For the eight clickable views, bind also installs a debouncing
 * click listener that forwards to the activity's single onViewClicked handler. Each of those eight
 * views is also recorded on the returned InnerUnbinder, so unbind can detach the listener as well
 * as clear the field. bind must run before the activity touches any bound field. The returned
 * unbinder can be used once: a second unbind call throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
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
 * The type bound lets the same binder serve NewTravelPlanPlusApplyActivity and any subclass of it,
 * since all fields are assigned through the declared type.
 */
public class NewTravelPlanPlusApplyActivity$$ViewBinder<T extends NewTravelPlanPlusApplyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if the layout lacks the id, and castView fails if the view is not of
    // the requested type. The description string names the field in that failure message.
    target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // This one local is reused for every view that needs both a field assignment and a click
    // listener. It holds the looked-up view long enough to cast it, record it and attach the
    // listener.
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // Keeping the view on the unbinder lets unbind remove its listener even though the activity
    // field is set to null in the same pass.
    unbinder.tvEditView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. Each anonymous
    // listener captures the final target, which is why unbind removes the listeners and does not
    // only null the fields.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view. The activity tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener are assigned directly and are not stored on the unbinder,
    // because unbind only has to null their fields.
    target.ivCompany = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_company, "field 'ivCompany'"), R.id.iv_company, "field 'ivCompany'");
    target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.ivSelf = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_self, "field 'ivSelf'"), R.id.iv_self, "field 'ivSelf'");
    target.tvSelf = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_self, "field 'tvSelf'"), R.id.tv_self, "field 'tvSelf'");
    // The description mentions both the field and the method because this id serves both bindings.
    // A missing view fails once, for both.
    view = (View) finder.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = (LinearLayout) finder.castView(view, R.id.ll_company, "field 'llCompany'");
    unbinder.llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_self, "field 'llSelf' and method 'onViewClicked'");
    target.llSelf = (LinearLayout) finder.castView(view, R.id.ll_self, "field 'llSelf'");
    unbinder.llSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seven reason buttons and their group are bound as plain fields. The activity attaches
    // its own checked-change listener to the group later.
    target.rbType0 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_0, "field 'rbType0'"), R.id.rb_type_0, "field 'rbType0'");
    target.rbType1 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_1, "field 'rbType1'"), R.id.rb_type_1, "field 'rbType1'");
    target.rbType2 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_2, "field 'rbType2'"), R.id.rb_type_2, "field 'rbType2'");
    target.rbType3 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_3, "field 'rbType3'"), R.id.rb_type_3, "field 'rbType3'");
    target.rbType4 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_4, "field 'rbType4'"), R.id.rb_type_4, "field 'rbType4'");
    target.rbType5 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_5, "field 'rbType5'"), R.id.rb_type_5, "field 'rbType5'");
    target.rbType6 = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_type_6, "field 'rbType6'"), R.id.rb_type_6, "field 'rbType6'");
    target.rgType = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_type, "field 'rgType'"), R.id.rg_type, "field 'rgType'");
    target.rbAuthorizeChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_authorize_checked, "field 'rbAuthorizeChecked'"), R.id.rb_authorize_checked, "field 'rbAuthorizeChecked'");
    target.rbAuthorizeUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_authorize_un_checked, "field 'rbAuthorizeUnChecked'"), R.id.rb_authorize_un_checked, "field 'rbAuthorizeUnChecked'");
    target.rgIsSms = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_is_sms, "field 'rgIsSms'"), R.id.rg_is_sms, "field 'rgIsSms'");
    // tvApplyExplain and the later tv-prefixed input fields are cast to EditText, not TextView.
    // The layout must supply editable views for those ids, or castView fails.
    target.tvApplyExplain = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_apply_explain, "field 'tvApplyExplain'"), R.id.tv_apply_explain, "field 'tvApplyExplain'");
    target.llOne = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.tvUseMan = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_use_man, "field 'tvUseMan'"), R.id.tv_use_man, "field 'tvUseMan'");
    target.tvManPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_man_phone, "field 'tvManPhone'"), R.id.tv_man_phone, "field 'tvManPhone'");
    target.llStree = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_stree, "field 'llStree'"), R.id.ll_stree, "field 'llStree'");
    // The supplier text is clickable: tapping it opens the supplier picker in the activity.
    view = (View) finder.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = (TextView) finder.castView(view, R.id.tv_supplier, "field 'tvSupplier'");
    unbinder.tvSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTwo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
    view = (View) finder.findRequiredView(source, R.id.tv_travel_vehicle, "field 'tvTravelVehicle' and method 'onViewClicked'");
    target.tvTravelVehicle = (TextView) finder.castView(view, R.id.tv_travel_vehicle, "field 'tvTravelVehicle'");
    unbinder.tvTravelVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTravelMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_travel_money, "field 'tvTravelMoney'"), R.id.tv_travel_money, "field 'tvTravelMoney'");
    target.llFour = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_four, "field 'llFour'"), R.id.ll_four, "field 'llFour'");
    target.llObo = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'"), R.id.ll_obo, "field 'llObo'");
    target.rbOtherCarChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_other_car_checked, "field 'rbOtherCarChecked'"), R.id.rb_other_car_checked, "field 'rbOtherCarChecked'");
    target.rbOtherCarUnChecked = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_other_car_un_checked, "field 'rbOtherCarUnChecked'"), R.id.rb_other_car_un_checked, "field 'rbOtherCarUnChecked'");
    target.rgOtherCar = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_other_car, "field 'rgOtherCar'"), R.id.rg_other_car, "field 'rgOtherCar'");
    // The currency label and the arrow icon beside it both get listeners. The activity handles
    // both ids in one case.
    view = (View) finder.findRequiredView(source, R.id.tv_money_type, "field 'tvMoneyType' and method 'onViewClicked'");
    target.tvMoneyType = (TextView) finder.castView(view, R.id.tv_money_type, "field 'tvMoneyType'");
    unbinder.tvMoneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_select_money_type, "field 'ivSelectMoneyType' and method 'onViewClicked'");
    target.ivSelectMoneyType = (ImageView) finder.castView(view, R.id.iv_select_money_type, "field 'ivSelectMoneyType'");
    unbinder.ivSelectMoneyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llGongYingShang is the last binding. The activity toggles its visibility from the other-car
    // radio group.
    target.llGongYingShang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_gongYingShang, "field 'llGongYingShang'"), R.id.ll_gongYingShang, "field 'llGongYingShang'");
    // The caller must keep this object to release the bindings. Nothing else holds the
    // listener-bearing views.
    return unbinder;
  }

  /**
   * This is a protected factory, so a binder subclass can return an InnerUnbinder subclass that
   * also clears fields of its own.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus the eight views that received click listeners. These are exactly
   * the views whose listeners must be removed on release.
   */
  protected static class InnerUnbinder<T extends NewTravelPlanPlusApplyActivity> implements Unbinder {
    /**
     * The target is non-null from construction until the first unbind. Null marks the bindings as
     * already cleared.
     */
    private T target;

    /**
     * These fields are package-private so bind can fill them directly after creating the unbinder.
     */
    View tvEditView;

    View llCompanyView;

    View llSelfView;

    View ivBackView;

    View tvSupplierView;

    View tvTravelVehicleView;

    View tvMoneyTypeView;

    View ivSelectMoneyTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The method is final, so the double-release check and the clearing of target cannot be
     * bypassed by an override.
     */
    @Override
    public final void unbind() {
      // A second unbind finds target null and throws instead of clearing already-cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared through the still-set target first. Only afterwards is target dropped,
      // which marks the unbinder as spent.
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed before its field is nulled. Every other
     * bound field is simply set to null. Overrides can clear extra fields and should call this
     * method too.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.ivCompany = null;
      target.tvCompany = null;
      target.ivSelf = null;
      target.tvSelf = null;
      llCompanyView.setOnClickListener(null);
      target.llCompany = null;
      llSelfView.setOnClickListener(null);
      target.llSelf = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rbType0 = null;
      target.rbType1 = null;
      target.rbType2 = null;
      target.rbType3 = null;
      target.rbType4 = null;
      target.rbType5 = null;
      target.rbType6 = null;
      target.rgType = null;
      target.rbAuthorizeChecked = null;
      target.rbAuthorizeUnChecked = null;
      target.rgIsSms = null;
      target.tvApplyExplain = null;
      target.llOne = null;
      target.tvUseMan = null;
      target.tvManPhone = null;
      target.llStree = null;
      tvSupplierView.setOnClickListener(null);
      target.tvSupplier = null;
      target.llTwo = null;
      tvTravelVehicleView.setOnClickListener(null);
      target.tvTravelVehicle = null;
      target.tvTravelMoney = null;
      target.llFour = null;
      target.llObo = null;
      target.rbOtherCarChecked = null;
      target.rbOtherCarUnChecked = null;
      target.rgOtherCar = null;
      tvMoneyTypeView.setOnClickListener(null);
      target.tvMoneyType = null;
      ivSelectMoneyTypeView.setOnClickListener(null);
      target.ivSelectMoneyType = null;
      target.llGongYingShang = null;
    }
  }
}
