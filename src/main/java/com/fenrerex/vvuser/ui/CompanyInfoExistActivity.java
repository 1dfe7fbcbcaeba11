/*
 * Shows the details of the user's current company and lets the user leave it. On creation it binds
 * views, then asks CompanyManagerPresenter for the company detail using the ids held in AppData.
 * The presenter answers through onLoadCompanySuccess, which fills the fields and enables copying
 * the company code. Leaving goes through a confirmation dialog and then presenter.statusBlock. Its
 * success callback calls presenter.userExit, whose own success callback clears the company from
 * AppData and closes the screen. The two link views open a web page for the current company id.
 */
package com.fenrerex.vvuser.ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.callback.IExitCompanyManagerView;
import com.fenrerex.vvuser.callback.ILoadCompanyManagerView;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.webp.WebViewActivity;

/**
 * 类作用描述 企业信息存在，显示
 */
public class CompanyInfoExistActivity extends BaseActivity implements ILoadCompanyManagerView, IExitCompanyManagerView {


    @BindView(R.id.et_short_name)
    TextView etShortName;
    @BindView(R.id.et_full_name)
    TextView etFullName;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_employees_number)
    TextView tvEmployeesNumber;
    @BindView(R.id.tv_vehicles_number)
    TextView tvVehiclesNumber;
    @BindView(R.id.tv_rent_type)
    TextView tvRentType;
    @BindView(R.id.et_contact_information)
    TextView etContactInformation;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.et_company_code)
    TextView etCompanyCode;
    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    /**
     * Created in initView. It calls back into this activity for both loading and exiting.
     */
    CompanyManagerPresenter presenter;
    /**
     * Built once in initView and reused each time the exit dialog is shown, with its content and
     * listeners set again.
     */
    AlertDialog exitDialog;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.tv_company_business_card)
    TextView tvCompanyBusinessCard;
    @BindView(R.id.tv_invoice_info)
    TextView tvInvoiceInfo;
    @BindView(R.id.cardView)
    LinearLayout cardView;
    @BindView(R.id.cardView2)
    LinearLayout cardView2;
    @BindView(R.id.cl_create_company)
    LinearLayout clCreateCompany;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info_exist);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();

    }

    public void initView() {

        // The submit view is relabelled as a link to application records, and the header more
        // button opens that screen.
        btnSubmit.setText("申请记录");
        headMore.setVisibility(View.VISIBLE);
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ApplicationRecordActivity.class));
            }
        });
        // Created empty here. showExitCompanyDialog gives it its layout when it is shown.
        exitDialog = new AlertDialog.Builder(this).create();
        ViewUtils.setHeadTitleMore(this, getString(R.string.enterprise_info), true);
        String userId = AppData.getInstance().getUserId();
        String companyId = AppData.getInstance().getCompanyId();
        // Both view callbacks are registered before the detail request so the response has
        // somewhere to go.
        presenter = new CompanyManagerPresenter(this);
        presenter.setILoadEmployeeManagerView(this);
        presenter.setmIExitCompanyManagerView(this);
        presenter.getComDetailInfo(userId, companyId);

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitCompanyDialog();
                // 退出企业
            }
        });

    }

    public void showExitCompanyDialog() {
        String userId = AppData.getInstance().getUserId();
        String companyId = AppData.getInstance().getCompanyId();
        // Read before showing the dialog to decide which of the two message setups to use. This
        // requires a logged-in user in AppData.
        int isSuperAdmin = AppData.getInstance().getLoginMessage().user.getIsSuperAdmin();
        Window window = exitDialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        exitDialog.setCancelable(true);
        // The back button can dismiss the dialog, but a tap outside it cannot.
        exitDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window is sized and given content. The view lookups below
        // find the buttons only after setContentView has run.
        exitDialog.show();
        // For example, a 1080-pixel-wide screen gives a dialog 810 pixels wide, with its height
        // wrapping the content.
        window.setLayout((int) (width * 0.75F), LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);

        // One listener serves both buttons and tells them apart by id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The tv_copy button starts the leave flow. statusBlock runs first, and its
                    // success callback performs the actual exit.
                    case R.id.tv_copy:
                        presenter.statusBlock(userId, companyId);
                        exitDialog.cancel();
                        break;
                    // The tv_ok button only closes the dialog.
                    case R.id.tv_ok:
                        exitDialog.cancel();
                        break;
                }
            }
        };

        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_ok).setOnClickListener(onClickListener);
        // A value of 1 hides the second button and relabels the first. Otherwise both buttons
        // show, labelled confirm and cancel.
        if (isSuperAdmin == 1) {
            /*如果是超级管理员*/
            window.findViewById(R.id.tv_ok).setVisibility(View.GONE);
            ((TextView) window.findViewById(R.id.tv_copy)).setText(getString(R.string.driver_cer_i_know));
            ((TextView) window.findViewById(R.id.tv_msg)).setText(getString(R.string.company_admin_exit_tips));
        } else {
            /*如果是普通员工退出公司*/
            ((TextView) window.findViewById(R.id.tv_copy)).setText(getString(R.string.confirm));
            ((TextView) window.findViewById(R.id.tv_ok)).setText(getString(R.string.cancel));
            ((TextView) window.findViewById(R.id.tv_msg)).setText(getString(R.string.company_exit_tips));
        }
    }


    /**
     * Called by the presenter after getComDetailInfo succeeds. It fills the visible fields from
     * the company record.
     */
    @Override
    public void onLoadCompanySuccess(Company company) {
        etCompanyCode.setText(company.getSerialNo()); // 企业码
        // The listener captures this company object, so the copied code comes from the latest
        // load.
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyCompanySeriaNo(company.getSerialNo());
            }
        });
        etShortName.setText(company.getShortname());//简称
        etFullName.setText(company.getName());//全称
        tvAddress.setText(company.getProvince() + company.getCity() + company.getDistrict());
        tvEmployeesNumber.setText(company.getEmpNo());
        tvVehiclesNumber.setText(company.getCars());

        /*租赁类型(0:用车企业 1:租赁企业 2:车辆周边服务企业)*/
        switch (company.getRentType()) {
            // Rent types 0, 1 and 2 map to their labels. Any other value leaves the text as it
            // was.
            case 0:
                tvRentType.setText("用车企业");
                break;
            case 1:
                tvRentType.setText("租赁企业");
                break;
            case 2:
                tvRentType.setText("车辆周边服务企业");
                break;
            default:
                break;
        }

    }


    @Override
    public void onFinish() {

    }

    /**
     * Places the code on the clipboard as plain text and confirms with a toast.
     */
    public void copyCompanySeriaNo(String serialNo) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", serialNo);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.show("企业码已复制到系统剪贴板中");
    }

    @Override
    public void statsuBlockSuc(Object status) {
        // Blocking succeeded, so the exit request follows. The failure and finish callbacks do
        // nothing.
        presenter.userExit(AppData.getInstance().getUserId());
    }

    @Override
    public void statusFinish() {

    }

    @Override
    public void statusBlockErr() {

    }

    @Override
    public void exitCompanySuc(Object status) {
        Toast.makeText(mContext, "退出企业成功", Toast.LENGTH_SHORT).show();
        // The company link is cleared in the login message, in the user record (company id 0) and
        // in AppData, so other screens reading that shared state no longer see a company.
        AppData.getInstance().getLoginMessage().companyUserVo = null;
        AppData.getInstance().getLoginMessage().user.setCompanyId(0);
        AppData.getInstance().setCompany(null);
        // The screen closes only after the local state has been cleared.
        finish();
    }

    @Override
    public void onExitFinish() {

    }

    /**
     * Each item opens WebViewActivity with an address that carries the current company id as
     * authkey.
     */
    @OnClick({R.id.tv_company_business_card, R.id.tv_invoice_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_business_card:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "http://portal.example/erp/card?authkey=" + AppData.getInstance().getCompanyId()));
                break;
            case R.id.tv_invoice_info:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("url", "http://portal.example/erp/card/iCode?authkey=" + AppData.getInstance().getCompanyId()));
                break;
        }
    }
}
