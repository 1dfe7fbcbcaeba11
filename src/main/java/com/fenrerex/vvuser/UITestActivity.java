/*
 * Activity that only displays the activity_uitest layout and has no logic of its own.
 */
package com.fenrerex.vvuser;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class UITestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uitest);
    }
}
