/*
 * Looks up the activity's views in the given source, stores them in the activity's fields, and
 * wires four of them so that a click calls the activity's onViewClicked. bind must run before any
 * of those fields is read. It returns an InnerUnbinder that keeps the four clickable views so
 * their listeners can be removed later. unbind detaches those listeners and nulls every field that
 * bind filled, and a second unbind throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TripPlanInfoActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity>
    implements ViewBinder<T> {
  /**
   * Each findRequiredView fails with the given description when the id is absent, so a layout
   * missing any of the ten views stops binding at that view. castView then converts the view to
   * the field's declared type.
   */
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // ivBack is looked up by a literal resource id, while the other nine fields use R constants.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.iv_modify, "field 'ivModify' and method 'onViewClicked'");
    target.ivModify = finder.castView(view, R.id.iv_modify, "field 'ivModify'");
    // The raw view is kept on the unbinder because unbind needs it to remove the listener, even
    // though the target field is nulled.
    unbinder.ivModifyView = view;
    // All four listeners forward to the same onViewClicked, which switches on the clicked view's
    // id. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_personal_trip, "field 'btnPersonalTrip' and method 'onViewClicked'");
    target.btnPersonalTrip = finder.castView(view, R.id.btn_personal_trip, "field 'btnPersonalTrip'");
    unbinder.btnPersonalTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_business_trip, "field 'btBusinessTrip' and method 'onViewClicked'");
    target.btBusinessTrip = finder.castView(view, R.id.bt_business_trip, "field 'btBusinessTrip'");
    unbinder.btBusinessTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    unbinder.btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller holds this object to undo the bindings later.
    return unbinder;
  }

  /**
   * Kept as a separate protected hook so a subclass binder can return its own InnerUnbinder
   * subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity> implements Unbinder {
    /**
     * Becomes null after the first unbind, and that null is what marks the bindings as cleared.
     */
    private T target;

    View ivModifyView;

    View btnPersonalTripView;

    View btBusinessTripView;

    View btnDeleteView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Uses the four views saved during bind, so it assumes bind completed. It does not null those
     * saved view references.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.headMore = null;
      target.tabLayout = null;
      target.viewPager = null;
      ivModifyView.setOnClickListener(null);
      target.ivModify = null;
      btnPersonalTripView.setOnClickListener(null);
      target.btnPersonalTrip = null;
      btBusinessTripView.setOnClickListener(null);
      target.btBusinessTrip = null;
      btnDeleteView.setOnClickListener(null);
      target.btnDelete = null;
    }
  }
}
