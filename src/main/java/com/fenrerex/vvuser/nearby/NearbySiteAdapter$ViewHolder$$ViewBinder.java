/*
 * Looks up the four views of a nearby-site list row by id and assigns them to the matching
 * NearbySiteAdapter.ViewHolder fields. Unlike the popup binder, it attaches no listeners, so its
 * unbinder only has to null the fields, and it may do that once.
 */
package com.fenrerex.vvuser.nearby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NearbySiteAdapter$ViewHolder$$ViewBinder<T extends NearbySiteAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each line looks up a required view and casts it to the field's type, so a missing id or a
    // wrong view type in the row layout fails here, while the holder is being built.
    target.mIvPoint = finder.castView(finder.findRequiredView(source, R.id.iv_point, "field 'mIvPoint'"), R.id.iv_point, "field 'mIvPoint'");
    target.mTvNearbysiteName = finder.castView(finder.findRequiredView(source, R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'"), R.id.tv_nearbysite_name, "field 'mTvNearbysiteName'");
    target.mTvNearbysiteAddress = finder.castView(finder.findRequiredView(source, R.id.tv_nearbysite_address, "field 'mTvNearbysiteAddress'"), R.id.tv_nearbysite_address, "field 'mTvNearbysiteAddress'");
    target.mTvNearbysiteKilo = finder.castView(finder.findRequiredView(source, R.id.tv_nearbysite_kilo, "field 'mTvNearbysiteKilo'"), R.id.tv_nearbysite_kilo, "field 'mTvNearbysiteKilo'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NearbySiteAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target has already been set to null by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * There are no listeners to detach here, so releasing the row means only dropping the four
     * view references.
     */
    protected void unbind(T target) {
      target.mIvPoint = null;
      target.mTvNearbysiteName = null;
      target.mTvNearbysiteAddress = null;
      target.mTvNearbysiteKilo = null;
    }
  }
}
