package com.fenrerex.vvuser.utils.dialogutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.R;

import java.util.List;

/**
 * Bottom popup with a title and a single-choice list; save hands the chosen position to the listener.
 * The single-choice sibling of VVCheckPopupWindow, with the same layouts.
 */
public class MyCustomPopupWindow extends PopupWindow {
    private Context mContext;
    private String title;
    private List<String> itemStrings;
    private int selected;
    private MyCustomAdapter myCustomAdapter;
    private OnMyCustomPopWindowSaveListener listener;

    /**
     * items is kept, not copied, so entries the caller adds later are shown; selected is the
     * position checked at first, -1 for none.
     */
    public MyCustomPopupWindow(Context context, String title, List<String> items, int selected) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.itemStrings = items;
        this.selected = selected;
        myCustomAdapter = new MyCustomAdapter();
        initView();
    }

    public interface OnMyCustomPopWindowSaveListener {
        /**
         * Gets the saved position in the item list.
         */
        void getItem(int position);
    }

    public void setOnMyCustomPopWindowSaveListener(OnMyCustomPopWindowSaveListener listener) {
        this.listener = listener;
    }

    /**
     * Checks the given position; -1 clears the choice.
     */
    public void setItem(int position) {
        selected = position;
        myCustomAdapter.notifyDataSetChanged();
    }

    /**
     * Shown at the bottom of the parent's window, which is dimmed to 0.6 alpha until dismissed.
     */
    public void show(View view) {
        myCustomAdapter.notifyDataSetChanged();
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1.0f);
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.popupwindow_mycustom, null);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupwindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save needs a choice; without one a toast is shown and the popup stays open.
                if (selected < 0 || selected >= itemStrings.size()) {
                    Toast.makeText(mContext, "未选择任何项", Toast.LENGTH_SHORT).show();
                    return;
                }
                dismiss();
                if (listener != null) {
                    listener.getItem(selected);
                }
            }
        });
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        RecyclerView rv_item_list = view.findViewById(R.id.rv_item_list);
        rv_item_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        rv_item_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_item_list.setAdapter(myCustomAdapter);
    }

    /**
     * Dims the host screen; only an Activity has one.
     */
    private void backgroundAlpha(float bgAlpha) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    class MyCustomAdapter extends RecyclerView.Adapter<MyCustomAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vv_check_pop, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            holder.textView.setText(itemStrings.get(position));
            holder.checkBox.setChecked(position == selected);
            // The row and its box both pick the row; picking it again keeps it picked.
            View.OnClickListener pick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selected = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            };
            holder.itemView.setOnClickListener(pick);
            holder.checkBox.setOnClickListener(pick);
        }

        @Override
        public int getItemCount() {
            return itemStrings == null ? 0 : itemStrings.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView textView;
            CheckBox checkBox;

            ViewHolder(View view) {
                super(view);
                textView = view.findViewById(R.id.tv_item_msg);
                checkBox = view.findViewById(R.id.cb_item_is_check);
            }
        }
    }
}
