/*
 * Shows the alert layout and sets the screen title from the string_message_alert resource.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

public class AlertActivity extends BaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_alert);
    setTitle(getString(R.string.string_message_alert));
  }
}
