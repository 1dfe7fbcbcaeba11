/*
 * Shows the fields of a CerDriverInfo read-only, and opens CerDriverActivity to edit them.
 * onCreate binds the views and registers this activity as the presenter's IDriverView. onResume
 * then asks the presenter for the data every time the screen comes back. The presenter answers
 * through onGetCerDriverMsgSuccess, which stores the bean and fills each label and image. The edit
 * button forwards that stored bean, so it forwards null until the first successful load.
 */
package com.fenrerex.vvuser.view.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CerDriverInfo;
import com.fenrerex.vvuser.callback.IDriverView;
import com.fenrerex.vvuser.presenter.CerDriverPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CircleImageView;

public class CerDriverShowActivity extends BaseActivity implements IDriverView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_cer_name)
    TextView tvCerName;
    @BindView(R.id.tv_cer_number)
    TextView tvCerNumber;
    @BindView(R.id.tv_file_no)
    TextView tvFileNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_is_automatic)
    TextView tvIsAutomatic;
    @BindView(R.id.tv_is_right)
    TextView tvIsRight;
    @BindView(R.id.tv_is_international)
    TextView tvIsInternational;
    @BindView(R.id.iv_driver_img_front)
    ImageView ivDriverImgFront;
    @BindView(R.id.iv_driver_img_back)
    ImageView ivDriverImgBack;
    @BindView(R.id.cv_driver_img_back)
    CardView cvDriverImgBack;
    @BindView(R.id.tv_frist_time)
    TextView tvFristTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;



    /**
     * Created in onCreate and used in onResume, which runs after onCreate, so it is set before the
     * first request.
     */
    CerDriverPresenter cerDriverPresenter;
    /**
     * Holds the last bean the presenter delivered, is replaced on each reload, and is what the
     * edit screen receives.
     */
    CerDriverInfo cerDriverInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cer_driver_show);
        // Must come after setContentView, because bind looks up views in the inflated layout, and
        // the setText calls below need the bound fields.
        ButterKnife.bind(this);
        tvTitle.setText("驾驶技能");
        tvEdit.setText("编辑");
        cerDriverPresenter = new CerDriverPresenter(mContext);
        // Registers the callback before onResume sends the first request, so the reply has a view
        // to reach.
        cerDriverPresenter.setiDriverView(this);


    }

    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // pass the current bean on for editing
                startActivity(new Intent(mContext,CerDriverActivity.class).putExtra("IS_MODIFY_BEAN",cerDriverInfo));
                break;
        }
    }





    @Override
    public void onGetCerDriverMsgSuccess(CerDriverInfo driverInfo) {
        cerDriverInfo = driverInfo;
        // Glide loads the avatar asynchronously and shows page_icon_driver if the load fails.
        Glide.with(mContext)
                .load(driverInfo.getPhoto())
                .error(R.mipmap.page_icon_driver)
                .into(civAvatar);
        tvName.setText(driverInfo.getTitle());
        // Gender 1 and 2 each set a label and a right-hand icon. Any other value leaves tvGender
        // showing whatever it showed before.
        if (driverInfo.getGender() == 1) {
            tvGender.setText("男");
            tvGender.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.page_enter_icon_man), null);

        } else if (driverInfo.getGender() == 2) {
            tvGender.setText("女");
            tvGender.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.page_enter_icon_girl), null);

        }
        tvLanguage.setText(driverInfo.getLanguage());
        tvPhone.setText(driverInfo.getMobilePhone());
        tvCerName.setText(driverInfo.getFullName());
        tvCerNumber.setText(driverInfo.getDriveLience());
        tvFileNo.setText(driverInfo.getFileno());
        tvType.setText(driverInfo.getType());
        // The codes differ in meaning. A gear of 0 shows the yes label, while a ctrl or isNation
        // of 0 shows the no label. For example, gear 0 and ctrl 0 give 是 and 否.
        if (driverInfo.getGear() == 0) {
            tvIsAutomatic.setText("是");
        } else {
            tvIsAutomatic.setText("否");
        }

        if (driverInfo.getCtrl() == 0) {
            tvIsRight.setText("否");
        } else {
            tvIsRight.setText("是");
        }

        if (driverInfo.getIsNation() == 0) {
            tvIsInternational.setText("否");
        } else {
            tvIsInternational.setText("是");
        }
        // Only the first-issue string is checked. When it is present, the effect and expiry dates
        // must also be non-null, and all three must be at least ten characters long, because
        // substring keeps characters 0 to 9. When it is empty, the three date labels keep their
        // earlier text.
        if (!StringUtils.isEmpty(driverInfo.getFirstissue())) {
            tvFristTime.setText(driverInfo.getFirstissue().substring(0, 10));
            tvStartTime.setText(driverInfo.getEffectDate().substring(0,10) );
            tvEndTime.setText(driverInfo.getExpiredDate().substring(0,10) );
        }
        // The licence photos load with no error placeholder, so a failed load leaves the image
        // view as it was.
        Glide.with(mContext)
                .load(driverInfo.getLiencePhotoF())
                .into(ivDriverImgFront);
        Glide.with(mContext)
                .load(driverInfo.getLiencePhotoB())
                .into(ivDriverImgBack);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes the screen show edited data after returning from
        // CerDriverActivity.
        cerDriverPresenter.getDriverCerMsg();
    }

    /**
     * On failure, nothing on screen changes and the previous bean stays in cerDriverInfo.
     */
    @Override
    public void onGetCerDriverMsgError() {

    }

    @Override
    public void onSetCerDriverMsgSuccess() {

    }
}
