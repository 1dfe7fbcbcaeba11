/*
 * Shows a read-only page of the vehicle and driver requirements of a travel plan passed in by the
 * launching Intent. onCreate sets the layout, binds the view fields and calls initView, which
 * wires the back control, sets the title and reads the "planBean" extra. initValue then copies
 * fields of the plan's order into the text views, turning 0/1 flags into 是 or 否. The welcome board
 * rows are made visible and filled only when the order's welcome flag is non-zero.
 */
package com.fenrerex.vvuser.view.neworder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;

/**
 * 使用要求
 */
public class UseRequireActivity extends BaseActivity {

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
    @BindView(R.id.tv_yidi)
    TextView tvYidi;
    @BindView(R.id.tv_kuajingshiyong)
    TextView tvKuajingshiyong;
    @BindView(R.id.tv_xuyaoyinjie)
    TextView tvXuyaoyinjie;
    @BindView(R.id.tv_other)
    TextView tvOther;
    @BindView(R.id.tv_car_level)
    TextView tvCarLevel;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_shoudongguadang)
    TextView tvShoudongguadang;
    @BindView(R.id.tv_youduofangxiang)
    TextView tvYouduofangxiang;
    @BindView(R.id.tv_donglizhuangzhi)
    TextView tvDonglizhuangzhi;
    @BindView(R.id.tv_cheliangyaoqiu)
    TextView tvCheliangyaoqiu;
    @BindView(R.id.tv_sijiyuyan)
    TextView tvSijiyuyan;
    @BindView(R.id.tv_sijijialing)
    TextView tvSijijialing;
    @BindView(R.id.tv_zhunjialeixing)
    TextView tvZhunjialeixing;
    @BindView(R.id.tv_keshoudongdang)
    TextView tvKeshoudongdang;
    @BindView(R.id.tv_keyoufangxiang)
    TextView tvKeyoufangxiang;
    @BindView(R.id.tv_sijiyaoqiu)
    TextView tvSijiyaoqiu;
    @BindView(R.id.tv_welcome_board)
    TextView tvWelcomeBoard;
    @BindView(R.id.ll_welcome_board)
    LinearLayout llWelcomeBoard;
    @BindView(R.id.tv_welcome_no)
    TextView tvWelcomeNo;
    @BindView(R.id.ll_welcome_no)
    LinearLayout llWelcomeNo;
    TravelPlanInfoBean planBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_require);
        // Binding must follow setContentView because the lookups search the layout just inflated,
        // and initView relies on the bound fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("使用要求");
        // Precondition: the launching Intent must carry a TravelPlanInfoBean under "planBean".
        // Otherwise getSerializableExtra returns null and initValue fails on bean.getOrder().
        planBean = (TravelPlanInfoBean) getIntent().getSerializableExtra("planBean");
        initValue(planBean);
    }

    public void initValue(TravelPlanInfoBean bean){
        // Every value below comes from the order nested in the plan, so getOrder must not return
        // null.
        TravelPlanDetailBean value = bean.getOrder();
        // Only 1 shows 是; any other value, such as 0 or 2, shows 否.
        tvYidi.setText(value.getIsStay()==1?"是":"否");
        tvKuajingshiyong.setText(value.getIsCross()==1?"是":"否");
        // This flag is tested the other way round: only 0 shows 否, so any non-zero value shows 是,
        // matching the visibility check at the end.
        tvXuyaoyinjie.setText(value.getIsWelcome()==0?"否":"是");
        tvOther.setText( value.getCnote());
        tvCarLevel.setText(value.getCarLevel());
        tvCarSize.setText(value.getCarSize());
        // Here 1 shows 否 and any other value shows 是; getDrGear below uses the same mapping.
        tvShoudongguadang.setText(value.getCarGear()==1?"否":"是");
        tvYouduofangxiang.setText(value.getCarCtrl()==1?"是":"否");
        tvDonglizhuangzhi.setText(value.getCarPwr());
        tvCheliangyaoqiu.setText(value.getCarReq());
        tvSijiyuyan.setText(value.getDrLang());
        // Appends 月 to the value, so 24 becomes 24月.
        tvSijijialing.setText(value.getDrExp()+"月");
        tvZhunjialeixing.setText(value.getDrLice());
        tvKeshoudongdang.setText(value.getDrGear()==1?"否":"是");
        tvKeyoufangxiang.setText(value.getDrCtrl()==1?"是":"否");
        tvSijiyaoqiu.setText(value.getDrReq());
        // There is no else branch, so when the flag is 0 these rows keep the visibility the layout
        // gives them.
        if (value.getIsWelcome()!=0){
            llWelcomeBoard.setVisibility(View.VISIBLE);
            llWelcomeNo.setVisibility(View.VISIBLE);
            tvWelcomeBoard.setText(value.getWelcomeBoard());
            tvWelcomeNo.setText(value.getWelcomeNo());
        }
    }
}
