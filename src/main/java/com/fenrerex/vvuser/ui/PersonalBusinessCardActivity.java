/*
 * Shows a business card: the signed-in user's own card or, when an int extra userId is passed,
 * another member's card with their remark, tags, extra phones and note. onCreate binds the views,
 * and initView creates two presenters and registers this activity as their callback view. onResume
 * then requests the card and, for another member, the contact-book details; the results arrive in
 * getMyEmployeeCardSuc and getBookEmployeeCardSuc, which fill the views. userId, which is -1 for
 * the own card, picks the title, the popup variant, the target of the edit action and the id in
 * the share link.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.BusinessCard;
import com.fenrerex.vvuser.bean.Contact;
import com.fenrerex.vvuser.bean.ContactBook;
import com.fenrerex.vvuser.bean.EmployeeCard;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IGetContactBookView;
import com.fenrerex.vvuser.callback.IGetEmployeeCardView;
import com.fenrerex.vvuser.callback.IUserBookIView;
import com.fenrerex.vvuser.presenter.InMyPersenter;
import com.fenrerex.vvuser.presenter.UsersBookPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.webp.WebViewActivity;
import com.fenrerex.vvuser.widget.CircleTextImageView;
import com.fenrerex.vvuser.widget.CodePopup;
import com.fenrerex.vvuser.widget.SharePopup;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Most callbacks of these interfaces are left empty. Only card loading, contact-book loading and
 * member insertion change this screen.
 */
public class PersonalBusinessCardActivity extends BaseActivity implements IGetEmployeeCardView, SharePopup.onCallBack, IGetContactBookView, IUserBookIView {


