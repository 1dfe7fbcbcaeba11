/*
 * Edits extra options of a TravelPlanBean passed in through the intent extra "BASE_BEAN" and hands
 * the edited bean back under the same key. onCreate binds the views, reads the bean and sets up
 * the radio group, the image picker config and the attachment popup, then initView copies the
 * bean's flags onto the screen. After that, clicks toggle the three option rows and write 0 or 1
 * (or 1–4 for the welcome type) into the bean at once. Picked images go to OSSPresenter for
 * upload, and success or failure comes back through the IOSSView callbacks, which update the
 * popup. Save copies the text fields into the bean and finishes the activity with RESULT_OK.
 */
package com.fenrerex.vvuser.view.neworder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.dialogutils.S9PPop;
import com.fenrerex.vvuser.view.CustomEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity also receives upload results by implementing IOSSView.
 */
public class NewTravelPlanPlusMoreActivity extends BaseActivity implements IOSSView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.cb_kuajing)
    CheckBox cbKuajing;
    @BindView(R.id.iv_kuajing)
    ImageView ivKuajing;
    @BindView(R.id.tv_kuajing)
    TextView tvKuajing;
    @BindView(R.id.cb_yidi)
    CheckBox cbYidi;
    @BindView(R.id.iv_yidi)
    ImageView ivYidi;
    @BindView(R.id.tv_yidi)
    TextView tvYidi;
    @BindView(R.id.cb_yingjie)
    CheckBox cbYingjie;
    @BindView(R.id.iv_yingjie)
    ImageView ivYingjie;
    @BindView(R.id.tv_yingjie)
    TextView tvYingjie;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.cl_kuajing)
    ConstraintLayout clKuajing;
    @BindView(R.id.cl_yidi)
    ConstraintLayout clYidi;
    @BindView(R.id.cl_yingjie)
    ConstraintLayout clYingjie;
    @BindView(R.id.rb_type_1)
    RadioButton rbType1;
    @BindView(R.id.rb_type_2)
    RadioButton rbType2;
    @BindView(R.id.rb_type_3)
    RadioButton rbType3;
    @BindView(R.id.rb_type_4)
    RadioButton rbType4;
    @BindView(R.id.rg_welcome_type)
    RadioGroup rgWelcomeType;
    @BindView(R.id.iv_driver_img_front)
    ImageView ivDriverImgFront;
    @BindView(R.id.cv_driver_img_front)
    CardView cvDriverImgFront;
    @BindView(R.id.iv_driver_img_back)
    ImageView ivDriverImgBack;
    @BindView(R.id.cv_driver_img_back)
    CardView cvDriverImgBack;
    @BindView(R.id.btn_upload_img)
    Button btnUploadImg;
    @BindView(R.id.ll_three)
    LinearLayout llStree;
    @BindView(R.id.ll_obo)
    LinearLayout llObo;
    @BindView(R.id.cet_other_msg)
    CustomEditText cetOtherMsg;

    /**
     * The attachment popup; it holds urls and reports the full list back through getAll.
     */
    S9PPop s9PPop;
    /**
     * Attachment URLs, seeded from the bean's comma-separated attachPhoto string.
     */
    List<String> urls;
    BoxingConfig config;
    @BindView(R.id.et_welcome_no)
    EditText etWelcomeNo;
    @BindView(R.id.cet_)
    CustomEditText cet;
    /**
     * The three flags mirror whether each option row is switched on; each click handler branches
     * on its flag, not on the checkbox.
     */
    boolean isKuanjing;
    boolean isYidi;
    boolean isYingjie;
    OSSPresenter ossPresenter;


    /**
     * The only copy of the edited data; the radio listener, click handlers and getAll all write
     * into it, and save returns it.
     */
    TravelPlanBean travelPlanBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_travel_plan_plus_more);
        // Binding must follow setContentView, because the views have to exist before they can be
        // looked up.
        ButterKnife.bind(this);
        ossPresenter = new OSSPresenter(mContext);
        // The presenter reports upload outcomes back to this activity through uploadImgSuccess and
        // uploadImgError.
        ossPresenter.setIossView(this);
        tvTitle.setText(R.string.order_by_other_34);
        tvEdit.setText(R.string.driver_cer_save);
        travelPlanBean = (TravelPlanBean) getIntent().getSerializableExtra("BASE_BEAN");
        // Both panels start hidden; initView shows them only when the bean's welcome value is
        // above zero.
        llOne.setVisibility(View.GONE);
        llTwo.setVisibility(View.GONE);
        // This default is checked before the listener is attached, so it does not write anything
        // into the bean.
        rbType1.setChecked(true);
        rgWelcomeType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to a welcome type 1–4; any other id leaves the bean
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_type_1:
                        travelPlanBean.setIsWelcome(1);
                        break;
                    case R.id.rb_type_2:
                        travelPlanBean.setIsWelcome(2);
                        break;
                    case R.id.rb_type_3:
                        travelPlanBean.setIsWelcome(3);
                        break;
                    case R.id.rb_type_4:
                        travelPlanBean.setIsWelcome(4);
                        break;
                    default:
                        break;
                }
            }
        });
        config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_camera).withMaxCount(9);


        urls = new ArrayList<>();
        // Example: attachPhoto "a,b" gives urls [a, b]; an empty value leaves urls empty.
        if (!StringUtils.isEmpty(travelPlanBean.getAttachPhoto())) {
            String[] strings = travelPlanBean.getAttachPhoto().split(",");
            urls.addAll(Arrays.asList(strings));
        }
        s9PPop = new S9PPop(mContext, "选择附件",  urls);
        s9PPop.setOnItemListener(new S9PPop.AdapterListener() {
            @Override
            public void addClick(int position) {
                // Request code 199 must match the case handled in onActivityResult.
                Boxing.of(config).withIntent(mContext, BoxingActivity.class)
                        .start(mContext, 199);
            }

            @Override
            public void getAll(List<String> all) {
                // Example: all [a, b] is built as "a,b," and the trailing comma is then dropped to
                // give "a,b"; an empty list stores an empty string.
                StringBuilder stringBuilder = new StringBuilder();
                for (String str : all) {
                    stringBuilder.append(str);
                    stringBuilder.append(",");
                }
                // drop the trailing comma
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }
                travelPlanBean.setAttachPhoto(stringBuilder.toString());
            }
        });
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 199:
                    ArrayList<BaseMedia> medias = Boxing.getResult(data);
                    // Only the first picked item is uploaded; its result arrives later through
                    // uploadImgSuccess or uploadImgError.
                    ossPresenter.uploadImg(medias.get(0).getPath(),99);
                    break;
            }
        }
    }

    /**
     * Copies the bean's values onto the screen; rows whose value is off keep the unchecked look
     * from the layout.
     */
    private void initView() {
        cetOtherMsg.setContentText(travelPlanBean.getCnote());
        // Only the value 1 counts as on for this row and the next.
        if (travelPlanBean.getIsCross() == 1) {
            isKuanjing = true;
            cbKuajing.setChecked(true);
            ivKuajing.setImageResource(R.mipmap.ic_op_5_checked);
            tvKuajing.setTextColor(0xFF008DFF);
        }
        if (travelPlanBean.getIsStay() == 1) {
            isYidi = true;
            cbYidi.setChecked(true);
            ivYidi.setImageResource(R.mipmap.ic_op_7_checked);
            tvYidi.setTextColor(0xFF008DFF);
        }
        // Any positive value turns the welcome row on. A value other than 1–4 leaves rbType1
        // checked from onCreate without changing the bean.
        if (travelPlanBean.getIsWelcome() > 0) {
            isYingjie = true;
            cbYingjie.setChecked(true);
            ivYingjie.setImageResource(R.mipmap.ic_op_6_checked);
            tvYingjie.setTextColor(0xFF008DFF);
            switch (travelPlanBean.getIsWelcome()) {
                // Checking a button here fires the radio listener, which writes the same value
                // back into the bean.
                case 1:
                    rbType1.setChecked(true);
                    break;
                case 2:
                    rbType2.setChecked(true);
                    break;
                case 3:
                    rbType3.setChecked(true);
                    break;
                case 4:
                    rbType4.setChecked(true);
                    break;
            }
            llOne.setVisibility(View.VISIBLE);
            llTwo.setVisibility(View.VISIBLE);
            etWelcomeNo.setText(travelPlanBean.getWelcomeNo());
            cet.setContentText(travelPlanBean.getWelcomeBoard());
        }
    }

    /**
     * Every toggle keeps four things in step: the flag, the bean value, the checkbox and the icon
     * and text colour.
     */
    @OnClick({R.id.iv_back, R.id.cl_kuajing, R.id.cl_yidi, R.id.cl_yingjie, R.id.tv_edit, R.id.btn_upload_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_kuajing:
                if (isKuanjing) {
                    isKuanjing = false;
                    travelPlanBean.setIsCross(0);
                    cbKuajing.setChecked(false);
                    ivKuajing.setImageResource(R.mipmap.ic_op_5);
                    tvKuajing.setTextColor(0xFF333333);
                } else {
                    isKuanjing = true;
                    travelPlanBean.setIsCross(1);
                    cbKuajing.setChecked(true);
                    ivKuajing.setImageResource(R.mipmap.ic_op_5_checked);
                    tvKuajing.setTextColor(0xFF008DFF);
                }
                break;
            case R.id.cl_yidi:
                if (isYidi) {
                    isYidi = false;
                    travelPlanBean.setIsStay(0);
                    cbYidi.setChecked(false);
                    ivYidi.setImageResource(R.mipmap.ic_op_7);
                    tvYidi.setTextColor(0xFF333333);
                } else {
                    isYidi = true;
                    travelPlanBean.setIsStay(1);
                    cbYidi.setChecked(true);
                    ivYidi.setImageResource(R.mipmap.ic_op_7_checked);
                    tvYidi.setTextColor(0xFF008DFF);
                }
                break;
            case R.id.cl_yingjie:
                // Switching off stores 0 and hides the panels, but leaves the radio selection as
                // it was.
                if (isYingjie) {
                    isYingjie = false;
                    travelPlanBean.setIsWelcome(0);
                    cbYingjie.setChecked(false);
                    ivYingjie.setImageResource(R.mipmap.ic_op_6);
                    tvYingjie.setTextColor(0xFF333333);
                    llOne.setVisibility(View.GONE);
                    llTwo.setVisibility(View.GONE);
                } else {
                    isYingjie = true;
                    // Switching welcome on resets the bean and the radio group to type 1.
                    travelPlanBean.setIsWelcome(1);
                    // If another button was checked, this fires the radio listener, which writes 1
                    // again.
                    rbType1.setChecked(true);
                    cbYingjie.setChecked(true);
                    ivYingjie.setImageResource(R.mipmap.ic_op_6_checked);
                    tvYingjie.setTextColor(0xFF008DFF);
                    llOne.setVisibility(View.VISIBLE);
                    llTwo.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tv_edit:
                // Text fields are written into the bean only here, trimmed, so leaving through
                // back discards text edits; toggles were already stored in the bean.
                travelPlanBean.setWelcomeNo(etWelcomeNo.getText().toString().trim());
                travelPlanBean.setWelcomeBoard(cet.getContentText().trim());
                travelPlanBean.setCnote(cetOtherMsg.getContentText().trim());
                Intent intent = new Intent();
                intent.putExtra("BASE_BEAN", travelPlanBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.btn_upload_img:
                // The popup is anchored to llObo.
                s9PPop.show(llObo);
                break;
        }
    }

    @Override
    public void uploadImgSuccess(final String url, int tag) {
        // runOnUiThread makes the popup update run on the UI thread whatever thread the presenter
        // calls back on; the tag is not read here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                s9PPop.modify(url);
            }
        });
    }

    @Override
    public void uploadImgError() {
        // Only a toast is shown; the popup and urls are left unchanged, so the user can pick
        // again.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext, "上传失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
