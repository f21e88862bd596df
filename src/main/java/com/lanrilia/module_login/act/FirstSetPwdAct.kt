package com.lanrilia.module_login.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginFirstsetpwdBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

/**
 * First password of an account that logged in by SMS code and has none yet. Opened by the login
 * view model and by the splash screen (SP_ISFROMSPLASH); on success it goes on to the main page
 * (from the splash, by telling the splash to go on).
 */
@Route(path = "/login/act_firstsetpwd")
class FirstSetPwdAct : BaseActivity<ModuleLoginFirstsetpwdBinding, LoginVModel>() {

    private var account: String = ""
    private var isFromSplash = false

    override fun getContentViewLayoutID(): Int = R.layout.module_login_firstsetpwd

    override fun getBundleExtras(extras: Bundle?) {
        account = extras?.getString("SP_FIRSTSETPWD_ACCOUNT") ?: ""
        isFromSplash = extras?.getBoolean("SP_ISFROMSPLASH", false) ?: false
    }

    override fun ModuleLoginFirstsetpwdBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_login_firstsetpwd_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        tvAccount.text = account
        cbPwdshow.setOnCheckedChangeListener { _, _ -> EditTextUtils.pwdShow(etPwd) }
        cbPwdshowAgain.setOnCheckedChangeListener { _, _ -> EditTextUtils.pwdShow(etPwdAgain) }
        btnSure.setOnClickListener(this@FirstSetPwdAct::onSureClick)
    }

    private fun onSureClick(view: View) {
        val pwd = mBinding.etPwd.text.toString().trim()
        val again = mBinding.etPwdAgain.text.toString().trim()
        checkNewPwd(pwd, again)?.let {
            toast(getString(it))
            return
        }
        mViewModel.setPwd(account, pwd)
    }

    override fun initLiveDataObserve() {
        mViewModel.setPwdBean.observe(this) {
            // The stored login bean now has a password, so the splash screen does not ask again.
            UserUtil.loginBean?.let { bean ->
                bean.isSetPwd = true
                MmkvUtils.putObject("SP_LOGINBEAM", bean)
            }
            UserUtil.setFirstSetPwd()
            toast(getString(R.string.module_login_setpwd_success))
            // The splash waits for this and goes on itself; otherwise this screen opens main.
            if (isFromSplash) FlowEventBus.with<Boolean>("SP_ISFROMSPLASH_SUCCESS").post(true)
            else postRouterPage("/main/main_path")
            finish()
        }
    }

    override fun initRequestData() {
    }

    companion object {
        /**
         * The rule both set-password screens apply before asking the server: a string resource
         * naming the first problem, or null when the two entries can be sent.
         */
        fun checkNewPwd(pwd: String, again: String): Int? = when {
            TextUtils.isEmpty(pwd) -> R.string.module_login_input_newpwd
            pwd.length < 6 || pwd.length > 16 -> R.string.module_login_pwd_length
            TextUtils.isEmpty(again) -> R.string.module_login_input_pwdagain
            pwd != again -> R.string.module_login_pwd_notsame
            else -> null
        }
    }
}
