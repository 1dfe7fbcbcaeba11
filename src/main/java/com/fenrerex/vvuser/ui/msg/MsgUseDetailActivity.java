/*
 * Shows one message's use-detail record and links out to driver, car and plan screens. onCreate
 * binds views with ButterKnife, and initView then reads the ids from the Intent and asks
 * MessageCenterPresenter for the record. getUseMsgDetailSuc fills the driver, car and route
 * fields, calls batchIsRead with msgId and requests driver info. getDriverInfoSuc then turns the
 * driver-name view into a dial action. driverId and companyCarId are set only in
 * getUseMsgDetailSuc, so the driver and car taps pass their initial 0 until that callback has run.
 */
package com.fenrerex.vvuser.ui.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.MsgCarDetail;
import com.fenrerex.vvuser.bean.msg.MsgDriverInfo;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.callback.msg.GetDriveAndCarDetailView;
import com.fenrerex.vvuser.callback.msg.GetMsgDetailView;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.service.CarInfoActivity;
import com.fenrerex.vvuser.ui.DriverInfoActivity;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonActivity;

/**
 * Receives presenter results through both callback interfaces, which initView registers.
 */
public class MsgUseDetailActivity extends BaseActivity implements GetMsgDetailView, GetDriveAndCarDetailView {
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
    @BindView(R.id.ll_driver_info)
    LinearLayout llDriverInfo;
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
    @BindView(R.id.ll_car_info)
    LinearLayout llCarInfo;
    @BindView(R.id.ll_plan_content)
    LinearLayout llPlanContent;
    @BindView(R.id.tv_yongchefangshi)
    TextView tvYongchefangshi;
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
    /**
     * Created in initView; both callback views must be set on it before any result can reach this
     * activity.
     */
    MessageCenterPresenter presenter;

