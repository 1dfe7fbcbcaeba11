/*
 * Wires the activity's view fields to views found by id, and routes clicks on four of them to the
 * activity's single onViewClicked handler. bind looks up each view with findRequiredView, casts it
 * to the field's type and assigns it to the target. It stores the four clickable views in an
 * InnerUnbinder, which it returns. A later unbind call detaches those listeners and nulls every
 * bound field. The returned unbinder can be used only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.JustifyTextView;
import com.fenrerex.vvuser.view.CircleImageView;

public class TravelUsingActivity$$ViewBinder<T extends TravelUsingActivity> implements ViewBinder<T> {
  /**
   * Each required lookup takes a description of the field, and of the method where there is one.
   * If an id is missing from the layout, the failure names the field rather than only the id. All
   * fields are set before bind returns, so the activity can use them right after binding.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.civDriverPhoto = finder.castView(finder.findRequiredView(source, R.id.civ_driver_photo, "field 'civDriverPhoto'"), R.id.civ_driver_photo, "field 'civDriverPhoto'");
    target.tvDriverName = finder.castView(finder.findRequiredView(source, R.id.tv_driver_name, "field 'tvDriverName'"), R.id.tv_driver_name, "field 'tvDriverName'");
    target.tvDriverChepai = finder.castView(finder.findRequiredView(source, R.id.tv_driver_chepai, "field 'tvDriverChepai'"), R.id.tv_driver_chepai, "field 'tvDriverChepai'");
    target.jtvDriverStarttime = finder.castView(finder.findRequiredView(source, R.id.jtv_driver_starttime, "field 'jtvDriverStarttime'"), R.id.jtv_driver_starttime, "field 'jtvDriverStarttime'");
    target.jtvUpcarloc = finder.castView(finder.findRequiredView(source, R.id.jtv_upcarloc, "field 'jtvUpcarloc'"), R.id.jtv_upcarloc, "field 'jtvUpcarloc'");
    target.jtvTypeandway = finder.castView(finder.findRequiredView(source, R.id.jtv_typeandway, "field 'jtvTypeandway'"), R.id.jtv_typeandway, "field 'jtvTypeandway'");
    View view;
    // This lookup's description names both the field and onViewClicked because the view gets a
    // field and a click route. The same pattern repeats for iv_note, cv_order_msg and
    // ll_order_status. All four listeners call the same target method, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone' and method 'onViewClicked'");
    target.tvDriverPhone = finder.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'");
    // The raw view is kept in the unbinder so that unbind can remove its listener later. The
    // activity field may already be null by then.
    unbinder.tvDriverPhoneView = view;
    // The debouncing listener filters rapid repeated clicks before it forwards one to doClick, so
    // a double tap does not open two screens or dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_note, "field 'ivNote' and method 'onViewClicked'");
    target.ivNote = finder.castView(view, R.id.iv_note, "field 'ivNote'");
    unbinder.ivNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cv_order_msg, "field 'cvOrderMsg' and method 'onViewClicked'");
    target.cvOrderMsg = finder.castView(view, R.id.cv_order_msg, "field 'cvOrderMsg'");
    unbinder.cvOrderMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clMain = finder.castView(finder.findRequiredView(source, R.id.cl_main, "field 'clMain'"), R.id.cl_main, "field 'clMain'");
    view = finder.findRequiredView(source, R.id.ll_order_status, "field 'llOrderStatus' and method 'onViewClicked'");
    target.llOrderStatus = finder.castView(view, R.id.ll_order_status, "field 'llOrderStatus'");
    unbinder.llOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOne = finder.castView(finder.findRequiredView(source, R.id.tv_one, "field 'tvOne'"), R.id.tv_one, "field 'tvOne'");
    target.tvTwo = finder.castView(finder.findRequiredView(source, R.id.tv_two, "field 'tvTwo'"), R.id.tv_two, "field 'tvTwo'");
    target.ivBack = finder.castView(finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.map = finder.castView(finder.findRequiredView(source, R.id.map, "field 'map'"), R.id.map, "field 'map'");
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can return its own InnerUnbinder subtype
   * that holds extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Simple unbinder that holds all the view injections.
   *
   * @param <T> The type of the target being bound.
   */
  protected static class InnerUnbinder<T extends TravelUsingActivity> implements Unbinder {
    /**
     * A null target marks the bindings as cleared. unbind() sets it to null after the first
     * successful call.
     */
    private T target;

    /**
     * The four view fields exist only so their click listeners can be removed in unbind.
     */
    View tvDriverPhoneView;

    View ivNoteView;

    View cvOrderMsgView;

    View llOrderStatusView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind() throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view, the listener is removed before its field is nulled. This leaves no
     * listener holding the target after unbinding.
     */
    protected void unbind(T target) {
      target.civDriverPhoto = null;
      target.tvDriverName = null;
      target.tvDriverChepai = null;
      target.jtvDriverStarttime = null;
      target.jtvUpcarloc = null;
      target.jtvTypeandway = null;
      tvDriverPhoneView.setOnClickListener(null);
      target.tvDriverPhone = null;
      ivNoteView.setOnClickListener(null);
      target.ivNote = null;
      cvOrderMsgView.setOnClickListener(null);
      target.cvOrderMsg = null;
      target.clMain = null;
      llOrderStatusView.setOnClickListener(null);
      target.llOrderStatus = null;
      target.tvOne = null;
      target.tvTwo = null;
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.map = null;
    }
  }
}
