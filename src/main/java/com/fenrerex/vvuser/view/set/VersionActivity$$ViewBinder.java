/*
 * Wires the recent-version text view into a VersionActivity and hands back an unbinder that clears
 * it again. bind looks the view up by id through the Finder, casts it to the field's type and
 * stores it on the target. Unbinding later nulls that field and may run just once.
 */
package com.fenrerex.vvuser.view.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class VersionActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.set.VersionActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mTvRecentVersion = finder.castView(finder.findRequiredView(source, R.id.tv_recent_version, "field 'mTvRecentVersion'"), R.id.tv_recent_version, "field 'mTvRecentVersion'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.set.VersionActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvRecentVersion = null;
    }
  }
}
