/*
 * Wires ModifyPerMsgStringActivity's view fields and click handling to the views found in a layout
 * source, and later undoes that wiring. bind looks up each required view through the Finder, casts
 * it into the matching target field, and gives each of the three clickable views a debounced
 * listener that forwards to target.onViewClicked. Those clickable views are also stored on an
 * InnerUnbinder, so unbind can detach their listeners without going through target fields it is
 * about to null. The returned unbinder works once: after unbind the target is gone and a second
 * call throws.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class ModifyPerMsgStringActivity$$ViewBinder<T extends ModifyPerMsgStringActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    unbinder.ivBackView = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // etValue gets no listener, so the unbinder keeps no view for it and only nulls the field.
    target.etValue = finder.castView(finder.findRequiredView(source, R.id.et_value, "field 'etValue'"), R.id.et_value, "field 'etValue'");
    view = finder.findRequiredView(source, R.id.iv_edit_cancel, "field 'ivEditCancel' and method 'onViewClicked'");
    target.ivEditCancel = finder.castView(view, R.id.iv_edit_cancel, "field 'ivEditCancel'");
    unbinder.ivEditCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return an unbinder subclass that also clears its own
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Keeps the target plus the three views whose click listeners must be removed when the bindings
   * are released.
   */
  protected static class InnerUnbinder<T extends ModifyPerMsgStringActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvEditView;

    View ivEditCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so any later call ends here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed from the stored view before the matching field is nulled, which
     * leaves no listener on a view still pointing at the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.etValue = null;
      ivEditCancelView.setOnClickListener(null);
      target.ivEditCancel = null;
    }
  }
}
