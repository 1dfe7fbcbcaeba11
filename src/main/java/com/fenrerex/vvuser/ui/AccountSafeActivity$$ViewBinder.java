/*
 * Binds the account-safety layout to its activity. tvStatus and tvPhone are filled as fields only.
 * tvSetPwd and llPhone are both fields and click targets, and linear_version and ll_setting are
 * click targets only. All four click targets call the activity's onViewClicked through debouncing
 * listeners. The InnerUnbinder keeps the clickable views so it can later remove their listeners
 * and null the fields, and it allows just one unbind.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class AccountSafeActivity$$ViewBinder<T extends AccountSafeActivity> implements ViewBinder<T> {
  @SuppressWarnings({"UnusedDeclaration", "unchecked"})
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    // This view is a field with no listener, so it is not stored on the unbinder. castView casts
    // it to the field's type, and a view of the wrong type in the layout fails here with the
    // description in the message.
    target.tvStatus = finder.castView(finder.<View>findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_set_pwd, "field 'tvSetPwd' and method 'onViewClicked'");
    target.tvSetPwd = finder.castView(view, R.id.tv_set_pwd, "field 'tvSetPwd'");
    unbinder.tvSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = finder.castView(finder.<View>findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    // The row is a field as well as a click target, so it is both stored in target.llPhone and
    // recorded on the unbinder.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    unbinder.llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is kept only so its listener can be removed when unbinding.
    view = finder.findRequiredView(source, R.id.linear_version, "method 'onViewClicked'");
    unbinder.linearVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only pattern, and it also calls onViewClicked, where the view's id selects the
    // action.
    view = finder.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    unbinder.llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AccountSafeActivity> implements Unbinder {
    private T target;

    View tvSetPwdView;

    View llPhoneView;

    View linearVersionView;

    View llSettingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second unbind, because the first call has already set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the bindings in the order they were made. It removes listeners from the four stored
     * views and nulls the four fields.
     */
    protected void unbind(T target) {
      target.tvStatus = null;
      tvSetPwdView.setOnClickListener(null);
      target.tvSetPwd = null;
      target.tvPhone = null;
      llPhoneView.setOnClickListener(null);
      target.llPhone = null;
      linearVersionView.setOnClickListener(null);
      llSettingView.setOnClickListener(null);
    }
  }
}
