/*
 * Screen that shows the activity_protocal layout under the legal terms and privacy policy title,
 * with no other logic.
 */
package com.fenrerex.vvuser.view.login;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

public class ProtocalActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocal);
        setTitle("法律条款与隐私政策");
    }
}
