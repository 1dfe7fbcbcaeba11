/*
 * Shows a list of Img9Bean images in a RecyclerView, with each cell inflated from item_img_grid
 * and bound through the ViewHolder. onBindViewHolder decides what a cell shows from its bean: a
 * local path is loaded from file and shows upload progress until a url is present, and otherwise
 * the url is loaded. The delete icon removes the bean from the list passed to the constructor and
 * refreshes the whole adapter. The add callback goes to the listener set by setListener.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.Img9Bean;
import com.fenrerex.vvuser.utils.StringUtils;

import java.io.File;
import java.util.List;

public class DDAdapter extends RecyclerView.Adapter<DDAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Activity mContext;
    private List<Img9Bean> img9Beans;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so removals made through the delete icon also change the
     * caller's list.
     */
    public DDAdapter(Activity mContext, List<Img9Bean> img9Beans) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.img9Beans = img9Beans;
    }

    @NonNull
    @Override
    public DDAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_img_grid, viewGroup,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
     // 是否存在服务器的链接

        Img9Bean data = img9Beans.get(position);
        // Visibility is reset first, because a recycled holder keeps the state of the bean it
        // showed before.
        holder.ivItem.setVisibility(View.VISIBLE);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivBg.setVisibility(View.GONE);
        holder.customProgressBar.setVisibility(View.GONE);

        // With a path set and an empty url, the progress bar shows getNowProgress and the delete
        // icon is hidden. With both a path and a url, the delete icon shows and the bar hides.
        // With an empty path, only the url is loaded, and only if it is non-empty.
        if (!StringUtils.isEmpty(img9Beans.get(position).getPath())) {
            //本地地址
            File file = new File(img9Beans.get(position).getPath());
            Glide.with(mContext).load(file).into(holder.ivItem);
            holder.customProgressBar.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(img9Beans.get(position).getUrl())) {
                holder.ivDel.setVisibility(View.VISIBLE);
                holder.customProgressBar.setVisibility(View.GONE);
            } else {
                holder.ivDel.setVisibility(View.GONE);
                holder.customProgressBar.setProgress(img9Beans.get(position).getNowProgress());
            }
        } else {
            if (!StringUtils.isEmpty(img9Beans.get(position).getUrl())) {
                Glide.with(mContext).load(img9Beans.get(position).getUrl()).into(holder.ivItem);
            }
        }
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time, then notifyDataSetChanged rebinds
                // the shown cells so their captured positions match the shortened list.
                img9Beans.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.ivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return img9Beans == null ? 0 : img9Beans.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg)
        ImageView ivBg;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.cl_main)
        ConstraintLayout clMain;
        @BindView(R.id.customProgressBar)
        ProgressBar customProgressBar;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the binder class, which fails if any of the five
            // ids is missing from the layout.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * item 点击的接口
     */
    public interface OnItemClickListener {

        void addClick(int i);

    }

}