    private int width, height;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.civ_imageView_logo)
    CircleImageView civImageViewLogo;
    @BindView(R.id.civ_imageView_nologo)
    CircleTextImageView civImageViewNologo;
    @BindView(R.id.fl_logo)
    FrameLayout flLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.relativeLayout2)
    RelativeLayout relativeLayout2;
    @BindView(R.id.iv_tdc)
    ImageView ivTdc;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_telephone)
    TextView tvTelephone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_cname)
    TextView tvCname;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rv_phones)
    RecyclerView rvPhones;
    @BindView(R.id.et_description)
    TextView etDescription;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Created on the first tap of the more icon and reused afterwards, so its variant is fixed by
     * the userId seen at that first tap.
     */
    SharePopup sharePopup;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_business_card);
        // Binding has to come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen, so the card is reloaded after
        // BusinessCardForSaveActivity or SetTagRemarkActivity closes. For another member both the
        // card and the contact-book entry are requested. For the own card only the card is
        // requested, and the member-only sections are hidden.
        if (userId != -1) {
            headTitle.setText("个人名片");
            // userId + "" turns the int into the String the presenter takes, and the own-card
            // branch passes null in its place.
            persenter.getMyEmployeeCard(AppData.getInstance().getUserId(), userId + "");
            tvRemark.setVisibility(View.VISIBLE);
            // Integer.parseInt requires the stored user id to be numeric text, and anything else
            // throws NumberFormatException here.
            usersBookPresenter.getBookEmployeeCard(Integer.parseInt(AppData.getInstance().getUserId()), userId);
        } else {
            llMoreInfo.setVisibility(View.GONE);
            tvTag.setVisibility(View.GONE);
            headTitle.setText("我的名片");
            persenter.getMyEmployeeCard(AppData.getInstance().getUserId(), null);
        }
    }

    /**
     * The member whose card is shown, read from the intent extra. When the extra is absent the
     * default -1 selects the signed-in user's own card.
     */
    int userId;

    public void initView() {
        // This is set during onCreate, and the lifecycle calls onResume after onCreate, so the
        // branch in onResume sees this value.
        userId = getIntent().getIntExtra("userId", -1);

        headMore.setVisibility(View.VISIBLE);
        ivMore.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        // Both presenters take this activity as their view, and the setters register it for the
        // specific callback interfaces this screen handles.
        usersBookPresenter = new UsersBookPresenter(this);
        persenter = new InMyPersenter(this);
        persenter.setiGetEmployeeCardView(this);
        usersBookPresenter.setiGetContactBookView(this);
        usersBookPresenter.setiUserBookIView(this);
        // This replaces the debounced listener set during binding, so taps on head_back reach
        // onBackClick and not onViewClicked.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });


        rvPhones.setLayoutManager(new LinearLayoutManager(mContext));
        rvPhones.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // The adapter keeps a reference to phones, so getBookEmployeeCardSuc refills that same
        // list in place and then calls notifyDataSetChanged.
        adapter = new CommonAdapter<String>(mContext, R.layout.item_contact_phone, phones) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Only the first row shows its label view, so phones [a, b] show the label beside
                // a and not beside b.
                holder.setVisible(R.id.tv_tip, position == 0)
                        .setText(R.id.tv_phone, s);
            }
        };
        rvPhones.setAdapter(adapter);
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {

            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                // No success toast is shown for WEIXIN or WEIXIN_CIRCLE, while every other
                // platform result shows one.
                if (media == SHARE_MEDIA.WEIXIN) {
                    return;
                } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    return;
                }
                Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA media) {

            }
        };

    }

    /**
     * Stores the card for onEditClick and fills the name, company, code, contact and photo views
     * from its employee card. The job line is written only when the department is non-empty, as in
     * Sales-Manager, and otherwise keeps its earlier text.
     */
    @Override
    public void getMyEmployeeCardSuc(final BusinessCard businessCard) {
        this.businessCard = businessCard;
        EmployeeCard employeeCard = businessCard.getEmployeeCard();
        tvName.setText(employeeCard.getTitle());
        tvCname.setText(employeeCard.getName());
        tvCode.setText("Acme企业码: " + employeeCard.getSerialNo());
        // The click reads the final parameter captured here, so it uses the card from this
        // response.
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("url", "http://vip.company.example/erp/card?authkey=" + businessCard.getEmployeeCard().getCompanyId()));
            }
        });
        tvEmail.setText(employeeCard.getEmail());
        tvPhone.setText(employeeCard.getWorkMobole());
        tvTelephone.setText(employeeCard.getWorkPhone());
        if (!StringUtils.isEmpty(employeeCard.getDepart())) {
            tvJob.setText(employeeCard.getDepart() + "-" + employeeCard.getJob());
        }
        ImageManager.glideLoad(mContext, employeeCard.getPhoto(), civImageViewLogo);
        ivTdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code popup is built on the first tap and reused on later taps.
                if (codePopup == null)
                    codePopup = new CodePopup(mContext, "https://vip.company.example/mineCard?userId=" + AppData.getInstance().getUserId());
                codePopup.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            }
        });

        // For another member whose getGetBookCount is 0, the remark and extra info are hidden and
        // the add button inserts the member, after which insertMemberSuc closes the screen.
        // Nothing is reset here when the count is non-zero.
        if (userId != -1 && businessCard.getGetBookCount() == 0) {
            llMoreInfo.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            btnAdd.setVisibility(View.VISIBLE);
            btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    usersBookPresenter.insertMember(AppData.getInstance().getUserId(), userId + "");
                }
            });
        }


    }

    CodePopup codePopup;

    @Override
    public void getMyEmployeeCardErr() {

    }

    InMyPersenter persenter;

    @OnClick({R.id.head_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                break;
            case R.id.iv_more:
                // The own-card screen passes an extra button label to the popup, and another
                // member's card uses the plain constructor.
                if (sharePopup == null) {
                    if (userId != -1) {
                        sharePopup = new SharePopup(mContext);

                    } else {
                        sharePopup = new SharePopup(mContext, "保存");
                    }
                    sharePopup.setOnCallBack(this);
                }
                sharePopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

                break;
        }
    }

    /**
     * Called back from the share popup. It opens a share board for three platforms, and picking
     * one shares a web link with a fixed title, the logo as thumbnail and a description, reporting
     * the outcome to umShareListener.
     */
    @Override
    public void onShareClick() {
        UMImage image = new UMImage(this, R.drawable.logo);
        // The link is built from userId, or from the signed-in user's id on the own-card screen.
        final UMWeb web = new UMWeb("https://vip.company.example/mineCard?userId=" + (userId == -1 ? AppData.getInstance().getUserId() : String.valueOf(userId)));
        web.setTitle("个人名片！");//标题
        web.setThumb(image);  //缩略图
        web.setDescription("Acme个人名片");//描述
        new ShareAction(mContext).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.SINA)
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // web is final so that the board callback can capture it and share that
                        // same link object.
                        new ShareAction(mContext).setPlatform(share_media).withMedia(web).setCallback(umShareListener)
                                .share();
                    }
                }).open();
    }

    UMShareListener umShareListener;

    @Override
    public void onEditClick() {
        // On the own card this opens the save screen with the last loaded card. On another
        // member's card it opens tag and remark editing keyed by memberId.
        if (userId == -1)
            startActivity(new Intent(mContext, BusinessCardForSaveActivity.class).putExtra("businessCard", businessCard));
        else
            startActivity(new Intent(mContext, SetTagRemarkActivity.class).putExtra("memberId", userId));
    }


    UsersBookPresenter usersBookPresenter;

    @Override
    public void getBookEmployeeCardSuc(ContactBook contactBook) {
        // Fills the remark, tags, extra phones and note. A null book leaves all of these views
        // unchanged.
        if (contactBook != null) {
            StringBuilder sb = new StringBuilder("");

            tvRemark.setText(contactBook.getUserLableMemberDetail().getRemark());
            List<String> names = contactBook.getUserLabelName();
            if (!names.isEmpty()) {
                for (String string : names) {
                    // Tags are joined with commas, so [a, b, c] gives a,b,c. Because the test is
                    // on sb being empty, an empty first tag lets the next tag start without a
                    // leading comma.
                    if (StringUtils.isEmpty(sb.toString())) {
                        sb.append(string);
                    } else {
                        sb.append("," + string);
                    }
                }
            }
            tvTag.setText(sb.toString());
            // The phone string is split on commas into rows, so 1,2 gives two rows. When the
            // string is empty, the previous list is kept.
            if (!StringUtils.isEmpty(contactBook.getUserLableMemberDetail().getPhone())) {
                phones.clear();
                phones.addAll(Arrays.asList(contactBook.getUserLableMemberDetail().getPhone().split(",")));
                adapter.notifyDataSetChanged();
            }
            etDescription.setText(contactBook.getUserLableMemberDetail().getNote());
        }
    }

    @Override
    public void getBookEmployeeCardErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(Object o) {

    }

    CommonAdapter<String> adapter;
    /**
     * This is the list the adapter reads, and getBookEmployeeCardSuc replaces its contents in
     * place.
     */
    List<String> phones = new ArrayList<>();

    @Override
    public void insertMemberSuc(Object json) {
        Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
        // After a successful insert the screen finishes and returns to the previous one.
        finish();
    }

    @Override
    public void insertMemberErr() {

    }

    @Override
    public void listUserMemberSuc(List<Contact> contacts) {

    }

    @Override
    public void listUserMemberErr() {

    }

    @Override
    public void listLabelSuc(List<Label> labels) {

    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void insertLabelSuc(Object json) {

    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void deleteLabelSuc(Object json) {

    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> contacts) {

    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void listLabelNameSuc(Object json) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object json) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    BusinessCard businessCard;

    @Override
    public void isExistLabelSuc(Object o) {

    }

    @Override
    public void isExistLabelErr() {

    }
}
