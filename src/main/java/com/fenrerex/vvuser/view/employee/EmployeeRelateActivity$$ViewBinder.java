/*
 * Binds each view field of EmployeeRelateActivity to its layout view and clears those fields again
 * later. bind looks up every required view by id through the Finder, casts it into the matching
 * field of the target, and returns an InnerUnbinder holding that target. Calling unbind on the
 * returned object nulls the same eight fields and then drops the target, so a second call throws.
 */
package com.fenrerex.vvuser.view.employee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

// Generated code from Butter Knife. Do not modify!
public class EmployeeRelateActivity$$ViewBinder<T extends EmployeeRelateActivity> implements ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout missing any of these ids makes bind
   * fail instead of leaving a null field. The quoted field name is the text used in that failure
   * message.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.iv_swipe_del_search, "field 'ivSwipeDelSearch'");
    target.ivSwipeDelSearch = finder.castView(view, R.id.iv_swipe_del_search, "field 'ivSwipeDelSearch'");
    view = finder.findRequiredView(source, R.id.et_swipe_del_search, "field 'etSwipeDelSearch'");
    target.etSwipeDelSearch = finder.castView(view, R.id.et_swipe_del_search, "field 'etSwipeDelSearch'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  /**
   * Hook for building the unbinder. A subclass binder can override it to return an unbinder that
   * clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EmployeeRelateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first unbind, so a repeat call hits the IllegalStateException
     * instead of clearing the fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned, so the activity no longer holds references to
     * its views after unbinding.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.ivSwipeDelSearch = null;
      target.etSwipeDelSearch = null;
      target.recyclerview = null;
    }
  }
}
