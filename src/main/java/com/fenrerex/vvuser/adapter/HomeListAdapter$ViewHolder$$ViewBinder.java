/*
 * Connects the view fields of a HomeListAdapter.ViewHolder to the views inside one inflated list
 * row and later detaches them. bind resolves each id against the source through the Finder, casts
 * the view to the field's declared type, stores it on the target and returns an InnerUnbinder that
 * holds the same target. Calling unbind on that object sets all twenty-one view fields back to
 * null and drops its own reference, so a second call throws. The Finder decides how an id is
 * looked up in the source object.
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
import com.fenrerex.vvuser.view.CircleImageView;

/**
 * Type parameter T is bounded by the holder class, so every assignment below reaches fields
 * declared on HomeListAdapter.ViewHolder.
 */
public class HomeListAdapter$ViewHolder$$ViewBinder<T extends HomeListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and is returned only after all twenty-one fields
    // have been assigned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the given description when the id is absent from the source, and
    // castView converts the found View to the field's type, reusing the id and description so a
    // type mismatch names the field.
    target.ll_item_main = finder.castView(finder.findRequiredView(source, R.id.ll_item_main, "field 'll_item_main'"), R.id.ll_item_main, "field 'll_item_main'");
    target.ll_head = finder.castView(finder.findRequiredView(source, R.id.ll_head, "field 'll_head'"), R.id.ll_head, "field 'll_head'");
    target.iv_order_status = finder.castView(finder.findRequiredView(source, R.id.iv_order_status, "field 'iv_order_status'"), R.id.iv_order_status, "field 'iv_order_status'");
    target.tv_order_status = finder.castView(finder.findRequiredView(source, R.id.tv_order_status, "field 'tv_order_status'"), R.id.tv_order_status, "field 'tv_order_status'");
    target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    target.tv_start_position = finder.castView(finder.findRequiredView(source, R.id.tv_start_position, "field 'tv_start_position'"), R.id.tv_start_position, "field 'tv_start_position'");
    target.ll_mark_points = finder.castView(finder.findRequiredView(source, R.id.ll_mark_points, "field 'll_mark_points'"), R.id.ll_mark_points, "field 'll_mark_points'");
    target.tv_mark_points = finder.castView(finder.findRequiredView(source, R.id.tv_mark_points, "field 'tv_mark_points'"), R.id.tv_mark_points, "field 'tv_mark_points'");
    target.tv_end_position = finder.castView(finder.findRequiredView(source, R.id.tv_end_position, "field 'tv_end_position'"), R.id.tv_end_position, "field 'tv_end_position'");
    target.ll_driver_message = finder.castView(finder.findRequiredView(source, R.id.ll_driver_message, "field 'll_driver_message'"), R.id.ll_driver_message, "field 'll_driver_message'");
    target.tv_driver_license = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license, "field 'tv_driver_license'"), R.id.tv_driver_license, "field 'tv_driver_license'");
    target.civ_driver_photo = finder.castView(finder.findRequiredView(source, R.id.civ_driver_photo, "field 'civ_driver_photo'"), R.id.civ_driver_photo, "field 'civ_driver_photo'");
    target.tv_driver_username = finder.castView(finder.findRequiredView(source, R.id.tv_driver_username, "field 'tv_driver_username'"), R.id.tv_driver_username, "field 'tv_driver_username'");
    target.btn_urge = finder.castView(finder.findRequiredView(source, R.id.btn_urge, "field 'btn_urge'"), R.id.btn_urge, "field 'btn_urge'");
    target.btn_cancel = finder.castView(finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'"), R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_tel = finder.castView(finder.findRequiredView(source, R.id.btn_tel, "field 'btn_tel'"), R.id.btn_tel, "field 'btn_tel'");
    target.btn_edit = finder.castView(finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'"), R.id.btn_edit, "field 'btn_edit'");
    target.btn_delete = finder.castView(finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'"), R.id.btn_delete, "field 'btn_delete'");
    target.btn_submit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
    target.iv_sms = finder.castView(finder.findRequiredView(source, R.id.iv_sms, "field 'iv_sms'"), R.id.iv_sms, "field 'iv_sms'");
    target.iv_tel = finder.castView(finder.findRequiredView(source, R.id.iv_tel, "field 'iv_tel'"), R.id.iv_tel, "field 'iv_tel'");
    // The caller keeps this unbinder to clear the same holder's fields later.
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the bound holder until unbind runs, so the holder's views stay reachable until then.
   */
  protected static class InnerUnbinder<T extends HomeListAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null after unbinding, which also marks this unbinder as used.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second call: once target is null there is nothing left to clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder be collected and makes the next unbind call hit the
      // guard above.
      target = null;
    }

    /**
     * Clears the same twenty-one fields that bind assigned; an override should call this to keep
     * them cleared.
     */
    protected void unbind(T target) {
      target.ll_item_main = null;
      target.ll_head = null;
      target.iv_order_status = null;
      target.tv_order_status = null;
      target.tv_date = null;
      target.tv_start_position = null;
      target.ll_mark_points = null;
      target.tv_mark_points = null;
      target.tv_end_position = null;
      target.ll_driver_message = null;
      target.tv_driver_license = null;
      target.civ_driver_photo = null;
      target.tv_driver_username = null;
      target.btn_urge = null;
      target.btn_cancel = null;
      target.btn_tel = null;
      target.btn_edit = null;
      target.btn_delete = null;
      target.btn_submit = null;
      target.iv_sms = null;
      target.iv_tel = null;
    }
  }
}
