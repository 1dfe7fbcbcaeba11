/*
 * Displays one help image chosen by the IMAGE_POSITION extra, a resource id sent by
 * UseHelperAdapter, and closes when the back icon is tapped.
 */
package com.fenrerex.vvuser.view.main;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

/*用车帮助图片展示*/
public class UseHelperShowActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_use_help_show)
    ImageView ivUseHelpShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_helper_show);
        ButterKnife.bind(this);
        // The extra is read after binding because ivUseHelpShow is null until ButterKnife.bind has
        // run; when the extra is missing, the id passed is 0.
        ivUseHelpShow.setImageResource(getIntent().getIntExtra("IMAGE_POSITION", 0));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
