/*
 * Binds the views of UnBindWeChatActivity's layout into its fields and sends clicks on the back
 * icon and the unbind button to its onViewClicked method. bind looks up each required view by id,
 * casts it to the field's type and stores it. It also keeps the two clickable views in an
 * InnerUnbinder. unbind later clears those listeners and nulls every field, and it may run only
 * once per binding.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class UnBindWeChatActivity$$ViewBinder<T extends UnBindWeChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the clickable views can be recorded in it as they are
    // bound. createUnbinder is protected, so a subclass can supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // The description text names both the field and the click method, and it is what the error
    // reports if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = (TextView) finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat'");
    target.tvWechat = (TextView) finder.castView(view, R.id.tv_wechat, "field 'tvWechat'");
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
    target.linearLayout4 = (LinearLayout) finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    view = finder.findRequiredView(source, R.id.btn_unbind_wechat, "field 'btnUnbindWechat' and method 'onViewClicked'");
    target.btnUnbindWechat = (Button) finder.castView(view, R.id.btn_unbind_wechat, "field 'btnUnbindWechat'");
    unbinder.btnUnbindWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UnBindWeChatActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View btnUnbindWechatView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first clear.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
      // Listeners are removed from the stored views so the views stop calling into the activity
      // once its fields are cleared.
      ivBackView.setOnClickListener(null);
      target.ivBack = null;
      target.tvEdit = null;
      target.tvWechat = null;
      target.linearLayout4 = null;
      btnUnbindWechatView.setOnClickListener(null);
      target.btnUnbindWechat = null;
    }
  }
}
