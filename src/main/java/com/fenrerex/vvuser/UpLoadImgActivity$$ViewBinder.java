/*
 * Binds six views from the activity's layout to its fields. It attaches click listeners to three
 * of them, tvBg, btnCancel and btnSave, and each listener calls onViewClicked. It returns an
 * unbinder that keeps those three views, so it can later detach the listeners and null every bound
 * field. Unbinding works once per bind.
 */
package com.fenrerex.vvuser;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class UpLoadImgActivity$$ViewBinder<T extends UpLoadImgActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as
    // that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method for the error Butter Knife raises when
    // this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_bg, "field 'tvBg' and method 'onViewClicked'");
    target.tvBg = finder.castView(view, R.id.tv_bg, "field 'tvBg'");
    unbinder.tvBgView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to the activity's
    // shared click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    unbinder.btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTitle, gvItem and clMain have no click handler, so only their fields are set and nothing
    // is kept on the unbinder for them.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    unbinder.btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_item, "field 'gvItem'");
    target.gvItem = finder.castView(view, R.id.gv_item, "field 'gvItem'");
    view = finder.findRequiredView(source, R.id.cl_main, "field 'clMain'");
    target.clMain = finder.castView(view, R.id.cl_main, "field 'clMain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UpLoadImgActivity> implements Unbinder {
    /**
     * The target doubles as a once-only flag: it is set to null after the first unbind, and a
     * second call throws.
     */
    private T target;

    View tvBgView;

    View btnCancelView;

    View btnSaveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The clickable views are held separately so their listeners can still be cleared after the
     * matching fields are set to null.
     */
    protected void unbind(T target) {
      tvBgView.setOnClickListener(null);
      target.tvBg = null;
      btnCancelView.setOnClickListener(null);
      target.btnCancel = null;
      target.tvTitle = null;
      btnSaveView.setOnClickListener(null);
      target.btnSave = null;
      target.gvItem = null;
      target.clMain = null;
    }
  }
}
