/*
 * Binds the single TextView of a SelectCarLevelAdapter.ViewHolder by id and clears it on unbind.
 * bind finds the required view through the Finder, casts and stores it, and returns an
 * InnerUnbinder over the holder. unbind nulls the field and then the holder reference, so it works
 * once and a second call throws IllegalStateException.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SelectCarLevelAdapter$ViewHolder$$ViewBinder<T extends SelectCarLevelAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_level, "field 'mTvSelectLevel'");
    target.mTvSelectLevel = (TextView) finder.castView(view, R.id.tv_select_level, "field 'mTvSelectLevel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCarLevelAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvSelectLevel = null;
    }
  }
}
