/*
 * Binds the back view, the image ViewPager and the edit button of a PreviewActivity, and routes
 * clicks on all three to onViewClicked through debouncing listeners. The InnerUnbinder keeps each
 * of the three views, so unbind can detach their listeners and null the matching activity fields.
 * The unbinder can be used once: a second unbind throws.
 */
package com.fenrerex.vvuser.view.driver;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class PreviewActivity$$ViewBinder<T extends PreviewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // Stored so the back view's listener can be removed in unbind.
    unbinder.view2131296830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager itself gets a click listener, separate from any touch handling on its pages.
    view = finder.findRequiredView(source, R.id.vp_cer_image, "field 'vpCerImage' and method 'onViewClicked'");
    target.vpCerImage = finder.castView(view, R.id.vp_cer_image, "field 'vpCerImage'");
    unbinder.view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = finder.castView(view, R.id.btn_edit, "field 'btnEdit'");
    // The edit button is kept for the same listener cleanup.
    unbinder.view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Keeps the target and the three clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends PreviewActivity> implements Unbinder {
    private T target;

    View view2131296830;

    View view2131298418;

    View view2131296366;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeat call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is cleared before its field is nulled, so no click reaches the activity after
     * unbinding.
     */
    protected void unbind(T target) {
      view2131296830.setOnClickListener(null);
      target.ivBack = null;
      view2131298418.setOnClickListener(null);
      target.vpCerImage = null;
      view2131296366.setOnClickListener(null);
      target.btnEdit = null;
    }
  }
}
