/*
 * Checks the stored user's identity by fingerprint and lets them fall back to password login.
 * Setting up the view starts the fingerprint check at once, then fills the name and avatar from
 * the login object stored in MMKV and wires the two buttons. Success routes to the main page; a
 * failed device check, no enrolled fingerprint or the password option routes to the login page.
 */
package com.lanrilia.module_my.act

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hailong.biometricprompt.fingerprint.FingerprintCallback
import com.hailong.biometricprompt.fingerprint.FingerprintVerifyManager
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.router.RouterManager
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyActivityIdentifyVerificationBinding
import com.lanrilia.module_my.viewmodel.MyVModel
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils

/**
 * 身份验证页面
 *
 */

@Route(path = "/my/identify_verify")
class IdentityVerificationActivity : BaseActivity<ModuleMyActivityIdentifyVerificationBinding, MyVModel>() {

    private var loginBean: LoginBean? = null


    /**
     * The status bar is made transparent as a side effect, before the layout id is returned.
     */
    override fun getContentViewLayoutID(): Int {

        StatusBarUtils.transparentStatusBar(window)
        return R.layout.module_my_activity_identify_verification
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * One button reruns the same fingerprint flow that initView starts; the other skips straight
     * to password login.
     */
    fun initOnClickListeners() {

        mBinding.clickIdentify.setOnClickListener(this::onIdentifyClick)
        mBinding.clickChangeIdentify.setOnClickListener(this::onChangeIdentifyClick)
    }

    /**
     * 指纹识别
     */
    private fun onIdentifyClick(view: View) {

        showBiometricPrompt()

    }

    /**
     * 密码登录
     */
    private fun onChangeIdentifyClick(view: View) {

        showLogin()

    }

    private fun loadUserInfo() {

        // Read from MMKV on every call; if nothing is stored under this key the object stays null.
        loginBean = MmkvUtils.getObject("SP_LOGINBEAM", LoginBean::class.java)

        // A blank or null nickname falls back to the account, masked by getPhoneSafety before
        // display.
        mBinding.userName.text = if (!TextUtils.isEmpty(loginBean?.nickName)) {
            loginBean?.nickName.toString()
        } else {
            StringUtilExt.getPhoneSafety(loginBean!!.account)
        }

        // With no avatar URL the view keeps whatever image the layout gives it; with one, the
        // default head image is passed along with it.
        loginBean?.avatarUrl?.let {
            ImageHelper.obtainImage(
                this,
                it,
                mBinding.userAvatar,
                R.mipmap.common_default_head_img
            )
        }
    }

    /**
     * The prompt is started before the user info and click listeners are set up, so the name and
     * buttons are filled in while the prompt is showing.
     */
    override fun ModuleMyActivityIdentifyVerificationBinding.initView() {

        showBiometricPrompt()

        loadUserInfo()
        initOnClickListeners()

    }

    /**
     * canAuthenticate decides between two paths: on done the fingerprint prompt opens, with
     * password choice leading to login and success to the main page; on error its message is
     * toasted and login opens.
     */
    private fun showBiometricPrompt() {

        canAuthenticate(done = {
            showFingerPrintPrompt(
                onUsePassword = {
                    showLogin()
                },
                onSuccess = {
                    toMain()
                }
            )
        }, error = {
            toast(it)
            showLogin()
        })
    }


    /**
     * Neither navigation call finishes this activity.
     */
    fun showLogin() {
        RouterManager.getInstance().navigation("/login/verify_login_path")
    }

    fun toMain() {
        RouterManager.getInstance().navigation("/main/main_path")
    }

    /**
     * Cancel, failure and unavailable hardware only show a toast, so the user stays here and can
     * retry through the identify button.
     */
    fun showFingerPrintPrompt(
        onUsePassword: (() -> Unit)? = null,
        onSuccess: () -> Unit
    ) {

        FingerprintVerifyManager.Builder(this)
            .callback(object : FingerprintCallback {
                override fun onCancel() {
                    toast("指纹验证取消")
                }

                override fun onFailed() {
                    toast("指纹验证失败")
                }

                override fun onHwUnavailable() {
                    toast("指纹识别硬件不可用")
                }

                // The success callback runs before the toast is shown.
                override fun onSucceeded() {
                    onSuccess()
                    toast("指纹验证成功")
                }

                // If no onUsePassword was given, this option and an empty enrollment do nothing
                // beyond the toast.
                override fun onUsepwd() {
                    onUsePassword?.invoke()
                }

                override fun onNoneEnrolled() {
                    onUsePassword?.invoke()
                    toast("未录入指纹")

                }
            })
            .build()
    }

}
