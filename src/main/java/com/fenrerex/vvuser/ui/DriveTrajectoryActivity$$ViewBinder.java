/*
 * Binds the six views of DriveTrajectoryActivity from its layout into the activity's fields and
 * returns an unbinder that clears them again. bind resolves each id against source through the
 * Finder, which fails when a required view is missing, and then casts it to the field's type. The
 * quoted field descriptions name the field in that failure message. The returned InnerUnbinder
 * holds the target until its single allowed unbind call.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.fenrerex.vvuser.R;

public class DriveTrajectoryActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.DriveTrajectoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, but it is only handed back if every lookup and
    // cast below succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.tvAddressStart, "field 'tvAddressStart'");
    target.tvAddressStart = finder.castView(view, R.id.tvAddressStart, "field 'tvAddressStart'");
    view = finder.findRequiredView(source, R.id.tvAddressEnd, "field 'tvAddressEnd'");
    target.tvAddressEnd = finder.castView(view, R.id.tvAddressEnd, "field 'tvAddressEnd'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply an unbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.DriveTrajectoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is set to null after the first unbind, so a second call throws instead of
      // clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This must null exactly the fields that bind assigns, so a view added to bind needs a
     * matching line here.
     */
    protected void unbind(T target) {
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.mapView = null;
      target.tvAddressStart = null;
      target.tvAddressEnd = null;
    }
  }
}
