package com.fenrerex.vvuser.widget.swipe.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenrerex.vvuser.widget.swipe.SwipeLayout;

/**
 * ListView adapter for rows holding a {@link SwipeLayout}: subclasses create a row in
 * {@link #generateView} and fill it in {@link #fillValues}; a recycled row comes back closed.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    /**
     * Id of the row's SwipeLayout.
     */
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
        } else {
            View swipe = view.findViewById(getSwipeLayoutResourceId(position));
            if (swipe instanceof SwipeLayout) {
                swipe.scrollTo(0, 0);
            }
        }
        fillValues(position, view);
        return view;
    }
}
