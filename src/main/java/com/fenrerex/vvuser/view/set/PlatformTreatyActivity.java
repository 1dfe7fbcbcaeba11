package com.fenrerex.vvuser.view.set;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.TxtUtils;

/**
 * The platform treaty (terms and privacy policy): the text of raw/vv_lagel, the same terms the
 * registration screen (PrivacyAgreementActivity) shows. The file is small, so it is read here
 * directly.
 */
public class PlatformTreatyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_treaty);
        setTitle("平台协议");
        TextView tvTreaty = (TextView) findViewById(R.id.tv_treaty);
        tvTreaty.setText(TxtUtils.getString(getResources().openRawResource(R.raw.vv_lagel)));
    }
}
