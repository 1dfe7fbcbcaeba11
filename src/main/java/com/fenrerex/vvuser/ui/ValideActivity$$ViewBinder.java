/*
 * Binds the views of a ValideActivity once its layout is set. bind looks up five required views by
 * id, casts them into the activity's fields, and sends clicks on three of them to the single
 * onViewClicked handler through debouncing listeners. The returned InnerUnbinder keeps the three
 * clickable views so that unbind can detach their listeners and clear every field. unbind may run
 * only once, since a second call throws.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class ValideActivity$$ViewBinder<T extends ValideActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description if the id is not found in source, so a
    // layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onViewClicked'");
    target.tvObtainCode = finder.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'");
    // The raw view is stored on the unbinder so unbind can remove its listener without reading the
    // activity's field.
    unbinder.tvObtainCodeView = view;
    // All three listeners call the same handler, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    unbinder.ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onViewClicked'");
    target.ivPhoneDel = finder.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'");
    unbinder.ivPhoneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ValideActivity> implements Unbinder {
    private T target;

    View tvObtainCodeView;

    View ivNextView;

    View ivPhoneDelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag. It is null after the first unbind, so a repeat call
      // throws instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is detached through the stored view before the matching activity field is
     * nulled.
     */
    protected void unbind(T target) {
      target.etPhone = null;
      target.etCode = null;
      tvObtainCodeView.setOnClickListener(null);
      target.tvObtainCode = null;
      ivNextView.setOnClickListener(null);
      target.ivNext = null;
      ivPhoneDelView.setOnClickListener(null);
      target.ivPhoneDel = null;
    }
  }
}
