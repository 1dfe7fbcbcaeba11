/*
 * Shows and edits the extra details of one vehicle, prefilled from a CompanyCarAuditMoreInfo
 * passed in the intent: owner, dates, registration nature, emission standard, engine code, VIN,
 * track, size, and three groups of photos. Text values live in the bound views. Photo URLs live in
 * urlMap (two licence slots), mRegistUrl and mVehicleUrl, and the mCar*Pos flags record whether
 * each photo group counts as present. The photo popups start the camera flow of the base class,
 * and onPhotoPickComplete uploads the picked image and stores its URL in the group chosen by
 * state_type. getCompanyCarAuditMoreInfo packs everything back into a CompanyCarAuditMoreInfo.
 * When type is 1 that object is returned as the activity result; otherwise it is submitted through
 * PerseonComplateCarPresenter.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.RegisterMoreUrlAdapter;
import com.fenrerex.vvuser.adapter.VehicleMoreUrlAdapter;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAuditMoreInfo;
import com.fenrerex.vvuser.base.MyBaseCameraActivity;
import com.fenrerex.vvuser.callback.IPerseonComplateCarView;
import com.fenrerex.vvuser.callback.OnCameraCallBack;
import com.fenrerex.vvuser.presenter.PerseonComplateCarPresenter;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.SolftInputUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.upload.ImageData;
import com.fenrerex.vvuser.utils.upload.ImageUpload;
import com.fenrerex.vvuser.widget.RoundCornerImageView;
import com.fenrerex.vvuser.widget.pop.CarLicencePopup;
import com.fenrerex.vvuser.widget.pop.CarNatureSelectPopup;
import com.fenrerex.vvuser.widget.pop.CarRegistrationPopup;
import com.fenrerex.vvuser.widget.pop.CarStandantSelectPopup;
import com.fenrerex.vvuser.widget.pop.CarVehiclePopup;
import com.fenrerex.vvuser.widget.pop.DatePickerPopup;
import com.fenrerex.vvuser.widget.pop.SaveInfoDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonVehicleMoreInfoActivity extends MyBaseCameraActivity implements IPerseonComplateCarView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_edit)
    Button mBtnEdit;
    @BindView(R.id.et_registered_owner)
    EditText mEtRegisteredOwner;
    @BindView(R.id.ll_car_registered_owner)
    LinearLayout mLlCarRegisteredOwner;
    @BindView(R.id.tv_registered_data)
    TextView mTvRegisteredData;
    @BindView(R.id.ll_car_registered_data)
    LinearLayout mLlCarRegisteredData;
    @BindView(R.id.tv_car_certificate_data)
    TextView mTvCarCertificateData;
    @BindView(R.id.ll_car_certificate_data)
    LinearLayout mLlCarCertificateData;
    @BindView(R.id.tv_car_product_data)
    TextView mTvCarProductData;
    @BindView(R.id.ll_car_product_data)
    LinearLayout mLlCarProductData;
    @BindView(R.id.et_car_year)
    TextView mEtCarYear;
    @BindView(R.id.ll_car_year)
    LinearLayout mLlCarYear;
    @BindView(R.id.tv_car_registered_nature)
    TextView mTvCarRegisteredNature;
    @BindView(R.id.ll_car_registered_nature)
    LinearLayout mLlCarRegisteredNature;
    @BindView(R.id.tv_car_effluent_standard)
    TextView mTvCarEffluentStandard;
    @BindView(R.id.ll_car_effluent_standard)
    LinearLayout mLlCarEffluentStandard;
    @BindView(R.id.et_engine_code)
    EditText mEtEngineCode;
    @BindView(R.id.ll_car_engine_code)
    LinearLayout mLlCarEngineCode;
    @BindView(R.id.et_vin_on)
    EditText mEtVinOn;
    @BindView(R.id.ll_car_vin_on)
    LinearLayout mLlCarVinOn;
    @BindView(R.id.et_track)
    EditText mEtTrack;
    @BindView(R.id.ll_car_track)
    LinearLayout mLlCarTrack;
    @BindView(R.id.et_length)
    EditText mEtLength;
    @BindView(R.id.et_width)
    EditText mEtWidth;
    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.ll_car_space)
    LinearLayout mLlCarSpace;
    @BindView(R.id.root)
    LinearLayout mRoot;
    @BindView(R.id.tv_one_upload)
    TextView mTvOneUpload;
    @BindView(R.id.tv_two_upload)
    TextView mTvTwoUpload;
    @BindView(R.id.tv_three_upload)
    TextView mTvThreeUpload;
    @BindView(R.id.linear_licence)
    LinearLayout mLinearLicence;
    @BindView(R.id.iv_pos)
    RoundCornerImageView mIvPos;
    @BindView(R.id.iv_neg)
    RoundCornerImageView mIvNeg;
    @BindView(R.id.linear_display_licence)
    LinearLayout mLinearDisplayLicence;
    @BindView(R.id.linear_register)
    LinearLayout mLinearRegister;
    @BindView(R.id.gridview_one_register)
    GridView mGridviewOneRegister;
    @BindView(R.id.gridview_two_register)
    GridView mGridviewTwoRegister;
    @BindView(R.id.gridview_three_register)
    GridView mGridviewThreeRegister;
    @BindView(R.id.linear_vehicle)
    LinearLayout mLinearVehicle;
    @BindView(R.id.gridview_one_vehicle)
    GridView mGridviewOneVehicle;
    @BindView(R.id.gridview_two_vehicle)
    GridView mGridviewTwoVehicle;
    @BindView(R.id.gridview_three_vehicle)
    GridView mGridviewThreeVehicle;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.relate_linear_register)
    RelativeLayout mRelateLinearRegister;

    /**
     * Licence photo URLs keyed by slot: slot 0 is shown in mIvPos and slot 1 in mIvNeg.
     * getCompanyCarAuditMoreInfo joins the two slots with a comma, slot 0 first.
     */
    private Map<Integer, String> urlMap = new HashMap<>();
    private List<ImageData> mImageDatas;
    private CarLicencePopup mCarLicencePopup;
    private CarRegistrationPopup mCarRegistrationPopup;
    private CarVehiclePopup mCarVehiclePopup;
    /**
     * Every registration photo URL, prefilled from regPhoto and extended by each successful upload
     * while state_type is 2. The grid shows at most the first three, but all of them are joined
     * into regPhoto.
     */
    private ArrayList<String> mRegistUrl = new ArrayList<>();
    /**
     * Every vehicle photo URL, prefilled from showPhoto and extended by each upload while
     * state_type is 3. Like mRegistUrl, at most three are displayed but all are sent.
     */
    private ArrayList<String> mVehicleUrl = new ArrayList<>();
    /**
     * The index that the photo popup which started the camera passed back. onPhotoPickComplete
     * uses it to pick where the uploaded URL goes: 1 for licence, 2 for registration, 3 for
     * vehicle. Any other value shows the success toast but stores nothing.
     */
    private int state_type;
    /**
     * The urlMap key that the next uploaded licence photo overwrites. Only the licence popup's
     * camera callback sets it.
     */
    private int cruPos;
    private RegisterMoreUrlAdapter mRegisterUrlAdapter;
    private VehicleMoreUrlAdapter mVehicleUrlAdapter;
    /**
     * Selected registration nature position, or -1 until a value is prefilled or chosen. It is
     * sent back unchanged as regType.
     */
    private int naturePos = -1;
    /**
     * Selected emission standard position, or -1 until a value is prefilled or chosen. It is sent
     * back unchanged as displaceLevel.
     */
    private int standardPos = -1;
    int Y = 0, M = 0, D = 0;
    Calendar calendar;
    /**
     * Each flag is 1 when its photo group counts as present and 0 otherwise. Prefill and each
     * popup's onCallback set them. They decide whether getCompanyCarAuditMoreInfo sends the joined
     * URLs or an empty string, and they take part in the emptiness check of saveExtralInfo.
     */
    private int mCarLicencePos = 0;
    private int mCarRegisterPos = 0;
    private int mCarVehiclePos = 0;
    /**
     * Snapshots of the view texts. saveExtralInfo and getCompanyCarAuditMoreInfo overwrite them
     * from the views every time they run, so the views stay the source of truth.
     */
    private String mRegisteredOwner;
    private String mRegisteredData;
    private String mCarCertificateData;
    private String mCarProductData;
    private String mCarYear;
    private String mCarRegisteredNature;
    private String mCarEffluentStandard;
    private String mEngineCode;
    private String mVinOn;
    private String mTrack;
    private String mLength;
    private String mWidth;
    private String mHeight;
    private PerseonComplateCarPresenter mPerseonComplateCarPresenter;
    /**
     * The intent extra "type". A value of 1 makes back offer to save and makes the edit button
     * return the data as the activity result. A value of 2 only relabels the button. Every value
     * other than 1 submits through the presenter.
     */
    private int type = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, so the ids exist, and before initData,
        // which writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_more_vehicle);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Attaches the popup-opening item listener to whichever registration and vehicle grids are
     * currently visible. It is called again after each grid change so that the grid chosen by
     * showRegisterGridView or showVehicleGridView responds to taps. Hidden grids keep any listener
     * set earlier.
     */
    private void setListener() {
        if (mGridviewOneRegister.getVisibility() == View.VISIBLE) {
            setRegisterUpDaon(mGridviewOneRegister);
        }
        if (mGridviewTwoRegister.getVisibility() == View.VISIBLE) {
            setRegisterUpDaon(mGridviewTwoRegister);
        }
        if (mGridviewThreeRegister.getVisibility() == View.VISIBLE) {
            setRegisterUpDaon(mGridviewThreeRegister);
        }

        if (mGridviewOneVehicle.getVisibility() == View.VISIBLE) {
            setVehicleUpDaon(mGridviewOneVehicle);
        }
        if (mGridviewTwoVehicle.getVisibility() == View.VISIBLE) {
            setVehicleUpDaon(mGridviewTwoVehicle);
        }
        if (mGridviewThreeVehicle.getVisibility() == View.VISIBLE) {
            setVehicleUpDaon(mGridviewThreeVehicle);
        }
    }

    /**
     * A tap on any item opens the registration popup and gives it the full mRegistUrl list, not
     * just the up to three URLs shown, and the tapped position is ignored. showRegisterPop runs
     * first because it creates mCarRegistrationPopup on first use, and the next line needs it.
     */
    private void setRegisterUpDaon(GridView gridview) {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showRegisterPop();
                mCarRegistrationPopup.setUrlRefreshData(mRegistUrl);
            }
        });
    }

    /**
     * Vehicle counterpart of setRegisterUpDaon: opens the vehicle popup, creating it if needed,
     * then passes the full mVehicleUrl list.
     */
    private void setVehicleUpDaon(GridView gridview) {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showVehiclePop();
                mCarVehiclePopup.setUrlRefreshData(mVehicleUrl);
            }
        });
    }

    /**
     * Reads type and moreInfo from the launching intent, then sets up the presenter and the camera
     * compression parameters. It then copies each non-empty field of moreInfo into its view.
     * Without moreInfo the form stays blank, every photo flag stays 0, and no grid listeners are
     * attached.
     */
    private void initData() {
        Intent extras = getIntent();
        type = extras.getIntExtra("type", 0);
        mPerseonComplateCarPresenter = new PerseonComplateCarPresenter(mContext);
        // The presenter reports a successful submit back through onPerseonComplateCarSuccess on
        // this activity.
        mPerseonComplateCarPresenter.setIPerseonComplateCarView(PersonVehicleMoreInfoActivity.this);
        setCompressParam(720, 1280);
        calendar = Calendar.getInstance();
        CompanyCarAuditMoreInfo moreInfo = (CompanyCarAuditMoreInfo) getIntent().getSerializableExtra("moreInfo");
        if (moreInfo != null) {
            if (!StringUtils.isEmpty(moreInfo.regName)) {
                mEtRegisteredOwner.setText(moreInfo.regName);
            }
            if (!StringUtils.isEmpty(moreInfo.regDate)) {
                mTvRegisteredData.setText(moreInfo.regDate);
            }
            if (!StringUtils.isEmpty(moreInfo.cretifiDate)) {
                mTvCarCertificateData.setText(moreInfo.cretifiDate);
            }
            if (!StringUtils.isEmpty(moreInfo.prodDate)) {
                mTvCarProductData.setText(moreInfo.prodDate);
                // The age field is derived, not read from moreInfo. If DateUtil.getDays(today,
                // prodDate) is negative, it shows 0 followed by the fixed suffix. Otherwise it
                // shows DateUtil.getMonth(today, prodDate) with that suffix. showDatePick applies
                // the same rule when the production date is picked again.
                String curDate = DateUtil.getStringDateShort();
                if (DateUtil.getDays(curDate, moreInfo.prodDate) < 0) {
                    mEtCarYear.setText("0月");
                } else {
                    mEtCarYear.setText(DateUtil.getMonth(curDate, moreInfo.prodDate) + "月");
                }

            }
            // regType is stored even when it is outside 0 to 3 and no text matches. In that case
            // the label stays empty, but the value is still sent back unchanged.
            naturePos = moreInfo.regType;
            switch (moreInfo.regType) {
                case 0:
                    mTvCarRegisteredNature.setText(getResources().getString(R.string.nature_one));
                    break;
                case 1:
                    mTvCarRegisteredNature.setText(getResources().getString(R.string.nature_two));
                    break;
                case 2:
                    mTvCarRegisteredNature.setText(getResources().getString(R.string.nature_three));
                    break;
                case 3:
                    mTvCarRegisteredNature.setText(getResources().getString(R.string.nature_four));
                    break;
            }
            // Stored before the switch so that a level with no matching label is still returned as
            // received.
            standardPos = moreInfo.displaceLevel;
            // Positions 0 to 5 show the emission standards, as CarStandantSelectPopup lists them.
            switch (moreInfo.displaceLevel) {
                case 0:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_one));
                    break;
                case 1:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_two));
                    break;
                case 2:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_three));
                    break;
                case 3:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_four));
                    break;
                case 4:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_five));
                    break;
                case 5:
                    mTvCarEffluentStandard.setText(getResources().getString(R.string.effluent_six));
                    break;
            }
            if (!StringUtils.isEmpty(moreInfo.engineNo)) {
                mEtEngineCode.setText(moreInfo.engineNo);
            }

            if (!StringUtils.isEmpty(moreInfo.vin)) {
                mEtVinOn.setText(moreInfo.vin);
            }

            if (!StringUtils.isEmpty(moreInfo.wheelBase)) {
                mEtTrack.setText(moreInfo.wheelBase);
            }

            if (!StringUtils.isEmpty(moreInfo.space)) {
                // space holds length, width and height joined by commas, the same format
                // getCompanyCarAuditMoreInfo writes. For example, "4.5,1.8,1.5" fills the length,
                // width and height boxes in that order.
                String[] split = moreInfo.space.split(",");
                if (split.length > 0) {
                    mEtLength.setText(split[0]);
                    mEtWidth.setText(split[1]);
                    mEtHeight.setText(split[2]);
                }
            }
            if (!StringUtils.isEmpty(moreInfo.licensePhoto)) {
                // A non-empty licencePhoto marks the licence group as present. The first two
                // comma-separated URLs go into urlMap slots 0 and 1, and are then loaded into
                // mIvPos and mIvNeg in place of the upload prompt.
                mCarLicencePos = 1;
                String[] split = moreInfo.licensePhoto.split(",");
                if (split.length > 0) {
                    mLinearLicence.setVisibility(View.GONE);
                    mLinearDisplayLicence.setVisibility(View.VISIBLE);
                    urlMap.put(0, split[0]);
                    urlMap.put(1, split[1]);
                    ImageManager.Load(urlMap.get(0), mIvPos);
                    ImageManager.Load(urlMap.get(1), mIvNeg);
                }
            } else {
                mCarLicencePos = 0;
            }
            if (!StringUtils.isEmpty(moreInfo.regPhoto)) {
                mCarRegisterPos = 1;
                // All comma-separated registration URLs go into mRegistUrl, while the grid shows
                // at most the first three. For example, five URLs keep all five for submission and
                // display three in mGridviewThreeRegister.
                String[] split = moreInfo.regPhoto.split(",");
                if (split.length > 0) {
                    mLinearRegister.setVisibility(View.GONE);
                    for (int i = 0; i < split.length; i++) {
                        mRegistUrl.add(split[i]);
                    }
                    ArrayList<String> urls = new ArrayList<>();
                    if (mRegistUrl.size() >= 3) {
                        urls.add(mRegistUrl.get(0));
                        urls.add(mRegistUrl.get(1));
                        urls.add(mRegistUrl.get(2));
                    } else {
                        for (int i = 0; i < mRegistUrl.size(); i++) {
                            urls.add(mRegistUrl.get(i));
                        }
                    }
                    // The adapter is created first, attached by showRegisterGridView to the grid
                    // chosen by the count, and only then filled with the URLs.
                    mRegisterUrlAdapter = new RegisterMoreUrlAdapter(mContext);
                    showRegisterGridView(urls.size());
                    mRegisterUrlAdapter.setRefreshData(urls);
                }
            } else {
                mCarRegisterPos = 0;
            }
            // Vehicle photos follow the same steps as registration photos, using mVehicleUrl and
            // the vehicle grids.
            if (!StringUtils.isEmpty(moreInfo.showPhoto)) {
                mCarVehiclePos = 1;
                String[] split = moreInfo.showPhoto.split(",");
                if (split.length > 0) {
                    mLinearVehicle.setVisibility(View.GONE);
                    for (int i = 0; i < split.length; i++) {
                        mVehicleUrl.add(split[i]);
                    }

                    ArrayList<String> urls = new ArrayList<>();
                    if (mVehicleUrl.size() >= 3) {
                        urls.add(mVehicleUrl.get(0));
                        urls.add(mVehicleUrl.get(1));
                        urls.add(mVehicleUrl.get(2));
                    } else {
                        for (int i = 0; i < mVehicleUrl.size(); i++) {
                            urls.add(mVehicleUrl.get(i));
                        }
                    }
                    mVehicleUrlAdapter = new VehicleMoreUrlAdapter(mContext);
                    showVehicleGridView(urls.size());
                    mVehicleUrlAdapter.setRefreshData(urls);
                }
            } else {
                mCarVehiclePos = 0;
            }
            // Runs after prefill has chosen the visible grids, so only those grids receive item
            // listeners.
            setListener();
        }
        // Type 2 only changes the button label. A click still takes the submit branch of
        // onViewClicked.
        if (2 == type) {
            mBtnEdit.setText("提交");
        }
    }

    /**
     * Shows exactly one of the three registration grids, the one sized for 1, 2 or 3 images, and
     * gives it the adapter. A size of 0 matches no case and leaves every grid as it was.
     */
    private void showRegisterGridView(int size) {
        switch (size) {
            case 1:
                mGridviewOneRegister.setVisibility(View.VISIBLE);
                mGridviewOneRegister.setAdapter(mRegisterUrlAdapter);
                mGridviewTwoRegister.setVisibility(View.GONE);
                mGridviewThreeRegister.setVisibility(View.GONE);
                break;
            case 2:
                mGridviewOneRegister.setVisibility(View.GONE);
                mGridviewTwoRegister.setVisibility(View.VISIBLE);
                mGridviewTwoRegister.setAdapter(mRegisterUrlAdapter);
                mGridviewThreeRegister.setVisibility(View.GONE);
                break;
            case 3:
                mGridviewOneRegister.setVisibility(View.GONE);
                mGridviewTwoRegister.setVisibility(View.GONE);
                mGridviewThreeRegister.setVisibility(View.VISIBLE);
                mGridviewThreeRegister.setAdapter(mRegisterUrlAdapter);
                break;
        }
    }

    /**
     * Vehicle counterpart of showRegisterGridView, with the same rule: a size of 1 to 3 picks the
     * grid, and anything else changes nothing.
     */
    private void showVehicleGridView(int size) {
        switch (size) {
            case 1:
                mGridviewOneVehicle.setVisibility(View.VISIBLE);
                mGridviewOneVehicle.setAdapter(mVehicleUrlAdapter);
                mGridviewTwoVehicle.setVisibility(View.GONE);
                mGridviewThreeVehicle.setVisibility(View.GONE);
                break;
            case 2:
                mGridviewOneVehicle.setVisibility(View.GONE);
                mGridviewTwoVehicle.setVisibility(View.VISIBLE);
                mGridviewTwoVehicle.setAdapter(mVehicleUrlAdapter);
                mGridviewThreeVehicle.setVisibility(View.GONE);
                break;
            case 3:
                mGridviewOneVehicle.setVisibility(View.GONE);
                mGridviewTwoVehicle.setVisibility(View.GONE);
                mGridviewThreeVehicle.setVisibility(View.VISIBLE);
                mGridviewThreeVehicle.setAdapter(mVehicleUrlAdapter);
                break;
        }
    }

    /**
     * The single handler for the twelve clickable views, dispatched by view id. Photo and
     * selection entries hide the soft keyboard before opening their popup; the three date rows
     * open the picker directly.
     */
    @OnClick({R.id.iv_back, R.id.tv_one_upload, R.id.tv_two_upload, R.id.tv_three_upload, R.id.iv_pos, R.id.iv_neg, R.id.ll_car_registered_data, R.id.ll_car_certificate_data, R.id.ll_car_product_data, R.id.ll_car_registered_nature, R.id.ll_car_effluent_standard, R.id.btn_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // For type 1, leaving with anything entered asks through SaveInfoDialog whether to
                // keep the data. With nothing entered, or for any other type, the screen simply
                // closes.
                if (type == 1) {
                    if (saveExtralInfo()) {
                        showDialog();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_one_upload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showLicencePop();
                break;
            case R.id.tv_two_upload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showRegisterPop();
                break;
            case R.id.tv_three_upload:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showVehiclePop();
                break;
            case R.id.iv_pos:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showLicencePop();
                // After showLicencePop creates or reuses the popup, it receives the current urlMap
                // so that both licence slots show their stored URLs.
                mCarLicencePopup.setUrlData(urlMap);
                break;
            case R.id.iv_neg:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showLicencePop();
                mCarLicencePopup.setUrlData(urlMap);
                break;
            case R.id.ll_car_registered_data:
                showDatePick(mTvRegisteredData);
                break;
            case R.id.ll_car_certificate_data:
                showDatePick(mTvCarCertificateData);
                break;
            case R.id.ll_car_product_data:
                showDatePick(mTvCarProductData);
                break;
            case R.id.ll_car_registered_nature:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarNature();
                break;
            case R.id.ll_car_effluent_standard:
                SolftInputUtil.hideSoftInputFromWindow(mContext);
                showCarStandard();
                break;
            case R.id.btn_edit:
                // Type 1 hands the data back to the caller without checking its content. Other
                // types submit to the presenter only when saveExtralInfo finds at least one field
                // or photo group filled; otherwise the click does nothing.
                if (type == 1) {
                    saveInfo();
                } else {
                    if (saveExtralInfo()) {
                        CompanyCarAuditMoreInfo companyCarAuditMoreInfo = getCompanyCarAuditMoreInfo();
                        mPerseonComplateCarPresenter.completeCompanyCarInfo(companyCarAuditMoreInfo);
                    }
                }
                break;

        }
    }

    /**
     * Copies all thirteen view texts into the snapshot fields. It returns false only when every
     * text is empty and no photo flag is 1, and true as soon as any one of them has content. For
     * example, a chosen emission standard alone, or a production date together with its derived
     * age text, is enough.
     */
    private boolean saveExtralInfo() {
        mRegisteredOwner = mEtRegisteredOwner.getText().toString();
        mRegisteredData = mTvRegisteredData.getText().toString();
        mCarCertificateData = mTvCarCertificateData.getText().toString();
        mCarProductData = mTvCarProductData.getText().toString();
        mCarYear = mEtCarYear.getText().toString();
        mCarRegisteredNature = mTvCarRegisteredNature.getText().toString();
        mCarEffluentStandard = mTvCarEffluentStandard.getText().toString();
        mEngineCode = mEtEngineCode.getText().toString();
        mVinOn = mEtVinOn.getText().toString();
        mTrack = mEtTrack.getText().toString();
        mLength = mEtLength.getText().toString();
        mWidth = mEtWidth.getText().toString();
        mHeight = mEtHeight.getText().toString();
        if (StringUtils.isEmpty(mRegisteredOwner) && StringUtils.isEmpty(mRegisteredData)
                && StringUtils.isEmpty(mCarCertificateData) && StringUtils.isEmpty(mCarProductData)
                && StringUtils.isEmpty(mCarYear) && StringUtils.isEmpty(mCarRegisteredNature)
                && StringUtils.isEmpty(mCarEffluentStandard) && StringUtils.isEmpty(mEngineCode)
                && StringUtils.isEmpty(mVinOn) && StringUtils.isEmpty(mTrack) && StringUtils.isEmpty(mLength)
                && StringUtils.isEmpty(mWidth) && StringUtils.isEmpty(mHeight) && mCarLicencePos != 1
                && mCarRegisterPos != 1 && mCarVehiclePos != 1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The vehicle popup is created once and then reused, so its callbacks and state persist across
     * openings. It is shown at the bottom of mRoot only when it is not already showing.
     */
    private void showVehiclePop() {
        if (mCarVehiclePopup == null) {
            mCarVehiclePopup = new CarVehiclePopup(mContext, new OnCameraCallBack() {
                @Override
                public void onCameraCallBack(int index, int localIndex) {
                    // state_type records that the next upload belongs to the vehicle list before
                    // the camera popup opens.
                    state_type = index;
                    showCameraPopwindow(mRoot, false,0,0);
                }
            }, new CarVehiclePopup.Callback() {
                @Override
                public void onCallback(int pos) {
                    // A pos of 1 marks the vehicle group as present. The upload prompt hides, and
                    // up to the first three URLs appear in the matching grid, whose adapter is
                    // rebuilt on every call. Any other pos brings back the prompt and hides all
                    // three grids.
                    mCarVehiclePos = pos;
                    if (pos == 1) {
                        mLinearVehicle.setVisibility(View.GONE);
                        ArrayList<String> urls = new ArrayList<>();
                        if (mVehicleUrl.size() >= 3) {
                            urls.add(mVehicleUrl.get(0));
                            urls.add(mVehicleUrl.get(1));
                            urls.add(mVehicleUrl.get(2));
                        } else {
                            for (int i = 0; i < mVehicleUrl.size(); i++) {
                                urls.add(mVehicleUrl.get(i));
                            }
                        }

                        mVehicleUrlAdapter = new VehicleMoreUrlAdapter(mContext);
                        showVehicleGridView(urls.size());
                        mVehicleUrlAdapter.setRefreshData(urls);
                        // The visible grid may have changed with the URL count, so item listeners
                        // are attached again.
                        setListener();
                    } else {
                        mLinearVehicle.setVisibility(View.VISIBLE);
                        mGridviewOneVehicle.setVisibility(View.GONE);
                        mGridviewTwoVehicle.setVisibility(View.GONE);
                        mGridviewThreeVehicle.setVisibility(View.GONE);
                    }
                }
            });
        }
        if (!mCarVehiclePopup.isShowing()) {
            mCarVehiclePopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Uses the same create-once, show-if-hidden pattern as showVehiclePop, for registration photos
     * and mRegistUrl.
     */
    private void showRegisterPop() {
        if (mCarRegistrationPopup == null) {
            mCarRegistrationPopup = new CarRegistrationPopup(mContext, new OnCameraCallBack() {
                @Override
                public void onCameraCallBack(int index, int localIndex) {
                    state_type = index;
                    showCameraPopwindow(mRoot, false,1,0);
                }
            }, new CarRegistrationPopup.Callback() {
                @Override
                public void onCallback(int pos) {
                    // Mirrors the vehicle callback. pos 1 shows up to three of mRegistUrl in a
                    // grid; any other value restores the upload prompt and hides the grids.
                    mCarRegisterPos = pos;
                    if (pos == 1) {
                        mLinearRegister.setVisibility(View.GONE);
                        ArrayList<String> urls = new ArrayList<>();
                        if (mRegistUrl.size() >= 3) {
                            urls.add(mRegistUrl.get(0));
                            urls.add(mRegistUrl.get(1));
                            urls.add(mRegistUrl.get(2));
                        } else {
                            for (int i = 0; i < mRegistUrl.size(); i++) {
                                urls.add(mRegistUrl.get(i));
                            }
                        }
                        mRegisterUrlAdapter = new RegisterMoreUrlAdapter(mContext);
                        showRegisterGridView(urls.size());
                        mRegisterUrlAdapter.setRefreshData(urls);
                        setListener();
                    } else {
                        mLinearRegister.setVisibility(View.VISIBLE);
                        mGridviewOneRegister.setVisibility(View.GONE);
                        mGridviewTwoRegister.setVisibility(View.GONE);
                        mGridviewThreeRegister.setVisibility(View.GONE);
                    }
                }
            });
        }
        if (!mCarRegistrationPopup.isShowing()) {
            mCarRegistrationPopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Uses the same create-once pattern for the licence popup. Its camera callback also records
     * which slot the upload should replace.
     */
    private void showLicencePop() {
        if (mCarLicencePopup == null) {
            mCarLicencePopup = new CarLicencePopup(mContext, new OnCameraCallBack() {
                @Override
                public void onCameraCallBack(int index, int localIndex) {
                    state_type = index;
                    // localIndex is stored as the urlMap key that the next licence upload
                    // overwrites.
                    cruPos = localIndex;
                    showCameraPopwindow(mRoot, false,1,0);
                }
            }, new CarLicencePopup.Callback() {
                @Override
                public void onCallback(int pos) {
                    // A pos of 1 swaps the upload prompt for the two licence images, loaded from
                    // urlMap slots 0 and 1. Any other pos restores the prompt and hides the
                    // images.
                    mCarLicencePos = pos;
                    if (pos == 1) {
                        mLinearLicence.setVisibility(View.GONE);
                        mLinearDisplayLicence.setVisibility(View.VISIBLE);
                        ImageManager.Load(urlMap.get(0), mIvPos);
                        ImageManager.Load(urlMap.get(1), mIvNeg);
                    } else {
                        mLinearLicence.setVisibility(View.VISIBLE);
                        mLinearDisplayLicence.setVisibility(View.GONE);
                    }
                }
            });
        }
        if (!mCarLicencePopup.isShowing()) {
            mCarLicencePopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Builds a new selection popup on every open, preselected with standardPos. The callback
     * stores the new position, later sent as displaceLevel, and shows the chosen text.
     */
    private void showCarStandard() {
        CarStandantSelectPopup carStandantSelectPopup = new CarStandantSelectPopup(mContext, standardPos, new CarStandantSelectPopup.Callback() {
            @Override
            public void onCallback(int pos, String text) {
                standardPos = pos;
                mTvCarEffluentStandard.setText(text);
            }
        });
        carStandantSelectPopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Works like showCarStandard, but for the registration nature. The chosen position in
     * naturePos is later sent as regType.
     */
    private void showCarNature() {
        CarNatureSelectPopup carNatureSelectPopup = new CarNatureSelectPopup(mContext, naturePos, new CarNatureSelectPopup.Callback() {
            @Override
            public void onCallback(int pos, String text) {
                naturePos = pos;
                mTvCarRegisteredNature.setText(text);
            }
        });
        carNatureSelectPopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Opens a date picker for the given text view and writes the chosen date as year-month-day,
     * padding month and day to two digits. For example, month 3 becomes 03, while 11 stays 11.
     */
    public void showDatePick(final TextView view) {
        DatePickerPopup datePickerPopup = showDateDialog(view, new DatePickerPopup.IOnClick() {
            @Override
            public void onClick(int Y, int M, int D) {
                String date = "";
                date = Y + "-";
                date += ((M >= 10) ? (M) : ("0" + M)) + "-";
                date += ((D >= 10) ? (D) : ("0" + D));
                view.setText(date);
                // Only the production date drives the age field, using the same rule as initData:
                // a negative day difference shows 0, otherwise the month count.
                if (view == mTvCarProductData) {
                    String curDate = DateUtil.getStringDateShort();
                    if (DateUtil.getDays(curDate, date) < 0) {
                        mEtCarYear.setText("0月");
                    } else {
                        mEtCarYear.setText(DateUtil.getMonth(curDate, date) + "月");
                    }

                }
            }
        });
        datePickerPopup.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uploads the picked image. On the UI thread, it then adds the returned URL to the group
     * chosen by state_type and refreshes that group's popup. An empty path is ignored.
     */
    @Override
    public void onPhotoPickComplete(String path) {
        super.onPhotoPickComplete(path);
        if (TextUtils.isEmpty(path))
            return;
        // A new one-item list is made for each pick, so each upload sends only the image just
        // picked.
        mImageDatas = new ArrayList<>();
        mImageDatas.add(new ImageData(path, null));
        uploadImage(mImageDatas, "0", new ImageUpload.UpLoadImageListener() {
            @Override
            public void UpLoadSuccess(final String imgUrl) {
                // The views and popups are touched inside runOnUiThread, because the upload
                // callback is not assumed to run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("上传成功");
                        if (state_type == 1) {
                            // A licence upload overwrites the slot chosen in the licence popup.
                            // Registration and vehicle uploads append, so those lists grow by one
                            // per successful upload.
                            urlMap.put(cruPos, imgUrl);
                            mCarLicencePopup.setUrlData(urlMap);
                        } else if (state_type == 2) {
                            mRegistUrl.add(imgUrl);
                            mCarRegistrationPopup.setUrlRefreshData(mRegistUrl);
                        } else if (state_type == 3) {
                            mVehicleUrl.add(imgUrl);
                            mCarVehiclePopup.setUrlRefreshData(mVehicleUrl);
                        }
                    }
                });

            }

            @Override
            public void UpLoadFail() {
                ToastUtils.show("图片上传失败");
            }
        });
    }

    /**
     * The hardware back key follows the same rule as the back icon in onViewClicked. Other keys
     * fall through unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                if (saveExtralInfo()) {
                    showDialog();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;
    }

    /**
     * The dialog callback finishes without saving when it reports 1. Any other value saves through
     * saveInfo, which also finishes.
     */
    private void showDialog() {
        SaveInfoDialog saveInfoDialog = new SaveInfoDialog(mContext, new SaveInfoDialog.OnCallBack() {
            @Override
            public void onCallback(int cancel) {
                if (cancel == 1) {
                    finish();
                } else {
                    saveInfo();
                }
            }
        });
        saveInfoDialog.show();
    }

    /**
     * Returns the current form as the "data" extra with result code
     * PersonVehicleEntryActivity.RES_RESUT, then closes. Nothing is validated, so a blank form
     * comes back as a mostly empty object.
     */
    private void saveInfo() {
        Intent intent = new Intent();
        intent.putExtra("data", getCompanyCarAuditMoreInfo());
        setResult(PersonVehicleEntryActivity.RES_RESUT, intent);
        finish();
    }

    /**
     * The presenter calls this after a successful submit. The activity closes without returning a
     * result.
     */
    @Override
    public void onPerseonComplateCarSuccess() {
        ToastUtils.show("车辆完善信息提交成功");
        finish();
    }

    /**
     * Builds the outgoing object from the current view texts and photo state. Each photo field is
     * an empty string when its flag is 0, and the comma-joined URLs otherwise; for example,
     * mRegistUrl holding a, b, c gives "a,b,c". The derived age text is not copied.
     */
    private CompanyCarAuditMoreInfo getCompanyCarAuditMoreInfo() {
        CompanyCarAuditMoreInfo companyCarAuditMoreInfo = new CompanyCarAuditMoreInfo();
        mRegisteredOwner = mEtRegisteredOwner.getText().toString();
        companyCarAuditMoreInfo.regName = mRegisteredOwner;
        mCarCertificateData = mTvCarCertificateData.getText().toString();
        companyCarAuditMoreInfo.cretifiDate = mCarCertificateData;
        mEngineCode = mEtEngineCode.getText().toString();
        companyCarAuditMoreInfo.engineNo = mEngineCode;
        if (mCarLicencePos==0){
            companyCarAuditMoreInfo.licensePhoto="";
        }else{
            // Slot 0 goes first, matching the order in which initData splits licensePhoto back
            // into slots.
            companyCarAuditMoreInfo.licensePhoto = urlMap.get(0) + "," + urlMap.get(1);
        }

        mCarProductData = mTvCarProductData.getText().toString();
        companyCarAuditMoreInfo.prodDate = mCarProductData;
        mRegisteredData = mTvRegisteredData.getText().toString();
        companyCarAuditMoreInfo.regDate = mRegisteredData;
        if (mCarRegisterPos==0){
            companyCarAuditMoreInfo.regPhoto="";
        }else{
            StringBuffer sbRegisterPos = new StringBuffer();
            // The first URL is appended bare and every later one with a leading comma, so the
            // result has no trailing separator.
            for (int i = 0; i < mRegistUrl.size(); i++) {
                if (i == 0) {
                    sbRegisterPos.append(mRegistUrl.get(i));
                } else {
                    sbRegisterPos.append("," + mRegistUrl.get(i));
                }
            }
            companyCarAuditMoreInfo.regPhoto = sbRegisterPos.toString();
        }
        // Both positions are sent unchanged. Each is -1 when nothing was prefilled or chosen.
        companyCarAuditMoreInfo.regType = naturePos;
        companyCarAuditMoreInfo.displaceLevel = standardPos;
        if (mCarVehiclePos==0){
            companyCarAuditMoreInfo.showPhoto="";
        }else{
            StringBuffer sbVehiclePos = new StringBuffer();
            for (int i = 0; i < mVehicleUrl.size(); i++) {
                if (i == 0) {
                    sbVehiclePos.append(mVehicleUrl.get(i));
                } else {
                    sbVehiclePos.append("," + mVehicleUrl.get(i));
                }
            }
            companyCarAuditMoreInfo.showPhoto = sbVehiclePos.toString();
        }
            mLength = mEtLength.getText().toString();
            mWidth = mEtWidth.getText().toString();
            mHeight = mEtHeight.getText().toString();
            // space is sent only when all three sizes are filled. If any one is empty, for example
            // the width, the whole field is sent as an empty string.
            if(!StringUtils.isEmpty(mLength)&&!StringUtils.isEmpty(mWidth)&&!StringUtils.isEmpty(mHeight)){
                companyCarAuditMoreInfo.space = mLength + "," + mWidth + "," + mHeight;
            }else{
                companyCarAuditMoreInfo.space="";
            }

        mVinOn = mEtVinOn.getText().toString();
        companyCarAuditMoreInfo.vin = mVinOn;
        mTrack = mEtTrack.getText().toString();
        companyCarAuditMoreInfo.wheelBase = mTrack;
        return companyCarAuditMoreInfo;
    }
}
