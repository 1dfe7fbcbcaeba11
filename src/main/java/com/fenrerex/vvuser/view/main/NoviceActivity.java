/*
 * Shows a help menu whose six rows each open NoviceDetailActivity with a page index from 0 to 5,
 * plus a header back button that closes the screen. onCreate looks up the header and the rows by
 * id, sets the title, and registers this activity as the shared click listener for all six rows.
 * onClick then turns the clicked row's id into the page index.
 */
package com.fenrerex.vvuser.view.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

/**
 * Describe : 新手帮助
 */

public class NoviceActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout head_back;
    TextView head_title;
    private RelativeLayout rl_help_new_user_how_to_run;
    private RelativeLayout help_company_how_management_staff;
    private RelativeLayout help_staff_is_driver;
    private RelativeLayout help_company_is_company;
    private RelativeLayout help_manager_staff_order;
    private RelativeLayout help_select_all_order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_novice);
        head_back = (LinearLayout) findViewById(R.id.head_back);
        head_title = (TextView) findViewById(R.id.head_title);
        // The title comes from a string resource because the shared header layout is reused by
        // other screens.
        head_title.setText(R.string.help_new_user_help);

        rl_help_new_user_how_to_run = (RelativeLayout) findViewById(R.id.rl_help_new_user_how_to_run);
        help_company_how_management_staff = (RelativeLayout) findViewById(R.id.help_company_how_management_staff);
        help_staff_is_driver = (RelativeLayout) findViewById(R.id.help_staff_is_driver);
        help_company_is_company = (RelativeLayout) findViewById(R.id.help_company_is_company);
        help_manager_staff_order = (RelativeLayout) findViewById(R.id.help_manager_staff_order);
        help_select_all_order = (RelativeLayout) findViewById(R.id.help_select_all_order);

        // The back button has its own listener, so onClick only has to handle the six rows.
        head_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rl_help_new_user_how_to_run.setOnClickListener(this);
        help_company_how_management_staff.setOnClickListener(this);
        help_staff_is_driver.setOnClickListener(this);
        help_company_is_company.setOnClickListener(this);
        help_manager_staff_order.setOnClickListener(this);
        help_select_all_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The page index passed to Go selects the image in NoviceDetailActivity's pics array. The
        // order is not the order of the cases: the staff-driver row, handled last, maps to 2.
        switch (v.getId()) {
            case R.id.rl_help_new_user_how_to_run:
                NoviceDetailActivity.Go(mContext, 0);
                break;
            case R.id.help_company_how_management_staff:
                NoviceDetailActivity.Go(mContext, 1);
                break;
            case R.id.help_company_is_company:
                NoviceDetailActivity.Go(mContext, 3);
                break;
            case R.id.help_manager_staff_order:
                NoviceDetailActivity.Go(mContext, 4);
                break;
            case R.id.help_select_all_order:
                // Index 5 has no entry in NoviceDetailActivity's five images, so that screen opens
                // with no picture set.
                NoviceDetailActivity.Go(mContext, 5);
                break;
            case R.id.help_staff_is_driver:
                NoviceDetailActivity.Go(mContext, 2);
                break;
            default:
                break;
        }
    }
}
