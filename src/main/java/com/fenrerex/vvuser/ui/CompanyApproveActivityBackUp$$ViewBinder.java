/*
 * Connects the views of a CompanyApproveActivityBackUp to its fields through Butter Knife, and
 * undoes that link later. bind looks each view up in the source by id, casts it to the field's
 * type and assigns it to the target. Each of the six views that take clicks also gets a debounced
 * listener that forwards to target.onViewClicked, and its View reference is stored on an
 * InnerUnbinder. The caller must keep the returned unbinder and call unbind once; after that the
 * target's bound fields are null and those listeners are removed.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * T is bounded by the activity type, so the same binder also accepts a subclass of
 * CompanyApproveActivityBackUp as target.
 */
public class CompanyApproveActivityBackUp$$ViewBinder<T extends com.fenrerex.vvuser.ui.CompanyApproveActivityBackUp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as it is bound;
    // createUnbinder is protected so a subclass binder can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error built from the description string when the id is absent
    // from the source, so a missing view stops binding here instead of leaving a null field;
    // castView gets the same id and fails if the view is not of the field's type.
    view = finder.findRequiredView(source, 2131296830, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, 2131296830, "field 'mIvBack'");
    // Keeping the raw view here lets unbind remove the listener even after the target's field has
    // been set to null.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores further taps, on this or any other debounced view, until a
    // task it posts to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same target method, which tells them apart by view
        // id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up, cast and assigned in one expression and are not
    // recorded on the unbinder, since unbind only has to null their fields.
    target.mTvCreatEnterprise = finder.castView(finder.findRequiredView(source, R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'"), R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'");
    target.mRlWarningWindow = finder.castView(finder.findRequiredView(source, R.id.rl_warning_window, "field 'mRlWarningWindow'"), R.id.rl_warning_window, "field 'mRlWarningWindow'");
    target.mTvOne = finder.castView(finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'"), R.id.tv_one, "field 'mTvOne'");
    target.mEtCompanyName = finder.castView(finder.findRequiredView(source, 2131296587, "field 'mEtCompanyName'"), 2131296587, "field 'mEtCompanyName'");
    target.mIvFullNameOfEnterpriseIsExist = finder.castView(finder.findRequiredView(source, R.id.iv_full_name_of_enterprise_isExist, "field 'mIvFullNameOfEnterpriseIsExist'"), R.id.iv_full_name_of_enterprise_isExist, "field 'mIvFullNameOfEnterpriseIsExist'");
    target.mTvTwo = finder.castView(finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'"), R.id.tv_two, "field 'mTvTwo'");
    target.mEtTaxno = finder.castView(finder.findRequiredView(source, 2131296590, "field 'mEtTaxno'"), 2131296590, "field 'mEtTaxno'");
    target.mTvThree = finder.castView(finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'"), R.id.tv_three, "field 'mTvThree'");
    target.mEtBankName = finder.castView(finder.findRequiredView(source, 2131296585, "field 'mEtBankName'"), 2131296585, "field 'mEtBankName'");
    target.mTvFour = finder.castView(finder.findRequiredView(source, R.id.tv_four, "field 'mTvFour'"), R.id.tv_four, "field 'mTvFour'");
    target.mEtBankNo = finder.castView(finder.findRequiredView(source, 2131296586, "field 'mEtBankNo'"), 2131296586, "field 'mEtBankNo'");
    target.mTvFive = finder.castView(finder.findRequiredView(source, R.id.tv_five, "field 'mTvFive'"), R.id.tv_five, "field 'mTvFive'");
    target.mEtRegisterAddr = finder.castView(finder.findRequiredView(source, 2131296588, "field 'mEtRegisterAddr'"), 2131296588, "field 'mEtRegisterAddr'");
    target.mRlAreaLocated = finder.castView(finder.findRequiredView(source, R.id.rl_area_located, "field 'mRlAreaLocated'"), R.id.rl_area_located, "field 'mRlAreaLocated'");
    target.mTvSix = finder.castView(finder.findRequiredView(source, R.id.tv_six, "field 'mTvSix'"), R.id.tv_six, "field 'mTvSix'");
    target.mEtRegisterPhone = finder.castView(finder.findRequiredView(source, 2131296589, "field 'mEtRegisterPhone'"), 2131296589, "field 'mEtRegisterPhone'");
    target.mTvSeven = finder.castView(finder.findRequiredView(source, R.id.tv_seven, "field 'mTvSeven'"), R.id.tv_seven, "field 'mTvSeven'");
    target.mTvEight = finder.castView(finder.findRequiredView(source, R.id.tv_eight, "field 'mTvEight'"), R.id.tv_eight, "field 'mTvEight'");
    view = finder.findRequiredView(source, R.id.imageLicense, "field 'mImageLicense' and method 'onViewClicked'");
    target.mImageLicense = finder.castView(view, R.id.imageLicense, "field 'mImageLicense'");
    unbinder.imageLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clickLicense, "field 'mClickLicense' and method 'onViewClicked'");
    target.mClickLicense = finder.castView(view, R.id.clickLicense, "field 'mClickLicense'");
    unbinder.clickLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageOrganization, "field 'mImageOrganization' and method 'onViewClicked'");
    target.mImageOrganization = finder.castView(view, R.id.imageOrganization, "field 'mImageOrganization'");
    unbinder.imageOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clickOrganization, "field 'mClickOrganization' and method 'onViewClicked'");
    target.mClickOrganization = finder.castView(view, R.id.clickOrganization, "field 'mClickOrganization'");
    unbinder.clickOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBtnUpload is bound only as a field; no listener is set on it, so it has no stored view and
    // nothing to clear besides the field.
    target.mBtnUpload = finder.castView(finder.findRequiredView(source, 2131296344, "field 'mBtnUpload'"), 2131296344, "field 'mBtnUpload'");
    view = finder.findRequiredView(source, 2131296343, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = finder.castView(view, 2131296343, "field 'mBtnSubmit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view is the anchor the activity later passes to its camera and confirmation popups.
    target.mRootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
    // The caller releases the bindings through this object.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the six views that received listeners; the view fields are
   * package-visible so bind can fill them in directly.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.CompanyApproveActivityBackUp> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    View ivBackView;

    View imageLicenseView;

    View clickLicenseView;

    View imageOrganizationView;

    View clickOrganizationView;

    View btnSubmitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is read once, a repeated call fails fast, the clearing is delegated to the
      // overridable unbind(T), and the reference is then dropped so this object no longer holds
      // the activity.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);

      this.target = null;
    }

    /**
     * Each click listener is removed through its stored view before the matching field is nulled,
     * so those views stop calling back into the activity; the other fields are simply set to null,
     * in the same order bind assigned them.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      target.mTvCreatEnterprise = null;
      target.mRlWarningWindow = null;
      target.mTvOne = null;
      target.mEtCompanyName = null;
      target.mIvFullNameOfEnterpriseIsExist = null;
      target.mTvTwo = null;
      target.mEtTaxno = null;
      target.mTvThree = null;
      target.mEtBankName = null;
      target.mTvFour = null;
      target.mEtBankNo = null;
      target.mTvFive = null;
      target.mEtRegisterAddr = null;
      target.mRlAreaLocated = null;
      target.mTvSix = null;
      target.mEtRegisterPhone = null;
      target.mTvSeven = null;
      target.mTvEight = null;
      imageLicenseView.setOnClickListener(null);
      target.mImageLicense = null;
      clickLicenseView.setOnClickListener(null);
      target.mClickLicense = null;
      imageOrganizationView.setOnClickListener(null);
      target.mImageOrganization = null;
      clickOrganizationView.setOnClickListener(null);
      target.mClickOrganization = null;
      target.mBtnUpload = null;
      btnSubmitView.setOnClickListener(null);
      target.mBtnSubmit = null;
      target.mRootView = null;
    }
  }
}
