/*
 * Lets this account approve or refuse a login that is waiting on another end. The pending channel
 * arrives under "KEY". Each button sends that channel, a status code and this activity to
 * LoginApvVM.updateAppAuthStatus.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.vm.LoginApvVM
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeActLoginApvBinding

/**
 * Description： 登录审批：另一端等待本账号确认登录（工作台轮询到待确认时打开）
 **/
@Route(path = "/home/LOGIN_APV_PAGE")
class LoginApvAct : BaseActivity<ModuleHomeActLoginApvBinding, LoginApvVM>() {

    // The channel of the pending login, as queryAppAuthWait reported it.
    @Autowired(name = "KEY")
    @JvmField
    var channel: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_login_apv

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle or a missing "KEY" keeps the channel already set, which is empty by
        // default.
        channel = extras?.getString("KEY") ?: channel
    }

    override fun ModuleHomeActLoginApvBinding.initView() {
        layoutTitleBar.titleBar.centerTextView.text = getString(R.string.module_home_scan_login_authorized_login)
        // The back arrow only closes the page; it never calls updateAppAuthStatus for the waiting
        // login.
        layoutTitleBar.titleBar.leftTextView.setOnClickListener { finish() }
        tvScanLoginConfirm.text = getString(R.string.module_home_other_login_confirm)
        // "S" approves the waiting login, "F" refuses it; either way the server's answer closes the page.
        tvLoginConfirm.setOnClickListener { mViewModel.updateAppAuthStatus(channel, "S", this@LoginApvAct) }
        tvLoginCancel.setOnClickListener { mViewModel.updateAppAuthStatus(channel, "F", this@LoginApvAct) }
    }

    /**
     * Nothing is observed or requested when the page opens; it acts only when a button is pressed.
     */
    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }
}
