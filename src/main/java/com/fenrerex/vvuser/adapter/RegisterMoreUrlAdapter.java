/*
 * GridView adapter that turns a list of image URLs into fixed-height, center-cropped image cells,
 * loading each through ImageManager on every bind.
 */
package com.fenrerex.vvuser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenrerex.vvuser.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only thumbnails of uploaded pictures for a GridView (the vehicle form's summary of the
 * registration pictures); taps are left to the grid's item click listener.
 */
public class RegisterMoreUrlAdapter extends BaseAdapter {
    private final Context mContext;
    private List<String> mUrls = new ArrayList<>();

    public RegisterMoreUrlAdapter(Context context) {
        mContext = context;
    }

    public void setRefreshData(List<String> urls) {
        // The given list is kept as it is, not copied; null becomes an empty list so getCount
        // never fails.
        mUrls = urls == null ? new ArrayList<String>() : urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mUrls.size();
    }

    @Override
    public String getItem(int position) {
        return mUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are the ImageViews built below; a new one is made only when the grid
        // hands back none.
        ImageView image = (ImageView) convertView;
        if (image == null) {
            image = new ImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The height is 80dp converted to pixels, e.g. 80 × 2.0 density = 160 px; the width
            // fills the column.
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (80 * mContext.getResources().getDisplayMetrics().density)));
        }
        ImageManager.Load(mUrls.get(position), image);
        return image;
    }
}
