/*
 * Binds the four views of a LocPointAdapter stop row to the matching ViewHolder fields by resource
 * id: two TextViews, the remove ImageView and the row's LinearLayout. It returns an InnerUnbinder
 * for undoing the binding. Each lookup is required and cast to the field's declared type, so a
 * layout lacking one of these ids fails at bind time rather than leaving a null field.
 */
package com.fenrerex.vvuser.view.obo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class LocPointAdapter$ViewHolder$$ViewBinder<T extends LocPointAdapter.ViewHolder>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.tvAddPointTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_add_point_title, "field 'tvAddPointTitle'"), R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    target.tvAddPoint = finder.castView(finder.<View>findRequiredView(source, R.id.tv_add_point, "field 'tvAddPoint'"), R.id.tv_add_point, "field 'tvAddPoint'");
    target.ivRemPoint = finder.castView(finder.<View>findRequiredView(source, R.id.iv_rem_point, "field 'ivRemPoint'"), R.id.iv_rem_point, "field 'ivRemPoint'");
    target.llAddPoint = finder.castView(finder.<View>findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint'"), R.id.ll_add_point, "field 'llAddPoint'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocPointAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind works once. It nulls the four fields through unbind(T) and then drops target, so a
      // second call hits this check and throws.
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
