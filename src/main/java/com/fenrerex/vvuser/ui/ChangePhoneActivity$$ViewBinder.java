/*
 * Wires ChangePhoneActivity's views to its fields for ButterKnife. bind looks up each view by id
 * in the source, casts it to the field's type and stores it on the target. For the three clickable
 * views it also attaches a debounced listener that forwards to the target's onViewClicked. Those
 * three views are kept in an InnerUnbinder, which bind returns; calling its unbind later detaches
 * the listeners and nulls every field that bind set.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that failure message.
    target.headBack = finder.castView(finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = finder.castView(finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'");
    View view;
    // The description names both the field and the click method, since this one lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onViewClicked'");
    target.ivPhoneDel = finder.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'");
    // The raw view is kept so unbind can still detach its listener after the target's field has
    // been nulled.
    unbinder.ivPhoneDelView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onViewClicked'");
    target.tvObtainCode = finder.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'");
    unbinder.tvObtainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flLoginWithCode = finder.castView(finder.findRequiredView(source, R.id.fl_login_with_code, "field 'flLoginWithCode'"), R.id.fl_login_with_code, "field 'flLoginWithCode'");
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    unbinder.ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected, so a subclass can return an InnerUnbinder subtype that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, plus the three views whose listeners must be removed.
   */
  protected static class InnerUnbinder<T extends ChangePhoneActivity> implements Unbinder {
    private T target;

    View ivPhoneDelView;

    View tvObtainCodeView;

    View ivNextView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of touching fields that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing is what makes a repeat call detectable.
      target = null;
    }

    protected void unbind(T target) {
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.etPhone = null;
      // Listeners are removed through the saved views rather than the target fields, and each
      // field is nulled right after its listener.
      ivPhoneDelView.setOnClickListener(null);
      target.ivPhoneDel = null;
      target.etCode = null;
      tvObtainCodeView.setOnClickListener(null);
      target.tvObtainCode = null;
      target.flLoginWithCode = null;
      ivNextView.setOnClickListener(null);
      target.ivNext = null;
    }
  }
}
