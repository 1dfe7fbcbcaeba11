/*
 * Binds the colour popup's cancel and OK text views, eight colour rows and the eight check images
 * inside them, and routes clicks on the ten clickable views to the single onViewClicked method.
 * The check images are only assigned to fields, with no listener and no reference kept in the
 * unbinder. Each clickable view is stored in its own InnerUnbinder field as it is bound. unbind
 * later uses those fields to remove the listeners and then nulls every bound field on the target,
 * and it can run only once.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarColorSelectPopup$$ViewBinder<T extends CarColorSelectPopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it right after binding.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The text passed to the lookup names the field and the method that depend on this view, so a
    // missing view can be reported in terms of the popup's members.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    unbinder.view2131297930 = view;
    // The cancel and OK buttons share onViewClicked with the rows; the popup tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
    unbinder.view2131298167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check image only marks the chosen colour and is shown or hidden by the popup, so it is
    // bound without a click listener.
    target.mIvWhite = finder.castView(finder.findRequiredView(source, R.id.iv_white, "field 'mIvWhite'"), R.id.iv_white, "field 'mIvWhite'");
    // The whole row layout, not the image, receives clicks, so a tap anywhere in the row selects
    // that colour.
    view = finder.findRequiredView(source, R.id.linear_white, "field 'mLinearWhite' and method 'onViewClicked'");
    target.mLinearWhite = finder.castView(view, R.id.linear_white, "field 'mLinearWhite'");
    unbinder.view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining colours repeat the same pair: an image bound as a field, then its row bound,
    // stored in the unbinder and given a debouncing click listener.
    target.mIvSilvery = finder.castView(finder.findRequiredView(source, R.id.iv_silvery, "field 'mIvSilvery'"), R.id.iv_silvery, "field 'mIvSilvery'");
    view = finder.findRequiredView(source, R.id.linear_silvery, "field 'mLinearSilvery' and method 'onViewClicked'");
    target.mLinearSilvery = finder.castView(view, R.id.linear_silvery, "field 'mLinearSilvery'");
    unbinder.view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvNavy = finder.castView(finder.findRequiredView(source, R.id.iv_navy, "field 'mIvNavy'"), R.id.iv_navy, "field 'mIvNavy'");
    view = finder.findRequiredView(source, R.id.linear_navy, "field 'mLinearNavy' and method 'onViewClicked'");
    target.mLinearNavy = finder.castView(view, R.id.linear_navy, "field 'mLinearNavy'");
    unbinder.view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvYellow = finder.castView(finder.findRequiredView(source, R.id.iv_yellow, "field 'mIvYellow'"), R.id.iv_yellow, "field 'mIvYellow'");
    view = finder.findRequiredView(source, R.id.linear_yellow, "field 'mLinearYellow' and method 'onViewClicked'");
    target.mLinearYellow = finder.castView(view, R.id.linear_yellow, "field 'mLinearYellow'");
    unbinder.view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvRed = finder.castView(finder.findRequiredView(source, R.id.iv_red, "field 'mIvRed'"), R.id.iv_red, "field 'mIvRed'");
    view = finder.findRequiredView(source, R.id.linear_red, "field 'mLinearRed' and method 'onViewClicked'");
    target.mLinearRed = finder.castView(view, R.id.linear_red, "field 'mLinearRed'");
    unbinder.view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBlue = finder.castView(finder.findRequiredView(source, R.id.iv_blue, "field 'mIvBlue'"), R.id.iv_blue, "field 'mIvBlue'");
    view = finder.findRequiredView(source, R.id.linear_blue, "field 'mLinearBlue' and method 'onViewClicked'");
    target.mLinearBlue = finder.castView(view, R.id.linear_blue, "field 'mLinearBlue'");
    unbinder.view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvBlack = finder.castView(finder.findRequiredView(source, R.id.iv_black, "field 'mIvBlack'"), R.id.iv_black, "field 'mIvBlack'");
    view = finder.findRequiredView(source, R.id.linear_black, "field 'mLinearBlack' and method 'onViewClicked'");
    target.mLinearBlack = finder.castView(view, R.id.linear_black, "field 'mLinearBlack'");
    unbinder.view2131297007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last pair is the catch-all row, which the popup treats as index 7.
    target.mIvOther = finder.castView(finder.findRequiredView(source, R.id.iv_other, "field 'mIvOther'"), R.id.iv_other, "field 'mIvOther'");
    view = finder.findRequiredView(source, R.id.linear_other, "field 'mLinearOther' and method 'onViewClicked'");
    target.mLinearOther = finder.castView(view, R.id.linear_other, "field 'mLinearOther'");
    unbinder.view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The returned unbinder now holds every clickable view found above, ready for unbind.
    return unbinder;
  }

  /**
   * Protected so a subclass of this binder can return its own unbinder type that extends
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the ten clickable views, so listeners can be removed after the target's
   * fields are cleared.
   */
  protected static class InnerUnbinder<T extends CarColorSelectPopup> implements Unbinder {
    private T target;

    View view2131297930;

    View view2131298167;

    View view2131297029;

    View view2131297026;

    View view2131297016;

    View view2131297030;

    View view2131297022;

    View view2131297008;

    View view2131297007;

    View view2131297021;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the popup from the unbinder once its bindings are gone.
      target = null;
    }

    /**
     * Fields are cleared in binding order, with the listener removed before each row or button
     * field is nulled. Image fields are only nulled, since they never had listeners.
     */
    protected void unbind(T target) {
      view2131297930.setOnClickListener(null);
      target.mTvCancle = null;
      view2131298167.setOnClickListener(null);
      target.mTvOk = null;
      target.mIvWhite = null;
      view2131297029.setOnClickListener(null);
      target.mLinearWhite = null;
      target.mIvSilvery = null;
      view2131297026.setOnClickListener(null);
      target.mLinearSilvery = null;
      target.mIvNavy = null;
      view2131297016.setOnClickListener(null);
      target.mLinearNavy = null;
      target.mIvYellow = null;
      view2131297030.setOnClickListener(null);
      target.mLinearYellow = null;
      target.mIvRed = null;
      view2131297022.setOnClickListener(null);
      target.mLinearRed = null;
      target.mIvBlue = null;
      view2131297008.setOnClickListener(null);
      target.mLinearBlue = null;
      target.mIvBlack = null;
      view2131297007.setOnClickListener(null);
      target.mLinearBlack = null;
      target.mIvOther = null;
      view2131297021.setOnClickListener(null);
      target.mLinearOther = null;
    }
  }
}
