/*
 * Shows a bottom popup for picking up to nine images, with a title, a grid of url thumbnails, a
 * save button and a cancel button. The constructor copies the starting urls into its own list and
 * builds the view and an S9P0Adapter over that list, so the adapter's deletes and modify() act on
 * the same list. Add taps in the grid go to the AdapterListener. Save passes the current list to
 * getAll and closes the popup, and cancel just closes it. show dims the host Activity and dismiss
 * restores it.
 */
package com.fenrerex.vvuser.utils.dialogutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.R;

import java.util.ArrayList;
import java.util.List;

public class S9PPop extends PopupWindow {
    private String title;
    private Context mContext;
    private List<String> urls = new ArrayList<>();
    com.fenrerex.vvuser.utils.dialogutils.S9PPop.AdapterListener adapterListener;
    S9P0Adapter adapter0;

    public S9PPop(Context context, String title, List<String> starUrl) {
        super(context);
        this.title = title;
        this.mContext = context;
        // Copying leaves the caller's list unchanged by later adds and deletes in the popup.
        urls.addAll(starUrl);
        initVeiw();
    }

    public interface AdapterListener {

        void addClick(int i);

        void getAll(List<String> urls);
    }

    /**
     * Appends a url and refreshes the grid; once nine urls are listed, the add cell hides itself.
     */
    public void modify(String s) {
        urls.add(s);
        adapter0.notifyDataSetChanged();
    }

    public void show(View view) {
        super.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the host window to 60% opacity behind the popup, which requires an Activity
        // context.
        backgroundAlpha(0.6f);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full opacity on every dismiss, including those from save and cancel.
        backgroundAlpha(1.0f);
    }

    private void initVeiw() {
        adapter0 = new S9P0Adapter(mContext, urls);
        // Forwards add taps from the grid to adapterListener, which must be set with
        // setOnItemListener before the first tap.
        adapter0.setOnItemListener(new S9P0Adapter.OnItemClickListener() {
            @Override
            public void addClick(int i) {
                adapterListener.addClick(i);
            }
        });

        View view = View.inflate(mContext, R.layout.pop_s9p, null);
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PopupwindowAnimation);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View btn_one = view.findViewById(R.id.btn_save);
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save is refused with a toast asking for at least one image when the list is
                // empty.
                if (adapter0.getAll().size() > 0) {
                    adapterListener.getAll(adapter0.getAll());
                    dismiss();
                } else {
                    Toast.makeText(mContext, "请至少选择一张才能保存", Toast.LENGTH_SHORT).show();
                }
            }
        });
        View btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        GridView gv_item = view.findViewById(R.id.gv_item);
        gv_item.setAdapter(adapter0);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public void setOnItemListener(com.fenrerex.vvuser.utils.dialogutils.S9PPop.AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }
}
