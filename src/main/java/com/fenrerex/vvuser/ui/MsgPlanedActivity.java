/*
 * Shows one travel-arrangement message. On create it binds the layout, reads the message ids from
 * the launching Intent, and asks MessageCenterPresenter for the arrangement detail by otherid. The
 * presenter answers through the GetMsgDetailView callbacks. getArrangeMsgDetailSuc marks the
 * message read, fills the driver, vehicle and trip views, and stores driverId and companyCarId,
 * which later row clicks pass to the detail screens. Of the callbacks, only getArrangeMsgDetailSuc
 * has a body; failures and the other message kinds leave the screen unchanged.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.callback.msg.GetMsgDetailView;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.service.CarInfoActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonActivity;

public class MsgPlanedActivity extends BaseActivity implements GetMsgDetailView {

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
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_contact_gengjin)
    TextView tvContactGengjin;
    @BindView(R.id.tv_contact_driver)
    TextView tvContactDriver;
    @BindView(R.id.tv_sijixingming)
    TextView tvSijixingming;
    @BindView(R.id.tv_sijixingbie)
    TextView tvSijixingbie;
    @BindView(R.id.tv_yuyannengli)
    TextView tvYuyannengli;
    @BindView(R.id.tv_sijijialing)
    TextView tvSijijialing;
    @BindView(R.id.tv_zhunjialeixing)
    TextView tvZhunjialeixing;
    @BindView(R.id.tv_cheliangpaihao)
    TextView tvCheliangpaihao;
    @BindView(R.id.tv_chexingdaxiao)
    TextView tvChexingdaxiao;
    @BindView(R.id.tv_cheliangdengji)
    TextView tvCheliangdengji;
    @BindView(R.id.tv_chexingmingchen)
    TextView tvChexingmingchen;
    @BindView(R.id.tv_cheshenyanse)
    TextView tvCheshenyanse;
    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    @BindView(R.id.tv_shiyongfangshi)
    TextView tvShiyongfangshi;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.chencherenshu)
    TextView chencherenshu;
    @BindView(R.id.tv_shangchedidian)
    TextView tvShangchedidian;
    @BindView(R.id.tv_xingchenmiaoshu)
    TextView tvXingchenmiaoshu;
    @BindView(R.id.recyclerView_way_place)
    RecyclerView recyclerViewWayPlace;
    @BindView(R.id.tv_jieshudidian)
    TextView tvJieshudidian;
    @BindView(R.id.tv_yujishichang)
    TextView tvYujishichang;
    @BindView(R.id.tv_yujijieshu)
    TextView tvYujijieshu;
    @BindView(R.id.tv_yongchefangshi)
    TextView tvYongchefangshi;
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.ll_plan_content)
    LinearLayout llPlanContent;

    int stype;
    /**
     * The record requested from the presenter; -1 when the extra is missing.
     */
    int otherid;
    /**
     * Sent to batchIsRead once the detail arrives; -1 when the extra is missing.
     */
    int msgId;
    MessageCenterPresenter presenter;
    /**
     * Both stay 0 until the detail arrives, so a row tap before then opens the detail screen with
     * id 0.
     */
    int driverId;
    int companyCarId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_center_planed);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and initView uses the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {

        // The header back area delegates to onBackClick, inherited from BaseActivity.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("出行安排");
        presenter = new MessageCenterPresenter(mContext);
        // The view is registered before arrangeMsgDetail is requested, so the result has a
        // receiver.
        presenter.setGetMsgDetailView(this);

        otherid = getIntent().getIntExtra("otherid",-1);
        stype = getIntent().getIntExtra("sstype",-1);
        msgId =  getIntent().getIntExtra("msgId",-1);
        presenter.arrangeMsgDetail(otherid);
    }


    /**
     * The binder calls this for all three rows. Ids not listed in the switch are ignored.
     */
    @OnClick({R.id.ll_car_info, R.id.ll_driver_info, R.id.ll_plan_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_car_info:
                CarInfoActivity.Go(mContext,companyCarId);
                break;
            case R.id.ll_driver_info:
                DriverInfoActivity.Go(mContext,driverId);
                break;
            case R.id.ll_plan_content:
                // Opens IAmUsePersonActivity with an "index" extra of 2.
                startActivity(new Intent(mContext, IAmUsePersonActivity.class).putExtra("index", 2));
                break;
        }
    }

    @Override
    public void getArrangeMsgDetailSuc(ArrangeMsgDetail data) {
        // Marks the message read as soon as the detail arrives, passing msgId as text. Without a
        // msgId extra this sends "-1".
        presenter.batchIsRead(String.valueOf(msgId));
        driverId = data.getDriverId();
        companyCarId = data.getCompanyCarId();
        tvSijixingming.setText(data.getDname());
        // A gender value of 1 selects the first label; any other value, including 0, selects the
        // second.
        tvSijixingbie.setText(data.getGender() == 1 ? "男" : "女");
        tvYuyannengli.setText(data.getLanguage());
        // driveYears is shown with a unit suffix appended. For example, 36 is shown as "36"
        // followed by that suffix.
        tvSijijialing.setText(data.getDriveYears() + "月");
        tvZhunjialeixing.setText(data.getType());
        // The contact listeners are attached only here, so both contact buttons do nothing until a
        // detail has loaded. Each listener captures this data object.
        tvContactDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(data.getMobile());
            }
        });

        tvContactGengjin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // crmDetail is dialed directly as the follow-up contact's number. When it is
                // empty, a short toast is shown instead of opening the dialer.
                if(StringUtils.isEmpty(data.getCrmDetail())){
                    Toast.makeText(mContext,"暂无跟进人",Toast.LENGTH_SHORT).show();
                }else {
                    call(data.getCrmDetail());
                }
            }
        });

        tvCheliangpaihao.setText(data.getLicense());
        tvChexingdaxiao.setText(data.getSize());
        tvCheliangdengji.setText(data.getLevel());
        tvChexingmingchen.setText(data.getBrand());
        tvCheshenyanse.setText(data.getBodyColor());
        // Codes 0 and 11 through 15 each map to a fixed label. Any other code leaves the view's
        // existing text unchanged.
        switch (data.getUseType()) {
            case 0:
                tvYongchefangshi.setText("公司安排");
                break;
            case 11:
                tvYongchefangshi.setText("私车公用");
                break;
            case 12:
                tvYongchefangshi.setText("公交工具");
                break;
            case 13:
                tvYongchefangshi.setText("出租车");
                break;
            case 14:
                tvYongchefangshi.setText("网约车");
                break;
            case 15:
                tvYongchefangshi.setText("租赁车");
                break;
        }
        // Codes 0, 1 and 2 map to labels; any other value leaves the text unchanged.
        switch (data.getUseWay()) {
            case 0:
                tvChuxingfangshi.setText("自驾");
                break;
            case 1:
                tvChuxingfangshi.setText("配驾");
                break;
            case 2:
                tvChuxingfangshi.setText("代驾");
                break;
        }
        // A routeType of 1 selects the first label; every other value selects the second.
        tvShiyongfangshi.setText(data.getRouteType() == 1 ? "往返" : "单程");
        // Concatenating with "" makes the argument a String, so setText shows the count as text.
        chencherenshu.setText("" + data.getClientNo());
        // startTime arrives as a string holding a long. An empty or non-numeric value makes
        // Long.parseLong throw, and the views set after this line are then not filled.
        tvKaishishijian.setText(TimeUtils.getTime(Long.parseLong(data.getStartTime())));
        tvJieshudidian.setText(data.getEndAdd());
        // preTime is shown with a minute suffix; for example, 45 becomes "45" plus that suffix.
        tvYujishichang.setText(data.getPreTime() + "分钟");
        tvYujijieshu.setText(TimeUtils.getTime(Long.parseLong(data.getEndTime())));
        tvShangchedidian.setText(data.getStartAdd());
        tvXingchenmiaoshu.setText(data.getRouteNote());
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. The
     * number is appended to "tel:" as is.
     */
    private void call(String number) {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + number)));
    }

    @Override
    public void getArrangeMsgDetailErr() {

    }

    @Override
    public void getChangeMsgDetailSuc(ChangeMsgDetail data) {

    }

    @Override
    public void getChangeMsgDetailErr() {

    }

    @Override
    public void getReplyMsgDetailSuc(ReplyMsgDetail data) {

    }

    @Override
    public void getReplyMsgDetailErr() {

    }

    @Override
    public void getUseMsgDetailSuc(UseMsgDetail data) {

    }

    @Override
    public void getUseMsgDetailErr() {

    }
}
