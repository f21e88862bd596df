/*
 * Screen for the second step of a password reset. getBundleExtras fills account and smsCode.
 * onSureClick trims both password fields and checks them with FirstSetPwdAct.checkNewPwd before
 * calling LoginVModel.forgetPwd. The result arrives only through the changePwdSuccess observer
 * registered in initLiveDataObserve, which closes the screen.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginForgetpwdsetpwdBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

/**
 * Second step of password reset: ForgetPwdAct has verified the SMS code and passes the phone
 * number and code; the new password is sent with them and the screen closes on success.
 */
@Route(path = "/login/act_fgsetnewpwd")
class ForGetPwdSetPwdAct : BaseActivity<ModuleLoginForgetpwdsetpwdBinding, LoginVModel>() {

    /**
     * Set by getBundleExtras and read by onSureClick. It stays empty if the extra is missing and
     * is then sent empty.
     */
    private var account: String = ""
    private var smsCode: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_login_forgetpwdsetpwd

    /**
     * A missing bundle or key falls back to an empty string, so neither field is ever null.
     */
    override fun getBundleExtras(extras: Bundle?) {
        account = extras?.getString("SP_SETNPWD_ACCOUNT") ?: ""
        smsCode = extras?.getString("SP_SETNPWD_CODE") ?: ""
    }

    override fun ModuleLoginForgetpwdsetpwdBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_login_fgpwdtitle)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        // Each checkbox toggles the visibility of its own field only. The two password fields are
        // switched independently.
        cbPwdshow.setOnCheckedChangeListener { _, _ -> EditTextUtils.pwdShow(etPwd) }
        cbPwdshowAgain.setOnCheckedChangeListener { _, _ -> EditTextUtils.pwdShow(etPwdAgain) }
        btnSure.setOnClickListener(this@ForGetPwdSetPwdAct::onSureClick)
    }

    private fun onSureClick(view: View) {
        // Trimming means leading or trailing spaces are never part of the password that is checked
        // and sent.
        val pwd = mBinding.etPwd.text.toString().trim()
        val again = mBinding.etPwdAgain.text.toString().trim()
        // checkNewPwd gives a string resource id when the pair is rejected, or null when it
        // passes. A non-null id is shown as a toast, and the early return keeps the request from
        // being sent.
        FirstSetPwdAct.checkNewPwd(pwd, again)?.let {
            toast(getString(it))
            return
        }
        mViewModel.forgetPwd(account, pwd, smsCode)
    }

    override fun initLiveDataObserve() {
        // Every emission shows the success text and finishes this screen, returning to whatever
        // activity lies beneath it.
        mViewModel.changePwdSuccess.observe(this) {
            toast(getString(R.string.module_login_setpwd_success))
            finish()
        }
    }

    /**
     * No data is needed up front; the only request is made on the confirm tap.
     */
    override fun initRequestData() {
    }
}
