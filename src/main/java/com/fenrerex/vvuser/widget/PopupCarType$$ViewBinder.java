/*
 * Wires a PopupCarType to its layout and later undoes that wiring. bind finds the list and the
 * cancel and confirm buttons in the source and stores them in the target's fields. Both button
 * clicks go to the target's onViewClicked. The two button views are kept in an InnerUnbinder.
 * Calling unbind once clears the listeners and fields and forgets the target; a second call
 * throws.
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

public class PopupCarType$$ViewBinder<T extends PopupCarType> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent, using the quoted field name in the message;
    // castView then fits the view to the field's type.
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Stored so unbind can detach this view's listener even after the target field has been set to
    // null.
    unbinder.view2131297930 = view;
    // Debounced so a burst of quick taps results in one onViewClicked call.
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
   * Keeps the target and the clickable views that bind set up, so unbind can reverse each step.
   */
  protected static class InnerUnbinder<T extends PopupCarType> implements Unbinder {
    private T target;

    View view2131297930;

    View view2131297979;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against unbinding twice, since the target reference is dropped after the first
      // call.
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
