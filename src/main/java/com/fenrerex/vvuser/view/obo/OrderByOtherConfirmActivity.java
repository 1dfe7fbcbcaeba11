/*
 * Shows a read-only summary of an order held in an OrderByOtherBean, lets the user reopen four
 * editors for it, and submits it. onCreate reads the bean and the car size and level lists from
 * the launching intent, then creates an OBOPresenter with this activity as its send view. initData
 * then turns the bean into seven lists of label/value ConString pairs, each shown in its own
 * RecyclerView. Each edit button starts an editor for a result with request codes 201 to 204, and
 * onActivityResult swaps in the returned bean or fare and reruns initData. Submitting rewrites the
 * bean's times to ISO 8601 and hands the bean to the presenter, which reports back through sendSuc
 * or sendEro.
 */
package com.fenrerex.vvuser.view.obo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.VApp;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.callback.IOBOSendView;
import com.fenrerex.vvuser.presenter.OBOPresenter;
import com.fenrerex.vvuser.view.vehicle.PreviewBigImageActivity;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderByOtherConfirmActivity extends BaseActivity implements IOBOSendView {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_obo_msg_one)
    RecyclerView rvOboMsgOne;
    @BindView(R.id.rv_obo_msg_driver)
    RecyclerView rvOboMsgDriver;
    @BindView(R.id.rv_obo_msg_two)
    RecyclerView rvOboMsgTwo;
    @BindView(R.id.tv_obo_msg_more)
    RecyclerView tvOboMsgMore;
    @BindView(R.id.rv_obo_msg_pay)
    RecyclerView rvOboMsgPay;
    @BindView(R.id.tv_edit_one)
    TextView tvEditOne;
    @BindView(R.id.tv_edit_two)
    TextView tvEditTwo;
    @BindView(R.id.tv_edit_more)
    TextView tvEditMore;
    @BindView(R.id.tv_edit_pay)
    TextView tvEditPay;
    @BindView(R.id.rv_obo_msg_more)
    RecyclerView rvOboMsgMore;

    /**
     * One adapter per section; initData builds all seven anew each time it runs, over the same
     * list objects it has just refilled.
     */
    ConStringAdapter adapterOne;
    ConStringAdapter adapterTwo;
    ConStringAdapter adapterMore;
    ConStringAdapter adapterDriver;
    ConStringAdapter adapterCar;
    ConStringAdapter adapterMoreMsg;
    ConStringAdapter adapterPay;
    /**
     * The lists are created once in onCreate and cleared at the start of initData, so rerunning
     * initData rebuilds the rows rather than appending duplicates.
     */
    private List<ConString> conStringsOne;
    private List<ConString> conStringsTwo;
    private List<ConString> conStringsMore;
    private List<ConString> conStringsDriver;
    private List<ConString> conStringsCar;
    private List<ConString> conStringsMoreMsg;
    private List<ConString> conStringsPay;
    OrderByOtherBean orderBean;
    /**
     * strtodate is the parsed start time and enddate is the start plus the planned minutes; both
     * are set by initData and read again on submit and in sendEro.
     */
    Date strtodate;
    Date enddate;
    OBOPresenter presenter;
    @BindView(R.id.tv_obo_msg_car)
    RecyclerView tvOboMsgCar;

    /**
     * Replaced in onCreate by whatever the intent carries, and only passed on to the more-info
     * editor.
     */
    List<CarDicSize> carDicSizes = new ArrayList<>();
    List<CarDicLevel> carDicLevels = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_by_other_confirm);
        ButterKnife.bind(this);
        VApp.get().addActivity(this);
        // The bean must be present under OBO_BEAN, because initData reads it without a null check.
        orderBean = (OrderByOtherBean) getIntent().getSerializableExtra("OBO_BEAN");
        carDicSizes = (List<CarDicSize>) getIntent().getSerializableExtra("carDicSizes");
        carDicLevels = (List<CarDicLevel>) getIntent().getSerializableExtra("carDicLevels");

        // The presenter is set up before initData, and registering this view lets sendObo report
        // back through sendSuc or sendEro.
        presenter=new OBOPresenter(mContext);
        presenter.setSendView(this);
        conStringsOne=new ArrayList<>();
        conStringsTwo=new ArrayList<>();
        conStringsMore=new ArrayList<>();
        conStringsDriver=new ArrayList<>();
        conStringsCar=new ArrayList<>();
        conStringsMoreMsg=new ArrayList<>();
        conStringsPay=new ArrayList<>();
        initData();
        tvEdit.setText("提交");
    }
    private void initData() {
        conStringsOne.clear();
        conStringsTwo.clear();
        conStringsMore.clear();
        conStringsDriver.clear();
        conStringsCar.clear();
        conStringsMoreMsg.clear();
        conStringsPay.clear();

        SimpleDateFormat formatter;
        ParsePosition pos;
        // The start time must be in yyyy-MM-dd HH:mm form; when it does not match, parse with a
        // ParsePosition returns null instead of throwing, which leaves strtodate null.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm",new Locale(""));
        pos= new ParsePosition(0);
        strtodate = formatter.parse(orderBean.getStartTime(), pos);

        // Labels come from string arrays and are used by position, so obo_m_0 needs at least five
        // entries; the sixth row uses fixed text instead.
        String[] stringsOne=getResources().getStringArray(R.array.obo_m_0);
        conStringsOne.add(new ConString(stringsOne[0],orderBean.getFromCompanyDetail()));
        conStringsOne.add(new ConString(stringsOne[1],orderBean.getBookUserMobile()));
        conStringsOne.add(new ConString(stringsOne[2],orderBean.getBookUserDetail()));
        conStringsOne.add(new ConString(stringsOne[3],orderBean.getUserMobile()));
        conStringsOne.add(new ConString(stringsOne[4],orderBean.getUserDetail()));
        // Only an isSms of exactly 1 picks the first text; any other value picks the second.
        if (orderBean.getIsSms()==1){
            conStringsOne.add(new ConString("短信通知：","通知"));
        }else{
            conStringsOne.add(new ConString("短信通知：","不通知"));
        }

        String[] stringsTwo=getResources().getStringArray(R.array.obo_m_1);
        conStringsTwo.add(new ConString(stringsTwo[0], orderBean.getStartTime()));
        conStringsTwo.add(new ConString(stringsTwo[1], orderBean.getClientNo()+"人"));
        conStringsTwo.add(new ConString(stringsTwo[2], orderBean.getStartAdd()));
        // The route note row and the duration row appear only for routeType 1, which the
        // route-type row further down shows with the second of its two texts.
        if (orderBean.getRouteType()==1)
            conStringsTwo.add(new ConString(stringsTwo[3], orderBean.getRouteNote()));
        // getStops must not be null. Each stop adds a row numbered from 1 after the fixed prefix,
        // so two stops give rows numbered 1 and 2.
        List<OrderByOtherBean.StopsBean> stopslist=new ArrayList<>(orderBean.getStops());
        for(int i=0;i<stopslist.size();i++){
            conStringsTwo.add(new ConString("途径地点"+(i+1), stopslist.get(i).getName()));
        }

        String[] stringsTwo1=getResources().getStringArray(R.array.obo_m_1_1);
        if (orderBean.getRouteType()==1){
            // preTime is in minutes and is split into whole hours and the remainder: 135 gives
            // hour 2 and minute 15, shown as 2h15m.
            int minute = orderBean.getPreTime();
            int hour=minute/60;
            minute=minute%60;
            conStringsTwo.add(new ConString(stringsTwo1[0],hour+"h"+minute+"m"));
        }

        conStringsTwo.add(new ConString(stringsTwo1[1], orderBean.getEndAdd()));
        conStringsTwo.add(new ConString(stringsTwo1[2], orderBean.getCarLevel()));
        conStringsTwo.add(new ConString(stringsTwo1[3], orderBean.getCarSize()));

        // A fresh ParsePosition is needed because the earlier one was advanced past the parsed
        // text, and reusing it would start parsing at the end of the string.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale(""));
        pos = new ParsePosition(0);
        // The end is the start plus preTime minutes, computed in long through 1000L. A start of
        // 08:00 with preTime 135 gives 10:15, formatted back in the same pattern. A start time
        // that fails to parse throws here on getTime.
        long date = formatter.parse(orderBean.getStartTime(), pos).getTime()+orderBean.getPreTime()*1000L*60;
        enddate = new Date(date);
        conStringsTwo.add(new ConString(stringsTwo1[4], formatter.format(new Date(date))));

        if (orderBean.getRouteType()==0)
            conStringsTwo.add(new ConString(stringsTwo1[5], "单程"));
        else
            conStringsTwo.add(new ConString(stringsTwo1[5], "往返"));
        // useWay 0 and 1 each have their own text; every other value falls to the third.
        if (orderBean.getUseWay()==0)
            conStringsTwo.add(new ConString(stringsTwo1[6],"自驾"));
        else if (orderBean.getUseWay()==1)
            conStringsTwo.add(new ConString(stringsTwo1[6],"配驾"));
        else
            conStringsTwo.add(new ConString(stringsTwo1[6],"代驾"));
        String[] stringsMore=getResources().getStringArray(R.array.obo_m_i);
        // For the flag rows, 0 shows 是 for isSend, isSplit, carGear and drGear, but 否 for carCtrl,
        // drCtrl, isCross, isStay, isWelcome and isSign, so each flag must be checked against its
        // own branch.
        if (orderBean.getIsSend()==0){
            conStringsMore.add(new ConString(stringsMore[0],"是"));
        }else {
            conStringsMore.add(new ConString(stringsMore[0],"否"));
        }
        if (orderBean.getIsSplit()==0){
            conStringsMore.add(new ConString(stringsMore[1],"是"));
        }else {
            conStringsMore.add(new ConString(stringsMore[1],"否"));
        }
        // conStringsDriver gets the car level, size, gear, control, power and requirement values,
        // and conStringsCar gets the dr-prefixed values. Both label arrays need at least six
        // entries.
        String[] stringsDriver=getResources().getStringArray(R.array.obo_m_c);
        conStringsDriver.add(new ConString(stringsDriver[0],orderBean.getCarLevel()));
        conStringsDriver.add(new ConString(stringsDriver[1],orderBean.getCarSize()));
        if (orderBean.getCarGear()==0)
            conStringsDriver.add(new ConString(stringsDriver[2],"是"));
        else
            conStringsDriver.add(new ConString(stringsDriver[2],"否"));
        if (orderBean.getCarCtrl()==0)
            conStringsDriver.add(new ConString(stringsDriver[3],"否"));
        else
            conStringsDriver.add(new ConString(stringsDriver[3],"是"));
        conStringsDriver.add(new ConString(stringsDriver[4],orderBean.getCarPwr()));
        conStringsDriver.add(new ConString(stringsDriver[5],orderBean.getCarReq()));

        String[] stringsCar=getResources().getStringArray(R.array.obo_m_d);
        conStringsCar.add(new ConString(stringsCar[0],orderBean.getDrLang()));
        conStringsCar.add(new ConString(stringsCar[1],"≥"+orderBean.getDrExp()+"个月"));
        conStringsCar.add(new ConString(stringsCar[2],orderBean.getDrLice()));
        if (orderBean.getDrGear()==0)
            conStringsCar.add(new ConString(stringsCar[3],"是"));
        else
            conStringsCar.add(new ConString(stringsCar[3],"否"));
        if (orderBean.getDrCtrl()==0)
            conStringsCar.add(new ConString(stringsCar[4],"否"));
        else
            conStringsCar.add(new ConString(stringsCar[4],"是"));
        conStringsCar.add(new ConString(stringsCar[5],orderBean.getDrReq()));

        String[] stringsMoreMsg=getResources().getStringArray(R.array.obo_m_m);
        if (orderBean.getIsCross()==0)
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[0],"否"));
        else
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[0],"是"));
        if (orderBean.getIsStay()==0)
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[1],"否"));
        else
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[1],"是"));
        if (orderBean.getIsWelcome()==0)
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[2],"否"));
        else
            conStringsMoreMsg.add(new ConString(stringsMoreMsg[2],"是"));
        conStringsMoreMsg.add(new ConString(stringsMoreMsg[3],orderBean.getShift()));
        conStringsMoreMsg.add(new ConString(stringsMoreMsg[4],orderBean.getWelcomeBoard()));
        conStringsMoreMsg.add(new ConString(stringsMoreMsg[5],orderBean.getCnote()));

        String[] stringsPay=getResources().getStringArray(R.array.obo_m_p);
        // The fare must be non-null, since every payment row after the first two reads from it.
        OrderByOtherBean.FareBean fareBean=orderBean.getFare();
        conStringsPay.add(new ConString(stringsPay[0],orderBean.getReq()));
        conStringsPay.add(new ConString(stringsPay[1],"按报价"));
        conStringsPay.add(new ConString(stringsPay[2],""+fareBean.getQuotePrice()));
        conStringsPay.add(new ConString(stringsPay[3],fareBean.getQuoteCurrency()));
        conStringsPay.add(new ConString(stringsPay[4],fareBean.getQdetail()));
        if (fareBean.getIsSign()==0)
            conStringsPay.add(new ConString(stringsPay[5],"否"));
        else
            conStringsPay.add(new ConString(stringsPay[5],"是"));
        conStringsPay.add(new ConString(stringsPay[6],fareBean.getPayMethod()));
        conStringsPay.add(new ConString(stringsPay[7],fareBean.getCalcuType()));
        // drReceive must be non-null. When it is empty, the rows get the second text and three
        // placeholder rows. Otherwise it is split on commas and needs at least two parts, shown in
        // reverse order: A,B puts B under stringsPay[9] and A under stringsPay[10]. obo_m_p needs
        // twelve entries.
        if (fareBean.getDrReceive().isEmpty()){
            conStringsPay.add(new ConString(stringsPay[8],"否"));
            conStringsPay.add(new ConString(stringsPay[9],"无"));
            conStringsPay.add(new ConString(stringsPay[10],"无"));
            conStringsPay.add(new ConString(stringsPay[11],"无"));
        }else {
            String[] reMessage=fareBean.getDrReceive().split(",");
            conStringsPay.add(new ConString(stringsPay[8],"是"));
            conStringsPay.add(new ConString(stringsPay[9],reMessage[1]));
            conStringsPay.add(new ConString(stringsPay[10],reMessage[0]));
            conStringsPay.add(new ConString(stringsPay[11],fareBean.getDrRnote()));
        }
        // New adapters and layout managers are attached on every call, so a rerun after an editor
        // returns replaces the displayed rows as a whole.
        adapterOne=new ConStringAdapter(mContext,conStringsOne);
        adapterTwo=new ConStringAdapter(mContext,conStringsTwo);
        adapterMore=new ConStringAdapter(mContext,conStringsMore);
        adapterDriver=new ConStringAdapter(mContext,conStringsDriver);
        adapterCar=new ConStringAdapter(mContext,conStringsCar);
        adapterMoreMsg=new ConStringAdapter(mContext,conStringsMoreMsg);
        adapterPay=new ConStringAdapter(mContext,conStringsPay);
        rvOboMsgOne.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgOne.setAdapter(adapterOne);
        rvOboMsgTwo.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgTwo.setAdapter(adapterTwo);
        tvOboMsgMore.setLayoutManager(new LinearLayoutManager(mContext));
        tvOboMsgMore.setAdapter(adapterMore);
        rvOboMsgDriver.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgDriver.setAdapter(adapterDriver);
        tvOboMsgCar.setLayoutManager(new LinearLayoutManager(mContext));
        tvOboMsgCar.setAdapter(adapterCar);
        rvOboMsgMore.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgMore.setAdapter(adapterMoreMsg);
        rvOboMsgPay.setLayoutManager(new LinearLayoutManager(mContext));
        rvOboMsgPay.setAdapter(adapterPay);
    }

    @OnClick({R.id.iv_back,R.id.tv_edit,R.id.tv_obo_msg_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit:
                // The button stays disabled until sendEro re-enables it, which blocks repeat
                // submits while the request is pending; after success it stays disabled.
                tvEdit.setEnabled(false);
                User user = AppData.getInstance().getLoginMessage().user;
                // The bean's times are rewritten to ISO 8601 for sending, built from strtodate and
                // enddate, so the display format is lost until sendEro restores the start time.
                orderBean.setStartTime(DateUtil.formatIso8601Date(strtodate));
                orderBean.setEndTime(DateUtil.formatIso8601Date(enddate));
                // getCompanyId must hold a decimal integer string, or Integer.valueOf throws
                // NumberFormatException before anything is sent.
                orderBean.setToCompany(Integer.valueOf(AppData.getInstance().getCompanyId()));
                orderBean.setToCompanyName(AppData.getInstance().getCompanyName());
                orderBean.setOtype(1);
                orderBean.setCrmDetail(user.getUserName());
                orderBean.setCrmUser(user.getId());
                presenter.sendObo(orderBean);
                break;
            case R.id.tv_obo_msg_photo:
                List<String> s=new ArrayList<>();
                if (orderBean.getAttachPhoto()!=null && !orderBean.getAttachPhoto().isEmpty()) {
                    // Copied into an ArrayList: the preview reads "pics" as a string ArrayList.
                    s = new ArrayList<>(Arrays.asList(orderBean.getAttachPhoto().split(",")));
                    // The list can still be empty here: a value made only of commas, such as ",,",
                    // splits to an empty array and takes the toast branch.
                    if (s.size()>0)
                        startActivity(new Intent(mContext, PreviewBigImageActivity.class).putExtra("pics", (Serializable) s));
                    else
                        Toast.makeText(mContext,"未添加任何附件",Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(mContext,"未添加任何附件",Toast.LENGTH_SHORT).show();
                }
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as backing out of an editor, leave orderBean and the
        // rows untouched.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                // data must be non-null. 201 and 202 return the whole edited bean under
                // OBO_BEAN_MODIFY, 203 under OBO_BEAN, and 204 only a new FareBean under PAY_MSG,
                // which is set into the current bean; each case then rebuilds every section.
                case 201:
                    orderBean = (OrderByOtherBean) data.getSerializableExtra("OBO_BEAN_MODIFY");
                    initData();
                    break;
                case 202:
                    orderBean = (OrderByOtherBean) data.getSerializableExtra("OBO_BEAN_MODIFY");
                    initData();
                    break;
                case 203:
                    orderBean = (OrderByOtherBean) data.getSerializableExtra("OBO_BEAN");
                    initData();
                    break;
                case 204:
                    orderBean.setFare((OrderByOtherBean.FareBean) data.getSerializableExtra("PAY_MSG"));
                    initData();
                    break;
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_edit_one, R.id.tv_edit_two, R.id.tv_edit_more, R.id.tv_edit_pay})
    public void onViewClicked0(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_one:
                // These request codes must match the cases in onActivityResult, which also decide
                // which extra key the result is read from.
                startActivityForResult(new Intent(mContext,OrderByOtherActivity.class).
                        putExtra("OBO_BEAN_MODIFY",orderBean).
                        putExtra("IS_MODIFY",true),201);
                break;
            case R.id.tv_edit_two:
                startActivityForResult(new Intent(mContext,OrderByOtherCreateActivity.class).
                        putExtra("OBO_BEAN_MODIFY",orderBean).
                        putExtra("IS_MODIFY",true),202);
                break;
            case R.id.tv_edit_more:
                // This editor gets the bean under both keys plus the car dictionaries read in
                // onCreate, and its result is read back under OBO_BEAN.
                startActivityForResult(new Intent(mContext,OrderByOtherMoreMsgActivity.class).
                        putExtra("OBO_BEAN",orderBean).
                        putExtra("OBO_BEAN_MODIFY",orderBean).
                        putExtra("IS_MODIFY",true).
                        putExtra("carDicSizes", (Serializable) carDicSizes)
                        .putExtra("carDicLevels", (Serializable) carDicLevels),203);
                break;
            case R.id.tv_edit_pay:
                // Only the fare goes to the payment editor, under OBO_PAY, so its result replaces
                // just the fare and keeps the rest of the bean.
                startActivityForResult(new Intent(mContext,OrderByOtherPayActivity.class).
                        putExtra("IS_MODIFY",true).
                        putExtra("OBO_PAY",orderBean.getFare()),204);
                break;
        }
    }

    @Override
    public void sendSuc() {
        // Opens the success screen; this activity stays in the back stack with tvEdit still
        // disabled.
        startActivity(new Intent(mContext,OrderByOtherSucActivity.class));
    }

    @Override
    public void sendEro() {
        // This pairs with the disable in onViewClicked, so the user can submit again.
        tvEdit.setEnabled(true);
        // The start time goes back to the display format that initData parses.
        orderBean.setStartTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", new Locale("")).format(strtodate));
        Toast.makeText(mContext,"下单失败，请重试",Toast.LENGTH_LONG).show();
    }
}
