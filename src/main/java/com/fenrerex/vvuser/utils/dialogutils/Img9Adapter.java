/*
 * Backs a grid of up to nine images with a BaseAdapter over a list of Img9Bean, plus one trailing
 * cell that acts as the add button. getCount reports one more than the list size, and getView
 * treats the index equal to the list size as that add cell, hiding it once nine images fill the
 * list. Image cells show a local file with upload progress, or a remote url, in the same way as
 * DDAdapter. The delete icon removes from the shared list, and the add icon forwards its position
 * to the listener set with setItemClickListener.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.utils.StringUtils;

import java.io.File;
import java.util.List;

public class Img9Adapter extends BaseAdapter {
    private List<Img9Bean> urls;
    private Img9Adapter.OnItemClickListener itemClickListener;

    private Context context;

    public Img9Adapter(Context context, List<Img9Bean> urls) {
        this.urls = urls;
        this.context = context;
    }

    /**
     * item 点击的接口
     */
    public interface OnItemClickListener {

        void addClick(int i);

    }

    public List<Img9Bean> getAll() {
        return urls;
    }

    @Override
    public int getCount() {
        // With 3 images this returns 4: indices 0 to 2 are images and index 3 is the add cell.
        return urls.size()+1;
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        Log.i("getView-postion：", position + "");
        // A view is inflated only once, and its holder is kept in the view's tag so that recycled
        // views reuse it.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_grid, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            Log.i("getView-postion：", position + "");
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on each call so they carry the current position, since
        // convertView may have served another index before.
        viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("add-postion", position + "");
                itemClickListener.addClick(position);
            }
        });
        viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("del-postion", position + "");
                // Removing an image shifts the later images down one index, and
                // notifyDataSetChanged makes the grid call getView again so the listeners get the
                // new indices.
                urls.remove(position);
                notifyDataSetChanged();
            }
        });
        // Resets clMain and the progress bar, because a recycled view may have been hidden or may
        // still be showing progress.
        viewHolder.clMain.setVisibility(View.VISIBLE);
        viewHolder.customProgressBar.setVisibility(View.GONE);
        if (position == urls.size()) {
            // 最后一项显示添加按钮，满9张时整项隐藏
            viewHolder.ivItem.setVisibility(View.GONE);
            viewHolder.ivDel.setVisibility(View.GONE);
            viewHolder.ivBg.setVisibility(View.VISIBLE);
            // getCount is 10 only when the list holds 9 images, so the add cell is hidden at the
            // limit.
            if (getCount() == 10) {
                viewHolder.clMain.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ivItem.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            viewHolder.ivBg.setVisibility(View.GONE);
            // A local path takes priority over the url for loading, and the progress bar stays
            // visible with the delete icon hidden until the bean gets a url.
            if (!StringUtils.isEmpty(urls.get(position).getPath())) {
                //本地地址
                File file = new File(urls.get(position).getPath());
                Glide.with(context)
                        .load(file)
                        .into(viewHolder.ivItem);
                viewHolder.customProgressBar.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(urls.get(position).getUrl())) {
                    viewHolder.ivDel.setVisibility(View.VISIBLE);
                    viewHolder.customProgressBar.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDel.setVisibility(View.GONE);
                    viewHolder.customProgressBar.setProgress(urls.get(position).getNowProgress());
                }
            } else {
                if (!StringUtils.isEmpty(urls.get(position).getUrl())) {
                    Glide.with(context)
                            .load(urls.get(position).getUrl())
                            .into(viewHolder.ivItem);
                }
            }
        }
        return convertView;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ViewHolder {
        ImageView ivBg;
        ImageView ivItem;
        ImageView ivDel;
        ConstraintLayout clMain;
        ProgressBar customProgressBar;

        ViewHolder(View view) {
            ivBg = view.findViewById(R.id.iv_bg);
            ivItem = view.findViewById(R.id.iv_item);
            ivDel = view.findViewById(R.id.iv_del);
            clMain = view.findViewById(R.id.cl_main);
            customProgressBar = view.findViewById(R.id.customProgressBar);
        }

    }
}
