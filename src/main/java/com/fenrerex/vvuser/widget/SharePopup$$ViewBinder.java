/*
 * Wires a SharePopup to its three buttons and later undoes that wiring. bind finds the share, edit
 * and cancel views in the source and stores them in the target's fields. It sends every click on
 * them to onViewClicked. It also keeps each view in an InnerUnbinder. A single unbind call removes
 * the three listeners, nulls the fields and forgets the target.
 */
package com.fenrerex.vvuser.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class SharePopup$$ViewBinder<T extends SharePopup> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if this id is missing, naming the field and method in its message;
    // castView then fits the view to the TextView field.
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // Stored so unbind can take the listener off this view after the field is gone.
    unbinder.view2131298255 = view;
    // Debounced so rapid repeat taps produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.view2131298020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id here is tv_cancel, which is a separate id from the tv_cancle used by the list popups.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.view2131297929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the three clickable views so unbind can detach each listener it set.
   */
  protected static class InnerUnbinder<T extends SharePopup> implements Unbinder {
    private T target;

    View view2131298255;

    View view2131298020;

    View view2131297929;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice fails here, since the target was cleared on the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      view2131298255.setOnClickListener(null);
      target.tvShare = null;

      view2131298020.setOnClickListener(null);
      target.tvEdit = null;

      view2131297929.setOnClickListener(null);
      target.tvCancel = null;
    }
  }
}
