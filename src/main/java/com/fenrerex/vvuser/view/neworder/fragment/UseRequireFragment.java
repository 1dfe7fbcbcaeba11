/*
 * Shows a trip's usage requirements (flags, car and driver details and welcome-sign data) as
 * read-only text for one order id. newInstance puts the id into the arguments. onCreateView then
 * binds the views, creates a presenter and reads the id back. onViewCreated asks the presenter for
 * data, but only inside TripPlanInfoActivity, and registers this fragment as the result callback.
 * On success, initValue fills the views unless the view has already been destroyed.
 */
package com.fenrerex.vvuser.view.neworder.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.bean.TravelPlanDetailBean;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.view.neworder.GetTravelPlanInfoView;
import com.fenrerex.vvuser.view.neworder.NewOrderPresenter;
import com.fenrerex.vvuser.view.neworder.TripPlanInfoActivity;

public class UseRequireFragment extends Fragment implements GetTravelPlanInfoView {

    @BindView(R.id.tv_yidi)
    TextView tvYidi;
    @BindView(R.id.tv_xuyaoyinjie)
    TextView tvXuyaoyinjie;
    @BindView(R.id.tv_other)
    TextView tvOther;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_car_level)
    TextView tvCarLevel;
    @BindView(R.id.tv_car_size)
    TextView tvCarSize;
    @BindView(R.id.tv_shoudongguadang)
    TextView tvShoudongguadang;
    @BindView(R.id.tv_youduofangxiang)
    TextView tvYouduofangxiang;
    @BindView(R.id.tv_donglizhuangzhi)
    TextView tvDonglizhuangzhi;
    @BindView(R.id.tv_cheliangyaoqiu)
    TextView tvCheliangyaoqiu;
    @BindView(R.id.tv_sijiyuyan)
    TextView tvSijiyuyan;
    @BindView(R.id.tv_sijijialing)
    TextView tvSijijialing;
    @BindView(R.id.tv_zhunjialeixing)
    TextView tvZhunjialeixing;
    @BindView(R.id.tv_keshoudongdang)
    TextView tvKeshoudongdang;
    @BindView(R.id.tv_keyoufangxiang)
    TextView tvKeyoufangxiang;
    @BindView(R.id.tv_sijiyaoqiu)
    TextView tvSijiyaoqiu;
    @BindView(R.id.tv_kuajingshiyong)
    TextView tvKuajingshiyong;
    @BindView(R.id.tv_welcome_board)
    TextView tvWelcomeBoard;
    @BindView(R.id.ll_welcome_board)
    LinearLayout llWelcomeBoard;
    @BindView(R.id.tv_welcome_no)
    TextView tvWelcomeNo;
    @BindView(R.id.ll_welcome_no)
    LinearLayout llWelcomeNo;
    /**
     * A new presenter is created each time the view is created.
     */
    NewOrderPresenter present;
    String id;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_use_require, container, false);
        // Binding must come before any field access, since every view field is null until this
        // call.
        unbinder = ButterKnife.bind(this, view);
        present = new NewOrderPresenter(getContext());
        // Depends on arguments set by newInstance; if the key is absent, id is null and is passed
        // to the presenter as is.
        id = getArguments().getString("id");
        return view;
    }

    /**
     * Stores the id in the arguments bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static UseRequireFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        UseRequireFragment fragment = new UseRequireFragment();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In any other host activity no request is made, so the views keep their layout defaults.
        if (getActivity() instanceof TripPlanInfoActivity) {
            // The activity's isFail flag picks the call: true calls getTravelPlanInfo, false calls
            // getOrderDetail; both use the same id.
            if (((TripPlanInfoActivity) getActivity()).isFail) {
                present.getTravelPlanInfo(id);
            } else {
                present.getOrderDetail(id);
            }
        }
        present.setGetTravelPlanInfoView(this);
    }

    /**
     * Most flags map to "是" or "否" by comparing with 1, but the gear fields are inverted: carGear
     * 1 shows "否" and carGear 2 shows "是". isWelcome is compared with 0, so any nonzero value
     * counts as yes.
     */
    public void initValue(TravelPlanInfoBean infoBean) {
        TravelPlanDetailBean bean = infoBean.getOrder();
        //当日是否为异地

        tvYidi.setText(bean.getIsStay() == 1 ? "是" : "否");

        tvKuajingshiyong.setText(bean.getIsCross() == 1 ? "是" : "否");

        tvXuyaoyinjie.setText(bean.getIsWelcome() == 0 ? "否" : "是");

        tvOther.setText(bean.getCnote());


        tvCarLevel.setText(bean.getCarLevel());

        tvCarSize.setText(bean.getCarSize());

        tvShoudongguadang.setText(bean.getCarGear() == 1 ? "否" : "是");


        tvYouduofangxiang.setText(bean.getCarCtrl() == 1 ? "是" : "否");

        tvDonglizhuangzhi.setText(bean.getCarPwr());

        tvCheliangyaoqiu.setText(bean.getCarReq());

        tvSijiyuyan.setText(bean.getDrLang());

        // Appends a unit character to the number; drExp 12 is shown as "12月".
        tvSijijialing.setText(bean.getDrExp() + "月");

        tvZhunjialeixing.setText(bean.getDrLice());

        tvKeshoudongdang.setText(bean.getDrGear() == 1 ? "否" : "是");

        tvKeyoufangxiang.setText(bean.getDrCtrl() == 1 ? "是" : "否");

        tvSijiyaoqiu.setText(bean.getDrReq());

        // The welcome rows are only made visible here; when isWelcome is 0 they keep whatever
        // visibility the layout gives them.
        if (bean.getIsWelcome() != 0) {
            llWelcomeBoard.setVisibility(View.VISIBLE);
            llWelcomeNo.setVisibility(View.VISIBLE);
            tvWelcomeBoard.setText(bean.getWelcomeBoard());

            tvWelcomeNo.setText(bean.getWelcomeNo());
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field; after this, any late callback would hit null views, which the
        // guard below prevents.
        unbinder.unbind();
    }

    @Override
    public void getTravelPlanInfoSuc(TravelPlanInfoBean bean) {
        // A result can arrive after onDestroyView, when getView() is null and the fields are
        // cleared, so it is dropped.
        if (getView() == null) {
            return;
        }
        initValue(bean);
    }

    /**
     * Errors are ignored, so the views keep whatever they showed before.
     */
    @Override
    public void getTravelPlanInfoError() {

    }
}
