/*
 * Binds and releases the single fee text view of a child fee row holder. bind looks the view up by
 * id in the source and stores it on the holder, and the returned unbinder later nulls that field
 * again.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class VVZLChildFeeAdapter$ViewHolder$$ViewBinder<T extends VVZLChildFeeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.mTvTypeFee = finder.castView((View) finder.findRequiredView(source, R.id.tv_type_fee, "field 'mTvTypeFee'"), R.id.tv_type_fee, "field 'mTvTypeFee'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VVZLChildFeeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Each unbinder works once: after the first call target is null, so a second call throws
      // instead of touching the holder.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      // Dropping the reference lets the holder be collected and marks this unbinder as spent.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTvTypeFee = null;
    }
  }
}
