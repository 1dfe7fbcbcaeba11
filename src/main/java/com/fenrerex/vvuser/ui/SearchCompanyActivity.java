/*
 * Looks up a company by the code typed into the search box and shows the match or a no-result
 * message. Tapping the header's more view sends non-empty input to
 * CompanyPresenter.getInfoBySerialNo. The presenter answers through the ICompanyView callbacks
 * this activity registers with setiCompanyView, and getInfoBySerialNoNext switches between the
 * result panel and the no-result text. The error and apply callbacks have empty bodies, so a
 * failed lookup leaves the screen as it was.
 */
package com.fenrerex.vvuser.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrerex.vvuser.R;
import com.fenrerex.vvuser.base.BaseActivity;
import com.fenrerex.vvuser.bean.QuerySerialNoBean;
import com.fenrerex.vvuser.callback.ICompanyView;
import com.fenrerex.vvuser.presenter.CompanyPresenter;
import com.fenrerex.vvuser.utils.ImageManager;
import com.fenrerex.vvuser.utils.StringUtils;
import com.fenrerex.vvuser.view.CircleImageView;
import com.fenrerex.vvuser.widget.CircleTextImageView;

public class SearchCompanyActivity extends BaseActivity implements ICompanyView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.head_back)
    LinearLayout headBack;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.head_more)
    LinearLayout headMore;
    @BindView(R.id.civ_imageView_logo)
    CircleImageView civImageViewLogo;
    @BindView(R.id.civ_imageView_nologo)
    CircleTextImageView civImageViewNologo;
    @BindView(R.id.fl_logo)
    FrameLayout flLogo;
    @BindView(R.id.tv_select_company_name)
    TextView tvSelectCompanyName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    /**
     * Created in initView; also holds this activity as its result callback.
     */
    CompanyPresenter companyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_company);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        companyPresenter = new CompanyPresenter(this);
        // Registration must happen before any search, since results come back only through this
        // ICompanyView.
        companyPresenter.setiCompanyView(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input triggers a prompt toast instead of a request; the text is sent
                // exactly as typed, with no trimming here.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {

                    Toast.makeText(mContext, "请输入企业码", Toast.LENGTH_SHORT).show();
                } else {
                    companyPresenter.getInfoBySerialNo(etSearch.getText().toString());
                }
            }
        });

    }

    @Override
    public void getInfoBySerialNoNext(QuerySerialNoBean bean) {
        // A null bean is treated as no match: the result panel is hidden and the no-result text
        // shown.
        if (bean == null) {
            llResult.setVisibility(View.GONE);
            tvNoResult.setVisibility(View.VISIBLE);

        } else {
            llResult.setVisibility(View.VISIBLE);
            tvNoResult.setVisibility(View.GONE);
            // Full name is preferred; short name is the fallback. Example: name empty and
            // shortName "ABC" displays "ABC".
            if (!StringUtils.isEmpty(bean.getName())) {
                tvSelectCompanyName.setText(bean.getName());
            } else {
                tvSelectCompanyName.setText(bean.getShortName());
            }
            // Without a logo URL, the text circle shows the short name; otherwise Glide loads the
            // URL into the image circle. Exactly one of the two is visible.
            if (StringUtils.isEmpty(bean.getLogo())) {
                civImageViewLogo.setVisibility(View.GONE);
                civImageViewNologo.setVisibility(View.VISIBLE);
                civImageViewNologo.setText4CircleImage(bean.getShortName());

            } else {
                civImageViewLogo.setVisibility(View.VISIBLE);
                civImageViewNologo.setVisibility(View.GONE);
                ImageManager.glideLoad(mContext, bean.getLogo(), civImageViewLogo);
            }
            // Province and district are joined with no separator after the label, and a null part
            // appears as the text "null" through string concatenation.
            tvArea.setText("所在区域:" + bean.getProvince() + bean.getDistrict());
            tvCode.setText("企业码:" + bean.getSerialNo());
        }

    }

    /**
     * Required by ICompanyView; a lookup error changes nothing on screen.
     */
    @Override
    public void getInfoBySerialNoError() {

    }

    /**
     * Required by ICompanyView; this screen never applies to a company, so the result is ignored.
     */
    @Override
    public void applyToCompanyNext(String string) {

    }
}
