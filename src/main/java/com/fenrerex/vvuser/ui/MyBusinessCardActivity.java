/*
 * Shows an employee business card: onCreate inflates the layout, binds the views and calls
 * initView. initView reads an optional id extra and asks InMyPersenter for either that person's
 * company details or the user's own. The presenter reports back through the IinMyCompanyMsgView
 * callbacks, and the success callback hands the bean to setValue, which fills the text fields and
 * avatar. Tapping the WeChat row copies the displayed WeChat id to the system clipboard.
 */
package com.fenrerex.vvuser.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.InCompanyMsgBean;
import com.fenrerex.vvuser.callback.IinMyCompanyMsgView;
import com.fenrerex.vvuser.presenter.InMyPersenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

public class MyBusinessCardActivity extends BaseActivity implements IinMyCompanyMsgView {

    @BindView(R.id.iv_copy)
    ImageView ivCopy;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_user_msg)
    LinearLayout llUserMsg;
    @BindView(R.id.tv_job_number)
    TextView tvJobNumber;
    @BindView(R.id.tv_english_name)
    TextView tvEnglishName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.fl_change_username)
    FrameLayout flChangeUsername;

    @BindView(R.id.civ_imageView_logo)
    CircleImageView civImageViewLogo;
    @BindView(R.id.civ_imageView_nologo)
    CircleTextImageView civImageViewNologo;
    @BindView(R.id.fl_logo)
    FrameLayout flLogo;

    /**
     * Created in initView and registered with this activity as its view callback before any
     * request is made.
     */
    InMyPersenter inMyPersenter;

    /**
     * Id taken from the launching intent; -1 means none was passed and the user's own card is
     * shown.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_business_card);
        // Binding must come before initView, which already touches headBack, headMore and
        // headTitle.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        id = intent.getIntExtra("id", -1);
        inMyPersenter = new InMyPersenter(this);
        inMyPersenter.setIinMyCompanyMsgView(this);
        // Back handling is attached here by method reference rather than through the generated
        // binder.
        headBack.setOnClickListener(this::onBackClick);
        headMore.setVisibility(View.GONE);
        // With an id, say 42, getInMyCompanyMsg(42) requests that person's card and the title
        // marks it as a personal card. Without one, the no-argument request is used and the title
        // marks the card as the user's own.
        if (id != -1) {
            headTitle.setText("个人名片");
            inMyPersenter.getInMyCompanyMsg(id);
        } else {
            inMyPersenter.getInMyCompanyMsg();
            headTitle.setText("我的名片");
        }
    }

    /**
     * With a non-empty photo, the image loader fills the circular logo. Without one, the logo is
     * hidden and a text avatar shows the first character of the title instead, so a title of "Lee"
     * shows "L".
     */
    public void setValue(InCompanyMsgBean inCompanyMsgBean) {
        tvName.setText(inCompanyMsgBean.getTitle());
        tvPhone.setText(inCompanyMsgBean.getMobilePhone());
        if (!StringUtils.isEmpty(inCompanyMsgBean.getPhoto())) {
            ImageManager.glideLoad(mContext, inCompanyMsgBean.getPhoto(),  civImageViewLogo);
        } else {
            civImageViewLogo.setVisibility(View.GONE);
            civImageViewNologo.setVisibility(View.VISIBLE);
            civImageViewNologo.setText4CircleImage(inCompanyMsgBean.getTitle().substring(0, 1));
        }
        tvWechat.setText(inCompanyMsgBean.getWechat());
        tvJob.setText(inCompanyMsgBean.getJob());
        tvJobNumber.setText(inCompanyMsgBean.getJobNo());
        tvEnglishName.setText(inCompanyMsgBean.getEngName());
        tvDepartment.setText(inCompanyMsgBean.getDepart());
        tvEmail.setText(inCompanyMsgBean.getEmail());
    }

    /**
     * Invoked by the binder's debounced listener on the WeChat row. It reads the text back from
     * tvWechat, so an empty WeChat field copies nothing.
     */
    @OnClick(R.id.ll_number_wechat)
    public void onViewClicked() {
        if (!StringUtils.isEmpty(tvWechat.getText().toString())) {
            copyWxId(tvWechat.getText().toString());
        }
    }

    /**
     * Replaces the system clipboard's primary clip with s as plain text, then shows a toast
     * confirming the copy.
     */
    public void copyWxId(String s) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", s);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("已复制到系统剪贴板中");
    }

    /**
     * Delivered by InMyPersenter when either form of the request succeeds.
     */
    @Override
    public void getInMyCompanyMsgSuc(InCompanyMsgBean inCompanyMsgBean) {
        setValue(inCompanyMsgBean);
    }

    @Override
    public void getInMyCompanyMsgErr() {

    }
}
