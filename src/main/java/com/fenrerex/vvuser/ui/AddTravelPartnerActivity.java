/*
 * Shows a list of travel partner rows backed by a list of strings. The header "more" area and the
 * submit button are made visible, and the button is labelled "添加". Each tap on the header inserts
 * an empty entry at the top of the list and tells the adapter about that single insertion.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class AddTravelPartnerActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.btn_submit)
  TextView btnSubmit;
  @BindView(R.id.head_more)
  LinearLayout headMore;
  CommonAdapter<String> adapter;
  LayoutInflater layoutInflater;
  /**
   * This list belongs to the adapter, so any change to it must be followed by an adapter notify
   * call.
   */
  ArrayList<String> strList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_travel_partner);
    ButterKnife.bind(this);
    initView();
  }

  public void initView() {
    adapter = new CommonAdapter<String>(this,R.layout.layout_travel_partner,strList) {
      @Override
      protected void convert(final ViewHolder holder, final String str, final int position) {

      }
    };

    layoutInflater = LayoutInflater.from(this);

    // The header area is hidden by default in the shared layout, so it is shown here to make the
    // add action reachable.
    headMore.setVisibility(View.VISIBLE);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
    btnSubmit.setVisibility(View.VISIBLE);
    btnSubmit.setText("添加");
    headMore.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The new item goes in at index 0 and only that position is reported. With two rows, the
        // old rows move to positions 1 and 2, and only the new top row is inserted on screen.
        strList.add(0,"");
        adapter.notifyItemInserted(0);
      }
    });
  }
}
