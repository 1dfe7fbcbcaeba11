/*
 * Shows the user's business card from the "businessCard" serializable extra and saves part of it
 * as an image. initView fills the text fields from the card's employee data and from the company
 * in AppData, and starts three image loads. Two seconds later it renders the llMoreInfo layout to
 * a bitmap and writes it as a PNG to external storage, with a toast reporting success or failure.
 * The ILoadCompanyManagerView callbacks are empty here.
 */
package com.fenrerex.vvuser.ui;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.BusinessCard;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.EmployeeCard;
import com.fenrerex.vvuser.callback.ILoadCompanyManagerView;
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * 用于保存名片
 */
public class BusinessCardForSaveActivity extends BaseActivity implements ILoadCompanyManagerView {
  private LinearLayout rootView;
  private LinearLayout headBack;
  private ImageView   ivBack;
  private TextView    headTitle;
  private LinearLayout    headMore;
  private TextView btnSubmit;
  private ConstraintLayout clBusinessCard;
  private RelativeLayout   relativeLayout2;
  private FrameLayout flLogo;
  private CircleImageView     civImageViewLogo;
  private CircleTextImageView civImageViewNologo;
  private TextView    tvJob;
  private TextView    tvName;
  private ImageView   ivTdc;
  private TextView    tvPhone;
  private TextView    textView15;
  private TextView    tvTip;
  private LinearLayout llMoreInfo;
  private TextView    tvCode;
  private TextView    tvCname;
  private LinearLayout llCompanyMsg;
  private TextView    tvTelephone;
  private TextView    tvTax;
  private TextView    tvEmail;
  private TextView    tvRentType;
  private ImageView   ivPersonalTdc;
  private ImageView   ivCompanyTdc;
  CompanyManagerPresenter companyPresenter;//模型


