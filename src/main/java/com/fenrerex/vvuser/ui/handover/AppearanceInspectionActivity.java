/*
 * Shows ten photo slots and ten free-text scratch fields, seeds each from an intent extra, lets
 * the user replace a photo by picking and uploading one, and returns every value to the caller.
 * onCreate binds the views and calls initData, which copies the extras into fields, shows existing
 * pictures and builds the picker config. onViewClicked either saves or starts the picker with the
 * slot's own request code. onActivityResult uses that code to find the slot, shows the local file
 * and starts an upload whose result later overwrites the slot's string. The save branch reads the
 * twenty pic and scratch fields into the result intent.
 */
package com.fenrerex.vvuser.ui.handover;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.presenter.UploadManagerPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.utils.upload.ImageData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen state lives in the twenty String fields below; the bound views only display it, and the
 * scratch fields are refreshed from their EditTexts just before saving.
 */
public class AppearanceInspectionActivity extends CheckPermissionsActivity {
    /**
     * The ViewBinder looks this view up by a literal id, and it gets no click handler.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    /**
     * Made visible in onCreate; a tap on it saves, the same as bt_submit.
     */
    @BindView(R.id.head_more)
    LinearLayout headMore;
    /**
     * Each photo slot has a picture view that shows the current image and an Upload view that
     * starts the picker. Only the Upload view has a case in onViewClicked, so taps on the picture
     * view do nothing.
     */
    @BindView(R.id.ivZccs)
    ImageView ivZccs;
    @BindView(R.id.ivZccsUpload)
    ImageView ivZccsUpload;
    @BindView(R.id.ivYccs)
    ImageView ivYccs;
    @BindView(R.id.ivYccsUpload)
    ImageView ivYccsUpload;
    @BindView(R.id.ivCt)
    ImageView ivCt;
    @BindView(R.id.ivCtUpload)
    ImageView ivCtUpload;
    @BindView(R.id.ivCw)
    ImageView ivCw;
    @BindView(R.id.ivCwUpload)
    ImageView ivCwUpload;
    @BindView(R.id.ivCd)
    ImageView ivCd;
    @BindView(R.id.ivCdUpload)
    ImageView ivCdUpload;
    @BindView(R.id.ivQztl)
    ImageView ivQztl;
    @BindView(R.id.ivQztlUpload)
    ImageView ivQztlUpload;
    @BindView(R.id.ivQytl)
    ImageView ivQytl;
    @BindView(R.id.ivQytlUpload)
    ImageView ivQytlUpload;
    @BindView(R.id.ivHztl)
    ImageView ivHztl;
    @BindView(R.id.ivHztlUpload)
    ImageView ivHztlUpload;
    @BindView(R.id.ivHytl)
    ImageView ivHytl;
    @BindView(R.id.ivHytlUpload)
    ImageView ivHytlUpload;
    @BindView(R.id.ivBytl)
    ImageView ivBytl;
    @BindView(R.id.ivBytlUpload)
    ImageView ivBytlUpload;
    @BindView(R.id.bt_submit)
    TextView btSubmit;


    private int type;
    private List<ImageData> mImageDatas = new ArrayList<>();
    Uri destUri;
    /**
     * Built once in initData and reused for every picker launch, so all ten slots pick with the
     * same single-image settings.
     */
    BoxingConfig singleCropImgConfig;
    /**
     * Filled from BoxingFileHelper.getCacheDir in initData; every picker launch checks it and
     * shows a storage message instead when it is empty.
     */
    String cachePath;
    SharedPreferencesUtil util;

    /*图片选择的请求码*/
    private static final int PICBODYEND = 134;
    /**
     * The request codes tie a picker result back to its slot, so they must stay distinct:
     * onActivityResult chooses which field and view to update from this number alone. For example,
     * a tap on ivZccsUpload starts the picker with 136, and a result with 136 updates picBodyLeft
     * and ivZccs.
     */
    private static final int PICBODYFRONT = 135;
    private static final int PICBODYLEFT = 136;
    private static final int PICBODYRIGHT = 137;
    private static final int PICBODYUPON = 138;
    private static final int PICWHEELLEFTBACK = 139;
    private static final int PICWHEELLEFTFRONT = 140;
    private static final int PICWHEELRIGHTBACK = 141;
    private static final int PICWHEELRIGHTFRONT = 142;
    private static final int PICWHELLSPACE = 143;

