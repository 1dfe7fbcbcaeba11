/*
 * Wires the two image views of a RegisterUrlAdapter row into its holder and clears them again.
 * bind looks up iv_image and iv_del in source with Butter Knife's required-view lookup, casts each
 * one to ImageView and stores it on the target. It then returns an InnerUnbinder made for that
 * target.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class RegisterUrlAdapter$ViewHolder$$ViewBinder<T extends RegisterUrlAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mIvImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mIvImage'"), R.id.iv_image, "field 'mIvImage'");
    target.mIvDel = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel'"), R.id.iv_del, "field 'mIvDel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RegisterUrlAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Works only once: it nulls both view fields and drops the target, so a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvImage = null;
      target.mIvDel = null;
    }
  }
}
