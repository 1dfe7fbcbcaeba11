/*
 * Binds the travel approval fragment's list and empty-state image from its inflated view, and
 * clears them again on unbind. Neither view gets a click handler, so the unbinder keeps only the
 * target, which also marks whether unbinding has already happened; a second unbind throws
 * IllegalStateException.
 */
package com.fenrerex.vvuser.view.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TravelApprovalFragment$$ViewBinder<T extends TravelApprovalFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // source is the fragment's root view passed to ButterKnife.bind; a missing id fails here
    // rather than later as a null field.
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.ivTouch = finder.castView(finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'"), R.id.iv_touch, "field 'ivTouch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TravelApprovalFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recyclerView = null;

      target.ivTouch = null;
    }
  }
}