    /**
     * Each holds its slot's picture as a string. First it is the value of the incoming extra, then
     * the local file path right after a pick, then the string returned by the upload once onNext
     * runs. Whatever the field holds when the user saves is sent back.
     */
    private String picBodyEnd;
    private String picBodyFront;
    private String picBodyLeft;
    private String picBodyRight;
    private String picBodyUpon;
    private String picWheelLeftBack;
    private String picWheelLeftFront;
    private String picWheelRightBack;
    private String picWheelRightFront;
    private String picWheelSpace;
    /*刮痕信息*/
    @BindView(R.id.tv_scratchBodyLeft)
    EditText tvScratchBodyLeft;
    @BindView(R.id.tv_scratchBodyRight)
    EditText tvScratchBodyRight;
    @BindView(R.id.tv_scratchBodyFront)
    EditText tvScratchBodyFront;
    @BindView(R.id.tv_scratchBodyEnd)
    EditText tvScratchBodyEnd;
    @BindView(R.id.tv_scratchBodyUpon)
    EditText tvScratchBodyUpon;
    @BindView(R.id.tv_scratchWheelLeftFront)
    EditText tvScratchWheelLeftFront;
    @BindView(R.id.tv_scratchWheelRightFront)
    EditText tvScratchWheelRightFront;
    @BindView(R.id.tv_scratchWheelLeftBack)
    EditText tvScratchWheelLeftBack;
    @BindView(R.id.tv_scratchWheelRightBack)
    EditText tvScratchWheelRightBack;
    @BindView(R.id.tv_scratchWheelSpare)
    EditText tvScratchWheelSpare;

    /**
     * Copies of the scratch texts: seeded from the extras, shown in the EditTexts, and overwritten
     * from the EditTexts in the save branch, so edits made on screen win.
     */
    private String scratchBodyEnd;
    private String scratchBodyFront;
    private String scratchBodyLeft;
    private String scratchBodyRight;
    private String scratchBodyUpon;
    private String scratchWheelLeftBack;
    private String scratchWheelLeftFront;
    private String scratchWheelRightBack;
    private String scratchWheelRightFront;
    private String scratchWheelSpare;

