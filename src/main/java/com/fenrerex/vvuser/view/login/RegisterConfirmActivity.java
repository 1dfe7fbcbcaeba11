/*
 * Shows the register-confirm layout; Go launches it with phone and code as extras under the keys
 * "phone" and "vcode", which onCreate does not read.
 */
package com.fenrerex.vvuser.view.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenrerex.vvuser.CheckPermissionsActivity;
import com.fenrerex.vvuser.R;

public class RegisterConfirmActivity extends CheckPermissionsActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_confirm);
    }

    public static void Go(Context context,String phone,String vcode){
        Intent intent=new Intent(context,RegisterConfirmActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("vcode",vcode);
        context.startActivity(intent);
    }
}
