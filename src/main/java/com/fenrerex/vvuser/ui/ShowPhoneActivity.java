/*
 * Shows the signed-in user's phone number and starts the change-number flow. The phone comes from
 * AppData and is shown again each time the screen resumes. Tapping tvChange opens ValideActivity
 * with that phone and type 2, then closes this screen.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

public class ShowPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_change)
    TextView tvChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_phone);
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        // The binder gives headBack no click listener, so the back action is attached by hand
        // here.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("手机号");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Setting the text in onResume rather than onCreate refreshes it whenever the screen comes
        // back to the foreground.
        tvPhone.setText("您当前手机号为" + AppData.getInstance().getUserPhone());
    }

    @OnClick(R.id.tv_change)
    public void onViewClicked() {
        // The current phone and a type of 2 are passed as extras for ValideActivity to read.
        startActivity(new Intent(this, ValideActivity.class).putExtra("phone",
                AppData.getInstance().getUserPhone()).putExtra("type", 2));
        // Closing this screen means backing out of ValideActivity does not return here.
        finish();
    }
}
