/*
 * Connects the views of PersonVehicleEntryActivity's layout to the activity for Butter Knife. bind
 * looks up each view by id in source, casts it to the type of the matching field and stores it in
 * that field of the target. Views that also have a click binding are kept in an InnerUnbinder and
 * get a debouncing listener that forwards to target.onViewClicked, which then picks an action by
 * view id. The returned unbinder undoes all of this once: it removes those listeners and sets
 * every bound field back to null.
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
import com.fenrerex.vvuser.widget.RoundCornerImageView;

/**
 * Generic in T so that subclasses of PersonVehicleEntryActivity can reuse the same binder; every
 * assignment goes straight into the activity's package-visible fields.
 */
public class PersonVehicleEntryActivity$$ViewBinder<T extends PersonVehicleEntryActivity> implements ViewBinder<T> {

  /**
   * Runs the lookups in a fixed order, and the first view that is missing or has the wrong type
   * stops the binding with an exception. Fields assigned before that point stay set, and no
   * unbinder is returned.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so that each click-bound view can be stored in it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in source. The description string names both the
    // field and the method, so the error says which binding failed.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Kept separately from target.mIvBack because unbind clears the listener through this
    // reference after it has nulled nothing yet, and it does not depend on the activity field
    // still holding the view.
    unbinder.ivBackView = view;
    // All click-bound views share onViewClicked, and Butter Knife's DebouncingOnClickListener
    // drops repeat clicks that arrive before the previous one has been handled. A second tap on
    // btn_edit in the same instant is therefore not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = (Button) finder.castView(view, R.id.btn_edit, "field 'mBtnEdit'");
    unbinder.btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are only assigned to their fields. They are not stored in the
    // unbinder, and unbind only nulls their fields.
    view = (View) finder.findRequiredView(source, R.id.rl_head, "field 'mRlHead'");
    target.mRlHead = (RelativeLayout) finder.castView(view, R.id.rl_head, "field 'mRlHead'");
    view = (View) finder.findRequiredView(source, R.id.et_car_number, "field 'mEtCarNumber'");
    target.mEtCarNumber = (EditText) finder.castView(view, R.id.et_car_number, "field 'mEtCarNumber'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_number, "field 'mLlCarNumber'");
    target.mLlCarNumber = (LinearLayout) finder.castView(view, R.id.ll_car_number, "field 'mLlCarNumber'");
    view = (View) finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage' and method 'onViewClicked'");
    target.mIvImage = (RoundCornerImageView) finder.castView(view, R.id.iv_image, "field 'mIvImage'");
    unbinder.ivImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_car_pic, "field 'mLlCarPic'");
    target.mLlCarPic = (LinearLayout) finder.castView(view, R.id.ll_car_pic, "field 'mLlCarPic'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_type, "field 'mTvCarType'");
    target.mTvCarType = (TextView) finder.castView(view, R.id.tv_car_type, "field 'mTvCarType'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_type, "field 'mLlCarType' and method 'onViewClicked'");
    target.mLlCarType = (LinearLayout) finder.castView(view, R.id.ll_car_type, "field 'mLlCarType'");
    unbinder.llCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_car_seat, "field 'mEtCarSeat'");
    target.mEtCarSeat = (EditText) finder.castView(view, R.id.et_car_seat, "field 'mEtCarSeat'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_seat, "field 'mLlCarSeat'");
    target.mLlCarSeat = (LinearLayout) finder.castView(view, R.id.ll_car_seat, "field 'mLlCarSeat'");
    view = (View) finder.findRequiredView(source, R.id.tv_car_color, "field 'mTvCarColor'");
    target.mTvCarColor = (TextView) finder.castView(view, R.id.tv_car_color, "field 'mTvCarColor'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_color, "field 'mLlCarColor' and method 'onViewClicked'");
    target.mLlCarColor = (LinearLayout) finder.castView(view, R.id.ll_car_color, "field 'mLlCarColor'");
    unbinder.llCarColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_car_power, "field 'mTvCarPower'");
    target.mTvCarPower = (TextView) finder.castView(view, R.id.tv_car_power, "field 'mTvCarPower'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_power, "field 'mLlCarPower' and method 'onViewClicked'");
    target.mLlCarPower = (LinearLayout) finder.castView(view, R.id.ll_car_power, "field 'mLlCarPower'");
    unbinder.llCarPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_car_oil, "field 'mTvCarOil'");
    target.mTvCarOil = (TextView) finder.castView(view, R.id.tv_car_oil, "field 'mTvCarOil'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_oil, "field 'mLlCarOil' and method 'onViewClicked'");
    target.mLlCarOil = (LinearLayout) finder.castView(view, R.id.ll_car_oil, "field 'mLlCarOil'");
    unbinder.llCarOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_car_speed, "field 'mTvCarSpeed'");
    target.mTvCarSpeed = (TextView) finder.castView(view, R.id.tv_car_speed, "field 'mTvCarSpeed'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_speed, "field 'mLlCarSpeed' and method 'onViewClicked'");
    target.mLlCarSpeed = (LinearLayout) finder.castView(view, R.id.ll_car_speed, "field 'mLlCarSpeed'");
    unbinder.llCarSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_car_area, "field 'mTvCarArea'");
    target.mTvCarArea = (TextView) finder.castView(view, R.id.tv_car_area, "field 'mTvCarArea'");
    view = (View) finder.findRequiredView(source, R.id.ll_car_area, "field 'mLlCarArea' and method 'onViewClicked'");
    target.mLlCarArea = (LinearLayout) finder.castView(view, R.id.ll_car_area, "field 'mLlCarArea'");
    unbinder.llCarAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_complate_info, "field 'mTvComplateInfo' and method 'onViewClicked'");
    target.mTvComplateInfo = (TextView) finder.castView(view, R.id.tv_complate_info, "field 'mTvComplateInfo'");
    unbinder.tvComplateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRoot is the anchor view that the activity uses to show its bottom popups and the camera
    // popup.
    view = (View) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mRoot = (LinearLayout) finder.castView(view, R.id.root, "field 'mRoot'");
    view = (View) finder.findRequiredView(source, R.id.iv_car_color, "field 'mIvCarColor'");
    target.mIvCarColor = (ImageView) finder.castView(view, R.id.iv_car_color, "field 'mIvCarColor'");
    view = (View) finder.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'onViewClicked'");
    target.mTvUpload = (TextView) finder.castView(view, R.id.tv_upload, "field 'mTvUpload'");
    unbinder.tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.upload_tips, "field 'mUploadTips'");
    target.mUploadTips = (TextView) finder.castView(view, R.id.upload_tips, "field 'mUploadTips'");
    view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'");
    target.mTvTip = (TextView) finder.castView(view, R.id.tv_tip, "field 'mTvTip'");
    // The radio buttons and both RadioGroups are bound as plain fields. The activity sets their
    // check listeners itself, so unbind does not touch them.
    view = (View) finder.findRequiredView(source, R.id.rb_left_direction, "field 'mRbLeftDirection'");
    target.mRbLeftDirection = (RadioButton) finder.castView(view, R.id.rb_left_direction, "field 'mRbLeftDirection'");
    view = (View) finder.findRequiredView(source, R.id.rb_right_direction, "field 'mRbRightDirection'");
    target.mRbRightDirection = (RadioButton) finder.castView(view, R.id.rb_right_direction, "field 'mRbRightDirection'");
    view = (View) finder.findRequiredView(source, R.id.rb_is_direction, "field 'mRbIsDirection'");
    target.mRbIsDirection = (RadioGroup) finder.castView(view, R.id.rb_is_direction, "field 'mRbIsDirection'");
    view = (View) finder.findRequiredView(source, R.id.rb_yes_crossborder, "field 'mRbYesCrossborder'");
    target.mRbYesCrossborder = (RadioButton) finder.castView(view, R.id.rb_yes_crossborder, "field 'mRbYesCrossborder'");
    view = (View) finder.findRequiredView(source, R.id.rb_no_direction, "field 'mRbNoDirection'");
    target.mRbNoDirection = (RadioButton) finder.castView(view, R.id.rb_no_direction, "field 'mRbNoDirection'");
    view = (View) finder.findRequiredView(source, R.id.rb_is_crossborder, "field 'mRbIsCrossborder'");
    target.mRbIsCrossborder = (RadioGroup) finder.castView(view, R.id.rb_is_crossborder, "field 'mRbIsCrossborder'");
    // The caller must keep this unbinder in order to release the views later.
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass, which can add
   * more cleanup in unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonVehicleEntryActivity> implements Unbinder {

    /**
     * Set to null after the first unbind. This null is the marker that makes a second unbind
     * throw.
     */
    private T target;

