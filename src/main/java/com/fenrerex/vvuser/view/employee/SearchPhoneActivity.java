/*
 * Collects one or more phone numbers and opens the search result screen with them. The button
 * handler checks the input first. Empty text, or any comma-separated part that fails
 * StringUtils.isPhone, shows a toast and stops. Otherwise the raw text, commas included, is handed
 * to SearchPhoneResultActivity.Go.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ToastUtils;

/**
 *@desc 搜索手机号
 */
public class SearchPhoneActivity extends CheckPermissionsActivity {
    private EditText mEtPhoneNumberSearch;
    private Button mBtnImmediateCreation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_the_phone_number_search);
        setTitle("输入手机号码搜索");
        // initView must run before setListener, which dereferences the button it looks up.
        initView();
        setListener();
    }

    private void initView() {
        mEtPhoneNumberSearch = (EditText) findViewById(R.id.et_phone_number_search);
        mBtnImmediateCreation = (Button) findViewById(R.id.btn_immediate_creation);
    }

    private void setListener() {
        mBtnImmediateCreation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEtPhoneNumberSearch.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }else{
                    // Comma input is checked piece by piece: "a,b" passes only if both a and b
                    // pass isPhone. String.split drops trailing empty strings, so for "123," only
                    // "123" is checked.
                    if (phone.contains(",")) {
                        String[] split = phone.split(",");
                        if (split != null && split.length > 0) {
                            for (int i = 0; i < split.length; i++) {
                                if (!StringUtils.isPhone(split[i])) {
                                    ToastUtils.show("输入的手机号不合法");
                                    return;
                                }
                            }
                        }
                    }else{
                        // Input without a comma is checked as a single number.
                        if (!StringUtils.isPhone(phone)) {
                            ToastUtils.show("请输入正确的手机号");
                            return;
                        }
                    }
                }
                // Reached only after validation passes. The unsplit text is forwarded, so the
                // result screen receives any commas as typed.
                SearchPhoneResultActivity.Go(mContext, phone);
            }
        });
    }

    /**
     * Starts the search screen from any context; no extras are needed.
     */
    public static void Go(Context context) {
        Intent intent = new Intent(context, SearchPhoneActivity.class);
        context.startActivity(intent);

    }
}
