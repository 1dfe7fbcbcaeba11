/*
 * Binds HomeFragment's three views by id and returns an unbinder that clears them again. bind
 * looks up each id as a required view, so a missing id fails there, then casts it into the
 * matching field. InnerUnbinder keeps the target until unbind, nulls the three fields, then drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.fenrerex.vvuser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    /**
     * Overridable hook that unbind() calls once, before forgetting the target.
     */
    protected void unbind(T target) {
      target.recyclerview = null;
      target.smartRefresh = null;
      target.ivTouch = null;
    }
  }
}