    /**
     * Each of these View fields is set only for views that got a listener in bind, so that unbind
     * can call setOnClickListener(null) on them.
     */
    View ivBackView;

    View btnEditView;

    View ivImageView;

    View llCarTypeView;

    View llCarColorView;

    View llCarPowerView;

    View llCarOilView;

    View llCarSpeedView;

    View llCarAreaView;

    View tvComplateInfoView;

    View tvUploadView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice is an error rather than a silent no-op, so lifecycle code must unbind
      // exactly once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if this unbinder object is
      // still held somewhere.
      target = null;
    }

    /**
     * For each click-bound view it removes the listener before nulling the field, and the
     * remaining fields are simply set to null. Any code in the activity that touches these fields
     * after unbind will get a NullPointerException.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      btnEditView.setOnClickListener(null);
      target.mBtnEdit = null;
      target.mRlHead = null;
      target.mEtCarNumber = null;
      target.mLlCarNumber = null;
      ivImageView.setOnClickListener(null);
      target.mIvImage = null;
      target.mLlCarPic = null;
      target.mTvCarType = null;
      llCarTypeView.setOnClickListener(null);
      target.mLlCarType = null;
      target.mEtCarSeat = null;
      target.mLlCarSeat = null;
      target.mTvCarColor = null;
      llCarColorView.setOnClickListener(null);
      target.mLlCarColor = null;
      target.mTvCarPower = null;
      llCarPowerView.setOnClickListener(null);
      target.mLlCarPower = null;
      target.mTvCarOil = null;
      llCarOilView.setOnClickListener(null);
      target.mLlCarOil = null;
      target.mTvCarSpeed = null;
      llCarSpeedView.setOnClickListener(null);
      target.mLlCarSpeed = null;
      target.mTvCarArea = null;
      llCarAreaView.setOnClickListener(null);
      target.mLlCarArea = null;
      tvComplateInfoView.setOnClickListener(null);
      target.mTvComplateInfo = null;
      target.mRoot = null;
      target.mIvCarColor = null;
      tvUploadView.setOnClickListener(null);
      target.mTvUpload = null;
      target.mUploadTips = null;
      target.mTvTip = null;
      target.mRbLeftDirection = null;
      target.mRbRightDirection = null;
      target.mRbIsDirection = null;
      target.mRbYesCrossborder = null;
      target.mRbNoDirection = null;
      target.mRbIsCrossborder = null;
    }
  }
}
