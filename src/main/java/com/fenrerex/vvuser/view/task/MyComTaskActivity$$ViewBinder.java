/*
 * Wires the task screen's views into a MyComTaskActivity and later undoes that wiring. bind looks
 * up each required view by id in the source and casts it into the matching field of the target.
 * For the back, edit and two tab views it also keeps the view in the unbinder and routes debounced
 * clicks to the target's onViewClicked. The returned InnerUnbinder holds the target and those four
 * views until unbind, which clears the listeners and fields once; a second unbind throws.
 */
package com.fenrerex.vvuser.view.task;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class MyComTaskActivity$$ViewBinder<T extends MyComTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored on it as soon as it is
    // found, because unbind later needs these references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    // One local is reused for each view that gets both a field and a click handler.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    unbinder.ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    unbinder.tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so only its field is set and the unbinder keeps no view for
    // it.
    target.vpHandover = finder.castView(finder.findRequiredView(source, R.id.vp_handover, "field 'vpHandover'"), R.id.vp_handover, "field 'vpHandover'");
    view = finder.findRequiredView(source, R.id.tv_btn_0, "field 'tvBtn0' and method 'onViewClicked'");
    target.tvBtn0 = finder.castView(view, R.id.tv_btn_0, "field 'tvBtn0'");
    unbinder.tvBtn0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_btn_1, "field 'tvBtn1' and method 'onViewClicked'");
    target.tvBtn1 = finder.castView(view, R.id.tv_btn_1, "field 'tvBtn1'");
    unbinder.tvBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply its own InnerUnbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MyComTaskActivity> implements Unbinder {
    View ivBackView;

    View tvEditView;

    View tvBtn0View;

    View tvBtn1View;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the still-bound flag: it is nulled after the first unbind, so a second
      // call fails here instead of touching cleared fields.
      if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(this.target);
      this.target = null;
    }

    /**
     * Listeners are removed through the stored views rather than the target fields, because those
     * fields are nulled in the same pass.
     */
    protected void unbind(T target) {
      target.tvTitle = null;

      this.ivBackView.setOnClickListener(null);
      target.ivBack = null;

      this.tvEditView.setOnClickListener(null);
      target.tvEdit = null;

      target.vpHandover = null;

      this.tvBtn0View.setOnClickListener(null);
      target.tvBtn0 = null;

      this.tvBtn1View.setOnClickListener(null);
      target.tvBtn1 = null;
    }
  }
}
