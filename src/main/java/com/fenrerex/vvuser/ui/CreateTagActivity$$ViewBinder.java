/*
 * Finds each view the CreateTagActivity needs in the source through the Finder, casts it and
 * stores it in the activity's fields. Clicks on the back header and the add button are routed to
 * the activity's onViewClicked through debounced listeners. bind returns an InnerUnbinder that
 * keeps those two clickable views, so that unbind can later detach their listeners and null every
 * field bind assigned. Each binding can be unbound once; a second unbind throws.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CreateTagActivity$$ViewBinder<T extends CreateTagActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded on it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the description
    // string only names the field in that error.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    // Kept so that unbind can clear this view's listener even after the activity's field has been
    // nulled.
    unbinder.headBackView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.et_tag_name, "field 'etTagName'");
    target.etTagName = finder.castView(view, R.id.et_tag_name, "field 'etTagName'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
    target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CreateTagActivity> implements Unbinder {
    private T target;

    View headBackView;

    View tvAddView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call is caught here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Undoes bind: it removes the listeners from the two stored views and nulls each field that
     * bind set.
     */
    protected void unbind(T target) {
      target.ivBack = null;

      headBackView.setOnClickListener(null);
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.etTagName = null;

      tvAddView.setOnClickListener(null);
      target.tvAdd = null;
      target.recyclerview = null;
      target.tvCount = null;
    }
  }
}
