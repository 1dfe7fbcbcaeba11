/*
 * Shows a grid of picture URLs followed by an add-photo cell while the picture count is below max.
 * getView binds each cell through ViewHolder.setData: picture cells load their URL through
 * ImageManager and show a delete icon tagged with their position, and the cell after the last
 * picture shows the add icon. Tapping a delete icon opens a DeletePicDialog. On confirm, the
 * object named by the URL's last path segment is deleted asynchronously from the OSS bucket
 * "hires", and on success the URL is removed and the grid redrawn on the UI thread. Cell size is
 * computed once in the constructor.
 */
package com.fenrerex.vvuser.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.OSSUtil;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.widget.pop.DeletePicDialog;

import java.util.ArrayList;
import java.util.List;

public class VehicleUrlAdapter extends BaseAdapter {
    private Activity mContext;
    private LayoutInflater mInflater;
    private List<String> urlLists;
    /**
     * A limit on picture count, not on cell count: the add cell is shown only while there are
     * fewer pictures than this.
     */
    private int max = 9;
    private boolean hidDelPic = false;
    private int itemWidth;

    public VehicleUrlAdapter(Activity context, int parentWidth, int column) {
        mContext = context;
        mInflater = LayoutInflater.from(this.mContext);
        urlLists = new ArrayList<>();
        // The integer division happens before the float subtraction. For example, parentWidth 1000
        // and column 3 give 333, and if x28 resolved to 20 px the cell would be 313. A column of 0
        // throws ArithmeticException.
        itemWidth = (int) (parentWidth / column - context.getResources().getDimension(R.dimen.x28));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
        Log.i("itemWidth", "parentWidth" + parentWidth + "itemWidth" + itemWidth);

    }

    public void setRefreshData(List<String> list) {
        // Stores the caller's list itself; getPicCount tolerates null, but appendData and the
        // delete path need a non-null list.
        this.urlLists = list;
        notifyDataSetChanged();
    }

    public void appendData(String url) {
        urlLists.add(url);
        notifyDataSetChanged();
    }

    public List<String> getDataList() {
        return urlLists;
    }

    /**
     * 赋一个最大值，超过最大值不显示加号，是list的最大值，不是gridview的最大值
     */
    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 3 URLs and max 9 this gives 3 + 1 = 4 cells. With 9 URLs the add cell is dropped
        // and the count is 9.
        return getPicCount() + (getPicCount() < max ? 1 : 0);
    }

    public int getPicCount() {
        return urlLists != null ? urlLists.size() : 0;
    }

    public boolean isClickAddPic(int position) {
        // The add cell sits at the index just past the last picture, so with 3 pictures position 3
        // is the add cell.
        return position == getPicCount();
    }

    @Override
    public Object getItem(int position) {
        // Only valid for picture positions; the add cell's position is past the end of the list
        // and throws.
        return urlLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_register_url, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.setData(position);

        return convertView;
    }

    /**
     * 此处添加item点击事件
     */
    public class ViewHolder implements View.OnClickListener {
        public int curPosition;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.iv_del)
        ImageView mIvDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Width and height are both itemWidth, so every cell is a square sized from the
            // constructor's calculation.
            mIvImage.getLayoutParams().width = itemWidth;
            mIvImage.getLayoutParams().height = itemWidth;
            mIvImage.setScaleType(ImageView.ScaleType.FIT_START);
            // One listener per holder serves every position, so the clicked position is read from
            // the icon's tag.
            mIvDel.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // The tag is set in setData only for picture cells, which are the only cells where the
            // delete icon is visible.
            final int cruPos = (int) view.getTag();
            // The URL is captured now, so removal later targets this URL even if positions shift
            // while the dialog is open.
            final String cruUrl = urlLists.get(cruPos);
            DeletePicDialog  mDeletePicDialog = new DeletePicDialog(mContext, new DeletePicDialog.OnCallBack() {
                @Override
                public void onCallback() {
                    int lastIndex = cruUrl.lastIndexOf('/');
                    // Everything after the last '/' becomes the key, so "a/b/c.jpg" gives "c.jpg".
                    // A URL with no '/' makes lastIndexOf return -1 and the whole string becomes
                    // the key.
                    String objectKey = cruUrl.substring(lastIndex+1, cruUrl.length());

                    Log.i("图片的key", "objectKey:" + objectKey);

                    //删除功能:
                    OSSUtil.initiateOSSUtil();
                    OSSUtil.getOss().asyncDeleteObject(new DeleteObjectRequest("hires", objectKey),new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                        @Override
                        public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                            // The adapter's list and notifyDataSetChanged are changed on the UI
                            // thread, so the success work is posted there.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("删除成功");
                                    // Removes the URL captured when the delete icon was
                                    // tapped.
                                    urlLists.remove(cruUrl);
                                    notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            ToastUtils.show("删除失败");
                        }
                    });
                }
            });
            mDeletePicDialog.show();

        }


        public void setData(int position) {
            // curPosition is recorded, but the delete click uses the icon's tag to find its
            // position.
            this.curPosition = position;

            if (isClickAddPic(position)) {
                mIvImage.setScaleType(ImageView.ScaleType.FIT_START);
            } else {
                mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // Positions below the picture count are pictures with a delete icon; the single
            // position past them is the add cell, which hides the icon.
            if (position < getPicCount()) {
                mIvDel.setVisibility(View.VISIBLE);
                mIvDel.setTag(position);
                ImageManager.Load(urlLists.get(position), mIvImage);
            } else {
                // The add cell keeps the FIT_START scale set above, while picture cells use
                // CENTER_CROP.
                mIvImage.setImageResource(R.mipmap.icon_add_photo);
                mIvDel.setVisibility(View.GONE);
            }
        }
    }
}
