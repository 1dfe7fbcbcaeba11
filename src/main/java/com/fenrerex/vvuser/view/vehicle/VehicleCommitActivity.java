/*
 * Displays the vehicle information submission layout and binds its views with ButterKnife. Go
 * opens the screen.
 */
package com.fenrerex.vvuser.view.vehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;

/**
 * 提交车辆信息
 */
public class VehicleCommitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_commit);
        ButterKnife.bind(this);



        setListener();
    }

    private void setListener() {

    }

    /**
     * The Intent carries no extras and no flags, so context should be an Activity.
     */
    public static void Go(Context context){
        Intent intent = new Intent(context,VehicleCommitActivity.class);
        context.startActivity(intent);
    }
}
