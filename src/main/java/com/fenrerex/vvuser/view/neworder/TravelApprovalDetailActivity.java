/*
 * Shows a travel plan's details and lets the current user pass or refuse it. onCreate inflates the
 * layout and binds the views, then initView starts an ApprovalPresenter detail request for the id
 * carried by the Intent. The detail callback fills the plan fields through initValue and, when the
 * order holds a JSON user record with an id, asks InMyPersenter for that person's company profile
 * to fill the header. The refuse and agree buttons open a dialog whose confirm button sends the
 * typed note with plan id and user id; a success reply shows a toast and closes the screen.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.InCompanyMsgBean;
import com.fenrerex.vvuser.bean.Person;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TravelPlanStop;
import com.fenrerex.vvuser.bean.TripPlanBean;
import com.fenrerex.vvuser.callback.IinMyCompanyMsgView;
import com.fenrerex.vvuser.presenter.InMyPersenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.fenrerex.vvuser.widget.CircleImageView;
import com.fenrerex.vvuser.widget.MsgWithEditTextDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the callback view for both presenters; the approval-list and failure callbacks are
 * left empty, so on a failed request the screen stays as it is.
 */
public class TravelApprovalDetailActivity extends BaseActivity implements IinMyCompanyMsgView,ApprovalView {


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
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_chuxingfangshi)
    TextView tvChuxingfangshi;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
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
    @BindView(R.id.tv_jieshudidian)
    TextView tvJieshudidian;
    @BindView(R.id.recyclerView_way_place)
    RecyclerView recyclerViewWayPlace;
    @BindView(R.id.tv_yujishichang)
    TextView tvYujishichang;
    @BindView(R.id.tv_yujijieshu)
    TextView tvYujijieshu;
    @BindView(R.id.tv_jihuafujian)
    TextView tvJihuafujian;
    @BindView(R.id.ll_user_require)
    LinearLayout llUserRequire;
    @BindView(R.id.ll_apply_info)
    LinearLayout llApplyInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.bt_agree)
    Button btAgree;


    InMyPersenter inMyPersenter;
    /**
     * Photo paths collected from the order's comma-separated attachment string; this same list
     * object is handed to the preview screen.
     */
    ArrayList<String > attachPhoto=new ArrayList<>();
    /**
     * Backing list of the way-point adapter; initValue refills it in place, so the adapter and
     * this field share one list.
     */
    List<TravelPlanStop > stops=new ArrayList<>();
    CommonAdapter<TravelPlanStop > adapter;
    ApprovalPresenter presenter;
    /**
     * Plan id read from the launching Intent's "id" extra; it is null when the extra is absent,
     * and the pass and refuse requests reuse it.
     */
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since every binding is a required lookup
        // that fails if the view is not yet present.
        setContentView(R.layout.activity_travel_approval_detail);
        ButterKnife.bind(this);
        initView();
    }
    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        headTitle.setText("公务出行");

        id=getIntent().getStringExtra("id");
        inMyPersenter=new InMyPersenter(this);
        // Both presenters get this activity as their callback view before the detail request below
        // is issued.
        presenter=new ApprovalPresenter(this);
        presenter.setApprovalView(this);
        inMyPersenter.setIinMyCompanyMsgView(this);
        presenter.getApprovalDetail(id, AppData.getInstance().getUserId());


        llInfo.setVisibility(View.VISIBLE);
    }


    @Override
    public void getInMyCompanyMsgSuc(InCompanyMsgBean bean) {
        tvName.setText(bean.getTitle());
        tvPhone.setText(bean.getMobilePhone());
        tvDepartment.setText(bean.getDepart());
        tvJobNumber.setText(bean.getJobNo());
        ImageManager.glideLoad(mContext,bean.getPhoto(),ivAvatar);
    }

    @Override
    public void getInMyCompanyMsgErr() {

    }

    /**
     * Copies the order's values into the views and installs the handlers for the way points,
     * attachments, user-requirement row and apply-info row; the bean is final because the row
     * handlers pass it on to the next screens.
     */
    public void initValue(final TravelPlanInfoBean travelPlanInfoBean) {
        TravelPlanDetailBean order = travelPlanInfoBean.getOrder();
        // Use-way codes 0, 1 and 2 each select a fixed label; any other code leaves the view's
        // existing text.
        switch (order.getUseWay()) {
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
        // Route type 0 picks the first label and every other value picks the second.
        tvShiyongfangshi.setText(order.getRouteType()==0?"单程":"往返");
        // Start and end times arrive as numeric strings; Long.parseLong throws
        // NumberFormatException for a null or non-numeric value, which ends this method before the
        // remaining views are filled.
        tvKaishishijian.setText(DateUtil.getTime(Long.parseLong(order.getStartTime())));
        chencherenshu.setText(order.getClientNo()+"人");
        tvShangchedidian.setText(order.getStartAdd());
        tvXingchenmiaoshu.setText(order.getRouteNote());
        tvJieshudidian.setText(order.getEndAdd());

        // A null or empty stop list leaves the existing contents of stops in place rather than
        // clearing them.
        if(travelPlanInfoBean.getStops()!=null&&!travelPlanInfoBean.getStops().isEmpty()){
            stops.clear();
            stops.addAll(travelPlanInfoBean.getStops());
        }
        recyclerViewWayPlace.setLayoutManager(new LinearLayoutManager(mContext));
        adapter=new CommonAdapter<TravelPlanStop>(mContext, R.layout.item_way_place, stops) {
            @Override
            protected void convert(ViewHolder holder, TravelPlanStop travelPlanStop, int position) {
                // Positions are zero-based, so the first stop is labelled with number 1, the
                // second with 2.
                holder.setText(R.id.tv_tujingdidian_order,"途径地点"+(position+1));
                holder.setText(R.id.tv_tujingdidian,travelPlanStop.getName());
            }
        };
        recyclerViewWayPlace.setAdapter(adapter);

       // preTime is split into whole hours and remaining minutes: 135 gives 2 and 15, shown as "2
       // h 15 min", while 45 gives 0 and 45 and shows only "45 min".
       int hours=order.getPreTime()/60;
       int minute=order.getPreTime()%60;

       if(hours>0)
        tvYujishichang.setText(hours+" h "+minute+" min");
       else
        tvYujishichang.setText(minute+" min");

        tvYujijieshu.setText(DateUtil.getTime(Long.parseLong(order.getEndTime())));
        if(!StringUtils.isEmpty(order.getAttachPhoto())){
            // Splitting on commas yields one entry per path, so "a.jpg,b.jpg" gives two entries
            // and the label shows a count of 2; the entries are appended to attachPhoto.
            List<String > photos = Arrays.asList(order.getAttachPhoto().split(","));
            for (String photo : photos) {
                attachPhoto.add(photo);
            }
            tvJihuafujian.setText("查看附件("+attachPhoto.size()+")");
            tvJihuafujian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PreviewBigImageActivity.Go(mContext,0,attachPhoto);
                }
            });
        }else{
          tvJihuafujian.setText("暂无附件");
        }
        llUserRequire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,UseRequireActivity.class).putExtra("planBean",travelPlanInfoBean));
            }
        });

        llApplyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty use type counts as 0; otherwise it is parsed, and isSelf is true only
                // above 10, so "11" gives true and "10" gives false.
                int useType = StringUtils.isEmpty(travelPlanInfoBean.getOrder().getUseType()) ? 0 : Integer.parseInt(travelPlanInfoBean.getOrder().getUseType());
                startActivity(new Intent(mContext,ApplyNoteActivity.class).putExtra("planBean",travelPlanInfoBean).putExtra("isSelf",useType>10));
            }
        });
    }


    /**
     * The most recently shown dialog; the confirm listeners read it at click time to find the note
     * field.
     */
    MsgWithEditTextDialogFragment dialogFragment;
    public void showtonCustomDialog(String title, String msg, String okMsg, String editHint, View.OnClickListener okListener, View.OnClickListener cancleListener){
        dialogFragment = new MsgWithEditTextDialogFragment(title,msg,okMsg,editHint,okListener,cancleListener,0);
        dialogFragment.show(getSupportFragmentManager(),"Dialog");
    }

    @Override
    public void getApprovalSuc(List<TripPlanBean> datas) {

    }

    @Override
    public void getApprovalErr() {

    }

    @Override
    public void getApprovalDetailSuc(TravelPlanInfoBean driverTravelPlanInfoBean) {

        initValue(driverTravelPlanInfoBean);

        if(!StringUtils.isEmpty(driverTravelPlanInfoBean.getOrder().getUserDetail())){
            // The order's user detail is a JSON string parsed with Gson into a Person; its string
            // id must parse as an int, otherwise Integer.parseInt throws.
            Person person = new Gson().fromJson(driverTravelPlanInfoBean.getOrder().getUserDetail(), Person.class);
            if(!StringUtils.isEmpty(person.getId())){
                inMyPersenter.getInMyCompanyMsg(Integer.parseInt(person.getId()));
            }
        }
    }

    @Override
    public void getApprovalDetailErr() {

    }

    @Override
    public void approvalPassSuc(Object datas) {
        Toast.makeText(mContext,"同意审批成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void approvalPassErr() {

    }

    @Override
    public void approvalRefuseSuc(Object datas) {
        Toast.makeText(mContext,"拒绝审批成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void approvalRefuseErr() {

    }

    @OnClick({R.id.btn_refuse, R.id.bt_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse:
                showtonCustomDialog("拒绝", "申请被拒人员无法进行公务出行，确认拒绝么?", "确认", "请输入拒绝说明", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The note field is looked up by id in the shown dialog's window, and its
                        // text, possibly empty, is sent with the plan id and current user id.
                        EditText editText= (EditText) dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);
                        presenter.approvalRefuse(id, AppData.getInstance().getUserId(),editText.getEditableText().toString());
                        // The dialog is dismissed only while it is still visible, after the
                        // request has been handed to the presenter.
                        if (dialogFragment.isVisible())
                            dialogFragment.dismiss();
                    }
                }, null);

                break;
            case R.id.bt_agree:
                showtonCustomDialog("同意", "确定同意该公务出行申请么?", "确认", "请输入审批意见", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText= (EditText) dialogFragment.getDialog().getWindow().findViewById(R.id.et_note);

                        presenter.approvalPass(id, AppData.getInstance().getUserId(),editText.getEditableText().toString());
                        if (dialogFragment.isVisible())
                            dialogFragment.dismiss();
                    }
                }, null);



                break;
        }
    }

}
