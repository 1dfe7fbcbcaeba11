/*
 * Connects the activity's views to its fields and its click handler. bind looks up each id in
 * source, casts the view to the field's declared type and stores it on the target. For the eight
 * clickable views it also installs a debounced click listener that forwards to
 * target.onViewClicked. The returned InnerUnbinder keeps its own references to those eight views,
 * so unbind can detach their listeners after the target's fields are cleared. Calls go in the
 * order bind, then unbind once; a second unbind throws.
 */
package com.fenrerex.vvuser.view.obo;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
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
 * Generic over the activity type so a subclass of the activity can share this binder. ButterKnife
 * reaches bind through the ViewBinder interface and passes a Finder, which performs the lookups in
 * source and raises an error when a view is missing or has the wrong type.
 */
public class OrderByOtherMoreMsgActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherMoreMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // found. Going through createUnbinder lets a subclass binder supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // One local is reused for every lookup. After each findRequiredView it holds the raw view
    // until castView assigns the typed field, and for clickable ids it is also the view that
    // receives the listener.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error. A layout change therefore surfaces here at bind time rather
    // than later as a null field.
    view = finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'");
    // castView casts to the field's declared type, here CheckBox. A layout that puts another
    // widget type under this id makes the bind fail with the same field description.
    target.cbOne = finder.castView(view, R.id.cb_one, "field 'cbOne'");
    view = finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'");
    target.cbTwo = finder.castView(view, R.id.cb_two, "field 'cbTwo'");
    view = finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'");
    target.cbThree = finder.castView(view, R.id.cb_three, "field 'cbThree'");
    view = finder.findRequiredView(source, R.id.ll_obo_more, "field 'llOboMore'");
    target.llOboMore = finder.castView(view, R.id.ll_obo_more, "field 'llOboMore'");
    view = finder.findRequiredView(source, R.id.ll_one_gone, "field 'llOneGone'");
    target.llOneGone = finder.castView(view, R.id.ll_one_gone, "field 'llOneGone'");
    view = finder.findRequiredView(source, R.id.ll_two_gone, "field 'llTwoGone'");
    target.llTwoGone = finder.castView(view, R.id.ll_two_gone, "field 'llTwoGone'");
    view = finder.findRequiredView(source, R.id.ll_three_gone, "field 'llThreeGone'");
    target.llThreeGone = finder.castView(view, R.id.ll_three_gone, "field 'llThreeGone'");
    // The description names both the field and onViewClicked because this view feeds both the
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder rather than read back from target.ivBack. This way unbind can still
    // reach the view to remove its listener, even though the target field is nulled right after.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick, so a fast
    // double tap does not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        // Every clickable view forwards to the same onViewClicked, which picks the action by v's
        // id. A new clickable id therefore needs both a branch there and a block like this one
        // here.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.container1, "field 'container1'");
    target.container1 = finder.castView(view, R.id.container1, "field 'container1'");
    view = finder.findRequiredView(source, R.id.ll_one_title, "field 'llOneTitle'");
    target.llOneTitle = finder.castView(view, R.id.ll_one_title, "field 'llOneTitle'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_two_title, "field 'llTwoTitle'");
    target.llTwoTitle = finder.castView(view, R.id.ll_two_title, "field 'llTwoTitle'");
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.ll_three_title, "field 'llThreeTitle'");
    target.llThreeTitle = finder.castView(view, R.id.ll_three_title, "field 'llThreeTitle'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    target.ivDriverImgFront = finder.castView(view, R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    target.cvDriverImgFront = finder.castView(view, R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    view = finder.findRequiredView(source, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    target.ivDriverImgBack = finder.castView(view, R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    view = finder.findRequiredView(source, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    target.cvDriverImgBack = finder.castView(view, R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    view = finder.findRequiredView(source, R.id.btn_upload_img, "field 'btnUploadImg' and method 'onViewClicked'");
    target.btnUploadImg = finder.castView(view, R.id.btn_upload_img, "field 'btnUploadImg'");
    unbinder.btnUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_three, "field 'llThree'");
    target.llThree = finder.castView(view, R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize' and method 'onViewClicked'");
    target.tvCarSize = finder.castView(view, R.id.tv_car_size, "field 'tvCarSize'");
    unbinder.tvCarSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_level, "field 'tvCarLevel' and method 'onViewClicked'");
    target.tvCarLevel = finder.castView(view, R.id.tv_car_level, "field 'tvCarLevel'");
    unbinder.tvCarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // Radio buttons and their RadioGroup are bound separately. The activity sets individual
    // buttons when it loads values and reads the group's checked id when it saves.
    view = finder.findRequiredView(source, R.id.rb_is_car_gear_check, "field 'rbIsCarGearCheck'");
    target.rbIsCarGearCheck = finder.castView(view, R.id.rb_is_car_gear_check, "field 'rbIsCarGearCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_car_gear_un_check, "field 'rbIsCarGearUnCheck'");
    target.rbIsCarGearUnCheck = finder.castView(view, R.id.rb_is_car_gear_un_check, "field 'rbIsCarGearUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_car_gear, "field 'rgIsCarGear'");
    target.rgIsCarGear = finder.castView(view, R.id.rg_is_car_gear, "field 'rgIsCarGear'");
    view = finder.findRequiredView(source, R.id.rb_is_car_right_check, "field 'rbIsCarRightCheck'");
    target.rbIsCarRightCheck = finder.castView(view, R.id.rb_is_car_right_check, "field 'rbIsCarRightCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_car_right_un_check, "field 'rbIsCarRightUnCheck'");
    target.rbIsCarRightUnCheck = finder.castView(view, R.id.rb_is_car_right_un_check, "field 'rbIsCarRightUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_car_right, "field 'rgIsCarRight'");
    target.rgIsCarRight = finder.castView(view, R.id.rg_is_car_right, "field 'rgIsCarRight'");
    view = finder.findRequiredView(source, R.id.tv_car_fuel, "field 'tvCarFuel' and method 'onViewClicked'");
    target.tvCarFuel = finder.castView(view, R.id.tv_car_fuel, "field 'tvCarFuel'");
    unbinder.tvCarFuelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The activity declares this field as TextView even though the id is named as an edit field.
    // castView succeeds as long as the layout widget is a TextView or a subclass of it, such as
    // EditText.
    view = finder.findRequiredView(source, R.id.et_car_need_msg, "field 'etCarNeedMsg'");
    target.etCarNeedMsg = finder.castView(view, R.id.et_car_need_msg, "field 'etCarNeedMsg'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'");
    target.rbIsDriverHandCheck = finder.castView(view, R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'");
    target.rbIsDriverHandUnCheck = finder.castView(view, R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_driver_hand, "field 'rgIsDriverHand'");
    target.rgIsDriverHand = finder.castView(view, R.id.rg_is_driver_hand, "field 'rgIsDriverHand'");
    view = finder.findRequiredView(source, R.id.tv_driver_language, "field 'tvDriverLanguage' and method 'onViewClicked'");
    target.tvDriverLanguage = finder.castView(view, R.id.tv_driver_language, "field 'tvDriverLanguage'");
    unbinder.tvDriverLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_license_level, "field 'tvLicenseLevel' and method 'onViewClicked'");
    target.tvLicenseLevel = finder.castView(view, R.id.tv_license_level, "field 'tvLicenseLevel'");
    unbinder.tvLicenseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_driver_more_msg, "field 'etDriverMoreMsg'");
    target.etDriverMoreMsg = finder.castView(view, R.id.et_driver_more_msg, "field 'etDriverMoreMsg'");
    view = finder.findRequiredView(source, R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'");
    target.etDriverUseCarAge = finder.castView(view, R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'");
    view = finder.findRequiredView(source, R.id.et_more_msg, "field 'etMoreMsg'");
    target.etMoreMsg = finder.castView(view, R.id.et_more_msg, "field 'etMoreMsg'");
    view = finder.findRequiredView(source, R.id.et_welcome_msg, "field 'etWelcomeMsg'");
    target.etWelcomeMsg = finder.castView(view, R.id.et_welcome_msg, "field 'etWelcomeMsg'");
    view = finder.findRequiredView(source, R.id.et_airplane_msg, "field 'etAirplaneMsg'");
    target.etAirplaneMsg = finder.castView(view, R.id.et_airplane_msg, "field 'etAirplaneMsg'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'");
    target.rbIsDriverRightCheck = finder.castView(view, R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'");
    target.rbIsDriverRightUnCheck = finder.castView(view, R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_driver_right, "field 'rgIsDriverRight'");
    target.rgIsDriverRight = finder.castView(view, R.id.rg_is_driver_right, "field 'rgIsDriverRight'");
    view = finder.findRequiredView(source, R.id.rb_is_other_cross_check, "field 'rbIsOtherCrossCheck'");
    target.rbIsOtherCrossCheck = finder.castView(view, R.id.rb_is_other_cross_check, "field 'rbIsOtherCrossCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_other_cross_un_check, "field 'rbIsOtherCrossUnCheck'");
    target.rbIsOtherCrossUnCheck = finder.castView(view, R.id.rb_is_other_cross_un_check, "field 'rbIsOtherCrossUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_other_cross, "field 'rgIsOtherCross'");
    target.rgIsOtherCross = finder.castView(view, R.id.rg_is_other_cross, "field 'rgIsOtherCross'");
    view = finder.findRequiredView(source, R.id.rb_is_other_stay_check, "field 'rbIsOtherStayCheck'");
    target.rbIsOtherStayCheck = finder.castView(view, R.id.rb_is_other_stay_check, "field 'rbIsOtherStayCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_other_stay_un_check, "field 'rbIsOtherStayUnCheck'");
    target.rbIsOtherStayUnCheck = finder.castView(view, R.id.rb_is_other_stay_un_check, "field 'rbIsOtherStayUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_other_stay, "field 'rgIsOtherStay'");
    target.rgIsOtherStay = finder.castView(view, R.id.rg_is_other_stay, "field 'rgIsOtherStay'");
    view = finder.findRequiredView(source, R.id.rb_is_other_welcome_check, "field 'rbIsOtherWelcomeCheck'");
    target.rbIsOtherWelcomeCheck = finder.castView(view, R.id.rb_is_other_welcome_check, "field 'rbIsOtherWelcomeCheck'");
    view = finder.findRequiredView(source, R.id.rb_is_other_welcome_un_check, "field 'rbIsOtherWelcomeUnCheck'");
    target.rbIsOtherWelcomeUnCheck = finder.castView(view, R.id.rb_is_other_welcome_un_check, "field 'rbIsOtherWelcomeUnCheck'");
    view = finder.findRequiredView(source, R.id.rg_is_other_welcome, "field 'rgIsOtherWelcome'");
    target.rgIsOtherWelcome = finder.castView(view, R.id.rg_is_other_welcome, "field 'rgIsOtherWelcome'");
    view = finder.findRequiredView(source, R.id.ll_is_welcome, "field 'llIsWelcome'");
    target.llIsWelcome = finder.castView(view, R.id.ll_is_welcome, "field 'llIsWelcome'");
    // The caller keeps this unbinder and calls unbind once, when the views are no longer needed.
    return unbinder;
  }

  /**
   * Factory hook: a subclass binder can override it to return an InnerUnbinder subclass whose
   * unbind(T) clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the eight clickable views found during bind. The package-visible view
   * fields let bind fill them in directly.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherMoreMsgActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind runs; a null value is the marker that the bindings
     * were already cleared.
     */
    private T target;

    /**
     * There is one reference for each view that got a listener in bind. All eight must be set
     * before unbind runs, because unbind(T) calls setOnClickListener on each of them.
     */
    View ivBackView;

    View tvEditView;

    View btnUploadImgView;

    View tvCarSizeView;

    View tvCarLevelView;

    View tvCarFuelView;

    View tvDriverLanguageView;

    View tvLicenseLevelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here instead of running into null fields, because target is set
      // to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Runs the overridable clearing step while target is still held.
      unbind(target);
      // Cleared only after unbind(target), so an overriding unbind(T) still receives the live
      // target.
      target = null;
    }

    /**
     * Nulls every field that bind set on the target, in the same order bind set them. For each
     * clickable view the listener is removed first, through the stored view, which breaks the
     * view's reference to the anonymous listener that captures the target.
     */
    protected void unbind(T target) {
      target.cbOne = null;
      target.cbTwo = null;
      target.cbThree = null;
      target.llOboMore = null;
      target.llOneGone = null;
      target.llTwoGone = null;
      target.llThreeGone = null;
      // Listener removal goes through ivBackView, not target.ivBack, because the target field is
      // nulled on the next line.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.container1 = null;
      target.llOneTitle = null;
      target.llOne = null;
      target.llTwoTitle = null;
      target.llTwo = null;
      target.llThreeTitle = null;
      target.ivDriverImgFront = null;
      target.cvDriverImgFront = null;
      target.ivDriverImgBack = null;
      target.cvDriverImgBack = null;
      btnUploadImgView.setOnClickListener(null);
      target.btnUploadImg = null;
      target.llThree = null;
      tvCarSizeView.setOnClickListener(null);
      target.tvCarSize = null;
      tvCarLevelView.setOnClickListener(null);
      target.tvCarLevel = null;
      target.rbIsCarGearCheck = null;
      target.rbIsCarGearUnCheck = null;
      target.rgIsCarGear = null;
      target.rbIsCarRightCheck = null;
      target.rbIsCarRightUnCheck = null;
      target.rgIsCarRight = null;
      tvCarFuelView.setOnClickListener(null);
      target.tvCarFuel = null;
      target.etCarNeedMsg = null;
      target.rbIsDriverHandCheck = null;
      target.rbIsDriverHandUnCheck = null;
      target.rgIsDriverHand = null;
      tvDriverLanguageView.setOnClickListener(null);
      target.tvDriverLanguage = null;
      tvLicenseLevelView.setOnClickListener(null);
      target.tvLicenseLevel = null;
      target.etDriverMoreMsg = null;
      target.etDriverUseCarAge = null;
      target.etMoreMsg = null;
      target.etWelcomeMsg = null;
      target.etAirplaneMsg = null;
      target.rbIsDriverRightCheck = null;
      target.rbIsDriverRightUnCheck = null;
      target.rgIsDriverRight = null;
      target.rbIsOtherCrossCheck = null;
      target.rbIsOtherCrossUnCheck = null;
      target.rgIsOtherCross = null;
      target.rbIsOtherStayCheck = null;
      target.rbIsOtherStayUnCheck = null;
      target.rgIsOtherStay = null;
      target.rbIsOtherWelcomeCheck = null;
      target.rbIsOtherWelcomeUnCheck = null;
      target.rgIsOtherWelcome = null;
      target.llIsWelcome = null;
    }
  }
}
