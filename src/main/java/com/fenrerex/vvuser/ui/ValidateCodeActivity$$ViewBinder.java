/*
 * Binds ValidateCodeActivity's get-code text, code input and go icon to its fields, and sends
 * clicks on the two clickable views to its onClick method. bind records those two views in an
 * InnerUnbinder. That lets unbind detach their listeners before nulling the fields, and it may do
 * so only once per binding.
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

public class ValidateCodeActivity$$ViewBinder<T extends ValidateCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = (TextView) finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'");
    // Kept in the unbinder because unbind needs the view itself to detach the listener.
    unbinder.tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = (EditText) finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.iv_go, "field 'ivGo' and method 'onClick'");
    target.ivGo = (ImageView) finder.castView(view, R.id.iv_go, "field 'ivGo'");
    unbinder.ivGoView = view;
    // This debounced listener calls the activity's shared onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ValidateCodeActivity> implements Unbinder {
    private T target;

    View tvGetCodeView;

    View ivGoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target makes a second unbind throw instead of clearing again.
      target = null;
    }

    protected void unbind(T target) {
      // The EditText has no listener to remove, so only its field is nulled.
      tvGetCodeView.setOnClickListener(null);
      target.tvGetCode = null;
      target.etCode = null;
      ivGoView.setOnClickListener(null);
      target.ivGo = null;
    }
  }
}
