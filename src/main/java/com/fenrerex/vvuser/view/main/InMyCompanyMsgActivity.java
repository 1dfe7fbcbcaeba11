/*
 * Shows the signed-in user's company profile. onCreate sets up the views, creates a presenter that
 * reports back to this activity and asks it for the data. When the data arrives,
 * getInMyCompanyMsgSuc fills one of two layouts, chosen by the employee type, and remembers the
 * photo URL in urls. Tapping the photo on the first layout opens the preview screen with that
 * list.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.InCompanyMsgBean;
import com.fenrerex.vvuser.callback.IinMyCompanyMsgView;
import com.fenrerex.vvuser.presenter.InMyPersenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InMyCompanyMsgActivity extends BaseActivity implements IinMyCompanyMsgView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.ll_one)
    LinearLayout llOne;

    @BindView(R.id.iv_personal_photo_ls)
    ImageView ivPersonalPhotoLs;
    @BindView(R.id.tv_job_number_ls)
    TextView tvJobNumberLs;
    @BindView(R.id.tv_name_ls)
    TextView tvNameLs;
    @BindView(R.id.tv_english_name_ls)
    TextView tvEnglishNameLs;
    @BindView(R.id.tv_reg_phone)
    TextView tvRegPhone;
    @BindView(R.id.tv_permission_business_trip_ls)
    TextView tvPermissionBusinessTripLs;
    @BindView(R.id.tv_permission_enterprise_center_ls)
    TextView tvPermissionEnterpriseCenteLs;
    @BindView(R.id.tv_permission_driver_login_ls)
    TextView tvPermissionDriverLoginLs;
    @BindView(R.id.tv_gender_ls)
    TextView tvGenderLs;
    @BindView(R.id.tv_ddd)
    TextView tvDdd;
    @BindView(R.id.iv_gender_icon_ls)
    ImageView ivGenderIconLs;
    @BindView(R.id.ll_one_one)
    LinearLayout llOneOne;
    @BindView(R.id.iv_personal_photo)
    ImageView ivPersonalPhoto;
    @BindView(R.id.tv_work_no)
    TextView tvWorkNo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_gender)
    ImageView ivGender;
    @BindView(R.id.tv_name_eng)
    TextView tvNameEng;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_work_men)
    TextView tvWorkMen;
    @BindView(R.id.tv_work_gang)
    TextView tvWorkGang;
    @BindView(R.id.tv_work_zhi)
    TextView tvWorkZhi;
    @BindView(R.id.tv_work_phone)
    TextView tvWorkPhone;
    @BindView(R.id.tv_work_wx)
    TextView tvWorkWx;
    @BindView(R.id.tv_work_email)
    TextView tvWorkEmail;
    @BindView(R.id.tv_work_boss)
    TextView tvWorkBoss;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_she_company)
    TextView tvSheCompany;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_msg_0)
    TextView tvMsg0;
    @BindView(R.id.tv_msg_1)
    TextView tvMsg1;
    @BindView(R.id.tv_msg_2)
    TextView tvMsg2;
    @BindView(R.id.tv_msg_3)
    TextView tvMsg3;
    @BindView(R.id.tv_msg_4)
    TextView tvMsg4;
    @BindView(R.id.tv_msg_5)
    TextView tvMsg5;
    @BindView(R.id.tv_msg_6)
    TextView tvMsg6;
    /**
     * Created in onCreate and linked back to this activity, so its result comes in through
     * getInMyCompanyMsgSuc.
     */
    InMyPersenter inMyPersenter;
    /**
     * Holds at most one entry, the last non-empty photo URL, and is passed to the preview screen.
     */
    List<String> urls=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_msg);
        // Binding must come after setContentView so the ids resolve, and before any field below is
        // used.
        ButterKnife.bind(this);
        inMyPersenter = new InMyPersenter(mContext);
        // The callback is registered before the request, so a reply cannot arrive with no view to
        // receive it.
        inMyPersenter.setIinMyCompanyMsgView(this);
        tvEdit.setVisibility(View.GONE);

        tvTitle.setText(R.string.per_msg_9);
        inMyPersenter.getInMyCompanyMsg();
    }

    /**
     * Shows the llOne/llOneOne layout and hides llTwo/llThree. Each flag reads 是 only when it
     * equals 1, and any other value, 0 included, reads 否. tvDdd shows 是 only for empType 1.
     */
    private void setViewDateLs(InCompanyMsgBean inCompanyMsgBean) {
        llOne.setVisibility(View.VISIBLE);
        llOneOne.setVisibility(View.VISIBLE);
        llTwo.setVisibility(View.GONE);
        llThree.setVisibility(View.GONE);
        Glide.with(mContext).load(inCompanyMsgBean.getPhoto()).into(ivPersonalPhotoLs);
        tvJobNumberLs.setText(inCompanyMsgBean.getJobNo());
        tvNameLs.setText(inCompanyMsgBean.getTitle());
        tvEnglishNameLs.setText(inCompanyMsgBean.getEngName());
        tvRegPhone.setText(inCompanyMsgBean.getMobilePhone());
        tvPermissionBusinessTripLs.setText(inCompanyMsgBean.getIsRent() == 1 ? "是" : "否");
        tvPermissionEnterpriseCenteLs.setText(inCompanyMsgBean.getIsManager() == 1 ? "是" : "否");
        tvPermissionDriverLoginLs.setText(inCompanyMsgBean.getIsDriver() == 1 ? "是" : "否");
        tvDdd.setText(inCompanyMsgBean.getEmpType() == 1 ? "是" : "否");
        // The list is replaced only for a non-empty photo URL. An empty one leaves the list
        // unchanged, so in the first load it stays empty and the preview gets no pictures.
        if(!StringUtils.isEmpty(inCompanyMsgBean.getPhoto())){
            urls.clear();
            urls.add(inCompanyMsgBean.getPhoto());
        }
    }

    /**
     * Shows the llTwo/llThree layout and hides the other one, then fills the detail fields from
     * the bean.
     */
    private void setViewDate(InCompanyMsgBean inCompanyMsgBean) {
        llOne.setVisibility(View.GONE);
        llOneOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.VISIBLE);
        llThree.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(inCompanyMsgBean.getPhoto()).into(ivPersonalPhoto);
        tvWorkNo.setText(inCompanyMsgBean.getJobNo());
        tvName.setText(inCompanyMsgBean.getTitle());
        tvNameEng.setText(inCompanyMsgBean.getEngName());
        // Only empType 0, 1 and 2 set a label. Any other value leaves tvWorkType with whatever
        // text it already had.
        switch (inCompanyMsgBean.getEmpType()) {
            case 0:
                tvWorkType.setText("登记人员");
                break;
            case 1:
                tvWorkType.setText("在职员工");
                break;
            case 2:
                tvWorkType.setText("退出人员");
                break;
            default:
                break;
        }
        tvWorkMen.setText(inCompanyMsgBean.getDepart());
        tvWorkGang.setText(inCompanyMsgBean.getJob());
        tvWorkZhi.setText(inCompanyMsgBean.getPosition());
        tvWorkPhone.setText(inCompanyMsgBean.getWorkMobole());
        tvWorkWx.setText(inCompanyMsgBean.getWechat());
        tvWorkEmail.setText(inCompanyMsgBean.getEmail());
        tvWorkBoss.setText(inCompanyMsgBean.getLeaderName());
        tvCompanyName.setText(inCompanyMsgBean.getCompanyName());
        tvSheCompany.setText(inCompanyMsgBean.getSocialCompany());
        tvMsg0.setText(inCompanyMsgBean.getIsRent() == 1 ? "是" : "否");
        // isAudit 1 shows 需审批 and every other value shows 无需审批, the reverse of the 是/否 pattern
        // used by the other flags.
        tvMsg1.setText(inCompanyMsgBean.getIsAudit() == 1 ? "需审批" : "无需审批");
        tvMsg2.setText("null");
        tvMsg3.setText(inCompanyMsgBean.getIsManager() == 1 ? "是" : "否");
        tvMsg4.setText("null");
        tvMsg5.setText(inCompanyMsgBean.getIsDriver() == 1 ? "是" : "否");
        tvMsg6.setText("null");
    }

    @Override
    public void getInMyCompanyMsgErr() {

    }

    @Override
    public void getInMyCompanyMsgSuc(InCompanyMsgBean inCompanyMsgBean) {
        // The first layout is always filled first. For empType 1, setViewDate then hides it and
        // shows the second layout. For 0 it is filled a second time. Any other value, such as 2,
        // keeps the first layout.
        setViewDateLs(inCompanyMsgBean);
        switch (inCompanyMsgBean.getEmpType()) {
            case 0: //0登记人员
                setViewDateLs(inCompanyMsgBean);
                break;
            case 1:     //1在职员工
                setViewDate(inCompanyMsgBean);
                break;
            default:
                break;
        }
    }

    /**
     * Back closes the screen, the photo on the first layout opens the preview, and tv_edit matches
     * no case.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit,
            R.id.iv_personal_photo_ls})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_personal_photo_ls://预览大图
                // urls is an ArrayList, so the cast to Serializable holds. It travels under the
                // key "pics" and is empty if no photo URL has been stored.
                startActivity(new Intent(mContext,PreviewBigImageActivity.class).putExtra("pics", (Serializable) urls));
                break;
        }
    }
}
