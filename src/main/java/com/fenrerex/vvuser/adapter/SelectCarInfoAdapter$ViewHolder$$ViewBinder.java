/*
 * Binds the two views of a SelectCarInfoAdapter.ViewHolder by id and clears them again on unbind.
 * bind finds each required view through the Finder, casts it to its field's type and stores it on
 * the holder, then returns an InnerUnbinder that holds that holder; unbind nulls both fields and
 * then drops the holder.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SelectCarInfoAdapter$ViewHolder$$ViewBinder<T extends SelectCarInfoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_select_info, "field 'mTvSelectInfo'");
    target.mTvSelectInfo = (TextView) finder.castView(view, R.id.tv_select_info, "field 'mTvSelectInfo'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'mIvSelect'");
    target.mIvSelect = (ImageView) finder.castView(view, R.id.iv_select, "field 'mIvSelect'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCarInfoAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The holder reference is nulled after the first unbind, so a repeated call fails here
      // rather than doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvSelectInfo = null;
      target.mIvSelect = null;
    }
  }
}
