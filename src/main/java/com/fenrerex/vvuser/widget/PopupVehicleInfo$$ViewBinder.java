/*
 * Wires a PopupVehicleInfo to its layout and later undoes that wiring. bind finds the list, the
 * cancel and confirm buttons and the title text in the source and stores each in the target's
 * fields. Only the two buttons get click listeners, both calling the target's onViewClicked. Those
 * two views are kept in an InnerUnbinder. One unbind call clears every field and listener and
 * forgets the target.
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

public class PopupVehicleInfo$$ViewBinder<T extends PopupVehicleInfo> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.mListView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'mListView'"), R.id.listView, "field 'mListView'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Kept so the listener can be removed from this exact view during unbind.
    unbinder.view2131297930 = view;
    // Debouncing turns a quick double tap into a single onViewClicked call.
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
    // The title is looked up last and gets no listener, so the unbinder keeps no separate
    // reference to it.
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps only the clickable views, since only those have listeners to clear.
   */
  protected static class InnerUnbinder<T extends PopupVehicleInfo> implements Unbinder {
    private T target;

    View view2131297930;

    View view2131297979;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because the first one has already dropped the target.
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
      // The title has no listener, so only its field is cleared.
      target.mTvTitle = null;
    }
  }
}
