/*
 * Assigns the four views of one item row to a LocPointAdapter.ViewHolder's fields and throws at
 * the first id that is not found in the row. unbind on the returned InnerUnbinder nulls those four
 * fields, and a second call throws because the target has already been cleared.
 */
package com.fenrerex.vvuser.view.neworder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class LocPointAdapter$ViewHolder$$ViewBinder<T extends LocPointAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvAddPointTitle = finder.castView(finder.findRequiredView(source, R.id.tv_add_point_title, "field 'tvAddPointTitle'"), R.id.tv_add_point_title, "field 'tvAddPointTitle'");
    target.tvAddPoint = finder.castView(finder.findRequiredView(source, R.id.tv_add_point, "field 'tvAddPoint'"), R.id.tv_add_point, "field 'tvAddPoint'");
    target.ivRemPoint = finder.castView(finder.findRequiredView(source, R.id.iv_rem_point, "field 'ivRemPoint'"), R.id.iv_rem_point, "field 'ivRemPoint'");
    target.llAddPoint = finder.castView(finder.findRequiredView(source, R.id.ll_add_point, "field 'llAddPoint'"), R.id.ll_add_point, "field 'llAddPoint'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LocPointAdapter.ViewHolder> implements Unbinder {
    /**
     * Cleared after the first unbind, so a second call is rejected.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, because this binder attaches no listeners.
     */
    protected void unbind(T target) {
      target.tvAddPointTitle = null;
      target.tvAddPoint = null;
      target.ivRemPoint = null;
      target.llAddPoint = null;
    }
  }
}
