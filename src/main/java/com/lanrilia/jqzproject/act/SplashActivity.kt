/*
 * Fades in the splash background, then either shows a first-launch agreement dialog or goes
 * straight to an app update check. Acceptance of the dialog stores a first-install flag in MMKV
 * and initializes the analytics and recovery helpers before checking for updates. Routing
 * continues only when the HOME_UPDATEAPP_CANCEL event arrives. checkLoginAndRoute then sends
 * logged-out users to login and lets the view model check whether a password is set. Otherwise
 * users go to the main page or identity verification, depending on the
 * DATA_KEY_NEEDS_VERIFY_IDENTITY flag.
 */
package com.lanrilia.jqzproject.act

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.base.BaseApplication
import com.lanrilia.core.util.LogUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.jqzproject.R
import com.lanrilia.jqzproject.databinding.ActSplshBinding
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.RecoveryUtil
import com.lanrilia.lib_common.util.SpannableSBUtil
import com.lanrilia.lib_common.util.UMUtil
import com.lanrilia.lib_common.util.UpdateAppUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.act.LoginAct
import com.lanrilia.module_login.viewmodel.LoginVModel
import com.kongzue.dialog.util.BaseDialog

/**
 * 启动页
 */
@Route(path = "/main/splash_path")
class SplashActivity : BaseActivity<ActSplshBinding, LoginVModel>() {
    /**
     * No launch extras are read by this screen.
     */
    override fun getBundleExtras(extras: Bundle?) {}

    override fun getContentViewLayoutID(): Int {
        return R.layout.act_splsh
    }

    override fun initRequestData() {

    }

    override fun ActSplshBinding.initView() {
        // When the launch only brought an existing task to the front, this new instance closes at
        // once, so a second splash flow never starts.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish()
            return
        }
        llTitle.titleBar.visibility = View.GONE

