/*
 * Binds EmployeeManagerActivity's annotated view fields and routes clicks on four of them to
 * onViewClicked, matching the activity's @BindView and @OnClick annotations. bind looks up each id
 * in source through the Finder as a required view, casts it and assigns it to the target. For each
 * clickable view it also stores the view in an InnerUnbinder and sets a DebouncingOnClickListener.
 * The returned unbinder reverses all of this once: it nulls every bound field and removes the four
 * click listeners.
 */
package com.fenrerex.vvuser.view.employee;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class EmployeeManagerActivity$$ViewBinder<T extends EmployeeManagerActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it while binding
    // proceeds.
    InnerUnbinder unbinder = createUnbinder(target);
    target.mEtSwipeDelSearch = finder.castView(finder.findRequiredView(source, R.id.et_swipe_del_search, "field 'mEtSwipeDelSearch'"), R.id.et_swipe_del_search, "field 'mEtSwipeDelSearch'");
    View view;
    // The description string names the field and the method that need this view, for use in the
    // lookup's error message when the id is not found.
    view = finder.findRequiredView(source, R.id.iv_del_search, "field 'mIvDelSearch' and method 'onViewClicked'");
    target.mIvDelSearch = finder.castView(view, R.id.iv_del_search, "field 'mIvDelSearch'");
    unbinder.ivDelSearchView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    unbinder.tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvCircle = finder.castView(finder.findRequiredView(source, R.id.iv_circle, "field 'mIvCircle'"), R.id.iv_circle, "field 'mIvCircle'");
    target.mTvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'"), R.id.tv_name, "field 'mTvName'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_add_opera, "field 'mTvAddOpera' and method 'onViewClicked'");
    target.mTvAddOpera = finder.castView(view, R.id.tv_add_opera, "field 'mTvAddOpera'");
    unbinder.tvAddOperaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNonAddOpera = finder.castView(finder.findRequiredView(source, R.id.tv_non_add_opera, "field 'mTvNonAddOpera'"), R.id.tv_non_add_opera, "field 'mTvNonAddOpera'");
    target.mLinearShow = finder.castView(finder.findRequiredView(source, R.id.linear_show, "field 'mLinearShow'"), R.id.linear_show, "field 'mLinearShow'");
    target.mIvSearch = finder.castView(finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'"), R.id.iv_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onViewClicked'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    unbinder.abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The caller keeps this unbinder and must call unbind on it to release the views and
    // listeners.
    return unbinder;
  }

  /**
   * Overriding this lets a subclass return its own InnerUnbinder, which bind still fills with the
   * clickable views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target plus the four clickable views, so listeners can be removed even after the
   * target's fields have been nulled.
   */
  protected static class InnerUnbinder<T extends EmployeeManagerActivity> implements Unbinder {
    private T target;

    View ivDelSearchView;

    View tvSearchView;

    View tvAddOperaView;

    View abBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a second call fails here instead of touching
      // cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed through the stored view reference rather than the target field,
     * because the field is set to null on the next line.
     */
    protected void unbind(T target) {
      target.mEtSwipeDelSearch = null;

      ivDelSearchView.setOnClickListener(null);
      target.mIvDelSearch = null;

      tvSearchView.setOnClickListener(null);
      target.mTvSearch = null;

      target.mIvCircle = null;
      target.mTvName = null;
      target.mTvPhone = null;

      tvAddOperaView.setOnClickListener(null);
      target.mTvAddOpera = null;

      target.mTvNonAddOpera = null;
      target.mLinearShow = null;
      target.mIvSearch = null;

      abBackView.setOnClickListener(null);
      target.mAbBack = null;
    }
  }
}
