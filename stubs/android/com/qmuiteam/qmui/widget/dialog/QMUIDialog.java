// Stand-in for the QMUI dialog library (not served): a plain android.app.Dialog with builders for
// a single-choice list (CheckableDialogBuilder) and a multiple-choice list
// (MultiCheckableDialogBuilder). The builders keep the checked state, so a dialog built once
// shows the last choice when opened again.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A plain Dialog on the context's default dialog theme with the title bar removed, unlike QMUI's
 * dialog, which applies its own theme and layout.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Items shown as rows of checkable buttons inside a scroll view. */
    abstract static class CheckListBuilder<T extends QMUIDialogBuilder> extends QMUIDialogBuilder<T> {
        protected final List<String> mItems = new ArrayList<>();
        protected DialogInterface.OnClickListener mItemListener;
        protected final List<CompoundButton> mItemViews = new ArrayList<>();

        CheckListBuilder(Context context) {
            super(context);
        }

        @SuppressWarnings("unchecked")
        public T addItems(String[] items, DialogInterface.OnClickListener listener) {
            for (String item : items) {
                mItems.add(item);
            }
            mItemListener = listener;
            return (T) this;
        }

        protected abstract CompoundButton newItemView();

        protected abstract boolean isChecked(int index);

        protected abstract void onItemClick(int index);

        @Override
        protected View onCreateContent(final QMUIDialog dialog) {
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            mItemViews.clear();
            for (int i = 0; i < mItems.size(); i++) {
                final int index = i;
                CompoundButton item = newItemView();
                item.setText(mItems.get(i));
                item.setPadding(pad, pad / 2, pad, pad / 2);
                item.setChecked(isChecked(i));
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClick(index);
                        refreshChecks();
                        if (mItemListener != null) {
                            mItemListener.onClick(dialog, index);
                        }
                    }
                });
                mItemViews.add(item);
                list.addView(item);
            }
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return scroll;
        }

        protected void refreshChecks() {
            for (int i = 0; i < mItemViews.size(); i++) {
                mItemViews.get(i).setChecked(isChecked(i));
            }
        }
    }

    /** A list where tapping an item makes it the only checked one. */
    public static class CheckableDialogBuilder extends CheckListBuilder<CheckableDialogBuilder> {
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            super(context);
        }

        /** The checked item's index, or -1 while none is checked. */
        public int getCheckedIndex() {
            return mCheckedIndex;
        }

        @Override
        protected CompoundButton newItemView() {
            return new RadioButton(mContext);
        }

        @Override
        protected boolean isChecked(int index) {
            return index == mCheckedIndex;
        }

        @Override
        protected void onItemClick(int index) {
            mCheckedIndex = index;
        }
    }

    /** A list where tapping an item toggles it. */
    public static class MultiCheckableDialogBuilder extends CheckListBuilder<MultiCheckableDialogBuilder> {
        private final Set<Integer> mChecked = new TreeSet<>();

        public MultiCheckableDialogBuilder(Context context) {
            super(context);
        }

        public MultiCheckableDialogBuilder setCheckedItems(int[] checkedIndexes) {
            mChecked.clear();
            if (checkedIndexes != null) {
                for (int index : checkedIndexes) {
                    mChecked.add(index);
                }
            }
            refreshChecks();
            return this;
        }

        /** The checked items' indexes in ascending order. */
        public int[] getCheckedItemIndexes() {
            int[] result = new int[mChecked.size()];
            int i = 0;
            for (Integer index : mChecked) {
                result[i++] = index;
            }
            return result;
        }

        @Override
        protected CompoundButton newItemView() {
            return new CheckBox(mContext);
        }

        @Override
        protected boolean isChecked(int index) {
            return mChecked.contains(index);
        }

        @Override
        protected void onItemClick(int index) {
            if (!mChecked.remove(index)) {
                mChecked.add(index);
            }
        }
    }
}
