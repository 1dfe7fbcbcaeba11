/*
 * Wires the booker detail screen's views into an IAmBookPersonInfoActivity for ButterKnife. bind
 * finds each required id, casts it and stores it in the matching activity field; no click
 * listeners are attached here. The returned InnerUnbinder nulls those fields, and a second unbind
 * throws.
 */
package com.fenrerex.vvuser.view.neworder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class IAmBookPersonInfoActivity$$ViewBinder<T extends IAmBookPersonInfoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the quoted field if the layout lacks the id,
    // so every id below must be present.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = (View) finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (LinearLayout) finder.castView(view, R.id.head_back, "field 'headBack'");
    view = (View) finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = (View) finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = (LinearLayout) finder.castView(view, R.id.head_more, "field 'headMore'");
    view = (View) finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = (View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    // A plain ViewPager here, unlike the booker list screen, which uses the custom pager.
    target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field 'viewPager'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps only the target, because no view here carries a listener that would need removing.
   */
  protected static class InnerUnbinder<T extends IAmBookPersonInfoActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is null after the first unbind, so a repeated call throws rather than clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set by bind so the views are no longer held through the activity.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tabLayout = null;
      target.viewPager = null;
    }
  }
}
