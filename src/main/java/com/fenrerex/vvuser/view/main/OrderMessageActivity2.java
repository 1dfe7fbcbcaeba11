/*
 * Shows a reduced order page with no map. onCreate binds the views and, for a non-zero orderId
 * extra, asks OrderMsgPresenter for the order. On success, the order time, pickup and drop-off
 * names, car-type labels and contact details are written into the views, provided the order part
 * is present. On failure the same request is sent once more, and the retried flag stops any
 * further repeats.
 */
package com.fenrerex.vvuser.view.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.SendOrderObj;
import com.fenrerex.vvuser.callback.IOrderMsgView;
import com.fenrerex.vvuser.presenter.OrderMsgPresenter;
import com.fenrerex.vvuser.utils.TimeUtils;
import com.fenrerex.vvuser.view.CircleImageView;

import java.util.Arrays;
import java.util.List;

/**
 * Title:行程消息页面
 */
public class OrderMessageActivity2 extends BaseActivity implements IOrderMsgView{
    TextView tv_driver_use_time;
    TextView tv_driver_up_point;
    TextView tv_driver_down_point;
    TextView tv_driver_type2;
    TextView tv_driver_username2;
    TextView tv_driver_tel;
    TextView tv_company_name;
    CircleImageView civ_company_photo;
    Button btn_urge;
    ImageView iv_back;

    OrderMsgPresenter orderMsgPresenter;

    Integer orderId;

    /**
     * Set on the first failure so that at most one resend happens per activity instance; it is not
     * saved across recreation.
     */
    boolean retried;

    SendOrderObj sendOrderObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message2);
        orderMsgPresenter=new OrderMsgPresenter(mContext);
        orderMsgPresenter.setiOrderMsgView(this);
        tv_driver_use_time=(TextView)findViewById(R.id.tv_driver_use_time);
        tv_driver_up_point=(TextView)findViewById(R.id.tv_driver_up_point);
        tv_driver_down_point=(TextView)findViewById(R.id.tv_driver_down_point);
        tv_driver_type2=(TextView)findViewById(R.id.tv_driver_type2);
        tv_driver_username2=(TextView)findViewById(R.id.tv_driver_username2);
        tv_driver_tel=(TextView)findViewById(R.id.tv_driver_tel);
        tv_company_name=(TextView)findViewById(R.id.tv_company_name);
        civ_company_photo=(CircleImageView)findViewById(R.id.civ_company_photo);
        iv_back=(ImageView)findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra gives 0, and then no request is made.
        orderId=getIntent().getIntExtra("orderId",0);
        Log.i("OrderMsgActivity--->","拿到的orderId为"+orderId);
        if(orderId!=0){
            orderMsgPresenter.getOrderMsg(AppData.getInstance().getLoginToken(),orderId);
        }
    }

    @Override
    public void OnGetOrderMsgSuccess(SendOrderObj sendOrderObj1) {
        sendOrderObj=sendOrderObj1;
        // The views keep their layout text when the response carries no order part.
        if(sendOrderObj.order!=null){
            tv_driver_use_time.setText(TimeUtils.y_m_d_h_m(sendOrderObj.order.getOrderTime()));
            tv_driver_up_point.setText(sendOrderObj.order.getSname());
            tv_driver_down_point.setText(sendOrderObj.order.getDname());
            // The car type is a comma-separated list of codes 1 to 5, each mapped to a label
            // followed by a space. Example: "1,3" gives 经济型 商务型 with a trailing space; any other
            // code, including one with surrounding spaces such as " 2", adds nothing.
            List<String> types = Arrays.asList(sendOrderObj.order.getCarType().split(","));
            StringBuilder result = new StringBuilder();
            for (String type : types) {
                switch (type) {
                    case "1":
                        result.append("经济型 ");
                        break;
                    case "2":
                        result.append("舒适型 ");
                        break;
                    case "3":
                        result.append("商务型 ");
                        break;
                    case "4":
                        result.append("豪华型 ");
                        break;
                    case "5":
                        result.append("巴士型 ");
                        break;
                }
            }
            Log.i("OrderMsg2--->",result.toString());
            tv_driver_type2.setText(result.toString());
            tv_driver_username2.setText(sendOrderObj.order.getContact());
            tv_driver_tel.setText(sendOrderObj.order.getContactTel());
            tv_company_name.setText("哈哈哈哈哈哈");
        }
    }

    @Override
    public void OnGetOrderMsgError() {
        Log.i("OrderMsgActivity--->","请求失败，再次请求");
        // The first failure sends the same request once more, provided an id was given.
        if(orderId!=0 && !retried){
            retried = true;
            orderMsgPresenter.getOrderMsg(AppData.getInstance().getLoginToken(),orderId);
        }
    }
}
