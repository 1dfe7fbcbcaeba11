/*
 * Collects either three driver-licence photos or two ID-card photos, watermarks and uploads each
 * one, and hands the resulting URLs back to the caller. initView reads the IMG extra (1 licence, 2
 * ID card, 0 closes) and seeds uris or uris2 from preloaded URLs. Tapping an upload area stores a
 * slot 0–4 in PHOTO_VIEW_ID and opens a camera/gallery dialog. onActivityResult turns the result
 * into a file, downsamples it, overlays a tiled text watermark, saves it and passes it with the
 * slot to OSSPresenter. uploadImgSuccess writes the URL into the slot's entry, and the edit button
 * returns the entries once all are set.
 */
package com.fenrerex.vvuser.view.driver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.callback.IOSSView;
import com.fenrerex.vvuser.presenter.OSSPresenter;
import com.fenrerex.vvuser.utils.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements IOSSView so the presenter created in onCreate can report finished uploads back
 * through uploadImgSuccess.
 */
public class CerDriverImgActivity extends BaseActivity implements IOSSView {

    @BindView(R.id.iv_id_card_a_under)
    ImageView ivIdCardAUnder;
    @BindView(R.id.iv_id_card_a)
    ImageView ivIdCardA;
    @BindView(R.id.rl_id_card_a)
    RelativeLayout rlIdCardA;
    @BindView(R.id.iv_id_card_b_under)
    ImageView ivIdCardBUnder;
    @BindView(R.id.iv_id_card_br)
    ImageView ivIdCardBr;
    @BindView(R.id.rl_id_card_b)
    RelativeLayout rlIdCardB;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.tv_cer_driver)
    TextView tvCerDriver;
    @BindView(R.id.tv_cer_idcard)
    TextView tvCerIdcard;
    @BindView(R.id.ll_driver)
    LinearLayout llDriver;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;
    @BindView(R.id.iv_upload_dricer_face_f)
    ImageView ivUploadDricerFaceF;
    @BindView(R.id.iv_upload_dricer_face_b)
    ImageView ivUploadDricerFaceB;
    @BindView(R.id.iv_upload_dricer_man)
    ImageView ivUploadDricerMan;
    @BindView(R.id.iv_face_f_under)
    ImageView ivFaceFUnder;
    @BindView(R.id.iv_man_under)
    ImageView ivManUnder;
    @BindView(R.id.iv_face_b_under)
    ImageView ivFaceBUnder;
    @BindView(R.id.rl_upload_img_driver_facef)
    RelativeLayout rlUploadImgDriverFacef;
    @BindView(R.id.rl_upload_img_driver_faceb)
    RelativeLayout rlUploadImgDriverFaceb;
    @BindView(R.id.rl_upload_img_driver_man)
    RelativeLayout rlUploadImgDriverMan;
    @BindView(2131296719)
    ImageView ivBack;


    /**
     * Output location handed to the camera: a file Uri below API 24, a MediaStore content Uri from
     * 24 on. It is also overwritten with each camera or gallery result.
     */
    private Uri imageUri;
    /**
     * Driver-licence URLs by slot: 0 back (faceb), 1 front (facef), 2 hand-held photo. All three
     * must be non-null before the edit button returns them.
     */
    String[] uris = new String[3];
    /**
     * ID-card URLs: index 0 is side A and index 1 is side B, filled from slots 3 and 4.
     */
    String[] uris2 = new String[2];
    /**
     * Static and reassigned on each camera launch when storage is mounted; it names the
     * timestamped file the camera is asked to write.
     */
    public static File tempFile;
    /**
     * Request codes matched in onActivityResult; they only need to differ from each other.
     */
    public static final int DRIVER_CAMERA = 1;//拍照
    public static final int DRIVER_GALLERY = 3;//打开相册

    String[] ling_shi_image = new String[5];

    OSSPresenter ossPresenter;
    /**
     * Slot the next upload belongs to, 0–4. It is set on each area tap and read when a photo comes
     * back, so the last area tapped decides where the result lands.
     */
    private int PHOTO_VIEW_ID = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cer_driver_img);
        // Binding must come before initView, which writes to the bound text and image views.
        ButterKnife.bind(this);
        initView();
        Log.i(mContext.getClass().getName(), "oncreate");
        //启动OSS
        ossPresenter = new OSSPresenter(this);
        //回调接口
        ossPresenter.setIossView(this);
    }

    //设置页面各TEXT颜色
    private void initColorText() {
        //驾驶证认证
        SpannableStringBuilder builder = new SpannableStringBuilder("注意：请上传【中华人民共和国机动车驾驶证】和【中华人民共和国机动车驾驶证副页】以及手持驾驶证照片，需清晰并真实有效。");
        // Span ends are exclusive character offsets into the literal above. 6–21 covers the first
        // bracketed name including both brackets, 22–39 the second, 41–46 the hand-held licence
        // phrase and 49–57 the clarity requirement. Editing the message means recounting these
        // offsets.
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF4040"));
        // CharacterStyle.wrap gives each range its own span object; setting the same span object
        // twice would move it rather than add a second range.
        builder.setSpan(CharacterStyle.wrap(redSpan), 6, 21, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(CharacterStyle.wrap(redSpan), 22, 39, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(CharacterStyle.wrap(redSpan), 41, 46, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(CharacterStyle.wrap(redSpan), 49, 57, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCerDriver.setText(builder);

        //身份证认证
        SpannableStringBuilder builder1 = new SpannableStringBuilder("注意：请上传【中华人民共和国居民身份证】的【正面】和【背面】照片，需清晰并真实有效。");
        ForegroundColorSpan redSpan1 = new ForegroundColorSpan(Color.parseColor("#FF4040"));
        // Same scheme for the ID-card text: 6–20 the bracketed card name, 21–25 and 26–30 the
        // front and back tags, 33–41 the requirement.
        builder1.setSpan(CharacterStyle.wrap(redSpan1), 6, 20, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(CharacterStyle.wrap(redSpan1), 21, 25, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(CharacterStyle.wrap(redSpan1), 26, 30, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder1.setSpan(CharacterStyle.wrap(redSpan1), 33, 41, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvCerIdcard.setText(builder1);
    }

    @OnClick({2131296719, R.id.btn_edit})
    public void onViewClicked(View view) {
        // The intent is only filled and used on the edit-button path.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_edit:
                // Mode comes from the same IMG extra initView used, so the check matches the block
                // left visible.
                switch (getIntent().getIntExtra("IMG", 0)) {
                    case 1:
                        //驾驶证认证
                        if (uris[0] == null || uris[1] == null || uris[2] == null) {
                            //还有图片未上传
                            ToastUtils.show(mContext, "还有图片未选择");
                        } else {
                            //跳转回原来页面,并传值
                            String[] ling_shi_images = new String[]{uris[0], uris[1], uris[2]};
                            Log.i("选择一：", "" + ling_shi_images[0]);
                            Log.i("选择二：", "" + ling_shi_images[1]);
                            Log.i("选择三：", "" + ling_shi_images[2]);
                            // IMG_CODE is put as a String, so the receiver reads it with
                            // getStringExtra; IMG_LIST is a String array in slot order 0, 1, 2.
                            intent.putExtra("IMG_CODE", "1");
                            intent.putExtra("IMG_LIST", ling_shi_images);
                            // The result reaches the previous activity only if it started this one
                            // for a result.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case 2:
                        //身份证认证
                        int z = 1;
                        for (String a :
                                uris2) {
                            Log.i("第" + z + "张图为", "" + a);
                            z++;
                        }
                        //跳转回原来页面,并传值
                        if (uris2[0] == null || uris2[1] == null) {
                            //还有图片未上传
                            ToastUtils.show(mContext, "还有图片未选择");
                        } else {
                            Log.i("图片集合长度为：", "" + uris2.length);
                            // Side A then side B, matching uris2 order and the IMG_ID_1/IMG_ID_2
                            // extras.
                            String[] list = new String[]{uris2[0], uris2[1]};
                            intent.putExtra("IMG_CODE", "2");
                            intent.putExtra("IMG_LIST", list);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.rl_upload_img_driver_faceb,
            R.id.rl_upload_img_driver_facef,
            R.id.rl_upload_img_driver_man})
    public void onViewClicked2(View view) {
        switch (view.getId()) {
            //驾驶证正面
            case R.id.rl_upload_img_driver_facef:
                // The slot is assigned after showImgSelected returns, but show() does not block,
                // so it is already in place before the user can pick a source.
                showImgSelected();
                // facef maps to 1 and faceb to 0, matching the uris indexes and the preview views
                // updated in uploadImgSuccess.
                PHOTO_VIEW_ID = 1;
                break;
            //驾驶证反面
            case R.id.rl_upload_img_driver_faceb:
                Log.i(mContext.getClass().getName(), "点击了图片上传");
                showImgSelected();
                PHOTO_VIEW_ID = 0;
                break;
            //手持驾驶证照片
            case R.id.rl_upload_img_driver_man:
                showImgSelected();
                PHOTO_VIEW_ID = 2;
                break;
        }
    }

    @OnClick({R.id.rl_id_card_a, R.id.rl_id_card_b})
    public void onViewClicked3(View view) {
        switch (view.getId()) {
            //身份证正面
            case R.id.rl_id_card_a:
                showImgSelected();
                // Slots 3 and 4 land in uris2[0] and uris2[1] when the upload succeeds.
                PHOTO_VIEW_ID = 3;
                break;
            //身份证反面
            case R.id.rl_id_card_b:
                showImgSelected();
                PHOTO_VIEW_ID = 4;
                break;
        }
    }

    /**
     * Shows a dialog built from fast_trade_view with camera, gallery and cancel buttons. A single
     * listener handles all three by id, and each branch dismisses the dialog.
     */
    public void showImgSelected() {
        AlertDialog.Builder builder = new AlertDialog.Builder(CerDriverImgActivity.this);
        View view = View.inflate(this, R.layout.fast_trade_view, null);
        Button openCamera = view.findViewById(R.id.btn_open_camera);
        Button openGallerys = view.findViewById(R.id.btn_open_gallerys);
        Button cancel = view.findViewById(R.id.btn_cancel);
        // The builder is given no content; the inflated view is installed by dialog_window after
        // show().
        final AlertDialog dialog = builder.create();

        dialog.show();
        // Called after show() because AlertDialog installs its own layout when first shown, which
        // would replace a view set earlier.
        dialog_window(view, dialog);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_open_camera:
                        //启动相机
                        Log.i("Cer--->", "打开相机");
                        openCream();
                        dialog.dismiss();
                        break;
                    case R.id.btn_open_gallerys:
                        //启动相册
                        Log.i("Cer--->", "打开相册");
                        openGallery();
                        dialog.dismiss();
                        break;
                    case R.id.btn_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        openCamera.setOnClickListener(listener);
        openGallerys.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    private void dialog_window(View view, Dialog dialog) {
        // Outside taps no longer dismiss, so the buttons or the back key close it. The window is
        // made full width and pinned to the bottom edge.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        Window dialog_window = dialog.getWindow();
        WindowManager.LayoutParams dialog_params = dialog_window.getAttributes();
        dialog_params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog_params.gravity = Gravity.BOTTOM;
        dialog_window.setAttributes(dialog_params);
    }

    //打开相机
    private void openCream() {
        int sdk = Build.VERSION.SDK_INT;
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // When storage is not mounted, tempFile and imageUri keep their previous values and the
        // camera starts with no output location.
        if (hasSdcard()) {
            // One name per second; two files created within the same second share a path.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                    "yyyy_MM_dd_HH_mm_ss");
            String filename = timeStampFormat.format(new Date());
            tempFile = new File(Environment.getExternalStorageDirectory(),
                    filename + ".jpg");
            if (sdk < 24) {
                imageUri = Uri.fromFile(tempFile);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                ContentValues contentValues = new ContentValues(1);
                // DATA records the target file's absolute path for the new MediaStore row.
                contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
                //检查权限
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                imageUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                //将拍照结果保存至imageUri
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            }
        }
        mContext.startActivityForResult(openCameraIntent, CerDriverImgActivity.DRIVER_CAMERA);
    }

    //打开相册
    private void openGallery() {
        Intent openAlbumIntent = new Intent(
                Intent.ACTION_PICK);
        openAlbumIntent.setType("image/*");
        mContext.startActivityForResult(openAlbumIntent, CerDriverImgActivity.DRIVER_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CerDriverImgActivity.DRIVER_CAMERA) {  // 判断requestCode是否是拍照
            if (resultCode == Activity.RESULT_OK) {     // RESULT_OK表示拍照成功
                // Uses a Uri returned by the camera app when there is one, otherwise falls back to
                // imageUri, the location passed as EXTRA_OUTPUT.
                Uri resultUri = (data == null || data.getData() == null) ? imageUri : data.getData();
                Log.i("CerDriverActivity--->", "拍照成功,地址：" + imageUri);
                imageUri = resultUri;
                //加上水印
                Bitmap bitmap_ = combineBitmap(sampleCompress(uriToFile(imageUri, mContext).getPath() ,750, 1000), getMarkTextBitmap(this, "仅限于身份证明使用", 2000, 1500, true));
                //保存到file
                File file_1 = saveBitmapFile(bitmap_);     //带水印的图片存入文件file
                // Null here results from any failure up the chain: the watermark running out of
                // memory, combineBitmap receiving a null, or the JPEG write failing.
                if (file_1 == null) {
                    ToastUtils.show(mContext, "图片保存失败，请检查存储权限");
                    return;
                }
                //调用上传方法
                ossPresenter.uploadImg(file_1, PHOTO_VIEW_ID);
            }
        }

        if (requestCode == CerDriverImgActivity.DRIVER_GALLERY) { // 判断requestCode是否是从相册选择
            if (resultCode == Activity.RESULT_OK) {     // RESULT_OK表示从相册选择了一张照片
                // A null result Intent ends the gallery path without a message.
                if (data != null) {
                    imageUri = data.getData();
                    Log.i("CerDriverActivity--->", "相册成功,Path：" + imageUri);
                    //将选择的图片转路径（用于上传文件）
                    File file = uriToFile(imageUri, mContext);
                    // uriToFile returns null for schemes other than file and content, or when the
                    // provider yields no DATA value.
                    if (file == null) {
                        ToastUtils.show(mContext, "图片读取失败");
                        return;
                    }
                    // The 750x1000 target only bounds the sample factor; the decoded bitmap can
                    // still be larger (see inSampleSizeCalculate).
                    Bitmap bitmap_down = sampleCompress(file.getPath(), 750, 1000);
                    // The 2000x1500 arguments size the watermark square to about 2828 pixels. For
                    // a smaller photo, centring the watermark leaves an overhang that
                    // combineBitmap's canvas clips.
                    Bitmap bitmap_up = getMarkTextBitmap(this, "仅限于身份证明使用", 2000, 1500, true);
                    //加上水印
                    Bitmap _bitmap1 = combineBitmap(bitmap_down, bitmap_up);  //带水印的图片
                    //保存到file
                    File file2 = saveBitmapFile(_bitmap1);     //带水印的图片存入文件file
                    if (file2 == null) {
                        ToastUtils.show(mContext, "图片保存失败，请检查存储权限");
                        return;
                    }
                    //调用上传方法
                    ossPresenter.uploadImg(file2, PHOTO_VIEW_ID);
                }
            }
        }
    }


    //判断SD卡是否可用
    public static boolean hasSdcard() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        //忽略配置变更，不调用父类方法
    }

    //初始化UI
    public void initView() {
        //设置页面各TEXT颜色
        initColorText();
        // A missing IMG extra reads as 0 and closes the screen; 1 hides the ID-card block and 2
        // hides the licence block.
        switch (getIntent().getIntExtra("IMG", 0)) {
            case 0:
                finish();
                break;
            case 1:
                //驾驶证认证
                tvTopTitle.setText(R.string.driver_cer_driver_certification);
                llIdcard.setVisibility(View.GONE);
                String url1 = getIntent().getStringExtra("IMG_CR_1");
                String url2 = getIntent().getStringExtra("IMG_CR_2");
                String url3 = getIntent().getStringExtra("IMG_CR_3");

                // Preloaded URLs count as filled slots, so the edit button can succeed without
                // every photo being uploaded again.
                if (url1 != null) {
                    uris[0] = url1;
                }
                if (url2 != null) {
                    uris[1] = url2;
                }
                if (url3 != null) {
                    uris[2] = url3;
                }
                Log.i("拿到的数据为--->", "" + url1 + "\t" + url2 + "\t" + url3);

                // All three previews are gated on IMG_CR_1 alone; IMG_CR_1 goes to the back-side
                // view, matching uris[0].
                if (getIntent().getStringExtra("IMG_CR_1") != null) {
                    // thumbnail(0.1f) shows a tenth-size version while the full image loads.
                    Glide.with(this).load(getIntent().getStringExtra("IMG_CR_1")).thumbnail(0.1f).into(ivUploadDricerFaceB);
                    ivUploadDricerFaceB.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).load(getIntent().getStringExtra("IMG_CR_2")).thumbnail(0.1f).into(ivUploadDricerFaceF);
                    ivUploadDricerFaceF.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).load(getIntent().getStringExtra("IMG_CR_3")).thumbnail(0.1f).into(ivUploadDricerMan);
                    ivUploadDricerMan.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                break;
            case 2:
                //身份证认证
                tvTopTitle.setText(R.string.driver_cer_id_card_certification);
                llDriver.setVisibility(View.GONE);
                String url21 = getIntent().getStringExtra("IMG_ID_1");
                String url22 = getIntent().getStringExtra("IMG_ID_2");
                if (url21 != null) {
                    uris2[0] = url21;
                }
                if (url22 != null) {
                    uris2[1] = url22;
                }
                Log.i("拿到的数据为--->", "" + url21 + "\t" + url22);
                // For ID cards, the previews are gated on IMG_ID_2 instead.
                if (getIntent().getStringExtra("IMG_ID_2") != null) {
                    Glide.with(this).load(getIntent().getStringExtra("IMG_ID_1")).thumbnail(0.1f).into(ivIdCardA);
                    ivIdCardA.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(this).load(getIntent().getStringExtra("IMG_ID_2")).thumbnail(0.1f).into(ivIdCardBr);
                    ivIdCardBr.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                break;

        }

    }

    //拍照和相册的uri转file
    public static File uriToFile(Uri uri, Context ct) {
        String path = null;
        // For file Uris, the decoded path is looked up in MediaStore by its DATA column. A
        // matching row replaces path with its own DATA value; with no match, the decoded path is
        // kept.
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = ct.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(")
                        .append(MediaStore.Images.ImageColumns.DATA)
                        .append("=")
                        .append("?")
                        .append(")");
                Cursor cur = cr.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.ImageColumns._ID,
                                MediaStore.Images.ImageColumns.DATA},
                        buff.toString(), new String[]{path}, null);
                int index = 0;
                // With several matching rows the last one wins; index ends as that row's _ID, or
                // stays 0 when nothing matched.
                for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                    index = cur.getInt(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns._ID));
                    path = cur.getString(cur
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                }
                cur.close();
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/"
                            + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            // For content Uris, the DATA column supplies a filesystem path. An empty cursor or a
            // provider without that column leaves path null, and the method returns null.
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = ct.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (columnIndex >= 0) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
            if (path != null) {
                return new File(path);
            }
        }
        return null;
    }

    //压缩图片
    private Bitmap sampleCompress(String path, int Width, int Height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Two-pass decode: the first pass fills outWidth and outHeight without allocating pixels,
        // and the second decodes with the sample factor derived from them.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = inSampleSizeCalculate(options, Width, Height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return bitmap;
    }

    /**
     * Returns the larger of the width and height ratios, rounded up, or 1 when the image already
     * fits. For example, 3000x4000 against 750x1000 gives 4. A 2000x1200 image gives max(3, 2) =
     * 3, which the decoder rounds down to a power of two, 2, so the result can exceed the target.
     */
    private int inSampleSizeCalculate(BitmapFactory.Options options, double width, double height) {
        int inSampleSize = 1;
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int i = 0;
        int j = 0;
        if (outWidth > width || outHeight > height) {
            // Dividing by doubles keeps the fraction, so ceil rounds up instead of working on a
            // truncated integer.
            i = (int) Math.ceil(outWidth / width);
            j = (int) Math.ceil(outHeight / height);
            inSampleSize = Math.max(i, j);
        }
        return inSampleSize;
    }


    /**
     * 获得水印图片
     *
     * @param context          上下文对象
     * @param text             水印文本
     * @param backgroundWidth  生成图片宽度
     * @param backgroundHeight 生成图片高度
     * @param isSmall          水印字体大小否为小号
     */
    public static Bitmap getMarkTextBitmap(Context context, String text, int backgroundWidth, int backgroundHeight, boolean isSmall) {
        float textSize;
        float margin;
        // Small mode uses 18sp text and 25dp spacing, otherwise 54sp and 75dp. All are converted
        // with the device's display metrics, so the watermark scales with screen density, not with
        // the photo.
        if (isSmall) {
            /**
             * sp转换为px
             */
            textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 18, context.getResources()
                            .getDisplayMetrics());
            /**
             * dp转换为px
             */
            margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25,
                    context.getResources().getDisplayMetrics());
        } else {
            textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, 54, context.getResources()
                            .getDisplayMetrics());
            margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75,
                    context.getResources().getDisplayMetrics());
        }
        //动态设置生成图片的大小
        int newbackground = 0;
        // The square's side is the longer edge times √2, the diagonal of a square on that edge, so
        // the text grid still spans it after the -45° rotation. 2000x1500 gives √8,000,000 ≈ 2828.
        if (backgroundWidth > backgroundHeight) {
            newbackground = (int) Math.sqrt(backgroundWidth * backgroundWidth * 2);
        } else {
            newbackground = (int) Math.sqrt(backgroundHeight * backgroundHeight * 2);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 初始化画笔
        Rect textBounds = new Rect(); // 文本的矩阵区域
        paint.setTextSize(textSize); // 字体大小
        paint.getTextBounds(text, 0, text.length(), textBounds); // 获得文字的矩阵区域大小
        int textWidth = textBounds.width(); // 文本矩阵区域的宽
        int textHeight = textBounds.height(); // 文本矩阵区域的高

        Bitmap bitmap = null;
        try {
            // ARGB_8888 at 2828x2828 takes about 32 MB, which is why OutOfMemoryError is caught
            // below.
            bitmap = Bitmap.createBitmap(newbackground, newbackground, Bitmap.Config.ARGB_8888); // 设置背景
            Canvas canvas = new Canvas(bitmap); // 初始化画布
            canvas.drawColor(Color.TRANSPARENT); //设置背景色 透明
            paint.setColor(Color.WHITE); // 画笔颜色 白色
            // Alpha 25 of 255 makes the white text about 10% opaque.
            paint.setAlpha(25);
            paint.setDither(true); // 设置防抖动
            paint.setFilterBitmap(true); // 对位图进行滤波处理

            //设置水印起始位置
            if (backgroundWidth > backgroundHeight) {
                // With the 2000x1500 call and margin m in pixels, the origin moves to (2000 − 2828
                // − m, 2828 − 2000 + m) = (−828 − m, 828 + m) before the rotation.
                canvas.translate(backgroundWidth - newbackground - margin,
                        newbackground - backgroundWidth + margin);
            } else {
                canvas.translate(backgroundHeight - newbackground - margin,
                        newbackground - backgroundHeight + margin);
            }
            //设置文字倾斜角度,左斜45度
            canvas.rotate(-45);
            int k = 0;
            //绘制水印文字，奇数行错开半个文字宽度
            for (int i = 0; i <= newbackground; i += (textWidth + margin)) {
                // k restarts in each column, so row parity, and with it the half-width offset,
                // lines up across columns.
                k = 0;

                for (int j = 0; j <= newbackground; j += (margin + textHeight)) {
                    if (k%2 == 0 ){
                        canvas.drawText(text, i, j, paint);
                    }else{
                        canvas.drawText(text,i+textWidth/2,j,paint);
                    }
                    k++;
                }
            }
            canvas.save();
        } catch (OutOfMemoryError e) {
            // After OutOfMemoryError, a partly built bitmap is recycled and null is returned,
            // which combineBitmap and saveBitmapFile then pass on as null.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
        }
        return bitmap;
    }

    /**
     * 合并两张Bitmap为一张
     *
     * @param background 背景图片
     * @param foreground 居中绘制的前景图片
     * @return Bitmap 合并后的图片，背景或前景为空时返回null
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        // The output has the background's size. With a 750x1000 photo and a 2828 watermark, the
        // offsets are (750 − 2828) / 2 = −1039 and (1000 − 2828) / 2 = −914, so the centres
        // coincide and the watermark's edges fall outside the canvas.
        if (background == null || foreground == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newMap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888); //创建一个新的和SRC长度宽度一样的位图
        Canvas canvas = new Canvas(newMap);
        canvas.drawBitmap(background, 0, 0, null); //在 0，0坐标开始画入背景图片
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null); //画入前景图片并居中
        canvas.save();
        canvas.restore();
        return newMap;
    }


    /**
     * 保存bitmap到本地
     *
     * @param mBitmap 要保存的图片
     * @return 保存的文件，失败时返回null
     */
    public File saveBitmapFile(Bitmap mBitmap) {
        if (mBitmap == null) {
            return null;
        }
        SimpleDateFormat timeStampFormat = new SimpleDateFormat(
                "yyyy_MM_dd_HH_mm_ss");
        String filename = timeStampFormat.format(new Date());
        File tempFile_2 = new File(Environment.getExternalStorageDirectory(),
                filename + ".jpg");
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile_2));
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // The file is returned only after flush and close succeed; any IOException yields
            // null.
            return tempFile_2;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //上传监听回调
    @Override
    public void uploadImgSuccess(final String imgUrl, final int code) {
        Log.i("返回的CODE为：", "【" + code + "】");
        //上传成功赋值页面显示
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Codes follow the PHOTO_VIEW_ID values: 0–2 fill uris and the licence previews,
                // 3–4 fill uris2 and the ID-card previews, and any other code is ignored.
                switch (code) {
                    case 0:
                        //驾驶证反面
                        ivUploadDricerFaceB.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) mContext).load(imgUrl).into(ivUploadDricerFaceB);
                        uris[0] = imgUrl;
                        Log.i("uris为：", "【" + uris[0] + "】");
                        break;
                    case 1:
                        //驾驶证正面
                        ivUploadDricerFaceF.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) mContext).load(imgUrl).into(ivUploadDricerFaceF);
                        uris[1] = imgUrl;
                        Log.i("uris为：", "【" + uris[1] + "】");
                        break;
                    case 2:
                        //手持驾驶证照片
                        ivUploadDricerMan.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) mContext).load(imgUrl).into(ivUploadDricerMan);
                        uris[2] = imgUrl;
                        Log.i("uris为：", "【" + uris[2] + "】");
                        break;
                    case 3:
                        //身份证正面
                        ivIdCardA.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) mContext).load(imgUrl).into(ivIdCardA);
                        uris2[0] = imgUrl;
                        Log.i("uris为：", "【" + uris2[0] + "】");
                        break;
                    case 4:
                        //身份证反面
                        ivIdCardBr.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        Glide.with((Activity) mContext).load(imgUrl).into(ivIdCardBr);
                        uris2[1] = imgUrl;
                        Log.i("uris为：", "【" + uris2[1] + "】");
                        break;
                }
            }
        });
    }

    @Override
    public void uploadImgError() {

    }


}
