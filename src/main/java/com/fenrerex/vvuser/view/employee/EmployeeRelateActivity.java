/*
 * Shows the company address book as a searchable employee list, grouped by first letter, with a
 * dial button and a tap-through to each employee's card. onCreate binds the views, creates the
 * presenter, queries the current company with an empty keyword and attaches an adapter over the
 * shared data list. The presenter answers through onLoadEmployeeManagerSuccess, which fills in '#'
 * for empty pinyin keys, sorts by that key and replaces the contents of data. Each change in the
 * search box sends a fresh query with the new text. The adapter's convert method reads the
 * previous item in data to decide where a letter header appears.
 */
package com.fenrerex.vvuser.view.employee;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Employee;
import com.fenrerex.vvuser.callback.ILoadEmployeeManagerView;
import com.fenrerex.vvuser.presenter.EmployeeManagerPresenter;
import com.fenrerex.vvuser.ui.MyBusinessCardActivity;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.widget.CircleTextImageView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 *@desc 企业通讯录
 */
public class EmployeeRelateActivity extends BaseActivity implements ILoadEmployeeManagerView {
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
    private EmployeeManagerPresenter mEmployeeManagerPresenter;
    /**
     * Never changed in this class, so every successful load replaces the list rather than
     * appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 1000;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private List<Employee> data = new ArrayList<>();
    CommonAdapter<Employee> adapter;
    /**
     * Starts empty, so the first query in initView is unfiltered. It is overwritten on every text
     * change.
     */
    private String keyWord = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_del_menu);
        // Must run before initView, because initView dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
        setListerner();
    }

    private void initView() {
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("企业通讯录");
        mEmployeeManagerPresenter = new EmployeeManagerPresenter(mContext);
        // Registers this activity as the callback target before the first query is sent.
        mEmployeeManagerPresenter.setILoadEmployeeManagerView(this);
        mEmployeeManagerPresenter.queryListAddressBook(AppData.getInstance().getCompanyId(), keyWord);
        adapter = new CommonAdapter<Employee>(mContext, R.layout.item_employee_address_book, data) {
            @Override
            protected void convert(ViewHolder holder, final Employee employeeManagerBean, int position) {
                // The letter header is the first character of the pinyin key.
                // onLoadEmployeeManagerSuccess turns empty keys into '#', so those employees are
                // listed under '#'.
                holder.
                        setText(R.id.tv_name, employeeManagerBean.getTitle()).
                        setText(R.id.tv_job_number, employeeManagerBean.getJobNo()).
                        setText(R.id.tv_word, employeeManagerBean.getPy().substring(0, 1)).
                        setOnClickListener(R.id.iv_call, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dials only when a number is present. call opens the dialler and
                                // does not place the call.
                                if (!StringUtils.isEmpty(employeeManagerBean.getMobilePhone()))
                                    call(employeeManagerBean.getMobilePhone());
                            }
                        });
                // With no photo URL, the text avatar is shown with the first character of the
                // name. Otherwise the avatar is hidden and the photo is loaded into the logo view.
                if (StringUtils.isEmpty(employeeManagerBean.getEphoto())) {
                    holder.setVisible(R.id.civ_imageView_nologo, true);
                    ((CircleTextImageView) holder.getView(R.id.civ_imageView_nologo)).setText4CircleImage(employeeManagerBean.getTitle().substring(0, 1));
                } else {
                    holder.setVisible(R.id.civ_imageView_nologo, false);
                    ImageManager.glideLoad(mContext, employeeManagerBean.getEphoto(), (ImageView) holder.getView(R.id.civ_imageView_logo));
                }
                // A header is shown on row 0 and on any row whose first letter differs from the
                // row before it. Because data is sorted by pinyin, each letter group gets one
                // header. Example: keys 'a', 'ab', 'b' show headers on rows 0 and 2 only.
                if (position == 0) {
                    holder.setVisible(R.id.tv_word,true);
                } else {
                    holder.setVisible(R.id.tv_word , !data.get(position - 1).getPy().substring(0, 1).equals(employeeManagerBean.getPy().substring(0, 1)));//判断相邻两个item的字母是否相同，不同返回true，可用。
                }

                // Opens the business card screen for this employee, passing the user id under the
                // "id" extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int userId = employeeManagerBean.getUserId();
                        startActivity(new Intent(mContext, MyBusinessCardActivity.class).putExtra("id", userId));
                    }
                });
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
        //设置分割线
        recyclerview.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        etSwipeDelSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change queries the whole company again with the current text. Results
                // come back through onLoadEmployeeManagerSuccess and replace the list.
                keyWord = s.toString();
                mEmployeeManagerPresenter.queryListAddressBook(AppData.getInstance().getCompanyId(), keyWord);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void call(String phone) {
        // ACTION_DIAL only opens the dialler with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @Override
    public void onLoadEmployeeManagerSuccess(List<Employee> beanList) {
        // Replaces empty pinyin keys with '#' before sorting, so both the comparator and the
        // adapter's substring see a non-empty key.
        for (int i = 0; i < beanList.size(); i++) {
            if (StringUtils.isEmpty(beanList.get(i).getPy())) {
                beanList.get(i).setPy("#");
            }
        }
        Collections.sort(beanList, new Comparator<Employee>() {
            @Override
            public int compare(Employee o1, Employee o2) {
                // String.compareTo compares UTF-16 code units. As a result, '#' sorts before
                // letters and upper case sorts before lower case.
                return o1.getPy().compareTo(o2.getPy());
            }
        });
        // pageNum is always 1 here, so this branch always runs: old rows are cleared and the newly
        // sorted list takes their place.
        if (pageNum == 1) {
            data.clear();
            data.addAll(beanList);
            adapter.notifyDataSetChanged();
        } else {
            data.addAll(beanList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
    }

    /**
     * Starts this screen from any context; no extras are needed.
     */
    public static void Go(Context context) {
        Intent intent = new Intent(context, EmployeeRelateActivity.class);
        context.startActivity(intent);
    }

    private void setListerner() {
    }
}
