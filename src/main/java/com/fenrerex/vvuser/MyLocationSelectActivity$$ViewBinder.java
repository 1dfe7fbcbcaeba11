/*
 * Binds the views of MyLocationSelectActivity by id and wires their clicks for ButterKnife. bind
 * looks up each required view, casts it into the matching field on the target, and records every
 * clickable view on an InnerUnbinder. Every click listener here is a DebouncingOnClickListener
 * that calls target.onViewClicked, which tells the views apart by id. The returned unbinder must
 * be called at most once: it removes those listeners and nulls the target's view fields.
 */
package com.fenrerex.vvuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.fenrerex.vvuser.view.ClearEditText;

@SuppressWarnings("unchecked")
public class MyLocationSelectActivity$$ViewBinder<T extends com.fenrerex.vvuser.MyLocationSelectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as it is
    // found, because unbind later needs those references to clear their listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ceSelect = finder.castView(finder.findRequiredView(source, R.id.ce_select, "field \'ceSelect\'"), R.id.ce_select, "field \'ceSelect\'");
    target.mMapView = finder.castView(finder.findRequiredView(source, R.id.map, "field \'mMapView\'"), R.id.map, "field \'mMapView\'");
    View view;
    // findRequiredView fails when the id is missing from the layout, and this description text,
    // naming both the field and the method that needed the view, goes into that failure.
    view = finder.findRequiredView(source, R.id.iv_location, "field \'mIvLocation\' and method \'onViewClicked\'");
    target.mIvLocation = finder.castView(view, R.id.iv_location, "field \'mIvLocation\'");
    unbinder.ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_center_location, "field \'mIvCenterLocation\' and method \'onViewClicked\'");
    target.mIvCenterLocation = finder.castView(view, R.id.iv_center_location, "field \'mIvCenterLocation\'");
    unbinder.ivCenterLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field \'tvCity\' and method \'onViewClicked\'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field \'tvCity\'");
    unbinder.tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more, "field \'tvMore\' and method \'onViewClicked\'");
    target.tvMore = finder.castView(view, R.id.tv_more, "field \'tvMore\'");
    unbinder.tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerViewSelect = finder.castView(finder.findRequiredView(source, R.id.recyclerview_select, "field \'mRecyclerViewSelect\'"), R.id.recyclerview_select, "field \'mRecyclerViewSelect\'");
    target.mRecyclerViewSearch = finder.castView(finder.findRequiredView(source, R.id.recyclerview_search, "field \'mRecyclerViewSearch\'"), R.id.recyclerview_search, "field \'mRecyclerViewSearch\'");
    // ll_main_title gets a click handler but no field on the target, so the unbinder keeps the
    // only reference used to remove its listener.
    view = finder.findRequiredView(source, R.id.ll_main_title, "method \'onViewClicked\'");
    unbinder.llMainTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * A protected hook, so a subclass binder can return its own InnerUnbinder subclass that clears
   * more bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.MyLocationSelectActivity> implements Unbinder {
    private T target;

    View ivLocationView;

    View ivCenterLocationView;

    View tvCityView;

    View tvMoreView;

    View llMainTitleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first one sets target to null at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed from the five stored views, while ceSelect, mMapView and the two
     * RecyclerViews have no listener and are only nulled on the target.
     */
    protected void unbind(T target) {
      target.ceSelect = null;
      target.mMapView = null;
      ivLocationView.setOnClickListener(null);
      target.mIvLocation = null;
      ivCenterLocationView.setOnClickListener(null);
      target.mIvCenterLocation = null;
      tvCityView.setOnClickListener(null);
      target.tvCity = null;
      tvMoreView.setOnClickListener(null);
      target.tvMore = null;
      target.mRecyclerViewSelect = null;
      target.mRecyclerViewSearch = null;
      llMainTitleView.setOnClickListener(null);
    }
  }
}
