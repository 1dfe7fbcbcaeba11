/*
 * Shows the current user's personal contacts in a list. The list is reloaded through
 * UsersBookPresenter on every resume and on every change to the search text, and listUserMemberSuc
 * replaces the shared data list with each result. When started with a true "isAdd" extra, the
 * screen becomes a picker. Rows then show checkboxes that edit selectData, which starts from the
 * caller's "contacts" extra, and the submit button returns the selection as "members". Every row
 * can also delete its contact after a confirmation dialog, or open that contact's business card.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.widget.CircleTextImageView;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人通讯录
 */

public class PersonalAddressBookActivity extends BaseActivity implements IUserBookIView {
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
    @BindView(R.id.iv_swipe_del_search)
    ImageView ivSwipeDelSearch;
    @BindView(R.id.et_swipe_del_search)
    EditText etSwipeDelSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Read from the intent in initView. The adapter also reads it to decide whether checkboxes are
     * shown.
     */
    boolean isAdd = false;
    CommonAdapter<Contact> adapter;
    UsersBookPresenter presenter;
    /**
     * The adapter is built over this exact list object, so results are copied into it in place
     * rather than replacing the reference.
     */
    private List<Contact> data = new ArrayList<>();//数据
    private String keyWord = "";
    /**
     * Membership is tested with contains and remove, so matching depends on Contact's equals. A
     * contact passed in by the caller is checked only if it equals a loaded one.
     */
    ArrayList<Contact> selectData = new ArrayList<>();
    /**
     * Holds the most recently shown dialog so its confirm handler can dismiss it.
     */
    CustomMsgDialogFragment msgDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personnal_address_book);
        // Binding must follow setContentView, because the views are looked up in that layout, and
        // must precede initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, reusing the current keyword, so the list is fresh after returning
        // from the card or tags screens. The stored user id must parse as an int, otherwise
        // parseInt throws.
        presenter.listUserMember(Integer.parseInt(AppData.getInstance().getUserId()), keyWord);
    }

    private void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        isAdd = getIntent().getBooleanExtra("isAdd", false);
        // The extra is cast to List<Contact> without a type check.
        if (getIntent().getSerializableExtra("contacts") != null) {
            selectData.addAll((List<Contact>) getIntent().getSerializableExtra("contacts"));
        }
        headTitle.setText("个人通讯录");
        if (isAdd) {
            headTitle.setText("添加成员");
            btnSubmit.setText("确定");
            tvTag.setVisibility(View.GONE);
            headMore.setVisibility(View.VISIBLE);
            btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection only shows a toast and keeps the screen open. Otherwise
                    // the selection is returned with RESULT_OK and the activity finishes.
                    if (selectData.isEmpty()) {
                        Toast.makeText(mContext, "未选中", Toast.LENGTH_SHORT).show();
                    } else {
                        setResult(RESULT_OK, new Intent().putExtra("members", selectData));
                        finish();
                    }
                }
            });
        }
        // The presenter must exist before onResume and the search watcher call listUserMember.
        // initView runs in onCreate, which comes first.
        presenter = new UsersBookPresenter(this);
        presenter.setiUserBookIView(this);

        adapter = new CommonAdapter<Contact>(mContext, R.layout.item_tag_member, data) {
            @Override
            protected void convert(ViewHolder holder, final Contact contact, int position) {
                holder.setVisible(R.id.cb_options, isAdd);
                // drop the listener of a recycled row before restoring the checked state
                ((CheckBox) holder.getView(R.id.cb_options)).setOnCheckedChangeListener(null);
                // For example, a row whose contact is already in selectData is re-bound as checked
                // without being added a second time.
                holder.setChecked(R.id.cb_options, selectData.contains(contact));
                ((CheckBox) holder.getView(R.id.cb_options)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking adds the row's contact and unchecking removes it. The contains
                        // guard makes unchecking a contact that was never added do nothing.
                        if (isChecked) {
                            selectData.add(contact);
                        } else {
                            if (selectData.contains(contact)) {
                                selectData.remove(contact);
                            }
                        }
                    }
                });
                holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMsgDialog("系统提示", "确定删除该联系人吗?", "确定", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The delete request is sent, and the row is then dropped locally
                                // without waiting for a reply. It is also removed from selectData
                                // so a deleted contact is never returned as a member.
                                presenter.deleteUserBook(Integer.parseInt(AppData.getInstance().getUserId()), contact.getUserId());
                                msgDialogFragment.dismiss();
                                data.remove(contact);
                                selectData.remove(contact);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                holder.setText(R.id.tv_name, contact.getTitle())
                        .setText(R.id.tv_phone, contact.getMobilePhone());
                // The letter header shows the first character of getPy(); an empty value gives a
                // blank header.
                if (!StringUtils.isEmpty(contact.getPy()))
                    holder.setText(R.id.tv_word, contact.getPy().substring(0, 1));
                else
                    holder.setText(R.id.tv_word, "");
                // Without a photo, a text circle shows the first character of the title; otherwise
                // the photo is loaded into the logo view.
                if (StringUtils.isEmpty(contact.getPhoto())) {
                    holder.setVisible(R.id.civ_imageView_nologo, true);
                    if (!StringUtils.isEmpty(contact.getTitle()))
                        ((CircleTextImageView) holder.getView(R.id.civ_imageView_nologo)).setText4CircleImage(contact.getTitle().substring(0, 1));
                    else
                        ((CircleTextImageView) holder.getView(R.id.civ_imageView_nologo)).setText4CircleImage("");
                } else {
                    holder.setVisible(R.id.civ_imageView_nologo, false);
                    ImageManager.glideLoad(mContext, contact.getPhoto(), (ImageView) holder.getView(R.id.civ_imageView_logo));
                }
                // The header is shown for row 0, and after that only when its first getPy()
                // character differs from the previous row's. For example, "li", "liu", "ma" give
                // headers on rows 0 and 2 only. If either value is empty, the header shows only
                // when this row's own value is non-empty.
                if (position == 0) {
                    holder.setVisible(R.id.tv_word, true);
                } else {
                    if (!StringUtils.isEmpty(contact.getPy()) && !StringUtils.isEmpty(data.get(position - 1).getPy())) {
                        holder.setVisible(R.id.tv_word, !data.get(position - 1).getPy().substring(0, 1).equals(contact.getPy().substring(0, 1)));
                    } else {
                        holder.setVisible(R.id.tv_word, !StringUtils.isEmpty(contact.getPy()));
                    }
                }
                //点击查看名片
                holder.setOnClickListener(R.id.cl_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the card screen, passing this contact's user id as "userId".
                        startActivity(new Intent(mContext, PersonalBusinessCardActivity.class).putExtra("userId", contact.getUserId()));
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        etSwipeDelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke sends a new request with the full text. keyWord is stored so
                // onResume repeats the same search.
                keyWord = s.toString();
                presenter.listUserMember(Integer.parseInt(AppData.getInstance().getUserId()), keyWord);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void showMsgDialog(String title, String msg, String submit, String cancel, View.OnClickListener okClick) {
        // Each call creates a new dialog and replaces the field, so dismiss acts on the latest
        // one.
        msgDialogFragment = new CustomMsgDialogFragment(title, msg, submit, cancel, okClick, null, 0);
        msgDialogFragment.show(getSupportFragmentManager(), "customMsgDialog");
    }


    @Override
    public void listUserMemberSuc(List<Contact> data) {
        // Clearing and refilling the list the adapter holds makes the new rows visible. Entries in
        // selectData that are no longer in the list stay selected.
        this.data.clear();
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listUserMemberErr() {

    }

    @Override
    public void listLabelSuc(List<Label> data) {

    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object msg) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    @Override
    public void listLabelNameSuc(Object msg) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> data) {

    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void insertLabelSuc(Object msg) {

    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void deleteLabelSuc(Object msg) {

    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void isExistLabelSuc(Object msg) {

    }

    @Override
    public void isExistLabelErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(Object msg) {

    }

    @Override
    public void getBookEmployeeCardErr() {

    }

    @Override
    public void insertMemberSuc(Object msg) {

    }

    @Override
    public void insertMemberErr() {

    }

    @OnClick({R.id.head_more, R.id.tv_tag})
    public void onViewClicked(View view) {
        // tv_tag opens the tags screen. In add mode tvTag is hidden, so that branch is reachable
        // only when browsing.
        switch (view.getId()) {
            case R.id.head_more:

                break;
            case R.id.tv_tag:
                startActivity(new Intent(mContext, TagsActivity.class));
                break;
        }
    }
}