    private String upLoadType;
    /**
     * Created in onCreate before initData, so it exists by the time any picker result arrives.
     */
    UploadManagerPresenter uploadManagerPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout must be set before ButterKnife.bind finds the views, and
        // bind must run before initData writes into the EditTexts and image views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appearance_inspection);
        ButterKnife.bind(this);
        uploadManagerPresenter = new UploadManagerPresenter(this);
        // head_more is shown so it can act as a save control alongside bt_submit.
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("保存");
        ViewUtils.setHeadTitleMore(this, "外观检查", true);
        util = new SharedPreferencesUtil(this);
        initData();
    }

    /**
     * Reads all twenty extras under the same keys the save branch writes, so a caller can pass a
     * previous result back in to reopen the screen with its values. A missing extra yields null:
     * the EditText then shows empty text, and the matching picture view is left as the layout drew
     * it.
     */
    public void initData() {
        picBodyEnd = getIntent().getStringExtra("picBodyEnd");
        picBodyFront = getIntent().getStringExtra("picBodyFront");
        picBodyLeft = getIntent().getStringExtra("picBodyLeft");
        picBodyRight = getIntent().getStringExtra("picBodyRight");
        picBodyUpon = getIntent().getStringExtra("picBodyUpon");
        picWheelLeftBack = getIntent().getStringExtra("picWheelLeftBack");
        picWheelLeftFront = getIntent().getStringExtra("picWheelLeftFront");
        picWheelRightBack = getIntent().getStringExtra("picWheelRightBack");
        picWheelRightFront = getIntent().getStringExtra("picWheelRightFront");
        picWheelSpace = getIntent().getStringExtra("picWheelSpace");

        scratchBodyEnd = getIntent().getStringExtra("scratchBodyEnd");
        scratchBodyFront = getIntent().getStringExtra("scratchBodyFront");
        scratchBodyLeft = getIntent().getStringExtra("scratchBodyLeft");
        scratchBodyRight = getIntent().getStringExtra("scratchBodyRight");
        scratchBodyUpon = getIntent().getStringExtra("scratchBodyUpon");
        scratchWheelLeftBack = getIntent().getStringExtra("scratchWheelLeftBack");
        scratchWheelLeftFront = getIntent().getStringExtra("scratchWheelLeftFront");
        scratchWheelRightBack = getIntent().getStringExtra("scratchWheelRightBack");
        scratchWheelRightFront = getIntent().getStringExtra("scratchWheelRightFront");
        scratchWheelSpare = getIntent().getStringExtra("scratchWheelSpare");
        tvScratchBodyEnd.setText(scratchBodyEnd);
        tvScratchBodyFront.setText(scratchBodyFront);
        tvScratchBodyLeft.setText(scratchBodyLeft);
        tvScratchBodyRight.setText(scratchBodyRight);
        tvScratchBodyUpon.setText(scratchBodyUpon);
        tvScratchWheelLeftBack.setText(scratchWheelLeftBack);
        tvScratchWheelLeftFront.setText(scratchWheelLeftFront);
        tvScratchWheelRightBack.setText(scratchWheelRightBack);
        tvScratchWheelRightFront.setText(scratchWheelRightFront);
        tvScratchWheelSpare.setText(scratchWheelSpare);

        cachePath = BoxingFileHelper.getCacheDir(this);
        // The slots map to views as follows, and the upload cases and onActivityResult repeat this
        // mapping. Body slots: End on ivCw, Front on ivCt, Left on ivZccs, Right on ivYccs, Upon
        // on ivCd. Wheel slots: LeftBack on ivHztl, LeftFront on ivQztl, RightBack on ivHytl,
        // RightFront on ivQytl, Space on ivBytl. Changing a pairing means changing it in all three
        // places.
        if (!StrUtil.isEmpty(picBodyEnd)) {
            ImageManager.glideLoad(this, picBodyEnd, ivCw);
        }
        if (!StrUtil.isEmpty(picBodyFront)) {
            ImageManager.glideLoad(this, picBodyFront, ivCt);
        }
        if (!StrUtil.isEmpty(picBodyLeft)) {
            ImageManager.glideLoad(this, picBodyLeft, ivZccs);
        }
        if (!StrUtil.isEmpty(picBodyRight)) {
            ImageManager.glideLoad(this, picBodyRight, ivYccs);
        }
        if (!StrUtil.isEmpty(picBodyUpon)) {
            ImageManager.glideLoad(this, picBodyUpon, ivCd);
        }
        if (!StrUtil.isEmpty(picWheelLeftBack)) {
            ImageManager.glideLoad(this, picWheelLeftBack, ivHztl);
        }
        if (!StrUtil.isEmpty(picWheelLeftFront)) {
            ImageManager.glideLoad(this, picWheelLeftFront, ivQztl);
        }
        if (!StrUtil.isEmpty(picWheelRightBack)) {
            ImageManager.glideLoad(this, picWheelRightBack, ivHytl);
        }
        if (!StrUtil.isEmpty(picWheelRightFront)) {
            ImageManager.glideLoad(this, picWheelRightFront, ivQytl);
        }
        if (!StrUtil.isEmpty(picWheelSpace)) {
            ImageManager.glideLoad(this, picWheelSpace, ivBytl);
        }

        // A file URI in the cache directory, named by the current time in milliseconds: a time of
        // 12345 gives a last segment of 12345.png. Locale.US keeps the digits ASCII whatever the
        // device language.
        destUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_FILE)
                .appendPath(cachePath)
                .appendPath(String.format(Locale.US, "%s.png", System.currentTimeMillis()))
                .build();
        // Single-image mode, with a camera entry and a placeholder for thumbnails that fail to
        // load. Because each launch returns at most one selection, onActivityResult reads only
        // item 0.
        singleCropImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .needCamera(R.drawable.ic_camera)
                .withMediaPlaceHolderRes(R.drawable.ic_boxing_broken_image);
    }

    /**
     * Receives every click wired by the ViewBinder and dispatches on the view id.
     */
    @OnClick({R.id.head_more, R.id.ivZccs, R.id.ivZccsUpload, R.id.ivYccs, R.id.ivYccsUpload,
            R.id.ivCt, R.id.ivCtUpload, R.id.ivCw, R.id.ivCwUpload, R.id.ivCd, R.id.ivCdUpload, R.id.ivQztl,
            R.id.ivQztlUpload, R.id.ivQytl, R.id.ivQytlUpload, R.id.ivHztl, R.id.ivHztlUpload, R.id.ivHytl,
            R.id.ivHytlUpload, R.id.ivBytl, R.id.ivBytlUpload, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // head_more and bt_submit share one branch. The scratch texts are read fresh from the
            // EditTexts, all twenty values are put under the keys initData reads, and the screen
            // finishes with RESULT_OK. A photo whose upload has not yet reached onNext is returned
            // as its local file path, and an empty EditText is returned as an empty string rather
            // than null.
            case R.id.head_more:
            case R.id.bt_submit:
                Intent intent = new Intent();
                scratchBodyEnd = tvScratchBodyEnd.getText().toString();
                scratchBodyFront = tvScratchBodyFront.getText().toString();
                scratchBodyLeft = tvScratchBodyLeft.getText().toString();
                scratchBodyRight = tvScratchBodyRight.getText().toString();
                scratchBodyUpon = tvScratchBodyUpon.getText().toString();
                scratchWheelLeftBack = tvScratchWheelLeftBack.getText().toString();
                scratchWheelLeftFront = tvScratchWheelLeftFront.getText().toString();
                scratchWheelRightBack = tvScratchWheelRightBack.getText().toString();
                scratchWheelRightFront = tvScratchWheelRightFront.getText().toString();
                scratchWheelSpare = tvScratchWheelSpare.getText().toString();
                intent.putExtra("picBodyEnd", picBodyEnd).putExtra("picBodyFront", picBodyFront)
                        .putExtra("picBodyLeft", picBodyLeft).putExtra("picBodyRight", picBodyRight)
                        .putExtra("picBodyUpon", picBodyUpon).putExtra("picWheelLeftBack", picWheelLeftBack)
                        .putExtra("picWheelLeftFront", picWheelLeftFront).putExtra("picWheelRightBack", picWheelRightBack)
                        .putExtra("picWheelRightFront", picWheelRightFront).putExtra("picWheelSpace", picWheelSpace)
                        .putExtra("scratchBodyEnd", scratchBodyEnd).putExtra("scratchBodyFront", scratchBodyFront)
                        .putExtra("scratchBodyLeft", scratchBodyLeft).putExtra("scratchBodyRight", scratchBodyRight)
                        .putExtra("scratchBodyUpon", scratchBodyUpon).putExtra("scratchWheelLeftBack", scratchWheelLeftBack)
                        .putExtra("scratchWheelLeftFront", scratchWheelLeftFront).putExtra("scratchWheelRightBack", scratchWheelRightBack)
                        .putExtra("scratchWheelRightFront", scratchWheelRightFront).putExtra("scratchWheelSpare", scratchWheelSpare);
                // setResult must come before finish for the caller to receive the intent.
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Each upload branch stores a number in type, then launches the picker with its slot's
            // request code. If cachePath is empty it shows only the storage message, and no result
            // will come back.
            case R.id.ivZccsUpload:
                type = 1;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICBODYLEFT);
                }
                break;
            case R.id.ivYccsUpload:
                type = 2;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICBODYRIGHT);
                }
                break;
            case R.id.ivCtUpload:
                type = 3;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICBODYFRONT);
                }
                break;

            // ivCwUpload maps to PICBODYEND, matching initData, where picBodyEnd is shown on ivCw.
            case R.id.ivCwUpload:
                type = 4;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICBODYEND);
                }
                break;
            case R.id.ivCdUpload:
                type = 5;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICBODYUPON);
                }
                break;
            // The wheel slots follow the same pattern: the front wheels use ivQztl and ivQytl, and
            // the back wheels use ivHztl and ivHytl.
            case R.id.ivQztlUpload:
                type = 6;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICWHEELLEFTFRONT);
                }
                break;
            case R.id.ivQytlUpload:
                type = 7;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICWHEELRIGHTFRONT);
                }
                break;
            case R.id.ivHztlUpload:
                type = 8;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICWHEELLEFTBACK);
                }
                break;
            case R.id.ivHytlUpload:
                type = 9;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICWHEELRIGHTBACK);
                }
                break;
            // The last slot launches with PICWHELLSPACE and ends up in picWheelSpace, shown on
            // ivBytl.
            case R.id.ivBytlUpload:
                type = 10;
                if (TextUtils.isEmpty(cachePath)) {
                    Toast.makeText(getApplicationContext(), R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
                } else {
                    Boxing.of(singleCropImgConfig).withIntent(this, BoxingActivity.class).start(this, PICWHELLSPACE);
                }
                break;
            // Picture-view ids such as ivZccs reach this default and are ignored.
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled pick leaves the slot's previous string
        // and picture untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // show the picked local image, then replace its path with the uploaded one
            switch (requestCode) {
                // Every case takes the same steps for its slot. It takes item 0, because the
                // picker runs in single-image mode; an empty result list would make get(0) throw.
                // It stores the local path and shows it at once, then uploads it with the argument
                // "211" and the current user id. onNext then swaps the stored path for the
                // upload's result string and leaves the picture view unchanged.
                case PICBODYFRONT:
                    List<BaseMedia> medias = Boxing.getResult(data);
                    String path = medias.get(0).getPath();
                    picBodyFront = path;
                    ImageManager.Load(path, ivCt);
                    uploadManagerPresenter.uploadImg(
                            path,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    // Only a tag and an empty message are logged; the result
                                    // itself is not written to the log.
                                    LogUtils.d("Appearance Uploa", "");
                                    // Overwrites the local path set above; if the upload never
                                    // delivers onNext, the local path is what gets saved.
                                    picBodyFront = result;
                                }
                            });
                    break;
                // Left body slot, request code 136, shown on ivZccs.
                case PICBODYLEFT:
                    List<BaseMedia> medias1 = Boxing.getResult(data);
                    String path1 = medias1.get(0).getPath();
                    picBodyLeft = path1;
                    ImageManager.Load(path1, ivZccs);
                    uploadManagerPresenter.uploadImg(
                            path1,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picBodyLeft = result;
                                }
                            });
                    break;
                // Right body slot, request code 137, shown on ivYccs.
                case PICBODYRIGHT:
                    List<BaseMedia> medias2 = Boxing.getResult(data);
                    String path2 = medias2.get(0).getPath();
                    picBodyRight = path2;
                    ImageManager.Load(path2, ivYccs);
                    uploadManagerPresenter.uploadImg(
                            path2,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picBodyRight = result;
                                }
                            });
                    break;
                // PICBODYEND lands on ivCw, as in initData.
                case PICBODYEND:
                    List<BaseMedia> medias3 = Boxing.getResult(data);
                    String path3 = medias3.get(0).getPath();
                    picBodyEnd = path3;
                    ImageManager.Load(path3, ivCw);
                    uploadManagerPresenter.uploadImg(
                            path3,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picBodyEnd = result;
                                }
                            });
                    break;
                // PICBODYUPON lands on ivCd.
                case PICBODYUPON:
                    List<BaseMedia> medias4 = Boxing.getResult(data);
                    String path4 = medias4.get(0).getPath();
                    picBodyUpon = path4;
                    ImageManager.Load(path4, ivCd);
                    uploadManagerPresenter.uploadImg(
                            path4,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picBodyUpon = result;
                                }
                            });
                    break;
                // Front-left wheel, code 140, lands on ivQztl, matching the ivQztlUpload branch.
                case PICWHEELLEFTFRONT:
                    List<BaseMedia> medias5 = Boxing.getResult(data);
                    String path5 = medias5.get(0).getPath();
                    picWheelLeftFront = path5;
                    ImageManager.Load(path5, ivQztl);
                    uploadManagerPresenter.uploadImg(
                            path5,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picWheelLeftFront = result;
                                }
                            });
                    break;
                case PICWHEELRIGHTFRONT:
                    List<BaseMedia> medias6 = Boxing.getResult(data);
                    String path6 = medias6.get(0).getPath();
                    picWheelRightFront = path6;
                    ImageManager.Load(path6, ivQytl);
                    uploadManagerPresenter.uploadImg(
                            path6,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picWheelRightFront = result;
                                }
                            });
                    break;
                // Back-left wheel, code 139, lands on ivHztl.
                case PICWHEELLEFTBACK:
                    List<BaseMedia> medias7 = Boxing.getResult(data);
                    String path7 = medias7.get(0).getPath();
                    picWheelLeftBack = path7;
                    ImageManager.Load(path7, ivHztl);
                    uploadManagerPresenter.uploadImg(
                            path7,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picWheelLeftBack = result;
                                }
                            });
                    break;
                case PICWHEELRIGHTBACK:
                    List<BaseMedia> medias8 = Boxing.getResult(data);
                    String path8 = medias8.get(0).getPath();
                    picWheelRightBack = path8;
                    ImageManager.Load(path8, ivHytl);
                    uploadManagerPresenter.uploadImg(
                            path8,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picWheelRightBack = result;
                                }
                            });
                    break;
                // PICWHELLSPACE updates picWheelSpace, which the save branch returns under the key
                // picWheelSpace.
                case PICWHELLSPACE:
                    List<BaseMedia> medias9 = Boxing.getResult(data);
                    String path9 = medias9.get(0).getPath();
                    picWheelSpace = path9;
                    ImageManager.Load(path9, ivBytl);
                    uploadManagerPresenter.uploadImg(
                            path9,
                            "211",
                            AppData.getInstance().getUserId(), new ProgressSubscriber<String>(AppearanceInspectionActivity.this, true) {
                                @Override
                                public void onNext(String result) {
                                    LogUtils.d("Appearance Uploa", "");
                                    picWheelSpace = result;
                                }
                            });
                    break;
                // Codes outside 134 to 143 fall here, including results meant for the parent
                // class, which super.onActivityResult has already handled.
                default:
                    break;
            }
        }
    }
}
