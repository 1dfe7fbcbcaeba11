/*
 * Binds every view of the car hand-over second-step screen into the activity's fields and wires
 * click handlers, then returns an unbinder that undoes both. bind looks up each view by id in the
 * source through the Finder, casts it to the field's type and assigns it to the target. For each
 * clickable view it also stores the view in the unbinder and sets a listener that forwards to
 * target.onViewClicked. The unbinder holds the target until unbind runs, which clears the
 * listeners and nulls the fields, and it refuses a second call.
 */
package com.fenrerex.vvuser.ui.handover;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over the activity type, so a subclass of the activity can reuse this binder with its own
 * fields left to another binder.
 */
public class CarHandOverSecondStepsActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.handover.CarHandOverSecondStepsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because each clickable view is recorded in it as
    // soon as it is found.
    com.fenrerex.vvuser.ui.handover.CarHandOverSecondStepsActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that error; castView does the same when the view has the wrong class.
    view = (View) finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, 2131296830, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (LinearLayout) finder.castView(view, R.id.head_back, "field 'headBack'");
    view = (View) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = (View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = (LinearLayout) finder.castView(view, R.id.head_more, "field 'headMore'");
    view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The view is kept in the unbinder, not read back from the target, so its listener can still
    // be removed after unbind has nulled the field.
    unbinder.tvTimeView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_travel_data, "field 'llTravelData'");
    target.llTravelData = (LinearLayout) finder.castView(view, R.id.ll_travel_data, "field 'llTravelData'");
    view = (View) finder.findRequiredView(source, R.id.tv_place, "field 'tvPlace' and method 'onViewClicked'");
    target.tvPlace = (TextView) finder.castView(view, R.id.tv_place, "field 'tvPlace'");
    unbinder.tvPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The mileage field is an EditText but still gets the shared click listener, so a tap reaches
    // onViewClicked as well as focusing the field.
    view = (View) finder.findRequiredView(source, R.id.tv_mileAge, "field 'tvMileAge' and method 'onViewClicked'");
    target.tvMileAge = (EditText) finder.castView(view, R.id.tv_mileAge, "field 'tvMileAge'");
    unbinder.tvMileAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_oil, "field 'tvOil' and method 'onViewClicked'");
    target.tvOil = (TextView) finder.castView(view, R.id.tv_oil, "field 'tvOil'");
    unbinder.tvOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvGasLeft, "field 'tvGasLeft' and method 'onViewClicked'");
    target.tvGasLeft = (TextView) finder.castView(view, R.id.tvGasLeft, "field 'tvGasLeft'");
    unbinder.tvGasLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_inspection_goods, "field 'tvInspectionGoods' and method 'onViewClicked'");
    target.tvInspectionGoods = (TextView) finder.castView(view, R.id.tv_inspection_goods, "field 'tvInspectionGoods'");
    unbinder.tvInspectionGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_inspection_car, "field 'tvInspectionCar' and method 'onViewClicked'");
    target.tvInspectionCar = (TextView) finder.castView(view, R.id.tv_inspection_car, "field 'tvInspectionCar'");
    unbinder.tvInspectionCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_inspection_appearance, "field 'tvInspectionAppearance' and method 'onViewClicked'");
    target.tvInspectionAppearance = (TextView) finder.castView(view, R.id.tv_inspection_appearance, "field 'tvInspectionAppearance'");
    unbinder.tvInspectionAppearanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field has no click method, so no view is stored for it in the unbinder.
    view = (View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = (EditText) finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = (View) finder.findRequiredView(source, R.id.bt_next_step, "field 'btNextStep' and method 'onViewClicked'");
    target.btNextStep = (Button) finder.castView(view, R.id.bt_next_step, "field 'btNextStep'");
    unbinder.btNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and calls unbind when the views go away.
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own InnerUnbinder subclass with more fields
   * to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Owns the link to the target between bind and unbind; a null target marks the bindings as
   * already cleared.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.handover.CarHandOverSecondStepsActivity> implements Unbinder {
    private T target;

    /**
     * The nine View fields hold the clickable views that bind found, one per view that got a
     * listener; unbind(T) reads each of them.
     */
    View tvTimeView;

    View tvPlaceView;

    View tvMileAgeView;

    View tvOilView;

    View tvGasLeftView;

    View tvInspectionGoodsView;

    View tvInspectionCarView;

    View tvInspectionAppearanceView;

    View btNextStepView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the guard and the clearing of target always wrap the overridable unbind(T); a
     * second call finds target null and throws.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling the matching field; every stored view must be non-null,
     * which a completed bind ensures.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      tvTimeView.setOnClickListener(null);
      target.tvTime = null;
      target.llTravelData = null;
      tvPlaceView.setOnClickListener(null);
      target.tvPlace = null;
      tvMileAgeView.setOnClickListener(null);
      target.tvMileAge = null;
      tvOilView.setOnClickListener(null);
      target.tvOil = null;
      tvGasLeftView.setOnClickListener(null);
      target.tvGasLeft = null;
      tvInspectionGoodsView.setOnClickListener(null);
      target.tvInspectionGoods = null;
      tvInspectionCarView.setOnClickListener(null);
      target.tvInspectionCar = null;
      tvInspectionAppearanceView.setOnClickListener(null);
      target.tvInspectionAppearance = null;
      target.etRemark = null;
      btNextStepView.setOnClickListener(null);
      target.btNextStep = null;
    }
  }
}
