/*
 * Wires a PopupCarClass to its layout and later undoes that wiring. bind looks up the list and the
 * two buttons in the given source and stores them in the target's fields. It routes both button
 * clicks to the target's onViewClicked. It also keeps the two button views in an InnerUnbinder so
 * their listeners can be removed later. The returned Unbinder may be used once: unbind nulls the
 * fields and listeners and then drops the target.
 */
package com.fenrerex.vvuser.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PopupCarClass$$ViewBinder<T extends PopupCarClass> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the source has no view with this id, and the quoted text names
    // the field in that error; castView then fits the view to the field's type.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Kept so unbind can still reach this view to detach its listener after the target's field is
    // nulled.
    unbinder.view2131297930 = view;
    // The debouncing listener ignores rapid repeat clicks, so one quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    unbinder.view2131297979 = view;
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
   * Holds the target and the clickable views so one unbind call can undo everything bind set.
   */
  protected static class InnerUnbinder<T extends PopupCarClass> implements Unbinder {
    private T target;

    View view2131297930;

    View view2131297979;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second call fails here instead of dereferencing the target that the first call cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;

      view2131297930.setOnClickListener(null);
      target.mTvCancle = null;

      view2131297979.setOnClickListener(null);
      target.mTvConfirm = null;
    }
  }
}