        // The whole routing flow waits for this one-second fade from 25% to full opacity to end.
        var animator = ObjectAnimator.ofFloat(llBg, "alpha", 0.25f, 1f)
        animator.duration = 1000
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The activity may already be closing when the fade ends, for example after the
                // early finish above, so no dialog or update check is started then.
                if (isFinishing || isDestroyed) return
                // Defaults to false, so a fresh install or cleared storage always shows the
                // agreement dialog first.
                if (MmkvUtils.getBooleanDef("APP_FISRT_INSTALL_TS", false)) {
                    checkAppUpdate()
                } else {
                    showXyandYsDialog(object : LoginAct.OnDoSureListener {
                        override fun onOK() {
                            // The flag is stored before the helpers are initialized, so later
                            // launches skip the dialog; those helpers are only started after the
                            // user accepts.
                            MmkvUtils.put(
                                "APP_FISRT_INSTALL_TS",
                                true
                            )
                            UMUtil.initSDK(BaseApplication.instance())
                            RecoveryUtil.initRecovery(BaseApplication.instance())
                            checkAppUpdate()
                        }
                    })
                }
            }
        })
        animator.start()
        mBinding.apply {

        }

        /**
         * 监听是否设置登录密码
         */
        FlowEventBus.with<Boolean>("SP_ISFROMSPLASH_SUCCESS").register(this@SplashActivity) { isSuccess ->
            // 已设置密码 → 进入主页或身份验证
            routeToMainOrVerify(true)
        }
        // The String payload is ignored. Any exception in routing, such as the non-null assertion
        // on loginBean failing, falls back to the login page and closes the splash.
        FlowEventBus.with<String>("HOME_UPDATEAPP_CANCEL").register(this@SplashActivity) { isSuccess: String ->
            try {
                checkLoginAndRoute()
            } catch (e: Exception) {
                LogUtil.i("checkLoginAndRoute---onFail: ${e.message}")
                postRouterPage("/login/login_path")
                finish()
            }
        }
    }

    override fun initLiveDataObserve() {
        // Handles the result of checkIsSetPwd from checkLoginAndRoute. When no password is set,
        // the splash stays open, so its SP_ISFROMSPLASH_SUCCESS listener can still route
        // afterwards.
        mViewModel.checkIsSetPwd.observe(this) { isSetPwd ->
            if (isSetPwd) {
                routeToMainOrVerify(true)
            } else {
                // 未设置密码 → 跳转首次设置密码页，标记来自启动页
                postRouterPage(
                    "/login/act_firstsetpwd",
                    "SP_FIRSTSETPWD_ACCOUNT" to UserUtil.loginBean!!.account,
                    "SP_ISFROMSPLASH" to true
                )
            }
        }
        // A failed check still lets the user in, but without marking the password as set.
        mViewModel.checkIsSetPwdFailed.observe(this) { isSetPwd ->
            routeToMainOrVerify(false)
        }
    }


    /**
     * 登录成功（或已设置密码），根据身份验证开关跳转
     */
    private fun routeToMainOrVerify(markPwdSet: Boolean) {
        // Only true callers mark isSetPwd on the current login bean; nothing happens if the bean
        // is null.
        if (markPwdSet) {
            UserUtil.loginBean?.isSetPwd = true
        }
        // Only an explicit stored true sends the user to identity verification.
        if (MmkvUtils.getBoolean("DATA_KEY_NEEDS_VERIFY_IDENTITY") == true) {
            verifyIdentity()
        } else {
            postRouterPage("/main/main_path")
            finish()
        }
        // Runs after either branch, so the splash is finished even on the verification path.
        ActivityUtils.finishActivity(this)
    }

    /**
     * 检查更新
     */
    fun checkAppUpdate() {
        // The outcome is not handled here; routing resumes through the HOME_UPDATEAPP_CANCEL
        // listener.
        UpdateAppUtil.doUpdateVerion(
            this, false, true,
            true
        )
    }

    /**
     * Logged out goes to login. Logged in with a password goes to verification or the main page.
     * Logged in without a password defers to the view model.
     */
    private fun checkLoginAndRoute() {
        if (UserUtil.isLogin) {
            // Throws when logged in with a null bean; the caller catches this and routes to login.
            if (!UserUtil.loginBean!!.isSetPwd) {
                // The early return skips finishing, because the observers route once the check
                // completes.
                mViewModel.checkIsSetPwd()
                return
            } else {
                if (MmkvUtils.getBoolean("DATA_KEY_NEEDS_VERIFY_IDENTITY") == true) {
                    verifyIdentity()
                } else {
                    postRouterPage("/main/main_path")
                    finish()
                }
            }
        } else {
            postRouterPage("/login/login_path")
        }
        ActivityUtils.finishActivity(this)
    }

    /**
     * 设备不支持或未录入时：取消验签开关，使用账号密码登录
     */
    fun onBiometricUnavailable() {
        // Once cleared, both routing paths go straight to the main page.
        MmkvUtils.put("DATA_KEY_NEEDS_VERIFY_IDENTITY", false)
    }

    /**
     * 弹出首次登陆的权限协议提示弹框
     */

    fun showXyandYsDialog(listener: LoginAct.OnDoSureListener) {
        val fwxyUrl =
            "https://agreement.example/agreement.html?code=PERMISSION"
        val ysxyUrl =
            "https://agreement.example/agreement.html?code=SECRET"
        var agreementText: SpannableStringBuilder = SpannableStringBuilder()
        agreementText.append(getString(com.lanrilia.jqzproject.R.string.splsh_dialog_fwxycontent))
        // The four indices mark two clickable ranges in the string resource: the first opens the
        // service agreement and the second opens the privacy agreement. They must be changed
        // whenever that text changes.
        agreementText = SpannableSBUtil.instance
            .setSpannableText(agreementText, 59, 73, 74, 80,
                object : SpannableSBUtil.OnChickFwAndXyListener {
                    override fun firstonChick() {
                        postRouterPage(
                            "/main/home_brower",
                            "BROWSER_URL" to fwxyUrl,
                            "BROWSER_TITLE" to getString(com.lanrilia.jqzproject.R.string.module_common_fwxytitle)
                        )

                    }

                    override fun twoonChick() {
                        postRouterPage(
                            "/main/home_brower",
                            "BROWSER_URL" to ysxyUrl,
                            "BROWSER_TITLE" to getString(com.lanrilia.jqzproject.R.string.module_common_ysxytitle)
                        )
                    }

                })
        DialogUtils.showCustomDialog(
            this,
            com.lanrilia.jqzproject.R.layout.module_login_xydialog,
            BaseDialog.ALIGN.DEFAULT, false, false
        ) { dialog, v ->

            val tv_title = v.findViewById<TextView>(R.id.tv_title)
            val tv_content = v.findViewById<TextView>(R.id.tv_content)
            val tv_bt = v.findViewById<TextView>(R.id.tv_bt)
            val tv_cancel = v.findViewById<TextView>(R.id.tv_cancel)
            tv_title?.text = getString(com.lanrilia.jqzproject.R.string.module_login_dialog_fwxytitle)
            tv_content?.gravity = Gravity.LEFT
            //使协议文字可点击，跳转服务协议或者隐私协议
            tv_content?.movementMethod = LinkMovementMethod.getInstance()
            tv_content?.text = agreementText
            // A transparent highlight hides the tap flash on the clickable ranges.
            tv_content?.highlightColor =
                ContextCompat.getColor(this, com.lanrilia.jqzproject.R.color.transparent)
            tv_cancel?.text = getString(com.lanrilia.jqzproject.R.string.splsh_dialog_lefttxt)
            tv_bt?.text =
                getString(com.lanrilia.jqzproject.R.string.splsh_dialog_righttxt)
            // Accepting runs the listener before dismissing, so the flag is saved and the update
            // check starts.
            tv_bt?.setOnClickListener {
                listener.onOK()
                dialog?.doDismiss()
            }
            // Declining closes the splash without saving the flag, so the dialog shows again on
            // the next launch.
            tv_cancel?.setOnClickListener {
                dialog?.doDismiss()
                finish()
            }
        }
    }

    /**
     * 验证身份
     */
    fun verifyIdentity() {
        // On success the user goes to the identity verification page. On failure the reason is
        // shown, the verification flag is cleared and the user goes to login; both paths close the
        // splash.
        canAuthenticate(
            this,
            {
                LogUtil.i("verifyIdentity---onSuccess")
                postRouterPage("/my/identify_verify")
                finish()
            },
            { errString: String ->
                LogUtil.i("verifyIdentity---onFail: $errString")
                toast(errString)
                onBiometricUnavailable()
                postRouterPage("/login/login_path")
                finish()
            })

    }
}
