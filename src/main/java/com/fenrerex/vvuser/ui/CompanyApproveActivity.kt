/*
 * Collects a company's tax, bank and registration details, checks them, asks the user to confirm,
 * uploads the license image, and then submits the certification. The submit button runs
 * vertifyComcertifi, which opens showConfirmeDialog. The dialog's positive button uploads the
 * license, and the upload callback posts LISENCE_UPLOADED to mHandler. The handler then calls
 * submitComcertifi, which builds comCertifi from the fields and sends it. Both presenters are
 * created in initData and null-checked before each use.
 */
package com.fenrerex.vvuser.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AlertDialog
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.fenrerex.vvuser.AppData
import com.fenrerex.vvuser.R
import com.fenrerex.vvuser.api.ProgressSubscriber
import com.fenrerex.vvuser.base.BaseActivity
import com.fenrerex.vvuser.bean.CompanyCertifiVo
import com.fenrerex.vvuser.presenter.CompanyManagerPresenter
import com.fenrerex.vvuser.presenter.UploadManagerPresenter
import com.fenrerex.vvuser.utils.StrUtil
import com.fenrerex.vvuser.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_company_approve.*

class CompanyApproveActivity : BaseActivity() {
    private var companyBiz: CompanyManagerPresenter? = null
    private var uploadBiz: UploadManagerPresenter? = null
    // Gets companyId in initData; every other field is filled from the form only at submit time.
    private var comCertifi = CompanyCertifiVo()
    // Validation rejects it while empty; after a successful upload, it is replaced by the string
    // the upload returns, and that string is sent as businessLicense.
    private var license: String? = ""
    private var organizationCode = ""

    private var isLicenseUploaded = false
    private var isOrganizationUploaded = false
    // Shared message code: the upload callback posts it and handleMessage matches it.
    private val LISENCE_UPLOADED = 134
    private var mPaths: ArrayList<String>? = null
    // Submits the certification once the license image upload has finished
    var mHandler: Handler = object : Handler() {
        // A Handler built with no arguments uses the looper of the thread that creates it, here
        // the activity's. So submitComcertifi, which reads views, runs there rather than on the
        // upload's callback thread.
        override fun handleMessage(msg: Message?) {
            when (msg?.what) {
                LISENCE_UPLOADED -> {
                    isLicenseUploaded = true
                    submitComcertifi()
                }
            }
        }
    }


    // The layout must be set before initData because the synthetic view properties look up views
    // in it.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_approve)
        initData()
    }

    fun initData() {
        companyBiz = CompanyManagerPresenter(this)
        uploadBiz = UploadManagerPresenter(this)
        iv_back.setOnClickListener { finish() }
        val current = AppData.getInstance().userCompany
        if (current != null) {
            // Prefixing "" turns the id into a string, e.g. 42 becomes "42"; if no company is
            // cached, companyId stays unset.
            comCertifi.companyId = "" + current.companyId
            etCompanyName.setText(current.name)
        }


        btnUpload.setOnClickListener {
        }
        btnSubmit.setOnClickListener { vertifyComcertifi() }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun vertifyComcertifi() {
        // Checks run in order, and the first empty value shows its own toast and returns, so the
        // user sees one problem at a time.
        if (StrUtil.isEmpty(etTaxno.text?.toString())) {
            ToastUtils.show(this@CompanyApproveActivity, "企业税号不能为空", Toast.LENGTH_SHORT)
            return
        }
        if (StrUtil.isEmpty(etBankName.text.toString())) {
            ToastUtils.show(this@CompanyApproveActivity, "开户银行不能为空,", Toast.LENGTH_SHORT)
            return
        }
        if (StrUtil.isEmpty(etBankNo.text.toString())) {
            ToastUtils.show(this@CompanyApproveActivity, "银行账号不能为空")
            return
        }
        if (StrUtil.isEmpty(etRegisterAddr.text.toString())) {
            ToastUtils.show(this@CompanyApproveActivity, "工商注册地址不能为空")
            return
        }
        if (StrUtil.isEmpty(etRegisterPhone.text.toString())) {
            ToastUtils.show(this@CompanyApproveActivity, "注册登记电话不能为空")
            return
        }
        // Both documents must be non-empty before the dialog opens; at this point license is still
        // the pre-upload value.
        if (StrUtil.isEmpty(license)) {
            ToastUtils.show(this@CompanyApproveActivity, "请提交营业执照")
            return
        }
        if (StrUtil.isEmpty(organizationCode)) {
            ToastUtils.show(this@CompanyApproveActivity, "请提交组织机构代码证")
            return
        }
        showConfirmeDialog()

    }

    // Reads the fields as they are when the upload finishes, not when the button was pressed.
    internal fun submitComcertifi() {
        comCertifi.bankAccount = etBankNo.text.toString()
        comCertifi.invoiceBank = etBankName.text.toString()
        comCertifi.taxNumber = etTaxno.text.toString()
        comCertifi.companyName = etCompanyName.text.toString()
        comCertifi.invoiceAddress = etRegisterAddr.text.toString()
        comCertifi.invoicePhone = etRegisterPhone.text.toString()
        comCertifi.userId = AppData.getInstance().userId
        comCertifi.businessLicense = license
        comCertifi.organizationCode = organizationCode
        if (companyBiz != null) {
            // On success, the cached company's status is set to 1 and saved back. If no company is
            // cached, the status write is skipped and null is passed to setCompany.
            companyBiz!!.submitComCertificate(comCertifi, object : ProgressSubscriber<String>(this@CompanyApproveActivity, true) {
                override fun onNext(s: String?) {
                    val company = AppData.getInstance().userCompany
                    company?.status = 1
                    AppData.getInstance().setCompany(company)
                    ToastUtils.show(this@CompanyApproveActivity, "提交认证成功")
                    finish()
                }
            })

        }
    }

    private fun showConfirmeDialog() {
        val dialog: AlertDialog
        val builder = AlertDialog.Builder(this@CompanyApproveActivity)
        val dialogView: View
        // The inflated view gets no parent; it is attached later by setting it as the window's
        // content.
        dialogView = View.inflate(this@CompanyApproveActivity,
                R.layout.confirmation_enterprise_name_dialog, null)
        val whetherDialogNegative = dialogView.findViewById(R.id.whether_dialog_negative) as TextView
        val tvHint = dialogView.findViewById(R.id.tvWarn) as TextView
        val whetherDialogPositive = dialogView.findViewById(R.id.whether_dialog_positive) as TextView
        tvHint.setText(R.string.wanr_enterprise_approve_submission_check)
        dialog = builder.create()
        dialog.show()
        // The custom layout replaces the window content only after show(), and is then centred.
        dialog.window!!.setContentView(dialogView)
        dialog.window!!.setGravity(Gravity.CENTER)
        whetherDialogPositive.setOnClickListener {
            dialog.dismiss()
            if (uploadBiz != null) {
                // The upload's returned string overwrites license before the handler message
                // triggers submission.
                uploadBiz!!.uploadImg(license, "301", AppData.getInstance().companyId, object : ProgressSubscriber<String>(this@CompanyApproveActivity, true) {
                    override fun onNext(t: String?) {
                        license = t
                        mHandler.obtainMessage(LISENCE_UPLOADED).sendToTarget()
                    }
                })
            }
        }
        // Cancelling only closes the dialog, so nothing is uploaded or submitted.
        whetherDialogNegative.setOnClickListener {
            dialog.dismiss()
        }
    }

}
