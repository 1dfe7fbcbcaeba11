/*
 * Finds the popup's list view and its cancel and confirm text views by resource id, stores them in
 * the target's fields, and wires both text views to the target's onViewClicked through debouncing
 * click listeners. The returned unbinder keeps the two clickable views so that unbind can detach
 * their listeners and then null the target's fields. After the first unbind the stored target is
 * cleared, so a second call throws.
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

public class PopupCarAge$$ViewBinder<T extends com.fenrerex.vvuser.widget.PopupCarAge> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; the method is protected so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the failure message if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // The view is kept on the unbinder because unbind nulls the target field and still needs this
    // reference to remove the listener.
    unbinder.tvCancleView = view;
    // Both listeners forward to the same onViewClicked, which tells the buttons apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = finder.castView(view, R.id.tv_confirm, "field 'mTvConfirm'");
    unbinder.tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.widget.PopupCarAge> implements Unbinder {
    private T target;

    View tvCancleView;

    View tvConfirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A cleared target means unbind already ran; repeating it would null fields that may have
      // been bound again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mListView = null;

      // Listeners are detached through the stored views rather than the target's fields.
      tvCancleView.setOnClickListener(null);
      target.mTvCancle = null;

      tvConfirmView.setOnClickListener(null);
      target.mTvConfirm = null;
    }
  }
}
