/*
 * Finds the required tv_select_age view in a SelectCarAgeAdapter row, casts it to TextView and
 * stores it on the holder. The returned InnerUnbinder is the only thing that clears it again.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SelectCarAgeAdapter$ViewHolder$$ViewBinder<T extends SelectCarAgeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvSelectAge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_select_age, "field 'mTvSelectAge'"), R.id.tv_select_age, "field 'mTvSelectAge'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCarAgeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs once only: it nulls mTvSelectAge and forgets the target, and any later call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvSelectAge = null;
    }
  }
}
