/*
 * Lets the user pick either a reminder option or a repeat option and returns the choice to the
 * caller as an activity result. The TITLE_TYPE extra selects the mode: 0 shows the prompt radio
 * group and pre-checks the PROMPT_TIME index, 1 shows the repeat group and pre-checks ROUND_TIME,
 * and any other value finishes the activity. The last repeat button opens a DoublePicker with a
 * count from 1 to 100 and one of four unit labels; the picks are kept in nowOnes and nowTwos and
 * shown in tvCustomize. Both the back icon and the hardware back key go through saveAndFinish,
 * which puts the checked index into the result and, for the custom option, the picker indices too.
 */
package com.fenrerex.vvuser.view.caltask;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.pickers.picker.DoublePicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CalTaskSelActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.rb_p_0)
    RadioButton rbP0;
    @BindView(R.id.rb_p_1)
    RadioButton rbP1;
    @BindView(R.id.rb_p_2)
    RadioButton rbP2;
    @BindView(R.id.rb_p_3)
    RadioButton rbP3;
    @BindView(R.id.rb_p_4)
    RadioButton rbP4;
    @BindView(R.id.rb_p_5)
    RadioButton rbP5;
    @BindView(R.id.rb_p_6)
    RadioButton rbP6;
    @BindView(R.id.rb_p_7)
    RadioButton rbP7;
    @BindView(R.id.rb_p_8)
    RadioButton rbP8;
    @BindView(R.id.rb_p_9)
    RadioButton rbP9;
    @BindView(R.id.rb_p_10)
    RadioButton rbP10;
    @BindView(R.id.rg_p)
    RadioGroup rgP;
    @BindView(R.id.rg_r)
    RadioGroup rgR;
    @BindView(R.id.rb_r_0)
    RadioButton rbR0;
    @BindView(R.id.rb_r_1)
    RadioButton rbR1;
    @BindView(R.id.rb_r_2)
    RadioButton rbR2;
    @BindView(R.id.rb_r_3)
    RadioButton rbR3;
    @BindView(R.id.rb_r_4)
    RadioButton rbR4;
    @BindView(R.id.rb_r_5)
    RadioButton rbR5;
    @BindView(R.id.tv_customize)
    TextView tvCustomize;
    /**
     * 0 selects the prompt mode and 1 the repeat mode; it is -1 when the extra is absent.
     */
    int titleType;
    Integer promptTime;
    Integer roundTime;
    List<String> promptList;
    List<String> roundList;
    List<RadioButton> promptRbList;
    List<RadioButton> roundRbList;
    DoublePicker doublePicker;
    /**
     * Picker columns: ones holds "1" to "100", so index i shows the count i + 1, and twos holds
     * the four unit labels.
     */
    List<String> ones;
    List<String> twos;
    /**
     * Selected picker indices into ones and twos; null until they are pre-filled from the intent
     * or chosen in the picker.
     */
    Integer nowOnes;
    Integer nowTwos;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cal_task_sel);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because initData copies the bound radio buttons into the
        // index lists and sets a listener on rgR; called earlier, it would store nulls.
        initData();
        tvEdit.setVisibility(View.GONE);
        titleType = getIntent().getIntExtra("TITLE_TYPE", -1);
        switch (titleType) {
            case 0:
                tvTitle.setText("提醒");
                rgP.setVisibility(View.VISIBLE);
                rgR.setVisibility(View.GONE);
                promptTime = getIntent().getIntExtra("PROMPT_TIME", -1);
                // The extra indexes promptRbList directly, so it must lie in 0..10; -1 means
                // nothing is pre-checked.
                if (promptTime > -1) {
                    promptRbList.get(promptTime).setChecked(true);
                }
                break;
            case 1:
                tvTitle.setText("重复");
                rgP.setVisibility(View.GONE);
                rgR.setVisibility(View.VISIBLE);
                roundTime = getIntent().getIntExtra("ROUND_TIME", -1);
                // ROUND_TIME indexes roundRbList directly, so it must lie in 0..5.
                if (roundTime > -1) {
                    roundRbList.get(roundTime).setChecked(true);
                }
                if (roundTime == 5) {
                    // CUSTOMIZE_NUM is read as a count and turned into a zero-based index into
                    // ones; for example, 3 gives nowOnes 2, which displays "3".
                    nowOnes = getIntent().getIntExtra("CUSTOMIZE_NUM", -1)-1;
                    nowTwos = getIntent().getIntExtra("CUSTOMIZE_TYP", -1);
                }
                break;
            default:
                // finish() does not return, so the picker below is still built before the activity
                // closes.
                finish();
                break;
        }
        doublePicker = new DoublePicker(mContext, ones, twos);
        try {
            // nowOnes + 1 is added as an int before the label is appended, so nowOnes 2 with
            // nowTwos 1 shows "3" followed by twos.get(1). When nothing was pre-filled, unboxing
            // the null nowOnes throws, and the catch skips both the text and the initial picker
            // selection. An index of -1 from a missing extra fails the same way.
            tvCustomize.setText(nowOnes+1+twos.get(nowTwos));
            doublePicker.setSelectedIndex(nowOnes, nowTwos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        doublePicker.setOnPickListener(new DoublePicker.OnPickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onPicked(int selectedOne, int selectedTwo) {
                nowOnes = selectedOne;
                nowTwos = selectedTwo;
                // ones.get(nowOnes) gives the same text as nowOnes + 1, so a picked value looks
                // like the pre-filled one.
                tvCustomize.setText(ones.get(nowOnes) + twos.get(nowTwos));
            }
        });
    }

    /**
     * Builds the lists whose positions are the values exchanged as PROMPT_TIME and ROUND_TIME,
     * fills the picker columns, and clears the custom text whenever the repeat choice moves away
     * from the last button.
     */
    private void initData() {
        promptList = Arrays.asList(getResources().getStringArray(R.array.com_task_array));
        roundList = Arrays.asList(getResources().getStringArray(R.array.com_task_sel_array));
        promptRbList = new ArrayList<>();
        promptRbList.add(rbP0);
        promptRbList.add(rbP1);
        promptRbList.add(rbP2);
        promptRbList.add(rbP3);
        promptRbList.add(rbP4);
        promptRbList.add(rbP5);
        promptRbList.add(rbP6);
        promptRbList.add(rbP7);
        promptRbList.add(rbP8);
        promptRbList.add(rbP9);
        promptRbList.add(rbP10);
        roundRbList = new ArrayList<>();
        roundRbList.add(rbR0);
        roundRbList.add(rbR1);
        roundRbList.add(rbR2);
        roundRbList.add(rbR3);
        roundRbList.add(rbR4);
        roundRbList.add(rbR5);
        ones = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ones.add(String.valueOf(i + 1));
        }
        twos = new ArrayList<>();
        twos.add("天");
        twos.add("周");
        twos.add("月");
        twos.add("年");
        rgR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_r_5:
                        break;
                    default:
                        // Clearing the text here lets saveAndFinish detect a custom repeat that
                        // was reselected without a value being picked.
                        tvCustomize.setText("");
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.rb_r_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                saveAndFinish();
                break;
            case R.id.rb_r_5:
                // Each click on the custom button reopens the picker, even when the button is
                // already checked, so the period can be changed.
                doublePicker.show();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled here; auto-repeat events fall
        // through to the default handling. Returning true consumes the key, so the default back
        // behaviour does not also close the screen without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            saveAndFinish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void saveAndFinish() {
        // Keeps the user on the screen with a toast while the custom repeat button is checked but
        // no period is shown. The check runs in both modes.
        if (rbR5.isChecked() && StringUtils.isEmpty(tvCustomize.getText().toString())) {
            Toast.makeText(mContext, "自定义周期尚未选择周期", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        switch (titleType) {
            case 0:
                // Records the index of the first checked button; if none is checked, the extra is
                // left out of the result.
                for (int i = 0; i < promptRbList.size(); i++) {
                    if (promptRbList.get(i).isChecked()) {
                        intent.putExtra("PROMPT_TIME", i);
                        break;
                    }
                }
                break;
            case 1:
                for (int i = 0; i < roundRbList.size(); i++) {
                    if (roundRbList.get(i).isChecked()) {
                        intent.putExtra("ROUND_TIME", i);
                        break;
                    }
                }
                if (rbR5.isChecked()) {
                    // Writes nowOnes, the zero-based picker index, and nowTwos, whether they came
                    // from the picker or were pre-filled.
                    intent.putExtra("CUSTOMIZE_NUM", nowOnes);
                    intent.putExtra("CUSTOMIZE_TYP", nowTwos);
                }
                break;
        }
        // RESULT_OK is set whenever this point is reached, whether or not an index was found.
        setResult(RESULT_OK, intent);
        finish();
    }
}
