/*
 * Screen that shows the app's version: it inflates its layout, binds the version text view into
 * mTvRecentVersion and sets the window title.
 */
package com.fenrerex.vvuser.view.set;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

public class VersionActivity extends BaseActivity {
    @BindView(R.id.tv_recent_version)
    TextView mTvRecentVersion;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // Must follow setContentView, since binding looks the view up in the layout just set.
        ButterKnife.bind(this);
        setTitle("系统版本");
    }
}
