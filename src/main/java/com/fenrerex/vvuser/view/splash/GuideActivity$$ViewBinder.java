/*
 * Binds the guide screen's pager, go-now button, two indicator images and progress row into a
 * GuideActivity, and routes clicks on the button to its onViewClicked. The button view is kept on
 * the unbinder so that unbinding can detach its click listener. Unbinding then nulls every bound
 * field and, like the other binders, rejects a second call.
 */
package com.fenrerex.vvuser.view.splash;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class GuideActivity$$ViewBinder<T extends com.fenrerex.vvuser.view.splash.GuideActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.vpGuide = finder.castView(finder.findRequiredView(source, R.id.vp_guide, "field 'vpGuide'"), R.id.vp_guide, "field 'vpGuide'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_go_now, "field 'btnGoNow' and method 'onViewClicked'");
    target.btnGoNow = finder.castView(view, R.id.btn_go_now, "field 'btnGoNow'");
    // Kept so that unbinding can later remove the click listener from this same view.
    unbinder.viewBtnGoNow = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the target's
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivOne = finder.castView(finder.findRequiredView(source, R.id.iv_one, "field 'ivOne'"), R.id.iv_one, "field 'ivOne'");
    target.ivTwo = finder.castView(finder.findRequiredView(source, R.id.iv_two, "field 'ivTwo'"), R.id.iv_two, "field 'ivTwo'");
    target.llProgress = finder.castView(finder.findRequiredView(source, R.id.ll_progress, "field 'llProgress'"), R.id.ll_progress, "field 'llProgress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.fenrerex.vvuser.view.splash.GuideActivity> implements Unbinder {
    private T target;

    View viewBtnGoNow;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind clears the target, so reaching here with null means this is a repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.vpGuide = null;

      // The listener is cleared before the field is nulled, so the button no longer calls into the
      // target after unbinding.
      viewBtnGoNow.setOnClickListener(null);
      target.btnGoNow = null;

      target.ivOne = null;
      target.ivTwo = null;
      target.llProgress = null;
    }
  }
}
