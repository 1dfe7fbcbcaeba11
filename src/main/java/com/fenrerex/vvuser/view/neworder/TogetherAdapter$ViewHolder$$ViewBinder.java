/*
 * Binds the four view fields of a TogetherAdapter.ViewHolder by id and later clears them. bind
 * finds each view in source, casts it to the type of its field and returns an InnerUnbinder
 * holding the holder. That unbinder's unbind nulls the same four fields and drops the holder, so
 * only one unbind per bind is allowed.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TogetherAdapter$ViewHolder$$ViewBinder<T extends TogetherAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    TogetherAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails when source has no view with that id; the quoted field name is only used
    // in the error text.
    view = finder.findRequiredView(source, R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    target.tvAddPointTitle = finder.castView(view, R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    view = finder.findRequiredView(source, R.id.tv_add_point, "field 'tvAddPoint'");
    target.tvAddPoint = finder.castView(view, R.id.tv_add_point, "field 'tvAddPoint'");
    view = finder.findRequiredView(source, R.id.iv_rem_point, "field 'ivRemPoint'");
    // castView converts the found view to the field's type, so a layout view of another type fails
    // here rather than later.
    target.ivRemPoint = finder.castView(view, R.id.iv_rem_point, "field 'ivRemPoint'");
    view = finder.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint'");
    target.llAddPoint = finder.castView(view, R.id.ll_add_point, "field 'llAddPoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TogetherAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Once cleared, target is null, so a second unbind throws instead of nulling fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvAddPointTitle = null;
      target.tvAddPoint = null;
      target.ivRemPoint = null;
      target.llAddPoint = null;
    }
  }
}
