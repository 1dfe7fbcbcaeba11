/*
 * Connects LicenseAdapter.ViewHolder's single text field to the tvLicense view in a row and clears
 * it later. bind resolves the required id through the Finder, casts it and returns an
 * InnerUnbinder holding the holder; unbind nulls the field and its own reference, so a second call
 * throws.
 */
package com.fenrerex.vvuser.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class LicenseAdapter$ViewHolder$$ViewBinder<T extends LicenseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvLicense = finder.castView(finder.findRequiredView(source, R.id.tvLicense, "field 'tvLicense'"), R.id.tvLicense, "field 'tvLicense'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends LicenseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means this unbinder was already used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvLicense = null;
    }
  }
}
