/*
 * Butter Knife binder for RemarkItemActivity. bind resolves the submit button, the input box, the
 * tag row, the header area and the four buttons cb5 to cb8. It wires each of those four buttons to
 * buttonClick through a debouncing listener. The returned InnerUnbinder remembers the four button
 * views, so unbind can clear their listeners and then null every bound field. unbind can be called
 * only once.
 */
package com.fenrerex.vvuser;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.view.CustomEditText;

public class RemarkItemActivity$$ViewBinder<T extends RemarkItemActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // castView fails with an error naming the field when the found view's type does not fit the
    // field's declared type.
    target.btnSubmit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
    target.ceInputContent = finder.castView(finder.findRequiredView(source, R.id.ce_input_content, "field 'ceInputContent'"), R.id.ce_input_content, "field 'ceInputContent'");
    View view;
    // The description names both the field and the method, because this view feeds both the cb5
    // field and the buttonClick listener.
    view = finder.findRequiredView(source, R.id.cb5, "field 'cb5' and method 'buttonClick'");
    target.cb5 = finder.castView(view, R.id.cb5, "field 'cb5'");
    // Kept so that unbind can remove the listener even after target.cb5 has been nulled.
    unbinder.cb5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cb6, "field 'cb6' and method 'buttonClick'");
    target.cb6 = finder.castView(view, R.id.cb6, "field 'cb6'");
    unbinder.cb6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cb7, "field 'cb7' and method 'buttonClick'");
    target.cb7 = finder.castView(view, R.id.cb7, "field 'cb7'");
    unbinder.cb7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cb8, "field 'cb8' and method 'buttonClick'");
    target.cb8 = finder.castView(view, R.id.cb8, "field 'cb8'");
    unbinder.cb8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.buttonClick(clicked);
      }
    });
    // llMainTag and headMore are bound without listeners; the activity sets the head_more click
    // handler itself, and unbind does not clear it.
    target.llMainTag = finder.castView(finder.findRequiredView(source, R.id.ll_main_tag, "field 'llMainTag'"), R.id.ll_main_tag, "field 'llMainTag'");
    target.headMore = finder.castView(finder.findRequiredView(source, R.id.head_more, "field 'headMore'"), R.id.head_more, "field 'headMore'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends RemarkItemActivity> implements Unbinder {
    private T target;

    View cb5View;

    View cb6View;

    View cb7View;

    View cb8View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.btnSubmit = null;
      target.ceInputContent = null;
      // Listeners are detached before the fields are nulled, so the buttons no longer reference
      // the activity.
      cb5View.setOnClickListener(null);
      target.cb5 = null;
      cb6View.setOnClickListener(null);
      target.cb6 = null;
      cb7View.setOnClickListener(null);
      target.cb7 = null;
      cb8View.setOnClickListener(null);
      target.cb8 = null;
      target.llMainTag = null;
      target.headMore = null;
    }
  }
}
