/*
 * Binds each view field of PersonVehicleMoreInfoActivity to its layout view by resource id, and
 * routes clicks on twelve of those views to the activity's single onViewClicked handler. bind
 * looks up each view through the Finder, casts it to the field's type, and writes it into the
 * target. It also records every clickable view in an InnerUnbinder, which it returns. That
 * unbinder's unbind later detaches those click listeners and nulls every field that bind set. bind
 * must run before any bound field is read, and unbind may run only once, because a second call
 * throws.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.RoundCornerImageView;

public class PersonVehicleMoreInfoActivity$$ViewBinder<T extends PersonVehicleMoreInfoActivity> implements ViewBinder<T> {
  /**
   * Finder searches source for each id. findRequiredView fails when an id is absent, so every id
   * looked up here must exist in the layout the target has inflated. The string passed with each
   * lookup names the field, and also the method for clickable views. It describes the binding in
   * the error raised when the view is missing or has the wrong type.
   */
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as its listener is attached. createUnbinder is the override point that supplies it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // view is reused for every lookup whose result is needed twice: once to cast into the field,
    // and once more to attach the click listener and store it in the unbinder.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick. Every clickable
    // view in this method forwards to the same target.onViewClicked, which tells the views apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = (Button) finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    unbinder.btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one expression. They are not stored in the
    // unbinder, because unbinding only has to null their fields and has no listener to remove.
    target.mRlHead = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'"), R.id.rl_head, "field 'mRlHead'");
    target.mEtRegisteredOwner = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_registered_owner, "field 'mEtRegisteredOwner'"), R.id.et_registered_owner, "field 'mEtRegisteredOwner'");
    target.mLlCarRegisteredOwner = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_registered_owner, "field 'mLlCarRegisteredOwner'"), R.id.ll_car_registered_owner, "field 'mLlCarRegisteredOwner'");
    target.mTvRegisteredData = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_registered_data, "field 'mTvRegisteredData'"), R.id.tv_registered_data, "field 'mTvRegisteredData'");
    // This is the pattern for each clickable view: look it up, cast it into the field, store the
    // raw view in the matching unbinder field, then attach a listener.
    view = finder.findRequiredView(source, R.id.ll_car_registered_data, "field 'mLlCarRegisteredData' and method 'onViewClicked'");
    target.mLlCarRegisteredData = (LinearLayout) finder.castView(view, R.id.ll_car_registered_data, "field 'mLlCarRegisteredData'");
    unbinder.llCarRegisteredDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarCertificateData = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_certificate_data, "field 'mTvCarCertificateData'"), R.id.tv_car_certificate_data, "field 'mTvCarCertificateData'");
    view = finder.findRequiredView(source, R.id.ll_car_certificate_data, "field 'mLlCarCertificateData' and method 'onViewClicked'");
    target.mLlCarCertificateData = (LinearLayout) finder.castView(view, R.id.ll_car_certificate_data, "field 'mLlCarCertificateData'");
    unbinder.llCarCertificateDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarProductData = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_product_data, "field 'mTvCarProductData'"), R.id.tv_car_product_data, "field 'mTvCarProductData'");
    view = finder.findRequiredView(source, R.id.ll_car_product_data, "field 'mLlCarProductData' and method 'onViewClicked'");
    target.mLlCarProductData = (LinearLayout) finder.castView(view, R.id.ll_car_product_data, "field 'mLlCarProductData'");
    unbinder.llCarProductDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView requires the view at et_car_year to be a TextView or a subclass of it, matching the
    // declared type of the mEtCarYear field. Any other view type makes binding fail.
    target.mEtCarYear = (TextView) finder.castView(finder.findRequiredView(source, R.id.et_car_year, "field 'mEtCarYear'"), R.id.et_car_year, "field 'mEtCarYear'");
    target.mLlCarYear = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_year, "field 'mLlCarYear'"), R.id.ll_car_year, "field 'mLlCarYear'");
    target.mTvCarRegisteredNature = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_registered_nature, "field 'mTvCarRegisteredNature'"), R.id.tv_car_registered_nature, "field 'mTvCarRegisteredNature'");
    view = finder.findRequiredView(source, R.id.ll_car_registered_nature, "field 'mLlCarRegisteredNature' and method 'onViewClicked'");
    target.mLlCarRegisteredNature = (LinearLayout) finder.castView(view, R.id.ll_car_registered_nature, "field 'mLlCarRegisteredNature'");
    unbinder.llCarRegisteredNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCarEffluentStandard = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_car_effluent_standard, "field 'mTvCarEffluentStandard'"), R.id.tv_car_effluent_standard, "field 'mTvCarEffluentStandard'");
    view = finder.findRequiredView(source, R.id.ll_car_effluent_standard, "field 'mLlCarEffluentStandard' and method 'onViewClicked'");
    target.mLlCarEffluentStandard = (LinearLayout) finder.castView(view, R.id.ll_car_effluent_standard, "field 'mLlCarEffluentStandard'");
    unbinder.llCarEffluentStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtEngineCode = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_engine_code, "field 'mEtEngineCode'"), R.id.et_engine_code, "field 'mEtEngineCode'");
    target.mLlCarEngineCode = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_engine_code, "field 'mLlCarEngineCode'"), R.id.ll_car_engine_code, "field 'mLlCarEngineCode'");
    target.mEtVinOn = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_vin_on, "field 'mEtVinOn'"), R.id.et_vin_on, "field 'mEtVinOn'");
    target.mLlCarVinOn = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_vin_on, "field 'mLlCarVinOn'"), R.id.ll_car_vin_on, "field 'mLlCarVinOn'");
    target.mEtTrack = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_track, "field 'mEtTrack'"), R.id.et_track, "field 'mEtTrack'");
    target.mLlCarTrack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_track, "field 'mLlCarTrack'"), R.id.ll_car_track, "field 'mLlCarTrack'");
    target.mEtLength = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_length, "field 'mEtLength'"), R.id.et_length, "field 'mEtLength'");
    target.mEtWidth = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_width, "field 'mEtWidth'"), R.id.et_width, "field 'mEtWidth'");
    target.mEtHeight = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_height, "field 'mEtHeight'"), R.id.et_height, "field 'mEtHeight'");
    target.mLlCarSpace = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_car_space, "field 'mLlCarSpace'"), R.id.ll_car_space, "field 'mLlCarSpace'");
    // mRoot is bound like any plain view. The activity uses it as the anchor for every bottom
    // popup, so its id must stay in the layout.
    target.mRoot = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.root, "field 'mRoot'"), R.id.root, "field 'mRoot'");
    view = finder.findRequiredView(source, R.id.tv_one_upload, "field 'mTvOneUpload' and method 'onViewClicked'");
    target.mTvOneUpload = (TextView) finder.castView(view, R.id.tv_one_upload, "field 'mTvOneUpload'");
    unbinder.tvOneUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_two_upload, "field 'mTvTwoUpload' and method 'onViewClicked'");
    target.mTvTwoUpload = (TextView) finder.castView(view, R.id.tv_two_upload, "field 'mTvTwoUpload'");
    unbinder.tvTwoUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_upload, "field 'mTvThreeUpload' and method 'onViewClicked'");
    target.mTvThreeUpload = (TextView) finder.castView(view, R.id.tv_three_upload, "field 'mTvThreeUpload'");
    unbinder.tvThreeUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearLicence = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_licence, "field 'mLinearLicence'"), R.id.linear_licence, "field 'mLinearLicence'");
    view = finder.findRequiredView(source, R.id.iv_pos, "field 'mIvPos' and method 'onViewClicked'");
    // castView requires the views at iv_pos and iv_neg to be RoundCornerImageView instances, the
    // type of both fields, or binding fails here.
    target.mIvPos = (RoundCornerImageView) finder.castView(view, R.id.iv_pos, "field 'mIvPos'");
    unbinder.ivPosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_neg, "field 'mIvNeg' and method 'onViewClicked'");
    target.mIvNeg = (RoundCornerImageView) finder.castView(view, R.id.iv_neg, "field 'mIvNeg'");
    unbinder.ivNegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearDisplayLicence = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_display_licence, "field 'mLinearDisplayLicence'"), R.id.linear_display_licence, "field 'mLinearDisplayLicence'");
    target.mLinearRegister = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_register, "field 'mLinearRegister'"), R.id.linear_register, "field 'mLinearRegister'");
    // All six photo grids are bound at once, whether or not the activity later shows them. The
    // activity decides visibility after binding.
    target.mGridviewOneRegister = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_one_register, "field 'mGridviewOneRegister'"), R.id.gridview_one_register, "field 'mGridviewOneRegister'");
    target.mGridviewTwoRegister = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_two_register, "field 'mGridviewTwoRegister'"), R.id.gridview_two_register, "field 'mGridviewTwoRegister'");
    target.mGridviewThreeRegister = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_three_register, "field 'mGridviewThreeRegister'"), R.id.gridview_three_register, "field 'mGridviewThreeRegister'");
    target.mLinearVehicle = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_vehicle, "field 'mLinearVehicle'"), R.id.linear_vehicle, "field 'mLinearVehicle'");
    target.mGridviewOneVehicle = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_one_vehicle, "field 'mGridviewOneVehicle'"), R.id.gridview_one_vehicle, "field 'mGridviewOneVehicle'");
    target.mGridviewTwoVehicle = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_two_vehicle, "field 'mGridviewTwoVehicle'"), R.id.gridview_two_vehicle, "field 'mGridviewTwoVehicle'");
    target.mGridviewThreeVehicle = (GridView) finder.castView(finder.findRequiredView(source, R.id.gridview_three_vehicle, "field 'mGridviewThreeVehicle'"), R.id.gridview_three_vehicle, "field 'mGridviewThreeVehicle'");
    target.mRelateLinearRegister = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.relate_linear_register, "field 'mRelateLinearRegister'"), R.id.relate_linear_register, "field 'mRelateLinearRegister'");
    // The returned unbinder keeps a reference to the target until its unbind runs.
    return unbinder;
  }

  /**
   * Protected so that a subclass of this binder can return its own InnerUnbinder subclass. The
   * default only wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the twelve clickable views so that their listeners can be removed later.
   * Views without listeners need no reference here, because clearing them only means nulling
   * fields on the target.
   */
  protected static class InnerUnbinder<T extends PersonVehicleMoreInfoActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind. That is how a repeated unbind call is detected.
     */
    private T target;

    /**
     * Each View field below is set by bind right after its click listener is attached. It is read
     * only in unbind(T), to clear that listener.
     */
    View ivBackView;

    View btnEditView;

    View llCarRegisteredDataView;

    View llCarCertificateDataView;

    View llCarProductDataView;

    View llCarRegisteredNatureView;

    View llCarEffluentStandardView;

    View tvOneUploadView;

    View tvTwoUploadView;

    View tvThreeUploadView;

    View ivPosView;

    View ivNegView;

    /**
     * Called by createUnbinder before any view lookup, so the View fields stay null until bind
     * fills them one by one.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * The first call runs unbind(T) and then drops the target. Any later call finds target null
     * and throws IllegalStateException. Subclasses change what is cleared by overriding unbind(T);
     * they cannot bypass this guard, because this method is final.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each stored click listener and nulls each view field on the target, in the same
     * order bind set them. Subclasses that override this receive the target while it is still set.
     */
    protected void unbind(T target) {
      // Clearing the listener releases the anonymous DebouncingOnClickListener, which captured the
      // target, so the view no longer holds a reference to the activity.
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;

      btnEditView.setOnClickListener(null);
      target.mBtnEdit = null;

      // Plain views only need their fields nulled, since bind attached nothing to them.
      target.mRlHead = null;
      target.mEtRegisteredOwner = null;
      target.mLlCarRegisteredOwner = null;
      target.mTvRegisteredData = null;

      llCarRegisteredDataView.setOnClickListener(null);
      target.mLlCarRegisteredData = null;
      target.mTvCarCertificateData = null;

      llCarCertificateDataView.setOnClickListener(null);
      target.mLlCarCertificateData = null;
      target.mTvCarProductData = null;

      llCarProductDataView.setOnClickListener(null);
      target.mLlCarProductData = null;
      target.mEtCarYear = null;
      target.mLlCarYear = null;
      target.mTvCarRegisteredNature = null;

      llCarRegisteredNatureView.setOnClickListener(null);
      target.mLlCarRegisteredNature = null;
      target.mTvCarEffluentStandard = null;

      llCarEffluentStandardView.setOnClickListener(null);
      target.mLlCarEffluentStandard = null;
      target.mEtEngineCode = null;
      target.mLlCarEngineCode = null;
      target.mEtVinOn = null;
      target.mLlCarVinOn = null;
      target.mEtTrack = null;
      target.mLlCarTrack = null;
      target.mEtLength = null;
      target.mEtWidth = null;
      target.mEtHeight = null;
      target.mLlCarSpace = null;
      target.mRoot = null;

      tvOneUploadView.setOnClickListener(null);
      target.mTvOneUpload = null;

      tvTwoUploadView.setOnClickListener(null);
      target.mTvTwoUpload = null;

      tvThreeUploadView.setOnClickListener(null);
      target.mTvThreeUpload = null;
      target.mLinearLicence = null;

      ivPosView.setOnClickListener(null);
      target.mIvPos = null;

      ivNegView.setOnClickListener(null);
      target.mIvNeg = null;
      target.mLinearDisplayLicence = null;
      target.mLinearRegister = null;
      target.mGridviewOneRegister = null;
      target.mGridviewTwoRegister = null;
      target.mGridviewThreeRegister = null;
      target.mLinearVehicle = null;
      target.mGridviewOneVehicle = null;
      target.mGridviewTwoVehicle = null;
      target.mGridviewThreeVehicle = null;
      target.mRelateLinearRegister = null;
    }
  }
}
