/*
 * Binds the back icon and the help list RecyclerView of UseHelperActivity, and routes clicks on
 * the back icon to target.onViewClicked. The back view is also kept in the unbinder, so unbind can
 * detach its click listener before clearing both fields; unbind may run only once.
 */
package com.fenrerex.vvuser.view.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class UseHelperActivity$$ViewBinder<T extends UseHelperActivity>
    implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Keeping this reference lets unbind remove the click listener, which holds target for as long
    // as it stays attached.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the first, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rv_use_helper_list, "field 'rvUseHelperList'");
    target.rvUseHelperList = finder.castView(view, R.id.rv_use_helper_list, "field 'rvUseHelperList'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UseHelperActivity> implements Unbinder {
    private T target;

    View view2131296830;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, while view2131296830 still points at the back view, and
      // then both target fields are cleared.
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      target.rvUseHelperList = null;
    }
  }
}
