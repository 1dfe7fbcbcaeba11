/*
 * Shows the service agreement and lets registration continue only while the agreement checkbox is
 * ticked. initView copies phone, nick, avatar and pwd from the launching Intent. It loads the
 * agreement text from a raw resource on a worker thread and posts it to the TextView, sets the
 * header title, and ties the next button's enabled state to the checkbox. goNext forwards the four
 * values to SecurityVerificationActivity and finishes this screen, so Back does not return here.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.utils.TxtUtils;
import com.fenrerex.vvuser.utils.ViewUtils;

public class PrivacyAgreementActivity extends CheckPermissionsActivity {

    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.bt_next)
    Button btNext;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Any of these is null when the launching Intent lacks that extra; they are passed on to the
     * next screen unchanged.
     */
    String phone, nick, pwd, avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_agreement);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        phone = getIntent().getStringExtra("phone");
        nick = getIntent().getStringExtra("nick");
        avatar = getIntent().getStringExtra("avatar");
        pwd = getIntent().getStringExtra("pwd");
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click handler checks the box itself as well, since the button's enabled
                // state before the first checkbox change comes from the layout, not from this
                // code.
                if (cbAgreement.isChecked()) {
                    goNext();
                } else {
                    Toast.makeText(mContext, "请先同意条框", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Reading and decoding the raw resource off the UI thread keeps a long agreement text from
        // blocking the screen while it appears.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String sb = TxtUtils.getString(getResources()
                        .openRawResource(R.raw.vv_lagel));
                // views may only be touched on the UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvAgreement.setText(sb);
                    }
                });
            }
        }).start();

        ViewUtils.setHeadTitleMore(this, "VV服务条款", true);
        // Keeps the next button enabled exactly while the box is checked, from the first toggle
        // onward.
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    btNext.setEnabled(true);
                } else {
                    btNext.setEnabled(false);
                }
            }
        });
    }

    public void goNext() {
        Intent intent = new Intent(this, SecurityVerificationActivity.class);
        intent.putExtra("phone", phone).putExtra("pwd", pwd).putExtra("nick", nick).putExtra("avatar", avatar);
        startActivity(intent);
        // Finishing removes this screen from the back stack once the data has been handed on.
        finish();
    }
}
