/*
 * Connects the nine view fields of a BaseListFragment to views found by id in a given source, and
 * clears them again on request. bind looks up each id as a required view, casts it to the field's
 * type and stores it on the target, then returns an InnerUnbinder holding that target. Calling
 * unbind on that object once nulls all nine fields and drops the target; a second call throws.
 */
package com.fenrerex.vvuser.base;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseListFragment$$ViewBinder<T extends BaseListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so it holds the target; createUnbinder is the hook a subclass
    // binder can override to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup here is required, so the layout behind source must contain all nine ids, and
    // each view must be of the field's type for the cast to succeed.
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.smart_refresh, "field 'smartRefresh'");
    target.smartRefresh = (SmartRefreshLayout) finder.castView(view, R.id.smart_refresh, "field 'smartRefresh'");
    view = (View) finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'");
    target.ivTouch = (ImageView) finder.castView(view, R.id.iv_touch, "field 'ivTouch'");
    view = (View) finder.findRequiredView(source, R.id.cb_options, "field 'cbOptions'");
    target.cbOptions = (CheckBox) finder.castView(view, R.id.cb_options, "field 'cbOptions'");
    view = (View) finder.findRequiredView(source, R.id.btn_3, "field 'btn3'");
    target.btn3 = (TextView) finder.castView(view, R.id.btn_3, "field 'btn3'");
    view = (View) finder.findRequiredView(source, R.id.btn_2, "field 'btn2'");
    target.btn2 = (TextView) finder.castView(view, R.id.btn_2, "field 'btn2'");
    view = (View) finder.findRequiredView(source, R.id.btn_1, "field 'btn1'");
    target.btn1 = (TextView) finder.castView(view, R.id.btn_1, "field 'btn1'");
    view = (View) finder.findRequiredView(source, R.id.cl_options, "field 'clOptions'");
    target.clOptions = (ConstraintLayout) finder.castView(view, R.id.cl_options, "field 'clOptions'");
    view = (View) finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
    target.tvCancel = (TextView) finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BaseListFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails with
      // IllegalStateException instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable so a subclass unbinder can clear more fields; this version clears only the nine
     * fields bound above.
     */
    protected void unbind(T target) {
      target.recyclerView = null;
      target.smartRefresh = null;
      target.ivTouch = null;
      target.cbOptions = null;
      target.btn3 = null;
      target.btn2 = null;
      target.btn1 = null;
      target.clOptions = null;
      target.tvCancel = null;
    }
  }
}
