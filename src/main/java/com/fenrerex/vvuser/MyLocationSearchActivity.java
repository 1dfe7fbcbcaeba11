/*
 * Lets the user type a place name and lists matching pickup points from the AMap input-tips
 * service. Each non-blank text change sends an async query built from the typed text and the city
 * shown in tvCity. onGetInputtips then refills the shared poiData list, keeping only tips that
 * have coordinates, and the adapter displays that list. Clearing the field empties the list.
 * onResume restores the last saved location from preferences as JSON when none is set, which
 * relies on onCreate having already created gson in initDatas.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.google.gson.Gson;
import com.fenrerex.vvuser.adapter.MyLocationSearchAdapter;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.PoiData;
import com.fenrerex.vvuser.utils.LogUtils;
import com.fenrerex.vvuser.utils.SharedPreferencesUtil;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

public class MyLocationSearchActivity extends BaseActivity implements Inputtips.InputtipsListener {
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ce_input_username)
    ClearEditText ceSearch;
    @BindView(R.id.ll_city_select)
    LinearLayout llCitySelect;
    @BindView(R.id.ll_main_title)
    LinearLayout llMainTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Public; onResume fills it from the saved JSON only while it is still null.
     */
    public AMapLocation location;
    private String cityName, keyWord;
    private SharedPreferencesUtil util;
    /**
     * The same list instance is handed to the adapter and changed in place, so updates appear
     * after notifyDataSetChanged.
     */
    private List<PoiData> poiData;
    private MyLocationSearchAdapter mSearchAddressAdapter;
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location_search);
        // Must run before initDatas and initListener, which use the bound recyclerview and
        // ceSearch.
        ButterKnife.bind(this);
        util = new SharedPreferencesUtil(this);
        findViewById(R.id.head_title).setVisibility(View.VISIBLE);
        ViewUtils.setHeadTitleMore(this, "选择上车地点", true);
        // initDatas runs before initListener because the text listener uses poiData and the
        // adapter.
        initDatas();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the location only once; if parsing fails, location stays null and the next
        // resume tries again.
        if (location == null) {
            String myLocationStr = util.getMyLocation();
            if (!TextUtils.isEmpty(myLocationStr)) {
                try {
                    location = gson.fromJson(myLocationStr, AMapLocation.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initDatas() {
        poiData = new ArrayList<>();
        mSearchAddressAdapter = new MyLocationSearchAdapter(this, poiData);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mSearchAddressAdapter);
        // gson is created here, in onCreate, so it exists before onResume parses the saved
        // location.
        gson = new Gson();
    }

    private void initListener() {
        ceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    // An empty field clears the results and resets the adapter with an empty
                    // keyword.
                    if (s.length() == 0) {
                        poiData.clear();
                        mSearchAddressAdapter.setList(poiData, "");
                    } else {
                        keyWord = s.toString();
                        cityName = tvCity.getText().toString();
                        // When StringUtils.isNotEmpty rejects the text, no query is sent and the
                        // previous results stay on screen.
                        if (StringUtils.isNotEmpty(s, true)) {
                            InputtipsQuery inputquery = new InputtipsQuery(keyWord, cityName);
                            Inputtips inputTips = new Inputtips(MyLocationSearchActivity.this, inputquery);
                            inputTips.setInputtipsListener(MyLocationSearchActivity.this);
                            // Every keystroke sends its own request, and each response replaces
                            // the list, so the last response to arrive decides what is shown.
                            inputTips.requestInputtipsAsyn();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The generated binder calls this through debouncing listeners on the two rows.
     */
    @OnClick({R.id.ll_city_select, R.id.ll_main_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city_select:
                break;
            case R.id.ll_main_title:
                break;
        }
    }

    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        // 1000 is the AMap success code
        if (rCode == 1000) {
            // The list is cleared before refilling so that results from an earlier query don't mix
            // in.
            poiData.clear();
            mSearchAddressAdapter.notifyDataSetChanged();
            for (int i = 0; i < list.size(); i++) {
                // A tip without a point has no coordinates for a pickup location, so it is
                // skipped.
                if (list.get(i).getPoint() == null) {
                    continue;
                }
                // District and address are joined with no separator, for example "DistrictA" plus
                // "Street 1" gives "DistrictAStreet 1".
                poiData.add(new PoiData(list.get(i).getName(), list.get(i).getDistrict() + list.get(i).getAddress(), list.get(i).getPoint().getLatitude(), list.get(i).getPoint().getLongitude()));
                mSearchAddressAdapter.notifyDataSetChanged();
                LogUtils.e("搜素结果打印：" + list.get(i).toString());
            }
        } else {
            // Any other result code is shown to the user as a bare number.
            Toast.makeText(this, String.valueOf(rCode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 推荐城市结果
     */
    private void showSuggestCity(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:" + cities.get(i).getCityCode() + "城市编码:" + cities.get(i).getAdCode() + "\n";
        }
        Toast.makeText(this, infomation, Toast.LENGTH_SHORT).show();
    }
}
