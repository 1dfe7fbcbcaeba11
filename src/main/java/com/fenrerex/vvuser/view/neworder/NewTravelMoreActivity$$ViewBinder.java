/*
 * Connects the NewTravelMoreActivity layout's views to the activity's fields and click handler,
 * and can undo that connection later. bind() looks up each required view by resource id in the
 * given source, casts it to the field's declared type and stores it on the target. For seven of
 * those views it also installs a listener that forwards every click to target.onViewClicked. It
 * returns an InnerUnbinder that keeps those seven clickable views, because unbind() must detach
 * their listeners before clearing the fields. bind() has to run before any bound field is read,
 * and the returned unbinder can be used only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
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
 * Generic over the activity type so a subclass of NewTravelMoreActivity can reuse the same
 * bindings; it writes the target's package-private fields directly, which is why it sits in the
 * activity's package.
 */
public class NewTravelMoreActivity$$ViewBinder<T extends NewTravelMoreActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout that lacks any of these ids stops
   * binding with an exception; the quoted field descriptions passed in only serve to name the
   * field in that exception's message.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so the clickable views can be recorded on it as they are found
    // below; going through createUnbinder lets a subclass supply its own unbinder type.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView converts the found View to the field's declared type, here CheckBox; if the layout
    // puts a different widget under this id, the cast fails and binding stops.
    target.cbOne = finder.castView(finder.findRequiredView(source, R.id.cb_one, "field 'cbOne'"), R.id.cb_one, "field 'cbOne'");
    target.cbTwo = finder.castView(finder.findRequiredView(source, R.id.cb_two, "field 'cbTwo'"), R.id.cb_two, "field 'cbTwo'");
    target.cbThree = finder.castView(finder.findRequiredView(source, R.id.cb_three, "field 'cbThree'"), R.id.cb_three, "field 'cbThree'");
    target.llOboMore = finder.castView(finder.findRequiredView(source, R.id.ll_obo_more, "field 'llOboMore'"), R.id.ll_obo_more, "field 'llOboMore'");
    target.llOneGone = finder.castView(finder.findRequiredView(source, R.id.ll_one_gone, "field 'llOneGone'"), R.id.ll_one_gone, "field 'llOneGone'");
    target.llTwoGone = finder.castView(finder.findRequiredView(source, R.id.ll_two_gone, "field 'llTwoGone'"), R.id.ll_two_gone, "field 'llTwoGone'");
    target.llThreeGone = finder.castView(finder.findRequiredView(source, R.id.ll_three_gone, "field 'llThreeGone'"), R.id.ll_three_gone, "field 'llThreeGone'");
    // Holder reused for each clickable view, since the same View is needed three times: for the
    // field, for the unbinder's record and for attaching the listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept on the unbinder rather than read back from target.ivBack, because unbind clears the
    // target's fields and still has to reach this view to remove its listener.
    unbinder.ivBackView = view;
    // All seven listeners call the one onViewClicked method with the tapped view, and that method
    // tells them apart by view id; a new clickable view needs both a binding here and a case
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain bindings resume here; these views get no listener, so they are not recorded on the
    // unbinder.
    target.container1 = finder.castView(finder.findRequiredView(source, R.id.container1, "field 'container1'"), R.id.container1, "field 'container1'");
    target.llOneTitle = finder.castView(finder.findRequiredView(source, R.id.ll_one_title, "field 'llOneTitle'"), R.id.ll_one_title, "field 'llOneTitle'");
    target.llOne = finder.castView(finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.llTwoTitle = finder.castView(finder.findRequiredView(source, R.id.ll_two_title, "field 'llTwoTitle'"), R.id.ll_two_title, "field 'llTwoTitle'");
    target.llTwo = finder.castView(finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
    target.llThreeTitle = finder.castView(finder.findRequiredView(source, R.id.ll_three_title, "field 'llThreeTitle'"), R.id.ll_three_title, "field 'llThreeTitle'");
    target.llThree = finder.castView(finder.findRequiredView(source, R.id.ll_three, "field 'llThree'"), R.id.ll_three, "field 'llThree'");
    view = finder.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize' and method 'onViewClicked'");
    target.tvCarSize = finder.castView(view, R.id.tv_car_size, "field 'tvCarSize'");
    unbinder.tvCarSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_car_level, "field 'tvCarLevel' and method 'onViewClicked'");
    target.tvCarLevel = finder.castView(view, R.id.tv_car_level, "field 'tvCarLevel'");
    unbinder.tvCarLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both buttons of each yes/no pair and their RadioGroup are bound separately, because the
    // activity sets the buttons' checked state directly but reads the choice back from the group's
    // checked id.
    target.rbIsCarGearCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_car_gear_check, "field 'rbIsCarGearCheck'"), R.id.rb_is_car_gear_check, "field 'rbIsCarGearCheck'");
    target.rbIsCarGearUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_car_gear_un_check, "field 'rbIsCarGearUnCheck'"), R.id.rb_is_car_gear_un_check, "field 'rbIsCarGearUnCheck'");
    target.rgIsCarGear = finder.castView(finder.findRequiredView(source, R.id.rg_is_car_gear, "field 'rgIsCarGear'"), R.id.rg_is_car_gear, "field 'rgIsCarGear'");
    target.rbIsCarRightCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_car_right_check, "field 'rbIsCarRightCheck'"), R.id.rb_is_car_right_check, "field 'rbIsCarRightCheck'");
    target.rbIsCarRightUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_car_right_un_check, "field 'rbIsCarRightUnCheck'"), R.id.rb_is_car_right_un_check, "field 'rbIsCarRightUnCheck'");
    target.rgIsCarRight = finder.castView(finder.findRequiredView(source, R.id.rg_is_car_right, "field 'rgIsCarRight'"), R.id.rg_is_car_right, "field 'rgIsCarRight'");
    view = finder.findRequiredView(source, R.id.tv_car_fuel, "field 'tvCarFuel' and method 'onViewClicked'");
    target.tvCarFuel = finder.castView(view, R.id.tv_car_fuel, "field 'tvCarFuel'");
    unbinder.tvCarFuelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarNeedMsg = finder.castView(finder.findRequiredView(source, R.id.et_car_need_msg, "field 'etCarNeedMsg'"), R.id.et_car_need_msg, "field 'etCarNeedMsg'");
    target.rbIsDriverHandCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'"), R.id.rb_is_driver_hand_check, "field 'rbIsDriverHandCheck'");
    target.rbIsDriverHandUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'"), R.id.rb_is_driver_hand_un_check, "field 'rbIsDriverHandUnCheck'");
    target.rgIsDriverHand = finder.castView(finder.findRequiredView(source, R.id.rg_is_driver_hand, "field 'rgIsDriverHand'"), R.id.rg_is_driver_hand, "field 'rgIsDriverHand'");
    view = finder.findRequiredView(source, R.id.tv_driver_language, "field 'tvDriverLanguage' and method 'onViewClicked'");
    target.tvDriverLanguage = finder.castView(view, R.id.tv_driver_language, "field 'tvDriverLanguage'");
    unbinder.tvDriverLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_license_level, "field 'tvLicenseLevel' and method 'onViewClicked'");
    target.tvLicenseLevel = finder.castView(view, R.id.tv_license_level, "field 'tvLicenseLevel'");
    unbinder.tvLicenseLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text inputs are bound without listeners; the activity reads their contents
    // only when saving.
    target.etDriverMoreMsg = finder.castView(finder.findRequiredView(source, R.id.et_driver_more_msg, "field 'etDriverMoreMsg'"), R.id.et_driver_more_msg, "field 'etDriverMoreMsg'");
    target.etDriverUseCarAge = finder.castView(finder.findRequiredView(source, R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'"), R.id.et_driver_use_car_age, "field 'etDriverUseCarAge'");
    target.etMoreMsg = finder.castView(finder.findRequiredView(source, R.id.et_more_msg, "field 'etMoreMsg'"), R.id.et_more_msg, "field 'etMoreMsg'");
    target.etWelcomeMsg = finder.castView(finder.findRequiredView(source, R.id.et_welcome_msg, "field 'etWelcomeMsg'"), R.id.et_welcome_msg, "field 'etWelcomeMsg'");
    target.etAirplaneMsg = finder.castView(finder.findRequiredView(source, R.id.et_airplane_msg, "field 'etAirplaneMsg'"), R.id.et_airplane_msg, "field 'etAirplaneMsg'");
    target.rbIsDriverRightCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'"), R.id.rb_is_driver_right_check, "field 'rbIsDriverRightCheck'");
    target.rbIsDriverRightUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'"), R.id.rb_is_driver_right_un_check, "field 'rbIsDriverRightUnCheck'");
    target.rgIsDriverRight = finder.castView(finder.findRequiredView(source, R.id.rg_is_driver_right, "field 'rgIsDriverRight'"), R.id.rg_is_driver_right, "field 'rgIsDriverRight'");
    target.rbIsOtherCrossCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_cross_check, "field 'rbIsOtherCrossCheck'"), R.id.rb_is_other_cross_check, "field 'rbIsOtherCrossCheck'");
    target.rbIsOtherCrossUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_cross_un_check, "field 'rbIsOtherCrossUnCheck'"), R.id.rb_is_other_cross_un_check, "field 'rbIsOtherCrossUnCheck'");
    target.rgIsOtherCross = finder.castView(finder.findRequiredView(source, R.id.rg_is_other_cross, "field 'rgIsOtherCross'"), R.id.rg_is_other_cross, "field 'rgIsOtherCross'");
    target.rbIsOtherStayCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_stay_check, "field 'rbIsOtherStayCheck'"), R.id.rb_is_other_stay_check, "field 'rbIsOtherStayCheck'");
    target.rbIsOtherStayUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_stay_un_check, "field 'rbIsOtherStayUnCheck'"), R.id.rb_is_other_stay_un_check, "field 'rbIsOtherStayUnCheck'");
    target.rgIsOtherStay = finder.castView(finder.findRequiredView(source, R.id.rg_is_other_stay, "field 'rgIsOtherStay'"), R.id.rg_is_other_stay, "field 'rgIsOtherStay'");
    target.rbIsOtherWelcomeCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_welcome_check, "field 'rbIsOtherWelcomeCheck'"), R.id.rb_is_other_welcome_check, "field 'rbIsOtherWelcomeCheck'");
    target.rbIsOtherWelcomeUnCheck = finder.castView(finder.findRequiredView(source, R.id.rb_is_other_welcome_un_check, "field 'rbIsOtherWelcomeUnCheck'"), R.id.rb_is_other_welcome_un_check, "field 'rbIsOtherWelcomeUnCheck'");
    target.rgIsOtherWelcome = finder.castView(finder.findRequiredView(source, R.id.rg_is_other_welcome, "field 'rgIsOtherWelcome'"), R.id.rg_is_other_welcome, "field 'rgIsOtherWelcome'");
    target.llIsWelcome = finder.castView(finder.findRequiredView(source, R.id.ll_is_welcome, "field 'llIsWelcome'"), R.id.ll_is_welcome, "field 'llIsWelcome'");
    // Handed back to the caller of ButterKnife.bind, which keeps it only if it wants to release
    // the views later.
    return unbinder;
  }

  /**
   * Overridable factory; the base version just wraps the target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target plus every view that received a click listener, so the whole binding can be
   * reversed in one call.
   */
  protected static class InnerUnbinder<T extends NewTravelMoreActivity> implements Unbinder {
    /**
     * Set to null after the first unbind(), which is how a second call is detected.
     */
    private T target;

    /**
     * One field per clickable view, each filled by bind() and read only by unbind(T) to detach its
     * listener.
     */
    View ivBackView;

    View tvEditView;

    View tvCarSizeView;

    View tvCarLevelView;

    View tvCarFuelView;

    View tvDriverLanguageView;

    View tvLicenseLevelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the clearing of target always surround whatever a subclass
     * does in unbind(T).
     */
    @Override
    public final void unbind() {
      // A second call finds target already null and throws instead of running unbind(T) on a null
      // target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference means this unbinder no longer keeps the activity reachable.
      target = null;
    }

    /**
     * Clears every field that bind() set, in the same order; for each of the seven clickable views
     * it first removes the listener, which captures the activity, from the recorded view.
     */
    protected void unbind(T target) {
      target.cbOne = null;
      target.cbTwo = null;
      target.cbThree = null;
      target.llOboMore = null;
      target.llOneGone = null;
      target.llTwoGone = null;
      target.llThreeGone = null;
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
