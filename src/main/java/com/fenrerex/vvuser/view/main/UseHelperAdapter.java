/*
 * Renders each help entry as a text row and opens UseHelperShowActivity for the tapped entry. The
 * entry's image resource id travels in the IMAGE_POSITION extra, which the show screen passes
 * straight to setImageResource. The list is held by reference, exactly as the caller passed it.
 */
package com.fenrerex.vvuser.view.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.UseHelperItem;

import java.util.ArrayList;
import java.util.List;

/*用车帮助列表列表的适配器*/
public class UseHelperAdapter extends RecyclerView.Adapter<UseHelperAdapter.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mInflater;
    private List<UseHelperItem> useHelperItems = new ArrayList<>();

    public UseHelperAdapter(Activity context, List<UseHelperItem> list) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.useHelperItems = list;
    }


    @Override
    public UseHelperAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mInflater.inflate(R.layout.item_use_helper_list, parent, false);

        UseHelperAdapter.ViewHolder vh = new UseHelperAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_use_help_item.setText(useHelperItems.get(position).getText());
        // A new listener is set on every bind and replaces the one from the view's previous row,
        // so a recycled view opens its current entry.
        holder.tv_use_help_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IMAGE_POSITION carries the entry's image resource id, not its index in the list.
                mContext.startActivity(new Intent(mContext, UseHelperShowActivity.class).putExtra("IMAGE_POSITION", useHelperItems.get(position).getImg()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return useHelperItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_use_help_item)
        TextView tv_use_help_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
