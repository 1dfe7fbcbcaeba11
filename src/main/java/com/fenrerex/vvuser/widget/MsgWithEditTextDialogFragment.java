package com.fenrerex.vvuser.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.fenrerex.vvuser.R;

/**
 * {@link CustomMsgDialogFragment} with a note box (id {@code R.id.et_note}, found by callers through
 * the dialog's window) between the message and the buttons. Arguments: title, message, confirm
 * text, note hint, confirm listener, cancel listener, cancel button visibility.
 */
public class MsgWithEditTextDialogFragment extends CustomMsgDialogFragment {

    public MsgWithEditTextDialogFragment() {
    }

    public MsgWithEditTextDialogFragment(String title, String msg, String okText, String hint,
                                         View.OnClickListener okListener, View.OnClickListener cancelListener,
                                         int cancelVisibility) {
        super(title, msg, okText, "取消", okListener, cancelListener, cancelVisibility);
        getArguments().putString("hint", hint);
    }

    @Override
    protected View makeExtraView(Context context) {
        EditText note = new EditText(context);
        note.setId(R.id.et_note);
        note.setHint(getArguments() != null ? getArguments().getString("hint") : null);
        note.setMinLines(3);
        note.setGravity(Gravity.TOP | Gravity.START);
        note.setTextSize(14);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setStroke(1, Color.parseColor("#CCCCCC"));
        bg.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        note.setBackground(bg);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        note.setPadding(pad, pad, pad, pad);
        return note;
    }
}
