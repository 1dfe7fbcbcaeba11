/*
 * Connects a ChangePlanActivity to its layout. bind looks up each required view by id and casts it
 * into the activity's matching field. For the back, edit, new-time and new-location views it also
 * attaches a debounced click listener that forwards to onViewClicked. Those four clickable views
 * are kept on the InnerUnbinder so unbind can detach their listeners later. The returned unbinder
 * may be unbound only once; a second call throws because its target reference has already been
 * cleared.
 */
package com.fenrerex.vvuser.view.neworder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class ChangePlanActivity$$ViewBinder<T extends ChangePlanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The raw view is kept on the unbinder so unbind can clear its listener without reading the
    // activity field, which it nulls in the same pass.
    unbinder.ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a
    // quick double tap reaches onViewClicked once. All four listeners call the same method, which
    // tells the views apart by id.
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
    view = finder.findRequiredView(source, R.id.tv_old_time, "field 'tvOldTime'");
    target.tvOldTime = finder.castView(view, R.id.tv_old_time, "field 'tvOldTime'");
    view = finder.findRequiredView(source, R.id.tv_old_loc, "field 'tvOldLoc'");
    target.tvOldLoc = finder.castView(view, R.id.tv_old_loc, "field 'tvOldLoc'");
    view = finder.findRequiredView(source, R.id.ll_one, "field 'llOne'");
    target.llOne = finder.castView(view, R.id.ll_one, "field 'llOne'");
    view = finder.findRequiredView(source, R.id.tv_now_time, "field 'tvNowTime' and method 'onViewClicked'");
    target.tvNowTime = finder.castView(view, R.id.tv_now_time, "field 'tvNowTime'");
    unbinder.tvNowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_now_loc, "field 'tvNowLoc' and method 'onViewClicked'");
    target.tvNowLoc = finder.castView(view, R.id.tv_now_loc, "field 'tvNowLoc'");
    unbinder.tvNowLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_two, "field 'llTwo'");
    target.llTwo = finder.castView(view, R.id.ll_two, "field 'llTwo'");
    view = finder.findRequiredView(source, R.id.ll_obo, "field 'llObo'");
    target.llObo = finder.castView(view, R.id.ll_obo, "field 'llObo'");
    return unbinder;
  }

  /**
   * Overridable hook, so a binder for a subclass of the activity can return an unbinder that also
   * clears its own extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and the four views that got click listeners, until unbind releases
   * them.
   */
  protected static class InnerUnbinder<T extends ChangePlanActivity> implements Unbinder {
    private T target;

    View ivBackView;

    View tvEditView;

    View tvNowTimeView;

    View tvNowLocView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public    final void unbind() {
      // A null target marks a finished unbind, so a repeated call fails here instead of touching
      // fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each click listener before nulling the field, so the views stop holding anonymous
     * listeners that capture the activity.
     */
    protected void unbind(T target) {
      target.tvTitle = null;

      ivBackView.setOnClickListener(null);
      target.ivBack = null;

      tvEditView.setOnClickListener(null);
      target.tvEdit = null;

      target.tvOldTime = null;
      target.tvOldLoc = null;
      target.llOne = null;

      tvNowTimeView.setOnClickListener(null);
      target.tvNowTime = null;

      tvNowLocView.setOnClickListener(null);
      target.tvNowLoc = null;

      target.llTwo = null;
      target.llObo = null;

    }
  }
}
