/*
 * Builds its whole layout in code (a title, a header of three level tabs and a fixed-height list)
 * and keeps the picks as indexes into the province list. showLevel fills the list for the current
 * level and redraws the tabs from provinceIndex and cityIndex. pick stores the tapped position and
 * either goes one level down or calls finish, which turns the indexes into AddressModel values. It
 * calls finish when the next level is empty or when an area is picked. cities() and areas() read
 * through the stored indexes, so they only work once the level above has been picked.
 */
package com.fenrerex.vvuser.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenrerex.vvuser.bean.address.ProvinceBean;
import com.fenrerex.vvuser.utils.addressutil.AddressModel;
import com.fenrerex.vvuser.utils.addressutil.AddressSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog for picking a region level by level: province, then city, then area. The picked
 * names show in a header line, where tapping a level goes back to it. When the last level is
 * picked the dialog closes and the context (an
 * {@link AddressSelector.OnAddressSelectedListener}) gets the picks; ids are the index paths
 * ("3", "3-1", "3-1-0"), and the street is null.
 */
public class AddressDialog extends Dialog {
    /**
     * Also the receiver of the result, but only when it implements the selector's listener
     * interface.
     */
    private final Context context;
    private final List<ProvinceBean.Prov> provinces;
    private final TextView[] levelViews = new TextView[3];
    private final ArrayAdapter<String> adapter;
    /**
     * Current level: 0 provinces, 1 cities, 2 areas.
     */
    private int level;
    /**
     * -1 means not picked yet.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;

    public AddressDialog(Context context, List<ProvinceBean.Prov> provinces) {
        super(context);
        this.context = context;
        this.provinces = provinces == null ? new ArrayList<ProvinceBean.Prov>() : provinces;
        // Has to run before setContentView below, since a window feature can't be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = context.getResources().getDisplayMetrics().density;
        // 12dp in pixels; with a density of 2.0 this is 24 px.
        int pad = (int) (12 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText("请选择所在地区");
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        // One tab per level; each tap handler holds its own level, and showLevel ignores levels
        // whose parent isn't picked yet.
        for (int i = 0; i < levelViews.length; i++) {
            final int target = i;
            TextView tv = new TextView(context);
            tv.setTextSize(14);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(target);
                }
            });
            levelViews[i] = tv;
            header.addView(tv);
        }
        root.addView(header);

        ListView list = new ListView(context);
        // Starts empty; showLevel replaces its contents on every level change.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        // Fixed height of 320dp, so the bottom dialog keeps one size whatever the item count of a
        // level.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * dp)));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Fills the province list and the tabs before the first show.
        showLevel(0);
    }

    /**
     * Precondition: provinceIndex >= 0. A province with a null city list counts as having no
     * cities.
     */
    private List<ProvinceBean.Prov.City> cities() {
        List<ProvinceBean.Prov.City> cities = provinces.get(provinceIndex).city;
        return cities == null ? new ArrayList<ProvinceBean.Prov.City>() : cities;
    }

    /**
     * Precondition: cityIndex >= 0 within the picked province's cities.
     */
    private List<String> areas() {
        List<String> areas = cities().get(cityIndex).area;
        return areas == null ? new ArrayList<String>() : areas;
    }

    private void showLevel(int newLevel) {
        // && binds tighter than ||: the cities need a picked province, the areas need a picked
        // city, and level 0 is always allowed.
        if (newLevel > 0 && provinceIndex < 0 || newLevel > 1 && cityIndex < 0) {
            return;
        }
        level = newLevel;
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (ProvinceBean.Prov p : provinces) {
                names.add(p.name);
            }
        } else if (level == 1) {
            for (ProvinceBean.Prov.City c : cities()) {
                names.add(c.name);
            }
        } else {
            names.addAll(areas());
        }
        adapter.clear();
        adapter.addAll(names);
        adapter.notifyDataSetChanged();
        // Names for the tabs; the area slot stays null because the dialog closes as soon as an
        // area is picked.
        String[] picked = {provinceIndex >= 0 ? provinces.get(provinceIndex).name : null,
                cityIndex >= 0 ? cities().get(cityIndex).name : null, null};
        for (int i = 0; i < levelViews.length; i++) {
            TextView tv = levelViews[i];
            // Tabs above the current level are hidden, tabs before it show the pick, and the
            // current one shows the prompt in blue.
            tv.setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tv.setText(i < level && picked[i] != null ? picked[i] : "请选择");
            tv.setTextColor(Color.parseColor(i == level ? "#279CFF" : "#333333"));
        }
    }

    /**
     * position is the row in the list showLevel built for the current level, so it indexes that
     * same level's data.
     */
    private void pick(int position) {
        if (level == 0) {
            provinceIndex = position;
            // Cleared before cities() and showLevel run, so an index from the previous province is
            // never read against the new province's city list.
            cityIndex = -1;
            // A province without cities ends the pick at once; e.g. province 2 gives only the id
            // "2", with city and county null.
            if (cities().isEmpty()) {
                finish(null);
            } else {
                showLevel(1);
            }
        } else if (level == 1) {
            cityIndex = position;
            if (areas().isEmpty()) {
                finish(null);
            } else {
                showLevel(2);
            }
        } else {
            finish(position);
        }
    }

    /**
     * areaIndex is null when the last level reached had nothing below it; county is then null, and
     * city is too for a province without cities.
     */
    private void finish(Integer areaIndex) {
        // Dismissed first; without a listener context it returns here, before the reset to level 0
        // below, and no result is delivered.
        dismiss();
        if (!(context instanceof AddressSelector.OnAddressSelectedListener)) {
            return;
        }
        AddressModel province = new AddressModel(String.valueOf(provinceIndex), provinces.get(provinceIndex).name);
        AddressModel city = cityIndex < 0 ? null
                : new AddressModel(provinceIndex + "-" + cityIndex, cities().get(cityIndex).name);
        AddressModel county = areaIndex == null ? null
                : new AddressModel(provinceIndex + "-" + cityIndex + "-" + areaIndex, areas().get(areaIndex));
        // The next opening starts again at the provinces.
        showLevel(0);
        ((AddressSelector.OnAddressSelectedListener) context).onAddressSelected(province, city, county, null);
    }
}
