/*
 * Edits one contact member's tags, remark, note and list of phone numbers; the member comes from
 * the "memberId" intent extra. After binding the views, initView sets up the header and creates a
 * UsersBookPresenter with this activity as both callback views. It then asks for the member's card
 * and attaches an adapter whose rows edit the shared phones list in place. getBookEmployeeCardSuc
 * fills the form. Submit joins the non-empty phones with commas into an EditNoteLabelVo for
 * editNoteLable, and delete asks for confirmation before calling deleteUserBook. insertLabelSuc
 * and deleteLabelSuc close the screen, and the tag field round-trips through SetTagActivity with
 * request code 52.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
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
import com.fenrerex.vvuser.bean.EditNoteLabelVo;
import com.fenrerex.vvuser.bean.Employee;
import com.fenrerex.vvuser.bean.Label;
import com.fenrerex.vvuser.callback.IGetContactBookView;
import com.fenrerex.vvuser.callback.IUserBookIView;
import com.fenrerex.vvuser.presenter.UsersBookPresenter;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CustomEditText;
import com.fenrerex.vvuser.widget.CustomMsgDialogFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both presenter callback interfaces, but most callbacks are empty; only
 * getBookEmployeeCardSuc(ContactBook), insertLabelSuc and deleteLabelSuc act on the screen.
 */
