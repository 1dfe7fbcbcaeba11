/*
 * Fills the five view fields of a DDAdapter.ViewHolder from its layout, and clears them again on
 * unbind. bind looks up each id through the Finder, which requires the view and casts it to the
 * field's type, and then returns an unbinder that holds the target. unbind nulls the same fields
 * and can run only once.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class DDAdapter$ViewHolder$$ViewBinder<T extends DDAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, and a subclass can override createUnbinder to
    // return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.ivBg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'");
    target.ivItem = finder.castView(finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'"), R.id.iv_item, "field 'ivItem'");
    target.ivDel = finder.castView(finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'"), R.id.iv_del, "field 'ivDel'");
    target.customProgressBar = finder.castView(finder.findRequiredView(source, R.id.customProgressBar, "field 'customProgressBar'"), R.id.customProgressBar, "field 'customProgressBar'");
    target.clMain = finder.castView(finder.findRequiredView(source, R.id.cl_main, "field 'clMain'"), R.id.cl_main, "field 'clMain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends DDAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind set, so the holder no longer references the views.
     */
    protected void unbind(T target) {
      target.ivBg = null;
      target.ivItem = null;
      target.ivDel = null;
      target.customProgressBar = null;
      target.clMain = null;
    }
  }
}
