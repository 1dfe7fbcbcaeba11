/*
 * Backs a grid of picture urls, followed by one add-photo cell while fewer than max pictures are
 * held. Urls come in through setRefreshData or appendData. getView hands each row to its
 * ViewHolder, whose setData chooses between a picture cell with a delete button and the add cell.
 * Tapping delete opens a DeletePicDialog. Confirming it deletes the object from OSS bucket "hires"
 * and, on success, removes the url from the list and redraws.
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

/**
 * 注册车行  图片的适配器
 */
public class RegisterUrlAdapter extends BaseAdapter {

    private List<String> urlLists;
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Side of each square picture cell in pixels, fixed in the constructor.
     */
    private int itemWidth;
    /**
     * Upper limit on pictures; once it is reached, the add cell disappears. Defaults to 9.
     */
    private int max=9;
    private boolean hidDelPic=false;//隐藏删除按钮

    public RegisterUrlAdapter(Activity context,int w,int column) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        urlLists = new ArrayList<>();
        // w/column is integer division done before the dimension is subtracted; for example,
        // w=1080 and column=3 give 360 minus the x28 dimension, truncated to int.
        itemWidth= (int) (w/column-context.getResources().getDimension(R.dimen.x28));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 8;
    }

    /**
     * Keeps the caller's list, so appendData and the delete flow change that same list and
     * getDataList returns it.
     */
    public void setRefreshData(List<String> dataList) {
        urlLists = dataList;
        notifyDataSetChanged();
    }

    public void appendData(String mData) {
        urlLists.add(mData);
        notifyDataSetChanged();
    }

    public List<String> getDataList() {
        return urlLists;
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one cell for adding while below max. With max 9, 3 urls give 4 cells, the 4th being
        // the add cell; 9 urls give 9 cells and no add cell.
        return getPicCount()+(getPicCount()<max?1:0);
    }

    public int getPicCount(){
        // A null list counts as zero pictures.
        return  urlLists!=null?urlLists.size():0;
    }

    /**
     * The add cell is the one just past the last picture; with 3 urls, that is position 3.
     */
    public boolean isClickAddPic(int position) {
        return position == getPicCount();
    }

    @Override
    public String getItem(int position) {
        return urlLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.adapter_register_url, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setData(position);

        return convertView;
    }
    public void hidDelImgView(){
        hidDelPic=true;
    }

    public class ViewHolder implements View.OnClickListener {
       @BindView(R.id.iv_image)
        ImageView mIvImage;
       @BindView(R.id.iv_del)
        ImageView mIvDel;

        public int curPosition;

        /**
         * The fields stay null until ButterKnife.bind runs, so it must come first; the image is
         * then forced square at itemWidth. The delete listener is set once per holder and reused
         * when the row is recycled, so the index travels on the button's tag instead of being
         * captured here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mIvImage.getLayoutParams().width=itemWidth;
            mIvImage.getLayoutParams().height=itemWidth;
            mIvImage.setScaleType(ImageView.ScaleType.FIT_START);
            mIvDel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index comes from the delete button's tag set in setData; its url is read when
            // the dialog is created.
            final int cruPos= (int) v.getTag();
            final String url=urlLists.get(cruPos);
            DeletePicDialog deletePicDialog=new DeletePicDialog(mContext, new DeletePicDialog.OnCallBack() {
                @Override
                public void onCallback() {
                    // The object key is the text after the last '/': ".../pics/a.jpg" gives
                    // "a.jpg". A url with no '/' gives -1+1 = 0, so the whole url becomes the key.
                    int startIndex=url.lastIndexOf('/');
                    String objectKey=url.substring(startIndex+1,url.length());
                    Log.i("图片的key","objectKey:"+objectKey);
                    // Initialised before getOss is called so that the client exists for the delete
                    // request.
                    OSSUtil.initiateOSSUtil();
                    DeleteObjectRequest delete = new DeleteObjectRequest("hires", objectKey);
                    OSSUtil.getOss().asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
                        @Override
                        public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                            // The toast, the list change and the redraw are posted to the UI
                            // thread through the activity, since they touch the adapter's views.
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.show("删除成功");
                                    // The entry is removed only after the remote delete succeeds,
                                    // by the url read when the dialog opened.
                                    urlLists.remove(url);
                                    notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            ToastUtils.show("删除失败");
                        }
                    });
                }
            });
            deletePicDialog.show();


        }
        public void setData(final int position) {
            curPosition=position;
              // The add cell keeps FIT_START, while picture cells use CENTER_CROP so photos fill
              // the square.
              if(isClickAddPic(position)){
                  mIvImage.setScaleType(ImageView.ScaleType.FIT_START);
              }else {
                  mIvImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
              }

            // Picture cells show the delete button and tag it with the position that onClick
            // reads. The add cell shows the add icon and hides delete, so a recycled picture row
            // that becomes the add cell loses its button.
            if (position<getPicCount()){
                mIvDel.setVisibility(View.VISIBLE);
                mIvDel.setTag(position);
                ImageManager.Load(urlLists.get(position),mIvImage);
            }else {
                mIvImage.setImageResource(R.mipmap.icon_add_photo);
                mIvDel.setVisibility(View.GONE);
            }
        }
    }
}
