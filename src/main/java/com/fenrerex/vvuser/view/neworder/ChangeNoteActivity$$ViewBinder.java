/*
 * Binds the four view fields of the note activity and wires the back icon's click to the
 * activity's onViewClicked. bind finds each required view by id, casts it and stores it on the
 * target. It also keeps the clickable view in the unbinder so the listener can be removed later.
 * unbind works once and throws if called again.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class ChangeNoteActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.ChangeNoteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    ChangeNoteActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description names both the field and the click method, so a missing view's error points
    // at both bindings.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    // The clickable view is kept in the unbinder, because unbind must clear its listener after the
    // target's field has been nulled.
    unbinder.view2131296830 = view;
    // DebouncingOnClickListener ignores a click that comes right after another debounced click,
    // before it resets on the main thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.rv_note, "field 'rvNote'");
    target.rvNote = finder.castView(view, R.id.rv_note, "field 'rvNote'");
    return unbinder;
  }

  protected ChangeNoteActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ChangeNoteActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.ChangeNoteActivity> implements Unbinder {
    private T target;

    /**
     * Set in bind and read only in unbind to clear the listener.
     */
    View view2131296830;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // Removing the listener drops the click callback's hold on the activity.
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      target.tvEdit = null;
      target.rvNote = null;
    }
  }
}
