/*
 * Shows an order user's contact details and a list of follow-up persons, all read from the
 * launching Intent, and opens the dialer when a phone number is tapped. onCreate binds the views
 * through ButterKnife and then calls initView. initView reads the extras, parses the company JSON
 * with Gson, fills the header texts and attaches an adapter over the orderUsers list. The top
 * phone text and each row's phone text both end in call, which opens the dialer with the number
 * already entered.
 */
package com.fenrerex.vvuser.ui.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.Company;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class UserMsgActivity extends BaseActivity {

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
    @BindView(R.id.tv_creater)
    TextView tvCreater;
    @BindView(R.id.tv_create_phone)
    TextView tvCreatePhone;
    @BindView(R.id.tv_create_unit)
    TextView tvCreateUnit;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.recyclerView_follow_person)
    RecyclerView recyclerViewFollowPerson;
    String bookUser;
    String bookUserMobile;
    String companyDetail;
    String user;
    String userMobile;
    String createTime;
    ArrayList<UseMsgDetail.OrdersUsersBean> orderUsers;

    CommonAdapter<UseMsgDetail.OrdersUsersBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_msg);
        // bind must run after setContentView, because the views are looked up in the inflated
        // layout. It must also run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        bookUser = getIntent().getStringExtra("bookUser");
        bookUserMobile = getIntent().getStringExtra("bookUserMobile");
        companyDetail = getIntent().getStringExtra("companyDetail");
        user = getIntent().getStringExtra("user");
        userMobile = getIntent().getStringExtra("userMobile");
        createTime = getIntent().getStringExtra("createTime");

        // The Intent must carry companyDetail as a Company JSON string. Without it Gson returns
        // null, and the getName call below throws.
        Company company = new Gson().fromJson(companyDetail, Company.class);

        // The cast is unchecked, so the sender must put an ArrayList of OrdersUsersBean under
        // "orderUsers".
        orderUsers = (ArrayList<UseMsgDetail.OrdersUsersBean>) getIntent().getSerializableExtra("orderUsers");

        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
        headTitle.setText("使用人信息");
        tvCreater.setText(user);
        tvCreateUnit.setText(company.getName());
        // createTime arrives as the decimal text of a long. "1500000000000" parses, but an empty
        // or missing value makes Long.parseLong throw.
        tvCreateTime.setText(TimeUtils.getTime(Long.parseLong(createTime)));
        tvCreatePhone.setText(userMobile);



        // CommonAdapter inflates item_follow_person for each entry of orderUsers and calls convert
        // with that entry's bean.
        adapter = new CommonAdapter<UseMsgDetail.OrdersUsersBean>(mContext, R.layout.item_follow_person, orderUsers) {

            @Override
            protected void convert(ViewHolder holder, final UseMsgDetail.OrdersUsersBean ordersUsersBean, int position) {
                // The ViewHolder setters chain, so the name, the phone and the phone's click
                // handler are set in one statement. The listener captures this row's bean, so each
                // row dials its own number.
                holder.setText(R.id.tv_name, ordersUsersBean.getUserName())
                        .setText(R.id.tv_phone, ordersUsersBean.getUserMobile())
                        .setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                call(ordersUsersBean.getUserMobile());
                            }
                        });
            }
        };
        // A RecyclerView lays out no rows without a layout manager. LinearLayoutManager stacks
        // them vertically.
        recyclerViewFollowPerson.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewFollowPerson.setAdapter(adapter);
    }

    private void call(String mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. For example, "123" becomes the URI "tel:123".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    /**
     * The shown phone text dials userMobile. The binder ignores rapid repeat taps.
     */
    @OnClick(R.id.tv_create_phone)
    public void onViewClicked() {
        call(userMobile);
    }
}
