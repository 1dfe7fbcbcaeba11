/*
 * Shows the result of looking up a phone number within the current company and lets the user add
 * the matched users as employees. initView reads the "phone" extra and asks the presenter for
 * matches, using the login token and company id. onLoadUserByPhoneSuccess then chooses one display
 * state from the returned lists. The two section headers switch selection mode on their adapters
 * and hide the other section; they share request_type and the two flags. The confirm button joins
 * the selected users' ids, phones and names with '/' and passes them to insertUserInfo.
 * onAddEmployeeSuccess then closes the screen.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.adapter.PhoneSearchFullAdapter;
import com.fenrerex.vvuser.adapter.PhoneSearchNullAdapter;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.callback.IUserByPhoneView;
import com.fenrerex.vvuser.presenter.UserByPhonePresenter;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.widget.MyListView;

import java.util.List;

/**
 *@desc 搜索结果页面
 */
public class SearchPhoneResultActivity extends CheckPermissionsActivity implements IUserByPhoneView {
    private TextView mTvTip;
    private LinearLayout mLinearShow, mAddLinear, mNewLinear;
    private MyListView mAddList, mNewList;
    private PhoneSearchFullAdapter mPhoneSearchFullAdapter;
    private PhoneSearchNullAdapter mPhoneSearchNullAdapter;
    private UserByPhonePresenter mUserByPhonePresenter;
    private TextView mTvAdd, mTvNew;
    private Button mBtnAdd;
    /**
     * Whether selection mode is on for the add list (first) and the new list (second). Both start
     * false.
     */
    private boolean first_flag, second_flag;
    private LinearLayout mLinearNone;
    /**
     * Set by whichever header was tapped last. The confirm button acts only when it is 1.
     */
    private int request_type = 1;//1:添加,2:新增

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_phone_result);
        setTitle("搜索结果");
        initView();
        initListener();
    }

    private void initView() {
        mLinearNone = (LinearLayout) findViewById(R.id.linear_none);
        mTvTip = (TextView) findViewById(R.id.tv_tip);
        mLinearShow = (LinearLayout) findViewById(R.id.linear_show);
        mAddLinear = (LinearLayout) findViewById(R.id.linear_add);
        mAddList = (MyListView) findViewById(R.id.list_add);
        mTvAdd = (TextView) findViewById(R.id.tv_add);
        mNewLinear = (LinearLayout) findViewById(R.id.linear_new);
        mNewList = (MyListView) findViewById(R.id.list_new);
        mTvNew = (TextView) findViewById(R.id.tv_new);
        mBtnAdd = (Button) findViewById(R.id.bt_add);
        // Both adapters start empty and are attached before the query is sent, so the result only
        // needs to fill them.
        mPhoneSearchFullAdapter = new PhoneSearchFullAdapter(mContext);
        mAddList.setAdapter(mPhoneSearchFullAdapter);
        mPhoneSearchNullAdapter = new PhoneSearchNullAdapter(mContext);
        mNewList.setAdapter(mPhoneSearchNullAdapter);
        String phoneNumber = getIntent().getStringExtra("phone");
        mUserByPhonePresenter = new UserByPhonePresenter(mContext);
        mUserByPhonePresenter.setIUserByPhoneView(this);
        // The answer arrives in onLoadUserByPhoneSuccess.
        mUserByPhonePresenter.getUserByPhone(AppData.getInstance().getLoginToken(), AppData.getInstance().getCompanyId(), phoneNumber);
    }


    private void initListener() {
        // The first tap turns on selection in the add list, hides the new section and shows the
        // confirm button. The next tap undoes this and shows the new section again only if its
        // adapter has rows.
        mTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set on every tap, including the tap that turns selection off.
                request_type = 1;
                mBtnAdd.setText("确认添加");
                if (!first_flag) {
                    mPhoneSearchFullAdapter.updataState(true);
                    mTvAdd.setSelected(true);
                    first_flag = true;
                    mNewLinear.setVisibility(View.GONE);
                    mBtnAdd.setVisibility(View.VISIBLE);
                } else {
                    mPhoneSearchFullAdapter.updataState(false);
                    mTvAdd.setSelected(false);
                    first_flag = false;
                    if (mPhoneSearchNullAdapter.getListNullBeans().size() > 0) {
                        mNewLinear.setVisibility(View.VISIBLE);
                    }
                    mBtnAdd.setVisibility(View.GONE);
                }
            }
        });
        // Mirrors the add header for the new list: it toggles selection there and hides or
        // restores the add section.
        mTvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                request_type = 2;
                mBtnAdd.setText("确认新增");
                if (!second_flag) {
                    mPhoneSearchNullAdapter.updataState(true);
                    mTvNew.setSelected(true);
                    second_flag = true;
                    mAddLinear.setVisibility(View.GONE);
                    mBtnAdd.setVisibility(View.VISIBLE);
                } else {
                    mPhoneSearchNullAdapter.updataState(false);
                    mTvNew.setSelected(false);
                    second_flag = false;
                    if (mPhoneSearchFullAdapter.getListFullBeans().size() > 0) {
                        mAddLinear.setVisibility(View.VISIBLE);
                    }
                    mBtnAdd.setVisibility(View.GONE);
                }
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only request type 1 builds a request here.
                if (request_type == 1) {
                    List<UserByPhoneSearchBean.UserByPhoneSearchListFull> listMyFulls = mPhoneSearchFullAdapter.getSelectedListFullBeans();
                    int size = listMyFulls.size();
                    StringBuffer stringBufferId = new StringBuffer();
                    StringBuffer stringBufferPhone = new StringBuffer();
                    StringBuffer stringBufferName = new StringBuffer();
                    // Joins with '/' between items but not after the last. For example, ids 3 and
                    // 8 give "3/8". Phones and names are joined in the same order, so position i
                    // in each string belongs to the same user.
                    if (size > 0) {
                        for (int i = 0; i < listMyFulls.size(); i++) {
                            if (i != listMyFulls.size() - 1) {
                                stringBufferId.append(listMyFulls.get(i).id).append("/");
                                stringBufferPhone.append(listMyFulls.get(i).mobilePhone).append("/");
                                stringBufferName.append(listMyFulls.get(i).userName).append("/");
                            } else {
                                stringBufferId.append(listMyFulls.get(i).id);
                                stringBufferPhone.append(listMyFulls.get(i).mobilePhone);
                                stringBufferName.append(listMyFulls.get(i).userName);
                            }
                        }
                        mUserByPhonePresenter.insertUserInfo(stringBufferId.toString(), stringBufferPhone.toString(), stringBufferName.toString());
                    } else {
                        // With nothing selected, a toast is shown and no request is sent.
                        ToastUtils.show("请选择需要添加的员工");
                    }
                }
            }
        });
    }

    /**
     * Passes the phone text under the "phone" extra that initView reads.
     */
    public static void Go(Context context, String phone) {
        Intent intent = new Intent(context, SearchPhoneResultActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void onLoadUserByPhoneSuccess(UserByPhoneSearchBean userByPhoneSearchBean) {
        // A null result shows the empty panel with a not-found message and hides the result
        // sections.
        if (userByPhoneSearchBean == null) {
            mLinearNone.setVisibility(View.VISIBLE);
            mLinearShow.setVisibility(View.GONE);
            mTvTip.setText("未搜索到相关手机号");
        } else {
            // The new section is hidden for every non-null result. The else-if chain acts on the
            // first non-empty list, in the order listFull, listNull, isExsit, otherCompExsit, so
            // only one state is shown.
            mLinearShow.setVisibility(View.VISIBLE);
            mNewLinear.setVisibility(View.GONE);
            if (userByPhoneSearchBean.listFull != null && userByPhoneSearchBean.listFull.size() > 0) {
                // Registered matches fill the add list. Only this branch leaves the empty panel
                // untouched.
                mPhoneSearchFullAdapter.setDataRefresh(userByPhoneSearchBean.listFull);
            } else if (userByPhoneSearchBean.listNull != null && userByPhoneSearchBean.listNull.size() > 0) {
                mLinearNone.setVisibility(View.VISIBLE);
                mTvTip.setText("此手机号暂未注册");
                mAddLinear.setVisibility(View.GONE);
                mAddLinear.setVisibility(View.GONE);
            } else if (userByPhoneSearchBean.isExsit != null && userByPhoneSearchBean.isExsit.size() > 0) {
                mLinearNone.setVisibility(View.VISIBLE);
                mTvTip.setText("此手机号也加入该企业");
                mAddLinear.setVisibility(View.GONE);
            } else if (userByPhoneSearchBean.otherCompExsit != null && userByPhoneSearchBean.otherCompExsit.size() > 0) {
                mLinearNone.setVisibility(View.VISIBLE);
                mTvTip.setText("此手机号也加入其他企业");
                mAddLinear.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNewlyEmployeeSuccess() {

    }

    @Override
    public void onAddEmployeeSuccess() {
        ToastUtils.show("员工添加成功");
        finish();
    }


}
