/*
 * Backs a RecyclerView list of images given as drawable resource ids. Each bound row reads the
 * image's size without decoding its pixels, sets that size as the view's minimum, and then has
 * Glide load the image into it. The list is kept by reference, as passed in, so changes the caller
 * makes need a notify call to appear.
 */
package com.fenrerex.vvuser.view.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;

import java.util.ArrayList;
import java.util.List;

/*图片列表的适配器*/
public class SoMuchImgAdapter extends RecyclerView.Adapter<SoMuchImgAdapter.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<Integer> useHelperItems = new ArrayList<>();
    private WindowManager wm;
    /**
     * Display width in pixels, read once in the constructor and only logged.
     */
    private int wwidth;//屏幕宽度

    public SoMuchImgAdapter(Activity context, List<Integer> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.useHelperItems = list;
        wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point p = new Point();
        wm.getDefaultDisplay().getSize(p);
        wwidth = p.x;
        Log.i("window_width",""+wwidth);
    }


    @Override
    public SoMuchImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_so_much_img, parent, false);

        SoMuchImgAdapter.ViewHolder vh = new SoMuchImgAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(SoMuchImgAdapter.ViewHolder holder, int position) {
        //获取图片宽高
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no bitmap, so this size check is cheap on every bind.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(mContext.getResources(), useHelperItems.get(position),options);
        int currentHeight = options.outHeight;
        int currentWidth = options.outWidth;

        // The decoded size becomes the row's minimum, so an image taller than the screen makes a
        // row taller than the screen.
        holder.iv_so_much_img.setMinimumHeight((int) currentHeight);
        holder.iv_so_much_img.setMinimumWidth((int) currentWidth);
        // Glide ties the load to mContext's lifecycle, and starting a load into a recycled view
        // replaces the request left from its previous row.
        Glide.with(mContext).load(useHelperItems.get(position)).into(holder.iv_so_much_img);

    }

    @Override
    public int getItemCount() {
        return useHelperItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_so_much_img)
        ImageView iv_so_much_img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
