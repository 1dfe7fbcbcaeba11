/*
 * Binds the views of NewTravelPlanPlusActivity's layout into the activity's fields, wires click
 * handlers and returns an Unbinder that undoes both. bind() looks up each required view in source
 * through the Finder, casts it to the field's type and stores it on the target. For each of the
 * sixteen clickable views it also keeps the raw View in an InnerUnbinder field and attaches a
 * debouncing listener that forwards to target.onViewClicked. InnerUnbinder.unbind() later removes
 * those listeners through the kept Views and nulls every target field, and it may run only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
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
 * Generic over T so that a subclass of the activity can reuse this binder; the fields it writes
 * are package-private fields of NewTravelPlanPlusActivity, so this class has to sit in the same
 * package.
 */
public class NewTravelPlanPlusActivity$$ViewBinder<T extends NewTravelPlanPlusActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // looked up; createUnbinder is the hook a subclass binder can override.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an exception naming the field when the id is absent from source,
    // and castView fails the same way when the view has the wrong type, so a layout change that
    // drops or retypes a view breaks here instead of leaving a null field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for every clickable view because each is needed three times: for the
    // target field, for the unbinder and for the listener.
    View view;
    // The description names both the field and onViewClicked, so a lookup failure points at both
    // bindings that depend on this id.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    // Kept on the unbinder so unbind() can detach the listener without reading target.tvEdit, a
    // field it also nulls.
    unbinder.tvEditView = view;
    // DebouncingOnClickListener drops a further click until the previous click's reset has run on
    // the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // Every clickable view forwards to this one method, and onViewClicked tells them apart
          // by clickedView's id.
          target.onViewClicked(clickedView);
        }
      });
    // Display-only views are bound without a listener and therefore have no matching View field on
    // the unbinder.
    target.ivDancheng = finder.castView(finder.findRequiredView(source, R.id.iv_dancheng, "field 'ivDancheng'"), R.id.iv_dancheng, "field 'ivDancheng'");
    target.tvDancheng = finder.castView(finder.findRequiredView(source, R.id.tv_dancheng, "field 'tvDancheng'"), R.id.tv_dancheng, "field 'tvDancheng'");
    target.ivWangfan = finder.castView(finder.findRequiredView(source, R.id.iv_wangfan, "field 'ivWangfan'"), R.id.iv_wangfan, "field 'ivWangfan'");
    target.tvWangfan = finder.castView(finder.findRequiredView(source, R.id.tv_wangfan, "field 'tvWangfan'"), R.id.tv_wangfan, "field 'tvWangfan'");
    // The back arrow is clickable too; onViewClicked finishes the activity for it.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_dancheng, "field 'llDancheng' and method 'onViewClicked'");
    target.llDancheng = finder.castView(view, R.id.ll_dancheng, "field 'llDancheng'");
    unbinder.llDanchengView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_wangfan, "field 'llWangfan' and method 'onViewClicked'");
    target.llWangfan = finder.castView(view, R.id.ll_wangfan, "field 'llWangfan'");
    unbinder.llWangfanView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    unbinder.tvStartTimeView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_number_of_user, "field 'tvNumberOfUser' and method 'onViewClicked'");
    target.tvNumberOfUser = finder.castView(view, R.id.tv_number_of_user, "field 'tvNumberOfUser'");
    unbinder.tvNumberOfUserView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_start_loc, "field 'tvStartLoc' and method 'onViewClicked'");
    target.tvStartLoc = finder.castView(view, R.id.tv_start_loc, "field 'tvStartLoc'");
    unbinder.tvStartLocView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.etTravelMsg = finder.castView(finder.findRequiredView(source, R.id.et_travel_msg, "field 'etTravelMsg'"), R.id.et_travel_msg, "field 'etTravelMsg'");
    target.llTravelMessage = finder.castView(finder.findRequiredView(source, R.id.ll_travel_message, "field 'llTravelMessage'"), R.id.ll_travel_message, "field 'llTravelMessage'");
    target.tvAddPointTitle = finder.castView(finder.findRequiredView(source, R.id.tv_add_point_title, "field 'tvAddPointTitle'"), R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    target.tvAddPoint = finder.castView(finder.findRequiredView(source, R.id.tv_add_point, "field 'tvAddPoint'"), R.id.tv_add_point, "field 'tvAddPoint'");
    view = finder.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint' and method 'onViewClicked'");
    target.llAddPoint = finder.castView(view, R.id.ll_add_point, "field 'llAddPoint'");
    unbinder.llAddPointView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    // Only the view is bound here; the activity gives the RecyclerView its layout manager and
    // adapter after binding.
    target.rvLocPoint = finder.castView(finder.findRequiredView(source, R.id.rv_loc_point, "field 'rvLocPoint'"), R.id.rv_loc_point, "field 'rvLocPoint'");
    view = finder.findRequiredView(source, R.id.tv_end_loc, "field 'tvEndLoc' and method 'onViewClicked'");
    target.tvEndLoc = finder.castView(view, R.id.tv_end_loc, "field 'tvEndLoc'");
    unbinder.tvEndLocView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    // These two EditTexts get TextWatchers from the activity after binding, so they must already
    // be assigned before initDefaultDate runs.
    target.etPreTime = finder.castView(finder.findRequiredView(source, R.id.et_pre_time, "field 'etPreTime'"), R.id.et_pre_time, "field 'etPreTime'");
    target.etPreTimeS = finder.castView(finder.findRequiredView(source, R.id.et_pre_time_s, "field 'etPreTimeS'"), R.id.et_pre_time_s, "field 'etPreTimeS'");
    target.llTravelTime = finder.castView(finder.findRequiredView(source, R.id.ll_travel_time, "field 'llTravelTime'"), R.id.ll_travel_time, "field 'llTravelTime'");
    target.tvTimeEnd = finder.castView(finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'"), R.id.tv_time_end, "field 'tvTimeEnd'");
    target.llOne = finder.castView(finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
    target.imageView5 = finder.castView(finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'"), R.id.imageView5, "field 'imageView5'");
    target.textView13 = finder.castView(finder.findRequiredView(source, R.id.textView13, "field 'textView13'"), R.id.textView13, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.cl_more, "field 'clMore' and method 'onViewClicked'");
    target.clMore = finder.castView(view, R.id.cl_more, "field 'clMore'");
    unbinder.clMoreView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.imageView6 = finder.castView(finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'"), R.id.imageView6, "field 'imageView6'");
    target.textView7 = finder.castView(finder.findRequiredView(source, R.id.textView7, "field 'textView7'"), R.id.textView7, "field 'textView7'");
    view = finder.findRequiredView(source, R.id.cl_car, "field 'clCar' and method 'onViewClicked'");
    target.clCar = finder.castView(view, R.id.cl_car, "field 'clCar'");
    unbinder.clCarView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.imageView7 = finder.castView(finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'"), R.id.imageView7, "field 'imageView7'");
    target.textView8 = finder.castView(finder.findRequiredView(source, R.id.textView8, "field 'textView8'"), R.id.textView8, "field 'textView8'");
    target.textView12 = finder.castView(finder.findRequiredView(source, R.id.textView12, "field 'textView12'"), R.id.textView12, "field 'textView12'");
    view = finder.findRequiredView(source, R.id.cl_driver, "field 'clDriver' and method 'onViewClicked'");
    target.clDriver = finder.castView(view, R.id.cl_driver, "field 'clDriver'");
    unbinder.clDriverView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.ivDriverImgFront = finder.castView(finder.findRequiredView(source, R.id.iv_driver_img_front, "field 'ivDriverImgFront'"), R.id.iv_driver_img_front, "field 'ivDriverImgFront'");
    target.cvDriverImgFront = finder.castView(finder.findRequiredView(source, R.id.cv_driver_img_front, "field 'cvDriverImgFront'"), R.id.cv_driver_img_front, "field 'cvDriverImgFront'");
    target.ivDriverImgBack = finder.castView(finder.findRequiredView(source, R.id.iv_driver_img_back, "field 'ivDriverImgBack'"), R.id.iv_driver_img_back, "field 'ivDriverImgBack'");
    target.cvDriverImgBack = finder.castView(finder.findRequiredView(source, R.id.cv_driver_img_back, "field 'cvDriverImgBack'"), R.id.cv_driver_img_back, "field 'cvDriverImgBack'");
    // The upload button routes through onViewClicked like the other clickable views and so is also
    // recorded for unbinding.
    view = finder.findRequiredView(source, R.id.btn_upload_img, "field 'btnUploadImg' and method 'onViewClicked'");
    target.btnUploadImg = finder.castView(view, R.id.btn_upload_img, "field 'btnUploadImg'");
    unbinder.btnUploadImgView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.llThree = finder.castView(finder.findRequiredView(source, R.id.ll_three, "field 'llThree'"), R.id.ll_three, "field 'llThree'");
    target.llObo = finder.castView(finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'"), R.id.ll_obo, "field 'llObo'");
    view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
    unbinder.tvMoreView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_car, "field 'tvCar' and method 'onViewClicked'");
    target.tvCar = finder.castView(view, R.id.tv_car, "field 'tvCar'");
    unbinder.tvCarView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_driver, "field 'tvDriver' and method 'onViewClicked'");
    target.tvDriver = finder.castView(view, R.id.tv_driver, "field 'tvDriver'");
    unbinder.tvDriverView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
    target.llMore = finder.castView(finder.findRequiredView(source, R.id.ll_more, "field 'llMore'"), R.id.ll_more, "field 'llMore'");
    // Returned to the caller, which uses it to release the bindings later.
    return unbinder;
  }

  /**
   * Overridable factory, so a binder for a subclass of the activity can return an InnerUnbinder
   * subclass that also clears that subclass's extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the clickable Views for teardown; the View fields are
   * package-private so that bind() in the outer class can fill them.
   */
  protected static class InnerUnbinder<T extends NewTravelPlanPlusActivity> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeated call is detected.
     */
    private T target;

    /**
     * Each of these View fields mirrors one clickable target field and exists only so that its
     * listener can be removed in unbind(T).
     */
    View tvEditView;

    View ivBackView;

    View llDanchengView;

    View llWangfanView;

    View tvStartTimeView;

    View tvNumberOfUserView;

    View tvStartLocView;

    View llAddPointView;

    View tvEndLocView;

    View clMoreView;

    View clCarView;

    View clDriverView;

    View btnUploadImgView;

    View tvMoreView;

    View tvCarView;

    View tvDriverView;

    /**
     * Only stores the target; bind() fills the View fields afterwards.
     */
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only guard cannot be bypassed; a subclass customises teardown through
     * unbind(T) instead.
     */
    @Override
    public final void unbind() {
      // A second call throws rather than silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if that throws, target stays set and another
      // call repeats the teardown.
      target = null;
    }

    /**
     * Removes each listener before nulling the matching field and nulls every field that bind()
     * set. It expects an unbinder that bind() filled completely, since each stored View is
     * dereferenced without a null check.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      // Passing null removes the debouncing listener, so a late click can no longer reach
      // onViewClicked on a torn-down activity.
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.ivDancheng = null;
      target.tvDancheng = null;
      target.ivWangfan = null;
      target.tvWangfan = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      llDanchengView.setOnClickListener(null);
      target.llDancheng = null;
      llWangfanView.setOnClickListener(null);
      target.llWangfan = null;
      tvStartTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      tvNumberOfUserView.setOnClickListener(null);
      target.tvNumberOfUser = null;
      tvStartLocView.setOnClickListener(null);
      target.tvStartLoc = null;
      target.etTravelMsg = null;
      target.llTravelMessage = null;
      target.tvAddPointTitle = null;
      target.tvAddPoint = null;
      llAddPointView.setOnClickListener(null);
      target.llAddPoint = null;
      target.rvLocPoint = null;
      tvEndLocView.setOnClickListener(null);
      target.tvEndLoc = null;
      target.etPreTime = null;
      target.etPreTimeS = null;
      target.llTravelTime = null;
      target.tvTimeEnd = null;
      target.llOne = null;
      target.imageView5 = null;
      target.textView13 = null;
      clMoreView.setOnClickListener(null);
      target.clMore = null;
      target.imageView6 = null;
      target.textView7 = null;
      clCarView.setOnClickListener(null);
      target.clCar = null;
      target.imageView7 = null;
      target.textView8 = null;
      target.textView12 = null;
      clDriverView.setOnClickListener(null);
      target.clDriver = null;
      target.ivDriverImgFront = null;
      target.cvDriverImgFront = null;
      target.ivDriverImgBack = null;
      target.cvDriverImgBack = null;
      btnUploadImgView.setOnClickListener(null);
      target.btnUploadImg = null;
      target.llThree = null;
      target.llObo = null;
      tvMoreView.setOnClickListener(null);
      target.tvMore = null;
      tvCarView.setOnClickListener(null);
      target.tvCar = null;
      tvDriverView.setOnClickListener(null);
      target.tvDriver = null;
      target.llMore = null;
    }
  }
}
