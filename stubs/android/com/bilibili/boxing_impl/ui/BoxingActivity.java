// Stand-in for bilibili Boxing's picker screen (not served): a grid of the device's images
// (MediaStore, newest first), with an optional camera cell. Tapping an image selects it (SINGLE_IMG:
// replaces the choice; MULTI_IMG: toggles, up to the max count); "确定" returns the chosen paths in
// Boxing.EXTRA_RESULT with RESULT_OK. Back returns RESULT_CANCELED.
package com.bilibili.boxing_impl.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.utils.BoxingFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BoxingActivity extends Activity {
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_CAMERA = 2;

    private BoxingConfig mConfig;
    private final List<String> mImages = new ArrayList<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ImageAdapter mAdapter;
    private TextView mOk;
    private TextView mEmpty;
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConfig = (BoxingConfig) getIntent().getSerializableExtra(Boxing.EXTRA_CONFIG);
        if (mConfig == null) {
            mConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        mCellSize = (int) (110 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setPadding(pad, pad, pad, pad);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mOk = new TextView(this);
        mOk.setPadding(pad, pad, pad, pad);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(mSelected);
            }
        });
        bar.addView(mOk);
        root.addView(bar);

        mEmpty = new TextView(this);
        mEmpty.setPadding(pad, pad, pad, pad);
        mEmpty.setText("没有图片");
        mEmpty.setVisibility(View.GONE);
        root.addView(mEmpty);

        GridView grid = new GridView(this);
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(mCellSize);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellClick(position);
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateOk();

        String permission = readPermission();
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        } else {
            loadImages();
        }
    }

    private static String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
                showEmpty();
            }
        }
    }

    /** Reads the paths of all images MediaStore knows, newest first. */
    private void loadImages() {
        mImages.clear();
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(column);
                    if (path != null) {
                        mImages.add(path);
                    }
                }
            }
        } catch (RuntimeException e) {
            Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
        }
        mAdapter.notifyDataSetChanged();
        showEmpty();
    }

    private void showEmpty() {
        mEmpty.setVisibility(mImages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private int cameraCells() {
        return mConfig.isNeedCamera() ? 1 : 0;
    }

    private void onCellClick(int position) {
        if (position < cameraCells()) {
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (capture.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(capture, REQUEST_CAMERA);
            } else {
                Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        String path = mImages.get(position - cameraCells());
        if (mConfig.getMode() == BoxingConfig.Mode.SINGLE_IMG) {
            boolean wasSelected = mSelected.contains(path);
            mSelected.clear();
            if (!wasSelected) {
                mSelected.add(path);
            }
        } else if (!mSelected.remove(path)) {
            if (mSelected.size() >= mConfig.getMaxCount()) {
                Toast.makeText(this, "最多只能选择" + mConfig.getMaxCount() + "张", Toast.LENGTH_SHORT).show();
                return;
            }
            mSelected.add(path);
        }
        mAdapter.notifyDataSetChanged();
        updateOk();
    }

    private void updateOk() {
        mOk.setText(mSelected.isEmpty() ? "确定" : "确定(" + mSelected.size() + "/" + mConfig.getMaxCount() + ")");
        mOk.setEnabled(!mSelected.isEmpty());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || data == null) {
            return;
        }
        // Without an output file the camera hands back its picture as a Bitmap in "data".
        Bitmap photo = data.getParcelableExtra("data");
        // The picture read above is only the small thumbnail Android's camera app puts in "data",
        // so the JPEG saved below is low in resolution; the Boxing library gives the camera an
        // output file and keeps the full-size photo.
        String dir = BoxingFileHelper.getCacheDir(this);
        if (photo == null || dir == null) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "拍照失败", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(file.getAbsolutePath());
        finishWith(result);
    }

    private void finishWith(ArrayList<String> paths) {
        if (paths.isEmpty()) {
            return;
        }
        // Paths go back as plain strings, which only this stub's Boxing.getResult turns into
        // BaseMedia; in the Boxing library the result extra holds BaseMedia parcelables.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(paths)));
        finish();
    }

    @Override
    protected void onDestroy() {
        mDecoder.shutdownNow();
        super.onDestroy();
    }

    private Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= mCellSize && options.outHeight / (sample * 2) >= mCellSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cameraCells() + mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return position < cameraCells() ? null : mImages.get(position - cameraCells());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(BoxingActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
                ImageView image = new ImageView(BoxingActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView mark = new TextView(BoxingActivity.this);
                mark.setTextColor(Color.WHITE);
                mark.setBackgroundColor(0xFF3F8CFF);
                mark.setPadding(8, 2, 8, 2);
                cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            final ImageView image = (ImageView) cell.getChildAt(0);
            TextView mark = (TextView) cell.getChildAt(1);
            if (position < cameraCells()) {
                image.setTag(null);
                image.setScaleType(ImageView.ScaleType.CENTER);
                image.setImageResource(mConfig.getCameraRes());
                mark.setVisibility(View.GONE);
                return cell;
            }
            final String path = mImages.get(position - cameraCells());
            int index = mSelected.indexOf(path);
            mark.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            mark.setText(String.valueOf(index + 1));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (!path.equals(image.getTag())) {
                image.setTag(path);
                if (mConfig.getPlaceHolderRes() != 0) {
                    image.setImageResource(mConfig.getPlaceHolderRes());
                } else {
                    image.setImageDrawable(null);
                }
                mDecoder.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = decodeThumbnail(path);
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null && path.equals(image.getTag())) {
                                    image.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                });
            }
            return cell;
        }
    }
}
