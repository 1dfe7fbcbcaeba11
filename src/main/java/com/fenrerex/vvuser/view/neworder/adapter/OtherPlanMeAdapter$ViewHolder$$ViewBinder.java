/*
 * Binds each view field of OtherPlanMeAdapter.ViewHolder to its view in the item layout and clears
 * those fields again on unbind. bind looks up each id in source through the Finder, casts the view
 * to the field's declared type and stores it on the target. It returns an InnerUnbinder that holds
 * the same target. Calling unbind on that object nulls every field bind set and drops the target
 * reference, so it can succeed only once.
 */
package com.fenrerex.vvuser.view.neworder.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Works on any ViewHolder subtype T, so a subclass holder that inherits these fields can be bound
 * by the same code.
 */
public class OtherPlanMeAdapter$ViewHolder$$ViewBinder<T extends OtherPlanMeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target that the following
    // assignments fill in; the caller keeps it to release them later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair of lines looks up one required id in source and casts it to the field's type; the
    // quoted text names the field in the error raised when the view is absent or of the wrong
    // type. The pairs are independent, but a failure part way leaves the later fields unset.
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
    view = finder.findRequiredView(source, R.id.ll_mark_points, "field 'll_mark_points'");
    target.ll_mark_points = finder.castView(view, R.id.ll_mark_points, "field 'll_mark_points'");
    view = finder.findRequiredView(source, R.id.tv_mark_points, "field 'tv_mark_points'");
    target.tv_mark_points = finder.castView(view, R.id.tv_mark_points, "field 'tv_mark_points'");
    view = finder.findRequiredView(source, R.id.tv_end_position, "field 'tv_end_position'");
    target.tv_end_position = finder.castView(view, R.id.tv_end_position, "field 'tv_end_position'");
    view = finder.findRequiredView(source, R.id.ll_driver_message, "field 'll_driver_message'");
    target.ll_driver_message = finder.castView(view, R.id.ll_driver_message, "field 'll_driver_message'");
    view = finder.findRequiredView(source, R.id.tv_driver_license, "field 'tv_driver_license'");
    target.tv_driver_license = finder.castView(view, R.id.tv_driver_license, "field 'tv_driver_license'");
    view = finder.findRequiredView(source, R.id.civ_driver_photo, "field 'civ_driver_photo'");
    target.civ_driver_photo = finder.castView(view, R.id.civ_driver_photo, "field 'civ_driver_photo'");
    view = finder.findRequiredView(source, R.id.tv_driver_username, "field 'tv_driver_username'");
    target.tv_driver_username = finder.castView(view, R.id.tv_driver_username, "field 'tv_driver_username'");
    view = finder.findRequiredView(source, R.id.btn_urge, "field 'btn_urge'");
    target.btn_urge = finder.castView(view, R.id.btn_urge, "field 'btn_urge'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.btn_tel, "field 'btn_tel'");
    target.btn_tel = finder.castView(view, R.id.btn_tel, "field 'btn_tel'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btn_edit'");
    target.btn_edit = finder.castView(view, R.id.btn_edit, "field 'btn_edit'");
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.iv_sms, "field 'iv_sms'");
    target.iv_sms = finder.castView(view, R.id.iv_sms, "field 'iv_sms'");
    view = finder.findRequiredView(source, R.id.iv_tel, "field 'iv_tel'");
    target.iv_tel = finder.castView(view, R.id.iv_tel, "field 'iv_tel'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subtype that also clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OtherPlanMeAdapter.ViewHolder> implements Unbinder {
    /**
     * Set to null by the first unbind; that null is what marks the bindings as cleared.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails loudly instead of doing nothing, since the target reference is already
      // gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the holder and its views be collected and arms the check above
      // for any later call.
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, so a field added to bind must also be added
     * here.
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
