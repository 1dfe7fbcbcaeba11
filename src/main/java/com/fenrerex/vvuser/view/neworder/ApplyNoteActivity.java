/*
 * Displays the application details of a travel plan, read from the "planBean" and "isSelf" intent
 * extras. onCreate sets the layout, binds the view fields and then calls initView. initView wires
 * the back row, sets the title, reads the extras and passes the bean to initValue. initValue turns
 * coded fields into display text and shows one row for each of the first three listed users. For
 * self trips it also swaps the provider and origin rows for a cost row.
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
 * 描述：申请信息
 */

public class ApplyNoteActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Label of the type row. Self trips change its text to "出行工具".
     */
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;

    @BindView(R.id.head_back)
    LinearLayout headBack;

    @BindView(R.id.head_title)
    TextView headTitle;

    @BindView(R.id.btn_submit)
    TextView btnSubmit;

    @BindView(R.id.head_more)
    LinearLayout headMore;

    //原因
    @BindView(R.id.tv_reason)
    TextView tvReason;

    //行程是否可改签
    @BindView(R.id.tv_editable)
    TextView tvEditable;

    //申请备注
    @BindView(R.id.tv_apply_note)
    TextView tvApplyNote;

    //随行人员1
    @BindView(R.id.tv_follow_person_1)
    TextView tvFollowPerson1;

    //同行人员1手机号
    @BindView(R.id.tv_tongxingren_phone_1)
    TextView tvTongxingrenPhone1;

    @BindView(R.id.ll_follow_person_1)
    LinearLayout llFollowPerson1;

    //随行人员2
    @BindView(R.id.tv_follow_person_2)
    TextView tvFollowPerson2;

    //同行人员2手机号
    @BindView(R.id.tv_tongxingren_phone_2)
    TextView tvTongxingrenPhone2;

    @BindView(R.id.ll_follow_person_2)
    LinearLayout llFollowPerson2;

    //随行人员3
    @BindView(R.id.tv_follow_person_3)
    TextView tvFollowPerson3;

    //同行人员3手机号
    @BindView(R.id.tv_tongxingren_phone_3)
    TextView tvTongxingrenPhone3;

    @BindView(R.id.ll_follow_person_3)
    LinearLayout llFollowPerson3;

    //使用用车方式
    @BindView(R.id.tv_use_way)
    TextView tvUseWay;

    //车辆来源
    @BindView(R.id.tv_from)
    TextView tvFrom;

    //提供方
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    //车辆来源
    @BindView(R.id.ll_origin)
    LinearLayout llOrigin;

    //提供方
    @BindView(R.id.ll_provider)
    LinearLayout llProvider;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.ll_type)
    LinearLayout llType;

    @BindView(R.id.tv_chengben)
    TextView tvChengben;

    @BindView(R.id.ll_chengben)
    LinearLayout llChengben;

    /**
     * Read from the "planBean" extra in initView. initValue expects it and its getOrder() to be
     * non-null.
     */
    TravelPlanInfoBean planBean;

    /**
     * Read from the "isSelf" extra, default false. It decides which rows initValue hides or shows.
     */
    boolean isSelf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because bind looks the fields up in it.
        setContentView(R.layout.layout_apply_info);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initView and initValue use the bound fields at once.
        initView();
    }


    /**
     * Reads the extras and fills the screen. It must run after the fields are bound.
     */
    public void initView(){
        isSelf = getIntent().getBooleanExtra("isSelf",false);
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("申请信息");
        // The extra is cast to TravelPlanInfoBean. A caller must put a bean of that type under
        // "planBean", since initValue dereferences it without a null check.
        planBean = (TravelPlanInfoBean) getIntent().getSerializableExtra("planBean");

        initValue(planBean);
    }

    /**
     * The parameter shadows the field of the same name; both hold the bean read in initView.
     */
    public void initValue(TravelPlanInfoBean planBean){
        // Self trips hide the provider and origin rows and show the cost row. Its text is the
        // budget followed directly by the currency with no separator, so a budget of 300 and
        // currency "CNY" give "300CNY".
        if (isSelf){
            llProvider.setVisibility(View.GONE);
            llOrigin.setVisibility(View.GONE);
            tvTypeName.setText("出行工具");
            llChengben.setVisibility(View.VISIBLE);
            String type = planBean.getOrder().getBudget()+ planBean.getOrder().getCurrency();
            tvChengben.setText(type);
        }
        final TravelPlanDetailBean detailBean = planBean.getOrder();

        tvReason.setText(detailBean.getReason());

        // The editable flag is boxed and may be null. Null leaves the layout's text, 0 shows "否",
        // and any other value shows "是".
        if (detailBean.getIsEditable() != null){
            String editable = detailBean.getIsEditable() ==  0 ? "否" : "是";
            tvEditable.setText(editable);
        }

        tvApplyNote.setText(detailBean.getApplyNote());

        // A car type of "0" shows "内部车辆" and any other string shows "外部车辆". equals is called on
        // the value, so getCarType() must not return null.
        String from = detailBean.getCarType().equals("0") ? "内部车辆" : "外部车辆";
        tvFrom.setText(from);

        tvProvider.setText(detailBean.getProvider());

        // useType must be a numeric string or parseInt throws NumberFormatException. Codes 0 and
        // 11 to 15 map to labels; any other number leaves tvUseWay with its layout text.
        switch (Integer.parseInt(detailBean.getUseType())){
            case 11:
                tvUseWay.setText("私车公用");
                break;
            case 12:
                tvUseWay.setText("公交工具");
                break;
            case 13:
                tvUseWay.setText("出租车");
                break;
            case 14:
                tvUseWay.setText("网约车");
                break;
            case 15:
                tvUseWay.setText("租赁车");
                break;
            case 0:
                tvUseWay.setText("公司安排");
                break;
            default:
                break;
        }

        // Only the first three users are shown, and each shown row is made visible. For example, a
        // list of two fills rows 1 and 2, and a list of five fills rows 1 to 3. Rows for absent
        // users keep their layout visibility, as do all rows when the list is null or empty.
        if (detailBean.getUsers() != null && !detailBean.getUsers().isEmpty()){
            if (detailBean.getUsers().size() >= 3){
                llFollowPerson1.setVisibility(View.VISIBLE);
                tvFollowPerson1.setText(detailBean.getUsers().get(0).getUserName());
                tvTongxingrenPhone1.setText(detailBean.getUsers().get(0).getUserMobile());
                llFollowPerson2.setVisibility(View.VISIBLE);
                tvFollowPerson2.setText(detailBean.getUsers().get(1).getUserName());
                tvTongxingrenPhone2.setText(detailBean.getUsers().get(1).getUserMobile());
                llFollowPerson3.setVisibility(View.VISIBLE);
                tvFollowPerson3.setText(detailBean.getUsers().get(2).getUserName());
                tvTongxingrenPhone3.setText(detailBean.getUsers().get(2).getUserMobile());
            }else if (detailBean.getUsers().size() >= 2){
                llFollowPerson1.setVisibility(View.VISIBLE);
                tvFollowPerson1.setText(detailBean.getUsers().get(0).getUserName());
                tvTongxingrenPhone1.setText(detailBean.getUsers().get(0).getUserMobile());
                llFollowPerson2.setVisibility(View.VISIBLE);
                tvFollowPerson2.setText(detailBean.getUsers().get(1).getUserName());
                tvTongxingrenPhone2.setText(detailBean.getUsers().get(1).getUserMobile());
            }else if (detailBean.getUsers().size() >= 1){
                llFollowPerson1.setVisibility(View.VISIBLE);
                tvFollowPerson1.setText(detailBean.getUsers().get(0).getUserName());
                tvTongxingrenPhone1.setText(detailBean.getUsers().get(0).getUserMobile());
            }
        }


    }


}
