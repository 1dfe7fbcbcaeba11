/*
 * Fills the single text view of a UseHelperAdapter row holder: bind finds tv_use_help_item by id
 * in source, casts it and stores it on the holder, and the returned InnerUnbinder nulls that field
 * when unbind is called.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class UseHelperAdapter$ViewHolder$$ViewBinder<T extends UseHelperAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_use_help_item, "field 'tv_use_help_item'");
    target.tv_use_help_item = finder.castView(view, R.id.tv_use_help_item, "field 'tv_use_help_item'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UseHelperAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_use_help_item = null;
    }
  }
}
