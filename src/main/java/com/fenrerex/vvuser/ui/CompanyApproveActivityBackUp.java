/*
 * Lets a user fill in company invoice details, attach a business licence or organization code
 * photo, and submit them for certification. onCreate binds the views, creates the presenter and a
 * CompanyCertifiVo, and prefills the company name from AppData. Tapping either camera icon records
 * in type which slot the next photo fills; onPhotoPickComplete uploads the picked photo and stores
 * the returned object key in license or organizationCode. Submit copies the form into comCertifi,
 * checks it, asks for confirmation in a popup, then sends it through the presenter and opens
 * CompanyApproveInfoActivity on success.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.MyBaseCameraActivity;
import com.fenrerex.vvuser.bean.CompanyCertifiVo;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.SolftInputUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.upload.ImageData;
import com.fenrerex.vvuser.utils.upload.ImageUpload;
import com.fenrerex.vvuser.widget.CompanyApprovePopup;

import java.util.ArrayList;
import java.util.List;

public class CompanyApproveActivityBackUp extends MyBaseCameraActivity {

    @BindView(R.id.tv_creat_enterprise)
    TextView mTvCreatEnterprise;
    @BindView(R.id.rl_warning_window)
    RelativeLayout mRlWarningWindow;
    @BindView(R.id.tv_one)
    TextView mTvOne;
    @BindView(R.id.et_company_name)
    TextView mEtCompanyName;
    @BindView(R.id.iv_full_name_of_enterprise_isExist)
    ImageView mIvFullNameOfEnterpriseIsExist;
    @BindView(R.id.tv_two)
    TextView mTvTwo;
    @BindView(R.id.et_taxno)
    EditText mEtTaxno;
    @BindView(R.id.tv_three)
    TextView mTvThree;
    @BindView(R.id.et_bank_name)
    EditText mEtBankName;
    @BindView(R.id.tv_four)
    TextView mTvFour;
    @BindView(R.id.et_bank_no)
    EditText mEtBankNo;
    @BindView(R.id.tv_five)
    TextView mTvFive;
    @BindView(R.id.et_register_addr)
    EditText mEtRegisterAddr;
    @BindView(R.id.rl_area_located)
    RelativeLayout mRlAreaLocated;
    @BindView(R.id.tv_six)
    TextView mTvSix;
    @BindView(R.id.et_register_phone)
    EditText mEtRegisterPhone;
    @BindView(R.id.tv_seven)
    TextView mTvSeven;
    @BindView(R.id.tv_eight)
    TextView mTvEight;
    @BindView(R.id.imageLicense)
    ImageView mImageLicense;
    @BindView(R.id.clickLicense)
    ImageView mClickLicense;
    @BindView(R.id.imageOrganization)
    ImageView mImageOrganization;
    @BindView(R.id.clickOrganization)
    ImageView mClickOrganization;
    @BindView(R.id.btn_upload)
    Button mBtnUpload;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.root_view)
    LinearLayout mRootView;
    private CompanyManagerPresenter mCompanyManagerPresenter;
    /**
     * A single instance reused for every submit attempt; each tap of submit overwrites all its
     * fields before checking them.
     */
    private CompanyCertifiVo comCertifi;
    /**
     * Replaced on each photo pick with a one-element list holding that photo.
     */
    private List<ImageData> mImageDatas;
    private String upLoadType;
    /**
     * Which slot the next uploaded photo fills: 2 for the licence, 1 for the organization code. It
     * stays 0 until a camera icon is tapped, and an upload finishing with 0 has its key discarded.
     */
    private int type;
    private String licenseObjkey;
    /**
     * Upload keys start as empty strings, not null, and stay empty until a photo for that slot
     * uploads, which the submit check relies on.
     */
    private String license="";
    private String organizationCode="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_approve);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
        // Passes compression settings to the camera base class before any photo can be picked.
        setCompressParam(1024,720);
        mCompanyManagerPresenter = new CompanyManagerPresenter(mContext);
        comCertifi = new CompanyCertifiVo();
        // The company name is prefilled from the stored user company, so the user does not type
        // it.
        mEtCompanyName.setText(AppData.getInstance().getUserCompany().getName());
    }

    @OnClick({R.id.iv_back,R.id.imageLicense, R.id.clickLicense, R.id.imageOrganization, R.id.clickOrganization, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Dispatches on the tapped view's id; the ids listed in the annotation match the listeners
        // the binder attaches.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clickLicense:
                // The soft keyboard is hidden before the camera popup opens over the root view.
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRootView, false, 0, 0);
                // The photo arrives later in onPhotoPickComplete, so type only has to be set
                // before the pick completes, not before the popup opens.
                type =2;
                break;
            case R.id.clickOrganization:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCameraPopwindow(mRootView, false, 0, 0);
                type = 1;
                break;
            case R.id.btn_submit:

                // All fields are copied before any check, so comCertifi holds the latest form
                // values even when a check fails.
                comCertifi.bankAccount = mEtBankNo.getText().toString();
                comCertifi.invoiceBank = mEtBankName.getText().toString();
                comCertifi.taxNumber = mEtTaxno.getText().toString();
                comCertifi.companyName = mEtCompanyName.getText().toString();
                comCertifi.invoiceAddress = mEtRegisterAddr.getText().toString();
                comCertifi.invoicePhone =  mEtRegisterPhone.getText().toString();
                comCertifi.userId = AppData.getInstance().getUserId() ;
                comCertifi.companyId = AppData.getInstance().getCompanyId();
                comCertifi.businessLicense = license;
                comCertifi.organizationCode = organizationCode;

                // Checks run in this order and stop at the first empty field with one toast; with
                // both the bank account and the phone empty, only the bank account message
                // appears.
                if(StringUtils.isEmpty(comCertifi.bankAccount)){
                    ToastUtils.show("开户行账号不能为空");
                    return;
                }

                if(StringUtils.isEmpty(comCertifi.invoiceBank)){
                    ToastUtils.show("发票开户行不能为空");
                    return;
                }
                if(StringUtils.isEmpty(comCertifi.taxNumber)){
                    ToastUtils.show("企业税号/纳税识别号不能为空");
                    return;
                }
                if(StringUtils.isEmpty(comCertifi.companyName)){
                    ToastUtils.show("企业名称不能为空");
                    return;
                }
                if(StringUtils.isEmpty(comCertifi.invoiceAddress)){
                    ToastUtils.show("工商注册地址不能为空");
                    return;
                }
                if(StringUtils.isEmpty(comCertifi.invoicePhone)){
                    ToastUtils.show("注册登记电话不能为空");
                    return;
                }

                // At least one photo must have uploaded: with only the organization code photo
                // done, license is "" and organizationCode holds a key, so the check passes.
                if(StringUtils.isEmpty(comCertifi.businessLicense) && StringUtils.isEmpty(comCertifi.organizationCode)){
                    ToastUtils.show("请提交营业执照或组织机构代码证");
                    return;
                }

                // Nothing is sent until the user confirms in the centred popup; its callback
                // performs the submit.
                new CompanyApprovePopup(mContext, new CompanyApprovePopup.Callback() {
                    @Override
                    public void onCallback() {

                        // Only the success path is handled here, by overriding onNext on the
                        // ProgressSubscriber built with this context.
                        mCompanyManagerPresenter.submitComCertificate(comCertifi, new ProgressSubscriber<String>(mContext) {
                            @Override
                            public void onNext(String str) {
                                ToastUtils.show("提交认证成功");
                                // finish() follows, so pressing back from the info page does not
                                // return to this form. The Kotlin info screen is the fuller copy
                                // (it can also cancel the certification).
                                Intent intent = new Intent(mContext,CompanyApproveInfoActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                }).showAtLocation(mRootView, Gravity.CENTER, 0, 0);
                break;
        }
    }

    @Override
    public void onPhotoPickComplete(String data) {
        super.onPhotoPickComplete(data);
        // Returns without uploading when no path is delivered.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // A fresh list is built for each pick, so earlier photos are not uploaded again.
        mImageDatas = new ArrayList<>();
        mImageDatas.add(new ImageData(data, null));
        // type is copied now because the upload finishes later; if the other camera icon is tapped
        // in the meantime, the key still goes to the slot that was active when this photo was
        // picked.
        final int slot = type;

        uploadImage(mImageDatas, "0", new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(String objkeys) {
                // The returned key is stored for submit and passed to ImageManager.Load to show
                // the uploaded image in that slot.
                if(slot == 1){
                    organizationCode = objkeys;
                    ImageManager.Load(organizationCode, mImageOrganization);
                }else if(slot == 2){
                    license = objkeys;
                    ImageManager.Load(license, mImageLicense);
                }
            }
            @Override
            public void UpLoadFail() {
                // On failure the slot keeps its previous key, so an earlier successful upload
                // still counts at submit.
                ToastUtils.show("图片上传失败");
            }
        });
    }
}
