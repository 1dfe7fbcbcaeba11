/*
 * Binds NewLoginActivity's view fields and click handlers, and releases them again. bind looks up
 * each required view by id, casts it into the matching target field and, for the six clickable
 * views, attaches a listener that forwards to target.onClick. The same six views are recorded in
 * an InnerUnbinder, which bind returns. That unbinder's unbind later detaches those listeners and
 * nulls every field it set. Binding must happen once the activity's content is set, and unbinding
 * may happen only once.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

// Generated code from Butter Knife. Do not modify!
public class NewLoginActivity$$ViewBinder<T extends NewLoginActivity> implements ViewBinder<T> {
  /**
   * Walks the bound views in a fixed order, filling one target field per id. Each of the six
   * clickable ids also gets its view stored on the unbinder and a forwarding listener. The
   * returned unbinder is the only handle that can undo this.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception naming the description string if the id is absent
    // from the source. A layout missing any of these ids therefore stops binding at that point.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    // The description names both the field and the click method, because this view supplies the
    // tvObtainCode field and is also a click source.
    view = finder.findRequiredView(source, R.id.tv_obtain_code, "field 'tvObtainCode' and method 'onClick'");
    target.tvObtainCode = finder.castView(view, R.id.tv_obtain_code, "field 'tvObtainCode'");
    // Kept so InnerUnbinder.unbind can remove this listener later without going back through the
    // target's field, which it nulls.
    unbinder.obtainCodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks. Its doClick passes the clicked view
    // to target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_login_with_code, "field 'flLoginWithCode'");
    target.flLoginWithCode = finder.castView(view, R.id.fl_login_with_code, "field 'flLoginWithCode'");
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onClick'");
    target.ivGo = finder.castView(view, R.id.iv_go, "field 'ivGo'");
    unbinder.goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_swith, "field 'tvSwith' and method 'onClick'");
    target.tvSwith = finder.castView(view, R.id.tv_swith, "field 'tvSwith'");
    unbinder.switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_phone, "field 'tvRegisterPhone' and method 'onClick'");
    target.tvRegisterPhone = finder.castView(view, R.id.tv_register_phone, "field 'tvRegisterPhone'");
    unbinder.registerPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_phone_del, "field 'ivPhoneDel' and method 'onClick'");
    target.ivPhoneDel = finder.castView(view, R.id.iv_phone_del, "field 'ivPhoneDel'");
    unbinder.phoneDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linearLayout, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.iv_forget_pwd, "field 'ivForgetPwd' and method 'onClick'");
    target.ivForgetPwd = finder.castView(view, R.id.iv_forget_pwd, "field 'ivForgetPwd'");
    unbinder.forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_pwd, "field 'flPwd'");
    target.flPwd = finder.castView(view, R.id.fl_pwd, "field 'flPwd'");
    view = finder.findRequiredView(source, R.id.cardView2, "field 'cardView2'");
    target.cardView2 = finder.castView(view, R.id.cardView2, "field 'cardView2'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    // The caller must keep this unbinder to clear the bindings; the binder itself holds no
    // reference to it.
    return unbinder;
  }

  /**
   * Overridable hook: bind stores clickable views on whatever InnerUnbinder this returns, so a
   * subclass can supply its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbound, plus the six views whose click listeners bind installed.
   */
  protected static class InnerUnbinder<T extends NewLoginActivity> implements Unbinder {
    /**
     * Set to null by unbind(), which is how a second unbind call is detected.
     */
    private T target;

    View obtainCodeView;

    View goView;

    View switchView;

    View registerPhoneView;

    View phoneDelView;

    View forgetPwdView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Callable once per bind. A second call finds target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference last means the overridable unbind(T) still receives a live target.
      target = null;
    }

    /**
     * Detaches each stored view's listener before nulling the matching field. This drops the
     * listener's reference back to the activity along with the field references.
     */
    protected void unbind(T target) {
      target.etPhone = null;
      target.etPwd = null;
      target.etCode = null;
      obtainCodeView.setOnClickListener(null);
      target.tvObtainCode = null;
      target.flLoginWithCode = null;
      goView.setOnClickListener(null);
      target.ivGo = null;
      switchView.setOnClickListener(null);
      target.tvSwith = null;
      registerPhoneView.setOnClickListener(null);
      target.tvRegisterPhone = null;
      target.tvTitle = null;
      phoneDelView.setOnClickListener(null);
      target.ivPhoneDel = null;
      target.tvTip = null;
      target.linearLayout = null;
      forgetPwdView.setOnClickListener(null);
      target.ivForgetPwd = null;
      target.flPwd = null;
      target.cardView2 = null;
      target.tvVersion = null;
    }
  }
}
