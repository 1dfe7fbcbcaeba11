/*
 * Butter Knife binder for the activity target: it finds seven views in the source by resource id,
 * casts each to its field type and assigns it to the matching target field. The unbinder it
 * returns later clears those same fields. The unbinder is created before any view is looked up,
 * and it can be used to unbind only once.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class TravelApprovalActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.neworder.TravelApprovalActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // The quoted string names the field in the error reported when the id is missing from the
    // source or the view has the wrong type.
    target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    target.headBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.head_back, "field 'headBack'"), R.id.head_back, "field 'headBack'");
    target.headTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'"), R.id.head_title, "field 'headTitle'");
    target.btnSubmit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.headMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.ivTouch = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_touch, "field 'ivTouch'"), R.id.iv_touch, "field 'ivTouch'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass can return its own InnerUnbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.neworder.TravelApprovalActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a second unbind throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field assigned in bind is set back to null here, so the activity stops holding
     * references to its views.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.recyclerView = null;
      target.ivTouch = null;
    }
  }
}
