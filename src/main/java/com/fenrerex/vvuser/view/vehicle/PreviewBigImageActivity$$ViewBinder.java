/*
 * Looks up four required views of the image preview screen through a ButterKnife Finder, casts
 * each one and stores it in the activity's fields. Clicks on the two image buttons are routed to
 * the activity's onViewClicked. bind returns an InnerUnbinder that keeps the two clickable views,
 * so a single later unbind can detach their listeners and clear every bound field.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.HackyViewPager;

public class PreviewBigImageActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131296830, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = (ImageView) finder.castView(view, 2131296830, "field 'mIvBack'");
    unbinder.backView = view;
    // DebouncingOnClickListener calls doClick, which passes on the clicked view so the activity
    // can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onViewClicked'");
    target.mIvDel = (ImageView) finder.castView(view, R.id.iv_del, "field 'mIvDel'");
    unbinder.delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewpager = (HackyViewPager) finder.castView(finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'"), R.id.viewpager, "field 'mViewpager'");
    target.mTvNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'"), R.id.tv_num, "field 'mTvNum'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * The unbinder holds the target until unbind runs. A null target means the bindings were already
   * cleared, so a second unbind throws IllegalStateException.
   */
  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity> implements Unbinder {
    private T target;

    View backView;

    View delView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are detached through the views kept on the unbinder, because the target's fields
      // are set to null next and would no longer reach them.
      backView.setOnClickListener(null);
      target.mIvBack = null;
      delView.setOnClickListener(null);
      target.mIvDel = null;
      target.mViewpager = null;
      target.mTvNum = null;
    }
  }
}
