/*
 * Binds seven views of SetTagActivity. Clicks on head_back and btn_submit go through a debouncing
 * listener into the activity's onViewClicked, which switches on view id. The other five views are
 * stored without listeners. The unbinder keeps the two clickable views so unbind can detach their
 * listeners before nulling every field, and it refuses a second unbind with IllegalStateException.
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

public class SetTagActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.SetTagActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    SetTagActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Only the field is set for iv_back. No listener is attached, unlike head_back below.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    // The raw view is saved so unbind can clear its listener without relying on the activity's
    // field.
    unbinder.viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    // The submit view is cast to the TextView field type; the click goes to the same onViewClicked
    // as the back control.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // headMore is stored here and made visible by the activity's initView.
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.et_tag_name, "field 'etTagName'");
    target.etTagName = finder.castView(view, R.id.et_tag_name, "field 'etTagName'");
    // This RecyclerView later receives the three-column grid and the label adapter.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    return unbinder;
  }

  protected <T extends com.fenrerex.vvuser.ui.SetTagActivity> InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.SetTagActivity> implements Unbinder {
    private T target;

    View viewHeadBack;

    View viewBtnSubmit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so this check makes unbinding one-shot.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      // Listeners are removed through the saved views before the fields they belong to are
      // cleared.
      viewHeadBack.setOnClickListener(null);
      target.headBack = null;
      target.headTitle = null;
      viewBtnSubmit.setOnClickListener(null);
      target.btnSubmit = null;
      target.headMore = null;
      target.etTagName = null;
      target.recyclerview = null;
    }
  }
}
