/*
 * Lets the user join a company by typing its serial number and a reason. Each edit of the code
 * field with more than five characters asks the presenter for that company. A hit fills the short
 * name, the region and companyId, and a miss or short input clears them. Tapping the edit view
 * sends an ApplyToCompanyVo once a company is shown. On success a dialog appears, and its only
 * button closes the screen.
 */
package com.fenrerex.vvuser.view.company;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.ApplyToCompanyVo;
import com.fenrerex.vvuser.bean.QuerySerialNoBean;
import com.fenrerex.vvuser.callback.ICompanyView;
import com.fenrerex.vvuser.presenter.CompanyPresenter;

/**
 * 搜索公司
 */

public class JoinCompanyActivity extends BaseActivity implements ICompanyView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_company_code)
    EditText etCompanyCode;
    @BindView(R.id.et_short_name)
    TextView etShortName;
    @BindView(R.id.et_full_name)
    TextView etFullName;
    @BindView(R.id.et_reason)
    EditText etReason;

    /**
     * Created once in onCreate and shown only when the application succeeds.
     */
    AlertDialog alertDialog;
    CompanyPresenter companyPresenter;
    /**
     * Null means no company is currently matched; it is set only by the two lookup callbacks.
     */
    Integer companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_company);
        ButterKnife.bind(this);
        alertDialog = new AlertDialog.Builder(mContext).create();
        companyPresenter = new CompanyPresenter(mContext);
        companyPresenter.setiCompanyView(this);
        etCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing the sixth character (length 6) sends the trimmed text for lookup, and
                // each later edit sends another request. At length 5 or below, the fields are
                // cleared locally with no request.
                if (s.length() > 5) {
                    companyPresenter.getInfoBySerialNo(s.toString().trim());//获取序号对应信息
                } else {
                    getInfoBySerialNoError();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Clicks on textView5 and on the three input fields also arrive here but match no case that
     * acts.
     */
    @OnClick({R.id.iv_back, R.id.textView5, R.id.tv_edit, R.id.et_company_code, R.id.et_short_name, R.id.et_full_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.textView5:
                break;
            case R.id.tv_edit:
                // A request is sent only while a short name is shown and companyId is positive.
                if (!etShortName.getText().toString().trim().isEmpty() && companyId > 0) {//公司名不为空
                    ApplyToCompanyVo applyToCompanyVo = new ApplyToCompanyVo(
                            companyId,
                            etReason.getText().toString().trim(),
                            AppData.getInstance().getLoginMessage().user.getId());
                    applyToCompanyVo.setCreateType(0);
                    companyPresenter.applyToCompany(applyToCompanyVo);
                }
                break;
        }
    }

    @Override
    public void getInfoBySerialNoNext(QuerySerialNoBean bean) {//获取到了公司信息
        // A null bean leaves the fields and companyId as they were.
        if (bean != null) {
            etShortName.setText(bean.getShortName());
            // The region is province, city and district joined with no separator.
            etFullName.setText(bean.getProvince() + bean.getCity() + bean.getDistrict());
            companyId = bean.getCompanyId();
        }
    }

    @Override
    public void getInfoBySerialNoError() { //不存在公司信息
        etShortName.setText("");
        etFullName.setText("");
        // Clearing companyId keeps the submit check from reusing an earlier match.
        companyId = null;
    }

    @Override
    public void applyToCompanyNext(String next) {//申请成功
        // The window is taken before show(), but its size, background and content are set after
        // show().
        Window window = alertDialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();// 获取屏幕分辨率
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(false);// 设置点击屏幕不让其消失
        alertDialog.show();
        // The dialog is 75% of the screen width, e.g. 1080 px gives (int)(1080 × 0.75) = 810 px.
        window.setLayout((int) (width * 0.75F), WindowManager.LayoutParams.WRAP_CONTENT);// 设置窗口大小
        window.setBackgroundDrawable(new ColorDrawable(0));// 去掉自带背景
        window.setBackgroundDrawableResource(R.color.transparent);// 设置窗口背景
        // The custom layout replaces the dialog's content; tv_ok is hidden and tv_copy becomes the
        // only button.
        window.setContentView(R.layout.dialog_custom_msg);
        window.setGravity(Gravity.CENTER);
        window.findViewById(R.id.tv_ok).setVisibility(View.GONE);
        window.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the dialog and then finishing returns the user from the whole join
                // screen.
                alertDialog.cancel();
                finish();
            }
        });
        ((TextView) window.findViewById(R.id.tv_copy)).setText("知道了");
        ((TextView) window.findViewById(R.id.tv_msg)).setText("提交加入申请成功" + "\n\n" + "请等待企业审核！");
    }
}
