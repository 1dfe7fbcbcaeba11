/*
 * Fills the eight view fields of an OrderListOfMineAdapter.ViewHolder from an inflated order row
 * and returns an Unbinder that later sets them back to null. bind looks each view up by resource
 * id on the source and assigns it to the matching field, and InnerUnbinder holds the holder until
 * unbind runs once.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class OrderListOfMineAdapter$ViewHolder$$ViewBinder<T extends OrderListOfMineAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * findRequiredView makes every one of the eight ids mandatory, so an order row layout missing
   * any of them fails during binding, and the quoted field name identifies which one.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitleName = finder.castView(finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'"), R.id.tv_title_name, "field 'tvTitleName'");
    target.tvDate = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'");
    target.tvStartPosition = finder.castView(finder.findRequiredView(source, R.id.tv_start_position, "field 'tvStartPosition'"), R.id.tv_start_position, "field 'tvStartPosition'");
    target.tvEndPosition = finder.castView(finder.findRequiredView(source, R.id.tv_end_position, "field 'tvEndPosition'"), R.id.tv_end_position, "field 'tvEndPosition'");
    target.btnApply = finder.castView(finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'"), R.id.btn_apply, "field 'btnApply'");
    target.btnEdit = finder.castView(finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'"), R.id.btn_edit, "field 'btnEdit'");
    target.btnDelete = finder.castView(finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'");
    target.tvOrderStatus = finder.castView(finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'"), R.id.tv_order_status, "field 'tvOrderStatus'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderListOfMineAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check, together with clearing target afterwards, makes unbind one-shot: a second
      // call throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Resets exactly the fields bind assigned, leaving the holder with no references to the row's
     * views.
     */
    protected void unbind(T target) {
      target.tvTitleName = null;
      target.tvDate = null;
      target.tvStartPosition = null;
      target.tvEndPosition = null;
      target.btnApply = null;
      target.btnEdit = null;
      target.btnDelete = null;
      target.tvOrderStatus = null;
    }
  }
}
