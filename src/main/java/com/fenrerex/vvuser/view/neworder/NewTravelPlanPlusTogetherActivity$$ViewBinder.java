/*
 * Connects NewTravelPlanPlusTogetherActivity's views to its fields and its click handling. bind
 * looks up each required view in the source by id, casts it and stores it on the target. Clicks on
 * the edit, back and add views go to target.onViewClicked through debounced listeners. The
 * returned InnerUnbinder keeps the three clickable views so that unbind can detach their listeners
 * and null the target's fields; a second unbind throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NewTravelPlanPlusTogetherActivity$$ViewBinder<T extends NewTravelPlanPlusTogetherActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // that view is bound.
    InnerUnbinder unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    View view;
    // One lookup serves both the field and the click listener, and the description names both uses
    // for the lookup's error message.
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNumber = finder.castView(finder.findRequiredView(source, R.id.et_number, "field 'etNumber'"), R.id.et_number, "field 'etNumber'");
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    // The back and add views are held only by the unbinder, not by fields on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    unbinder.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    unbinder.addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NewTravelPlanPlusTogetherActivity> implements Unbinder {
    private T target;

    View tvEditView;

    View backView;

    View addView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a finished unbind, so a repeated call fails immediately instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This overridable step gets the target before it is nulled, clears every field that bind set
     * and removes all three click listeners.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
      tvEditView.setOnClickListener(null);
      target.tvEdit = null;
      target.etNumber = null;
      target.recyclerView = null;
      backView.setOnClickListener(null);
      addView.setOnClickListener(null);
    }
  }
}
