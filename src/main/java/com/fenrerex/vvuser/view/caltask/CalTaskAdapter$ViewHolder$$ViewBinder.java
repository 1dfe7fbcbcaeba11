/*
 * Binds the six view fields of a CalTaskAdapter.ViewHolder: each view id is looked up in the
 * source through the ButterKnife Finder and cast to the field's type. bind returns an unbinder
 * that later sets those same six fields back to null. bind has to run before the holder's fields
 * are read. unbind works only once, because the first call clears the target and any later call
 * throws.
 */
package com.fenrerex.vvuser.view.caltask;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CalTaskAdapter$ViewHolder$$ViewBinder<T extends CalTaskAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup, but it is only returned once all six views are
    // found; findRequiredView fails on a missing id, so a layout without any of these ids aborts
    // the whole bind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_time = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_content = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
    target.btn_delete = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
    target.cv_item_main = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cv_item_main, "field 'cv_item_main'"), R.id.cv_item_main, "field 'cv_item_main'");
    target.cl_main = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_main, "field 'cl_main'"), R.id.cl_main, "field 'cl_main'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CalTaskAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The held target is the only record of whether bindings are live, so a second unbind throws
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the holder stops holding references to the
     * row's views.
     */
    protected void unbind(T target) {
      target.tv_date = null;
      target.tv_time = null;
      target.tv_content = null;
      target.btn_delete = null;
      target.cv_item_main = null;
      target.cl_main = null;
    }
  }
}
