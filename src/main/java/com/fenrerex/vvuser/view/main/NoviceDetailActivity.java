/*
 * Shows one help image picked by the "num" extra that Go puts into the intent. onCreate reads the
 * index and shows the matching image from pics, except that index 5 leaves the image view empty.
 */
package com.fenrerex.vvuser.view.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

/**
 * Describe : 新手帮助详情
 */

public class NoviceDetailActivity extends BaseActivity {

    private ImageView mIvDetail;
    /**
     * The five images are addressed by index 0 to 4, matching the indices NoviceActivity sends for
     * its first five rows.
     */
    private int[] pics = {R.mipmap.icon_novice_one, R.mipmap.icon_novice_two, R.mipmap.icon_novice_three,
            R.mipmap.icon_novice_four, R.mipmap.icon_novice_five};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice_detail);
        mIvDetail = (ImageView) findViewById(R.id.iv_detail);
        setTitle("新手帮助详情");
        // A missing extra reads as 0, which shows the first image.
        int num = getIntent().getIntExtra("num", 0);
        // Index 5 returns early with no image. Any other value outside 0 to 4, such as 6 or -1,
        // would throw ArrayIndexOutOfBoundsException on the pics lookup.
        if (num == 5) {
            return;
        } else {
            mIvDetail.setImageResource(pics[num]);
        }
    }

    /**
     * The index is written under "num", the key onCreate reads.
     */
    public static void Go(Context context, int num) {
        Intent intent = new Intent(context, NoviceDetailActivity.class);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }
}
