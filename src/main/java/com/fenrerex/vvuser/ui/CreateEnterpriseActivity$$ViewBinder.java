/*
 * Binds the create-enterprise screen's views into the activity's fields and wires its clicks, then
 * undoes that. bind looks up each required view in source by id, casts it to the field's widget
 * type and assigns it on target. For seven clickable views it also attaches a debouncing listener
 * that forwards to target.onClick, and it keeps those views in the unbinder it returns. That
 * unbinder later detaches the listeners and nulls every bound field, and it may be used only once.
 * bind must run after the activity's layout is set, because every lookup is required and fails
 * when the view is absent.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * The bound type T lets a subclass of the activity reuse this binder; every field written here is
 * declared on the activity.
 */
public class CreateEnterpriseActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.CreateEnterpriseActivity> implements ViewBinder<T> {
  /**
   * Returns the unbinder, which holds the clickable views; the caller must keep it to undo the
   * binding. The description strings passed to the finder are used only in the error raised when a
   * view is missing or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is a protected hook, so a subclass binder can return a subclass of
    // InnerUnbinder that clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for each clickable view because that view is both cast into a field and
    // stored in the unbinder.
    View view;
    // The back view is looked up by a literal numeric id instead of an R constant; binding fails
    // here unless the layout holds a view with exactly that id.
    view = finder.findRequiredView(source, 2131296830, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = (ImageView) finder.castView(view, 2131296830, "field 'mIvBack'");
    // Stored so unbind can detach the listener even after the matching field on target has been
    // nulled.
    unbinder.ivBackView = view;
    // A debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All seven clickable views share the activity's single onClick, which chooses its action
        // by view id.
        target.onClick(p0);
      }
    });
    // Views without a click handler need no local variable or unbinder slot: they get only a
    // lookup, a cast and an assignment.
    target.mTvCreatEnterprise = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'"), R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'");
    target.mTvOne = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'"), R.id.tv_one, "field 'mTvOne'");
    target.mEtFullNameOfEnterprise = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_full_name_of_enterprise, "field 'mEtFullNameOfEnterprise'"), R.id.et_full_name_of_enterprise, "field 'mEtFullNameOfEnterprise'");
    target.mTvTwo = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'"), R.id.tv_two, "field 'mTvTwo'");
    target.mEtEnterpriseAbbreviation = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_enterprise_abbreviation, "field 'mEtEnterpriseAbbreviation'"), R.id.et_enterprise_abbreviation, "field 'mEtEnterpriseAbbreviation'");
    target.mTvThree = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'"), R.id.tv_three, "field 'mTvThree'");
    target.mEtContacts = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contacts, "field 'mEtContacts'"), R.id.et_contacts, "field 'mEtContacts'");
    target.mTvFour = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_four, "field 'mTvFour'"), R.id.tv_four, "field 'mTvFour'");
    target.mEtContactPhone = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_contact_phone, "field 'mEtContactPhone'"), R.id.et_contact_phone, "field 'mEtContactPhone'");
    target.mTvFive = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_five, "field 'mTvFive'"), R.id.tv_five, "field 'mTvFive'");
    // The cast is to TextView to match the field's declared type; the area is displayed here and
    // is not typed in.
    target.mEtTheAreaInWhichLocated = (TextView) finder.castView(finder.findRequiredView(source, R.id.et_the_area_in_which_located, "field 'mEtTheAreaInWhichLocated'"), R.id.et_the_area_in_which_located, "field 'mEtTheAreaInWhichLocated'");
    // The area row is clickable, and the activity opens its region picker from it.
    view = finder.findRequiredView(source, R.id.rl_area_located, "field 'mRlAreaLocated' and method 'onClick'");
    target.mRlAreaLocated = (RelativeLayout) finder.castView(view, R.id.rl_area_located, "field 'mRlAreaLocated'");
    unbinder.rlAreaLocatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSix = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_six, "field 'mTvSix'"), R.id.tv_six, "field 'mTvSix'");
    target.mEtDetailedAddress = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_detailed_address, "field 'mEtDetailedAddress'"), R.id.et_detailed_address, "field 'mEtDetailedAddress'");
    // A check box is wired with a click listener rather than a checked-change listener; by the
    // time onClick runs the box has already toggled, so isChecked reads the new state.
    view = finder.findRequiredView(source, R.id.cb_driver_driving_qualification, "field 'mCbDriverDrivingQualification' and method 'onClick'");
    target.mCbDriverDrivingQualification = (CheckBox) finder.castView(view, R.id.cb_driver_driving_qualification, "field 'mCbDriverDrivingQualification'");
    unbinder.cbDriverDrivingQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlDriverDrivingQualification = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_driver_driving_qualification, "field 'mRlDriverDrivingQualification'"), R.id.rl_driver_driving_qualification, "field 'mRlDriverDrivingQualification'");
    target.mTvTheBusinessInstructionsDriver = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_the_business_instructions_driver, "field 'mTvTheBusinessInstructionsDriver'"), R.id.tv_the_business_instructions_driver, "field 'mTvTheBusinessInstructionsDriver'");
    view = finder.findRequiredView(source, R.id.rl_the_business_instructions_driver, "field 'mRlTheBusinessInstructionsDriver' and method 'onClick'");
    target.mRlTheBusinessInstructionsDriver = (RelativeLayout) finder.castView(view, R.id.rl_the_business_instructions_driver, "field 'mRlTheBusinessInstructionsDriver'");
    unbinder.rlTheBusinessInstructionsDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSeven = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_seven, "field 'mTvSeven'"), R.id.tv_seven, "field 'mTvSeven'");
    target.mEtNumberOfDrivers = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_number_of_drivers, "field 'mEtNumberOfDrivers'"), R.id.et_number_of_drivers, "field 'mEtNumberOfDrivers'");
    target.mLlDrivers = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_drivers, "field 'mLlDrivers'"), R.id.ll_drivers, "field 'mLlDrivers'");
    view = finder.findRequiredView(source, R.id.cb_car_rental_qualification, "field 'mCbCarRentalQualification' and method 'onClick'");
    target.mCbCarRentalQualification = (CheckBox) finder.castView(view, R.id.cb_car_rental_qualification, "field 'mCbCarRentalQualification'");
    unbinder.cbCarRentalQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlCarRentalQualification = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_car_rental_qualification, "field 'mRlCarRentalQualification'"), R.id.rl_car_rental_qualification, "field 'mRlCarRentalQualification'");
    target.mTvTheBusinessInstructionsRental = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_the_business_instructions_rental, "field 'mTvTheBusinessInstructionsRental'"), R.id.tv_the_business_instructions_rental, "field 'mTvTheBusinessInstructionsRental'");
    view = finder.findRequiredView(source, R.id.rl_the_business_instructions_rental, "field 'mRlTheBusinessInstructionsRental' and method 'onClick'");
    target.mRlTheBusinessInstructionsRental = (RelativeLayout) finder.castView(view, R.id.rl_the_business_instructions_rental, "field 'mRlTheBusinessInstructionsRental'");
    unbinder.rlTheBusinessInstructionsRentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEight = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_eight, "field 'mTvEight'"), R.id.tv_eight, "field 'mTvEight'");
    target.mEtNumberOfRental = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_number_of_rental, "field 'mEtNumberOfRental'"), R.id.et_number_of_rental, "field 'mEtNumberOfRental'");
    target.mLlRentalQualification = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_rental_qualification, "field 'mLlRentalQualification'"), R.id.ll_rental_qualification, "field 'mLlRentalQualification'");
    // The create button leads to validation and then to submission in the activity.
    view = finder.findRequiredView(source, R.id.btn_immediate_creation, "field 'mBtnImmediateCreation' and method 'onClick'");
    target.mBtnImmediateCreation = (Button) finder.castView(view, R.id.btn_immediate_creation, "field 'mBtnImmediateCreation'");
    unbinder.btnImmediateCreationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDriverBusinessInstructions = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_driver_business_instructions, "field 'mTvDriverBusinessInstructions'"), R.id.tv_driver_business_instructions, "field 'mTvDriverBusinessInstructions'");
    target.mTvRentalBusinessInstructions = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_rental_business_instructions, "field 'mTvRentalBusinessInstructions'"), R.id.tv_rental_business_instructions, "field 'mTvRentalBusinessInstructions'");
    target.mRlWarningWindow = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_warning_window, "field 'mRlWarningWindow'"), R.id.rl_warning_window, "field 'mRlWarningWindow'");
    target.mIvFullNameOfEnterpriseIsExist = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_full_name_of_enterprise_isExist, "field 'mIvFullNameOfEnterpriseIsExist'"), R.id.iv_full_name_of_enterprise_isExist, "field 'mIvFullNameOfEnterpriseIsExist'");
    // The five country widgets from here on are bound without a listener; the activity attaches
    // its own checked-change listener to the radio group.
    target.tv5 = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_5, "field 'tv5'"), R.id.tv_5, "field 'tv5'");
    target.rbChina = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_china, "field 'rbChina'"), R.id.rb_china, "field 'rbChina'");
    target.rbUnChina = (RadioButton) finder.castView(finder.findRequiredView(source, R.id.rb_un_china, "field 'rbUnChina'"), R.id.rb_un_china, "field 'rbUnChina'");
    target.rgTheAreaInWhichCountry = (RadioGroup) finder.castView(finder.findRequiredView(source, R.id.rg_the_area_in_which_country, "field 'rgTheAreaInWhichCountry'"), R.id.rg_the_area_in_which_country, "field 'rgTheAreaInWhichCountry'");
    target.rlAreaCountry = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_area_country, "field 'rlAreaCountry'"), R.id.rl_area_country, "field 'rlAreaCountry'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds target and the seven clickable views; target also acts as the bound-or-cleared flag.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.CreateEnterpriseActivity> implements Unbinder {
    /**
     * Non-null while bound, and set to null by the first unbind.
     */
    private T target;

