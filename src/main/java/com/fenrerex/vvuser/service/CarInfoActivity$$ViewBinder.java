/*
 * Wires each view field of CarInfoActivity to its view and clears those fields again later. bind
 * looks up each required view by id in the given source through the Finder, casts it to the
 * field's type and stores it on the target, then returns an unbinder made before the lookups.
 * Calling unbind on that object nulls every field bind assigned. The views are searched in the
 * source, so the activity's content view must already be set when bind runs, as CarInfoActivity
 * does by calling setContentView first.
 */
package com.fenrerex.vvuser.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarInfoActivity$$ViewBinder<T extends CarInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target from the start, but it is only handed back once every field
    // below has been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that names the field when the id is not found, so a
    // layout missing any of these ids stops binding at that lookup instead of leaving a null
    // field.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    // castView converts the found view to the field's declared type, such as ImageView here; a
    // view of another type fails with the same field description.
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.iv_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_car_number, "field 'tvCarNumber'");
    view = finder.findRequiredView(source, R.id.tv_car_size, "field 'tvCarSize'");
    target.tvCarSize = finder.castView(view, R.id.tv_car_size, "field 'tvCarSize'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_model, "field 'tvCarModel'");
    target.tvCarModel = finder.castView(view, R.id.tv_car_model, "field 'tvCarModel'");
    view = finder.findRequiredView(source, R.id.tv_car_color, "field 'tvCarColor'");
    target.tvCarColor = finder.castView(view, R.id.tv_car_color, "field 'tvCarColor'");
    view = finder.findRequiredView(source, R.id.tv_car_power, "field 'tvCarPower'");
    target.tvCarPower = finder.castView(view, R.id.tv_car_power, "field 'tvCarPower'");
    view = finder.findRequiredView(source, R.id.tv_car_oil, "field 'tvCarOil'");
    target.tvCarOil = finder.castView(view, R.id.tv_car_oil, "field 'tvCarOil'");
    view = finder.findRequiredView(source, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    target.tvShoudongguadang = finder.castView(view, R.id.tv_shoudongguadang, "field 'tvShoudongguadang'");
    view = finder.findRequiredView(source, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    target.tvYouduofangxiang = finder.castView(view, R.id.tv_youduofangxiang, "field 'tvYouduofangxiang'");
    view = finder.findRequiredView(source, R.id.tv_can_cross, "field 'tvCanCross'");
    target.tvCanCross = finder.castView(view, R.id.tv_can_cross, "field 'tvCanCross'");
    view = finder.findRequiredView(source, R.id.tv_car_belong, "field 'tvCarBelong'");
    target.tvCarBelong = finder.castView(view, R.id.tv_car_belong, "field 'tvCarBelong'");
    view = finder.findRequiredView(source, R.id.tv_car_owner, "field 'tvCarOwner'");
    target.tvCarOwner = finder.castView(view, R.id.tv_car_owner, "field 'tvCarOwner'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder that also clears fields it adds.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps a reference to the bound activity until unbind is called, then drops it.
   */
  protected static class InnerUnbinder<T extends CarInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once: after the first call the target is null, so any later call throws here
      // instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference keeps the unbinder from holding on to the activity after its views
      // are released.
      target = null;
    }

    /**
     * Overridable hook that does the clearing. Each field that bind assigns must be nulled here as
     * well, or its view stays referenced after unbind.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.ivCar = null;
      target.tvCarNumber = null;
      target.tvCarSize = null;
      target.tvCarType = null;
      target.tvCarModel = null;
      target.tvCarColor = null;
      target.tvCarPower = null;
      target.tvCarOil = null;
      target.tvShoudongguadang = null;
      target.tvYouduofangxiang = null;
      target.tvCanCross = null;
      target.tvCarBelong = null;
      target.tvCarOwner = null;
    }
  }
}
