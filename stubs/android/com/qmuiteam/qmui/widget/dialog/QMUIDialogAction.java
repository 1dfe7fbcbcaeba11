// Stand-in for the QMUI dialog library (not served): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class QMUIDialogAction {
    private final Context mContext;
    private final String mText;
    private final ActionListener mListener;

    public QMUIDialogAction(Context context, String text, ActionListener listener) {
        mContext = context;
        mText = text;
        mListener = listener;
    }

    /** Builds the button; a click hands the dialog and this action's index to the listener. */
    TextView buildView(final QMUIDialog dialog, final int index) {
        TextView button = new TextView(mContext);
        button.setText(mText);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (14 * mContext.getResources().getDisplayMetrics().density);
        button.setPadding(pad, pad, pad, pad);
        button.setClickable(true);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(dialog, index);
                }
            }
        });
        return button;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
