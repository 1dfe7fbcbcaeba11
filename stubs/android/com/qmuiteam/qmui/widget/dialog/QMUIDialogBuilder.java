// Stand-in for the QMUI dialog library (not served): the common part of the dialog builders
// (title, actions row, cancelable). Subclasses supply the content between title and actions.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    protected final Context mContext;
    private String mTitle;
    private boolean mCancelable = true;
    private int mActionContainerOrientation = LinearLayout.HORIZONTAL;
    private final List<QMUIDialogAction> mActions = new ArrayList<>();

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public T setTitle(String title) {
        mTitle = title;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addAction(QMUIDialogAction action) {
        mActions.add(action);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T setActionContainerOrientation(int orientation) {
        mActionContainerOrientation = orientation;
        return (T) this;
    }

    protected abstract View onCreateContent(QMUIDialog dialog);

    /**
     * No QMUI styling is applied here. The title, content and actions are plain views in a
     * LinearLayout at least 280dp wide, unlike QMUI, whose builder lays the dialog out with its
     * own themed views.
     */
    public QMUIDialog create() {
        QMUIDialog dialog = new QMUIDialog(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (280 * density));
        if (mTitle != null) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setTextSize(17);
            title.setPadding(pad, pad, pad, pad / 2);
            root.addView(title);
        }
        root.addView(onCreateContent(dialog));
        LinearLayout actions = new LinearLayout(mContext);
        actions.setOrientation(mActionContainerOrientation);
        for (int i = 0; i < mActions.size(); i++) {
            View button = mActions.get(i).buildView(dialog, i);
            if (mActionContainerOrientation == LinearLayout.HORIZONTAL) {
                actions.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            } else {
                actions.addView(button);
            }
        }
        root.addView(actions);
        dialog.setContentView(root);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        return dialog;
    }
}
