/*
 * Binds each annotated view of UserMsgActivity by id and routes clicks on the phone text to
 * onViewClicked. It returns an unbinder that later nulls those fields. bind looks up each view
 * with findRequiredView, casts it to the field's type and stores it on the target. The phone view
 * is also kept in the unbinder so that its listener can be removed later. unbind may run once
 * only, because a second call throws.
 */
package com.fenrerex.vvuser.ui.msg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class UserMsgActivity$$ViewBinder<T extends UserMsgActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the phone view can be stored on it during
    // binding. createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not in the source, and the description string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.tv_creater, "field 'tvCreater'");
    target.tvCreater = finder.castView(view, R.id.tv_creater, "field 'tvCreater'");
    view = finder.findRequiredView(source, R.id.tv_create_phone, "field 'tvCreatePhone' and method 'onViewClicked'");
    target.tvCreatePhone = finder.castView(view, R.id.tv_create_phone, "field 'tvCreatePhone'");
    // Keeping the view here lets unbind clear its click listener, since target.tvCreatePhone is
    // nulled at that point.
    unbinder.tvCreatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_create_unit, "field 'tvCreateUnit'");
    target.tvCreateUnit = finder.castView(view, R.id.tv_create_unit, "field 'tvCreateUnit'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.recyclerView_follow_person, "field 'recyclerViewFollowPerson'");
    target.recyclerViewFollowPerson = finder.castView(view, R.id.recyclerView_follow_person, "field 'recyclerViewFollowPerson'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserMsgActivity> implements Unbinder {
    private T target;

    View tvCreatePhoneView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call stops here instead of
      // touching the activity's fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ivBack = null;
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.tvCreater = null;

      // Removing the listener drops the view's link to the anonymous listener, which captures the
      // target activity.
      tvCreatePhoneView.setOnClickListener(null);
      target.tvCreatePhone = null;

      target.tvCreateUnit = null;
      target.tvCreateTime = null;
      target.recyclerViewFollowPerson = null;
    }
  }
}
