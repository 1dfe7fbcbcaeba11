/*
 * Binds the views of MyBusinessCardActivity to its fields and wires the WeChat row's click to its
 * onViewClicked handler, returning an unbinder that undoes both. bind looks up each required view
 * in source through the Finder, casts it to the field's type and stores it on the target. The
 * clicked row is kept on the unbinder instead, since the target has no field for it. InnerUnbinder
 * later nulls every bound field and detaches that listener, so bind must run before unbind, and
 * unbind may run only once.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

public class MyBusinessCardActivity$$ViewBinder<T extends MyBusinessCardActivity>
    implements ViewBinder<T> {
  /**
   * The third argument of each lookup only describes the member in the error raised when a view is
   * missing or has the wrong type. So a layout lacking any of these ids fails here, during
   * binding, rather than later as a null field.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that the click-target view found further down can be stored on it for later
    // listener removal.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each pair finds the view, failing if it is absent, then casts it to the field's declared
    // type. Binding stops at the first failure, so the order decides which missing view gets
    // reported.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (LinearLayout) finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = (TextView) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = (LinearLayout) finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_user_msg, "field 'llUserMsg'");
    target.llUserMsg = (LinearLayout) finder.castView(view, R.id.ll_user_msg, "field 'llUserMsg'");
    view = finder.findRequiredView(source, R.id.tv_job_number, "field 'tvJobNumber'");
    target.tvJobNumber = (TextView) finder.castView(view, R.id.tv_job_number, "field 'tvJobNumber'");
    view = finder.findRequiredView(source, R.id.tv_english_name, "field 'tvEnglishName'");
    target.tvEnglishName = (TextView) finder.castView(view, R.id.tv_english_name, "field 'tvEnglishName'");
    view = finder.findRequiredView(source, R.id.tv_department, "field 'tvDepartment'");
    target.tvDepartment = (TextView) finder.castView(view, R.id.tv_department, "field 'tvDepartment'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = (TextView) finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = (TextView) finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'");
    target.tvWechat = (TextView) finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.iv_copy, "field 'ivCopy'");
    target.ivCopy = (ImageView) finder.castView(view, R.id.iv_copy, "field 'ivCopy'");
    view = finder.findRequiredView(source, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    target.civImageViewLogo = (CircleImageView) finder.castView(view, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    view = finder.findRequiredView(source, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    target.civImageViewNologo = (CircleTextImageView) finder.castView(view, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    view = finder.findRequiredView(source, R.id.fl_logo, "field 'flLogo'");
    target.flLogo = (FrameLayout) finder.castView(view, R.id.fl_logo, "field 'flLogo'");
    view = finder.findRequiredView(source, R.id.fl_change_username, "field 'flChangeUsername'");
    target.flChangeUsername = (FrameLayout) finder.castView(view, R.id.fl_change_username, "field 'flChangeUsername'");
    // The row is needed only for its click listener, so it is held on the unbinder rather than on
    // the activity.
    view = finder.findRequiredView(source, R.id.ll_number_wechat, "method 'onViewClicked'");
    unbinder.llNumberWechat = view;
    // The debouncing listener collapses rapid repeated taps, so one burst of taps does not trigger
    // several copies at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook so that a subclass binder can return an unbinder that also clears its own
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind so the bindings can be cleared once; a null target doubles as
   * the already-unbound flag.
   */
  protected static class InnerUnbinder<T extends MyBusinessCardActivity> implements Unbinder {
    private T target;

    /**
     * Set by bind. unbind dereferences it, so unbinding an instance that bind never filled would
     * throw a NullPointerException.
     */
    View llNumberWechat;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so the once-only check and the release of the target cannot be skipped; a second call
     * throws IllegalStateException instead of touching a cleared target.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected even if the unbinder outlives it.
      target = null;
    }

    /**
     * Nulls every view field so a finished activity does not keep its view hierarchy reachable,
     * then removes the click listener, whose anonymous class captured the target.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvName = null;
      target.tvPhone = null;
      target.llUserMsg = null;
      target.tvJobNumber = null;
      target.tvEnglishName = null;
      target.tvDepartment = null;
      target.tvJob = null;
      target.tvEmail = null;
      target.tvWechat = null;
      target.ivCopy = null;
      target.civImageViewLogo = null;
      target.civImageViewNologo = null;
      target.flLogo = null;
      target.flChangeUsername = null;

      llNumberWechat.setOnClickListener(null);
    }
  }
}
