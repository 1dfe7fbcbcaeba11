/*
 * Help and feedback menu screen. It binds its views and sets the title, then on a tap opens either
 * FeedbackActivity or UseHelperActivity with SHOW_TYPE set to 2.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.view.main.UseHelperActivity;

public class FeedbackAndHelpActivity extends BaseActivity {
    @BindView(R.id.ab_back)
    ImageView abBack;
    @BindView(R.id.ab_title)
    TextView abTitle;
    @BindView(R.id.tv_vv_feedback)
    TextView tvVvFeedback;
    @BindView(R.id.tv_vv_treaty)
    TextView tvVvTreaty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_and_help);
        ButterKnife.bind(this);
        setTitle("帮助与反馈");
    }


    /**
     * The binder calls this for both ids; any other id matches no case and does nothing.
     */
    @OnClick({R.id.tv_vv_feedback, R.id.tv_vv_treaty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_vv_treaty:
                startActivity(new Intent(this, UseHelperActivity.class).putExtra("SHOW_TYPE", 2));
                break;
        }
    }
}
