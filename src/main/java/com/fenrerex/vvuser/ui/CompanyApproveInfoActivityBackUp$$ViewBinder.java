/*
 * Binds the back-approval screen's views from a layout source into the activity's fields and wires
 * the back image so that a tap calls onViewClicked. bind looks up each id in turn, casts the view
 * to the field's type and assigns it, so a missing id or a wrong view type stops the binding at
 * that point. The back view is recorded in the returned unbinder so that its click listener can be
 * detached later. unbind clears every field and the listener, and it can run only once; a second
 * call throws IllegalStateException. Subclasses can override createUnbinder to supply a different
 * InnerUnbinder that clears extra state.
 */
package com.fenrerex.vvuser.ui;

import android.view.View;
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

public class CompanyApproveInfoActivityBackUp$$ViewBinder<T extends CompanyApproveInfoActivityBackUp> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so the view that gets a listener can be stored in
    // it while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string is what ButterKnife puts in its error message if iv_back is absent
    // from the source.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // Kept so that unbind can remove this listener; no other bound view has one.
    unbinder.ivBackView = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are bound as plain fields with no listeners, each checked for presence
    // and type. Note that tv_tes is assigned to mTvCancel.
    target.mTvCreatEnterprise = finder.castView(finder.findRequiredView(source, R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'"), R.id.tv_creat_enterprise, "field 'mTvCreatEnterprise'");
    target.mTvCancel = finder.castView(finder.findRequiredView(source, R.id.tv_tes, "field 'mTvCancel'"), R.id.tv_tes, "field 'mTvCancel'");
    target.mRelativeLayout = finder.castView(finder.findRequiredView(source, R.id.relativeLayout, "field 'mRelativeLayout'"), R.id.relativeLayout, "field 'mRelativeLayout'");
    target.mImageView = finder.castView(finder.findRequiredView(source, R.id.imageView, "field 'mImageView'"), R.id.imageView, "field 'mImageView'");
    target.mTvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'mTvStatus'"), R.id.tv_status, "field 'mTvStatus'");
    target.mTextTime = finder.castView(finder.findRequiredView(source, R.id.text_time, "field 'mTextTime'"), R.id.text_time, "field 'mTextTime'");
    target.mTvSubmitTime = finder.castView(finder.findRequiredView(source, R.id.tv_submit_time, "field 'mTvSubmitTime'"), R.id.tv_submit_time, "field 'mTvSubmitTime'");
    target.mTvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName'"), R.id.tv_company_name, "field 'mTvCompanyName'");
    target.mTvTaxNo = finder.castView(finder.findRequiredView(source, R.id.tv_tax_no, "field 'mTvTaxNo'"), R.id.tv_tax_no, "field 'mTvTaxNo'");
    target.mTvBankName = finder.castView(finder.findRequiredView(source, R.id.tv_bank_name, "field 'mTvBankName'"), R.id.tv_bank_name, "field 'mTvBankName'");
    target.mTvBanNo = finder.castView(finder.findRequiredView(source, R.id.tv_banno, "field 'mTvBanNo'"), R.id.tv_banno, "field 'mTvBanNo'");
    target.mTvContactTel = finder.castView(finder.findRequiredView(source, R.id.tv_contact_tel, "field 'mTvContactTel'"), R.id.tv_contact_tel, "field 'mTvContactTel'");
    target.mTvRegAddr = finder.castView(finder.findRequiredView(source, R.id.tv_reg_addr, "field 'mTvRegAddr'"), R.id.tv_reg_addr, "field 'mTvRegAddr'");
    target.mCivImageViewCom = finder.castView(finder.findRequiredView(source, R.id.civ_imageView_com, "field 'mCivImageViewCom'"), R.id.civ_imageView_com, "field 'mCivImageViewCom'");
    target.mLinearComplete = finder.castView(finder.findRequiredView(source, R.id.linear_complete, "field 'mLinearComplete'"), R.id.linear_complete, "field 'mLinearComplete'");
    target.mLinearNonComplete = finder.castView(finder.findRequiredView(source, R.id.linear_non_complete, "field 'mLinearNonComplete'"), R.id.linear_non_complete, "field 'mLinearNonComplete'");
    return unbinder;
  }

  /**
   * The only place the unbinder is built, so an override here changes what bind returns.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CompanyApproveInfoActivityBackUp> implements Unbinder {
    private T target;

    View ivBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a repeated call fails instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference lets the activity be collected and marks these bindings as
      // released.
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first because the anonymous listener holds a reference to the
      // activity.
      ivBackView.setOnClickListener(null);
      target.mIvBack = null;
      target.mTvCreatEnterprise = null;
      target.mTvCancel = null;
      target.mRelativeLayout = null;
      target.mImageView = null;
      target.mTvStatus = null;
      target.mTextTime = null;
      target.mTvSubmitTime = null;
      target.mTvCompanyName = null;
      target.mTvTaxNo = null;
      target.mTvBankName = null;
      target.mTvBanNo = null;
      target.mTvContactTel = null;
      target.mTvRegAddr = null;
      target.mCivImageViewCom = null;
      target.mLinearComplete = null;
      target.mLinearNonComplete = null;
    }
  }
}
