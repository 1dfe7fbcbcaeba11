/*
 * Feeds a swipe list a fixed set of 20 rows, where each row's item and id are both its position.
 * It also tells the base adapter that every row's swipe layout has the id swipe.
 */
package com.fenrerex.vvuser.widget.swipe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.widget.swipe.adapter.BaseSwipeAdapter;

public class ListViewAdapter extends BaseSwipeAdapter {

    private Context mContext;

    public ListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return null;
    }

    @Override
    public void fillValues(int position, View convertView) {
    }

    @Override
    public int getCount() {
        // The count does not depend on any data set, so every list shows exactly 20 rows.
        return 20;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
