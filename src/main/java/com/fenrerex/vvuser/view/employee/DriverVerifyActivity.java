/*
 * Lists the drivers of the current company and narrows the list locally as the user types.
 * initView attaches a CompanyDriverAdapter and asks QueryDriverPresenter for the drivers of the
 * company id held in AppData. onQueryDriverSuccesss keeps the full result in cruList and shows it.
 * The search box's watcher then builds filtered copies from cruList and hands them to the adapter
 * through filterResult, without ever replacing cruList, so clearing the box brings the full list
 * back.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.CompanyDriverAdapter;
import com.fenrerex.vvuser.bean.CompanyDriverBean;
import com.fenrerex.vvuser.callback.IQueryDriverView;
import com.fenrerex.vvuser.presenter.QueryDriverPresenter;
import com.fenrerex.vvuser.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverVerifyActivity extends CheckPermissionsActivity implements IQueryDriverView{

    private ListView mSlideListView;
    private EditText mEtSwipeDelSearch;
    private CompanyDriverAdapter mCompanyDriverAdapter;
    private QueryDriverPresenter mQueryDriverPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_verify);
        ButterKnife.bind(this);
        setTitle("司机身份认证");
        // initView must run before setListerner, because the watcher is attached to
        // mEtSwipeDelSearch, which initView looks up.
        initView();
        setListerner();
    }

    private void setListerner() {
        mEtSwipeDelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String filterStr = s.toString();
                // An empty box shows the full list again. If the query has not answered yet,
                // cruList is null and the adapter is left as it is.
                if (StringUtils.isEmpty(filterStr)) {
                    if(cruList!=null) {
                        filterResult(cruList);
                    }
                    return;
                }
                // Typing before the driver list arrives does nothing. Once the list arrives it is
                // shown unfiltered, whatever is already in the box.
                if (cruList == null) {
                    return;
                }
                List<CompanyDriverBean> filterList = new ArrayList<>();
                for (int i = 0; i < cruList.size(); i++) {
                    // The match is a case-sensitive substring test on either field. For example,
                    // typing "138" keeps a driver whose mobilePhone is "13800001111", whatever
                    // their name.
                    if (cruList.get(i).userName.contains(filterStr) || cruList.get(i).mobilePhone.contains(filterStr)) {
                        // 保留用户名或手机号中包含filterStr的数据
                        filterList.add(cruList.get(i));
                    }
                }
                filterResult(filterList);

            }
        });

    }

    /**
     * Holds the unfiltered list from the last successful query. It is null until
     * onQueryDriverSuccesss runs, and every filter pass reads from it.
     */
    private List<CompanyDriverBean> cruList;

    private void initView() {
        mSlideListView = (ListView) findViewById(R.id.slidelistview);
        mEtSwipeDelSearch = (EditText) findViewById(R.id.et_swipe_del_search);
        mCompanyDriverAdapter = new CompanyDriverAdapter(mContext);
        mSlideListView.setAdapter(mCompanyDriverAdapter);

        mQueryDriverPresenter = new QueryDriverPresenter(mContext);
        mQueryDriverPresenter.setIQueryDriverView(this);

        mQueryDriverPresenter.companyQueryDriver(AppData.getInstance().getCompanyId());
    }

    @Override
    public void onQueryDriverSuccesss(List<CompanyDriverBean> list) {
        // The full list is stored before it is displayed, so later filter passes start from the
        // complete set rather than from a filtered view.
        cruList = list;
        filterResult(cruList);
    }

    /**
     * The parameter shadows the field, so this shows whichever list it is given, full or filtered,
     * by passing it to the adapter.
     */
    private void filterResult(List<CompanyDriverBean> cruList) {

        mCompanyDriverAdapter.setDataRefresh(cruList);
    }

    public static void Go(Context context) {
        Intent it = new Intent(context, DriverVerifyActivity.class);
        context.startActivity(it);
    }
}
