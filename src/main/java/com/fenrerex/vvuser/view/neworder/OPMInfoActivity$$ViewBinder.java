/*
 * Connects the plan-detail screen's fields to the views in its layout and removes that connection
 * again on request. bind looks up each required view by id in source, casts it and stores it in
 * the matching field of target. Only the back icon and the personal-trip button get click
 * listeners, and both forward to target.onViewClicked. Their View objects are also kept in the
 * unbinder, so unbind can detach the listeners before it nulls every bound field.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Binds OPMInfoActivity; the type parameter also lets a subclass of that activity reuse this
 * binder.
 */
public class OPMInfoActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.OPMInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source, and the description string goes
    // into that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Kept only so unbind can clear this listener later; fields without listeners need no stored
    // view.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headBack = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.ivModify = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_modify, "field 'ivModify'"), R.id.iv_modify, "field 'ivModify'");
    target.headMore = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.tabLayout = (TabLayout) finder.castView(finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.btn_personal_trip, "field 'btnPersonalTrip' and method 'onViewClicked'");
    target.btnPersonalTrip = (Button) finder.castView(view, R.id.btn_personal_trip, "field 'btnPersonalTrip'");
    unbinder.btnPersonalTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvIsError = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rv_is_error, "field 'rvIsError'"), R.id.rv_is_error, "field 'rvIsError'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.OPMInfoActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View btnPersonalTripView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both click listeners, then nulls every field bind assigned, so the activity holds
     * no view references after unbinding.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.ivModify = null;
      target.headMore = null;
      target.tabLayout = null;
      target.viewPager = null;
      btnPersonalTripView.setOnClickListener(null);
      target.btnPersonalTrip = null;
      target.rvIsError = null;
    }
  }
}
