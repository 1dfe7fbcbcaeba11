/*
 * Backs the image grid in S9PPop with a BaseAdapter over a list of url strings, plus a trailing
 * add cell. getView shows each url through Glide with a delete icon, and at the index equal to the
 * list size it shows the add icon instead, hiding that cell once nine urls are listed. Delete
 * removes the url from the shared list and refreshes the grid. Add calls the listener set by
 * setOnItemListener with the position.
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

import com.bumptech.glide.Glide;
import com.fenrerex.vvuser.R;

import java.util.List;

public class S9P0Adapter extends BaseAdapter {
    private List<String> urls;
    private Context context;
    private com.fenrerex.vvuser.utils.dialogutils.S9P0Adapter.OnItemClickListener onItemClickListener;
    private OnItemProgressListener onItemProgressListener;

    /**
     * The list is used as given, so S9PPop sees the same removals, and a null list throws at the
     * size log.
     */
    public S9P0Adapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
        Log.i("dd", "传入的长度为" + urls.size());
    }


    /**
     * item 点击的接口
     */
    public interface OnItemClickListener {

        void addClick(int i);

    }

    public List<String> getAll() {
        return urls;
    }

    @Override
    public int getCount() {
        // Two urls give a count of 3, with index 2 as the add cell.
        return urls.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return urls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        S9P0Adapter.ViewHolder viewHolder;

        Log.i("dd", "适配第" + position + "波");
        // The click listeners are attached only when a view is first inflated, and they stay with
        // that view as it is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gv, parent, false);
            viewHolder = new S9P0Adapter.ViewHolder(convertView);
            viewHolder.ivBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //add
                    onItemClickListener.addClick(position);
                }
            });
            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //remove
                    urls.remove(((Integer) v.getTag()).intValue());
                    notifyDataSetChanged();
                }
            });
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (S9P0Adapter.ViewHolder) convertView.getTag();
        }

        viewHolder.clMain.setVisibility(View.VISIBLE);
        if (position == urls.size()) {
            // 最后一项显示添加按钮，满9张时整项隐藏
            viewHolder.ivItem.setVisibility(View.GONE);
            viewHolder.ivDel.setVisibility(View.GONE);
            viewHolder.ivBg.setVisibility(View.VISIBLE);
            // This equals 10 only with nine urls, which hides the add cell at the limit.
            if (getCount() == 10) {
                viewHolder.clMain.setVisibility(View.GONE);
            }
        } else {
            viewHolder.ivItem.setVisibility(View.VISIBLE);
            viewHolder.ivDel.setVisibility(View.VISIBLE);
            // Updated on each bind so the delete listener above removes the right index.
            viewHolder.ivDel.setTag(position);
            viewHolder.ivBg.setVisibility(View.GONE);
            Glide.with(context)
                    .load(urls.get(position))
                    .into(viewHolder.ivItem);
        }
        Log.i("dd", "url长度" + urls.size());
        return convertView;
    }

    /**
     * Package-private, and used by S9PPop to route add taps.
     */
    void setOnItemListener(com.fenrerex.vvuser.utils.dialogutils.S9P0Adapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemProgressListener(OnItemProgressListener onItemProgressListener) {
        this.onItemProgressListener = onItemProgressListener;
    }

    public class ViewHolder {
        ImageView ivBg;
        ImageView ivItem;
        ImageView ivDel;
        ConstraintLayout clMain;

        ViewHolder(View view) {
            ivBg = view.findViewById(R.id.iv_bg);
            ivItem = view.findViewById(R.id.iv_item);
            ivDel = view.findViewById(R.id.iv_del);
            clMain = view.findViewById(R.id.cl_main);

        }

    }

    /**
     * Callback for per-item progress, stored by setOnItemProgressListener.
     */
    public interface OnItemProgressListener {

        void nowItemProgress(int position, int progress);

    }
}
