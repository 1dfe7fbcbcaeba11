/*
 * Shows a three-button screen and, once its views are bound, calls VApp.get().clearAllActivity().
 * The again button opens OrderByOtherActivity and closes this screen, while the edit and back
 * buttons only close it.
 */
package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.base.BaseActivity;

public class OrderByOtherSucActivity extends BaseActivity {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_other_suc);
        ButterKnife.bind(this);

        VApp.get().clearAllActivity();
    }

    @OnClick({R.id.tv_edit, R.id.tv_again, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_again:
                // Calling finish right after startActivity leaves the new OrderByOtherActivity in
                // front, and pressing back there does not return to this screen.
                startActivity(new Intent(mContext,OrderByOtherActivity.class));
                finish();
                break;
            case R.id.tv_edit:
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
