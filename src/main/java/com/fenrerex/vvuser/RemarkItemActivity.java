/*
 * Edits a free-text note and returns it to the calling screen. The "type" extra picks the mode:
 * "1" shows the row of preset tag buttons under one title, and "2" hides that row under another.
 * When the "text" extra is non-empty, it prefills the input. Tapping a tag button appends a space
 * and that button's label to the input. Tapping the header's more area returns the input text with
 * RESULT_OK and closes the screen.
 */
package com.fenrerex.vvuser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.utils.ViewUtils;
import com.fenrerex.vvuser.view.CustomEditText;

public class RemarkItemActivity extends BaseActivity {
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.ce_input_content)
    CustomEditText ceInputContent;
    @BindView(R.id.cb5)
    Button cb5;
    @BindView(R.id.cb6)
    Button cb6;
    @BindView(R.id.cb7)
    Button cb7;
    @BindView(R.id.cb8)
    Button cb8;
    @BindView(R.id.ll_main_tag)
    LinearLayout llMainTag;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    private String strCarModel = "";//车型
    /**
     * Rebuilt from type1 to type4 on each tag click.
     */
    private String tags = "";
    private String type;//1--添加备注，2-添加出行事由
    private String text;
    /**
     * type1 to type4 hold the label last appended by each button, with a leading space; each stays
     * empty until its button is clicked.
     */
    String type1 = "";
    String type2 = "";
    String type3 = "";
    String type4 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark_item);
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // A type other than "1" or "2", including null, sets no title and leaves the tag row at
        // its layout default.
        type = getIntent().getStringExtra("type");
        text = getIntent().getStringExtra("text");
        headMore.setVisibility(View.VISIBLE);
        if (StringUtils.equals(type, "1")) {
            llMainTag.setVisibility(View.VISIBLE);
            ViewUtils.setHeadTitleMore(this, "添加备注", true);
            if (StringUtils.isNotEmpty(text, true)) {
                ceInputContent.setContentText(text);
            }
        } else if (StringUtils.equals(type, "2")) {
            llMainTag.setVisibility(View.GONE);
            ViewUtils.setHeadTitleMore(this, "添加出行事由", true);
            if (StringUtils.isNotEmpty(text, true)) {
                ceInputContent.setContentText(text);
            }
        }
        // Looked up by id rather than through the bound headMore field, so the binder's unbind
        // leaves this listener in place.
        findViewById(R.id.head_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (StringUtils.equals(type, "1")) {
                    // The caller reads "text" from this intent when the result arrives; both
                    // branches return the same extra.
                    setResult(Activity.RESULT_OK, new Intent(RemarkItemActivity.this, ApplyForOrderActivity.class).
                            putExtra("text", ceInputContent.getContentText()));
                } else {
                    setResult(Activity.RESULT_OK, new Intent(RemarkItemActivity.this, ApplyForOrderActivity.class).
                            putExtra("text", ceInputContent.getContentText()));
                }
                finish();
            }
        });
    }

    @OnClick({R.id.cb5, R.id.cb6, R.id.cb7, R.id.cb8})
    public void buttonClick(View view) {
        // Computed from the values stored before this click is applied.
        tags = type1 + type2 + type3 + type4;
        switch (view.getId()) {
            case R.id.cb5:
                // For example, label "Pets" gives " Pets", and content "Hi" becomes "Hi Pets"; a
                // second tap appends it again, because the current text is read back each time.
                type1 = " " + cb5.getText().toString();
                ceInputContent.setContentText(ceInputContent.getContentText() + type1);
                break;
            case R.id.cb6:
                type2 = " " + cb6.getText().toString();
                ceInputContent.setContentText(ceInputContent.getContentText() + type2);
                tags += type2;
                break;
            case R.id.cb7:
                type3 = " " + cb7.getText().toString();
                ceInputContent.setContentText(ceInputContent.getContentText() + type3);
                tags += type3;
                break;
            case R.id.cb8:
                type4 = " " + cb8.getText().toString();
                ceInputContent.setContentText(ceInputContent.getContentText() + type4);
                tags += type4;
                break;
            default:
                break;
        }
    }
}