  /**
   * This stays null when the intent carries no "businessCard" extra. In that case only the header
   * is set up.
   */
  BusinessCard businessCard;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.layout_business_card_for_save);
    initView();
  }

  public void initView() {

    companyPresenter = new CompanyManagerPresenter(mContext);
    // getSerializableExtra returns null when the key is absent, and that skips the whole card
    // block below.
    businessCard = (BusinessCard) getIntent().getSerializableExtra("businessCard");

    rootView = (LinearLayout) findViewById(R.id.root_view);
    headBack = (LinearLayout) findViewById(R.id.head_back);
    ivBack = (ImageView) findViewById(R.id.iv_back);
    headTitle = (TextView) findViewById(R.id.head_title);
    headMore = (LinearLayout) findViewById(R.id.head_more);
    btnSubmit = (TextView) findViewById(R.id.btn_submit);
    clBusinessCard = (ConstraintLayout) findViewById(R.id.cl__business_card);
    relativeLayout2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
    flLogo = (FrameLayout) findViewById(R.id.fl_logo);
    civImageViewLogo = (CircleImageView) findViewById(R.id.civ_imageView_logo);
    civImageViewNologo = (CircleTextImageView) findViewById(R.id.civ_imageView_nologo);
    tvJob = (TextView) findViewById(R.id.tv_job);
    tvName = (TextView) findViewById(R.id.tv_name);
    ivTdc = (ImageView) findViewById(R.id.iv_tdc);
    tvPhone = (TextView) findViewById(R.id.tv_phone);
    textView15 = (TextView) findViewById(R.id.textView15);
    tvTip = (TextView) findViewById(R.id.tv_tip);
    llMoreInfo = (LinearLayout) findViewById(R.id.ll_more_info);
    tvCode = (TextView) findViewById(R.id.tv_code);
    tvCname = (TextView) findViewById(R.id.tv_cname);
    llCompanyMsg = (LinearLayout) findViewById(R.id.ll_company_msg);
    tvTelephone = (TextView) findViewById(R.id.tv_telephone);
    tvTax = (TextView) findViewById(R.id.tv_tax);
    tvEmail = (TextView) findViewById(R.id.tv_email);
    tvRentType = (TextView) findViewById(R.id.tv_rent_type);
    ivPersonalTdc = (ImageView) findViewById(R.id.iv_personal_tdc);
    ivCompanyTdc = (ImageView) findViewById(R.id.iv_company_tdc);

    headBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackClick(view);
      }
    });


    headTitle.setText("我的名片");
    // Inside this block, the card's employee card and AppData's user company are used without null
    // checks, so both must be present.
    if (businessCard != null) {
      EmployeeCard employeeCard = businessCard.getEmployeeCard();
      Company userCompany = AppData.getInstance().getUserCompany();

      String title = employeeCard.getTitle();

      tvName.setText(title);
      tvCname.setText(employeeCard.getName());
      // The serial number is shown after a "VV企业码: " label.
      tvCode.setText("VV企业码: " + employeeCard.getSerialNo());
      tvEmail.setText(employeeCard.getEmail());
      tvPhone.setText(employeeCard.getWorkMobole());
      tvTelephone.setText(employeeCard.getWorkPhone());
      // The job line joins the department and job title with a hyphen.
      tvJob.setText(employeeCard.getDepart() + "-" + employeeCard.getJob());

      //个人二维码
      ImageManager.glideLoad(mContext, employeeCard.getCqrcode(), ivPersonalTdc);
      //头像
      ImageManager.glideLoad(mContext, employeeCard.getPhoto(), civImageViewLogo);

      //企业二维码
      ImageManager.glideLoad(mContext, userCompany.getQrcode(), ivCompanyTdc);

      //等图片加载后再保存
      clBusinessCard.postDelayed(new Runnable() {
        @Override
        public void run() {
          // The snapshot runs 2000 ms after posting, which gives the three image loads time to
          // arrive. Anything still loading at that moment is captured as it is.
          viewSaveToImage(llMoreInfo);
        }
      }, 2000);

      /********************************
       *********以下信息来自company表 ****
       ********************************/

      tvTelephone.setText(userCompany.getWorkPhone());
      // These company values are set after the employee values, so the telephone and email views
      // end up showing the company's numbers and address.
      tvTax.setText(userCompany.getFax());
      tvEmail.setText(userCompany.getEmail());
      // Rent type 0, 1 and 2 each map to a label. Any other value leaves the rent type view
      // unchanged.
      switch (userCompany.getRentType()) {
        case 0:
          tvRentType.setText("用车企业");
          break;
        case 1:
          tvRentType.setText("租赁企业");
          break;
        case 2:
          tvRentType.setText("车辆周边服务企业");
          break;
      }

    }

    tvJob = (TextView) findViewById(R.id.tv_job);

  }


  /**
   * @param llMoreInfo 保存的layout
   */
  private void viewSaveToImage(LinearLayout llMoreInfo) {

    // The bitmap is taken before any file work, so it reflects the layout at the moment the
    // delayed task runs.
    Bitmap bitmap = generatBitmap(llMoreInfo);


    String imagePath = "";
    // If any step fails, saved stays false, and the catch block lets the method continue so the
    // log and toast still report the outcome.
    boolean saved = false;
    try {
      // The file is written only when external storage is mounted. Otherwise the thrown exception
      // goes to the same catch as I/O errors.
      if (Environment.getExternalStorageState()
        .equals(Environment.MEDIA_MOUNTED)) {
        File sd = Environment.getExternalStorageDirectory();
        // The file name is the current time in milliseconds plus ".png", so saves made a
        // millisecond or more apart get different names.
        File file = new File(sd, Calendar.getInstance().getTimeInMillis() + ".png");
        FileOutputStream    fos         = new FileOutputStream(file);
        imagePath = file.getAbsolutePath();
        // PNG is lossless, so Android ignores the quality value of 90 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
        // Scanning the path registers the new image with the media store so gallery apps can list
        // it.
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, null,

          null);
        fos.flush();
        fos.close();
        saved = true;
      } else {
        throw new Exception("创建文件失败!");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    LogUtils.e("imagePath=" + imagePath);

    // This drops the cache built during capture, because the bitmap already holds its own copy.
    llMoreInfo.destroyDrawingCache();
    Toast.makeText(mContext, saved ? "保存成功" : "保存失败", Toast.LENGTH_SHORT).show();
  }

  /**
   * 将一个布局转化成 Bitmap
   *
   * @param llMoreInfo 布局
   * @return 图片
   */
  private Bitmap generatBitmap(LinearLayout llMoreInfo) {
    // The drawing cache must be enabled before buildDrawingCache for getDrawingCache to return the
    // rendered pixels.
    llMoreInfo.setDrawingCacheEnabled(true);
    // Measuring with UNSPECIFIED in both directions lets the layout take its natural size whatever
    // the screen. Laying it out at (0,0) with that size fixes the area to capture.
    llMoreInfo.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    llMoreInfo.layout(0, 0, llMoreInfo.getMeasuredWidth(), llMoreInfo.getMeasuredHeight());
    llMoreInfo.buildDrawingCache();
    // createBitmap copies the cache, because the cache bitmap belongs to the view and is released
    // once caching is disabled on the next line.
    Bitmap bitmap = Bitmap.createBitmap(llMoreInfo.getDrawingCache());
    llMoreInfo.setDrawingCacheEnabled(false);

    // The gravity changes after the capture, so it affects only how the layout looks on screen,
    // not the saved image.
    llMoreInfo.setGravity(Gravity.CENTER);

    return bitmap;
  }

  /**
   * Both ILoadCompanyManagerView callbacks are left empty because this screen makes no presenter
   * requests that would trigger them.
   */
  @Override
  public void onFinish() {

  }

  @Override
  public void onLoadCompanySuccess(Company company) { }

}
