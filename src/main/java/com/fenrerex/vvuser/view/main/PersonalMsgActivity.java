/*
 * Shows the logged-in user's profile and lets them change avatar, gender, languages and address in
 * place, or open other screens for name, number, signature, company and driver data. onResume asks
 * PerMsgPersenter for the profile every time, and getPerMsgSuc fills the views and keeps the bean
 * whose values are passed to the edit screen. Gender, language and address choices go straight to
 * the presenter, and each success callback fetches the profile again so the screen shows server
 * data. An avatar change runs picker request 144, then OSS upload, then modifyUserInfoApp with
 * type 0. The result intent always carries IS_MODIFY_PERSON=10 with RESULT_OK.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.GetUserInfoAppBean;
import com.fenrerex.vvuser.bean.ModifyUserInfoAppBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.callback.IPerMsgView;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.presenter.PerMsgPersenter;
import com.fenrerex.vvuser.ui.PersonalBusinessCardActivity;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.utils.dialogutils.VVCheckPopupWindow;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.view.company.CreateCompanyActivity;
import com.fenrerex.vvuser.view.company.JoinCompanyActivity;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;
import com.fenrerex.vvuser.view.driver.CerDriverShowActivity;
import com.fenrerex.vvuser.view.pickers.entity.City;
import com.fenrerex.vvuser.view.pickers.entity.County;
import com.fenrerex.vvuser.view.pickers.entity.Province;
import com.fenrerex.vvuser.view.pickers.picker.AddressPicker;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for both presenters. Their callbacks land in the IPerMsgView and IOSSView
 * methods near the end of the class.
 */
