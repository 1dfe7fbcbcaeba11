/*
 * Lists the user's labels in a RecyclerView and reloads them from UsersBookPresenter on every
 * resume. The presenter reports back through listLabelSuc, which refills the list that the adapter
 * was built on. Each row shows a name with its count. A row's delete button asks the presenter to
 * delete that label and drops the row at once. Tapping a row opens CreateTagActivity to edit that
 * label, and the add text opens it empty. Most of the other IUserBookIView callbacks do nothing
 * here.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IUserBookIView;
import com.fenrerex.vvuser.presenter.UsersBookPresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagsActivity extends BaseActivity implements IUserBookIView{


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
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rv_tags)
    RecyclerView rvTags;
    UsersBookPresenter presenter;
    CommonAdapter<Label> adapter;
    /**
     * Shared with the adapter, which renders it; listLabelSuc changes it in place and never
     * replaces it.
     */
    List<Label> labels=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tags);
        // Binds the annotated fields before initView reads them; without this, initView would fail
        // on null views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in CreateTagActivity appear on return. This
        // relies on initView having created the presenter in onCreate. getUserId must hold a
        // decimal integer, or parseInt throws NumberFormatException.
        presenter.listLabel(Integer.parseInt(AppData.getInstance().getUserId()));
    }

    public void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("标签");

        // Registers this activity for the presenter's callbacks, such as listLabelSuc.
        presenter=new UsersBookPresenter(mContext);
        presenter.setiUserBookIView(this);
        rvTags.setLayoutManager(new LinearLayoutManager(mContext));
        rvTags.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        adapter=new CommonAdapter<Label>(mContext,R.layout.item_tag,labels) {
            @Override
            protected void convert(ViewHolder holder, final Label label, int position) {
                // For a label named Work with count 3, the row reads "Work (3)".
                holder.setText(R.id.tv_name,label.getName()+" ("+label.getCount()+")");
            holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is removed from the shown list right after the delete request is
                    // sent. deleteLabelSuc and deleteLabelErr do nothing, so the next resume's
                    // reload is what next refreshes the list from the server.
                    presenter.deleteLabel(label.getId());
                    mDatas.remove(label);
                    adapter.notifyDataSetChanged();
                }
            });
            holder.setOnClickListener(R.id.ll_info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens CreateTagActivity for this label with isReset true and the label's
                    // name and id; tv_add opens the same screen with no extras.
                    startActivity(new Intent(mContext, CreateTagActivity.class)
                            .putExtra("labelName",label.getName())
                    .putExtra("labelId",label.getId())
                            .putExtra("isReset",true));
                }
            });
           }
        };
        rvTags.setAdapter(adapter);
    }


    @OnClick({R.id.btn_submit, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                break;
            case R.id.tv_add:
                startActivity(new Intent(mContext,CreateTagActivity.class));
                break;
        }
    }

    @Override
    public void listLabelSuc(List<Label> t) {
        // clear followed by addAll keeps the list object the adapter holds; assigning a new list
        // would leave the adapter showing the old rows.
        labels.clear();
        labels.addAll(t);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void insertLabelSuc(Object t) {

    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object t) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    @Override
    public void insertMemberSuc(Object t) {

    }

    @Override
    public void insertMemberErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> t) {

    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void listLabelNameSuc(Object t) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void deleteLabelSuc(Object t) {

    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void isExistLabelSuc(Object t) {

    }

    @Override
    public void isExistLabelErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(Object t) {

    }

    @Override
    public void getBookEmployeeCardErr() {

    }

    @Override
    public void listUserMemberSuc(List<Contact> t) {

    }

    @Override
    public void listUserMemberErr() {

    }
}
