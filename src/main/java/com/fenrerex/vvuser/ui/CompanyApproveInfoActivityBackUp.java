/*
 * Shows the current user's company certification record. onCreate inflates the layout, binds the
 * views and builds the presenter, and this order matters because onResume uses the presenter. Each
 * onResume asks the presenter for the certificate info of the user and company held in AppData,
 * then fills the text fields from the reply. The status code picks which of two panels is made
 * visible and what status text and time are shown.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CompanyCertifiVo;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.CircleImageView;

public class CompanyApproveInfoActivityBackUp extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_tes)
    TextView mTvCancel;
    @BindView(R.id.tv_creat_enterprise)
    TextView mTvCreatEnterprise;
    @BindView(R.id.civ_imageView_com)
    CircleImageView mCivImageViewCom;
    @BindView(R.id.tv_banno)
    TextView mTvBanNo;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_tax_no)
    TextView mTvTaxNo;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.tv_contact_tel)
    TextView mTvContactTel;
    @BindView(R.id.tv_reg_addr)
    TextView mTvRegAddr;
    @BindView(R.id.tv_submit_time)
    TextView mTvSubmitTime;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Built in onCreate and used on every resume.
     */
    private CompanyManagerPresenter mCompanyManagerPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_approve_info);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mCompanyManagerPresenter = new CompanyManagerPresenter(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on each resume, so coming back to the screen fetches the record again. The
        // ProgressSubscriber receives the result in onNext.
        mCompanyManagerPresenter.getCompanyCertificateInfo(AppData.getInstance().getUserId(), AppData.getInstance().getCompanyId(), new ProgressSubscriber<CompanyCertifiVo>(mContext){
            @Override
            public void onNext(CompanyCertifiVo redPacketRecordVo) {
                mTvCompanyName.setText(redPacketRecordVo.companyName);
                mTvBanNo.setText(redPacketRecordVo.bankAccount);
                mTvBankName.setText(redPacketRecordVo.invoiceBank);
                mTvTaxNo.setText(redPacketRecordVo.taxNumber);
                mTvContactTel.setText(redPacketRecordVo.invoicePhone);
                mTvRegAddr.setText(redPacketRecordVo.invoiceAddress);
                // For statuses 0, 1 and 3 the incomplete panel is shown with a label and the
                // submit time. Status 2 shows the complete panel. Any other value updates only the
                // text fields above.
                switch (redPacketRecordVo.status){
                    case 0:
                        mLinearNonComplete.setVisibility(View.VISIBLE);
                        mTvStatus.setText("未认证");
                        // The text_time view is hidden for statuses 0 and 3 and shown only for
                        // status 1.
                        mTextTime.setVisibility(View.GONE);
                        // createTime is formatted by TimeUtils.getTime and placed after a fixed
                        // label.
                        mTvSubmitTime.setText("提交时间:   "+ TimeUtils.getTime(redPacketRecordVo.createTime));
                        break;
                    case 1:
                        mLinearNonComplete.setVisibility(View.VISIBLE);
                        mTvStatus.setText("认证中");
                        mTextTime.setVisibility(View.VISIBLE);
                        mTvSubmitTime.setText("提交时间:   "+ TimeUtils.getTime(redPacketRecordVo.createTime));
                        break;
                    case 2:
                        mLinearComplete.setVisibility(View.VISIBLE);
                        // The logo comes from the company cached in AppData, not from the fetched
                        // record.
                        ImageManager.LoadCompany(AppData.getInstance().getUserCompany().getLogo(),mCivImageViewCom);
                        break;
                    case 3:
                        mLinearNonComplete.setVisibility(View.VISIBLE);
                        mTvStatus.setText("认证失败");
                        mTextTime.setVisibility(View.GONE);
                        mTvSubmitTime.setText("提交时间:   "+ TimeUtils.getTime(redPacketRecordVo.createTime));
                        break;
                }

            }
        });
    }

    /**
     * Called through the debounced listener that the binder puts on iv_back.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * These two panels are bound like the fields above, although they are declared after the
     * methods.
     */
    @BindView(R.id.linear_complete)
    LinearLayout mLinearComplete;
    @BindView(R.id.linear_non_complete)
    LinearLayout mLinearNonComplete;
}
