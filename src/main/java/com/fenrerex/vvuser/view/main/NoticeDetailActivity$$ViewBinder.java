/*
 * Binds the views of a NoticeDetailActivity to its fields and sends clicks on the back, confirm
 * and cancel views to its onViewClicked method. bind looks up each view by id in the source
 * through the Finder, casts it into the matching target field, and for the three clickable views
 * also keeps the view in an InnerUnbinder so their listeners can be removed later. The returned
 * InnerUnbinder holds the target until unbind is called. unbind detaches those three listeners and
 * nulls every bound field. Calling unbind a second time throws.
 */
package com.fenrerex.vvuser.view.main;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.view.CircleImageView;

public class NoticeDetailActivity$$ViewBinder<T extends NoticeDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error that quotes this description when the layout has no
    // view with this id, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.ab_back, "field 'mAbBack' and method 'onViewClicked'");
    target.mAbBack = finder.castView(view, R.id.ab_back, "field 'mAbBack'");
    // The unbinder keeps this raw view because unbind nulls the target field and still needs the
    // view to remove its click listener.
    innerUnbinder.abBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main loop
    // re-enables clicking, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on have no click handler, so only the field is set and unbind just nulls
    // it.
    target.mCivImageViewCom = finder.castView(finder.findRequiredView(source, R.id.civ_imageView_com, "field 'mCivImageViewCom'"), R.id.civ_imageView_com, "field 'mCivImageViewCom'");
    target.mTvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'"), R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvCompanyStatusFalse = finder.castView(finder.findRequiredView(source, R.id.tv_company_status_false, "field 'mTvCompanyStatusFalse'"), R.id.tv_company_status_false, "field 'mTvCompanyStatusFalse'");
    target.mTvCompanyStatusTrue = finder.castView(finder.findRequiredView(source, R.id.tv_company_status_true, "field 'mTvCompanyStatusTrue'"), R.id.tv_company_status_true, "field 'mTvCompanyStatusTrue'");
    target.mFlCompanyIsTrue = finder.castView(finder.findRequiredView(source, R.id.fl_company_is_true, "field 'mFlCompanyIsTrue'"), R.id.fl_company_is_true, "field 'mFlCompanyIsTrue'");
    target.mTvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'"), R.id.tv_phone, "field 'mTvPhone'");
    target.mTvAddress = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'"), R.id.tv_address, "field 'mTvAddress'");
    target.mTvTip = finder.castView(finder.findRequiredView(source, R.id.tv_tip, "field 'mTvTip'"), R.id.tv_tip, "field 'mTvTip'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onViewClicked'");
    target.mBtConfirm = finder.castView(view, R.id.bt_confirm, "field 'mBtConfirm'");
    innerUnbinder.btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancle, "field 'mBtCancle' and method 'onViewClicked'");
    target.mBtCancle = finder.castView(view, R.id.bt_cancle, "field 'mBtCancle'");
    innerUnbinder.btCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLinearNonOpera = finder.castView(finder.findRequiredView(source, R.id.linear_non_opera, "field 'mLinearNonOpera'"), R.id.linear_non_opera, "field 'mLinearNonOpera'");
    return innerUnbinder;
  }

  /**
   * This is a hook for subclasses that need an InnerUnbinder subclass, for example to clear extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NoticeDetailActivity> implements Unbinder {
    private T target;

    View abBackView;

    View btConfirmView;

    View btCancleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This relies on bind having filled all three stored views, because each stored view's
     * listener is removed without a null check.
     */
    protected void unbind(T target) {
      abBackView.setOnClickListener(null);
      target.mAbBack = null;
      target.mCivImageViewCom = null;
      target.mTvCompanyName = null;
      target.mTvCompanyStatusFalse = null;
      target.mTvCompanyStatusTrue = null;
      target.mFlCompanyIsTrue = null;
      target.mTvPhone = null;
      target.mTvAddress = null;
      target.mTvTip = null;
      btConfirmView.setOnClickListener(null);
      target.mBtConfirm = null;
      btCancleView.setOnClickListener(null);
      target.mBtCancle = null;
      target.mLinearNonOpera = null;
    }
  }
}
