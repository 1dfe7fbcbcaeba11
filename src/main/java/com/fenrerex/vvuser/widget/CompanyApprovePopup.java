package com.fenrerex.vvuser.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.base.BasePopWindow;

/**
 * Asks the user to confirm sending the company certification. "确定" closes the popup and runs the
 * callback; "取消" only closes it.
 */
public class CompanyApprovePopup extends BasePopWindow {

    public CompanyApprovePopup(Activity context, final Callback callback) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("提交认证");
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);

        TextView msg = new TextView(context);
        msg.setText("请确认填写的企业认证信息无误，提交后将进入审核。");
        msg.setTextSize(15);
        msg.setTextColor(Color.parseColor("#666666"));
        msg.setGravity(Gravity.CENTER);
        msg.setPadding(pad, pad, pad, pad);
        root.addView(msg);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", "#999999");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView ok = button(context, "确定", "#279CFF");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onCallback();
                }
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, (int) (48 * dp), 1));
        root.addView(buttons);

        setContentView(root);
        setWidth((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView button(Activity context, String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public interface Callback {
        void onCallback();
    }
}
