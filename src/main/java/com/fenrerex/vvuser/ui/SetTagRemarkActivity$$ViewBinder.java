/*
 * Connects a SetTagRemarkActivity's views to its fields and sends clicks on five of those views to
 * the activity's onViewClicked(View). bind looks up each view in source, casts it into the
 * matching field, and for each clickable view also stores it on the returned unbinder and attaches
 * a debouncing click listener. The unbinder later detaches those listeners and nulls every bound
 * field. It can be used once: a second unbind call throws.
 */
package com.fenrerex.vvuser.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CustomEditText;

public class SetTagRemarkActivity$$ViewBinder<T extends com.fenrerex.vvuser.ui.SetTagRemarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it while it is bound;
    // unbind needs those stored views to detach their listeners.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that includes the description string when source has no
    // view with this id, so every field bound here must exist in the layout.
    view = finder.findRequiredView(source, 2131296830, "field 'ivBack'");
    target.ivBack = finder.castView(view, 2131296830, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_back, "field 'headBack'");
    // The view is kept separately from target.headBack because unbind nulls the field but still
    // has to clear this view's listener.
    unbinder.headBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the five listeners passes the clicked view on, and the activity's switch on view
        // id chooses the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = finder.castView(view, R.id.head_title, "field 'headTitle'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    unbinder.btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_more, "field 'headMore'");
    target.headMore = finder.castView(view, R.id.head_more, "field 'headMore'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The activity declares etTagName as a TextView, and the cast follows that field type, so it
    // is bound as a clickable view here.
    view = finder.findRequiredView(source, R.id.et_tag_name, "field 'etTagName' and method 'onViewClicked'");
    target.etTagName = finder.castView(view, R.id.et_tag_name, "field 'etTagName'");
    unbinder.etTagNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    unbinder.tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_description, "field 'etDescription'");
    target.etDescription = finder.castView(view, R.id.et_description, "field 'etDescription'");
    view = finder.findRequiredView(source, R.id.btn_del, "field 'btnDel' and method 'onViewClicked'");
    target.btnDel = finder.castView(view, R.id.btn_del, "field 'btnDel'");
    unbinder.btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Until unbind runs, the returned unbinder holds references to the target and to the five
    // clickable views.
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder subclass with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the five views that got click listeners, which are exactly the views
   * whose listeners unbind must clear.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.ui.SetTagRemarkActivity> implements Unbinder {
    private T target;

    View headBackView;

    View btnSubmitView;

    View etTagNameView;

    View tvAddView;

    View btnDelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, a second call fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the stored view reference, and the
     * target field is set to null; views without listeners are only nulled.
     */
    protected void unbind(T target) {
      target.ivBack = null;
      headBackView.setOnClickListener(null);
      target.headBack = null;
      target.headTitle = null;
      btnSubmitView.setOnClickListener(null);
      target.btnSubmit = null;
      target.headMore = null;
      target.etRemark = null;
      etTagNameView.setOnClickListener(null);
      target.etTagName = null;
      target.recyclerview = null;
      tvAddView.setOnClickListener(null);
      target.tvAdd = null;
      target.etDescription = null;
      btnDelView.setOnClickListener(null);
      target.btnDel = null;
    }
  }
}