public class SetTagRemarkActivity extends BaseActivity implements IUserBookIView, IGetContactBookView {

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
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_tag_name)
    TextView etTagName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.et_description)
    CustomEditText etDescription;
    @BindView(R.id.btn_del)
    Button btnDel;
    /**
     * Keyed by row position; both row delete buttons remove the entry at the deleted row's
     * position together with the phone.
     */
    private SparseArray<String> mTextCache = new SparseArray<String>();

    CommonAdapter<Employee> adapter;
    /**
     * The same list instance is handed to the adapter, so adding or removing here and then calling
     * notifyDataSetChanged is how rows change. Each Employee only carries one phone string.
     */
    List<Employee> phones = new ArrayList<>();

    /**
     * A single instance is reused; each submit overwrites all six fields before sending it.
     */
    EditNoteLabelVo editNoteLabelVo = new EditNoteLabelVo();
    CustomMsgDialogFragment msgDialogFragment;
    /**
     * Taken from the intent with -1 as the default and passed unchanged to the load, edit and
     * delete calls.
     */
    int memberId;
    UsersBookPresenter usersBookPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_tag_remark);
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        headTitle.setText("编辑备注标签");
        headMore.setVisibility(View.VISIBLE);
        btnSubmit.setText("完成");

        usersBookPresenter = new UsersBookPresenter(mContext);
        // Both callbacks are set before the request below so the reply is delivered to this
        // activity.
        usersBookPresenter.setiUserBookIView(this);
        usersBookPresenter.setiGetContactBookView(this);

        memberId = getIntent().getIntExtra("memberId", -1);

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // Integer.parseInt throws NumberFormatException if the stored user id is null or not
        // numeric; the same parse is repeated on submit and delete.
        usersBookPresenter.getBookEmployeeCard(Integer.parseInt(AppData.getInstance().getUserId()), memberId);

        adapter = new CommonAdapter<Employee>(mContext, R.layout.item_remark_phone, phones) {
            @Override
            public long getItemId(int position) {
                // The item id is the row position; together with setHasStableIds(true) this makes
                // row ids follow positions, not phone values.
                return position;
            }

            @Override
            protected void convert(final ViewHolder holder, final Employee item, final int position) {
                // Rows are not recycled; each one keeps its own phone input
                holder.setIsRecyclable(false);
                final EditText name = holder.getView(R.id.et_phone);
                // The watcher from the previous bind is removed first; otherwise the setText below
                // would fire it and write this row's number into another row's Employee, and
                // watchers would pile up on the field.
                if (name.getTag() != null && name.getTag() instanceof TextWatcher) {
                    name.removeTextChangedListener((TextWatcher) name.getTag());
                }
                // The text is set before the new watcher is added, so filling the field does not
                // itself call setMobilePhone.
                holder.setText(R.id.et_phone, item.getMobilePhone());
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Every edit copies the whole field text into this row's Employee, so the
                        // phones list already holds the typed numbers when submit reads it.
                        item.setMobilePhone(s.toString());
                    }
                };
                name.addTextChangedListener(watcher);
                // The watcher is kept in the view's tag so the next convert on this EditText can
                // find and remove it.
                name.setTag(watcher);

                holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was captured when the row was bound, and notifyDataSetChanged
                        // rebinds every row. For example, with rows 0, 1 and 2, deleting row 1
                        // leaves two items, and the old row 2 is rebound with position 1.
                        phones.remove(position);
                        mTextCache.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });

                // The second delete control does the same removal as iv_del.
                holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        phones.remove(position);
                        mTextCache.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        };
        // RecyclerView rejects setHasStableIds once the adapter has registered observers, so this
        // call must come before setAdapter.
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);
    }

    /**
     * 显示自定义弹窗
     *
     * @param title        内容标题
     * @param content      内容
     * @param confirm      确定按钮
     * @param cancel       取消按钮
     * @param confirmClick 确定按钮的点击监听
     */
    public void showMsgDialog(String title, String content, String confirm, String cancel, View.OnClickListener confirmClick) {
        // Each call builds a new dialog, and the field keeps the latest one so the confirm
        // listener in onViewClicked can dismiss it.
        msgDialogFragment = new CustomMsgDialogFragment(title, content, confirm, cancel, confirmClick, null, 0);
        msgDialogFragment.show(getSupportFragmentManager(), "customMsgDialog");
    }

    @OnClick({R.id.et_tag_name, R.id.head_back, R.id.tv_add, R.id.btn_submit, R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_tag_name:
                // The current comma-separated tag text is sent as "labels"; the request code 52 is
                // the one onActivityResult checks before reading the reply.
                startActivityForResult(new Intent(mContext, SetTagActivity.class).putExtra("labels",
                        etTagName.getText().toString()), 52);
                break;
            case R.id.head_back:
                onBackClick(view);
                break;
            case R.id.tv_add:
                // The new blank row starts with no number; if it stays empty, submit skips it when
                // joining phones.
                phones.add(new Employee());
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                String tagName = etTagName.getText().toString();
                String description = etDescription.getContentText().toString();
                StringBuilder sb = new StringBuilder();
                // The join skips empty numbers and adds a comma only when the builder already has
                // text; for example, phones "138", "" and "139" give "138,139".
                for (Employee employee : phones) {
                    if (!StringUtils.isEmpty(employee.getMobilePhone())) {

                        if (StringUtils.isEmpty(sb.toString())) {
                            sb.append(employee.getMobilePhone());
                        } else {
                            sb.append("," + employee.getMobilePhone());
                        }
                    }
                }
                String remark = etRemark.getText().toString();

                editNoteLabelVo.setLabelsName(tagName);
                editNoteLabelVo.setMemberId(memberId);
                editNoteLabelVo.setNote(description);
                editNoteLabelVo.setPhone(sb.toString());
                editNoteLabelVo.setRemark(remark);
                editNoteLabelVo.setUserId(Integer.parseInt(AppData.getInstance().getUserId()));
                // Nothing here closes the screen; what follows depends on the presenter's
                // callbacks.
                usersBookPresenter.editNoteLable(editNoteLabelVo);
                break;
            case R.id.btn_del:
                // The member is deleted only from the dialog's confirm button; showMsgDialog
                // stores the dialog in msgDialogFragment before the listener can run, so dismiss
                // finds it.
                showMsgDialog("系统提示", "确定删除该联系人吗?", "确定", "取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        usersBookPresenter.deleteUserBook(Integer.parseInt(AppData.getInstance().getUserId()), memberId);
                        msgDialogFragment.dismiss();
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 52 replaces the tag text; a cancelled pick leaves the
        // field as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == 52) {
                String stringExtra = data.getStringExtra("labels");
                etTagName.setText(stringExtra);
            }
        }
    }

    /**
     * This callback and the other empty ones down to getBookEmployeeCardErr do nothing, so those
     * presenter outcomes, including a failed card load, leave the screen unchanged.
     */
    @Override
    public void listLabelSuc(List<Label> labels) {

    }

    @Override
    public void listLabelErr() {

    }

    @Override
    public void insertDefaultLabelSuc(Object object) {

    }

    @Override
    public void insertDefaultLabelErr() {

    }

    @Override
    public void isExistLabelSuc(Object object) {

    }

    @Override
    public void isExistLabelErr() {

    }

    @Override
    public void insertLabelSuc(Object object) {
        // After logging, the editor is closed.
        Log.d("SetTagRemarkActivity", "设置标签成功");
        finish();
    }

    @Override
    public void insertLabelErr() {

    }

    @Override
    public void deleteLabelSuc(Object object) {
        // The success is confirmed with a toast, then the screen closes.
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void deleteLabelErr() {

    }

    @Override
    public void listLabelNameSuc(Object object) {

    }

    @Override
    public void listLabelNameErr() {

    }

    @Override
    public void listUserMemberSuc(List<Contact> users) {

    }

    @Override
    public void listUserMemberErr() {

    }

    @Override
    public void listLabelMemberSuc(List<Contact> users) {

    }

    @Override
    public void listLabelMemberErr() {

    }

    @Override
    public void insertMemberSuc(Object object) {

    }

    @Override
    public void insertMemberErr() {

    }

    @Override
    public void getBookEmployeeCardSuc(ContactBook contactBook) {
        // A null card leaves the form as initView left it.
        if (contactBook != null) {
            String phone = contactBook.getUserLableMemberDetail().getPhone();
            if (!StringUtils.isEmpty(phone)) {
                // String.split drops trailing empty strings but keeps leading ones: "138,139"
                // gives two rows, "138," gives one, and ",138" gives an empty row followed by
                // "138".
                String[] split = phone.split(",");
                List<String> strings = Arrays.asList(split);
                // The list is cleared only when the stored phone is non-empty, so an empty phone
                // keeps any rows already present.
                phones.clear();
                // A phone made only of commas, such as ",,", splits to an empty array, so this
                // branch is skipped.
                if (!strings.isEmpty()) {
                    for (String string : strings) {
                        Employee employee = new Employee();
                        employee.setMobilePhone(string);
                        phones.add(employee);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            // The tag names are joined with commas, the same format sent to SetTagActivity as
            // "labels".
            StringBuilder sb = new StringBuilder();
            List<String> labelNames = contactBook.getUserLabelName();
            for (String string : labelNames) {
                if (StringUtils.isEmpty(sb.toString())) {
                    sb.append(string);
                } else {
                    sb.append("," + string);
                }
            }
            etTagName.setText(sb.toString());
            etDescription.setContentText(contactBook.getUserLableMemberDetail().getNote());
            etRemark.setText(contactBook.getUserLableMemberDetail().getRemark());
        }
    }

    /**
     * This Object overload is empty; only the ContactBook overload fills the form.
     */
    @Override
    public void getBookEmployeeCardSuc(Object object) {

    }

    @Override
    public void getBookEmployeeCardErr() {

    }
}
