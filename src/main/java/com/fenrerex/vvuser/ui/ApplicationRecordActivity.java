/*
 * Lists the user's company applications. initView sets up a presenter that reports back to this
 * activity, and a recycler adapter over the shared data list. Each onResume asks the presenter for
 * the current user's records. getLauSuc then replaces the list and redraws every row. Tapping a
 * row opens CompanyInfoActivity with that record.
 */
package com.fenrerex.vvuser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bilibili.boxing_impl.view.SpacesItemDecoration;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.callback.IGetLauView;
import com.fenrerex.vvuser.presenter.CompanyPresenter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请记录
 */
public class ApplicationRecordActivity extends BaseActivity implements IGetLauView {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  /**
   * The adapter reads this list directly, so it must be changed in place, never reassigned.
   */
  List<ApplyCompanyRecordVo> data = new ArrayList<>();
  CommonAdapter<ApplyCompanyRecordVo> adapter;
  CompanyPresenter companyPresenter;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_application_record);
    ButterKnife.bind(this);
    initView();
  }

  public void initView() {
    setTitle("申请记录");

    // The presenter is given this activity as its IGetLauView so that getLauSuc receives the
    // loaded records.
    companyPresenter = new CompanyPresenter(this);
    companyPresenter.setiGetLauView(this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.addItemDecoration(new SpacesItemDecoration(2));
    adapter = new CommonAdapter<ApplyCompanyRecordVo>(mContext, R.layout.item_layout_application_record, data) {
      @Override
      protected void convert(ViewHolder holder, final ApplyCompanyRecordVo item, int position) {
        // Each row shows the record's short name, serial number, area and creation time.
        holder.setText(R.id.tv_short_name, item.getShortname())
          .setText(R.id.tv_code, item.getSerialNo())
          .setText(R.id.tv_area, item.getArea())
          .setText(R.id.tv_time, item.getCreateTime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The whole record travels to the detail screen as the "record" extra.
            startActivity(new Intent(mContext, CompanyInfoActivity.class)
              .putExtra("record", item)
            );
          }
        });
        // A reply of 0 shows pending, 1 shows approved and 2 shows rejected, each in its own
        // color. Any other value leaves the status view as it was.
        switch (item.getReply()) {
          case 0:
            holder.setText(R.id.tv_status, "审核中").setTextColorRes(R.id.tv_status, R.color.color_FF9C00);
            break;
          case 1:
            holder.setText(R.id.tv_status, "已通过").setTextColorRes(R.id.tv_status, R.color.color_19d769);
            break;
          case 2:
            holder.setText(R.id.tv_status, "已拒绝").setTextColorRes(R.id.tv_status, R.color.color_FF6A42);
            break;
        }
      }
    };
    recyclerView.setAdapter(adapter);
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Loading in onResume, not onCreate, refreshes the list each time the user comes back to this
    // screen.
    companyPresenter.getLau(AppData.getInstance().getUserId());
  }

  @Override
  public void getLauSuc(List<ApplyCompanyRecordVo> list) {
    // The old rows are cleared, then the new ones are added. A null list would throw at addAll
    // after the old rows were already removed.
    data.clear();
    data.addAll(list);
    adapter.notifyDataSetChanged();
  }
}
