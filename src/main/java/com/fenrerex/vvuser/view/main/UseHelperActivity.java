/*
 * Shows a list of help topics whose content depends on the SHOW_TYPE intent extra: 1 adds four
 * personal entries, 2 adds eleven company entries, and 0 or a missing extra finishes the screen.
 * Each entry pairs a string resource with an image resource. The list goes to UseHelperAdapter on
 * a vertical LinearLayoutManager, and tapping a row opens that entry's image. The binder routes
 * clicks on the back icon to onViewClicked.
 */
package com.fenrerex.vvuser.view.main;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.UseHelperItem;

import java.util.ArrayList;
import java.util.List;

/*用车帮助 0：无需显示1：个人2：企业*/
public class UseHelperActivity extends BaseActivity {

    @BindView(R.id.rv_use_helper_list)
    RecyclerView rvUseHelperList;
    private List<UseHelperItem> useHelperItems = new ArrayList<>();
    private UseHelperAdapter adapter;
    private Integer SHOW_TYPE;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_helper);
        ButterKnife.bind(this);
        // getIntExtra returns 0 when the extra is absent, and the switch treats that the same as
        // an explicit 0.
        SHOW_TYPE = getIntent().getIntExtra("SHOW_TYPE", 0);
        switch (SHOW_TYPE) {
            case 0:
                // finish only schedules the close, so onCreate goes on and still attaches an
                // adapter with an empty list; a value other than 0, 1 or 2 matches no case and
                // leaves the list empty without finishing.
                finish();
                break;
            case 1:
                // Personal entries use drawable images and company entries use mipmap images; the
                // adapter passes only the image id on to the show screen, which sets it as an
                // image resource.
                useHelperItems.add(new UseHelperItem(R.string.use_helper_personal_1, R.drawable.page1));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_personal_2, R.drawable.page2));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_personal_3, R.drawable.page3));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_personal_4, R.drawable.page4));
                break;
            case 2:
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_1, R.mipmap.dd_help_0));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_2, R.mipmap.dd_help_1));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_3, R.mipmap.dd_help_2));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_4, R.mipmap.dd_help_3));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_5, R.mipmap.dd_help_4));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_6, R.mipmap.dd_help_5));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_7, R.mipmap.dd_help_6));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_8, R.mipmap.dd_help_7));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_9, R.mipmap.dd_help_8));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_10, R.mipmap.dd_help_9));
                useHelperItems.add(new UseHelperItem(R.string.use_helper_company_11, R.mipmap.dd_help_10));
                break;
        }
        // The adapter keeps this same list object, so entries added later need a notify call to
        // appear.
        adapter = new UseHelperAdapter(this, useHelperItems);
        rvUseHelperList.setLayoutManager(new LinearLayoutManager(this));
        rvUseHelperList.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
