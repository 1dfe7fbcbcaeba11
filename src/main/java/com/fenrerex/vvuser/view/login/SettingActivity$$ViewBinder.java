/*
 * Binds SettingActivity's tvSafe field to the R.id.tv_safe view and returns an Unbinder that later
 * sets that field back to null. bind looks the view up in source through the Finder, which reports
 * the missing field by the given description if the view is absent, then casts it into the target.
 */
package com.fenrerex.vvuser.view.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_safe, "field 'tvSafe'");
    target.tvSafe = finder.castView(view, R.id.tv_safe, "field 'tvSafe'");
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can supply an InnerUnbinder subclass that also clears
   * its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is nulled after its field is cleared, so a second call
      // throws instead of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvSafe = null;
    }
  }
}
