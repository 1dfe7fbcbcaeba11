/*
 * Binds the about screen's layout to its activity. bind looks up five required views by id, stores
 * four of them in the activity's fields, and wires all five to the activity's single onViewClicked
 * handler through debouncing listeners. Each view is also kept on an InnerUnbinder, which later
 * removes the listeners and nulls the fields. Unbinding works only once: a second call finds the
 * target already cleared and throws.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class AboutVvActivity$$ViewBinder<T extends AboutVvActivity> implements ViewBinder<T> {
  @SuppressWarnings({"UnusedDeclaration", "unchecked"})
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each view can be recorded on it as soon as it is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // is used in that error message.
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    unbinder.tvAboutView = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled, so
    // a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocal, "field 'tvProtocal' and method 'onViewClicked'");
    target.tvProtocal = finder.castView(view, R.id.tv_protocal, "field 'tvProtocal'");
    unbinder.tvProtocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = finder.castView(view, R.id.tv_version, "field 'tvVersion'");
    unbinder.tvVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    unbinder.tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_get_vesion has only a click binding and no field, so the view is kept only on the
    // unbinder, where it is needed to remove the listener later.
    view = finder.findRequiredView(source, R.id.tv_get_vesion, "method 'onViewClicked'");
    unbinder.tvGetVersionView = view;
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

  protected static class InnerUnbinder<T extends AboutVvActivity> implements Unbinder {
    private T target;

    View tvAboutView;

    View tvProtocalView;

    View tvVersionView;

    View tvCodeView;

    View tvGetVersionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the listeners so the views stop referring to the activity, and nulls every bound
     * field. tv_get_vesion has no field, so only its listener is cleared.
     */
    protected void unbind(T target) {
      tvAboutView.setOnClickListener(null);
      target.tvAbout = null;
      tvProtocalView.setOnClickListener(null);
      target.tvProtocal = null;
      tvVersionView.setOnClickListener(null);
      target.tvVersion = null;
      tvCodeView.setOnClickListener(null);
      target.tvCode = null;
      tvGetVersionView.setOnClickListener(null);
    }
  }
}
