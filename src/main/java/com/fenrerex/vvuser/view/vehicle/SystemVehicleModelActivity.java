/*
 * Lists system car models with a letter side bar and a filter drawer, and lets the user add a
 * model by name. onCreate binds the views, then initView links the side bar to the list, places
 * FilterVehicleFragment in the drawer and creates the adapter and presenter. initLoad then asks
 * the presenter for models, so the adapter and presenter exist before any data or clicks arrive.
 * The presenter replies through the ISystemVechicleView callbacks. A loaded list fills the side
 * bar letters and the adapter, and a saved model is returned to the caller as an activity result.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.SystemVehicleModelAdapter;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.SysCarModel;
import com.fenrerex.vvuser.callback.ISystemVechicleView;
import com.fenrerex.vvuser.presenter.SystemVehiclePresenter;
import com.fenrerex.vvuser.view.FilterVehicleFragment;
import com.fenrerex.vvuser.widget.SideBar;
import com.fenrerex.vvuser.widget.pop.InputBrandDialog;

import java.util.ArrayList;
import java.util.List;

public class SystemVehicleModelActivity extends BaseActivity implements ISystemVechicleView {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ab_title)
    TextView mAbTitle;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.zimu_position)
    TextView mZimuPosition;
    @BindView(R.id.zimu)
    SideBar mZimu;
    @BindView(R.id.drawer_content)
    RelativeLayout mDrawerContent;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    private SystemVehicleModelAdapter mSystemVehicleModelAdapter;
    private SystemVehiclePresenter mSystemVehiclePresenter;

    private FragmentManager mFragmentManager;

    /**
     * Created once in initFilterLayout, and given the tapped model's name before the drawer opens.
     */
    private FilterVehicleFragment filterVehicleFragment;

    /**
     * Kept so that oninsertTempCarModelSuccess can dismiss the dialog that started the insert. A
     * new dialog replaces it on each tap of the add button.
     */
    private InputBrandDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_system_vehicle);
        ButterKnife.bind(this);


        initView();

        initLoad();

        setListener();
    }

    private void setListener() {

        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes the adapter directly, so the filter receives the bname
                // of the tapped row.
                String model = ((SysCarModel) mSystemVehicleModelAdapter.getItem(position)).bname;
                filterVehicleFragment.setData(model);


                // setData runs before the drawer opens, so the drawer opens already showing the
                // chosen model.
                mDrawerLayout.openDrawer(mDrawerContent);
            }
        });

    }

    private void initView() {

        mZimu.init(mContext, mZimuPosition);
        mZimu.setListView(mListview);



        initFilterLayout();

        mSystemVehicleModelAdapter = new SystemVehicleModelAdapter(mContext);
        mListview.setAdapter(mSystemVehicleModelAdapter);

        // The presenter gets this activity as its view so it can call back the two success methods
        // below.
        mSystemVehiclePresenter = new SystemVehiclePresenter(mContext);
        mSystemVehiclePresenter.setISystemVechicleView(this);
    }

    private void initFilterLayout() {
        mFragmentManager = getSupportFragmentManager();
        filterVehicleFragment = new FilterVehicleFragment();
        // replace puts the fragment into the drawer_content container. commit is asynchronous, so
        // the fragment may not be attached yet when onCreate returns.
        mFragmentManager.beginTransaction().
                replace(R.id.drawer_content, filterVehicleFragment).commit();
    }

    private void initLoad() {
        mSystemVehiclePresenter.queryListSysCarModel();
    }



    @Override
    public void onLoadListSysCarModelSuccess(List<SysCarModel> list) {
        // One letter is taken per model in list order, with duplicates kept, so key i matches row
        // i. For example, models with letters A, A, B give [A, A, B].
        List<String> keys = getSortKeys(list);
        mZimu.setAlpha(keys);


        mSystemVehicleModelAdapter.setDataRefresh(list);
    }

    @Override
    public void oninsertTempCarModelSuccess(String model) {
        // In this class the insert starts only from the dialog callback in onViewClicked, so
        // dialog has been set by the time this runs.
        dialog .dismiss();

        Intent intent = new Intent();
        intent.putExtra("model",model);

        // Returns the new name under "model" with PersonVehicleEntryActivity.RES_Mode as the
        // result code, then closes this screen.
        mContext.setResult(PersonVehicleEntryActivity.RES_Mode,intent);
        mContext.finish();
    }


    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                // The text entered in the dialog goes straight to the presenter. The outcome
                // arrives through oninsertTempCarModelSuccess.
                dialog = new InputBrandDialog(mContext, new InputBrandDialog.OnCallBack() {
                    @Override
                    public void onCallback(String msg) {
                        mSystemVehiclePresenter.insertTempCarModel(msg);
                    }
                });
                dialog.show();
                break;
        }
    }


    //获取首字母
    private List<String> getSortKeys(List<SysCarModel> datas) {
        List<String> keys = new ArrayList<>();
        // A null list gives an empty key list instead of an exception.
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                keys.add(datas.get(i).fletter);
            }
        }
        return keys;
    }


}