    /**
     * Filled from the detail record and read by onViewClicked. As an int field it starts at 0, and
     * 0 is what gets passed if a tap happens before the record arrives.
     */
    private int companyCarId;
    private int driverId;
    /**
     * Set in initView from the Intent extra of the same name, -1 when absent, and passed to
     * getUseMsgDetail.
     */
    int otherid;
    int stype;
    /**
     * Passed to batchIsRead as its decimal string; 42 becomes "42".
     */
    int msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_use_detail);
        // Must follow setContentView so the views exist, and must precede initView, which uses
        // headBack and headTitle at once.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // A plain listener rather than @OnClick, so the back header calls BaseActivity's
        // onBackClick.
        headBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("出行相关");

        presenter = new MessageCenterPresenter(mContext);
        presenter.setGetMsgDetailView(this);

        otherid = getIntent().getIntExtra("otherid", -1);
        stype = getIntent().getIntExtra("sstype", -1);
        msgId = getIntent().getIntExtra("msgId", -1);

        // Starts the fetch; the result arrives in getUseMsgDetailSuc or getUseMsgDetailErr.
        presenter.getUseMsgDetail(otherid);
        // Registers the receiver for getDriverInfo's result, which is requested only from
        // getUseMsgDetailSuc.
        presenter.setGetDriveAndCarDetailView(this);
    }

    /**
     * Main data path: fills every display field from the record, then chains the driver lookup.
     * Integer.parseInt on the stored user id and Long.parseLong on the start and end times throw
     * NumberFormatException if those strings are not plain numbers, which stops the method
     * partway.
     */
    @Override
    public void getUseMsgDetailSuc(final UseMsgDetail useMsgDetail) {

        /**
         * 获取到详情数据后批量标记已读
         */
        presenter.batchIsRead(msgId+"");

        // The signed-in user's id is compared against the record's user and bookUser to pick the
        // role text.
        int myId = Integer.parseInt(AppData.getInstance().getUserId());
        // user使用人id bookUser预定人id
        int user = useMsgDetail.getUser();
        int bookUser = useMsgDetail.getBookUser();
        String userDes;
        // The branches are checked most specific first. With myId 7, user 7 and bookUser 9, the
        // first test fails and the second picks the user-only text; if neither id matches, the
        // last text applies.
        if (user == myId && bookUser == myId) {
            userDes = "您在订单中是预订人/使用人";
        } else if (user == myId) {
            userDes = "您在订单中是使用人";
        } else if (bookUser == myId) {
            userDes = "您在订单中是预订人";
        }else{
            userDes = "您在订单中是同行人";
        }


        // The listener captures useMsgDetail, so the extras come from this record and are read
        // when the user taps.
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, UserMsgActivity.class)
                        .putExtra("bookUser", useMsgDetail.getBookUserDetail())
                        .putExtra("bookUserMobile", useMsgDetail.getBookUserMobile())
                        .putExtra("companyDetail", useMsgDetail.getFromCompanyDetail())
                        .putExtra("user", useMsgDetail.getUserDetail())
                        .putExtra("userMobile", useMsgDetail.getUserMobile())
                        .putExtra("createTime", useMsgDetail.getCreateTime())
                .putExtra("orderUsers", useMsgDetail.getOrdersUsers())
                );
            }
        });

        tvMessage.setText(userDes);
        driverId = useMsgDetail.getDiverUserId();
        companyCarId = useMsgDetail.getCompanyCarId();

        tvSijixingming.setText(useMsgDetail.getDname());
        int gender = useMsgDetail.getGender();
        // Only 1 maps to the first label; 0, 2 or any other code shows the second.
        tvSijixingbie.setText(gender==1?"男":"女");
        tvYuyannengli.setText(useMsgDetail.getLanguage());
        // The number is concatenated with a unit suffix; 24 becomes "24月".
        tvSijijialing.setText(useMsgDetail.getDrExp()+ "月");
        tvZhunjialeixing.setText(useMsgDetail.getType());
        tvCheliangpaihao.setText(useMsgDetail.getLicense());
        tvChexingdaxiao.setText(useMsgDetail.getSize());
        tvCheliangdengji.setText(useMsgDetail.getLevel());
        tvChexingmingchen.setText(useMsgDetail.getBrand());
        tvCheshenyanse.setText(useMsgDetail.getBodyColor());

        // Codes 0 and 11 to 15 each set a label; any other code falls to default and leaves the
        // layout's text.
        switch (useMsgDetail.getUseType()){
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
            default:
                break;
        }

        // There is no default here, so a code outside 0 to 2 leaves this field as the layout set
        // it.
        switch (useMsgDetail.getUseWay()){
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


        tvShiyongfangshi.setText(useMsgDetail.getRouteType()==1?"往返":"单程");

        // Appending "" turns the int into a String so the CharSequence overload of setText is
        // used; setText(int) would treat the count as a resource id.
        chencherenshu.setText(useMsgDetail.getClientNo()+"");
        // Start and end times arrive as numeric strings and are parsed to long before TimeUtils
        // formats them.
        tvKaishishijian.setText(TimeUtils.getTime(Long.parseLong(useMsgDetail.getStartTime())));

        tvJieshudidian.setText(useMsgDetail.getEndAdd());
        tvYujishichang.setText(useMsgDetail.getPreTime()+"分钟");
        tvYujijieshu.setText(TimeUtils.getTime(Long.parseLong(useMsgDetail.getEndTime())));

        tvShangchedidian.setText(useMsgDetail.getStartAdd());
        tvXingchenmiaoshu.setText(useMsgDetail.getRouteNote());

        // Chained after the fields are filled because driverId is only known now; the result lands
        // in getDriverInfoSuc.
        presenter.getDriverInfo(driverId);


    }

    @Override
    public void getUseMsgDetailErr() {

    }

    @Override
    public void getArrangeMsgDetailSuc(ArrangeMsgDetail victor) {

    }

    @Override
    public void getArrangeMsgDetailErr() {

    }

    @Override
    public void getReplyMsgDetailSuc(ReplyMsgDetail victor) {

    }

    @Override
    public void getReplyMsgDetailErr() {

    }

    @Override
    public void getChangeMsgDetailSuc(ChangeMsgDetail victor) {

    }

    @Override
    public void getChangeMsgDetailErr() {

    }


    /**
     * Bound by the ViewBinder to the driver-name view, but getDriverInfoSuc replaces that
     * listener.
     */
    @OnClick(R.id.tv_sijixingming)
    public void onViewClicked() {
    }

    /**
     * The three ids share one handler and are told apart by view.getId().
     */
    @OnClick({R.id.ll_driver_info, R.id.ll_car_info, R.id.ll_plan_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_driver_info:
                DriverInfoActivity.Go(mContext, driverId);
                break;
            case R.id.ll_car_info:
                CarInfoActivity.Go(mContext, companyCarId);
                break;
            case R.id.ll_plan_content:
                // Opens IAmUsePersonActivity with index 4; that activity decides what the index
                // selects.
                startActivity(new Intent(mContext, IAmUsePersonActivity.class).putExtra("index", 4));
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
     * user still has to press call.
     */
    private void call(String mobile){
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }
    @Override
    public void getDriverInfoErr() {

    }

    @Override
    public void getCarInfoSuc(MsgCarDetail victor) {

    }

    @Override
    public void getCarInfoErr() {

    }

    /**
     * Replacing the listener makes a tap on the driver name dial driverInfo's mobile. Until this
     * runs, the tap goes to the empty onViewClicked().
     */
    @Override
    public void getDriverInfoSuc(final MsgDriverInfo driverInfo) {
        tvSijixingming.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                call(driverInfo.getMobile());
            }
        });
    }
}
