/*
 * Binds the views and click handlers of NewTravelPlanPlusCarActivity and can later unbind them.
 * bind looks up each required view by id, casts it to the type of the matching activity field, and
 * assigns it. Clickable views get a debouncing listener that forwards to one of the two click
 * methods on the activity. Those views are also kept on an InnerUnbinder, so unbind can remove the
 * listeners after the activity's own fields have been cleared. The caller must keep the returned
 * Unbinder and call unbind on it no more than once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.FrameLayout;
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
import com.fenrerex.vvuser.view.CustomEditText;

/**
 * ViewBinder for NewTravelPlanPlusCarActivity or any subclass of it. The type parameter lets bind
 * write package-private fields and call click methods on the concrete target without casting.
 */
public class NewTravelPlanPlusCarActivity$$ViewBinder<T extends NewTravelPlanPlusCarActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so each clickable view can be recorded on it as
    // soon as its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception when the id is absent from source, and the quoted
    // description is used in that message. castView then converts the View to the field's declared
    // type, here a TextView.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // The raw view is kept here as well as on the target. unbind nulls the target field, so only
    // this reference is left for clearing the listener.
    unbinder.tvEditView = view;
    // DebouncingOnClickListener drops extra clicks that arrive before the main thread has handled
    // the first. A double tap on save or back therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no click handler are only assigned to the target and are not recorded on the
    // unbinder, because unbind only needs to null their fields.
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.ll_size_0, "field 'llSize0'");
    target.llSize0 = finder.castView(view, R.id.ll_size_0, "field 'llSize0'");
    view = finder.findRequiredView(source, R.id.ll_size_1, "field 'llSize1'");
    target.llSize1 = finder.castView(view, R.id.ll_size_1, "field 'llSize1'");
    view = finder.findRequiredView(source, R.id.ll_size_2, "field 'llSize2'");
    target.llSize2 = finder.castView(view, R.id.ll_size_2, "field 'llSize2'");
    view = finder.findRequiredView(source, R.id.ll_size_3, "field 'llSize3'");
    target.llSize3 = finder.castView(view, R.id.ll_size_3, "field 'llSize3'");
    view = finder.findRequiredView(source, R.id.ll_size_4, "field 'llSize4'");
    target.llSize4 = finder.castView(view, R.id.ll_size_4, "field 'llSize4'");
    view = finder.findRequiredView(source, R.id.ll_size_5, "field 'llSize5'");
    target.llSize5 = finder.castView(view, R.id.ll_size_5, "field 'llSize5'");
    view = finder.findRequiredView(source, R.id.ll_size_6, "field 'llSize6'");
    target.llSize6 = finder.castView(view, R.id.ll_size_6, "field 'llSize6'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_type_0, "field 'rbType0'");
    target.rbType0 = finder.castView(view, R.id.rb_type_0, "field 'rbType0'");
    view = finder.findRequiredView(source, R.id.rb_type_1, "field 'rbType1'");
    target.rbType1 = finder.castView(view, R.id.rb_type_1, "field 'rbType1'");
    view = finder.findRequiredView(source, R.id.rb_type_2, "field 'rbType2'");
    target.rbType2 = finder.castView(view, R.id.rb_type_2, "field 'rbType2'");
    view = finder.findRequiredView(source, R.id.rb_type_3, "field 'rbType3'");
    target.rbType3 = finder.castView(view, R.id.rb_type_3, "field 'rbType3'");
    view = finder.findRequiredView(source, R.id.rb_type_4, "field 'rbType4'");
    target.rbType4 = finder.castView(view, R.id.rb_type_4, "field 'rbType4'");
    // Each of the seven size frames, flSize0 through flSize6, gets its own listener instance, but
    // all of them call onViewClicked0. That method tells the frames apart with view.getId().
    view = finder.findRequiredView(source, R.id.fl_size_0, "field 'flSize0' and method 'onViewClicked0'");
    target.flSize0 = finder.castView(view, R.id.fl_size_0, "field 'flSize0'");
    unbinder.flSize0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_1, "field 'flSize1' and method 'onViewClicked0'");
    target.flSize1 = finder.castView(view, R.id.fl_size_1, "field 'flSize1'");
    unbinder.flSize1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_2, "field 'flSize2' and method 'onViewClicked0'");
    target.flSize2 = finder.castView(view, R.id.fl_size_2, "field 'flSize2'");
    unbinder.flSize2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_3, "field 'flSize3' and method 'onViewClicked0'");
    target.flSize3 = finder.castView(view, R.id.fl_size_3, "field 'flSize3'");
    unbinder.flSize3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_4, "field 'flSize4' and method 'onViewClicked0'");
    target.flSize4 = finder.castView(view, R.id.fl_size_4, "field 'flSize4'");
    unbinder.flSize4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_5, "field 'flSize5' and method 'onViewClicked0'");
    target.flSize5 = finder.castView(view, R.id.fl_size_5, "field 'flSize5'");
    unbinder.flSize5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_size_6, "field 'flSize6' and method 'onViewClicked0'");
    target.flSize6 = finder.castView(view, R.id.fl_size_6, "field 'flSize6'");
    unbinder.flSize6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.ll_stree, "field 'llStree'");
    target.llStree = finder.castView(view, R.id.ll_stree, "field 'llStree'");
    view = finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'");
    target.llObo = finder.castView(view, R.id.ll_obo, "field 'llObo'");
    view = finder.findRequiredView(source, R.id.cet_car_need_msg, "field 'cetCarNeedMsg'");
    target.cetCarNeedMsg = finder.castView(view, R.id.cet_car_need_msg, "field 'cetCarNeedMsg'");
    // The fuel label goes to the same onViewClicked as back and save. The activity branches on the
    // view id to open the fuel popup.
    view = finder.findRequiredView(source, R.id.tv_car_fuel, "field 'tvCarFuel' and method 'onViewClicked'");
    target.tvCarFuel = finder.castView(view, R.id.tv_car_fuel, "field 'tvCarFuel'");
    unbinder.tvCarFuelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder holds the target until unbind is called, so the activity must not be
    // bound twice without unbinding in between.
    return unbinder;
  }

  /**
   * Protected factory that lets a subclass binder supply its own InnerUnbinder subclass, which can
   * clear extra bindings by overriding unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Undoes what bind did: it detaches the ten click listeners and nulls every bound field on the
   * target.
   */
  protected static class InnerUnbinder<T extends NewTravelPlanPlusCarActivity> implements Unbinder {
    /**
     * A null value means the bindings were already cleared. The public unbind checks this flag.
     */
    private T target;

    /**
     * Set by bind, and each has to be non-null before unbind(T) runs, because unbind calls
     * setOnClickListener on it directly.
     */
    View tvEditView;

    View ivBackView;

    View flSize0View;

    View flSize1View;

    View flSize2View;

    View flSize3View;

    View flSize4View;

    View flSize5View;

    View flSize6View;

    View tvCarFuelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so a subclass cannot skip the once-only check. Subclasses extend unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws, so a lifecycle that might unbind twice must keep track of whether it
      // already did.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the field reset so the unbinder no longer holds the activity, and so the
      // check above catches a repeat call.
      target = null;
    }

    /**
     * For each clickable view, the listener is removed through the stored reference and then the
     * target field is nulled. This drops the listener's capture of target, the anonymous listener
     * that calls target.onViewClicked.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.rgType = null;
      target.llSize0 = null;
      target.llSize1 = null;
      target.llSize2 = null;
      target.llSize3 = null;
      target.llSize4 = null;
      target.llSize5 = null;
      target.llSize6 = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.rbType0 = null;
      target.rbType1 = null;
      target.rbType2 = null;
      target.rbType3 = null;
      target.rbType4 = null;
      flSize0View.setOnClickListener(null);
      target.flSize0 = null;
      flSize1View.setOnClickListener(null);
      target.flSize1 = null;
      flSize2View.setOnClickListener(null);
      target.flSize2 = null;
      flSize3View.setOnClickListener(null);
      target.flSize3 = null;
      flSize4View.setOnClickListener(null);
      target.flSize4 = null;
      flSize5View.setOnClickListener(null);
      target.flSize5 = null;
      flSize6View.setOnClickListener(null);
      target.flSize6 = null;
      target.rbIsCarGearCheck = null;
      target.rbIsCarGearUnCheck = null;
      target.rgIsCarGear = null;
      target.rbIsCarRightCheck = null;
      target.rbIsCarRightUnCheck = null;
      target.rgIsCarRight = null;
      target.llOne = null;
      target.llStree = null;
      target.llObo = null;
      target.cetCarNeedMsg = null;
      tvCarFuelView.setOnClickListener(null);
      target.tvCarFuel = null;
    }
  }
}
