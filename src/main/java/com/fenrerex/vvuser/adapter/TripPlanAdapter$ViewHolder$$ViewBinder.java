/*
 * Fills the ten view fields of a TripPlanAdapter.ViewHolder from the trip plan row layout and
 * clears them again. bind looks up each id through the Finder, casts the view into the matching
 * field, and returns an InnerUnbinder that holds the same target. Calling unbind on that object
 * nulls every field and drops the target, so it can be called only once.
 */
package com.fenrerex.vvuser.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TripPlanAdapter$ViewHolder$$ViewBinder<T extends TripPlanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, so the returned unbinder refers to the same holder whose fields are assigned
    // below.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with this field description in the error, so
    // item_trip_plan must contain all ten ids.
    view = finder.findRequiredView(source, R.id.cb_options, "field 'cbOptions'");
    target.cbOptions = finder.castView(view, R.id.cb_options, "field 'cbOptions'");
    view = finder.findRequiredView(source, R.id.btn_personal_trip, "field 'btnPersonalTrip'");
    target.btnPersonalTrip = finder.castView(view, R.id.btn_personal_trip, "field 'btnPersonalTrip'");
    // The field is btBusinessTrip, which differs from the btn prefix used by the other buttons,
    // and it must match the holder's declaration.
    view = finder.findRequiredView(source, R.id.bt_business_trip, "field 'btBusinessTrip'");
    target.btBusinessTrip = finder.castView(view, R.id.bt_business_trip, "field 'btBusinessTrip'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_start_loc, "field 'tvStartLoc'");
    target.tvStartLoc = finder.castView(view, R.id.tv_start_loc, "field 'tvStartLoc'");
    view = finder.findRequiredView(source, R.id.tv_end_loc, "field 'tvEndLoc'");
    target.tvEndLoc = finder.castView(view, R.id.tv_end_loc, "field 'tvEndLoc'");
    view = finder.findRequiredView(source, R.id.linearLayout5, "field 'linearLayout5'");
    target.linearLayout5 = finder.castView(view, R.id.linearLayout5, "field 'linearLayout5'");
    view = finder.findRequiredView(source, R.id.iv_past_due, "field 'ivPastDue'");
    target.ivPastDue = finder.castView(view, R.id.iv_past_due, "field 'ivPastDue'");
    view = finder.findRequiredView(source, R.id.cl_main, "field 'clMain'");
    target.clMain = finder.castView(view, R.id.cl_main, "field 'clMain'");
    return unbinder;
  }

  /**
   * A hook that lets a subclass supply an unbinder which clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TripPlanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call throws instead of silently
      // succeeding.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same ten fields bind assigned, releasing the holder's references to the row views.
     */
    protected void unbind(T target) {
      target.cbOptions = null;
      target.btnPersonalTrip = null;
      target.btBusinessTrip = null;
      target.btnDelete = null;
      target.tvStartTime = null;
      target.tvStartLoc = null;
      target.tvEndLoc = null;
      target.linearLayout5 = null;
      target.ivPastDue = null;
      target.clMain = null;
    }
  }
}
