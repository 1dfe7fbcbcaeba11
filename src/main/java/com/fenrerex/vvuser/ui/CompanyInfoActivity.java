/*
 * Displays one join-company application record and lets the user copy the company code or cancel
 * the application. onCreate binds the views and calls initView. initView reads the record from the
 * intent extra "record", sets the panel visibility from its reply state, fills the fields, wires
 * the listeners, and finally builds the tip animation and the presenter, registering this activity
 * as the presenter's IApplyJoinView. When a cancel succeeds, the presenter calls cancelUserApply,
 * which shows an animated tip; about 1.5 seconds later the handler hides the tip and closes the
 * screen.
 */
package com.fenrerex.vvuser.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ApplyCompanyInfo;
import com.fenrerex.vvuser.callback.IApplyJoinView;
import com.fenrerex.vvuser.presenter.CompanyPresenter;
import com.fenrerex.vvuser.utils.ToastUtils;

public class CompanyInfoActivity extends BaseActivity implements IApplyJoinView {
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.et_company_code)
    TextView etCompanyCode;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.et_short_name)
    TextView etShortName;
    @BindView(R.id.et_full_name)
    TextView etFullName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cardView)
    LinearLayout cardView;
    @BindView(R.id.tv_vehicles_number)
    TextView tvVehiclesNumber;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.cardView2)
    LinearLayout cardView2;
    @BindView(R.id.et_reason)
    TextView etReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    /**
     * Built once in initView and replayed by each showTips call.
     */
    TranslateAnimation translateAnimation;
    /**
     * Set in initView and read later by the copy and cancel listeners.
     */
    ApplyCompanyRecordVo companyRecordVo;
    /**
     * Its only message is the delayed one sent by showTips, and handling any message hides the tip
     * and finishes the activity.
     */
    private Handler handler = new Handler() {//消息处理器
        @Override
        public void handleMessage(Message msg) {
            tvTip.setVisibility(View.GONE);
            finish();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_company_info);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headTitle.setText(getString(R.string.join_company));
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        // The intent must carry a record under "record". Without it the cast yields null and the
        // next line throws.
        companyRecordVo = (ApplyCompanyRecordVo) getIntent().getSerializableExtra("record");
        // A reply of 0 shows the cancel action and the reason. A reply of 1 shows cardView2 and
        // hides both. A reply of 2 shows only the reason. Other values leave the layout defaults.
        switch (companyRecordVo.getReply()) {
            case 0:
                cardView2.setVisibility(View.GONE);
                tvCancle.setVisibility(View.VISIBLE);
                llReason.setVisibility(View.VISIBLE);
                break;
            case 1:
                cardView2.setVisibility(View.VISIBLE);
                tvCancle.setVisibility(View.GONE);
                llReason.setVisibility(View.GONE);
                break;
            case 2:
                cardView2.setVisibility(View.GONE);
                tvCancle.setVisibility(View.GONE);
                llReason.setVisibility(View.VISIBLE);
                break;

        }
        etShortName.setText(companyRecordVo.getShortname());
        etFullName.setText(companyRecordVo.getName());
        etCompanyCode.setText(companyRecordVo.getSerialNo());
        tvAddress.setText(companyRecordVo.getArea());
        etReason.setText(companyRecordVo.getReason());
        tvVehiclesNumber.setText(companyRecordVo.getCarNo());

        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyCompanySeriaNo(companyRecordVo.getSerialNo());
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The presenter is assigned at the end of initView, so it is set before any tap
                // can arrive. The company id is turned into a string, so 42 becomes "42".
                companyPresenter.cancelUserApply(AppData.getInstance().getUserId(), "" + companyRecordVo.getToCompany());
            }
        });
        // Rent types 0 to 2 map to fixed labels; any other value leaves the layout's text.
        switch (companyRecordVo.getRentType()) {
            case 0:
                tvRentType.setText("用车企业");
                break;
            case 1:
                tvRentType.setText("租赁企业");
                break;
            case 2:
                tvRentType.setText("车辆周边服务企业");
                break;
        }
        //上下动画
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        // Over 400 ms the tip stays shifted right by its own width while it moves down from 0 to
        // its own height. For a 300x50 tip, x stays at +300 and y goes from 0 to +50.
        translateAnimation.setDuration(400);
        // Built last; the cancel listener reads the field only when tapped.
        companyPresenter = new CompanyPresenter(this);
        companyPresenter.setiApplyJoinView(this);
    }

    /**
     * Each call restarts the animation and queues another delayed message, so the screen closes
     * 1500 ms after the first call.
     */
    public void showTips(String msg) {
        tvTip.setText(msg);
        tvTip.setVisibility(View.VISIBLE);
        tvTip.startAnimation(translateAnimation);
        handler.sendEmptyMessageDelayed(0, 1500);
    }

    /**
     * The label "Label" is only the clip's description; the pasted text is the serial number.
     */
    public void copyCompanySeriaNo(String companySeriaNo) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText("Label", companySeriaNo);
        cm.setPrimaryClip(clip);
        ToastUtils.show("企业码已复制到系统剪贴板中");
    }

    /**
     * Declared here but assigned in initView.
     */
    CompanyPresenter companyPresenter;

    /**
     * Required by IApplyJoinView; this screen ignores the result.
     */
    @Override
    public void getUserApplyCompanyInfoSuc(ApplyCompanyInfo applyCompanyInfo) {

    }

    /**
     * The returned id is not used; success only shows the tip, and the tip's timer then closes the
     * screen.
     */
    @Override
    public void cancelUserApply(String id) {
        showTips("取消申请加入企业成功");
    }
}
