/*
 * Shows the details of one travel plan across two swipeable tabs and lets the user cancel it.
 * onCreate binds views, inflates two pages with three lists each, and hooks them into a ViewPager
 * whose tab titles come from itemTitle. It then asks NewOrderPresenter to load the plan named by
 * the "ids" extra. The presenter answers through getTravelPlanInfoSuc, which fills six label/value
 * lists and gives each list its adapter, or through getTravelPlanInfoError, which shows an error
 * layout. The cancel button opens a dialog whose confirm action asks the presenter to cancel the
 * plan, and success shows a toast and closes the screen.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TravelPlanStop;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.neworder.iview.JoinAddPlanView;
import com.fenrerex.vvuser.view.obo.ConString;
import com.fenrerex.vvuser.view.obo.ConStringAdapter;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OPMInfoActivity extends BaseActivity implements GetTravelPlanInfoView,JoinAddPlanView{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.iv_modify)
    ImageView ivModify;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_personal_trip)
    Button btnPersonalTrip;
    /**
     * Read from the intent with a default of true, so the cancel button stays visible when the
     * extra is missing.
     */
    boolean isJuJue;
    @BindView(R.id.rv_is_error)
    RelativeLayout rvIsError;
    List<String> itemTitle;

    /**
     * Pages in tab order. Positions must match itemTitle, because the adapter counts by titles but
     * fetches views by the same index.
     */
    List<View> itemView;
    View firstItem;
    View secondItem;

    /**
     * The first three come from firstItem and the B ones from secondItem. Both layouts reuse the
     * same ids, so each page is searched on its own.
     */
    RecyclerView rvOboMsgOne;
    RecyclerView rvOboMsgTwo;
    RecyclerView rvOboMsgThree;
    RecyclerView rvOboMsgOneB;
    RecyclerView rvOboMsgTwoB;
    RecyclerView rvOboMsgThreeB;

    /**
     * All six lists are created in onCreate and filled only in initView, one list per
     * RecyclerView.
     */
    private List<ConString> joinInfos;
    private List<ConString> tripInfos;
    private List<ConString> fareInfos;

    private List<ConString> carInfos;
    private List<ConString> driverInfos;
    private List<ConString> otherInfos;

    ConStringAdapter joinAdapter;
    ConStringAdapter tripAdapter;
    ConStringAdapter fareAdapter;

    ConStringAdapter carAdapter;
    ConStringAdapter driverAdapter;
    ConStringAdapter otherAdapter;
    AlertDialog alertDialog;
    /**
     * Plan id from the intent, used both to load the details and to cancel the plan.
     */
    String ids;
    NewOrderPresenter orderPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opminfo);
        // Must run before headMore, headTitle or btnPersonalTrip are touched below.
        ButterKnife.bind(this);

        // One dialog instance is created here and reused by every showDeleteDialog call.
        alertDialog = new AlertDialog.Builder(mContext).create();

        isJuJue = getIntent().getBooleanExtra("isJuJue",true);
        if(!isJuJue){
            btnPersonalTrip.setVisibility(View.GONE);
        }


        itemTitle = new ArrayList<>();
        itemTitle.add("代入内容");
        itemTitle.add("使用要求");

        // Inflated with no parent; ItemViewsAdapter attaches and detaches them as pages.
        firstItem = View.inflate(this,R.layout.item_opminfo_0,null);
        secondItem = View.inflate(this, R.layout.item_opminfo_1,null);
        rvOboMsgOne = (RecyclerView) firstItem.findViewById(R.id.rv_obo_msg_one);
        rvOboMsgTwo = (RecyclerView) firstItem.findViewById(R.id.rv_obo_msg_more);
        rvOboMsgThree = (RecyclerView) firstItem.findViewById(R.id.rv_obo_msg_pay);

        rvOboMsgOneB = (RecyclerView) secondItem.findViewById(R.id.rv_obo_msg_one);
        rvOboMsgTwoB = (RecyclerView) secondItem.findViewById(R.id.rv_obo_msg_more);
        rvOboMsgThreeB = (RecyclerView) secondItem.findViewById(R.id.rv_obo_msg_pay);

        itemView = new ArrayList<>();
        itemView.add(firstItem);
        itemView.add(secondItem);


        headMore.setVisibility(View.GONE);
        headTitle.setText("计划详情");

        viewPager.setAdapter(new ItemViewsAdapter());
        // Tabs take their text from the adapter's getPageTitle, so this runs after setAdapter.
        tabLayout.setupWithViewPager(viewPager);


        // Created before the request below, since the success callback appends into these lists.
        joinInfos = new ArrayList<>();
        tripInfos = new ArrayList<>();
        fareInfos = new ArrayList<>();
        carInfos = new ArrayList<>();
        driverInfos = new ArrayList<>();
        otherInfos = new ArrayList<>();

        orderPresenter = new NewOrderPresenter(mContext);
        // Both callbacks are registered before getOrderDetail, so a result always has a receiver.
        orderPresenter.setGetTravelPlanInfoView(this);
        orderPresenter.setJoinAddPlanView(this);
        ids = getIntent().getStringExtra("ids");
        orderPresenter.getOrderDetail(ids);
    }

    @OnClick({R.id.iv_back, R.id.btn_personal_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_personal_trip:
                showDeleteDialog(ids);
                break;
        }
    }

    /**
     * Builds the rows for each section from the loaded plan and attaches a new ConStringAdapter
     * with a vertical LinearLayoutManager to that section's list. Time fields arrive as numeric
     * strings and are parsed with Long.parseLong before DateUtil.getTime formats them.
     */
    public void initView(final TravelPlanInfoBean plan){
        TravelPlanDetailBean order = plan.getOrder();

        //代入信息
        joinInfos.add(new ConString("供应商单位",order.getToCompanyDetail().getShortname()));
        order.getOrderPhone();
        // This row carries a click action: ACTION_DIAL opens the dialer with the order phone
        // filled in, but does not place the call.
        joinInfos.add(new ConString("代入人", plan.getOrder().getOrderName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OPMInfoActivity.this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + plan.getOrder().getOrderPhone())));
            }
        }, R.mipmap.ic_call_m));

        joinInfos.add(new ConString("代入时间",(DateUtil.getTime(Long.parseLong(order.getCreateTime())))));
        joinAdapter = new ConStringAdapter(mContext,joinInfos);
        rvOboMsgOne.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgOne.setAdapter(joinAdapter);
        //出行计划
        /**
         * 0自驾
         1配驾
         2代驾
         */
        if(order.getUseWay() == 0){
            tripInfos.add(new ConString("出行方式","自驾"));
        }else if(order.getUseWay() == 1){
            tripInfos.add(new ConString("出行方式","配驾"));
        }else {
            tripInfos.add(new ConString("出行方式","代驾"));
        }
        /**
         * 0单程
         * 1往返
         */
        if(order.getRouteType() == 0 ){
            tripInfos.add(new ConString("使用方式","单程"));
        }else {
            tripInfos.add(new ConString("使用方式","往返"));
        }

        tripInfos.add(new ConString("开始时间",DateUtil.getTime(Long.parseLong(order.getStartTime()))));
        tripInfos.add(new ConString("乘车人数",String.valueOf(order.getClientNo())));
        tripInfos.add(new ConString("上车地点",order.getStartAdd()));
        tripInfos.add(new ConString("行程描述",order.getRouteNote()));
        //经停地
        List<TravelPlanStop> stops = new ArrayList<>(plan.getStops());
        for (int i = 0; i < stops.size(); i++) {
            tripInfos.add(new ConString("途径地点" + (i + 1),stops.get(i).getName()));
        }
        tripInfos.add(new ConString("结束地点",order.getEndAdd()));

        int time = order.getPreTime();

        // The estimated duration is in minutes: 135 gives hour 2 and minute 15, shown as "2h15m";
        // 45 gives "0h45m".
        int hour = time / 60;
        int minute = time % 60;

        tripInfos.add(new ConString("预计时长",hour+"h"+minute+"m"));
        tripInfos.add(new ConString("预计结束",DateUtil.getTime(Long.parseLong(order.getEndTime()))));
        if(!StringUtils.isEmpty(order.getAttachPhoto())){
            // Kept in a field so the click listener reads it at click time. "a.jpg,b.jpg" yields 2
            // entries and a count of 2. A value made only of commas splits to an empty array,
            // which takes the size check's else branch.
            stringss = Arrays.asList(order.getAttachPhoto().split(","));
            Log.i("fuck",order.getAttachPhoto());
            if(stringss.size() > 0){
                tripInfos.add(new ConString("计划附件","查看附件（"+stringss.size()+"）",new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The list goes into the intent as a Serializable extra; Arrays.asList
                        // returns a serializable list.
                        OPMInfoActivity.this.startActivity(new Intent(mContext, PreviewBigImageActivity.class)
                                .putExtra("pics",(Serializable)stringss));
                    }
                }));
            }else{
                tripInfos.add(new ConString("计划附件","无"));
            }
        }else {
            tripInfos.add(new ConString("计划附件","无"));
        }


        tripAdapter = new ConStringAdapter(mContext,tripInfos);
        rvOboMsgTwo.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgTwo.setAdapter(tripAdapter);
        //用车费用
        if(plan.getFare().getQuoteType() == null){
            fareInfos.add(new ConString("计价方式","暂无数据"));
        }else if (plan.getFare().getQuoteType() == 1){
            fareInfos.add(new ConString("计价方式","计价"));

        }else {
            fareInfos.add(new ConString("计价方式","报价"));
        }

        fareInfos.add(new ConString("报价金额",""+plan.getFare().getQuotePrice()));
        if(StringUtils.isEmpty(plan.getFare().getPayMethod())){
            fareInfos.add(new ConString("结算方式","暂无数据"));
        }else {
            fareInfos.add(new ConString("结算方式",plan.getFare().getPayMethod()));
        }
        if(StringUtils.isEmpty(plan.getFare().getCalcuType())){
            fareInfos.add(new ConString("结款方式","暂无数据"));
        }else {
            fareInfos.add(new ConString("结款方式",plan.getFare().getCalcuType()));
        }
        fareAdapter = new ConStringAdapter(mContext,fareInfos);

        rvOboMsgThree.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgThree.setAdapter(fareAdapter);
        // 车辆信息
        carInfos.add(new ConString("车辆等级",order.getCarLevel()));
        carInfos.add(new ConString("车型大小",order.getCarSize()));

        //手动挂挡
        if(order.getCarGear() == 0){
            carInfos.add(new ConString("手动挂挡","是"));
        }else {
            carInfos.add(new ConString("手动挂挡","否"));
        }

        //右舵
        if(order.getCarCtrl() == 0){
            carInfos.add(new ConString("右舵方向","否"));
        }else {
            carInfos.add(new ConString("右舵方向","是"));
        }

        carInfos.add(new ConString("动力装置",order.getCarPwr()));
        carInfos.add(new ConString("车辆需求描述",order.getCarReq()));

        carAdapter = new ConStringAdapter(mContext,carInfos);
        rvOboMsgTwoB.setLayoutManager(new LinearLayoutManager(mContext));
        // On the second page, car info fills the middle list, other requirements the top list and
        // driver requirements the bottom list.
        rvOboMsgTwoB.setAdapter(carAdapter);
        //司机要求
        driverInfos.add(new ConString("司机语言",order.getDrLang()));
        // Driving experience is shown with a ≥ prefix and a months suffix, e.g. 24 becomes "≥24"
        // followed by the unit.
        driverInfos.add(new ConString("司机驾龄","≥"+order.getDrExp()+"个月"));
        driverInfos.add(new ConString("准驾类型",order.getDrLice()));
        /**
         * 0是
         * 1否
         */
        if( order.getDrGear() == 0){
            driverInfos.add(new ConString("可手动档","是"));
        }else {
            driverInfos.add(new ConString("可手动档","否"));
        }

        if(order.getDrCtrl() == 0){
            driverInfos.add(new ConString("可右方向","否"));
        }else {
            driverInfos.add(new ConString("可右方向","是"));
        }

        driverInfos.add(new ConString("司机要求描述",order.getDrReq()));
        driverAdapter = new ConStringAdapter(mContext,driverInfos);
        rvOboMsgThreeB.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgThreeB.setAdapter(driverAdapter);

        if(order.getIsCross() == 0){
            otherInfos.add(new ConString("跨境使用","否"));
        }else {
            otherInfos.add(new ConString("跨境使用","是"));
        }

        if(order.getIsStay() == 0){
            otherInfos.add(new ConString("异地留宿","否"));
        }else {
            otherInfos.add(new ConString("异地留宿","是"));
        }

        // Any value of 0 or less counts as no. A positive value adds two more rows, the board text
        // and the shift number, so this list ends with 4 or 6 rows.
        if(order.getIsWelcome()  <= 0){
            otherInfos.add(new ConString("需要迎接","否"));

        }else {
            otherInfos.add(new ConString("需要迎接","是"));
            otherInfos.add(new ConString("迎接牌内容",order.getWelcomeBoard()));
            otherInfos.add(new ConString("班次内容",order.getWelcomeNo()));

        }

        otherInfos.add(new ConString("其他要求描述",order.getCnote()));

        otherAdapter = new ConStringAdapter(mContext,otherInfos);
        rvOboMsgOneB.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgOneB.setAdapter(otherAdapter);

    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean o) {
        // Success callback from the presenter; all row building happens in initView.
        initView(o);
    }

    @Override
    public void getTravelPlanInfoError() {
        // The tabs stay empty and the error layout is shown instead.
        rvIsError.setVisibility(View.VISIBLE);
    }

    List<String> stringss;
    /**
     * Serves the two pre-inflated pages. Views are created once and only added to or removed from
     * the container, never rebuilt.
     */
    class ItemViewsAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Taken from the titles, 2 here, so itemView must hold at least as many views.
            return itemTitle.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(itemView.get(position));
            // Returns the page view itself as its key, which lets isViewFromObject compare by
            // identity.
            return itemView.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(itemView.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return itemTitle.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void JoinAddPlanSuccess(Object result) {
        // Success of the cancel request made from the dialog; the screen closes after the toast.
        Toast.makeText(mContext,"取消成功",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void JoinAddPlanError() {

    }


    /**
     * Shows the reused dialog at 75% of screen width with a custom layout and wires its two
     * buttons. Each call replaces the content view, so the listeners are set again every time.
     */
    public void showDeleteDialog(final String ids) {
        final Window window = alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //屏幕宽度的0.75
        int w = (int) (dm.widthPixels * 0.75f);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        // Window size, background and content are set after show(), so the dialog's own setup when
        // shown does not override them.
        alertDialog.show();
        window.setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_other_me_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener clickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_copy:
                        alertDialog.cancel();
                        // The checkbox is read from the dialog window after cancel. When checked,
                        // "1" is passed to otherPlanCancel, otherwise "0".
                        CheckBox checkBox = (CheckBox) window.findViewById(R.id.cb_is_join_plan);
                        if(checkBox.isChecked()){
                            orderPresenter.otherPlanCancel(ids,"1");
                        }else {
                            orderPresenter.otherPlanCancel(ids,"0");
                        }
                        break;
                    // This button only closes the dialog, without any request.
                    case R.id.tv_ok:
                        alertDialog.cancel();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_ok).setOnClickListener(clickListener);
        window.findViewById(R.id.tv_copy).setOnClickListener(clickListener);
    }

}
