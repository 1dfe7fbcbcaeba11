/*
 * Binds the three views of a SystemVehicleModelAdapter.ViewHolder by id and clears them on unbind.
 * bind finds each required view through the Finder and stores it on the holder, then returns an
 * InnerUnbinder over the holder. unbind nulls all three fields and then its own reference, so a
 * second call throws IllegalStateException.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SystemVehicleModelAdapter$ViewHolder$$ViewBinder<T extends SystemVehicleModelAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_zm, "field 'mTvZm'");
    target.mTvZm = (TextView) finder.castView(view, R.id.tv_zm, "field 'mTvZm'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.line, "field 'mLine'");
    // mLine is declared as a plain View, so it is stored directly without the castView step used
    // for the two TextViews.
    target.mLine = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SystemVehicleModelAdapter.ViewHolder> implements Unbinder {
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
      target.mTvZm = null;
      target.mName = null;
      target.mLine = null;
    }
  }
}
