/*
 * Shows the detail of a trip-approval message and marks that message as read. onCreate binds the
 * views and then initView reads three ints from the launching Intent, registers this activity as
 * the presenter's detail callback and requests the detail for otherid. When
 * getMsgTravelApprovalDetailSuc is called it marks msgId as read and fills the rows, with useType
 * deciding which rows are visible and what the mode texts say, and useWay then refining the
 * travel-mode text. Tapping the plan-content row opens TravelApprovalActivity only when stype is
 * 50.
 */
package com.fenrerex.vvuser.ui.msg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.msg.MsgTravelApprovalDetail;
import com.fenrerex.vvuser.bean.msg.Stop;
import com.fenrerex.vvuser.callback.msg.GetMsgTravelApprovalDetailView;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.TravelApprovalActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgJobTaskActivity extends BaseActivity implements GetMsgTravelApprovalDetailView{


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
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_apply_note)
    TextView tvApplyNote;
    @BindView(R.id.recyclerView_follow_person)
    RecyclerView recyclerViewFollowPerson;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_out_useable)
    TextView tvOutUseable;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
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
    @BindView(R.id.tv_chuxinggongju)
    TextView tvChuxinggongju;
    @BindView(R.id.ll_chuxinggongju)
    LinearLayout llChuxinggongju;
    @BindView(R.id.tv_chenben)
    TextView tvChenben;
    @BindView(R.id.ll_chengben)
    LinearLayout llChengben;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.ll_provider)
    LinearLayout llProvider;
    @BindView(R.id.ll_plan_content)
    LinearLayout llPlanContent;
    CommonAdapter<Stop> adapter;
    /**
     * Id sent to the presenter to fetch the approval detail; -1 when the Intent lacks it.
     */
    int otherid;
    /**
     * 消息id
     */
    int msgId;
    MessageCenterPresenter presenter;
    List<Stop> stops=new ArrayList<>();
    /**
     * Message subtype from the Intent; only 50 makes the plan-content row do anything.
     */
    int stype;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks the views up in that layout.
        setContentView(R.layout.layout_message_job_task);
        ButterKnife.bind(this);
        // initView writes to headTitle and headBack, so it has to run after bind.
        initView();
    }

    public void initView() {
        // A missing extra falls back to -1, and that value is then sent as-is in the detail
        // request and the read mark.
        otherid = getIntent().getIntExtra("otherid", -1);
        msgId = getIntent().getIntExtra("msgId", -1);
        stype = getIntent().getIntExtra("stype", -1);
        presenter = new MessageCenterPresenter(this);
        // The callback is registered before the request below so the result has somewhere to go.
        presenter.setGetMsgTravelApprovalDetailView(this);
        headTitle.setText("工作任务");
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        presenter.getMsgTravelApprovalDetail(otherid);

    }


    @Override
    public void getMsgTravelApprovalDetailSuc(final MsgTravelApprovalDetail msgTravelApprovalDetail) {
        // The read mark is sent as soon as the detail arrives, before any row is filled, with
        // msgId as a decimal string, e.g. 7 becomes "7".
        presenter.batchIsRead(String.valueOf(msgId));


        List<MsgTravelApprovalDetail.OrderUser> users=msgTravelApprovalDetail.getOrdersUsers();
        stops.clear();
        // Any useType above 10 hides the out and provider rows and shows the cost and tool rows;
        // 16 or more takes this branch but matches no case below, so the tool and use-type texts
        // keep their layout values.
        if(msgTravelApprovalDetail.getUseType()>10){
            llOut.setVisibility(View.GONE);
            llProvider.setVisibility(View.GONE);

            tvChenben.setText(msgTravelApprovalDetail.getBudget()+msgTravelApprovalDetail.getCurrent());
            llChengben.setVisibility(View.VISIBLE);
            llChuxinggongju.setVisibility(View.VISIBLE);
        }
        // Cases 11 to 15 each name a self-arranged travel tool, while case 0 marks a company
        // arrangement; for example useType 13 gives the taxi label and the self-arranged texts.
        switch (msgTravelApprovalDetail.getUseType()){
            case 11:
                tvChuxinggongju.setText("私车公用");
                tvUseType.setText("自行安排");
                tvChuxingfangshi.setText("自行安排");
                break;
            case 12:
                tvChuxinggongju.setText("公交工具");
                tvUseType.setText("自行安排");
                tvChuxingfangshi.setText("自行安排");
                break;
            case 13:
                tvChuxinggongju.setText("出租车");
                tvUseType.setText("自行安排");
                tvChuxingfangshi.setText("自行安排");
                break;
            case 14:
                tvChuxinggongju.setText("网约车");
                tvUseType.setText("自行安排");
                tvChuxingfangshi.setText("自行安排");
                break;
            case 15:
                tvChuxinggongju.setText("租赁车");
                tvUseType.setText("自行安排");
                tvChuxingfangshi.setText("自行安排");
                break;
            case 0://用车类型为公司安排
                tvUseType.setText("公司安排");
                tvChuxingfangshi.setText("公司安排");
                break;
        }

        // Runs after the useType switch, so a useWay of 0, 1 or 2 overwrites the travel-mode text
        // set there; for example useType 0 with useWay 2 ends with the designated-driver text. Any
        // other useWay keeps the earlier text.
        switch (msgTravelApprovalDetail.getUseWay()) {
            //出行方式设为更高级别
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
        // Only routeType 1 reads as round trip; every other value, 0 included, shows one-way.
        tvShiyongfangshi.setText(msgTravelApprovalDetail.getRouteType()==1?"往返":"单程");
        // The concatenation turns the value into a String, so setText receives text and not an int
        // it would read as a resource id.
        chencherenshu.setText(msgTravelApprovalDetail.getClientNo() + "");
        // The start time must parse as a long; Long.parseLong throws NumberFormatException for
        // null or non-numeric text. The same holds for the end time below.
        tvKaishishijian.setText(TimeUtils.getTime(Long.parseLong(msgTravelApprovalDetail.getStartTime())));
        tvJieshudidian.setText(msgTravelApprovalDetail.getEndAdd());
        // The expected duration is shown with a minutes suffix, e.g. 45 gives "45分钟".
        tvYujishichang.setText(msgTravelApprovalDetail.getPreTime()+"分钟");
        tvYujijieshu.setText(TimeUtils.getTime(Long.parseLong(msgTravelApprovalDetail.getEndTime())));
        tvShangchedidian.setText(msgTravelApprovalDetail.getStartAdd());
        tvXingchenmiaoshu.setText(msgTravelApprovalDetail.getRouteNote());
        tvReason.setText(msgTravelApprovalDetail.getReason());
        tvUser.setText(msgTravelApprovalDetail.getUserDetail());
        tvUserPhone.setText(msgTravelApprovalDetail.getUserMobile());
        tvApplyNote.setText(msgTravelApprovalDetail.getApplyNote());
        // A fresh layout manager and adapter are attached on each successful load, each row
        // showing a user's name and mobile separated by a space.
        recyclerViewFollowPerson.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewFollowPerson.setAdapter(new CommonAdapter<MsgTravelApprovalDetail.OrderUser>(mContext,R.layout.item_message_follow_person,users) {
            @Override
            protected void convert(ViewHolder holder, MsgTravelApprovalDetail.OrderUser orderUser, int position) {
                holder.setText(R.id.tv_order_user,orderUser.getUserName()+" "+orderUser.getUserMobile());
            }
        });

    }
    @OnClick(R.id.ll_plan_content)
    public void onViewClicked() {
        // Any other stype, including the -1 default, leaves the tap with no effect.
        if(stype==50){
            startActivity(new Intent(this, TravelApprovalActivity.class));
        }
    }

    @Override
    public void getMsgTravelApprovalDetailErr() {

    }

}
