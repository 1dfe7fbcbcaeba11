/*
 * Binds the five views that PlanCanceledFragment shows: the status text, the reason text, the
 * reviewer and operation-time texts, and the approval section. Each is found by id in the inflated
 * layout and cast to the field's type, and an unbinder is returned that nulls the same fields. The
 * fragment must call that unbinder once, when its view is destroyed.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PlanCanceledFragment$$ViewBinder<T extends PlanCanceledFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the layout lacks this id, so every listed id must exist in the
    // inflated layout.
    target.tvStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvRefuseReason = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_refuse_reason, "field 'tvRefuseReason'"), R.id.tv_refuse_reason, "field 'tvRefuseReason'");
    target.tvShenpiren = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_shenpiren, "field 'tvShenpiren'"), R.id.tv_shenpiren, "field 'tvShenpiren'");
    target.tvCaozuoshijian = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'"), R.id.tv_caozuoshijian, "field 'tvCaozuoshijian'");
    target.llShenpi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shenpi, "field 'llShenpi'"), R.id.ll_shenpi, "field 'llShenpi'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlanCanceledFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Clearing target after the first unbind turns a second call into an IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields set in bind, so the fragment can check any of them for null to know
     * its view is gone.
     */
    protected void unbind(T target) {
      target.tvStatus = null;
      target.tvRefuseReason = null;
      target.tvShenpiren = null;
      target.tvCaozuoshijian = null;
      target.llShenpi = null;
    }
  }
}
