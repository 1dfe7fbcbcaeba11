/*
 * Lets a company user look up a person by phone number and add them as an employee. A search
 * starts from the keyboard's search action or from tv_search. Both check the input with
 * StringUtils.isPhone and then call getUserByPhone with the login token, company id and phone.
 * onLoadUserByPhoneSuccess opens the result panel and picks a status from the four lists in the
 * response. Only a listFull hit reveals the add button, whose click calls insertUserInfo, and
 * onAddEmployeeSuccess then switches the panel to the added label. ButterKnife.bind must run in
 * onCreate before setListener, because both listeners use bound fields.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.callback.IUserByPhoneView;
import com.fenrerex.vvuser.presenter.UserByPhonePresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;
import com.fenrerex.vvuser.view.CircleImageView;

public class EmployeeManagerActivity extends BaseActivity implements IUserByPhoneView{


    /**
     * These fields are not private because the ViewBinder assigns them directly during
     * ButterKnife.bind.
     */
    @BindView(R.id.ab_back)
    ImageView mAbBack;
    @BindView(R.id.et_swipe_del_search)
    EditText mEtSwipeDelSearch;
    @BindView(R.id.iv_del_search)
    ImageView mIvDelSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.iv_circle)
    CircleImageView mIvCircle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_add_opera)
    TextView mTvAddOpera;
    @BindView(R.id.tv_non_add_opera)
    TextView mTvNonAddOpera;
    @BindView(R.id.linear_show)
    LinearLayout mLinearShow;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    private UserByPhonePresenter mUserByPhonePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_manager);
        ButterKnife.bind(this);
        // The presenter is created and given this activity as its view before any listener exists,
        // so no search can start without a callback target.
        mUserByPhonePresenter = new UserByPhonePresenter(mContext);
        mUserByPhonePresenter.setIUserByPhoneView(this);

        setListener();
    }

    private void setListener() {
        mEtSwipeDelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon appears once the text is non-empty. Erasing the text by hand does
                // not hide it; only the iv_del_search click does.
                if(s.length()>0){
                    mIvDelSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSwipeDelSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both status labels are hidden on every editor action, before actionId is
                // checked, so a non-search action also clears the previous status.
                mTvNonAddOpera.setVisibility(View.GONE);
                mTvAddOpera.setVisibility(View.GONE);
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String phoneStr = mEtSwipeDelSearch.getText().toString();
                    if (!StringUtils.isPhone(phoneStr)) {
                        ToastUtils.show("请输入正确的手机号");
                        // An invalid number leaves the action unconsumed after the toast. A valid
                        // one is sent to the presenter and the action is consumed with true.
                        return false;
                    }
                    mUserByPhonePresenter.getUserByPhone(AppData.getInstance().getLoginToken(),AppData.getInstance().getCompanyId(),phoneStr);
                    return true;
                }
                return false;
            }
        });
    }


    public static void Go(Context context) {
        Intent it = new Intent(context, EmployeeManagerActivity.class);
        context.startActivity(it);
    }

    /**
     * All four ids are wired to this one method by the ViewBinder, and the switch picks the
     * behaviour by the clicked view's id.
     */
    @OnClick({R.id.ab_back, R.id.tv_add_opera, R.id.iv_del_search, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back:
                finish();
                break;
            case R.id.tv_add_opera:
                // tv_add_opera is made visible only in the listFull branch of
                // onLoadUserByPhoneSuccess, and that same branch stores the record whose id, phone
                // and name are sent here.
                mUserByPhonePresenter.insertUserInfo(cruUserByPhoneSearchListFull.id,cruUserByPhoneSearchListFull.mobilePhone.toString(),cruUserByPhoneSearchListFull.userName);
                break;
            case R.id.iv_del_search:
                // The icon is hidden here explicitly, because onTextChanged only shows it on
                // non-empty text and never hides it.
                mEtSwipeDelSearch.setText("");
                mIvDelSearch.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // Same validation and request as the keyboard search path, triggered by the search
                // button instead.
                String phoneStr2 = mEtSwipeDelSearch.getText().toString();
                if (!StringUtils.isPhone(phoneStr2)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                mUserByPhonePresenter.getUserByPhone(AppData.getInstance().getLoginToken(),AppData.getInstance().getCompanyId(),phoneStr2);
                break;
        }
    }

    /**
     * The listFull entry from the latest search that found one. It is read when the add button is
     * clicked.
     */
    private UserByPhoneSearchBean.UserByPhoneSearchListFull cruUserByPhoneSearchListFull;
    @Override
    public void onLoadUserByPhoneSuccess(UserByPhoneSearchBean data) {
        // Each response first reveals the panel and hides both labels, so nothing from a previous
        // search remains visible.
        mLinearShow.setVisibility(View.VISIBLE);
        mTvNonAddOpera.setVisibility(View.GONE);
        mTvAddOpera.setVisibility(View.GONE);

        // The four checks are independent, not else-if, so when several lists are non-empty the
        // later block's name, phone and label win. For example, if isExsit and listFull are both
        // filled, the added label stays visible next to the add button, with listFull's name
        // shown.
        if (data.isExsit != null && data.isExsit.size() > 0) {
            mTvNonAddOpera.setVisibility(View.VISIBLE);
            ImageManager.Load("",mIvCircle);
            // In these status branches each list holds plain strings, and name and phone are both
            // set from the same first entry.
            mTvName.setText(data.isExsit.get(0));       //TODO 这里用什么字段
            mTvPhone.setText(data.isExsit.get(0));      //TODO 这里用什么字段
            mTvNonAddOpera.setText("已添加");
        }
        if (data.otherCompExsit != null && data.otherCompExsit.size() > 0) {
            mTvNonAddOpera.setVisibility(View.VISIBLE);
             ImageManager.Load("",mIvCircle);
            mTvName.setText(data.otherCompExsit.get(0));       //TODO 这里用什么字段
            mTvPhone.setText(data.otherCompExsit.get(0));
            mTvNonAddOpera.setText("已加入其它企业");
        }

        if (data.listNull != null && data.listNull.size() > 0) {
            mTvNonAddOpera.setVisibility(View.VISIBLE);
            ImageManager.Load("",mIvCircle);
            mTvName.setText(data.listNull.get(0));       //TODO 这里用什么字段
            mTvPhone.setText(data.listNull.get(0));
            mTvNonAddOpera.setText("未注册");
        }

        if (data.listFull != null && data.listFull.size() > 0) {
            // Only the first listFull entry is kept, and it is the record the add button later
            // submits.
            cruUserByPhoneSearchListFull = data.listFull.get(0);
            mTvAddOpera.setVisibility(View.VISIBLE);
             ImageManager.Load(data.listFull.get(0).photo,mIvCircle);
            mTvName.setText(data.listFull.get(0).userName);
            mTvPhone.setText(data.listFull.get(0).mobilePhone);
        }
    }

    //点击立即添加员工信息按钮成功
    @Override
    public void onAddEmployeeSuccess() {
        //同时切换linearlayout布局的文字(已添加)
        mTvNonAddOpera.setVisibility(View.VISIBLE);
        // After a successful add, the add button is hidden and replaced by the added label, so the
        // same result cannot be submitted again from this panel.
        mTvAddOpera.setVisibility(View.GONE);
        mTvNonAddOpera.setText("已添加");
    }


    //add员工信息成功
    @Override
    public void onNewlyEmployeeSuccess() {
    }
}
