/*
 * Binds the views of NewRegisterActivity's layout onto its fields and sends clicks on six of them
 * to its onClick method. bind looks up each required view by id in source through the Finder and
 * casts it to the field's type. For each clickable view it also keeps the view on an InnerUnbinder
 * and attaches a debouncing listener. The returned unbinder holds the activity until unbind is
 * called once, which detaches those listeners and nulls every bound field; a second call throws.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class NewRegisterActivity$$ViewBinder<T extends NewRegisterActivity> implements ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, and the method for clickable views, so a
   * missing view or wrong type can be reported against the binding that failed.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    // The text fields only need the field set and get no listener, so they are not kept on the
    // unbinder.
    target.etNick = finder.castView(finder.findRequiredView(source, R.id.et_nick, "field 'etNick'"), R.id.et_nick, "field 'etNick'");
    target.etPhoneNo = finder.castView(finder.findRequiredView(source, R.id.et_phone_no, "field 'etPhoneNo'"), R.id.et_phone_no, "field 'etPhoneNo'");
    target.etPwd = finder.castView(finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'"), R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.iv_eye, "field 'ivEye' and method 'onClick'");
    target.ivEye = finder.castView(view, R.id.iv_eye, "field 'ivEye'");
    unbinder.eyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = finder.castView(view, R.id.iv_next, "field 'ivNext'");
    unbinder.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    unbinder.avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = finder.castView(view, R.id.iv_del, "field 'ivDel'");
    unbinder.delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onClick'");
    target.ivPhoneDel = finder.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'");
    unbinder.phoneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two text views are display-only and, like the edit fields, are not recorded for
    // unbinding.
    target.tvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'"), R.id.tv_tip, "field 'tvTip'");
    target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity plus the six views whose click listeners must be detached on unbind.
   */
  protected static class InnerUnbinder<T extends NewRegisterActivity> implements Unbinder {
    private T target;

    /**
     * The clickable views are kept here, not read back from the target, because unbind nulls those
     * target fields.
     */
    View ivBackView;

    View eyeView;

    View nextView;

    View avatarView;

    View delView;

    View phoneDelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so unbinding twice fails fast instead of
      // touching nulled fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes the unbinder single-use and drops its reference to the activity.
      target = null;
    }

    /**
     * For each clickable view the listener is detached before its field is nulled; the plain
     * fields are simply nulled.
     */
    protected void unbind(T target) {
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.etNick = null;
      target.etPhoneNo = null;
      target.etPwd = null;
      eyeView.setOnClickListener(null);
      target.ivEye = null;
      nextView.setOnClickListener(null);
      target.ivNext = null;
      avatarView.setOnClickListener(null);
      target.ivAvatar = null;
      delView.setOnClickListener(null);
      target.ivDel = null;
      phoneDelView.setOnClickListener(null);
      target.ivPhoneDel = null;
      target.tvTip = null;
      target.tvVersion = null;
    }
  }
}
