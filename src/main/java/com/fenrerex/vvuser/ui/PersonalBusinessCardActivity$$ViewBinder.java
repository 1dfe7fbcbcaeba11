/*
 * Attaches the activity's layout views to its fields, wires two click handlers and returns an
 * object that undoes both. bind looks up each id in source through the Finder, casts the view to
 * the field's type and stores it on target. The back header and the more icon also get a debounced
 * listener that forwards to onViewClicked, and both views are kept on the InnerUnbinder. A later
 * unbind nulls every field and detaches both listeners. bind needs the layout to be set first,
 * because every lookup here is required.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

/**
 * The type parameter lets a subclass of the activity reuse these bindings, and createUnbinder is
 * the protected hook such a subclass can override to return its own InnerUnbinder.
 */
public class PersonalBusinessCardActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.PersonalBusinessCardActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that the views which get listeners can be
    // recorded on it as they are found.
    InnerUnbinder<T > unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source and puts the third argument in its
    // message, so every id here must exist in the layout set before bind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView converts to the field's declared type, so a view of the wrong class in the layout
    // fails here rather than at first use.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    // The view is kept on the unbinder because target's field is nulled during unbind, and the
    // listener still has to be removed from this view.
    unbinder.headBackView = view;
    // Debouncing drops further clicks on any debounced view until the main thread's queue next
    // runs, so a quick double tap calls onViewClicked once. initView later replaces this listener
    // on headBack with one that calls onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    target.civImageViewLogo = finder.castView(view, R.id.civ_imageView_logo, "field 'civImageViewLogo'");
    view = finder.findRequiredView(source, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    target.civImageViewNologo = finder.castView(view, R.id.civ_imageView_nologo, "field 'civImageViewNologo'");
    view = finder.findRequiredView(source, R.id.fl_logo, "field 'flLogo'");
    target.flLogo = finder.castView(view, R.id.fl_logo, "field 'flLogo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.relativeLayout2, "field 'relativeLayout2'");
    target.relativeLayout2 = finder.castView(view, R.id.relativeLayout2, "field 'relativeLayout2'");
    view = finder.findRequiredView(source, R.id.iv_tdc, "field 'ivTdc'");
    target.ivTdc = finder.castView(view, R.id.iv_tdc, "field 'ivTdc'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_telephone, "field 'tvTelephone'");
    target.tvTelephone = finder.castView(view, R.id.tv_telephone, "field 'tvTelephone'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
    target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_cname, "field 'tvCname'");
    target.tvCname = finder.castView(view, R.id.tv_cname, "field 'tvCname'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tvJob'");
    target.tvJob = finder.castView(view, R.id.tv_job, "field 'tvJob'");
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
    // The more icon follows the headBack pattern: a field, a view stored for unbind and a
    // debounced listener forwarding to onViewClicked, which opens the share popup.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    unbinder.ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tag, "field 'tvTag'");
    target.tvTag = finder.castView(view, R.id.tv_tag, "field 'tvTag'");
    view = finder.findRequiredView(source, R.id.rv_phones, "field 'rvPhones'");
    target.rvPhones = finder.castView(view, R.id.rv_phones, "field 'rvPhones'");
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.ll_more_info, "field 'llMoreInfo'");
    target.llMoreInfo = finder.castView(view, R.id.ll_more_info, "field 'llMoreInfo'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // The returned unbinder holds target until unbind is called.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two clickable views so that the bindings can be reversed exactly
   * once.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.PersonalBusinessCardActivity> implements Unbinder {
    private T target;

    View headBackView;

    View ivMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder returned by bind
      // can be used only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the reset so that a repeat call is caught by the check above.
      target = null;
    }

    /**
     * Listeners are removed from the stored views before the matching fields are cleared. Apart
     * from their click listeners, nothing on the views themselves is changed.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      headBackView.setOnClickListener(null);
      target.headBack = null;
      target.headTitle = null;
      target.btnSubmit = null;
      target.headMore = null;
      target.civImageViewLogo = null;
      target.civImageViewNologo = null;
      target.flLogo = null;
      target.tvName = null;
      target.relativeLayout2 = null;
      target.ivTdc = null;
      target.tvPhone = null;
      target.tvTelephone = null;
      target.tvEmail = null;
      target.tvTip = null;
      target.tvCode = null;
      target.tvCname = null;
      target.tvJob = null;
      target.rootView = null;
      ivMoreView.setOnClickListener(null);
      target.ivMore = null;
      target.tvTag = null;
      target.rvPhones = null;
      target.etDescription = null;
      target.llMoreInfo = null;
      target.tvRemark = null;
      target.btnAdd = null;
    }
  }
}
