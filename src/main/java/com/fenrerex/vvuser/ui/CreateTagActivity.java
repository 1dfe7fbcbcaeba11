/*
 * Lets the user create a new contact label or edit an existing one. The screen holds a name field
 * and a list of member contacts, reads its mode from intent extras, and works through a
 * UsersBookPresenter that reports back through the IUserBookIView and IGetContactBookView methods.
 * Members come from the server when editing (listLabelMemberSuc) or from the contact picker opened
 * by tvAdd (onActivityResult), and either source replaces the list as a whole. A new label is
 * inserted only after isExistLabelSuc confirms the name, while an edit inserts directly with its
 * label id. A successful insert closes the screen.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.fenrerex.vvuser.bean.ContactBook;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IGetContactBookView;
import com.fenrerex.vvuser.callback.IUserBookIView;
import com.fenrerex.vvuser.presenter.UsersBookPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.widget.CircleTextImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreateTagActivity extends BaseActivity implements IUserBookIView, IGetContactBookView {

    /**
     * Request code that links the picker started in onViewClicked to its branch in
     * onActivityResult.
     */
    public static final int ADD_MEMBER = 123;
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
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_count)
    TextView tvCount;
    UsersBookPresenter presenter;
    CommonAdapter<Contact> adapter;
    /**
     * Backing list shared with the adapter; after each change the code calls notifyDataSetChanged
     * and updates tvCount.
     */
    private ArrayList<Contact> data = new ArrayList<Contact>();
    String labelName;
    /**
     * -1, the default when the extra is missing, marks a new label; both the submit handler and
     * insertLabelSuc branch on it.
     */
    int labelId;
    boolean isReset;//是否重置 还是新建标签

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tag);
        // Must run after setContentView so the annotated views exist before initView uses them.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        // labelId and isReset are read separately: the title and the member fetch follow isReset,
        // while the submit path follows labelId.
        labelId = getIntent().getIntExtra("labelId", -1);
        labelName = getIntent().getStringExtra("labelName");
        isReset = getIntent().getBooleanExtra("isReset", false);
        // This listener replaces the click listener that ButterKnife.bind set on headBack, so back
        // taps reach onBackClick.
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        headMore.setVisibility(View.VISIBLE);
        presenter = new UsersBookPresenter(mContext);
        presenter.setiUserBookIView(this);
        presenter.setiGetContactBookView(this);
        if (isReset) {
            headTitle.setText("设置标签");
            // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer.
            presenter.listLabelMember(Integer.parseInt(AppData.getInstance().getUserId()), labelId);
        } else {
            headTitle.setText("新建标签");
        }
        if (!StringUtils.isEmpty(labelName))
            etTagName.setText(labelName);
        btnSubmit.setText("完成");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tagname = etTagName.getText().toString();
                if (StringUtils.isEmpty(tagname)) {
                    Toast.makeText(mContext, "标签名不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // A new label first checks whether the name exists; the insert happens later
                    // in isExistLabelSuc.
                    if (labelId == -1) {//新建标签
                        presenter.isExistLabel(Integer.parseInt(AppData.getInstance().getUserId()), tagname);
                    } else {//设置标签 有labelid
                        // Joins member user ids with commas; ids 5, 9 and 12 give "5,9,12", and an
                        // empty member list gives "".
                        StringBuffer ids = new StringBuffer("");
                        for (Contact d : data) {
                            if (StringUtils.isEmpty(ids.toString())) {
                                ids.append(d.getUserId() + "");
                            } else {
                                ids.append("," + d.getUserId());
                            }
                        }
                        // When editing, the name is not checked for existence and the label id is
                        // passed as a string.
                        presenter.insertLabel(Integer.parseInt(AppData.getInstance().getUserId()), etTagName.getText().toString(), ids.toString(),
                                labelId + "");
                    }
                }
            }
        });
        adapter = new CommonAdapter<Contact>(mContext, R.layout.item_tag_member, data) {
            @Override
            protected void convert(ViewHolder holder, Contact contact, int position) {
                // The delete button removes this contact with List.remove, which matches by
                // equals, then refreshes the list and the member count.
                holder.setText(R.id.tv_name, contact.getTitle())
                        .setText(R.id.tv_phone, contact.getMobilePhone()).setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        data.remove(contact);
                        adapter.notifyDataSetChanged();
                        tvCount.setText("标签成员(" + data.size() + ")");
                    }
                }).setText(R.id.tv_word, contact.getPy().substring(0, 1));

                // Without a photo, the circle view shows the first character of the title; with a
                // photo, that view is hidden and the image is loaded into the logo view.
                if (StringUtils.isEmpty(contact.getPhoto())) {//没有头像
                    holder.setVisible(R.id.civ_imageView_nologo, true);
                    CircleTextImageView circleTextImageView = holder.getView(R.id.civ_imageView_nologo);
                    circleTextImageView
                            .setText4CircleImage(contact.getTitle().substring(0, 1));
                } else {//有头像
                    holder.setVisible(R.id.civ_imageView_nologo, false);
                    ImageView imageView = holder.getView(R.id.civ_imageView_logo);
                    ImageManager.glideLoad(mContext, contact.getPhoto(), imageView);
                }
                // tv_word is filled above but hidden for every row.
                holder.setVisible(R.id.tv_word, false);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the current members unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_MEMBER:
                    this.data.clear();
                    // The picker returns the full chosen list, which replaces data instead of
                    // being merged into it.
                    ArrayList<Contact> members = (ArrayList<Contact>) data.getSerializableExtra("members");
                    this.data.addAll(members);
                    tvCount.setText("标签成员(" + this.data.size() + ")");
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @OnClick({R.id.head_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_back:
                break;
            case R.id.tv_add:
                // Hands the current member list to the picker under "contacts", with "isAdd" set
                // to true.
                startActivityForResult(new Intent(mContext, PersonalAddressBookActivity.class).putExtra("isAdd", true).putExtra("contacts", data), ADD_MEMBER);
                break;
        }
    }

    /**
     * The presenter interfaces require this callback; this screen ignores its result, as it does
     * for the other empty callbacks below.
     */
    @Override
    public void getBookEmployeeCardSuc(ContactBook contactBook) {

    }

    @Override
    public void listLabelSuc(List<Label> labels) {

    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(Object mObject) {

    }

    @Override
    public void getBookEmployeeCardErr() {

    }

    @Override
    public void listLabelNameSuc(Object mObject) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void insertLabelSuc(Object mObject) {
        // The message depends on labelId: -1 reports a new label, any other value reports an edit.
        String t = labelId == -1 ? "新建标签成功" : "设置标签成功";
        Toast.makeText(mContext, t, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void isExistLabelSuc(Object mObject) {
        // Builds the same comma-joined id string as the submit handler, from the members current
        // at callback time.
        StringBuffer ids = new StringBuffer("");
        for (Contact d : data) {
            if (StringUtils.isEmpty(ids.toString())) {
                ids.append(d.getUserId() + "");
            } else {
                ids.append("," + d.getUserId());
            }
        }
        // A new label sends a null label id; an existing one sends its id as a string.
        if (labelId != -1)
            presenter.insertLabel(Integer.parseInt(AppData.getInstance().getUserId()), etTagName.getText().toString(), ids.toString(),
                    labelId + "");
        else
            presenter.insertLabel(Integer.parseInt(AppData.getInstance().getUserId()), etTagName.getText().toString(), ids.toString(),
                    null);

    }

    @Override
    public void isExistLabelErr() {
        // The failure callback is shown as "name already exists", and nothing is inserted.
        Toast.makeText(mContext, "标签名已存在", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void deleteLabelSuc(Object mObject) {

    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object mObject) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> contacts) {
        // Members fetched from the server replace the local list, then the count and the list are
        // refreshed.
        data.clear();
        data.addAll(contacts);
        tvCount.setText("标签成员(" + data.size() + ")");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void listUserMemberSuc(List<Contact> contacts) {

    }

    @Override
    public void listUserMemberErr() {

    }

    @Override
    public void insertMemberSuc(Object mObject) {

    }

    @Override
    public void insertMemberErr() {

    }
}
