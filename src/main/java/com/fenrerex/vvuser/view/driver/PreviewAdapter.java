/*
 * Supplies a ViewPager with one PreviewFragment per URL string, and reports the list size as the
 * page count.
 */
package com.fenrerex.vvuser.view.driver;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PreviewAdapter extends FragmentPagerAdapter {

    List<String> strings = new ArrayList<>();

    public PreviewAdapter(FragmentManager fm, List<String> strings) {
        super(fm);
        // The caller's list is kept by reference and replaces the initial empty list.
        this.strings = strings;
    }


    @Override
    public Fragment getItem(int position) {
        // Each page gets a new fragment that holds only its URL.
        return PreviewFragment.newInstance(strings.get(position));
    }

    @Override
    public int getCount() {
        return strings.size();
    }
}
