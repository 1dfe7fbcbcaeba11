/*
 * Edits a business description. onCreate shows any "Note" string passed by the caller in the
 * custom edit text. The back icon closes the screen without a result. The complete button returns
 * RESULT_OK with the trimmed text, which it stores under both the DDQ and CRQ keys, so the caller
 * reads the same value from either.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StrUtil;
import com.fenrerex.vvuser.view.CustomEditText;

/**
 * 添加业务说明
 */

public class AddDescriptionActivity extends BaseActivity {
    @BindView(R.id.iv_back_add_business_description)
    ImageView mIvBackAddBusinessDescription;
    @BindView(R.id.tv_add_business_description)
    TextView mTvAddBusinessDescription;
    @BindView(R.id.tv_add_business_description_complete)
    TextView mTvAddBusinessDescriptionComplete;
    @BindView(R.id.custom_description)
    CustomEditText mCustomDescription;
    /**
     * Both result keys receive the identical trimmed description.
     */
    public static final String CRQ = "CAR_RENTAL_QUALIFICATION";
    public static final String DDQ = "DRIVER_DRIVING_QUALIFICATION";

    /**
     * Holds the "Note" extra, which is null when the caller passed none.
     */
    private String Note;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_business_description);
        ButterKnife.bind(this);
        //获取上个页面拿到的数据
        Note = getIntent().getStringExtra("Note");
        //添加打印
        Log.i("业务说明Activity->", "从上个页面拿到的Note为：" + Note);
        // The editor is prefilled only when a note came in, so a new description starts from the
        // widget's default content.
        if (!StrUtil.isEmpty(Note))
            //已有业务说明，显示
            mCustomDescription.setContentText(Note);
    }

    @OnClick({R.id.iv_back_add_business_description, R.id.tv_add_business_description_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_add_business_description:
                // This path never calls setResult, so the caller gets the default canceled result.
                finish();
                break;
            case R.id.tv_add_business_description_complete:
                // The caller gets the result only through its extras, because an intent passed to
                // setResult is not used to start an activity.
                Intent intent = new Intent(this, CreateEnterpriseActivity.class);

                intent.putExtra(DDQ, mCustomDescription.getContentText().toString().trim());
                intent.putExtra(CRQ, mCustomDescription.getContentText().toString().trim());

                // setResult must run before finish so the result is delivered back to the activity
                // that started this one.
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}
