/*
 * Shows a static screen: it inflates the activity_find layout and sets the title to 发现, with no
 * other logic.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.fenrerex.vvuser.base.BaseActivity;

public class FindActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        setTitle("发现");
    }
}
