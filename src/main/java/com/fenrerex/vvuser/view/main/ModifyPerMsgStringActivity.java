/*
 * Screen that edits one text field of the user's profile, chosen by an int "KEY" extra and
 * prefilled from a string "VALUE" extra. onCreate sets the title and field text for keys 1, 2 and
 * 5, and closes at once when KEY is absent. Tapping tv_edit sends the trimmed text with the same
 * key to PerMsgPersenter.modifyUserInfoApp. The presenter reports back through IPerMsgView, where
 * only ModifyPerMsgSuc acts, by closing the screen.
 */
package com.fenrerex.vvuser.view.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.GetUserInfoAppBean;
import com.fenrerex.vvuser.callback.IPerMsgView;
import com.fenrerex.vvuser.presenter.PerMsgPersenter;

public class ModifyPerMsgStringActivity extends BaseActivity implements IPerMsgView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.et_value)
    EditText etValue;
    @BindView(R.id.iv_edit_cancel)
    ImageView ivEditCancel;
    /**
     * Stays -1 when the intent carries no "KEY" extra, which onCreate treats as a reason to close.
     */
    int key = -1;
    String value = "";
    PerMsgPersenter perMsgPersenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_per_msg_string);
        // Must run before the bound fields are used; tvEdit, tvTitle and etValue are null until
        // then.
        ButterKnife.bind(this);
        perMsgPersenter = new PerMsgPersenter(mContext);
        // Registers this activity as the callback target, so modify results arrive through the
        // IPerMsgView methods below.
        perMsgPersenter.setPerMsgView(this);
        tvEdit.setText(R.string.order_by_other_86);
        key = getIntent().getIntExtra("KEY", -1);
        value = getIntent().getStringExtra("VALUE");
        Log.i("DD", key + value);
        // Any other key, for example 3, keeps the screen open with the layout's default title and
        // an empty field.
        if (key != -1) {
            switch (key) {
                case 1:
                    tvTitle.setText(R.string.in_company_msg_27);
                    etValue.setText(value);
                    break;
                case 2:
                    tvTitle.setText(R.string.in_company_msg_28);
                    etValue.setText(value);
                    break;
                case 5:
                    tvTitle.setText(R.string.in_company_msg_29);
                    etValue.setText(value);
                    break;
            }
        } else {
            // finish only schedules the close; onCreate still returns normally.
            finish();
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.iv_edit_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                Log.i("dd点了edit", "" + key);
                // This local shadows the value field; trimming turns "  Tom " into "Tom" before it
                // is sent.
                String value = etValue.getText().toString().trim();
                // Keys other than 1, 2 and 5 send nothing, so for key 3 this tap has no effect.
                switch (key) {
                    case 1:
                        perMsgPersenter.modifyUserInfoApp(value, 1);
                        break;
                    case 2:
                        perMsgPersenter.modifyUserInfoApp(value, 2);
                        break;
                    case 5:
                        perMsgPersenter.modifyUserInfoApp(value, 5);
                        break;
                }
                break;
            case R.id.iv_edit_cancel:
                // Only empties the field on screen; nothing is sent to the presenter.
                etValue.setText("");
                break;
        }
    }


    @Override
    public void getPerMsgSuc(GetUserInfoAppBean getUserInfoAppBean) {

    }

    @Override
    public void getPerMsgErr() {

    }

    /**
     * The index is ignored; any successful modify closes the screen.
     */
    @Override
    public void ModifyPerMsgSuc(int index) {
        finish();
    }

    @Override
    public void ModifyGenderSuc() {

    }

    @Override
    public void ModifyCitySuc() {

    }

    /**
     * On failure the screen stays open with the typed text in place.
     */
    @Override
    public void ModifyPerMsgErr() {

    }

}
