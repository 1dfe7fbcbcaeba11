/*
 * Shows a screen whose only wired control is a row that opens SearchPhoneActivity. onCreate
 * inflates the layout and sets the title, then calls initView to look up the row and only after
 * that setListener to attach the click handler, because the handler is set on the field that
 * initView fills.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;

public class AddEmployeeActivity extends CheckPermissionsActivity {

    private RelativeLayout mRlEnterPhoneSearch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView runs, since findViewById searches this content
        // view and would return null otherwise.
        setContentView(R.layout.activity_add_new_additions_to_employees);
        setTitle("新增员工");
        initView();
        setListener();
    }

    private void setListener() {
        mRlEnterPhoneSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext comes from the parent activity class and is passed on as the context
                // that starts the search screen.
                SearchPhoneActivity.Go(mContext);
            }
        });
    }

    private void initView() {
        mRlEnterPhoneSearch = (RelativeLayout) findViewById(R.id.rl_enter_the_phone_number_search);
    }

    /**
     * Static launcher that needs no extras, so callers only supply a context that can start an
     * activity.
     */
    public static void Go(Context context) {
        Intent it = new Intent(context, AddEmployeeActivity.class);
        context.startActivity(it);
    }
}
