/*
 * Shows full-screen certificate images in a swipeable pager, choosing the image URLs from intent
 * extras. SHOW_CODE 0 reads D_1 to D_3, and SHOW_CODE 1 reads I_1 and I_2. Any other value, or a
 * missing extra, leaves the list empty, so there are no pages. SHOW_POSITONI picks the starting
 * page. The back view and the hardware back key both close the screen with a fade.
 */
package com.fenrerex.vvuser.view.driver;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.vp_cer_image)
    ViewPager vpCerImage;

    @BindView(R.id.btn_edit)
    Button btnEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // Sets the status bar to black to match the full-screen image background.
        StatusBarUtils.setWindowStatusBarColor(mContext, R.color.color_black);
        ButterKnife.bind(this);
        List<String> strings = new ArrayList<>();
        // The default of -1 matches no case, which leaves the list empty.
        switch (getIntent().getIntExtra("SHOW_CODE", -1)) {
            case 0:
                strings.add(getIntent().getStringExtra("D_1"));
                strings.add(getIntent().getStringExtra("D_2"));
                strings.add(getIntent().getStringExtra("D_3"));
                break;
            case 1:
                strings.add(getIntent().getStringExtra("I_1"));
                strings.add(getIntent().getStringExtra("I_2"));
                break;
        }
        // Each string becomes one page. An extra missing from the intent adds a null entry, which
        // still produces a page.
        vpCerImage.setAdapter(new PreviewAdapter(getSupportFragmentManager(),strings));

        // Starts on page 0 unless SHOW_POSITONI is given. For example, SHOW_CODE 1 with
        // SHOW_POSITONI 1 opens on the I_2 image.
        vpCerImage.setCurrentItem(getIntent().getIntExtra("SHOW_POSITONI", 0));
    }

    @OnClick({R.id.iv_back, R.id.btn_edit, R.id.vp_cer_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish, this replaces the default exit animation with a fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.btn_edit:
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here to apply the same fade. Returning true stops the default
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
