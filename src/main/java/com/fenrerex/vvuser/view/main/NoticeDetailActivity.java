/*
 * Shows a ReplyCompanyInfo record passed in through the intent and lets the user answer it with
 * confirm or cancel. Go stores the record under the "data" extra. onCreate sets the layout, binds
 * the views, reads the record back and calls initData, which fills the views and creates the
 * presenter. A click on confirm or cancel sends the record's ids to the presenter with reply code
 * 1 or 2. When the presenter reports success, the activity closes.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ReplyCompanyInfo;
import com.fenrerex.vvuser.callback.IUpdateCompanyAddUserView;
import com.fenrerex.vvuser.presenter.UpdateCompanyAddUserPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.view.CircleImageView;

/**
 * Describe : 消息详情
 */

public class NoticeDetailActivity extends BaseActivity implements IUpdateCompanyAddUserView {

    @BindView(R.id.ab_back)
    ImageView mAbBack;
    @BindView(R.id.civ_imageView_com)
    CircleImageView mCivImageViewCom;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_company_status_false)
    TextView mTvCompanyStatusFalse;
    @BindView(R.id.tv_company_status_true)
    TextView mTvCompanyStatusTrue;
    @BindView(R.id.fl_company_is_true)
    FrameLayout mFlCompanyIsTrue;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.bt_cancle)
    Button mBtCancle;
    @BindView(R.id.linear_non_opera)
    LinearLayout mLinearNonOpera;
    /**
     * This stays null when the activity is started without a "data" extra, and initData then
     * leaves the bound views as the layout defines them.
     */
    private ReplyCompanyInfo cruReplyCompanyInfo;
    private UpdateCompanyAddUserPresenter mUpdateCompanyAddUserPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must follow setContentView so the views looked up by id already exist.
        ButterKnife.bind(this);
        // The "data" key must match the one Go writes.
        cruReplyCompanyInfo = (ReplyCompanyInfo) getIntent().getSerializableExtra("data");
        initData();
    }

    private void initData() {
        if (cruReplyCompanyInfo != null) {
            ImageManager.Load(cruReplyCompanyInfo.logo, mCivImageViewCom);
            mTvCompanyName.setText(cruReplyCompanyInfo.name);
            // Only one of the two status labels is made visible: status 2 selects the "true" label
            // and any other value selects the "false" label.
            if (cruReplyCompanyInfo.status == 2) {
                mTvCompanyStatusTrue.setVisibility(View.VISIBLE);
            } else {
                mTvCompanyStatusFalse.setVisibility(View.VISIBLE);
            }
            mTvPhone.setText(cruReplyCompanyInfo.phone);
            // The four parts are joined with no separator. Java string concatenation writes a null
            // part as the text "null".
            mTvAddress.setText(cruReplyCompanyInfo.province + cruReplyCompanyInfo.city + cruReplyCompanyInfo.district + cruReplyCompanyInfo.address);
            // A reply of 1 or 2 shows the tip with a fixed string. A reply of 0 shows the action
            // row. Any other value shows neither.
            if (cruReplyCompanyInfo.reply == 1) {
                mTvTip.setVisibility(View.VISIBLE);
                mTvTip.setText(getResources().getString(R.string.exit_confirm));
            } else if (cruReplyCompanyInfo.reply == 2) {
                mTvTip.setVisibility(View.VISIBLE);
                mTvTip.setText(getResources().getString(R.string.exit_cancle));
            } else if (cruReplyCompanyInfo.reply == 0) {
                mLinearNonOpera.setVisibility(View.VISIBLE);
            }
        }
        // The presenter is created even when no record arrived. Registering this activity as its
        // view lets onUpdateCompanyAddUserSuccess be called back.
        mUpdateCompanyAddUserPresenter = new UpdateCompanyAddUserPresenter(mContext);
        mUpdateCompanyAddUserPresenter.setIUpdateCompanyAddUserView(this);
    }


    @OnClick({R.id.bt_cancle, R.id.bt_confirm, R.id.ab_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_cancle:
                // Cancel and confirm differ only in the second argument (2 versus 1). The first
                // argument is always 0, and the other three come from the record.
                mUpdateCompanyAddUserPresenter.updateCompanyAddUser(0, 2, cruReplyCompanyInfo.id, cruReplyCompanyInfo.toUserId, cruReplyCompanyInfo.fromCompanyId);
                break;
            case R.id.bt_confirm:
                mUpdateCompanyAddUserPresenter.updateCompanyAddUser(0, 1, cruReplyCompanyInfo.id, cruReplyCompanyInfo.toUserId, cruReplyCompanyInfo.fromCompanyId);
                break;
            case R.id.ab_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Callers start this screen through Go so that the record is stored under the key onCreate
     * reads.
     */
    public static void Go(Context context, ReplyCompanyInfo replyCompanyInfo) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("data", replyCompanyInfo);
        context.startActivity(intent);
    }

    @Override
    public void onUpdateCompanyAddUserSuccess(int status) {
        // The activity closes on any reported success, whatever status value it carries.
        finish();
    }
}
