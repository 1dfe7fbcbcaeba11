package com.fenrerex.vvuser.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Message dialog with a title, a message and two buttons. The confirm listener runs on the confirm
 * button and leaves dismissing to the caller (with no listener the button just closes the dialog).
 * The cancel button runs its listener, if any, and closes the dialog; the last constructor argument
 * is the cancel button's visibility (View.VISIBLE or View.GONE for a single "OK" button).
 */
public class CustomMsgDialogFragment extends DialogFragment {
    private View.OnClickListener mOkListener;
    private View.OnClickListener mCancelListener;

    public CustomMsgDialogFragment() {
    }

    public CustomMsgDialogFragment(String title, String msg, String okText, String cancelText,
                                   View.OnClickListener okListener, View.OnClickListener cancelListener,
                                   int cancelVisibility) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("msg", msg);
        args.putString("ok", okText);
        args.putString("cancel", cancelText);
        args.putInt("cancelVisibility", cancelVisibility);
        setArguments(args);
        mOkListener = okListener;
        mCancelListener = cancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("hasListeners")
                && mOkListener == null && mCancelListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("hasListeners", mOkListener != null || mCancelListener != null);
    }

    /**
     * View placed between the message and the buttons; none here.
     */
    protected View makeExtraView(Context context) {
        return null;
    }

    /**
     * A plain dialog without a title; its content is this fragment's view (onCreateView), so that
     * isVisible() tells callers whether the dialog is showing.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = text(context, args.getString("title"), 17, Color.parseColor("#333333"));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);
        title.setVisibility(TextUtils.isEmpty(args.getString("title")) ? View.GONE : View.VISIBLE);

        TextView msg = text(context, args.getString("msg"), 15, Color.parseColor("#666666"));
        msg.setPadding(pad, pad, pad, pad);
        root.addView(msg);

        View extra = makeExtraView(context);
        if (extra != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad, 0, pad, pad);
            root.addView(extra, lp);
        }

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#ECECEC"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp)));

        String cancelText = args.getString("cancel");
        TextView cancel = text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16, Color.parseColor("#999999"));
        cancel.setVisibility(args.getInt("cancelVisibility", View.VISIBLE) == View.VISIBLE ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancelListener != null) {
                    mCancelListener.onClick(v);
                }
                dismissAllowingStateLoss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        String okText = args.getString("ok");
        TextView ok = text(context, TextUtils.isEmpty(okText) ? "确定" : okText, 16, Color.parseColor("#279CFF"));
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOkListener != null) {
                    mOkListener.onClick(v);
                } else {
                    dismissAllowingStateLoss();
                }
            }
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }
}
