/*
 * Fills the single image view of a SoMuchImgAdapter row holder and clears it again: bind finds
 * iv_so_much_img by id in source, casts it and stores it on the holder, and the returned
 * InnerUnbinder nulls that field on unbind.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SoMuchImgAdapter$ViewHolder$$ViewBinder<T extends SoMuchImgAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_so_much_img, "field 'iv_so_much_img'");
    target.iv_so_much_img = finder.castView(view, R.id.iv_so_much_img, "field 'iv_so_much_img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SoMuchImgAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so calling unbind again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iv_so_much_img = null;
    }
  }
}
