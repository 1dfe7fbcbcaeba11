/*
 * Finds each view that VehicleEntryActivity binds, casts it into the matching activity field, and
 * gives twelve clickable views a debouncing listener that forwards to the activity's
 * onViewClicked. bind runs once against the inflated layout and returns an InnerUnbinder. That
 * unbinder keeps the target and each clicked view, so unbind can later remove those listeners and
 * null every bound field. Any view added to the activity has to be handled in both bind and
 * InnerUnbinder.unbind, or it stays referenced or keeps its listener after unbinding.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.view.View;
import android.widget.Button;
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
 * Generic over T so that a subclass of VehicleEntryActivity, which inherits all these fields, can
 * be bound the same way.
 */
public class VehicleEntryActivity$$ViewBinder<T extends VehicleEntryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so that each clickable view can be recorded on it as soon as it is
    // found. createUnbinder is protected so a subclass binder can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView reports a missing view using this description. The text names both the
    // field and the click method because this view is stored in a field and also receives a
    // listener.
    view = finder.findRequiredView(source, 2131296830, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, 2131296830, "field 'mIvBack'");
    // Kept on the unbinder so that unbind can still reach this view and clear its listener after
    // the activity field has been set to null.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores a quick repeat click, so a double tap does not run
    // onViewClicked twice. The anonymous listener captures target, so it holds the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one expression. castView reports a view
    // whose type does not fit the field, again using the description.
    target.mBtnEdit = finder.castView(finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit'"), R.id.btn_edit, "field 'mBtnEdit'");
    target.mRlHead = finder.castView(finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'"), R.id.rl_head, "field 'mRlHead'");
    target.mEtCarNumber = finder.castView(finder.findRequiredView(source, R.id.et_car_number, "field 'mEtCarNumber'"), R.id.et_car_number, "field 'mEtCarNumber'");
    target.mLlCarNumber = finder.castView(finder.findRequiredView(source, R.id.ll_car_number, "field 'mLlCarNumber'"), R.id.ll_car_number, "field 'mLlCarNumber'");
    target.mEtCarBrand = finder.castView(finder.findRequiredView(source, R.id.et_car_brand, "field 'mEtCarBrand'"), R.id.et_car_brand, "field 'mEtCarBrand'");
    target.mLlCarBrand = finder.castView(finder.findRequiredView(source, R.id.ll_car_brand, "field 'mLlCarBrand'"), R.id.ll_car_brand, "field 'mLlCarBrand'");
    target.mTvCarLevel = finder.castView(finder.findRequiredView(source, R.id.tv_car_level, "field 'mTvCarLevel'"), R.id.tv_car_level, "field 'mTvCarLevel'");
    // Same pattern as the first clickable view: one lookup fills the field, the unbinder record
    // and the listener.
    view = finder.findRequiredView(source, R.id.ll_car_level, "field 'mLlCarLevel' and method 'onViewClicked'");
    target.mLlCarLevel = finder.castView(view, R.id.ll_car_level, "field 'mLlCarLevel'");
    unbinder.llCarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'"), R.id.tv_car_type, "field 'mTvCarType'");
    view = finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType' and method 'onViewClicked'");
    target.mLlCarType = finder.castView(view, R.id.ll_car_type, "field 'mLlCarType'");
    unbinder.llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCarColor = finder.castView(finder.findRequiredView(source, R.id.et_car_color, "field 'mEtCarColor'"), R.id.et_car_color, "field 'mEtCarColor'");
    target.mLlCarColor = finder.castView(finder.findRequiredView(source, R.id.ll_car_color, "field 'mLlCarColor'"), R.id.ll_car_color, "field 'mLlCarColor'");
    target.mEtCarSeat = finder.castView(finder.findRequiredView(source, R.id.et_car_seat, "field 'mEtCarSeat'"), R.id.et_car_seat, "field 'mEtCarSeat'");
    target.mLlCarSeat = finder.castView(finder.findRequiredView(source, R.id.ll_car_seat, "field 'mLlCarSeat'"), R.id.ll_car_seat, "field 'mLlCarSeat'");
    target.mEtCarAge = finder.castView(finder.findRequiredView(source, R.id.et_car_age, "field 'mEtCarAge'"), R.id.et_car_age, "field 'mEtCarAge'");
    target.mLlCarAge = finder.castView(finder.findRequiredView(source, R.id.ll_car_age, "field 'mLlCarAge'"), R.id.ll_car_age, "field 'mLlCarAge'");
    target.mTvCarMinimum = finder.castView(finder.findRequiredView(source, R.id.tv_car_minimum, "field 'mTvCarMinimum'"), R.id.tv_car_minimum, "field 'mTvCarMinimum'");
    view = finder.findRequiredView(source, R.id.ll_car_minimum, "field 'mLlCarMinimum' and method 'onViewClicked'");
    target.mLlCarMinimum = finder.castView(view, R.id.ll_car_minimum, "field 'mLlCarMinimum'");
    unbinder.llCarMinimumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both radio buttons are bound separately from the group so the activity's change listener can
    // compare the checked id against each button's id.
    target.mRadioOne = finder.castView(finder.findRequiredView(source, R.id.radio_one, "field 'mRadioOne'"), R.id.radio_one, "field 'mRadioOne'");
    target.mRadioTwo = finder.castView(finder.findRequiredView(source, R.id.radio_two, "field 'mRadioTwo'"), R.id.radio_two, "field 'mRadioTwo'");
    target.mRadioGroup = finder.castView(finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'");
    target.mLlCarDispatch = finder.castView(finder.findRequiredView(source, R.id.ll_car_dispatch, "field 'mLlCarDispatch'"), R.id.ll_car_dispatch, "field 'mLlCarDispatch'");
    view = finder.findRequiredView(source, R.id.ivCarForUpload, "field 'mIvCarForUpload' and method 'onViewClicked'");
    target.mIvCarForUpload = finder.castView(view, R.id.ivCarForUpload, "field 'mIvCarForUpload'");
    unbinder.ivCarForUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivCarUpload, "field 'mIvCarUpload' and method 'onViewClicked'");
    target.mIvCarUpload = finder.castView(view, R.id.ivCarUpload, "field 'mIvCarUpload'");
    unbinder.ivCarUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCerFileNo = finder.castView(finder.findRequiredView(source, R.id.ll_cer_file_no, "field 'mLlCerFileNo'"), R.id.ll_cer_file_no, "field 'mLlCerFileNo'");
    view = finder.findRequiredView(source, R.id.ivPermitUpForUpload, "field 'mIvPermitUpForUpload' and method 'onViewClicked'");
    target.mIvPermitUpForUpload = finder.castView(view, R.id.ivPermitUpForUpload, "field 'mIvPermitUpForUpload'");
    unbinder.ivPermitUpForUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPermitUpUpload, "field 'mIvPermitUpUpload' and method 'onViewClicked'");
    target.mIvPermitUpUpload = finder.castView(view, R.id.ivPermitUpUpload, "field 'mIvPermitUpUpload'");
    unbinder.ivPermitUpUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPermitDownForUpload, "field 'mIvPermitDownForUpload' and method 'onViewClicked'");
    target.mIvPermitDownForUpload = finder.castView(view, R.id.ivPermitDownForUpload, "field 'mIvPermitDownForUpload'");
    unbinder.ivPermitDownForUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivPermitDownUpload, "field 'mIvPermitDownUpload' and method 'onViewClicked'");
    target.mIvPermitDownUpload = finder.castView(view, R.id.ivPermitDownUpload, "field 'mIvPermitDownUpload'");
    unbinder.ivPermitDownUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCerDriverCertification = finder.castView(finder.findRequiredView(source, R.id.ll_cer_driver_certification, "field 'mLlCerDriverCertification'"), R.id.ll_cer_driver_certification, "field 'mLlCerDriverCertification'");
    // The submit button goes through the same onViewClicked dispatch as the other clickable views;
    // the activity tells them apart by view id.
    view = finder.findRequiredView(source, R.id.btn_cer_send, "field 'mBtnCerSend' and method 'onViewClicked'");
    target.mBtnCerSend = finder.castView(view, R.id.btn_cer_send, "field 'mBtnCerSend'");
    unbinder.btnCerSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_more_info, "field 'mLlMoreInfo' and method 'onViewClicked'");
    target.mLlMoreInfo = finder.castView(view, R.id.ll_more_info, "field 'mLlMoreInfo'");
    unbinder.llMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last. The activity uses this view as the anchor for every popup it shows.
    target.mRootView = finder.castView(finder.findRequiredView(source, R.id.root_view, "field 'mRootView'"), R.id.root_view, "field 'mRootView'");
    // The caller must keep this unbinder, because it is the only object that can later release
    // these bindings.
    return unbinder;
  }

  /**
   * Hook for a subclass binder. The default passes target straight into a fresh InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound activity plus one View per listener that bind installed. target also serves as
   * a used flag: it is nulled after the first unbind.
   */
  protected static class InnerUnbinder<T extends VehicleEntryActivity> implements Unbinder {
    private T target;

    /**
     * This field and the eleven below are set in bind at the moment their view is found, and are
     * read only by unbind(T) to remove listeners.
     */
    View ivBackView;

    View llCarLevelView;

    View llCarTypeView;

    View llCarMinimumView;

    View ivCarForUploadView;

    View ivCarUploadView;

    View ivPermitUpForUploadView;

    View ivPermitUpUploadView;

    View ivPermitDownForUploadView;

    View ivPermitDownUploadView;

    View btnCerSendView;

    View llMoreInfoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of reaching unbind(T) with a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable step runs while target is still set. The final line then clears target, so
      // the guard above trips on any later call.
      unbind(target);
      target = null;
    }

    /**
     * Removes each stored listener and nulls each field, in the same order bind set them. Removing
     * the listeners matters because each one captures target and would otherwise keep the activity
     * reachable from its view.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      target.mBtnEdit = null;
      target.mRlHead = null;
      target.mEtCarNumber = null;
      target.mLlCarNumber = null;
      target.mEtCarBrand = null;
      target.mLlCarBrand = null;
      target.mTvCarLevel = null;
      llCarLevelView.setOnClickListener(null);
      target.mLlCarLevel = null;
      target.mTvCarType = null;
      llCarTypeView.setOnClickListener(null);
      target.mLlCarType = null;
      target.mEtCarColor = null;
      target.mLlCarColor = null;
      target.mEtCarSeat = null;
      target.mLlCarSeat = null;
      target.mEtCarAge = null;
      target.mLlCarAge = null;
      target.mTvCarMinimum = null;
      llCarMinimumView.setOnClickListener(null);
      target.mLlCarMinimum = null;
      target.mRadioOne = null;
      target.mRadioTwo = null;
      target.mRadioGroup = null;
      target.mLlCarDispatch = null;
      ivCarForUploadView.setOnClickListener(null);
      target.mIvCarForUpload = null;
      ivCarUploadView.setOnClickListener(null);
      target.mIvCarUpload = null;
      target.mLlCerFileNo = null;
      ivPermitUpForUploadView.setOnClickListener(null);
      target.mIvPermitUpForUpload = null;
      ivPermitUpUploadView.setOnClickListener(null);
      target.mIvPermitUpUpload = null;
      ivPermitDownForUploadView.setOnClickListener(null);
      target.mIvPermitDownForUpload = null;
      ivPermitDownUploadView.setOnClickListener(null);
      target.mIvPermitDownUpload = null;
      target.mLlCerDriverCertification = null;
      btnCerSendView.setOnClickListener(null);
      target.mBtnCerSend = null;
      llMoreInfoView.setOnClickListener(null);
      target.mLlMoreInfo = null;
      target.mRootView = null;
    }
  }
}
