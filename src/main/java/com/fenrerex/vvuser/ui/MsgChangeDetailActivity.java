/*
 * Shows the details of one change message about a trip. onCreate inflates the layout and binds the
 * views. initView then reads the message id from the intent, registers this activity with a new
 * MessageCenterPresenter and requests the change detail. When getChangeMsgDetailSuc receives the
 * bean, it marks the message as read and fills the trip fields, mapping numeric codes to fixed
 * labels. The other GetMsgDetailView callbacks have empty bodies here.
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

public class MsgChangeDetailActivity extends BaseActivity implements GetMsgDetailView{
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
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_use_type_be4)
    TextView tvUseTypeBe4;
    @BindView(R.id.tv_time_be4)
    TextView tvTimeBe4;
    @BindView(R.id.tv_addr_be4)
    TextView tvAddrBe4;
    @BindView(R.id.tv_use_type_after)
    TextView tvUseTypeAfter;
    @BindView(R.id.tv_time_after)
    TextView tvTimeAfter;
    @BindView(R.id.tv_addr_after)
    TextView tvAddrAfter;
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
    @BindView(R.id.ll_shenpi)
    LinearLayout llShenpi;
    @BindView(R.id.tv_yongchefangshi)
    TextView tvYongchefangshi;
    @BindView(R.id.ll_plan_content)
    LinearLayout llPlanContent;
    /**
     * Created in initView and used again for the batchIsRead call once the detail arrives.
     */
    MessageCenterPresenter presenter;
    int otherid;
    /**
     * Defaults to -1 when the launching intent has no msgId extra; that -1 is then passed
     * unchanged to both changeMsgDetail and batchIsRead.
     */
    int msgId;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_meesage_edit_content);
        // Must follow setContentView because binding looks up views in the inflated layout.
        // initView touches headBack and headTitle, so it runs after binding.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        otherid = getIntent().getIntExtra("otherid",-1);
        msgId = getIntent().getIntExtra("msgId",-1);
        presenter = new MessageCenterPresenter(this);
        presenter.setGetMsgDetailView(this);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("出行相关");
        // The request is sent last, after the presenter has this activity registered and the
        // header is set up; a successful result is handled in getChangeMsgDetailSuc below.
        presenter.changeMsgDetail(msgId);
    }


    @Override
    public void getReplyMsgDetailErr() {

    }

    @Override
    public void getReplyMsgDetailSuc(ReplyMsgDetail replyMsgDetail) {

    }

    @Override
    public void getUseMsgDetailErr() {

    }

    @Override
    public void getUseMsgDetailSuc(UseMsgDetail useMsgDetail) {

    }

    /**
     * Empty body, so on failure the views keep their layout contents and the message is not marked
     * read, since batchIsRead is called only on success.
     */
    @Override
    public void getChangeMsgDetailErr() {

    }

    @Override
    public void getChangeMsgDetailSuc(ChangeMsgDetail otherDetailsBean) {
        // Marks the message read as soon as the details arrive, passing the id as text; for
        // example, msgId 42 is sent as "42".
        presenter.batchIsRead(String.valueOf(msgId));
        // Only 0 and 11 through 15 have labels; any other code, such as 3 or 16, leaves the text
        // as the layout set it.
        switch (otherDetailsBean.getUseType()) {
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
        // Only 0, 1 and 2 are mapped; any other value leaves this view unchanged.
        switch (otherDetailsBean.getUseWay()) {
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
        // A route type of 1 picks the first label, and every other value, including 0, gets the
        // second.
        tvShiyongfangshi.setText(otherDetailsBean.getRouteType() == 1 ? "往返":"单程");
        // The count is turned into text first, because TextView.setText with a bare int would
        // treat it as a string resource id.
        chencherenshu.setText(otherDetailsBean.getClientNo()+"");
        // The start time arrives as a digit string and is parsed to long before formatting. A null
        // or non-numeric value makes Long.parseLong throw NumberFormatException, and none of the
        // fields set after this line are filled. The end time below is handled the same way.
        tvKaishishijian.setText(TimeUtils.getTime(Long.parseLong(otherDetailsBean.getStartTime())));
        tvJieshudidian.setText(otherDetailsBean.getEndAdd());
        tvYujishichang.setText(otherDetailsBean.getPreTime()+"分钟");
        tvYujijieshu.setText(TimeUtils.getTime(Long.parseLong(otherDetailsBean.getEndTime())));
        tvShangchedidian.setText(otherDetailsBean.getStartAdd());
        tvXingchenmiaoshu.setText(otherDetailsBean.getRouteNote());
        // A new listener is set on each successful callback, replacing any earlier one; a tap
        // opens IAmUsePersonActivity with index 3 in its extras.
        llPlanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, IAmUsePersonActivity.class)
                        .putExtra("index", 3));
            }
        });
    }

    @Override
    public void getArrangeMsgDetailErr() {

    }

    @Override
    public void getArrangeMsgDetailSuc(ArrangeMsgDetail arrangeMsgDetail) {

    }
}
