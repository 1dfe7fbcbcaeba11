/*
 * Binds a CarLicencePopup's views to its fields and wires six of them to its onViewClicked
 * handler. bind looks up each id in source through the Finder, casts the view into the target's
 * field, records clickable views on the unbinder and attaches a debouncing click listener;
 * top_view is only assigned. The returned InnerUnbinder reverses this by removing each recorded
 * listener and nulling the fields, and it may run only once.
 */
package com.fenrerex.vvuser.widget.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;

public class CarLicencePopup$$ViewBinder<T extends CarLicencePopup> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, with this description string in the message, when the layout has no
    // view with this id, so a removed or renamed id fails here at bind time instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    // Kept on the unbinder so unbind can remove the listener from the exact view that received it.
    unbinder.cancleView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // debounced click has been handled, so a quick double tap reaches onViewClicked once; the
    // clicked view is forwarded so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
    target.mTvOk = finder.castView(view, R.id.tv_ok, "field 'mTvOk'");
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_position_licence, "field 'mIvPositionLicence' and method 'onViewClicked'");
    target.mIvPositionLicence = finder.castView(view, R.id.iv_position_licence, "field 'mIvPositionLicence'");
    unbinder.ivPositionLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_position_licence, "field 'mTvPositionLicence' and method 'onViewClicked'");
    target.mTvPositionLicence = finder.castView(view, R.id.tv_position_licence, "field 'mTvPositionLicence'");
    unbinder.tvPositionLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_nagetive_licence, "field 'mIvNagetiveLicence' and method 'onViewClicked'");
    target.mIvNagetiveLicence = finder.castView(view, R.id.iv_nagetive_licence, "field 'mIvNagetiveLicence'");
    unbinder.ivNagetiveLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nagetive_licence, "field 'mTvNagetiveLicence' and method 'onViewClicked'");
    target.mTvNagetiveLicence = finder.castView(view, R.id.tv_nagetive_licence, "field 'mTvNagetiveLicence'");
    unbinder.tvNagetiveLicenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_view gets no listener and no unbinder slot, so unbind only nulls its field.
    view = finder.findRequiredView(source, R.id.top_view, "field 'mTopView'");
    target.mTopView = view;
    return unbinder;
  }

  /**
   * bind records the clickable views on whatever InnerUnbinder this returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CarLicencePopup> implements Unbinder {
    private T target;

    View cancleView;

    View okView;

    View ivPositionLicenceView;

    View tvPositionLicenceView;

    View ivNagetiveLicenceView;

    View tvNagetiveLicenceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the bound flag: it is nulled after the first unbind, so a second call
      // throws instead of touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * All six listeners are removed and all seven bound fields, mTopView included, are set to
     * null, so the popup no longer holds views from the bound layout.
     */
    protected void unbind(T target) {
      cancleView.setOnClickListener(null);
      target.mTvCancle = null;

      okView.setOnClickListener(null);
      target.mTvOk = null;

      ivPositionLicenceView.setOnClickListener(null);
      target.mIvPositionLicence = null;

      tvPositionLicenceView.setOnClickListener(null);
      target.mTvPositionLicence = null;

      ivNagetiveLicenceView.setOnClickListener(null);
      target.mIvNagetiveLicence = null;

      tvNagetiveLicenceView.setOnClickListener(null);
      target.mTvNagetiveLicence = null;

      target.mTopView = null;
    }
  }
}
