package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.db.HistoryAddress;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved addresses (HistoryAddress rows), newest first. Checking rows picks, in the order they
 * are checked, the start, then the end, then stops; confirm returns them to
 * MyLocationSelectActivity (request 851) as startBean, endBean and stopsBeans
 * (OrderByOtherBean.StopsBean, named by the address title). Back returns nothing.
 */
public class AddressListActivity extends BaseActivity implements AddressListener {

    private final List<HistoryAddress> addresses = new ArrayList<>();
    /** Positions of the checked rows, in the order they were checked. */
    private final List<Integer> checkedOrder = new ArrayList<>();
    private AddressListAdapter adapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        addresses.addAll(DataSupport.findAll(HistoryAddress.class));
        Collections.reverse(addresses);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter(this, addresses);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_empty).setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    @Override
    public void oneItemChecked(final int position, boolean is) {
        HistoryAddress address = addresses.get(position);
        // Binding a row restores its box and calls back with the state it already has.
        if (address.isChecked() == is) {
            return;
        }
        address.setChecked(is);
        if (is) {
            checkedOrder.add(position);
        } else {
            checkedOrder.remove(Integer.valueOf(position));
            address.setUiStatus(0);
        }
        for (int i = 0; i < checkedOrder.size(); i++) {
            addresses.get(checkedOrder.get(i)).setUiStatus(i == 0 ? 1 : i == 1 ? 2 : 3);
        }
        // Called from a check-box click; the rows are redrawn once the click has finished.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void confirm() {
        if (checkedOrder.isEmpty()) {
            Toast.makeText(mContext, "请选择地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        ArrayList<OrderByOtherBean.StopsBean> stops = new ArrayList<>();
        for (int i = 0; i < checkedOrder.size(); i++) {
            HistoryAddress a = addresses.get(checkedOrder.get(i));
            // The row keeps floats; going through their text keeps the decimals as they were saved.
            OrderByOtherBean.StopsBean bean = new OrderByOtherBean.StopsBean(Double.parseDouble(Float.toString(a.getLat())),
                    Double.parseDouble(Float.toString(a.getLng())), a.getAddress_title());
            if (i == 0) {
                data.putExtra("startBean", bean);
            } else if (i == 1) {
                data.putExtra("endBean", bean);
            } else {
                stops.add(bean);
            }
        }
        if (!stops.isEmpty()) {
            data.putExtra("stopsBeans", stops);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
