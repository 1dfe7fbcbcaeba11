/*
 * Binds the views of the order-for-another-person creation screen to the activity's fields and
 * routes their clicks to it. bind looks up each required view in source through the Finder and
 * casts it into the matching field of the target. For each clickable view it also keeps the View
 * in an InnerUnbinder and attaches a DebouncingOnClickListener that calls onViewClicked or
 * onViewClicked1. The returned InnerUnbinder undoes all of this once: it detaches the listeners
 * and nulls every field, and a second call throws.
 */
package com.fenrerex.vvuser.view.obo;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * The type parameter lets bind write straight into the activity's package-private fields and call
 * its click handlers without reflection.
 */
public class OrderByOtherCreateActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherCreateActivity> implements ViewBinder<T> {
  /**
   * Views are resolved in layout order, and every lookup is required, so a layout that lacks any
   * of these ids stops binding at that view.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what ButterKnife reports if the id is absent or the view has the
    // wrong type; it names both the field and the handler the view feeds.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw View is kept so that unbind can later remove the listener even though the field
    // itself will have been nulled.
    unbinder.ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap produces one call to
    // onViewClicked.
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
    // Views that only need a field and have no click handler are cast and assigned in one step,
    // and the unbinder does not record them.
    target.container1 = finder.castView(finder.findRequiredView(source, R.id.container1, "field 'container1'"), R.id.container1, "field 'container1'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    unbinder.tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_number_of_user, "field 'etNumberOfUser' and method 'onViewClicked'");
    target.etNumberOfUser = finder.castView(view, R.id.et_number_of_user, "field 'etNumberOfUser'");
    unbinder.etNumberOfUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start, end and the add-point row go to onViewClicked1 rather than onViewClicked; both
    // handlers switch on the view id.
    view = finder.findRequiredView(source, R.id.tv_start_loc, "field 'tvStartLoc' and method 'onViewClicked1'");
    target.tvStartLoc = finder.castView(view, R.id.tv_start_loc, "field 'tvStartLoc'");
    unbinder.tvStartLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_loc, "field 'tvEndLoc' and method 'onViewClicked1'");
    target.tvEndLoc = finder.castView(view, R.id.tv_end_loc, "field 'tvEndLoc'");
    unbinder.tvEndLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.llOne = finder.castView(finder.findRequiredView(source, R.id.ll_one, "field 'llOne'"), R.id.ll_one, "field 'llOne'");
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
    target.llTwo = finder.castView(finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'"), R.id.ll_two, "field 'llTwo'");
    target.etRemarks = finder.castView(finder.findRequiredView(source, R.id.et_remarks, "field 'etRemarks'"), R.id.et_remarks, "field 'etRemarks'");
    view = finder.findRequiredView(source, R.id.tv_more_need, "field 'tvMoreNeed' and method 'onViewClicked'");
    target.tvMoreNeed = finder.castView(view, R.id.tv_more_need, "field 'tvMoreNeed'");
    unbinder.tvMoreNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_money_msg, "field 'tvMoneyMsg' and method 'onViewClicked'");
    target.tvMoneyMsg = finder.castView(view, R.id.tv_money_msg, "field 'tvMoneyMsg'");
    unbinder.tvMoneyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llThree = finder.castView(finder.findRequiredView(source, R.id.ll_three, "field 'llThree'"), R.id.ll_three, "field 'llThree'");
    target.llObo = finder.castView(finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'"), R.id.ll_obo, "field 'llObo'");
    view = finder.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint' and method 'onViewClicked1'");
    target.llAddPoint = finder.castView(view, R.id.ll_add_point, "field 'llAddPoint'");
    unbinder.llAddPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked1(p0);
      }
    });
    target.tvAddPointTitle = finder.castView(finder.findRequiredView(source, R.id.tv_add_point_title, "field 'tvAddPointTitle'"), R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    target.llTravelMessage = finder.castView(finder.findRequiredView(source, R.id.ll_travel_message, "field 'llTravelMessage'"), R.id.ll_travel_message, "field 'llTravelMessage'");
    target.llTravelTime = finder.castView(finder.findRequiredView(source, R.id.ll_travel_time, "field 'llTravelTime'"), R.id.ll_travel_time, "field 'llTravelTime'");
    target.ivEndPointHaveTo = finder.castView(finder.findRequiredView(source, R.id.iv_end_point_have_to, "field 'ivEndPointHaveTo'"), R.id.iv_end_point_have_to, "field 'ivEndPointHaveTo'");
    target.etTravelMsg = finder.castView(finder.findRequiredView(source, R.id.et_travel_msg, "field 'etTravelMsg'"), R.id.et_travel_msg, "field 'etTravelMsg'");
    target.etPreTime = finder.castView(finder.findRequiredView(source, R.id.et_pre_time, "field 'etPreTime'"), R.id.et_pre_time, "field 'etPreTime'");
    target.tvAddPoint = finder.castView(finder.findRequiredView(source, R.id.tv_add_point, "field 'tvAddPoint'"), R.id.tv_add_point, "field 'tvAddPoint'");
    target.rvLocPoint = finder.castView(finder.findRequiredView(source, R.id.rv_loc_point, "field 'rvLocPoint'"), R.id.rv_loc_point, "field 'rvLocPoint'");
    target.etPreTimeS = finder.castView(finder.findRequiredView(source, R.id.et_pre_time_s, "field 'etPreTimeS'"), R.id.et_pre_time_s, "field 'etPreTimeS'");
    // The caller must keep this unbinder to release the views; bind itself holds no reference to
    // it.
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subtype that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the clickable views until unbind, so the listeners and fields can be
   * released together.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.obo.OrderByOtherCreateActivity> implements Unbinder {
    /**
     * Set to null after the first unbind; a null target is how a repeated unbind is detected.
     */
    private T target;

