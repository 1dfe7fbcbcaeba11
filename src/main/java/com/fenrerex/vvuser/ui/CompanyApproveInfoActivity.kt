/*
 * Shows the current user's company certification details and lets the user withdraw the
 * certification. On creation the activity builds a presenter and wires the back and cancel
 * buttons. It then fetches certificate info for the user and company ids held in AppData and fills
 * the text views when the result arrives. Cancelling goes through a confirmation dialog, then a
 * second presenter call whose success sets the cached company status to 0.
 */
package com.fenrerex.vvuser.ui

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.fenrerex.vvuser.AppData
import com.fenrerex.vvuser.R
import com.fenrerex.vvuser.api.ProgressSubscriber
import com.fenrerex.vvuser.base.BaseActivity
import com.fenrerex.vvuser.bean.CompanyCertifiVo
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter
import com.fenrerex.vvuser.utils.TimeUtils
import com.fenrerex.vvuser.utils.ToastUtils

import java.util.ArrayList

class CompanyApproveInfoActivity : BaseActivity() {

    /**
     * Assigned in initData and null before that, so the safe calls made through it do nothing if
     * they run earlier.
     */
    private var companyBiz: CompanyManagerPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mDatas = ArrayList<Any>()
        setContentView(R.layout.activity_company_approve_info)
        initData()
    }

    fun initData() {
        companyBiz = CompanyManagerPresenter(this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            showConfirmeDialog()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        companyBiz?.getCompanyCertificateInfo(AppData.getInstance().userId, AppData.getInstance().companyId, object : ProgressSubscriber<CompanyCertifiVo>(this, true) {
            override fun onNext(t: CompanyCertifiVo?) {
                findViewById<TextView>(R.id.tvCompanyName).text = t?.companyName
                findViewById<TextView>(R.id.tvBanNo).text = t?.bankAccount
                findViewById<TextView>(R.id.tvBankName).text = t?.invoiceBank
                findViewById<TextView>(R.id.tvTaxNo).text = t?.taxNumber
                findViewById<TextView>(R.id.tvContactTel).text = t?.invoicePhone
                findViewById<TextView>(R.id.tvRegAddr).text = t?.invoiceAddress
                // The time is formatted by TimeUtils.getTime only when both the response and its
                // createTime are non-null.
                findViewById<TextView>(R.id.tvSubmitTime).text = "提交时间:   ${if (t != null && t!!.createTime != null) TimeUtils.getTime(t!!.createTime!!) else null}"
                // Status 0 or 1 keeps the layout's text. Status 2 shows the passed label and hides
                // textTime. Any other value, including null when t itself is null, shows the
                // failed label.
                val status = t?.status
                if (status == 1 || status == 0) {
                    // Pending review: keep the layout's default status text
                } else if (status == 2) {
                    findViewById<TextView>(R.id.tvStatus).text = "通过认证"
                    findViewById<TextView>(R.id.textTime).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tvStatus).text = "认证失败"

                }
            }

        })
    }

    private fun showConfirmeDialog() {
        val builder = AlertDialog.Builder(this)
        val view = View.inflate(this, R.layout.confirmation_enterprise_name_dialog, null)
        val cancel = view.findViewById<View>(R.id.whether_dialog_negative) as TextView
        val tvname = view.findViewById<View>(R.id.tvWarn) as TextView
        val confirm = view.findViewById<View>(R.id.whether_dialog_positive) as TextView
        tvname.setText("是否取消企业认证")
        val dialog = builder.create()
        // The dialog is shown before its window content is replaced, so the custom view is set
        // after AlertDialog installs its own layout during show and is not overwritten by it.
        dialog.show()
        val window = dialog.window
        window!!.setContentView(view)
        val w = dialog.window
        w!!.setGravity(Gravity.CENTER)
        // The dialog is dismissed first, then the cancel request is sent; the negative button only
        // dismisses and sends nothing.
        confirm.setOnClickListener {
            dialog.dismiss()

            cancelCompanyCertificate()
        }
        cancel.setOnClickListener { dialog.dismiss() }
    }

    private fun cancelCompanyCertificate() {
        companyBiz?.cancelCompanyCertificate(AppData.getInstance().userId, AppData.getInstance().companyId, object : ProgressSubscriber<String>(this, true) {
            override fun onNext(t: String?) {
                ToastUtils.show(this@CompanyApproveInfoActivity, "取消成功")
                // Only a successful response reaches this point, so the local status changes only
                // after the server call succeeds; the updated company is written back through the
                // company property.
                val company = AppData.getInstance().userCompany
                company.status = 0
                AppData.getInstance().company = company
            }
        })
    }
}
