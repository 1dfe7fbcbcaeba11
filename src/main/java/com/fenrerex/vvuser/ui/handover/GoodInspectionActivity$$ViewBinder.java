/*
 * Populates the view fields of GoodInspectionActivity from its inflated layout and clears them
 * again later. bind resolves each layout id through the Finder, casts the view to the field's
 * declared type and writes it straight into the target's package-visible field. It then hands back
 * an InnerUnbinder holding the same target; calling unbind on that object nulls every field bind
 * assigned and drops the reference, so a second unbind throws. The activity's
 * ButterKnife.bind(this) call runs after setContentView, so every id must already be in the
 * content view, and the field list here must stay in step with the activity's @BindView fields.
 */
package com.fenrerex.vvuser.ui.handover;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Binds a fixed set of views for any T that is GoodInspectionActivity or a subclass; the generic
 * bound lets the code assign the activity's fields on target without casts.
 */
public class GoodInspectionActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.handover.GoodInspectionActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView fails with an exception whose message includes the
   * description string, such as "field 'rbKeyYes'", when the id is missing from source, and
   * castView uses the same string when the view is not of the expected type. A failure part way
   * leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before the lookups but returned only after all of them succeed; an
    // exception in between leaves the caller without an unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each row follows one pattern: find the view with id R.id.x inside source, cast it, and
    // assign it to the field. The Yes/No button pair of each item is bound before its RadioGroup;
    // the order does not change the result because no listener is attached here.
    target.rbKeyYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_key_yes, "field 'rbKeyYes'"), R.id.rb_key_yes, "field 'rbKeyYes'");
    target.rbKeyNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_key_no, "field 'rbKeyNo'"), R.id.rb_key_no, "field 'rbKeyNo'");
    // rgKey is the group the activity registers itself on, and its checked-change events drive
    // error id "1". rbKeyNo is the button the activity checks when its incoming list already holds
    // "1".
    target.rgKey = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_key, "field 'rgKey'"), R.id.rg_key, "field 'rgKey'");
    target.rbLicensePositiveYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_license_positive_yes, "field 'rbLicensePositiveYes'"), R.id.rb_license_positive_yes, "field 'rbLicensePositiveYes'");
    target.rbLicensePositiveNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_license_positive_no, "field 'rbLicensePositiveNo'"), R.id.rb_license_positive_no, "field 'rbLicensePositiveNo'");
    // The license, insurance-card and card pairs and groups that follow map, in order, to error
    // ids "2" to "8" in the activity's onCheckedChanged.
    target.rgLicensePositive = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_license_positive, "field 'rgLicensePositive'"), R.id.rg_license_positive, "field 'rgLicensePositive'");
    target.rbLicenseCopyYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_license_copy_yes, "field 'rbLicenseCopyYes'"), R.id.rb_license_copy_yes, "field 'rbLicenseCopyYes'");
    target.rbLicenseCopyNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_license_copy_no, "field 'rbLicenseCopyNo'"), R.id.rb_license_copy_no, "field 'rbLicenseCopyNo'");
    target.rgLicenseCopy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_license_copy, "field 'rgLicenseCopy'"), R.id.rg_license_copy, "field 'rgLicenseCopy'");
    target.rbInsuranceCardYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_insurance_card_yes, "field 'rbInsuranceCardYes'"), R.id.rb_insurance_card_yes, "field 'rbInsuranceCardYes'");
    target.rbInsuranceCardNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_insurance_card_no, "field 'rbInsuranceCardNo'"), R.id.rb_insurance_card_no, "field 'rbInsuranceCardNo'");
    target.rgInsuranceCard = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_insurance_card, "field 'rgInsuranceCard'"), R.id.rg_insurance_card, "field 'rgInsuranceCard'");
    target.rbCardPackageYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_package_yes, "field 'rbCardPackageYes'"), R.id.rb_card_package_yes, "field 'rbCardPackageYes'");
    target.rbCardPackageNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_package_no, "field 'rbCardPackageNo'"), R.id.rb_card_package_no, "field 'rbCardPackageNo'");
    target.rgCardPackage = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_card_package, "field 'rgCardPackage'"), R.id.rg_card_package, "field 'rgCardPackage'");
    target.rbCardParkingYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_parking_yes, "field 'rbCardParkingYes'"), R.id.rb_card_parking_yes, "field 'rbCardParkingYes'");
    target.rbCardParkingNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_parking_no, "field 'rbCardParkingNo'"), R.id.rb_card_parking_no, "field 'rbCardParkingNo'");
    target.rgCardParking = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_card_parking, "field 'rgCardParking'"), R.id.rg_card_parking, "field 'rgCardParking'");
    target.rbCardOilYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_oil_yes, "field 'rbCardOilYes'"), R.id.rb_card_oil_yes, "field 'rbCardOilYes'");
    target.rbCardOilNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_oil_no, "field 'rbCardOilNo'"), R.id.rb_card_oil_no, "field 'rbCardOilNo'");
    target.rgCardOil = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_card_oil, "field 'rgCardOil'"), R.id.rg_card_oil, "field 'rgCardOil'");
    target.rbCardYueYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_yue_yes, "field 'rbCardYueYes'"), R.id.rb_card_yue_yes, "field 'rbCardYueYes'");
    target.rbCardYueNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_card_yue_no, "field 'rbCardYueNo'"), R.id.rb_card_yue_no, "field 'rbCardYueNo'");
    target.rgCardYue = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_card_yue, "field 'rgCardYue'"), R.id.rg_card_yue, "field 'rgCardYue'");
    // The pairs from Jqxb through Qtgjb feed error ids "9", "10" and "12" to "18" in the activity;
    // the Hlb pair bound near the end of this method feeds "11".
    target.rbJqxbYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jqxb_yes, "field 'rbJqxbYes'"), R.id.rb_jqxb_yes, "field 'rbJqxbYes'");
    target.rbJqxbNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jqxb_no, "field 'rbJqxbNo'"), R.id.rb_jqxb_no, "field 'rbJqxbNo'");
    target.rgJqxb = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_jqxb, "field 'rgJqxb'"), R.id.rg_jqxb, "field 'rgJqxb'");
    target.rbSybYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_syb_yes, "field 'rbSybYes'"), R.id.rb_syb_yes, "field 'rbSybYes'");
    target.rbSybNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_syb_no, "field 'rbSybNo'"), R.id.rb_syb_no, "field 'rbSybNo'");
    target.rgSyb = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_syb, "field 'rgSyb'"), R.id.rg_syb, "field 'rgSyb'");
    target.rbWsbYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_wsb_yes, "field 'rbWsbYes'"), R.id.rb_wsb_yes, "field 'rbWsbYes'");
    target.rbWsbNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_wsb_no, "field 'rbWsbNo'"), R.id.rb_wsb_no, "field 'rbWsbNo'");
    target.rgWsb = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_wsb, "field 'rgWsb'"), R.id.rg_wsb, "field 'rgWsb'");
    target.rbQjdqYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qjdq_yes, "field 'rbQjdqYes'"), R.id.rb_qjdq_yes, "field 'rbQjdqYes'");
    target.rbQjdqNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qjdq_no, "field 'rbQjdqNo'"), R.id.rb_qjdq_no, "field 'rbQjdqNo'");
    target.rgQjdq = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_qjdq, "field 'rgQjdq'"), R.id.rg_qjdq, "field 'rgQjdq'");
    target.rbQjdgYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qjdg_yes, "field 'rbQjdgYes'"), R.id.rb_qjdg_yes, "field 'rbQjdgYes'");
    target.rbQjdgNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qjdg_no, "field 'rbQjdgNo'"), R.id.rb_qjdg_no, "field 'rbQjdgNo'");
    target.rgQjdg = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_qjdg, "field 'rgQjdg'"), R.id.rg_qjdg, "field 'rgQjdg'");
    target.rbLtysYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_ltys_yes, "field 'rbLtysYes'"), R.id.rb_ltys_yes, "field 'rbLtysYes'");
    target.rbLtysNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_ltys_no, "field 'rbLtysNo'"), R.id.rb_ltys_no, "field 'rbLtysNo'");
    target.rgLtys = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_ltys, "field 'rgLtys'"), R.id.rg_ltys, "field 'rgLtys'");
    target.rbByltYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bylt_yes, "field 'rbByltYes'"), R.id.rb_bylt_yes, "field 'rbByltYes'");
    target.rbByltNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bylt_no, "field 'rbByltNo'"), R.id.rb_bylt_no, "field 'rbByltNo'");
    target.rgBylt = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_bylt, "field 'rgBylt'"), R.id.rg_bylt, "field 'rgBylt'");
    target.rbJsbsYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jsbs_yes, "field 'rbJsbsYes'"), R.id.rb_jsbs_yes, "field 'rbJsbsYes'");
    target.rbJsbsNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jsbs_no, "field 'rbJsbsNo'"), R.id.rb_jsbs_no, "field 'rbJsbsNo'");
    target.rgJsbs = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_jsbs, "field 'rgJsbs'"), R.id.rg_jsbs, "field 'rgJsbs'");
    target.rbQtgjbYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qtgjb_yes, "field 'rbQtgjbYes'"), R.id.rb_qtgjb_yes, "field 'rbQtgjbYes'");
    target.rbQtgjbNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_qtgjb_no, "field 'rbQtgjbNo'"), R.id.rb_qtgjb_no, "field 'rbQtgjbNo'");
    target.rgQtgjb = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_qtgjb, "field 'rgQtgjb'"), R.id.rg_qtgjb, "field 'rgQtgjb'");
    // From here each row has three buttons, Good, Available and Ntr, instead of a Yes/No pair; the
    // activity uses them to move ids "19" to "24" between its availableList and ntrList. rgJiyou
    // is the group for the Jy buttons, the one place where group and button names differ.
    target.rbJyGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jy_good, "field 'rbJyGood'"), R.id.rb_jy_good, "field 'rbJyGood'");
    target.rbJyAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jy_available, "field 'rbJyAvailable'"), R.id.rb_jy_available, "field 'rbJyAvailable'");
    target.rbJyNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_jy_ntr, "field 'rbJyNtr'"), R.id.rb_jy_ntr, "field 'rbJyNtr'");
    // rgYgs, rgSxs, rgScy, rgBxy and rgFxjy hold the three-button rows for ids "20" to "24", in
    // that order.
    target.rgJiyou = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_jiyou, "field 'rgJiyou'"), R.id.rg_jiyou, "field 'rgJiyou'");
    target.rbYgsGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_ygs_good, "field 'rbYgsGood'"), R.id.rb_ygs_good, "field 'rbYgsGood'");
    target.rbYgsAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_ygs_available, "field 'rbYgsAvailable'"), R.id.rb_ygs_available, "field 'rbYgsAvailable'");
    target.rbYgsNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_ygs_ntr, "field 'rbYgsNtr'"), R.id.rb_ygs_ntr, "field 'rbYgsNtr'");
    target.rgYgs = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_ygs, "field 'rgYgs'"), R.id.rg_ygs, "field 'rgYgs'");
    target.rbSxsGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_sxs_good, "field 'rbSxsGood'"), R.id.rb_sxs_good, "field 'rbSxsGood'");
    target.rbSxsAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_sxs_available, "field 'rbSxsAvailable'"), R.id.rb_sxs_available, "field 'rbSxsAvailable'");
    target.rbSxsNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_sxs_ntr, "field 'rbSxsNtr'"), R.id.rb_sxs_ntr, "field 'rbSxsNtr'");
    target.rgSxs = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_sxs, "field 'rgSxs'"), R.id.rg_sxs, "field 'rgSxs'");
    target.rbScyGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_scy_good, "field 'rbScyGood'"), R.id.rb_scy_good, "field 'rbScyGood'");
    target.rbScyAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_scy_available, "field 'rbScyAvailable'"), R.id.rb_scy_available, "field 'rbScyAvailable'");
    target.rbScyNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_scy_ntr, "field 'rbScyNtr'"), R.id.rb_scy_ntr, "field 'rbScyNtr'");
    target.rgScy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_scy, "field 'rgScy'"), R.id.rg_scy, "field 'rgScy'");
    target.rbBxyGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bxy_good, "field 'rbBxyGood'"), R.id.rb_bxy_good, "field 'rbBxyGood'");
    target.rbBxyAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bxy_available, "field 'rbBxyAvailable'"), R.id.rb_bxy_available, "field 'rbBxyAvailable'");
    target.rbBxyNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_bxy_ntr, "field 'rbBxyNtr'"), R.id.rb_bxy_ntr, "field 'rbBxyNtr'");
    target.rgBxy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_bxy, "field 'rgBxy'"), R.id.rg_bxy, "field 'rgBxy'");
    target.rbFxjyGood = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_fxjy_good, "field 'rbFxjyGood'"), R.id.rb_fxjy_good, "field 'rbFxjyGood'");
    target.rbFxjyAvailable = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_fxjy_available, "field 'rbFxjyAvailable'"), R.id.rb_fxjy_available, "field 'rbFxjyAvailable'");
    target.rbFxjyNtr = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_fxjy_ntr, "field 'rbFxjyNtr'"), R.id.rb_fxjy_ntr, "field 'rbFxjyNtr'");
    target.rgFxjy = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_fxjy, "field 'rgFxjy'"), R.id.rg_fxjy, "field 'rgFxjy'");
    // The Hlb pair is bound after the three-option rows, yet in the activity it carries error id
    // "11", between the Syb and Wsb items.
    target.rbHlbYes = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_hlb_yes, "field 'rbHlbYes'"), R.id.rb_hlb_yes, "field 'rbHlbYes'");
    target.rbHlbNo = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.rb_hlb_no, "field 'rbHlbNo'"), R.id.rb_hlb_no, "field 'rbHlbNo'");
    target.rgHlb = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.rg_hlb, "field 'rgHlb'"), R.id.rg_hlb, "field 'rgHlb'");
    // btnSubmit is typed as TextView, so the layout view only has to be a TextView or a subclass
    // of it; the activity only sets its label.
    target.btnSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    // headMore is the header container that the activity makes visible and whose click returns the
    // three lists as the activity's result.
    target.headMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    // The caller keeps this object so that it can clear the fields later through unbind.
    return unbinder;
  }

  /**
   * Protected hook for subclasses of this binder: overriding it lets them return an InnerUnbinder
   * subclass whose unbind(T) clears extra fields as well as the ones here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind runs; target doubles as the already-unbound flag, because
   * it is null only after a completed unbind.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.handover.GoodInspectionActivity> implements Unbinder {
    private T target;

    /**
     * The target is stored as passed; bind passes the same object it fills.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Being final, this method keeps its guard and reset from being bypassed by subclasses, which
     * override unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call, or any call after a completed unbind, throws IllegalStateException with
      // this message instead of touching the activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // If unbind(T) throws, target is not reset, and a later call runs the clearing again.
      unbind(target);
      // Dropping the reference lets the unbinder outlive the activity without holding it, and it
      // arms the guard above.
      target = null;
    }

    /**
     * Nulls every view field that bind assigned, in the same order. A field added to bind needs a
     * matching line here, or the activity keeps a reference to that view after unbind. After this
     * call, any activity code that reads these fields sees null.
     */
    protected void unbind(T target) {
      target.rbKeyYes = null;
      target.rbKeyNo = null;
      target.rgKey = null;
      target.rbLicensePositiveYes = null;
      target.rbLicensePositiveNo = null;
      target.rgLicensePositive = null;
      target.rbLicenseCopyYes = null;
      target.rbLicenseCopyNo = null;
      target.rgLicenseCopy = null;
      target.rbInsuranceCardYes = null;
      target.rbInsuranceCardNo = null;
      target.rgInsuranceCard = null;
      target.rbCardPackageYes = null;
      target.rbCardPackageNo = null;
      target.rgCardPackage = null;
      target.rbCardParkingYes = null;
      target.rbCardParkingNo = null;
      target.rgCardParking = null;
      target.rbCardOilYes = null;
      target.rbCardOilNo = null;
      target.rgCardOil = null;
      target.rbCardYueYes = null;
      target.rbCardYueNo = null;
      target.rgCardYue = null;
      target.rbJqxbYes = null;
      target.rbJqxbNo = null;
      target.rgJqxb = null;
      target.rbSybYes = null;
      target.rbSybNo = null;
      target.rgSyb = null;
      target.rbWsbYes = null;
      target.rbWsbNo = null;
      target.rgWsb = null;
      target.rbQjdqYes = null;
      target.rbQjdqNo = null;
      target.rgQjdq = null;
      target.rbQjdgYes = null;
      target.rbQjdgNo = null;
      target.rgQjdg = null;
      target.rbLtysYes = null;
      target.rbLtysNo = null;
      target.rgLtys = null;
      target.rbByltYes = null;
      target.rbByltNo = null;
      target.rgBylt = null;
      target.rbJsbsYes = null;
      target.rbJsbsNo = null;
      target.rgJsbs = null;
      target.rbQtgjbYes = null;
      target.rbQtgjbNo = null;
      target.rgQtgjb = null;
      // The three-option rows and their groups are cleared like the two-option ones; nothing here
      // resets the checked state of the views themselves.
      target.rbJyGood = null;
      target.rbJyAvailable = null;
      target.rbJyNtr = null;
      target.rgJiyou = null;
      target.rbYgsGood = null;
      target.rbYgsAvailable = null;
      target.rbYgsNtr = null;
      target.rgYgs = null;
      target.rbSxsGood = null;
      target.rbSxsAvailable = null;
      target.rbSxsNtr = null;
      target.rgSxs = null;
      target.rbScyGood = null;
      target.rbScyAvailable = null;
      target.rbScyNtr = null;
      target.rgScy = null;
      target.rbBxyGood = null;
      target.rbBxyAvailable = null;
      target.rbBxyNtr = null;
      target.rgBxy = null;
      target.rbFxjyGood = null;
      target.rbFxjyAvailable = null;
      target.rbFxjyNtr = null;
      target.rgFxjy = null;
      target.rbHlbYes = null;
      target.rbHlbNo = null;
      target.rgHlb = null;
      // btnSubmit and headMore are cleared last, matching their position in bind.
      target.btnSubmit = null;
      target.headMore = null;
    }
  }
}
