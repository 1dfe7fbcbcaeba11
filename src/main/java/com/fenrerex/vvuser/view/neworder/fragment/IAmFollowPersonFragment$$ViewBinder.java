/*
 * Binds the three views that IAmFollowPersonFragment reads (a list, its load-more container and a
 * placeholder image) by looking each one up by id in the inflated layout and casting it to the
 * field's type. It returns an unbinder that later nulls those same fields. Binding must happen
 * before the fragment touches the views, and the returned unbinder can be used once; a second
 * unbind throws.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IAmFollowPersonFragment$$ViewBinder<T extends IAmFollowPersonFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws when the id is absent, so the layout must contain all three ids.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'");
    target.ivTouch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'"), R.id.iv_touch, "field 'ivTouch'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IAmFollowPersonFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target marks a finished unbind, so a repeated call fails loudly instead of doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.ivTouch = null;
    }
  }
}
