/*
 * Lets the user tick existing labels or type a new one, then returns the chosen names joined by
 * commas in the "labels" extra with result code -1. Names that should start ticked arrive in the
 * same extra. initView asks UsersBookPresenter for the user's labels, and listLabelSuc marks the
 * matching ones and refreshes the three-column grid. Submitting with an empty name returns the
 * ticked labels directly. Otherwise a typed name goes through isExistLabel, then insertLabel, and
 * insertLabelSuc adds it as ticked and returns.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Contact;
import com.fenrerex.vvuser.bean.ContactBook;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IGetContactBookView;
import com.fenrerex.vvuser.callback.IUserBookIView;
import com.fenrerex.vvuser.presenter.UsersBookPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设置标签
 */
public class SetTagActivity extends BaseActivity implements IUserBookIView, IGetContactBookView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.et_tag_name)
    EditText etTagName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The adapter holds the labels list itself, so updates must change that list in place rather
     * than replace it.
     */
    CommonAdapter<Label> adapter;
    UsersBookPresenter presenter;
    List<Label> labels = new ArrayList<>();
    /**
     * Names to start ticked. After initView this may be a fixed-size list from Arrays.asList, and
     * it is only read.
     */
    List<String> checked = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_tag);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        headTitle.setText("设置标签");
        headMore.setVisibility(View.VISIBLE);
        // An extra of "a,b" becomes ["a", "b"]. When StringUtils.isEmpty reports the extra empty,
        // checked stays the empty list.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("labels")))
        checked = Arrays.asList(getIntent().getStringExtra("labels").split(","));
        presenter = new UsersBookPresenter(this);
        presenter.setiUserBookIView(this);
        presenter.setiGetContactBookView(this);
        // getUserId is parsed with Integer.parseInt, which throws NumberFormatException for a
        // non-numeric id. The same holds at the other presenter calls.
        presenter.listLabel(Integer.parseInt(AppData.getInstance().getUserId()));

        adapter = new CommonAdapter<Label>(mContext, R.layout.item_layout_tag, labels) {
            @Override
            protected void convert(ViewHolder holder, Label label, int position) {
                ((CheckBox) holder.getView(R.id.tv_tag_name)).setOnCheckedChangeListener(null);
                holder.setChecked(R.id.tv_tag_name, label.isChecked());
                ((CheckBox) holder.getView(R.id.tv_tag_name)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking writes straight into the Label, so the labels list itself holds
                        // the current selection read on submit.
                        label.setChecked(isChecked);
                    }
                });
                holder.setText(R.id.tv_tag_name, label.getName());
            }
        };
        // Three labels per row.
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerview.setAdapter(adapter);
    }

    @OnClick({R.id.head_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                onBackClick(view);
                break;
            case R.id.btn_submit:
                String name = etTagName.getText().toString();
                // An empty name field means no new label is wanted, so the ticked labels are
                // returned at once.
                if (StringUtils.isEmpty(name)) {
                    Intent intent = new Intent();
                    StringBuilder stringBuilder = new StringBuilder();
                    // The first ticked name goes in bare and later ones get a comma prefix. Ticked
                    // A and C with B unticked give "A,C".
                    for (Label l :
                            labels) {
                        if (l.isChecked())
                            if (StringUtils.isEmpty(stringBuilder.toString())) {
                                stringBuilder.append(l.getName());
                            } else stringBuilder.append("," + l.getName());
                    }
                    intent.putExtra("labels", stringBuilder.toString());
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                } else presenter.isExistLabel(Integer.parseInt(AppData.getInstance().getUserId()), name);
                break;
        }
    }

    @Override
    public void listLabelNameSuc(Object o) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void insertLabelSuc(Object o) {
        Label label = new Label();
        // The name is read again from the field when the callback arrives, so it reflects the
        // field's text at that moment.
        label.setName(etTagName.getText().toString());
        label.setChecked(true);
        labels.add(label);
        Intent intent = new Intent();
        // Builds the same comma-joined string as submit, now including the new label, which was
        // added ticked.
        StringBuilder stringBuilder = new StringBuilder();
        for (Label l :
                labels) {
            if (l.isChecked())
                if (StringUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(l.getName());
                } else stringBuilder.append("," + l.getName());
        }
        intent.putExtra("labels", stringBuilder.toString());
        setResult(-1, intent);
        finish();
    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void insertMemberSuc(Object o) {

    }

    @Override
    public void insertMemberErr() {

    }

    @Override
    public void listLabelSuc(List<Label> list) {
        // The list is cleared and refilled in place so the adapter, which holds this same list,
        // sees the server labels.
        labels.clear();
        labels.addAll(list);
        // A label is ticked when its name equals any preselected name; names with no matching
        // label are ignored.
        for (Label l : labels) {
            for (String s : checked) {
                if (s.equals(l.getName())) {
                    l.setChecked(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> list) {

    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void listUserMemberSuc(List<Contact> list) {

    }

    @Override
    public void listUserMemberErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(ContactBook contactBook) {

    }

    @Override
    public void getBookEmployeeCardErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object o) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    @Override
    public void deleteLabelSuc(Object o) {

    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void isExistLabelSuc(Object o) {
        // A successful existence check goes on to insert the typed name, passing null for the last
        // two arguments.
        presenter.insertLabel(Integer.parseInt(AppData.getInstance().getUserId()), etTagName.getText().toString(), null, null);
    }

    @Override
    public void isExistLabelErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(Object o) {

    }
}
