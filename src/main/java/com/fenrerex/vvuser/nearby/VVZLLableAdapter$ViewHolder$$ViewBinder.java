/*
 * Binds the label text view of a label item holder by id from the source, and returns an unbinder
 * that nulls that field and then drops its reference to the holder.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class VVZLLableAdapter$ViewHolder$$ViewBinder<T extends VVZLLableAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    target.mTvLable = finder.castView((View) finder.findRequiredView(source, R.id.tv_lable, "field 'mTvLable'"), R.id.tv_lable, "field 'mTvLable'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VVZLLableAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Once target has been cleared, a repeated unbind throws instead of acting on a stale
      // holder.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      // Clears the only field that bind assigned.
      target.mTvLable = null;
    }
  }
}
