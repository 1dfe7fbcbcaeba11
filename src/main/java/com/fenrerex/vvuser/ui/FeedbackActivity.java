/*
 * Collects a feedback message with a type, contact details and up to nine photos, and sends it
 * through FeedbackPresenter. Each photo picked through Boxing is inserted at the front of three
 * parallel lists and uploaded at once with OSSPresenter. uploadImgSuccess then writes the returned
 * URL into that photo's mImgUrls slot. The submit click joins the non-null URLs with commas into
 * the photo field. Deleting a photo is refused while any slot is null, which keeps the lists
 * aligned by index with the positions the uploads were started with.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.FeedbackVo;
import com.fenrerex.vvuser.callback.IFeedbackView;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.FeedbackPresenter;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.utils.dialogutils.MyCustomPopupWindow;
import com.fenrerex.vvuser.view.CustomProgress;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity implements IFeedbackView, IOSSView {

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
    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_wechatno)
    EditText etWechatno;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    /**
     * The grid's data always ends with the "" add-photo cell, so its size is image count + 1.
     * mRealPaths holds the same images without that cell and is what the preview receives.
     * mImgUrls mirrors mRealPaths, holding null for a photo until its upload finishes.
     */
    ArrayList<String> mPaths = new ArrayList<>();
    ArrayList<String> mRealPaths = new ArrayList<>();
    ArrayList<String> mImgUrls = new ArrayList<>();
    /**
     * One request object lasts for the screen's life. Type and source are set in initView and by
     * the popup, and the other fields are set on each submit click.
     */
    FeedbackVo feedbackVo = new FeedbackVo();
    /**
     * Request code passed to Boxing's start and matched in onActivityResult to recognise the
     * picker's result.
     */
    private static final int CHOOSE_IMG = 133;
    FeedbackPresenter presenter;
    CommonAdapter<String> adapter;
    BoxingConfig singleCropImgConfig;
    OSSPresenter ossPresenter;
    CustomProgress progress;
    private int uploadCount = 0;
    ArrayList<String> types = new ArrayList<>();
    MyCustomPopupWindow feedbackPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // bind has to run before initView, because initView uses the bound view fields straight
        // away.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        progress = new CustomProgress(this);
        ossPresenter = new OSSPresenter(this);
        ossPresenter.setIossView(this);
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);
        // Trailing placeholder entry used for the "add photo" cell
        mPaths.add("");
        presenter = new FeedbackPresenter(this);
        presenter.setiFeedbackView(this);
        tvType.setText("付费业务");
        feedbackVo.setType("付费业务");
        feedbackVo.setSource(0);
        types.add("付费业务");
        types.add("账号相关");
        types.add("功能障碍");
        types.add("投诉");
        types.add("建议");
        types.add("其他");
        // The popup lists the six labels in types. Its listener gets the chosen index and updates
        // both the shown label and feedbackVo's type from the same entry.
        feedbackPopupWindow = new MyCustomPopupWindow(mContext, "反馈类型", types, -1);
        feedbackPopupWindow.setOnMyCustomPopWindowSaveListener(new MyCustomPopupWindow.OnMyCustomPopWindowSaveListener() {
            @Override
            public void getItem(int pos) {
                tvType.setText(types.get(pos));
                feedbackVo.setType(types.get(pos));
            }
        });
        headTitle.setText("意见反馈");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        // headMore, made visible here, carries the submit click; btnSubmit only receives its
        // label.
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("提交");
        // Name and phone are prefilled from AppData, while the WeChat field starts blank.
        etName.setText(AppData.getInstance().getUserName());
        etPhone.setText(AppData.getInstance().getUserPhone());
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the description is required. If it is empty, a toast is shown and nothing
                // is sent.
                if (StringUtils.isEmpty(etFeedbackContent.getText().toString())) {
                    Toast.makeText(mContext, "请输入问题描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                feedbackVo.setMsg(etFeedbackContent.getText().toString());
                feedbackVo.setUserId(AppData.getInstance().getUserId());
                // Optional contact fields are copied only when non-empty, so clearing one does not
                // overwrite a value copied on an earlier click.
                if (!StringUtils.isEmpty(etName.getText().toString())) {
                    feedbackVo.setUserName(etName.getText().toString());
                }
                if (!StringUtils.isEmpty(etPhone.getText().toString())) {
                    feedbackVo.setUserPhone(etPhone.getText().toString());
                }
                if (!StringUtils.isEmpty(etWechatno.getText().toString())) {
                    feedbackVo.setUserWechat(etWechatno.getText().toString());
                }

                // The photo string is rebuilt on every click. Slots still null because their
                // upload is pending are skipped, and the rest are joined newest first. For
                // example, [null, "u2", "u1"] gives "u2,u1". With no finished upload, photo stays
                // null.
                feedbackVo.setPhoto(null);
                if (!mImgUrls.isEmpty()) {
                    for (String url :
                            mImgUrls) {
                        if (url == null) {
                            continue;
                        }
                        if (StringUtils.isEmpty(feedbackVo.getPhoto())) {
                            feedbackVo.setPhoto(url);
                        } else {
                            feedbackVo.setPhoto(feedbackVo.getPhoto() + "," + url);
                        }
                    }

                }
                presenter.feedback(feedbackVo);
            }
        });
        // A four-column grid whose last cell is always the add-photo placeholder.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given mPaths itself. The code edits mPaths and then calls
        // notifyDataSetChanged to redraw the grid.
        adapter = new CommonAdapter<String>(this, R.layout.item_add_photo, mPaths) {
            @Override
            protected void convert(ViewHolder holder, final String s, final int p) {
                // Every position but the last shows a chosen photo. With two photos the size is 3,
                // so positions 0 and 1 load images and position 2 opens the picker.
                if (p != mPaths.size() - 1) {
                    Glide.with(FeedbackActivity.this).load(s).into((ImageView) holder.getView(R.id.iv_photo));
                    holder.setOnClickListener(R.id.iv_del_photo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only allow deletion once all pending uploads have finished
                            if (!mImgUrls.contains(null)) {
                                // p is the index this cell was drawn with. Photos share index
                                // order across all three lists, so the same p removes the matching
                                // entry from each. notifyDataSetChanged rebinds every cell,
                                // refreshing the captured positions.
                                mPaths.remove(p);
                                Log.d("FeedbackActivity", "mImgUrls.size():" + mImgUrls.size() + "mPaths.size():" + mPaths.size());
                                adapter.notifyDataSetChanged();
                                mRealPaths.remove(p);
                                mImgUrls.remove(p);
                            }
                        }
                    });
                    holder.setOnClickListener(R.id.iv_photo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The preview gets the photo list without the placeholder plus the
                            // tapped index. These line up because the placeholder is always last.
                            startActivity(new Intent(mContext, PreviewBigImageActivity.class)
                                    .putStringArrayListExtra("pics", mRealPaths)
                                    .putExtra("pos", p));
                        }
                    });
                    holder.setVisible(R.id.iv_del_photo, true);
                } else {
                    holder.setVisible(R.id.iv_del_photo, false);
                    holder.setBackgroundRes(R.id.iv_photo, R.color.color_F3F3F3);
                    holder.setImageResource(R.id.iv_photo, R.mipmap.page_icon_more);
                    holder.setOnClickListener(R.id.iv_photo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the picker in single-image mode with a camera tile. The result
                            // comes back to onActivityResult under CHOOSE_IMG.
                            Boxing.of(singleCropImgConfig)
                                    .withIntent(FeedbackActivity.this, BoxingActivity.class)
                                    .start(FeedbackActivity.this, CHOOSE_IMG);
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(adapter);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedbackPopupWindow.show(view);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_IMG) {
            // In single-image mode only medias.get(0) is used. The check below caps photos at
            // nine: with 8 held, mPaths.size() is 9 and 9 - 1 + 1 = 9 < 10 passes. With 9 held the
            // sum is 10 and the toast shows instead.
            final ArrayList<BaseMedia> medias = Boxing.getResult(data);
            // mPaths holds one placeholder entry besides the chosen images
            if (mPaths.size() - 1 + medias.size() < 10) {
                // The new photo goes to index 0 of all three lists, ahead of older photos and so
                // never after the placeholder. Its URL slot starts as null, which blocks deletion
                // until its upload reports back.
                mPaths.add(0, medias.get(0).getPath());
                mRealPaths.add(0, medias.get(0).getPath());
                mImgUrls.add(0, null);
                adapter.notifyDataSetChanged();
                Log.d("FeedbackActivity", "mPaths.size():" + mPaths.size());
                // The value sent with the upload is the photo count after this insert, so the
                // third photo sends 3. Unlike an index, this count stays fixed as later photos
                // push the photo toward the end.
                ossPresenter.uploadImg(medias.get(0).getPath(), mPaths.size() - 1);
            } else {
                ToastUtils.show("最多上传9张图片");
            }

        }
    }

    /**
     * Closes the screen once the feedback is accepted, discarding the form and photo lists.
     */
    @Override
    public void FeedbackSuc(Object t) {
        ToastUtils.show("反馈提交成功");
        finish();
    }

    /**
     * Treats position as the count given to uploadImg and turns it back into the photo's current
     * index, mRealPaths.size() - position. For example, a photo sent as 1, followed by a second
     * photo (size 2), sits at 2 - 1 = 1. This holds because no photo can be deleted while an
     * upload is pending.
     */
    @Override
    public void uploadImgSuccess(String url, int position) {
        // The URL replaces the null slot of its photo. Deletion stays blocked until no slot is
        // null.
        mImgUrls.set(mRealPaths.size() - position, url);
        Log.d("FeedbackActivity", "mImgUrls.size():" + mImgUrls.size());
    }

    @Override
    public void uploadImgError() {

    }
}
