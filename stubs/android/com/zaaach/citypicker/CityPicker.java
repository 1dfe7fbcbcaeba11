// Stand-in for the zaaach CityPicker library (not served): a full-screen dialog listing the
// located city, the hot cities and a short built-in list of China's main cities. Tapping a city
// reports it and closes; the cancel button or back reports onCancel.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    /** Municipalities, provincial capitals and a few large cities: name, province. */
    private static final String[][] CITIES = {
            {"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"},
            {"石家庄", "河北"}, {"太原", "山西"}, {"呼和浩特", "内蒙古"}, {"沈阳", "辽宁"}, {"大连", "辽宁"},
            {"长春", "吉林"}, {"哈尔滨", "黑龙江"}, {"南京", "江苏"}, {"苏州", "江苏"}, {"杭州", "浙江"},
            {"宁波", "浙江"}, {"合肥", "安徽"}, {"福州", "福建"}, {"厦门", "福建"}, {"南昌", "江西"},
            {"济南", "山东"}, {"青岛", "山东"}, {"郑州", "河南"}, {"武汉", "湖北"}, {"长沙", "湖南"},
            {"广州", "广东"}, {"深圳", "广东"}, {"南宁", "广西"}, {"海口", "海南"}, {"成都", "四川"},
            {"贵阳", "贵州"}, {"昆明", "云南"}, {"拉萨", "西藏"}, {"西安", "陕西"}, {"兰州", "甘肃"},
            {"西宁", "青海"}, {"银川", "宁夏"}, {"乌鲁木齐", "新疆"}, {"香港", "香港"}, {"澳门", "澳门"},
            {"台北", "台湾"}
    };

    private final FragmentActivity mActivity;
    private boolean mAnimation;
    private LocatedCity mLocatedCity;
    private List<HotCity> mHotCities = new ArrayList<>();
    private OnPickListener mListener;
    private Dialog mDialog;

    private CityPicker(FragmentActivity activity) {
        mActivity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        mAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        mLocatedCity = city;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        mHotCities = cities == null ? new ArrayList<HotCity>() : cities;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        mListener = listener;
        return this;
    }

    public void show() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // Unlike the library, which shows the picker as a DialogFragment, this builds a plain
        // Dialog on every call, so the fragment manager does not restore it after the activity is
        // recreated. The check above only prevents a second dialog while one is still showing.
        mDialog = new Dialog(mActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(buildContent());
        if (mAnimation && mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
        }
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });
        mDialog.show();
    }

    private void pick(int position, City city) {
        mDialog.dismiss();
        if (mListener != null) {
            mListener.onPick(position, city);
        }
    }

    private TextView label(String text) {
        TextView tv = new TextView(mActivity);
        int pad = dp(12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(text);
        return tv;
    }

    private int dp(int value) {
        return (int) (value * mActivity.getResources().getDisplayMetrics().density);
    }

    private View buildContent() {
        LinearLayout root = new LinearLayout(mActivity);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView cancel = label("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        root.addView(cancel);

        root.addView(label("当前定位城市"));
        TextView located = label(mLocatedCity != null ? mLocatedCity.getName() : "定位中...");
        located.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLocatedCity != null) {
                    pick(0, mLocatedCity);
                } else if (mListener != null) {
                    mListener.onLocate();
                }
            }
        });
        root.addView(located);

        if (!mHotCities.isEmpty()) {
            root.addView(label("热门城市"));
            LinearLayout hotRow = new LinearLayout(mActivity);
            for (final HotCity hot : mHotCities) {
                TextView tv = label(hot.getName());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(1, hot);
                    }
                });
                hotRow.addView(tv);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(mActivity);
            scroll.addView(hotRow);
            root.addView(scroll);
        }

        // Unlike the library, which loads every city from its bundled database and adds a search
        // box and a side letter index, this list holds only the CITIES rows and has no search or
        // index. Each of these cities is given an empty code.
        final List<City> all = new ArrayList<>();
        for (String[] c : CITIES) {
            all.add(new City(c[0], c[1], ""));
        }
        ListView list = new ListView(mActivity);
        list.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, all));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position + 2, all.get(position));
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
