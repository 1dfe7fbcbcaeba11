/*
 * Binds the two annotated views of SecurityVerificationActivity, the tips text and the refresh
 * image, by looking each up by id in the source, casting it and storing it on the activity. The
 * returned unbinder nulls both fields. It works only once, and a second unbind throws
 * IllegalStateException. The slider view and seek bar are not bound here; the activity finds them
 * itself with findViewById.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SecurityVerificationActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.SecurityVerificationActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    SecurityVerificationActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error Butter Knife raises when this id is
    // absent from the source.
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'");
    return unbinder;
  }

  protected <T extends com.fenrerex.vvuser.ui.SecurityVerificationActivity> InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.SecurityVerificationActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so this check makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTips = null;
      target.btn = null;
    }
  }
}
