/*
 * Shows the details of one travel plan, identified by the "id" intent extra, in tabs backed by
 * PlanInfoPagerAdapter, and offers edit, submit and delete actions. onCreate reads the start time
 * and isRen, builds the NewOrderPresenter and the shared dialog, and then calls initView. initView
 * reads id, isFail and isRecord and wires the pager, and these fields decide what each later click
 * does. Clicks arrive through onViewClicked, delete and expiry prompts reuse one AlertDialog, and
 * results for request 2010 close the screen. The presenter reports back through the
 * DeleteNewOrderView and SelfStartView callbacks.
 */
package com.fenrerex.vvuser.view.neworder;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.view.neworder.adapter.PlanInfoPagerAdapter;
import com.fenrerex.vvuser.view.neworder.iview.DeleteNewOrderView;
import com.fenrerex.vvuser.view.neworder.iview.SelfStartView;

public class TripPlanInfoActivity extends BaseActivity implements DeleteNewOrderView,SelfStartView {

    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btn_personal_trip)
    Button btnPersonalTrip;
    @BindView(R.id.bt_business_trip)
    Button btBusinessTrip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_modify)
    ImageView ivModify;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    PlanInfoPagerAdapter pagerAdapter;
    /**
     * The plan id from the intent, passed to the pager adapter, to every presenter call and to
     * each edit intent. It is null when the extra is absent.
     */
    String id;
    NewOrderPresenter presenter;
    /**
     * Chooses which of the presenter's two delete methods the confirm button calls.
     */
    public boolean isFail;
    /**
     * A single dialog is shared by the delete and expiry prompts. Each prompt replaces the
     * window's content view, so only one prompt can be visible.
     */
    AlertDialog alertDialog;
    /**
     * When true, the edit intents also carry isRen=true.
     */
    public boolean isRen;

    /**
     * Record mode hides the personal-trip button and turns the business button into a re-add
     * action.
     */
    public boolean isRecord;
    //出发时间
    public long StartTime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_plan_info);
        // Binding must come before initView, which uses viewPager, tabLayout and the buttons.
        ButterKnife.bind(this);
        // The presenter is created before initView because initView registers this activity as its
        // SelfStartView.
        presenter = new NewOrderPresenter(mContext);
        presenter.setDeleteNewOrderView(this);
        alertDialog=new AlertDialog.Builder(mContext).create();
        // Defaults to -1 when TIME is missing. Because the current epoch time in milliseconds
        // always exceeds -1, the submit button then always takes the expired branch.
        StartTime = getIntent().getLongExtra("TIME",-1);
        isRen = getIntent().getBooleanExtra("isRen",false);
        Log.i("dd",""+StartTime);
        initView();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");
        isFail = getIntent().getBooleanExtra("isFail",false);
        isRecord = getIntent().getBooleanExtra("isRecord",false);
        // The adapter receives the plan id for its pages. setupWithViewPager then builds the tabs
        // from the adapter's pages.
        pagerAdapter = new PlanInfoPagerAdapter(getSupportFragmentManager(),this,id);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("计划详情");
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // In record mode the business button is relabelled "join plan", and onViewClicked sends
        // its click to presenter.addPlan instead of the time check.
        if(isRecord){
            btnPersonalTrip.setVisibility(View.GONE);
            btBusinessTrip.setText("加入计划");
        }
        presenter.setSelfStartView(this);
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    /**
     * One handler serves the four views that have click listeners, and it branches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_modify, R.id.btn_personal_trip, R.id.bt_business_trip, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_modify:
                Intent intent = new Intent(mContext,NewTravelPlanPlusActivity.class);
                intent.putExtra("isModify",true);
                intent.putExtra("ModifyId",id);
                // isRen is forwarded only when true, so otherwise the editor sees its own default.
                if(isRen){
                    intent.putExtra("isRen",true);
                }
                startActivity(intent);
                break;
            // A click on the personal-trip button does nothing here.
            case R.id.btn_personal_trip:
                break;
            case R.id.bt_business_trip:
                if(!isRecord){
                    // Compares the current time with the start time, both in epoch milliseconds.
                    // For example, a start of 1,000 with a current time of 2,000 counts as past,
                    // so the expiry prompt opens instead of the apply screen.
                    if(System.currentTimeMillis()>StartTime){
                        showGuoQiDialog(id);
                    }else{
                        Intent intent1 =new Intent(mContext,NewTravelPlanPlusApplyActivity.class);
                        intent1.putExtra("isHalf",true);
                        intent1.putExtra("ids",id);
                        // Request code 2010 links this call to onActivityResult, which closes this
                        // screen on RESULT_OK.
                        startActivityForResult(intent1,2010);
                    }
                }else{
                    //重新添加计划
                    presenter.addPlan(id);
                }
                break;
            case R.id.btn_delete:
                showDeleteDialog(id);
                break;
        }
    }

    @Override
    public void deleteSuccess() {
        Toast.makeText(mContext, "删除成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void deleteError() {

    }
    /**
     * Shows the shared dialog and sets its window to three quarters of the screen width. It then
     * installs the custom message layout and labels the title, message and two buttons. The child
     * views are looked up only after setContentView, because findViewById can find them only once
     * that layout is in the window.
     */
    public void showDeleteDialog(final String ids) {
        Window window=alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        window.setLayout((int) (screenWidth * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){

                    case R.id.tv_ok:  //取消返回
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:   //确定返回
                        // The dialog closes before the delete request is sent, and isFail decides
                        // which presenter method runs.
                        alertDialog.cancel();
                        if(isFail){
                            presenter.deleteNewOrder(ids);
                        }else{
                            presenter.deleteFailOrder(ids);
                        }
                        break;
                }
            }
        };
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_msg);
        tvMsg.setText("您确认删除选中的出行计划么？");
        // tv_ok gets the cancel label and tv_copy the confirm label below. Both buttons share the
        // one listener.
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("删除");


        TextView tvCancel = (TextView) window.findViewById(R.id.tv_ok);
        tvCancel.setText("取消");

        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        TextView tvOk= (TextView) window.findViewById(R.id.tv_copy);
        tvOk.setText("确认");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 2010 finishes this screen. The apply screen and the editor
        // opened from the expiry prompt both use that code, so a successful return from either
        // closes the details.
        if(resultCode==RESULT_OK){
            if(requestCode==2010){
                Log.i("dd","公务出行成功返回");
                finish();
            }
        }
    }
    /**
     * Uses the same shared dialog and layout as the delete prompt. Here it says the start time has
     * passed and offers to open the editor.
     */
    public void showGuoQiDialog(final String ids) {
        Window window=alertDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        window.setLayout((int) (screenWidth * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        View.OnClickListener onClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()){

                    case R.id.tv_ok:  //取消返回
                        alertDialog.cancel();
                        break;
                    case R.id.tv_copy:   //确定返回
                        alertDialog.cancel();
                        // Opens the editor in modify mode for the plan in the id field, with
                        // request code 2010, so a successful edit also finishes this activity.
                        Intent intent1= new Intent(mContext, NewTravelPlanPlusActivity.class);
                        intent1.putExtra("isModify",true);
                        intent1.putExtra("ModifyId", id);
                        if(isRen){
                            intent1.putExtra("isRen", true);
                        }
                        startActivityForResult(intent1,2010);
                        break;
                }
            }
        };
        TextView tvMsg = (TextView) window.findViewById(R.id.tv_msg);
        tvMsg.setText("需修改开始时间后再提交！\n"+"是否进入编辑页面？");
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("计划已过期");


        TextView tvCancel = (TextView) window.findViewById(R.id.tv_ok);
        tvCancel.setText("取消");

        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        TextView tvOk= (TextView) window.findViewById(R.id.tv_copy);
        tvOk.setText("确认");
    }

    @Override
    public void selfStartSuccess() {
        // Only shows a toast, and the screen stays open.
        Toast.makeText(mContext, "加入计划成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void selfStartError() {

    }
}
