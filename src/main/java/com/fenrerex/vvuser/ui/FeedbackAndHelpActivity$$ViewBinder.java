/*
 * Binds four views of a FeedbackAndHelpActivity and sends clicks on the two text items to its
 * onViewClicked. Each clickable view is also kept on the unbinder, so unbind can detach its
 * listener before the field is cleared. As with any such unbinder, a second unbind throws.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class FeedbackAndHelpActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.FeedbackAndHelpActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ab_back, "field 'abBack'");
    target.abBack = finder.castView(view, R.id.ab_back, "field 'abBack'");
    view = finder.findRequiredView(source, R.id.ab_title, "field 'abTitle'");
    target.abTitle = finder.castView(view, R.id.ab_title, "field 'abTitle'");
    view = finder.findRequiredView(source, R.id.tv_vv_feedback, "field 'tvVvFeedback' and method 'onViewClicked'");
    target.tvVvFeedback = finder.castView(view, R.id.tv_vv_feedback, "field 'tvVvFeedback'");
    // The view is kept on the unbinder because unbind nulls the target's field, yet the listener
    // must still be removed from the view itself.
    unbinder.view2131298342 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap should trigger one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_vv_treaty, "field 'tvVvTreaty' and method 'onViewClicked'");
    target.tvVvTreaty = finder.castView(view, R.id.tv_vv_treaty, "field 'tvVvTreaty'");
    unbinder.view2131298345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.FeedbackAndHelpActivity> implements Unbinder {
    private T target;

    View view2131298342;

    View view2131298345;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.abBack = null;
      target.abTitle = null;
      // Listeners are removed before the fields are cleared, so a later click no longer reaches
      // the activity through the captured target.
      view2131298342.setOnClickListener(null);
      target.tvVvFeedback = null;
      view2131298345.setOnClickListener(null);
      target.tvVvTreaty = null;
    }
  }
}