public class PersonalMsgActivity extends BaseActivity implements IPerMsgView,IOSSView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nickname)
    LinearLayout llNickname;
    @BindView(R.id.tv_number_vv)
    TextView tvNumberVv;
    @BindView(R.id.ll_number_vv)
    LinearLayout llNumberVv;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_number_wechat)
    TextView tvNumberWechat;
    @BindView(R.id.ll_number_wechat)
    LinearLayout llNumberWechat;
    @BindView(R.id.tv_number_phone)
    TextView tvNumberPhone;
    @BindView(R.id.ll_number_phone)
    LinearLayout llNumberPhone;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ll_language)
    LinearLayout llLanguage;
    @BindView(R.id.tv_think_about)
    TextView tvThinkAbout;
    @BindView(R.id.ll_think_about)
    LinearLayout llThinkAbout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_company_msg)
    LinearLayout llCompanyMsg;
    @BindView(R.id.ll_driver_msg)
    LinearLayout llDriverMsg;
    @BindView(R.id.ll_per_msg_main)
    LinearLayout llPerMsgMain;

    /**
     * Index p in this list maps to gender code p+1 sent to the server, and initUserMsg maps codes
     * 1 and 2 back to the same two labels.
     */
    List<String> genderList;
    MyCustomPopupWindow genderPop;

    /**
     * Its order matches the flag array of languagePop: flag i selects languageList entry i.
     */
    List<String> languageList;
    VVCheckPopupWindow languagePop;

    /**
     * Filled from the city.json asset in initDialog and handed to the AddressPicker as its whole
     * data set.
     */
    ArrayList<Province> provinces = new ArrayList<>();
    /**
     * These three names hold the last address picked in this session. They are not filled from the
     * fetched profile.
     */
    String province_;
    String city_;
    String district;
    AddressPicker addressPicker;

    PerMsgPersenter perMsgPersenter;
    int loginId;

    /**
     * Starts as an empty bean in onCreate and is replaced by each successful fetch. A row tapped
     * before the first response passes that empty bean's values to the edit screen.
     */
    GetUserInfoAppBean getUserInfoAppBean;

    @BindView(R.id.iv_gender)
    ImageView ivGender;


    /**
     * Views must be bound before tvEdit and tvTitle are touched. The presenter is attached before
     * onResume, which calls it right after creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_msg);
        ButterKnife.bind(this);
        tvEdit.setVisibility(View.GONE);
        tvTitle.setText(R.string.per_msg_0);
        perMsgPersenter=new PerMsgPersenter(mContext);
        perMsgPersenter.setPerMsgView(this);
        loginId=AppData.getInstance().getLoginMessage().user.getId();
        initDialog();
        getUserInfoAppBean=new GetUserInfoAppBean();
        // Flags in shared preferences that the user data should be refreshed. The flag is set on
        // every open of this screen, not only after an edit.
        new SharedPreferencesUtil(mContext).setRefreshUserMsgStatus(true);
        // The result is set up front, so the caller gets RESULT_OK with IS_MODIFY_PERSON=10
        // whichever way the screen is closed.
        Intent resultIntent=getIntent();
        resultIntent.putExtra("IS_MODIFY_PERSON",10);
        setResult(RESULT_OK,resultIntent);
    }

    OSSPresenter ossPresenter;
    /**
     * Builds every popup and picker once per activity. Their listeners read loginId and
     * perMsgPersenter only when fired, after onCreate has set both.
     */
    private void initDialog() {
        ossPresenter=new OSSPresenter(mContext);
        ossPresenter.setIossView(this);
        genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");
        languageList = new ArrayList<>();
        languageList.add("国语");
        languageList.add("粤语");
        languageList.add("英语");
        languageList.add("日语");
        languageList.add("韩语");
        languageList.add("俄语");
        languageList.add("法语");
        languageList.add("其他");
        genderPop = new MyCustomPopupWindow(mContext, "选择性别", genderList, -1);
        genderPop.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            // Example: picking the second entry gives p=1, so gender code 2 is sent. The label is
            // shown at once, and ModifyGenderSuc then reloads the profile from the server.
            @Override
            public void getItem(int p) {
                ModifyUserInfoAppBean modifyUserInfoApp= new ModifyUserInfoAppBean();
                modifyUserInfoApp.setId(loginId);
                modifyUserInfoApp.setGender(p + 1);

                tvGender.setText(genderList.get(p));
                perMsgPersenter.modifyUserInfoAppCNMGender(p + 1);
            }
        });

        //语言
        languagePop = new VVCheckPopupWindow(mContext, "选择语言", languageList, new boolean[]{false, false, false, false, false, false, false, false});
        languagePop.setVVCheckListener(new VVCheckPopupWindow.VVCheckListener() {
            // Joins the checked labels with commas. Example: flags 0 and 2 set gives the first and
            // third labels with one comma between them, after the trailing comma is removed. With
            // no flags set the text is empty, and that empty string is still sent with type 4.
            @Override
            public void getItems(boolean[] items) {
                //获取选择的语言
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < items.length; i++) {
                    if (items[i]) {
                        sb.append(languageList.get(i));
                        sb.append(",");
                    }
                }
                //删除最后的“，”分隔符
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                tvLanguage.setText(sb.toString());
                perMsgPersenter.modifyUserInfoApp(sb.toString(),4);
            }
        });

        //城市
        String address =getJson("city.json",mContext).trim();
        Gson gson=new Gson();
        provinces =gson.fromJson(address,new TypeToken<List<Province>>(){}.getType());
        addressPicker = new AddressPicker(this, provinces);
        addressPicker .setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The label joins province, city and county names with tabs, while the server
                // receives the three names as separate values.
                final String addr = province.getName()+"\t"+city.getName()+"\t"+county.getName();
                tvAddress.setText(addr);
                province_ = province.getName();
                city_=city.getName();
                district=county.getName();

                ModifyUserInfoAppBean modifyUserInfo=new ModifyUserInfoAppBean();
                modifyUserInfo.setId(loginId);
                modifyUserInfo.setProvince(province_);
                modifyUserInfo.setCity(city_);
                modifyUserInfo.setDistrict(district);
                tvAddress.setText(addr);
                addressPicker.dismiss();
                perMsgPersenter.modifyUserInfoAppCNMAddress(province_,city_,district);
            }
        });

        // Created once here and reused. showEmptyCompanyDialog sets its window content on each
        // show.
        emptyCompanyDialog=new AlertDialog.Builder(mContext).create();
        // Single-image picking with a camera entry, used by the avatar click. The same config
        // instance is reused for every pick.
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG).needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);
    }

    BoxingConfig singleCropImgConfig;

    /**
     * tv_edit is hidden in onCreate and its case does nothing, so only back has an effect.
     */
    @OnClick({R.id.iv_back, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:

                break;
            case R.id.iv_back:
                Intent intent=getIntent();
                intent.putExtra("IS_MODIFY_PERSON",10);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Sets the same result again just before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        Intent intent=getIntent();
        intent.putExtra("IS_MODIFY_PERSON",10);
        setResult(RESULT_OK,intent);
        super.onDestroy();

    }

    /**
     * Fetching here, not in onCreate, also reloads after returning from
     * ModifyPerMsgStringActivity, whose edits this class never receives directly.
     */
    @Override
    protected void onResume() {
        perMsgPersenter.getUserInfoApp();

        super.onResume();
    }

    /**
     * Wechat and phone rows are bound but their cases do nothing, so tapping them has no effect.
     */
    @OnClick({R.id.civ_avatar, R.id.ll_nickname, R.id.ll_gender, R.id.ll_number_vv, R.id.ll_number_wechat,
            R.id.ll_number_phone, R.id.ll_language, R.id.ll_think_about, R.id.ll_address, R.id.ll_company_msg,
            R.id.ll_driver_msg,
    R.id.iv_card})
    public void onViewClicked0(View view) {

        switch (view.getId()) {
            case R.id.civ_avatar:
                // Request code 144 must match the case in onActivityResult, which takes the picked
                // image from there.
                Boxing.of(singleCropImgConfig).withIntent(this,BoxingActivity.class).start(this,144);
                break;
            case R.id.ll_nickname:
                // KEY tells the edit screen which field it is changing: 1 is the nickname, 2 the
                // vv number and 5 the signature. VALUE is the current value from the last fetched
                // bean.
                startActivity(new Intent(mContext,ModifyPerMsgStringActivity.class)
                        .putExtra("KEY",1).putExtra("VALUE",getUserInfoAppBean.getUserName()));
                break;
            case R.id.ll_number_vv:
                startActivity(new Intent(mContext,ModifyPerMsgStringActivity.class)
                        .putExtra("KEY",2).putExtra("VALUE",getUserInfoAppBean.getVvId()));
                break;
            case R.id.ll_gender:
                genderPop.show(llPerMsgMain);
                break;
            case R.id.ll_number_wechat:
                break;
            case R.id.ll_number_phone:
                break;
            case R.id.ll_language:
                languagePop.show(llPerMsgMain);

                break;
            case R.id.ll_think_about:
                startActivity(new Intent(mContext,ModifyPerMsgStringActivity.class)
                        .putExtra("KEY",5).putExtra("VALUE",getUserInfoAppBean.getSignNote()));
                break;
            case R.id.ll_address:
                addressPicker.show();
                break;
            // Decided from the cached login data, not from the fetched profile. A company id of 0
            // or below counts as no company and shows the create or join dialog.
            case R.id.ll_company_msg :
                //车队信息
                if(AppData.getInstance().getLoginMessage().user.getCompanyId()>0){
                    //有车队
                    startActivity(new Intent(mContext,InMyCompanyMsgActivity.class));
                }else{
                    //无车队
                    showEmptyCompanyDialog();
                }


                break;
            case R.id.ll_driver_msg:
                //司机信息
                User user=AppData.getInstance().getLoginMessage().user;
                Log.i("dd",user.getCanDrive()+"<-canDrive");
                // Only canDrive equal to 1 opens the display screen. Any other value sends the
                // user to the certification screen.
                if(user.getCanDrive()==1){
                    //有司机证书,进入显示界面
                    startActivity(new Intent(mContext,CerDriverShowActivity.class));
                }else{
                    //无司机证书
                    startActivity(new Intent(mContext,CerDriverActivity.class));
                }
                break;

            case R.id.iv_card:
                //个人名片
                startActivity(new Intent(mContext,PersonalBusinessCardActivity.class));
                break;

        }
    }

    /**
     * Stores the bean first so later row taps use the fresh values. Glide falls back to the
     * default head icon when the photo cannot be loaded.
     */
    private void initUserMsg(GetUserInfoAppBean getUserInfoApp) {
        getUserInfoAppBean=getUserInfoApp;
        Glide.with(mContext).load(getUserInfoApp.getPhoto()).error(R.drawable.page_per_icon_head).into(civAvatar);
        tvNickname.setText(getUserInfoApp.getUserName());
        tvNumberVv.setText(getUserInfoApp.getVvId());
        // Only codes 1 and 2 change the gender text and icon. Any other code leaves whatever was
        // shown before.
        if(getUserInfoApp.getGender()==1){
            tvGender.setText("男");
            ivGender.setImageResource(R.mipmap.page_enter_icon_man);
        }
        if(getUserInfoApp.getGender()==2){
            tvGender.setText("女");
            ivGender.setImageResource(R.mipmap.page_enter_icon_girl);
        }

        tvNumberWechat.setText(getUserInfoApp.getWxUname());
        tvNumberPhone.setText(getUserInfoApp.getMobilePhone());
        tvLanguage.setText(getUserInfoApp.getLanguage());

        tvThinkAbout.setText(getUserInfoApp.getSignNote());
        tvAddress.setText(getUserInfoApp.getArea());
    }

    @Override
    public void getPerMsgSuc(GetUserInfoAppBean getUserInfoApp) {
        initUserMsg(getUserInfoApp);
    }

    /**
     * Every modification type triggers a full reload, so the views end up showing what the server
     * saved rather than the local edit.
     */
    @Override
    public void ModifyPerMsgSuc(int type) {
        perMsgPersenter.getUserInfoApp();
    }

    @Override
    public void ModifyPerMsgErr() {
        Toast.makeText(mContext,"修改失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void ModifyGenderSuc() {
        perMsgPersenter.getUserInfoApp();
    }

    @Override
    public void ModifyCitySuc() {
        perMsgPersenter.getUserInfoApp();
    }

    /**
     * Reads a text asset into one string. Lines are appended without their line breaks, which is
     * harmless for JSON. On an IOException the trace is printed and the text read so far is
     * returned, and the reader is always closed in finally.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }
    AlertDialog emptyCompanyDialog;
    /**
     * show() comes before the window changes, and the content view is set after it. The width is
     * three quarters of the screen: a screen 1080 pixels wide gives a dialog 810 pixels wide. The
     * back key can cancel the dialog, but a tap outside cannot.
     */
    public void showEmptyCompanyDialog() {
        Window window = emptyCompanyDialog.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        emptyCompanyDialog.setCancelable(true);
        emptyCompanyDialog.setCanceledOnTouchOutside(false);
        emptyCompanyDialog.show();
        Log.i("当前ad", emptyCompanyDialog.toString()+"当前window: "+window.toString());
        window.setLayout((int) (width * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_business_empty_company);
        window.setGravity(Gravity.CENTER);
        // One listener serves all three buttons. Create and join close the dialog and open the
        // matching company screen, and "after" only closes it.
        View.OnClickListener onClickListener=new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.btn_create:
                        emptyCompanyDialog.cancel();
                        startActivity(new Intent(mContext, CreateCompanyActivity.class));
                        break;
                    case R.id.btn_join:


                        emptyCompanyDialog.dismiss();
                        startActivity(new Intent(mContext, JoinCompanyActivity.class));
                        break;
                    case R.id.btn_after:
                        emptyCompanyDialog.dismiss();

                        break;
                }
            }
        };
        // The buttons are looked up after setContentView, because they exist only in that dialog
        // layout.
        View createBtn=window.findViewById(R.id.btn_create);
        createBtn.setOnClickListener(onClickListener);
        View joinBtn=window.findViewById(R.id.btn_join);
        joinBtn.setOnClickListener(onClickListener);
        View afterBtn=window.findViewById(R.id.btn_after);
        afterBtn.setOnClickListener(onClickListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取图片
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 144:
                //选择头像
                ArrayList<BaseMedia> medias = Boxing.getResult(data);
                // Single-image mode is used, so only the first returned media is taken. Its local
                // path is uploaded with index 0.
                final String path = medias.get(0).getPath();
                ossPresenter.uploadImg(path,0);

                break;
        }

    }

    @Override
    public void getPerMsgErr() {

    }

    /**
     * The presenter call is posted to the UI thread. Type 0 tells modifyUserInfoApp that the
     * string is the new photo URL, and its success callback then reloads the profile.
     */
    @Override
    public void uploadImgSuccess(final String url, int p) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                perMsgPersenter.modifyUserInfoApp(url,0);
            }
        });

    }

    @Override
    public void uploadImgError() {

    }
}
