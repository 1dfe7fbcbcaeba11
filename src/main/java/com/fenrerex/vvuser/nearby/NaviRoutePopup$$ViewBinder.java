/*
 * Connects NaviRoutePopup's three option TextViews to its fields and click handlers, and later
 * releases them. bind looks up each view by id in the source, stores it on the target, keeps a
 * copy in the unbinder and attaches a click listener. The unbinder returned by bind is the only
 * handle that can undo those listeners and field assignments, so whoever calls bind must keep it.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NaviRoutePopup$$ViewBinder<T extends NaviRoutePopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each view can be recorded on it as soon as it is
    // looked up.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the layout has no view with this id, and castView fails if the
    // view is not a TextView, so a layout edit that drops or retypes this view breaks bind at
    // once.
    view = finder.findRequiredView(source, R.id.tv_three_gaode, "field 'mTvThreeGaode' and method 'onViewClicked'");
    target.mTvThreeGaode = finder.castView(view, R.id.tv_three_gaode, "field 'mTvThreeGaode'");
    unbinder.threeGaodeView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so the
    // popup does not report the same choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_three_baidu, "field 'mTvThreeBaidu' and method 'onViewClicked'");
    target.mTvThreeBaidu = finder.castView(view, R.id.tv_three_baidu, "field 'mTvThreeBaidu'");
    unbinder.threeBaiduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This view is wired to both onViewClicked overloads, so one click runs them in order: first
    // the one that takes a View, then the one with no arguments.
    view = finder.findRequiredView(source, R.id.tv_inner_gaode, "field 'mTvInnerGaode', method 'onViewClicked', and method 'onViewClicked'");
    target.mTvInnerGaode = finder.castView(view, R.id.tv_inner_gaode, "field 'mTvInnerGaode'");
    unbinder.innerGaodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the three views whose listeners must be cleared; the target field doubles
   * as the flag that shows whether unbinding has already happened.
   */
  protected static class InnerUnbinder<T extends NaviRoutePopup> implements Unbinder {
    private T target;

    View threeGaodeView;

    View threeBaiduView;

    View innerGaodeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call to unbind throws instead of doing nothing, because target was set to null
      // after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each listener before nulling the matching field, so that no click can reach the
     * target after it has been released.
     */
    protected void unbind(T target) {
      threeGaodeView.setOnClickListener(null);
      target.mTvThreeGaode = null;
      threeBaiduView.setOnClickListener(null);
      target.mTvThreeBaidu = null;
      innerGaodeView.setOnClickListener(null);
      target.mTvInnerGaode = null;
    }
  }
}
