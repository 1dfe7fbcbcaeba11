/*
 * Shows a centred prompt dialog with a title, a content text and a single footer button that
 * closes it. The constructor reads the title, content and button text from indices 0, 2 and 3 of
 * the message array. show() then sets up the window: three quarters of the screen width, a
 * transparent background and the dialog_prompt layout.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenrerex.vvuser.R;

public class MyCustomDialog extends AlertDialog {
    private Context mContext;

    private String foot;
    private String title;
    private String content;


    /**
     * message needs at least four entries, and index 1 is not read.
     */
    public MyCustomDialog(Context context, String[] message) {
        super(context);
        this.mContext = context;
        this.title = message[0];
        this.content = message[2];
        this.foot = message[3];

    }

    @Override
    public void show() {
        final Window window = this.getWindow();
        // The context must be an Activity, because the screen width is read from its window
        // manager.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;  // 屏幕宽度
        this.setCancelable(true);//返回键是否能取消dialog
        this.setCanceledOnTouchOutside(false);//是否能点其他区域取消dialog
        super.show();
        // The window's size and content are set after super.show(); on a screen 1080 pixels wide,
        // the dialog is 810 pixels wide.
        window.setLayout((int) (screenWidth * 0.75f), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setBackgroundDrawableResource(R.color.transparent);
        //让dialog居中，并自定义它的xml文件
        window.setContentView(R.layout.dialog_prompt);

        window.setGravity(Gravity.CENTER);
        // An empty title or foot leaves the layout's own text in place.
        if (title.length() > 0) {
            TextView tv_title = window.findViewById(R.id.tv_title);
            tv_title.setText(title);
        }
        TextView tv_content = window.findViewById(R.id.tv_content);
        tv_content.setText(content);
        if (foot.length() > 0) {
            Button btn_foot = window.findViewById(R.id.btn_foot);
            btn_foot.setText(foot);
        }
        // The footer button always closes the dialog, whether or not its text was replaced.
        window.findViewById(R.id.btn_foot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

    }

}
