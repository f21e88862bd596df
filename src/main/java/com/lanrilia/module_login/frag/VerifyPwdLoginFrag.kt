/*
 * Reuses the password login layout to confirm the password of an existing account. The register
 * area is hidden. When a stored login account exists, the phone field shows a masked form of it
 * and cannot be edited, and the forget-password link is hidden and disabled. Tapping login skips
 * the agreement check and calls loginByPwd directly. Results come back through errCode, which
 * switches the host LoginAct to SMS login or finishes it.
 */
package com.lanrilia.module_login.frag

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.act.LoginAct
import com.lanrilia.module_login.databinding.ModuleLoginFragPwdloginBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

class VerifyPwdLoginFrag : BaseFragment<ModuleLoginFragPwdloginBinding, LoginVModel>() {

    override fun getBundleExtras(bundle: Bundle?) {
    }


    private fun handleErrCode(errCode: Int?) {
        if (errCode != null) {
            when (errCode) {
                // Casting assumes the host is LoginAct; this code checks the SMS login radio
                // button there.
                AppConstants.Login.CODE_LOGIN_ERR1 -> {
                    (activity as LoginAct).loginCheckBox.check(R.id.rb_smslogin)
                }
                AppConstants.Login.CODE_LOGIN_FINISH -> {
                    activity?.finish()
                }

            }

        }

    }

    private fun togglePwdVisible(
        binding: ModuleLoginFragPwdloginBinding,
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {
        // Each checked change passes the password field to EditTextUtils.pwdShow; the checked
        // state itself is not passed on.
        EditTextUtils.pwdShow(binding.etPwd)
    }

    open fun onLoginClick(view: View) {
        // Unlike the other login screens, no agreement dialog is shown here.
        login()
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_login_frag_pwdlogin
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        mViewModel.errCode.observe(this) { errCode ->
            handleErrCode(errCode)
        }
    }

    override fun ModuleLoginFragPwdloginBinding.initView() {
        if (mBinding != null) {
            // gone() removes the register area from the layout entirely.
            mBinding.layoutRegister.gone()
            mBinding.cbPwdshow.setOnCheckedChangeListener { buttonView, isChecked ->
                togglePwdVisible(
                    mBinding, buttonView, isChecked
                )
            }
            EditTextUtils.setPwdLoginEditTextListener(
                mBinding.etTel,
                mBinding.etPwd,
                mBinding.btnLogin
            )

            val localphone = UserUtil.getLoginAccount()

            if (localphone != null) {
                //已登录就设置号码不可编辑状态
                etTel.setText(StringUtilExt.getPhoneSafety(localphone))
                // Disabling the field keeps the masked text out of reach of edits; login reads the
                // stored account instead.
                etTel.isEnabled = false
                // invisible() hides the link but keeps its space; disabling it also stops clicks.
                tvForgetpwd.invisible()
                tvForgetpwd.isEnabled = false
            }

            mBinding.btnLogin.setOnClickListener(this@VerifyPwdLoginFrag::onLoginClick)


        }

    }


    fun login() {
        // The stored account is sent, not the masked field text; with no stored account, the
        // typed number is sent.
        val tel = UserUtil.getLoginAccount() ?: mBinding.etTel.text.toString().trim()
        // The password is trimmed and sent even if empty; the outcome arrives through errCode.
        val pwd = mBinding.etPwd.text.toString().trim()
        mViewModel.loginByPwd(tel, pwd)

    }
}
