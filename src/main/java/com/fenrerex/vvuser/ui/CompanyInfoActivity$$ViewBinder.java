/*
 * Binds eighteen views of the company-info screen from a layout source into the activity's fields,
 * with no listeners attached. Each id is looked up, cast to its field's type and assigned in
 * sequence, so a missing id or a wrong view type ends the binding with an error. The returned
 * unbinder holds only the target and clears every field when unbind is called. It does this once;
 * a second call throws IllegalStateException.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CompanyInfoActivity$$ViewBinder<T extends CompanyInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that it can be returned after every field has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The description string names the field in the error that is raised if tv_tip is absent.
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.etCompanyCode = finder.castView(finder.findRequiredView(source, R.id.et_company_code, "field 'etCompanyCode'"), R.id.et_company_code, "field 'etCompanyCode'");
    target.ivCopy = finder.castView(finder.findRequiredView(source, R.id.iv_copy, "field 'ivCopy'"), R.id.iv_copy, "field 'ivCopy'");
    target.etShortName = finder.castView(finder.findRequiredView(source, R.id.et_short_name, "field 'etShortName'"), R.id.et_short_name, "field 'etShortName'");
    target.etFullName = finder.castView(finder.findRequiredView(source, R.id.et_full_name, "field 'etFullName'"), R.id.et_full_name, "field 'etFullName'");
    target.tvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    // cardView and cardView2 are cast to the declared LinearLayout type, so the views behind these
    // ids must be LinearLayouts or the cast fails.
    target.cardView = finder.castView(finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    target.tvVehiclesNumber = finder.castView(finder.findRequiredView(source, R.id.tv_vehicles_number, "field 'tvVehiclesNumber'"), R.id.tv_vehicles_number, "field 'tvVehiclesNumber'");
    target.tvRentType = finder.castView(finder.findRequiredView(source, R.id.tv_rent_type, "field 'tvRentType'"), R.id.tv_rent_type, "field 'tvRentType'");
    target.cardView2 = finder.castView(finder.findRequiredView(source, R.id.cardView2, "field 'cardView2'"), R.id.cardView2, "field 'cardView2'");
    target.etReason = finder.castView(finder.findRequiredView(source, R.id.et_reason, "field 'etReason'"), R.id.et_reason, "field 'etReason'");
    target.llReason = finder.castView(finder.findRequiredView(source, R.id.ll_reason, "field 'llReason'"), R.id.ll_reason, "field 'llReason'");
    target.tvCancle = finder.castView(finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle'"), R.id.tv_cancle, "field 'tvCancle'");
    // No view is stored in the unbinder, because nothing here needs a listener removed.
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CompanyInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings are already cleared, so a repeated call fails.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and makes any later call throw.
      target = null;
    }

    /**
     * This only nulls fields; the views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.tvTip = null;
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.etCompanyCode = null;
      target.ivCopy = null;
      target.etShortName = null;
      target.etFullName = null;
      target.tvAddress = null;
      target.cardView = null;
      target.tvVehiclesNumber = null;
      target.tvRentType = null;
      target.cardView2 = null;
      target.etReason = null;
      target.llReason = null;
      target.tvCancle = null;
    }
  }
}
