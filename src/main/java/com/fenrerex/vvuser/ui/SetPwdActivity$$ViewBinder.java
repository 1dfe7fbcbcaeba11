/*
 * Binds SetPwdActivity's five views. Clicks on the next button and on both eye icons all go to the
 * activity's onViewClicked, which tells them apart by view id. The two password fields are bound
 * without listeners. The three clickable views are kept on the unbinder so that unbind can detach
 * their listeners before clearing the fields, and a second unbind throws IllegalStateException.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SetPwdActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.SetPwdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    SetPwdActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    // The raw view is kept here, so unbind can remove the listener without relying on the
    // activity's field.
    unbinder.viewIvNext = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive in quick succession, so
    // one tap on next sends at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_pwd_again, "field 'etPwdAgain'");
    target.etPwdAgain = finder.castView(view, R.id.et_pwd_again, "field 'etPwdAgain'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onViewClicked'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    unbinder.viewIvEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_eye_again, "field 'ivEyeAgain' and method 'onViewClicked'");
    target.ivEyeAgain = finder.castView(view, R.id.iv_eye_again, "field 'ivEyeAgain'");
    unbinder.viewIvEyeAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected <T extends com.fenrerex.vvuser.ui.SetPwdActivity> InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.SetPwdActivity> implements Unbinder {
    private T target;

    View viewIvNext;

    View viewIvEye;

    View viewIvEyeAgain;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is detached through the saved view before the matching field is cleared.
      viewIvNext.setOnClickListener(null);
      target.ivNext = null;
      target.etPwd = null;
      target.etPwdAgain = null;
      viewIvEye.setOnClickListener(null);
      target.ivEye = null;
      viewIvEyeAgain.setOnClickListener(null);
      target.ivEyeAgain = null;
    }
  }
}
