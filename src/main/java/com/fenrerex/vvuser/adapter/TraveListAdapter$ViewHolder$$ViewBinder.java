/*
 * Fills the ten view fields of a TraveListAdapter.ViewHolder from a row layout and clears them
 * again. bind looks up each view by id through the Finder, casts it into the matching field, and
 * returns an InnerUnbinder that holds the same target. Calling unbind on that object nulls every
 * field and then drops the target, so it works exactly once.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TraveListAdapter$ViewHolder$$ViewBinder<T extends TraveListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it already points at the target whose fields
    // are being filled.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent, and the quoted text names the field in that
    // error, so the inflated layout must contain all ten ids.
    view = finder.findRequiredView(source, R.id.ll_item_main, "field 'll_item_main'");
    target.ll_item_main = finder.castView(view, R.id.ll_item_main, "field 'll_item_main'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'll_head'");
    target.ll_head = finder.castView(view, R.id.ll_head, "field 'll_head'");
    view = finder.findRequiredView(source, R.id.iv_order_status, "field 'iv_order_status'");
    target.iv_order_status = finder.castView(view, R.id.iv_order_status, "field 'iv_order_status'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_order_status = finder.castView(view, R.id.tv_order_status, "field 'tv_order_status'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_start_position, "field 'tv_start_position'");
    target.tv_start_position = finder.castView(view, R.id.tv_start_position, "field 'tv_start_position'");
    view = finder.findRequiredView(source, R.id.tv_end_position, "field 'tv_end_position'");
    target.tv_end_position = finder.castView(view, R.id.tv_end_position, "field 'tv_end_position'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
    target.btn_edit = finder.castView(view, R.id.btn_edit, "field 'btn_edit'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TraveListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call lands here and throws rather
      // than clearing a holder twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields bind set, so the holder no longer keeps references to the row's
     * views.
     */
    protected void unbind(T target) {
      target.ll_item_main = null;
      target.ll_head = null;
      target.iv_order_status = null;
      target.tv_order_status = null;
      target.tv_date = null;
      target.tv_start_position = null;
      target.tv_end_position = null;
      target.btn_submit = null;
      target.btn_edit = null;
      target.btn_delete = null;
    }
  }
}
