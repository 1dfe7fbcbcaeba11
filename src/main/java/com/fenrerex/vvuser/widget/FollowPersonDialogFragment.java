/*
 * Hands the companion list to the dialog through its arguments and builds the whole layout in
 * code, with no layout file. The list constructor stores a copy under "persons". onCreateDialog
 * reads it back and stacks a title, a scrolling list of rows and a close button on a white card
 * with rounded corners. Each row's call button passes that companion's mobile to the listener set
 * through setCallClickListener.
 */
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
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrerex.vvuser.bean.TravelPlanDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a plan's companions (name and phone), each with a call button that hands the phone number
 * to the {@link OnCallClickListener}.
 */
public class FollowPersonDialogFragment extends DialogFragment {
    /**
     * Kept only in this field, not in the arguments; while it is null, tapping a call button does
     * nothing.
     */
    private OnCallClickListener mCallClickListener;

    /**
     * Recreation goes through this constructor; the list then comes back from the saved arguments.
     */
    public FollowPersonDialogFragment() {
    }

    public FollowPersonDialogFragment(List<TravelPlanDetailBean.Users> persons) {
        Bundle args = new Bundle();
        // A new ArrayList is stored, so later changes to the caller's list do not reach the
        // dialog. A null list becomes an empty one, which leaves only the title and the close
        // button.
        args.putSerializable("persons", persons == null ? new ArrayList<TravelPlanDetailBean.Users>()
                : new ArrayList<>(persons));
        setArguments(args);
    }

    public void setCallClickListener(OnCallClickListener listener) {
        mCallClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // Paddings scale with screen density: at density 2, pad is 32 px and each row's vertical
        // padding is 16 px.
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);
        List<TravelPlanDetailBean.Users> persons = null;
        if (getArguments() != null) {
            // getSerializable returns a Serializable, so the unchecked cast is needed here.
            persons = (List<TravelPlanDetailBean.Users>) getArguments().getSerializable("persons");
        }
        // If the arguments or the key are missing, the list is empty and the row loop adds no
        // rows.
        if (persons == null) {
            persons = new ArrayList<>();
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * dp);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("同行人");
        title.setTextSize(17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);

        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // The loop variable is final so that each click listener captures its own row's companion.
        for (final TravelPlanDetailBean.Users person : persons) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);

            TextView info = new TextView(context);
            info.setText(person.getUserName() + "  " + person.getUserMobile());
            info.setTextSize(15);
            info.setTextColor(Color.parseColor("#333333"));
            // Width 0 with weight 1 gives the name and phone all the width the call button does
            // not take.
            row.addView(info, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView call = new TextView(context);
            call.setText("拨打");
            call.setTextSize(15);
            call.setTextColor(Color.parseColor("#279CFF"));
            call.setPadding(pad / 2, pad / 2, 0, pad / 2);
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallClickListener != null) {
                        mCallClickListener.onCallClick(person.getUserMobile());
                    }
                }
            });
            row.addView(call);
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        // Height 0 with weight 1 lets the list take the leftover height and scroll, keeping the
        // title and close button in view.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextSize(16);
        close.setTextColor(Color.parseColor("#999999"));
        close.setGravity(Gravity.CENTER);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike dismiss, this does not throw when the host's state has already been
                // saved.
                dismissAllowingStateLoss();
            }
        });
        root.addView(close);

        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the card's rounded corners show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Sets the dialog to 80% of the screen width, for example 864 px on a 1080 px wide
            // screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    public interface OnCallClickListener {
        void onCallClick(String phone);
    }
}
