/*
 * Runs a full-screen SurfaceView camera screen. It captures one photo, crops it to an on-screen
 * frame, and lets the user keep or retake it; keeping it returns RESULT_OK after saving the image
 * to a temp file. The surface callbacks drive the camera: creation opens it, a size change
 * configures and starts the preview, and destruction releases it. A capture runs from the shutter
 * button to autofocus, then takePicture with a beep, then data2file, which decodes, rotates and
 * crops into the shared bitmap field and swaps the capture panel for the result panel. The flags
 * isTakeCamera, isPreview and safeToTakePicture guard against double captures and repeated setup.
 */
package com.fenrerex.vvuser;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.BitMapUtil;
import com.fenrerex.vvuser.utils.DateUtil;
import com.fenrerex.vvuser.utils.ImageFolder;
import com.fenrerex.vvuser.utils.ScreenUtils;
import com.fenrerex.vvuser.widget.OverLayerTopView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 自定義照相機-使用surfaceview
 */
public class CustomCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.cameraSurfaceView)
    SurfaceView mCameraSurfaceView;
    @BindView(R.id.over_layer_view)
    OverLayerTopView mOverLayerView;
    @BindView(R.id.iv_take_photo)
    ImageView mIvTakePhoto;
    @BindView(R.id.picture_frame)
    RelativeLayout mPictureFrame;
    @BindView(R.id.iv_picture_back)
    ImageView mIvPictureBack;
    @BindView(R.id.iv_picture_select)
    ImageView mIvPictureSelect;
    @BindView(R.id.picture_display)
    ImageView mPictureDisplay;
    @BindView(R.id.take_frame)
    RelativeLayout mTakeFrame;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    private SurfaceHolder mHolder;
    /**
     * True from the shutter tap until the user taps retake. It blocks a second capture while one
     * is in progress or shown.
     */
    private boolean isTakeCamera = false;
    private Rect mCenterRect;
    private Point mPoint;
    private Camera mCamera;
    private boolean isFrontCamera = false;
    /**
     * True while the preview runs. initCamera skips all setup while it is set, and onPause
     * releases the camera only when it is set.
     */
    private boolean isPreview = false;
    /**
     * Set once the preview starts and cleared after a photo is processed, so the button and the
     * autofocus callback both ignore taps until retake.
     */
    private boolean safeToTakePicture = false;
    private ToneGenerator tone = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features are set before super.onCreate and setContentView, since a title feature
        // must be requested before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The screen size is kept for picking a picture size and for cropping in data2file.
        mPoint = ScreenUtils.getScreenMetrics(this);
        // The resulting rectangle is drawn by the overlay and later used to crop the captured
        // photo, so the visible frame and the crop match.
        mCenterRect = ScreenUtils.createCenterRect(this, new Rect(45, 140, 45, 218));
        mOverLayerView.setCenterRect(mCenterRect);
        mHolder = mCameraSurfaceView.getHolder();
        // Registering this callback means the camera is opened and configured only once the
        // surface exists.
        mHolder.addCallback(this);
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * One handler for all four buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_take_photo, R.id.iv_picture_back, R.id.iv_picture_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_picture_select:
                // Finishes with RESULT_OK only when saving succeeds; otherwise the screen stays
                // open. The result Intent carries no data, so the caller reads the image from the
                // temp file.
                if (BitMapUtil.saveBitmap(bitmap, ImageFolder.getTempImageName())) {//保存到临时文件夹
                    Intent data = new Intent();
                    this.setResult(RESULT_OK, data);
                    this.finish();
                }
                break;
            case R.id.iv_picture_back:
                // Retake restores the capture panel and re-enables the shutter. The preview was
                // already restarted in data2file.
                BitMapUtil.saveBitmap(bitmap, ImageFolder.getTempImageName());//保存到临时文件夹
                mTakeFrame.setVisibility(View.VISIBLE);
                mPictureFrame.setVisibility(View.GONE);
                isTakeCamera = false;
                isPreview = false;
                safeToTakePicture = true;
                break;
            case R.id.iv_take_photo:
                // Ignores taps before the preview is ready, and while a photo is pending or shown.
                if (!safeToTakePicture || isTakeCamera) {
                    return;
                }
                Log.i("Camera", "照相机" + mCamera);
                isTakeCamera = true;
                // The photo is taken inside the autofocus callback, so the capture waits for
                // focusing to finish.
                mCamera.autoFocus(autoFocusCallback);
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this, mCamera is null. A later initCamera, as from onRestart, then returns early
        // until surfaceCreated opens the camera again.
        if (mCamera != null && isPreview) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            isPreview = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tone generator is created lazily on the first shutter, so it may still be null here.
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }

    private void openCamera() {
        // Without the front flag, the default camera is opened. In the front branch every camera
        // is scanned and each front-facing match is opened in turn, so the last one found ends up
        // in mCamera.
        if (!isFrontCamera) {
            mCamera = Camera.open();
        } else {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    mCamera = Camera.open(i);
                    isFrontCamera = true;
                }
            }
        }
    }

    private void initCamera() {
        // surfaceChanged and onRestart both call this, so it returns when no camera is open or the
        // preview is already running.
        if (mCamera == null || isPreview) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            if (!isFrontCamera) {
                // Flash mode is set only for the back camera.
                parameters.setFlashMode("auto");
            }
            // The picture size chosen there may be replaced below when the first preview size is
            // also a supported picture size.
            resetCameraSize(parameters);
            //设置照片格式
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.set("jpeg-quality", 100);//保存照片的质量100%
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            Camera.Size previewSize = sizes.get(0);
            // Camera.Size equality compares width and height. For example, a 1920x1080 first
            // preview size that is also a picture size gives a 1920x1080 photo.
            if (parameters.getSupportedPictureSizes().contains(previewSize)) {
                parameters.setPictureSize(previewSize.width, previewSize.height);//设置每张照片的尺寸
            }
            mCamera.setParameters(parameters);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            //注册自动对焦
            mCamera.autoFocus(null);
            safeToTakePicture = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Set after the try block, so it becomes true whether or not setup threw, and later calls
        // return at the guard.
        isPreview = true;
    }

    private void resetCameraSize(Camera.Parameters parameters) {
        int screenOrientation = getResources().getConfiguration().orientation;
        // Any orientation other than landscape rotates the preview display by 90 degrees.
        if (screenOrientation != Configuration.ORIENTATION_LANDSCAPE) {
            mCamera.setDisplayOrientation(90);
        } else {
            mCamera.setDisplayOrientation(0);
        }
        //设置预览照片的分辨率
        List<Camera.Size> preSizeList = parameters.getSupportedPreviewSizes();
        // The first supported preview size is used as listed.
        if (preSizeList.size() > 0) {
            Camera.Size preSize = preSizeList.get(0);
            parameters.setPreviewSize(preSize.width, preSize.height);
        }
        //设置照片的分辨率
        List<Camera.Size> pictureSizeList = parameters.getSupportedPictureSizes();
        if (pictureSizeList.size() > 0) {
            Camera.Size largestSize = pictureSizeList.get(0);
            for (Camera.Size size : pictureSizeList) {
                // Matches on pixel count only. For example, a 1080x1920 screen (2,073,600 pixels)
                // matches a 1920x1080 picture size; with no match, the first listed size is kept.
                if (size.width * size.height == mPoint.x * mPoint.y) {
                    largestSize = size;
                    break;
                }
            }
            parameters.setPictureSize(largestSize.width, largestSize.height);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //表面view创建
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        //表面view尺寸发生改变
        initCamera();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //表面view销毁
        releaseCamera();
    }

    /**
     * Stops the preview only if it is running, then releases and nulls the camera. isPreview is
     * cleared even when there was no camera.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            if (isPreview) {
                mCamera.stopPreview();
            }
            mCamera.release();
            mCamera = null;
        }
        isPreview = false;
    }

    /**
     * 将data转化成文件
     *
     * @param data
     * @param file
     * @throws IOException
     */
    private void data2file(byte[] data, String file) throws IOException {
        // Writes the JPEG bytes to the file, decodes them through opt, and rewrites the file with
        // the re-encoded bitmap. It then rotates and crops the bitmap for display. For example, a
        // 4000x3000 JPEG decodes to 2000x1500, rotates to 1500x2000, and is then cut to
        // mCenterRect.
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            bitmap = BitmapFactory.decodeFile(file, opt);
            // truncate(0) also moves the channel position to 0, so the compressed output replaces
            // the raw bytes from the start of the file.
            out.getChannel().truncate(0);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // The rotation is a fixed 90 degrees, matching the portrait preview rotation set in
            // resetCameraSize.
            bitmap = rotateBitmap(bitmap, 90);//手机竖直放置时旋转照片
            if (mCenterRect != null) {
                // Crops with the overlay rectangle in screen coordinates, with the screen size
                // also passed.
                bitmap = BitMapUtil.getRectBitmap(mCenterRect, bitmap, mPoint);
            }
            if (mCamera != null) {
                // Restarting keeps a live preview behind the result panel, so retake needs no new
                // camera setup.
                mCamera.stopPreview(); //停止预览
                mCamera.startPreview(); //开始预览
                isPreview = true;
            }
            // The result panel is shown only when the capture came from the shutter button.
            if (isTakeCamera) {
                mTakeFrame.setVisibility(View.GONE);
                mPictureFrame.setVisibility(View.VISIBLE);
                mPictureDisplay.setImageBitmap(bitmap);
            }
            // Cleared so that neither the button nor autofocus can trigger another capture until
            // retake sets it again.
            safeToTakePicture = false;
        } catch (Exception e) {
            Log.d("aabccdd", "进入catch222");
            // On failure, the shutter flag is reset and the preview restarted so the user can
            // shoot again; safeToTakePicture is left as it was.
            isTakeCamera = false;
            if (out != null) {
                out.close();
            }
            Log.i("error", String.valueOf(e.getMessage()));
            if (mCamera != null) {
                mCamera.startPreview(); //开始预览
                isPreview = true;
            }
        } finally {
            if (out != null) {
                out.close();
            }
        }

    }

    /**
     * Ignores the focus result and captures either way, as long as safeToTakePicture is still set.
     */
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        public void onAutoFocus(boolean success, Camera camera) {
            if (!safeToTakePicture) {
                return;
            }
            mCamera.takePicture(shutterCallback, null,
                    new Camera.PictureCallback() {
                        public void onPictureTaken(byte[] data, Camera camera) {
                            if (data == null) {
                                return;
                            }
                            // The file goes in the external storage root, named by
                            // DateUtil.getNow() with no extension.
                            String filePath = Environment.getExternalStorageDirectory().getPath() + "/" + DateUtil.getNow();
                            try {
                                data2file(data, filePath);
                            } catch (Exception e) {
                                Log.d("aabccdd", "进入catch");
                                e.printStackTrace();
                            }
                        }
                    });
        }
    };

    /**
     * Shared decode options; the instance initializer below runs with the field initializers when
     * the activity is constructed.
     */
    public BitmapFactory.Options opt = new BitmapFactory.Options();

    {//初始化opt
        // Decodes at half width and half height, a quarter of the pixels.
        opt.inSampleSize = 2;
        opt.inJustDecodeBounds = false;
    }

    /**
     * The latest processed photo, written by data2file and saved by both the keep and retake
     * buttons. It is null until the first capture.
     */
    private Bitmap bitmap;

    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {

        public void onShutter() {
            // Created once on the first shutter and reused after that; onDestroy releases it.
            if (tone == null) {
                tone = new ToneGenerator(AudioManager.STREAM_SYSTEM,//参数2：音量大小，不能为负数
                        0);
            }
            tone.startTone(ToneGenerator.TONE_PROP_BEEP);//开启声音
        }
    };

    //mBitmap即为所需的图片bitmap
    private Bitmap rotateBitmap(Bitmap mBitmap, float alpha) {
        // Rotates about the origin through a Matrix in createBitmap, so a 90 degree turn swaps
        // width and height.
        if (mBitmap == null)
            return null;
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(alpha);
        Bitmap rotaBitmap = Bitmap.createBitmap(mBitmap, 0, 0, w, h, matrix, false);
        // createBitmap can return the source bitmap itself, and in that case it must not be
        // recycled.
        if (rotaBitmap.equals(mBitmap)) {
            return rotaBitmap;
        }
        mBitmap.recycle();
        return rotaBitmap;
    }
}
