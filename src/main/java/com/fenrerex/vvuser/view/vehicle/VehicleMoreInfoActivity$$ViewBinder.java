/*
 * Connects VehicleMoreInfoActivity's widget fields and click handling to its inflated layout, and
 * later releases them. bind looks up each required view by resource id and casts it into the
 * matching field of the target. For the nine tappable views it also attaches a debouncing listener
 * that forwards to the target's onViewClicked. Those nine views are kept in an InnerUnbinder,
 * which bind returns; calling its unbind once removes the listeners and nulls every field bind
 * set. Ids and field names here must stay in step with the activity's fields and its layout.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Typed on T so the same binder also serves subclasses of the activity; the bounded type lets bind
 * assign the activity's package-visible widget fields directly.
 */
public class VehicleMoreInfoActivity$$ViewBinder<T extends VehicleMoreInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field and method that needed it in that failure. castView checks the view against the
    // field's declared type and reports a mismatch with the same kind of text.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Kept so unbind can detach this listener later; the field on the target alone would not be
    // enough once it is nulled.
    unbinder.ivBackView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before it re-enables
    // itself. Together with the other eight listeners, a rapid double tap on two of these views
    // runs onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable view routes to the same method, which tells them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // The edit button follows the same find, cast, record and listen pattern as the back icon,
    // with the same handler.
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    unbinder.btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks are cast straight into their fields and are not recorded in the
    // unbinder, because there is no listener to remove later.
    target.mRlHead = finder.castView((View) finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'"), R.id.rl_head, "field 'mRlHead'");
    target.mEtSecondCarNumber = finder.castView((View) finder.findRequiredView(source, R.id.et_second_car_number, "field 'mEtSecondCarNumber'"), R.id.et_second_car_number, "field 'mEtSecondCarNumber'");
    target.mLlSecondCarNumber = finder.castView((View) finder.findRequiredView(source, R.id.ll_second_car_number, "field 'mLlSecondCarNumber'"), R.id.ll_second_car_number, "field 'mLlSecondCarNumber'");
    target.mEtRegisteredOwner = finder.castView((View) finder.findRequiredView(source, R.id.et_registered_owner, "field 'mEtRegisteredOwner'"), R.id.et_registered_owner, "field 'mEtRegisteredOwner'");
    target.mLlRegisteredOwner = finder.castView((View) finder.findRequiredView(source, R.id.ll_registered_owner, "field 'mLlRegisteredOwner'"), R.id.ll_registered_owner, "field 'mLlRegisteredOwner'");
    target.mTvRegisteredNature = finder.castView((View) finder.findRequiredView(source, R.id.tv_registered_nature, "field 'mTvRegisteredNature'"), R.id.tv_registered_nature, "field 'mTvRegisteredNature'");
    // The row container, not its text view, receives the click, so a tap anywhere on the row opens
    // the selector; the text view bound just above only shows the result.
    view = finder.findRequiredView(source, R.id.ll_registered_nature, "field 'mLlRegisteredNature' and method 'onViewClicked'");
    target.mLlRegisteredNature = finder.castView(view, R.id.ll_registered_nature, "field 'mLlRegisteredNature'");
    unbinder.registeredNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPurchasedDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_purchased_date, "field 'mTvPurchasedDate'"), R.id.tv_purchased_date, "field 'mTvPurchasedDate'");
    // The two date rows are bound like the selector rows; onViewClicked decides whether a row
    // opens a date picker or a list popup.
    view = finder.findRequiredView(source, R.id.ll_purchased_date, "field 'mLlPurchasedDate' and method 'onViewClicked'");
    target.mLlPurchasedDate = finder.castView(view, R.id.ll_purchased_date, "field 'mLlPurchasedDate'");
    unbinder.purchasedDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLifeEnd = finder.castView((View) finder.findRequiredView(source, R.id.tv_life_end, "field 'mTvLifeEnd'"), R.id.tv_life_end, "field 'mTvLifeEnd'");
    view = finder.findRequiredView(source, R.id.ll_life_end, "field 'mLlLifeEnd' and method 'onViewClicked'");
    target.mLlLifeEnd = finder.castView(view, R.id.ll_life_end, "field 'mLlLifeEnd'");
    unbinder.lifeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPowerType = finder.castView((View) finder.findRequiredView(source, R.id.tv_power_type, "field 'mTvPowerType'"), R.id.tv_power_type, "field 'mTvPowerType'");
    // The power-type, petrol, gear and emission rows below repeat this pattern, each stored in its
    // own unbinder field.
    view = finder.findRequiredView(source, R.id.ll_power_type, "field 'mLlPowerType' and method 'onViewClicked'");
    target.mLlPowerType = finder.castView(view, R.id.ll_power_type, "field 'mLlPowerType'");
    unbinder.powerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPetrol = finder.castView((View) finder.findRequiredView(source, R.id.tv_petrol, "field 'mTvPetrol'"), R.id.tv_petrol, "field 'mTvPetrol'");
    view = finder.findRequiredView(source, R.id.ll_petrol, "field 'mLlPetrol' and method 'onViewClicked'");
    target.mLlPetrol = finder.castView(view, R.id.ll_petrol, "field 'mLlPetrol'");
    unbinder.petrolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtVehicleCode = finder.castView((View) finder.findRequiredView(source, R.id.et_vehicle_code, "field 'mEtVehicleCode'"), R.id.et_vehicle_code, "field 'mEtVehicleCode'");
    target.mLlVehicleCode = finder.castView((View) finder.findRequiredView(source, R.id.ll_vehicle_code, "field 'mLlVehicleCode'"), R.id.ll_vehicle_code, "field 'mLlVehicleCode'");
    target.mTvBlockMode = finder.castView((View) finder.findRequiredView(source, R.id.tv_block_mode, "field 'mTvBlockMode'"), R.id.tv_block_mode, "field 'mTvBlockMode'");
    view = finder.findRequiredView(source, R.id.ll_block_mode, "field 'mLlBlockMode' and method 'onViewClicked'");
    target.mLlBlockMode = finder.castView(view, R.id.ll_block_mode, "field 'mLlBlockMode'");
    unbinder.blockModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvEffluentStandard = finder.castView((View) finder.findRequiredView(source, R.id.tv_effluent_standard, "field 'mTvEffluentStandard'"), R.id.tv_effluent_standard, "field 'mTvEffluentStandard'");
    view = finder.findRequiredView(source, R.id.ll_effluent_standard, "field 'mLlEffluentStandard' and method 'onViewClicked'");
    target.mLlEffluentStandard = finder.castView(view, R.id.ll_effluent_standard, "field 'mLlEffluentStandard'");
    unbinder.effluentStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtDisplacement = finder.castView((View) finder.findRequiredView(source, R.id.et_displacement, "field 'mEtDisplacement'"), R.id.et_displacement, "field 'mEtDisplacement'");
    target.mLlDisplacement = finder.castView((View) finder.findRequiredView(source, R.id.ll_displacement, "field 'mLlDisplacement'"), R.id.ll_displacement, "field 'mLlDisplacement'");
    // Both radio groups and their four buttons are bound as plain fields; their change listeners
    // are attached by the activity itself, not here.
    target.mRadioOneGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_one_group, "field 'mRadioOneGroup'"), R.id.radio_one_group, "field 'mRadioOneGroup'");
    target.mRadioRecorderOne = finder.castView((View) finder.findRequiredView(source, R.id.radio_recorder_one, "field 'mRadioRecorderOne'"), R.id.radio_recorder_one, "field 'mRadioRecorderOne'");
    target.mRadioRecorderTwo = finder.castView((View) finder.findRequiredView(source, R.id.radio_recorder_two, "field 'mRadioRecorderTwo'"), R.id.radio_recorder_two, "field 'mRadioRecorderTwo'");
    target.mLlRecorder = finder.castView((View) finder.findRequiredView(source, R.id.ll_recorder, "field 'mLlRecorder'"), R.id.ll_recorder, "field 'mLlRecorder'");
    target.mRadioTwoGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_two_group, "field 'mRadioTwoGroup'"), R.id.radio_two_group, "field 'mRadioTwoGroup'");
    target.mRadioObdOne = finder.castView((View) finder.findRequiredView(source, R.id.radio_obd_one, "field 'mRadioObdOne'"), R.id.radio_obd_one, "field 'mRadioObdOne'");
    target.mRadioObdTwo = finder.castView((View) finder.findRequiredView(source, R.id.radio_obd_two, "field 'mRadioObdTwo'"), R.id.radio_obd_two, "field 'mRadioObdTwo'");
    target.mLlObdDevice = finder.castView((View) finder.findRequiredView(source, R.id.ll_obd_device, "field 'mLlObdDevice'"), R.id.ll_obd_device, "field 'mLlObdDevice'");
    target.mEtFuelConsumption = finder.castView((View) finder.findRequiredView(source, R.id.et_fuel_consumption, "field 'mEtFuelConsumption'"), R.id.et_fuel_consumption, "field 'mEtFuelConsumption'");
    target.mLlFuelConsumption = finder.castView((View) finder.findRequiredView(source, R.id.ll_fuel_consumption, "field 'mLlFuelConsumption'"), R.id.ll_fuel_consumption, "field 'mLlFuelConsumption'");
    target.mEtSummerFuelUpdate = finder.castView((View) finder.findRequiredView(source, R.id.et_summer_fuel_update, "field 'mEtSummerFuelUpdate'"), R.id.et_summer_fuel_update, "field 'mEtSummerFuelUpdate'");
    target.mLlSummerFuelUpdate = finder.castView((View) finder.findRequiredView(source, R.id.ll_summer_fuel_update, "field 'mLlSummerFuelUpdate'"), R.id.ll_summer_fuel_update, "field 'mLlSummerFuelUpdate'");
    target.mEtWinterFuelUpdate = finder.castView((View) finder.findRequiredView(source, R.id.et_winter_fuel_update, "field 'mEtWinterFuelUpdate'"), R.id.et_winter_fuel_update, "field 'mEtWinterFuelUpdate'");
    target.mLlWinterFuelUpdate = finder.castView((View) finder.findRequiredView(source, R.id.ll_winter_fuel_update, "field 'mLlWinterFuelUpdate'"), R.id.ll_winter_fuel_update, "field 'mLlWinterFuelUpdate'");
    // The root layout is bound last and serves the activity as the anchor view for its popups.
    target.mRootView = finder.castView((View) finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
    // The caller must keep this object and call unbind once the views are no longer valid, or the
    // target keeps references to them.
    return unbinder;
  }

  /**
   * The single place bind obtains its unbinder; a subclass can override it to return an
   * InnerUnbinder subclass that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the nine clickable views between bind and unbind. Its state is valid for
   * exactly one unbind call.
   */
  protected static class InnerUnbinder<T extends VehicleMoreInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private T target;

    /**
     * The nine View fields below are filled by bind and read only by unbind(T).
     */
    View ivBackView;

    View btnEditView;

    View registeredNatureView;

    View purchasedDateView;

    View lifeEndView;

    View powerTypeView;

    View petrolView;

    View blockModeView;

    View effluentStandardView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the clearing of target cannot be bypassed; subclasses
     * extend unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call fails fast rather than touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if the clearing throws, target stays set.
      target = null;
    }

    /**
     * Order follows bind: for each clickable view the listener is removed before the field is
     * nulled. Removing the listener also drops the anonymous listener's hold on the target.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      btnEditView.setOnClickListener(null);
      target.mBtnEdit = null;
      // Non-clickable fields only need their references dropped.
      target.mRlHead = null;
      target.mEtSecondCarNumber = null;
      target.mLlSecondCarNumber = null;
      target.mEtRegisteredOwner = null;
      target.mLlRegisteredOwner = null;
      target.mTvRegisteredNature = null;
      registeredNatureView.setOnClickListener(null);
      target.mLlRegisteredNature = null;
      target.mTvPurchasedDate = null;
      purchasedDateView.setOnClickListener(null);
      target.mLlPurchasedDate = null;
      target.mTvLifeEnd = null;
      lifeEndView.setOnClickListener(null);
      target.mLlLifeEnd = null;
      target.mTvPowerType = null;
      powerTypeView.setOnClickListener(null);
      target.mLlPowerType = null;
      target.mTvPetrol = null;
      petrolView.setOnClickListener(null);
      target.mLlPetrol = null;
      target.mEtVehicleCode = null;
      target.mLlVehicleCode = null;
      target.mTvBlockMode = null;
      blockModeView.setOnClickListener(null);
      target.mLlBlockMode = null;
      target.mTvEffluentStandard = null;
      effluentStandardView.setOnClickListener(null);
      target.mLlEffluentStandard = null;
      target.mEtDisplacement = null;
      target.mLlDisplacement = null;
      target.mRadioOneGroup = null;
      target.mRadioRecorderOne = null;
      target.mRadioRecorderTwo = null;
      target.mLlRecorder = null;
      target.mRadioTwoGroup = null;
      target.mRadioObdOne = null;
      target.mRadioObdTwo = null;
      target.mLlObdDevice = null;
      target.mEtFuelConsumption = null;
      target.mLlFuelConsumption = null;
      target.mEtSummerFuelUpdate = null;
      target.mLlSummerFuelUpdate = null;
      target.mEtWinterFuelUpdate = null;
      target.mLlWinterFuelUpdate = null;
      // After this every widget field of the activity is null, so activity code that touches them
      // after unbind would fail.
      target.mRootView = null;
    }
  }
}
