/*
 * Shows the details of a travel-plan reply message in the message center. onCreate inflates the
 * layout, binds views with ButterKnife and calls initView. initView reads the message type and ids
 * from the launching Intent, sets a headline from the type and asks MessageCenterPresenter for the
 * reply details of otherid. Results come back through GetMsgDetailView; only the reply-detail
 * success callback fills the screen and passes msgId to batchIsRead, while the other callbacks do
 * nothing. Tapping the plan-content area opens IAmUsePersonActivity.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.callback.msg.GetMsgDetailView;
import com.fenrerex.vvuser.presenter.MessageCenterPresenter;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.neworder.IAmUsePersonActivity;

//消息详情界面 消息中心模块
public class MsgReplyDetailActivity extends BaseActivity implements GetMsgDetailView {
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
    @BindView(R.id.tv_edit_person)
    TextView tvEditPerson;
    @BindView(R.id.tv_caozuoshijian)
    TextView tvCaozuoshijian;
    @BindView(R.id.tv_reply_note)
    TextView tvReplyNote;
    @BindView(R.id.tv_yongchefangshi)
    TextView tvYongchefangshi;
    @BindView(R.id.ll_shenpi)
    LinearLayout llShenpi;
    @BindView(R.id.ll_plan_content)
    LinearLayout llPlanContent;
    /**
     * Filled from the launching Intent in initView; each is -1 when its extra is missing.
     */
    int stype,msgId,otherid;
    boolean isPlaned=false;
    MessageCenterPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_message_center_pass);
        // Must follow setContentView, since the views are looked up in the inflated layout, and
        // precede initView, which uses headBack, headTitle and tvMessage.
        ButterKnife.bind(this);

        initView();

    }
    public void initView(){
        // The extra key is "sstype"; a caller that uses any other key gets -1 here.
        stype=getIntent().getIntExtra("sstype",-1);
        otherid=getIntent().getIntExtra("otherid",-1);
        msgId=getIntent().getIntExtra("msgId",-1);
        isPlaned=stype==10||stype==11;
        // mContext comes from BaseActivity. The view is registered before the request below so the
        // result callbacks reach this activity.
        presenter=new MessageCenterPresenter(mContext);
        presenter.setGetMsgDetailView(this);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("出行相关");
        // Requests details by otherid; msgId is used only later, when the details arrive.
        presenter.replyMsgDetail(otherid);
        /**根据stype不同决定展示信息**/
        switch (stype){
            // Types 0, 2, 5, 6 and 7 all show the approved text. Any other value, including -1, 10
            // and 11, matches no case and leaves tvMessage as the layout set it.
            case 0:
            case 2:
            case 5:
            case 6:
            case 7:
                tvMessage.setText("您的出行计划被通过");
                break;

            case 4:
                tvMessage.setText("您的出行计划已被取消");
                break;
            case 1:
                tvMessage.setText("您的出行计划已被拒绝");
                break;
            case 3:
                tvMessage.setText("您的出行计划已被阅读");
                break;
        }

    }
    @Override
    public void getReplyMsgDetailSuc(ReplyMsgDetail replyMsgDetail) {
        // Sends msgId as a string, e.g. 42 becomes "42"; when the Intent lacked msgId this is
        // "-1".
        presenter.batchIsRead(String.valueOf(msgId));
        // A useType value with no case here leaves tvYongchefangshi unchanged; useWay below works
        // the same way.
        switch (replyMsgDetail.getUseType()){
            case 0:tvYongchefangshi.setText("公司安排");break;
            case 11:tvYongchefangshi.setText("私车公用");break;
            case 12:tvYongchefangshi.setText("公交工具");break;
            case 13:tvYongchefangshi.setText("出租车");break;
            case 14:tvYongchefangshi.setText("网约车");break;
            case 15:tvYongchefangshi.setText("租赁车");break;
        }
        switch (replyMsgDetail.getUseWay()){
            case 0: tvChuxingfangshi.setText("自驾");break;
            case 1: tvChuxingfangshi.setText("配驾");break;
            case 2: tvChuxingfangshi.setText("代驾");break;
        }
        // Only routeType 1 reads as round trip; every other value, including 0, shows one way.
        tvShiyongfangshi.setText(replyMsgDetail.getRouteType()==1?"往返":"单程");
        // Concatenation turns the count into text; TextView.setText(int) would treat the number as
        // a string resource id.
        chencherenshu.setText(""+replyMsgDetail.getClientNo());
        tvKaishishijian.setText(TimeUtils.getTime(replyMsgDetail.getStartTime()));
        tvJieshudidian.setText(replyMsgDetail.getEndAdd());
        // preTime is shown as minutes, e.g. 30 becomes "30分钟".
        tvYujishichang.setText(replyMsgDetail.getPreTime()+"分钟");
        tvYujijieshu.setText(TimeUtils.getTime(replyMsgDetail.getEndTime()));
        tvShangchedidian.setText(replyMsgDetail.getStartAdd());
        tvXingchenmiaoshu.setText(replyMsgDetail.getRouteNote());
        tvEditPerson.setText(replyMsgDetail.getOperator());
        // operateTime arrives as a String and is parsed as a long before formatting. A null or
        // non-numeric value throws NumberFormatException here, after the views above have already
        // been set.
        tvCaozuoshijian.setText(TimeUtils.getTime(Long.parseLong(replyMsgDetail.getOperateTime())));
        tvReplyNote.setText(replyMsgDetail.getAdvice());
    }

    /**
     * On failure every field keeps what the layout set, and batchIsRead is not called.
     */
    @Override
    public void getReplyMsgDetailErr() {

    }

    /**
     * This screen handles only reply details; the use, change and arrange callbacks that
     * GetMsgDetailView requires are left empty.
     */
    @Override
    public void getUseMsgDetailSuc(UseMsgDetail replyMsgDetail) {

    }

    @Override
    public void getUseMsgDetailErr() {

    }

    @Override
    public void getChangeMsgDetailSuc(ChangeMsgDetail changeMsgDetail) {

    }

    @Override
    public void getChangeMsgDetailErr() {

    }

    @Override
    public void getArrangeMsgDetailSuc(ArrangeMsgDetail replyMsgDetail) {

    }

    @Override
    public void getArrangeMsgDetailErr() {

    }

    @OnClick(R.id.ll_plan_content)
    public void onViewClicked() {
        // Reached through the generated binder's debouncing listener; passes index 0 to
        // IAmUsePersonActivity.
        startActivity(new Intent(mContext,IAmUsePersonActivity.class).putExtra("index",0));
    }


}
