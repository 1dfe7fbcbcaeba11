/*
 * Wires the views of the OrderByOtherConfirmActivity layout into its fields and click handlers,
 * and undoes that wiring later. bind looks up each view in source through the Finder and casts it
 * into the matching field of target. For clickable views it also attaches a debouncing listener
 * that forwards to onViewClicked or onViewClicked0. Every view that gets a listener is also kept
 * in the InnerUnbinder that bind returns. That unbinder's unbind can then detach the listeners and
 * null the target's fields exactly once.
 */
package com.fenrerex.vvuser.view.obo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class OrderByOtherConfirmActivity$$ViewBinder<T extends OrderByOtherConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded in it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when the id is not found
    // in source, so a layout without iv_back stops binding here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession; ivBack and
    // tvEdit both go to onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four edit views all route to onViewClicked0, which opens a different editor for each id.
    view = finder.findRequiredView(source, R.id.tv_edit_one, "field 'tvEditOne' and method 'onViewClicked0'");
    target.tvEditOne = finder.castView(view, R.id.tv_edit_one, "field 'tvEditOne'");
    unbinder.tvEditOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_two, "field 'tvEditTwo' and method 'onViewClicked0'");
    target.tvEditTwo = finder.castView(view, R.id.tv_edit_two, "field 'tvEditTwo'");
    unbinder.tvEditTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_more, "field 'tvEditMore' and method 'onViewClicked0'");
    target.tvEditMore = finder.castView(view, R.id.tv_edit_more, "field 'tvEditMore'");
    unbinder.tvEditMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_pay, "field 'tvEditPay' and method 'onViewClicked0'");
    target.tvEditPay = finder.castView(view, R.id.tv_edit_pay, "field 'tvEditPay'");
    unbinder.tvEditPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked0(p0);
      }
    });
    // The list views below only fill fields and get no listeners, so they are not recorded in the
    // unbinder and unbind just nulls them.
    target.rvOboMsgOne = finder.castView(finder.findRequiredView(source, R.id.rv_obo_msg_one, "field 'rvOboMsgOne'"), R.id.rv_obo_msg_one, "field 'rvOboMsgOne'");
    target.rvOboMsgTwo = finder.castView(finder.findRequiredView(source, R.id.rv_obo_msg_two, "field 'rvOboMsgTwo'"), R.id.rv_obo_msg_two, "field 'rvOboMsgTwo'");
    target.tvOboMsgMore = finder.castView(finder.findRequiredView(source, R.id.tv_obo_msg_more, "field 'tvOboMsgMore'"), R.id.tv_obo_msg_more, "field 'tvOboMsgMore'");
    target.tvOboMsgCar = finder.castView(finder.findRequiredView(source, R.id.tv_obo_msg_car, "field 'tvOboMsgCar'"), R.id.tv_obo_msg_car, "field 'tvOboMsgCar'");
    target.rvOboMsgDriver = finder.castView(finder.findRequiredView(source, R.id.rv_obo_msg_driver, "field 'rvOboMsgDriver'"), R.id.rv_obo_msg_driver, "field 'rvOboMsgDriver'");
    target.rvOboMsgMore = finder.castView(finder.findRequiredView(source, R.id.rv_obo_msg_more, "field 'rvOboMsgMore'"), R.id.rv_obo_msg_more, "field 'rvOboMsgMore'");
    target.rvOboMsgPay = finder.castView(finder.findRequiredView(source, R.id.rv_obo_msg_pay, "field 'rvOboMsgPay'"), R.id.rv_obo_msg_pay, "field 'rvOboMsgPay'");
    // tv_obo_msg_photo has a click handler but no field on the activity, so the view kept in the
    // unbinder is the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_obo_msg_photo, "method 'onViewClicked'");
    unbinder.tvOboMsgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderByOtherConfirmActivity> implements Unbinder {
    /**
     * Non-null until the first unbind; setting it to null marks the bindings as already cleared.
     */
    private T target;

    View ivBackView;

    View tvEditView;

    View tvEditOneView;

    View tvEditTwoView;

    View tvEditMoreView;

    View tvEditPayView;

    View tvOboMsgPhotoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws here instead of running the field clearing against a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the views stored at bind time rather than through the
      // target's fields, which this same pass sets to null.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      tvEditOneView.setOnClickListener(null);
      target.tvEditOne = null;
      tvEditTwoView.setOnClickListener(null);
      target.tvEditTwo = null;
      tvEditMoreView.setOnClickListener(null);
      target.tvEditMore = null;
      tvEditPayView.setOnClickListener(null);
      target.tvEditPay = null;
      target.rvOboMsgOne = null;
      target.rvOboMsgTwo = null;
      target.tvOboMsgMore = null;
      target.tvOboMsgCar = null;
      target.rvOboMsgDriver = null;
      target.rvOboMsgMore = null;
      target.rvOboMsgPay = null;
      tvOboMsgPhotoView.setOnClickListener(null);
    }
  }
}
