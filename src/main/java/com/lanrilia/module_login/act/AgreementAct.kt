/*
 * Shows an agreement's HTML content, picked from the list that getEula returns. The title comes
 * from the XY_TITLE extra, or else from the picked agreement. The extras are read into three
 * string fields, and initRequestData asks the view model for the list. The observer set in
 * initLiveDataObserve then picks one entry and fills in the title and the text.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.entity.EulaBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginAgreementBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

/**
 * Shows one of the server's agreements (getEula): the one whose code is USER_AGREEMENT_TYPE, or
 * PRIVACY_POLICY when no type is given, under the title XY_TITLE.
 */
@Route(path = "/login/act_user_agreement")
class AgreementAct : BaseActivity<ModuleLoginAgreementBinding, LoginVModel>() {

    /**
     * All three default to empty when the extra is missing or the bundle is null.
     */
    private var agreementType: String = ""
    private var privacyPolicy: String = ""
    private var xyTitle: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_login_agreement

    override fun getBundleExtras(extras: Bundle?) {
        agreementType = extras?.getString("USER_AGREEMENT_TYPE") ?: ""
        privacyPolicy = extras?.getString("PRIVACY_POLICY") ?: ""
        xyTitle = extras?.getString("XY_TITLE") ?: ""
    }

    override fun ModuleLoginAgreementBinding.initView() {
        titleLayout.titleBar.centerTextView.text = xyTitle
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
    }

    override fun initLiveDataObserve() {
        mViewModel.getEula.observe(this) { list ->
            val bean = pickAgreement(list, agreementType.ifEmpty { privacyPolicy })
            // A non-empty XY_TITLE, already shown by initView, wins over the agreement's own
            // title.
            if (xyTitle.isEmpty()) mBinding.titleLayout.titleBar.centerTextView.text = bean?.title ?: ""
            mBinding.tvContent.text =
                HtmlCompat.fromHtml(bean?.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    override fun initRequestData() {
        mViewModel.getEula()
    }

    /**
     * Example for pickAgreement: with codes [x, y], code y gives the second entry, code z gives
     * the first, and a null or empty list gives null.
     */
    companion object {
        /** The agreement with the given code, else the first one. */
        fun pickAgreement(list: List<EulaBean>?, code: String): EulaBean? =
            list?.firstOrNull { it.code == code } ?: list?.firstOrNull()
    }
}