    /**
     * The fields from here through llAddPointView store exactly the views that received a click
     * listener in bind.
     */
    View ivBackView;

    View tvEditView;

    View tvStartTimeView;

    View etNumberOfUserView;

    View tvStartLocView;

    View tvEndLocView;

    View tvCarSizeView;

    View tvCarLevelView;

    View tvMoreNeedView;

    View tvMoneyMsgView;

    View llAddPointView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice is refused with an exception instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared before target is nulled because the overload needs the target to
      // reach them.
      unbind(target);
      target = null;
    }

    /**
     * Each clickable view has its listener removed before its field is nulled, which drops the
     * listener's reference to the activity; the other fields are simply nulled.
     */
    protected void unbind(final T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.container1 = null;
      tvStartTimeView.setOnClickListener(null);
      target.tvStartTime = null;
      etNumberOfUserView.setOnClickListener(null);
      target.etNumberOfUser = null;
      tvStartLocView.setOnClickListener(null);
      target.tvStartLoc = null;
      tvEndLocView.setOnClickListener(null);
      target.tvEndLoc = null;
      target.llOne = null;
      tvCarSizeView.setOnClickListener(null);
      target.tvCarSize = null;
      tvCarLevelView.setOnClickListener(null);
      target.tvCarLevel = null;
      target.llTwo = null;
      target.etRemarks = null;
      tvMoreNeedView.setOnClickListener(null);
      target.tvMoreNeed = null;
      tvMoneyMsgView.setOnClickListener(null);
      target.tvMoneyMsg = null;
      target.llThree = null;
      target.llObo = null;
      llAddPointView.setOnClickListener(null);
      target.llAddPoint = null;
      target.tvAddPointTitle = null;
      target.llTravelMessage = null;
      target.llTravelTime = null;
      target.ivEndPointHaveTo = null;
      target.etTravelMsg = null;
      target.etPreTime = null;
      target.tvAddPoint = null;
      target.rvLocPoint = null;
      target.etPreTimeS = null;
    }
  }
}
