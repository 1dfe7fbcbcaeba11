// Stand-in for the yzq zxing scanner library (com.yzq.zxinglibrary, not served). Scanning needs a
// camera device, which this build has none of, so the screen closes at once with RESULT_CANCELED, as
// when the user backs out of the scanner; no "codedContent" result is ever returned.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "无法使用相机扫码", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
