/*
 * Runs the password login screen: it reads the phone and password fields, requires the host
 * LoginAct's agreement checkbox to be ticked, then calls the view model's loginByPwd. The login
 * outcome comes back only through the view model's errCode LiveData, which is observed in
 * initLiveDataObserve and either switches the host to its SMS login tab or finishes the activity.
 * initView pre-fills the phone field from the stored login account and wires the buttons. Several
 * methods cast activity to LoginAct, so this fragment must be hosted by that activity.
 */
package com.lanrilia.module_login.frag

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.act.LoginAct
import com.lanrilia.module_login.databinding.ModuleLoginFragPwdloginBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

class PwdLoginFrag : BaseFragment<ModuleLoginFragPwdloginBinding, LoginVModel>() {

    override fun getBundleExtras(bundle: Bundle?) {
    }


    /**
     * A null code and any code not listed below are ignored.
     */
    private fun handleErrCode(errCode: Int?) {
        if (errCode != null) {
            when (errCode) {
                // Checks the SMS login radio button in the host's loginCheckBox group, which moves
                // the user from password to SMS login.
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
        val act = activity as LoginAct
        // With the agreement unchecked, login runs only from the dialog's onOK, which ticks the
        // box first; without that confirmation nothing is sent.
        if (!act.fwAndYsXyCheckBox.isChecked) {
            act.showXyandYsDialog(object : LoginAct.OnDoSureListener {
                override fun onOK() {
                    (activity as LoginAct).fwAndYsXyCheckBox.isChecked = true
                    login()
                }
            })
        } else {
            login()
        }
    }

    open fun onForgetPwdClick(binding: ModuleLoginFragPwdloginBinding, view: View) {
        val tel: String = binding.etTel.text.toString()
        // The typed number, even if empty, is saved under this key before the forget-password
        // route is posted.
        MmkvUtils.put("SP_LOGIN_FORGETPWD_NUMBER", tel)
        postRouterPage("/login/act_forgetpwd")
    }

    open fun onRegisterClick(view: View) {
        postRouterPage("/login/act_register")
    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_login_frag_pwdlogin
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
        // The fragment is the lifecycle owner, so codes are delivered only while it is started.
        mViewModel.errCode.observe(this) { errCode ->
            handleErrCode(errCode)
        }
    }

    override fun ModuleLoginFragPwdloginBinding.initView() {
        // Sets a raw input type that asks for a numeric keyboard.
        etTel.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        mBinding.cbPwdshow.setOnCheckedChangeListener { buttonView, isChecked ->
            togglePwdVisible(
                mBinding, buttonView, isChecked
            )
        }
        EditTextUtils.setPwdLoginEditTextListener(
            mBinding.etTel, mBinding.etPwd, mBinding.btnLogin
        )

        // When an account is stored it replaces the empty field; otherwise the field stays empty.
        val localphone = UserUtil.getLoginAccount()

        if (localphone != null) {
            etTel.setText(localphone)
        }

        mBinding.btnLogin.setOnClickListener(this@PwdLoginFrag::onLoginClick)
        mBinding.tvForgetpwd.setOnClickListener { onForgetPwdClick(this@initView, it) }
        mBinding.tvRegister.setOnClickListener(this@PwdLoginFrag::onRegisterClick)

    }


    /**
     * Both values are trimmed, so a field holding only spaces counts as empty. Account is checked
     * first: with both empty, only the account toast shows; with tel "123" and pwd "", the
     * password toast shows.
     */
    fun login() {
        val tel = mBinding.etTel.text.toString().trim()
        val pwd = mBinding.etPwd.text.toString().trim()
        if (tel.isNotEmpty() && pwd.isNotEmpty()) {
            // This call returns nothing here; the result reaches handleErrCode through errCode.
            mViewModel.loginByPwd(tel, pwd)
        } else if (tel.isEmpty()) {
            requireActivity().toast("请输入账号")
        } else if (pwd.isEmpty()) {
            requireActivity().toast("请输入密码")
        }

    }
}
