/*
 * Binds the three TextViews of OrderByOtherSucActivity and routes their clicks to the activity's
 * onViewClicked. For each id, bind finds the required view, casts it into the target field and
 * keeps the plain View in the InnerUnbinder. It then installs a DebouncingOnClickListener that
 * forwards the clicked view. unbind later removes those listeners through the kept views and nulls
 * the fields, and it can do so only once.
 */
package com.fenrerex.vvuser.view.obo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class OrderByOtherSucActivity$$ViewBinder<T extends OrderByOtherSucActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The local view variable is reused for each id. The unbinder's own viewEdit, viewAgain and
    // viewBack fields are therefore what let unbind reach each view to remove its listener.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.viewEdit = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_again, "field 'tvAgain' and method 'onViewClicked'");
    target.tvAgain = finder.castView(view, R.id.tv_again, "field 'tvAgain'");
    unbinder.viewAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    unbinder.viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderByOtherSucActivity> implements Unbinder {
    private T target;

    View viewEdit;

    View viewAgain;

    View viewBack;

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
      viewEdit.setOnClickListener(null);
      target.tvEdit = null;

      viewAgain.setOnClickListener(null);
      target.tvAgain = null;

      viewBack.setOnClickListener(null);
      target.tvBack = null;

    }
  }
}
