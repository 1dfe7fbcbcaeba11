/*
 * Binds the three view fields of a PlanNoteBeanAdapter.ViewHolder by id and later clears them.
 * bind looks up each view, casts it to the field's type and returns an InnerUnbinder that
 * remembers the holder; unbind nulls the same three fields, then forgets the holder.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.JustifyTextView;

public class PlanNoteBeanAdapter$ViewHolder$$ViewBinder<T extends PlanNoteBeanAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PlanNoteBeanAdapter$ViewHolder$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if source lacks this id; the quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.jtv_msg, "field 'jtvMsg'");
    target.jtvMsg = finder.castView(view, R.id.jtv_msg, "field 'jtvMsg'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PlanNoteBeanAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // After the first unbind target is null, so each unbinder can clear its bindings only once
      // and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvType = null;
      target.tvTime = null;
      target.jtvMsg = null;
    }
  }
}
