/*
 * Shows a bottom-anchored multi-select popup: a title, a RecyclerView of text rows with
 * checkboxes, and cancel/save buttons. The caller's boolean array is held by the adapter as the
 * single selection state, toggled in place by row clicks, and read back when saving. Showing dims
 * the host Activity window and dismissing restores it. Saving with at least one item selected
 * hands the array to the registered VVCheckListener and closes the popup.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.R;

import java.util.List;

public class VVCheckPopupWindow extends PopupWindow {
    private Context mContext;
    private String title;
    private List<String> itemStrings;
    MyCustomAdapter myCustomAdapter;
    /**
     * Receives the selection on save; it has to be set through setVVCheckListener before the user
     * saves with a selection.
     */
    private VVCheckListener listener;
    /**
     * items and isCheck are parallel: isCheck[i] is the initial checked state of items.get(i).
     */
    public VVCheckPopupWindow(Context context, String title, List<String> items, boolean[] isCheck) {
        super(context);
        // On a length mismatch it returns before storing anything, so no context, adapter or
        // content view is set up.
        if (items.size() != isCheck.length) {
            Log.e("VVCheckPopupWindow", "字段长度和数组长度不一致");
            return;
        }
        this.title = title;
        this.mContext = context;
        this.itemStrings = items;
        // The adapter keeps a reference to isCheck rather than a copy, so row toggles change the
        // caller's array too.
        myCustomAdapter = new MyCustomAdapter(itemStrings, isCheck);
        initVeiw();
    }

    /**
     * Anchors to the bottom of the given view's window at zero offset, then dims the host Activity
     * to 60% opacity.
     */
    public void show(View view){
        super.showAtLocation(view, Gravity.BOTTOM,0,0);
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss(){
        // Every dismissal path, including cancel and save, goes through here, so the dimming is
        // always undone.
        super.dismiss();
        backgroundAlpha(1.0f);
    }
    //初始化View
    private void initVeiw() {
        // Builds a full-width, wrap-height popup; the transparent background drawable lets the
        // layout's own background show.
        View view = View.inflate(mContext,R.layout.popupwindow_mycustom,null);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupwindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        View btn_save = view.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the checked entries; for example [false, true, false] gives 1, so the
                // save goes through, while all-false gives 0 and only shows a toast.
                int selectedNum = 0;
                for (int i = 0; i < myCustomAdapter.getItemsBoolean().length; i++) {
                    if (myCustomAdapter.getItemsBoolean()[i]) {
                        selectedNum++;
                    }
                }
                if (selectedNum < 1) {
                    Toast.makeText(mContext,"未选择任何项", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the adapter's live array, indexed like the original items list.
                    listener.getItems(myCustomAdapter.getItemsBoolean());
                    dismiss();
                }
            }
        });
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        //recyclerVIew
        RecyclerView rv_item_list = view.findViewById(R.id.rv_item_list);
        //添加分割线
        rv_item_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        //线性布局，默认为垂直布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        //指定布局
        rv_item_list.setLayoutManager(linearLayoutManager);
        rv_item_list.setAdapter(myCustomAdapter);
    }

    /**
     * 设置添加屏幕的背景透明度
     */

    private void backgroundAlpha(float bgAlpha)
    {
        // mContext must be an Activity; the alpha is applied to that Activity's whole window.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Binds each string to a row and keeps itemsBoolean as the checked state that survives view
     * recycling.
     */
    class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.ViewHolder> {
        private boolean[] itemsBoolean;
        private List<String> itemStrings;
        MyCustomAdapter(List<String> itemsStrings, boolean[] itemsBoolean) {
            Log.i("dd", "new MyCustomAdapter");
            this.itemStrings = itemsStrings;
            this.itemsBoolean = itemsBoolean;
        }

        @NonNull
        @Override
        public MyCustomAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
            Log.i("dd", "onCreateViewHolder");
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vv_check_pop, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.textView.setText(itemStrings.get(position));
            Log.i("dd", "onBindViewHolder" + position);
            for (boolean a:itemsBoolean) {
                Log.i("dd", "onBindViewHolder" + a);
            }
            //按数组初始化选中状态
            if (itemsBoolean[position] == true) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            //checkBox的状态改变监听
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // This listener only logs; the array is updated by the row click handler below.
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    Log.i("dd", "setOnCheckedChangeListener" + position + "的状态" + b);
                    int id = compoundButton.getId();
                }
            });
            //条目布局的点击监听，切换checkBox状态
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i("dd", "onClickListener" + position);
                    // Flips the checkbox and the matching array entry together so both agree.
                    if (holder.checkBox.isChecked() == true) {
                        holder.checkBox.setChecked(false);
                        itemsBoolean[position] = (false);
                    } else {
                        holder.checkBox.setChecked(true);
                        itemsBoolean[position] = true;
                    }
                    for (boolean a: itemsBoolean) {
                        Log.i("dd", "" + a);
                    }

                    // Rebinding re-reads itemsBoolean[position], which keeps a recycled view from
                    // showing a stale state.
                    notifyItemChanged(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count comes from the list; it matches the array length because the
            // constructor rejects mismatches.
            return itemStrings.size();
        }

        /**
         * Returns the same array instance passed to the constructor, not a copy.
         */
        public boolean[] getItemsBoolean() {
            return itemsBoolean;
        }

        /**
         * Caches the row's views so binding avoids repeated lookups.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout relativeLayout;
            TextView textView;
            CheckBox checkBox;
            public ViewHolder(View view) {
                super(view);
                relativeLayout = view.findViewById(R.id.rl_vv_check_item);
                textView = view.findViewById(R.id.tv_item_msg);
                checkBox = view.findViewById((R.id.cb_item_is_check));
            }
        }
    }
    /**
     * Callback for the save button; items[i] is true when the i-th item is checked.
     */
    public interface VVCheckListener{
        void getItems(boolean[] items);
    }
    /**
     * Replaces any earlier listener; only the last one set is notified.
     */
    public void setVVCheckListener(VVCheckListener listener) {
        this.listener = listener;
    }
}