    /**
     * Each of the seven view fields is filled only by bind and read only by unbind(T).
     */
    View ivBackView;

    View rlAreaLocatedView;

    View cbDriverDrivingQualificationView;

    View rlTheBusinessInstructionsDriverView;

    View cbCarRentalQualificationView;

    View rlTheBusinessInstructionsRentalView;

    View btnImmediateCreationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * final, so the guard cannot be bypassed: a second call throws IllegalStateException instead
     * of clearing twice, and nulling target also drops this object's reference to the activity.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields. For each clickable view it detaches the
     * stored listener before nulling the matching field, and it nulls every bound field so the
     * activity stops holding its views.
     */
    protected void unbind(T target) {
      // The listener is removed through the stored view because the field is nulled on the next
      // line. Removing it also releases the anonymous listener, which captures target.
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      target.mTvCreatEnterprise = null;
      target.mTvOne = null;
      target.mEtFullNameOfEnterprise = null;
      target.mTvTwo = null;
      target.mEtEnterpriseAbbreviation = null;
      target.mTvThree = null;
      target.mEtContacts = null;
      target.mTvFour = null;
      target.mEtContactPhone = null;
      target.mTvFive = null;
      target.mEtTheAreaInWhichLocated = null;
      rlAreaLocatedView.setOnClickListener(null);
      target.mRlAreaLocated = null;
      target.mTvSix = null;
      target.mEtDetailedAddress = null;
      cbDriverDrivingQualificationView.setOnClickListener(null);
      target.mCbDriverDrivingQualification = null;
      target.mRlDriverDrivingQualification = null;
      target.mTvTheBusinessInstructionsDriver = null;
      rlTheBusinessInstructionsDriverView.setOnClickListener(null);
      target.mRlTheBusinessInstructionsDriver = null;
      target.mTvSeven = null;
      target.mEtNumberOfDrivers = null;
      target.mLlDrivers = null;
      cbCarRentalQualificationView.setOnClickListener(null);
      target.mCbCarRentalQualification = null;
      target.mRlCarRentalQualification = null;
      target.mTvTheBusinessInstructionsRental = null;
      rlTheBusinessInstructionsRentalView.setOnClickListener(null);
      target.mRlTheBusinessInstructionsRental = null;
      target.mTvEight = null;
      target.mEtNumberOfRental = null;
      target.mLlRentalQualification = null;
      btnImmediateCreationView.setOnClickListener(null);
      target.mBtnImmediateCreation = null;
      target.mTvDriverBusinessInstructions = null;
      target.mTvRentalBusinessInstructions = null;
      target.mRlWarningWindow = null;
      target.mIvFullNameOfEnterpriseIsExist = null;
      target.tv5 = null;
      target.rbChina = null;
      target.rbUnChina = null;
      target.rgTheAreaInWhichCountry = null;
      target.rlAreaCountry = null;
    }
  }

}
