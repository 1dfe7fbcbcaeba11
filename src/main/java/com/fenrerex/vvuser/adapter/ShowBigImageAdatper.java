/*
 * Backs a pager with one page per string: getItem builds a PreviewFragment from the string at that
 * position, and getCount is the list size.
 */
package com.fenrerex.vvuser.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrerex.vvuser.view.driver.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager with one PreviewFragment per image string in the list.
 */
public class ShowBigImageAdatper extends FragmentPagerAdapter {
    /**
     * The constructor replaces this with the caller's list, so the page count follows that list's
     * size.
     */
    List<String> strings = new ArrayList<>();

    public ShowBigImageAdatper(FragmentManager fm,List<String> strings) {
        super(fm);
        this.strings = strings;
    }

    @Override
    public Fragment getItem(int position) {
        return PreviewFragment.newInstance(strings.get(position));
    }

    @Override
    public int getCount() {
        return strings.size();
    }
}
