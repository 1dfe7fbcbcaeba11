/*
 * Wires the views of CerDriverImgActivity's layout into the activity's fields, attaches click
 * handlers, and returns an object that undoes both. bind looks up each id in the source and casts
 * it to the field's type. For the seven clickable views it also keeps the view in InnerUnbinder
 * and installs a listener that forwards to onViewClicked, onViewClicked2 or onViewClicked3. unbind
 * must come after bind and only once: it removes those listeners and nulls every bound field.
 */
package com.fenrerex.vvuser.view.driver;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

/**
 * Generic over the activity type, so a subclass of CerDriverImgActivity can be bound with the same
 * field assignments.
 */
public class CerDriverImgActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.driver.CerDriverImgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so each clickable view can be stored in it as soon as it is found; unbind
    // later needs those references to clear the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // source, and castView reports a type mismatch the same way. A layout change therefore
    // surfaces here at bind time rather than as a null later.
    target.ivIdCardAUnder = finder.castView(finder.findRequiredView(source, R.id.iv_id_card_a_under, "field 'ivIdCardAUnder'"), R.id.iv_id_card_a_under, "field 'ivIdCardAUnder'");
    target.ivIdCardA = finder.castView(finder.findRequiredView(source, R.id.iv_id_card_a, "field 'ivIdCardA'"), R.id.iv_id_card_a, "field 'ivIdCardA'");
    View view;
    // One lookup serves both the field and the click handler, so the message names both; the local
    // view is reused for each clickable element below.
    view = finder.findRequiredView(source, R.id.rl_id_card_a, "field 'rlIdCardA' and method 'onViewClicked3'");
    target.rlIdCardA = finder.castView(view, R.id.rl_id_card_a, "field 'rlIdCardA'");
    // Kept in the unbinder because the target's field is nulled during unbind, yet the listener
    // still has to be removed from this view.
    unbinder.view2131297396 = view;
    // Butter Knife's debouncing listener drops clicks on any debounced view until a reset it posts
    // has run on the main thread, so a fast double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
    target.ivIdCardBUnder = finder.castView(finder.findRequiredView(source, R.id.iv_id_card_b_under, "field 'ivIdCardBUnder'"), R.id.iv_id_card_b_under, "field 'ivIdCardBUnder'");
    target.ivIdCardBr = finder.castView(finder.findRequiredView(source, R.id.iv_id_card_br, "field 'ivIdCardBr'"), R.id.iv_id_card_br, "field 'ivIdCardBr'");
    view = finder.findRequiredView(source, R.id.rl_id_card_b, "field 'rlIdCardB' and method 'onViewClicked3'");
    target.rlIdCardB = finder.castView(view, R.id.rl_id_card_b, "field 'rlIdCardB'");
    unbinder.view2131297397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked3(p0);
      }
    });
    // The back image and the edit button both route to onViewClicked, which tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    unbinder.view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCerDriver = finder.castView(finder.findRequiredView(source, R.id.tv_cer_driver, "field 'tvCerDriver'"), R.id.tv_cer_driver, "field 'tvCerDriver'");
    target.tvCerIdcard = finder.castView(finder.findRequiredView(source, R.id.tv_cer_idcard, "field 'tvCerIdcard'"), R.id.tv_cer_idcard, "field 'tvCerIdcard'");
    target.llDriver = finder.castView(finder.findRequiredView(source, R.id.ll_driver, "field 'llDriver'"), R.id.ll_driver, "field 'llDriver'");
    target.llIdcard = finder.castView(finder.findRequiredView(source, R.id.ll_idcard, "field 'llIdcard'"), R.id.ll_idcard, "field 'llIdcard'");
    // The three driver-licence upload areas share onViewClicked2, where each sets a different
    // upload slot.
    view = finder.findRequiredView(source, R.id.rl_upload_img_driver_faceb, "field 'rlUploadImgDriverFaceb' and method 'onViewClicked2'");
    target.rlUploadImgDriverFaceb = finder.castView(view, R.id.rl_upload_img_driver_faceb, "field 'rlUploadImgDriverFaceb'");
    unbinder.view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_upload_img_driver_facef, "field 'rlUploadImgDriverFacef' and method 'onViewClicked2'");
    target.rlUploadImgDriverFacef = finder.castView(view, R.id.rl_upload_img_driver_facef, "field 'rlUploadImgDriverFacef'");
    unbinder.view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_upload_img_driver_man, "field 'rlUploadImgDriverMan' and method 'onViewClicked2'");
    target.rlUploadImgDriverMan = finder.castView(view, R.id.rl_upload_img_driver_man, "field 'rlUploadImgDriverMan'");
    unbinder.view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.ivUploadDricerFaceF = finder.castView(finder.findRequiredView(source, R.id.iv_upload_dricer_face_f, "field 'ivUploadDricerFaceF'"), R.id.iv_upload_dricer_face_f, "field 'ivUploadDricerFaceF'");
    target.ivUploadDricerFaceB = finder.castView(finder.findRequiredView(source, R.id.iv_upload_dricer_face_b, "field 'ivUploadDricerFaceB'"), R.id.iv_upload_dricer_face_b, "field 'ivUploadDricerFaceB'");
    target.ivUploadDricerMan = finder.castView(finder.findRequiredView(source, R.id.iv_upload_dricer_man, "field 'ivUploadDricerMan'"), R.id.iv_upload_dricer_man, "field 'ivUploadDricerMan'");
    target.ivFaceBUnder = finder.castView(finder.findRequiredView(source, R.id.iv_face_b_under, "field 'ivFaceBUnder'"), R.id.iv_face_b_under, "field 'ivFaceBUnder'");
    target.ivFaceFUnder = finder.castView(finder.findRequiredView(source, R.id.iv_face_f_under, "field 'ivFaceFUnder'"), R.id.iv_face_f_under, "field 'ivFaceFUnder'");
    target.ivManUnder = finder.castView(finder.findRequiredView(source, R.id.iv_man_under, "field 'ivManUnder'"), R.id.iv_man_under, "field 'ivManUnder'");
    // The returned unbinder is the caller's only handle for releasing these bindings and
    // listeners.
    return unbinder;
  }

  /**
   * Overridable factory, so a subclass binder can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind, plus the seven views that received click listeners.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.driver.CerDriverImgActivity> implements Unbinder {
    private T target;

    /**
     * Each of these fields is assigned in bind from the lookup just before its listener is set.
     * This one holds rl_id_card_a; the following ones hold rl_id_card_b, iv_back, btn_edit and the
     * three rl_upload_img_driver views, in that order.
     */
    View view2131297396;

    View view2131297397;

    View view2131296719;

    View view2131296353;

    View view2131297403;

    View view2131297404;

    View view2131297405;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after the first call makes a second call fail here instead of touching the
      // views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are detached through the stored views because the matching target fields are
     * nulled in the same pass; afterwards no click reaches the activity.
     */
    protected void unbind(T target) {
      target.ivIdCardAUnder = null;
      target.ivIdCardA = null;
      view2131297396.setOnClickListener(null);
      target.rlIdCardA = null;
      target.ivIdCardBUnder = null;
      target.ivIdCardBr = null;
      view2131297397.setOnClickListener(null);
      target.rlIdCardB = null;
      view2131296719.setOnClickListener(null);
      target.ivBack = null;
      target.tvTopTitle = null;
      view2131296353.setOnClickListener(null);
      target.btnEdit = null;
      target.tvCerDriver = null;
      target.tvCerIdcard = null;
      target.llDriver = null;
      target.llIdcard = null;
      view2131297403.setOnClickListener(null);
      target.rlUploadImgDriverFaceb = null;
      view2131297404.setOnClickListener(null);
      target.rlUploadImgDriverFacef = null;
      view2131297405.setOnClickListener(null);
      target.rlUploadImgDriverMan = null;
      target.ivUploadDricerFaceF = null;
      target.ivUploadDricerFaceB = null;
      target.ivUploadDricerMan = null;
      target.ivFaceBUnder = null;
      target.ivFaceFUnder = null;
      target.ivManUnder = null;
    }
  }
}
