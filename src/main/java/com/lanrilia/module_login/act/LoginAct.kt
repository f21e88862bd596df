/*
 * Hosts the login screen, switching between a password fragment and an SMS fragment in one
 * container as the radio group changes. The agreement text in the page and in the consent dialog
 * both route taps to the in-app browser page, using the URLs stored in fwxy and ysxy. The back key
 * needs two presses within two seconds to exit the app.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SpannableSBUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginActLoginBinding
import com.lanrilia.module_login.frag.PwdLoginFrag
import com.lanrilia.module_login.frag.SmsLoginFrag
import com.lanrilia.module_login.viewmodel.LoginVModel
import com.kongzue.dialog.util.BaseDialog

@Route(path = "/login/login_path")
class LoginAct : BaseActivity<ModuleLoginActLoginBinding, LoginVModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.module_login_act_login

    /**
     * Starts at 0, so the first back press always shows the hint instead of exiting.
     */
    private var lastBackPressTime = 0L

    private val pwdLoginTag = "tag_pwdlogin"
    private val smsLoginTag = "tag_smslogin"
    /**
     * Fragments already placed in the container; hideAllFragments hides each of them before
     * another is shown.
     */
    private val fragments = arrayListOf<Fragment>()
    private val pwdLoginFrag = PwdLoginFrag()
    private val smsLoginFrag = SmsLoginFrag()
    /**
     * Set in initView, so the agreement links only carry a URL after the view is initialised.
     */
    var fwxy = ""
    var ysxy = ""

    private fun hideAllFragments() {
        supportFragmentManager.beginTransaction().apply {
            fragments.forEach {
                hide(it)
            }
        }.commit()
    }

    /**
     * 监听 app 环境切换点击事件
     */
    private fun onEnvSwitchClick(
        binding: ModuleLoginActLoginBinding,
        view: View
    ) {
        // Does nothing unless this flag is already true in MMKV.
        if (MmkvUtils.getBoolean("APP_URL_ENVIRONMENT_SELECT") == true) {
            mViewModel.showChangeBaseUrlDialog(this@LoginAct) {
                // clearAll also erases the select flag, so both keys are written again after the
                // delay. For example, choosing 2 stores 2, restores the flag, names uat in the
                // toast and exits the app.
                MmkvUtils.clearAll()
                binding.logoBtn.postDelayed({
                    MmkvUtils.put("APP_URL_ENVIRONMENT", it)
                    MmkvUtils.put("APP_URL_ENVIRONMENT_SELECT", true)
                    toast(
                        "已经切换" + when (it) {
                            0 -> "test"
                            1 -> "dev"
                            2 -> "uat"
                            3 -> "线上"
                            else -> ""
                        } + "环境重启即可"
                    )
                    AppUtils.exitApp()
                }, 500)
            }
        }
    }

    /**
     * Hides every tracked fragment in its own commit, then shows the fragment for the tag, adding
     * it to the container on first use.
     */
    fun changeFragment(tag: String) {
        hideAllFragments()
        supportFragmentManager.beginTransaction().apply {
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            // A fragment already registered under this tag is tracked and shown again rather than
            // added a second time; the contains check keeps the list free of duplicates.
            if (fragment != null) {
                if (!fragments.contains(fragment)) fragments.add(fragment)
                show(fragment)
            } else {
                when (tag) {
                    pwdLoginTag -> {
                        fragment = pwdLoginFrag
                    }

                    smsLoginTag -> {
                        fragment = smsLoginFrag
                    }
                }
                if (fragment == null) return
                fragments.add(fragment)
                add(R.id.framelayout_login, fragment, tag)
            }
        }.commitAllowingStateLoss()
        // Runs the transaction at once, so a later findFragmentByTag for this tag finds the
        // fragment instead of adding another.
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Public getters that let code holding this activity reach the agreement checkbox and the
     * login-mode radio group.
     */
    val fwAndYsXyCheckBox: CheckBox
        get() {
            return mBinding.cbXyandys
        }

    val loginCheckBox: RadioGroup
        get() {
            return mBinding.rgLogin
        }

    /**
     * Callback that the consent dialog calls when its confirm button is tapped.
     */
    interface OnDoSureListener {
        fun onOK()
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleLoginActLoginBinding.initView() {
        mBinding?.run {
            // The password fragment is shown first; the radio group switches fragments only after
            // this.
            changeFragment(pwdLoginTag)
            fwxy = "https://agreements.example/agreement.html?code=PERMISSION"
            ysxy = "https://agreements.example/agreement.html?code=SECRET"
            var xyandysContent = SpannableStringBuilder().apply {
                append(getString(R.string.module_login_xyandys))
            }
            xyandysContent = SpannableSBUtil.instance.setSpannableText(
                xyandysContent,
                7,
                21,
                22,
                28,
                object : SpannableSBUtil.OnChickFwAndXyListener {
                    // The first link opens the browser page with fwxy and its title; the second
                    // uses ysxy.
                    override fun firstonChick() {
                        postRouterPage(
                            "/main/home_brower",
                            "BROWSER_URL" to fwxy,
                            "BROWSER_TITLE" to getString(R.string.module_common_fwxytitle),
                        )
                    }

                    override fun twoonChick() {
                        postRouterPage(
                            "/main/home_brower",
                            "BROWSER_URL" to ysxy,
                            "BROWSER_TITLE" to getString(R.string.module_common_ysxytitle),
                        )
                    }
                })
            // LinkMovementMethod lets the clickable parts of the text receive taps.
            tvXyandys.movementMethod = LinkMovementMethod.getInstance()
            tvXyandys.text = xyandysContent
            // A transparent highlight stops a tapped link from being drawn with a coloured
            // background.
            tvXyandys.highlightColor =
                ContextCompat.getColor(this@LoginAct, R.color.transparent)

            // Each check change swaps the fragment; any other id is ignored.
            rgLogin.setOnCheckedChangeListener { group, checkId ->
                when (checkId) {
                    R.id.rb_smslogin -> {
                        changeFragment(smsLoginTag)
                    }

                    R.id.rb_pwdlogin -> {
                        changeFragment(pwdLoginTag)
                    }

                    else -> {}
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initLiveDataObserve() {
    }

    /**
     * Shows the consent dialog with the same two agreement links; listener.onOK runs only from the
     * confirm button.
     */
    fun showXyandYsDialog(listener: OnDoSureListener) {
        var xyandysContent = SpannableStringBuilder().apply {
            append(getString(R.string.module_login_dialog_fwxycontent))
        }
        xyandysContent = SpannableSBUtil.instance.setSpannableText(
            xyandysContent,
            5,
            19,
            20,
            26,
            object : SpannableSBUtil.OnChickFwAndXyListener {
                override fun firstonChick() {
                    postRouterPage(
                        "/main/home_brower",
                        "BROWSER_URL" to fwxy,
                        "BROWSER_TITLE" to getString(R.string.module_common_fwxytitle),
                    )
                }

                override fun twoonChick() {
                    postRouterPage(
                        "/main/home_brower",
                        "BROWSER_URL" to ysxy,
                        "BROWSER_TITLE" to getString(R.string.module_common_ysxytitle),
                    )
                }
            })
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_login_xydialog2,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, view ->
            val tvTitle = view.findViewById<TextView>(R.id.tv_title)
            // Each view may be missing from the layout, so every use below goes through a safe
            // call.
            val tvContent = view.findViewById<TextView>(R.id.tv_content)
            val confimBtn = view.findViewById<TextView>(R.id.tv_bt)
            val cancelBtn = view.findViewById<TextView>(R.id.tv_cancel)
            tvTitle?.text = getString(R.string.module_login_dialog_fwxytitle)
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
            tvContent?.text = xyandysContent
            tvContent?.highlightColor =
                ContextCompat.getColor(this@LoginAct, R.color.transparent)
            cancelBtn?.text = getString(R.string.module_login_dialog_lefttxt)
            confimBtn?.text = getString(R.string.module_login_dialog_righttxt)
            // The listener runs before the dialog is dismissed.
            confimBtn?.setOnClickListener {
                listener.onOK()
                dialog?.doDismiss()
            }
            // Cancel only dismisses the dialog; the listener is not called.
            cancelBtn?.setOnClickListener {
                dialog?.doDismiss()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the last hint shows the hint again and restarts the
            // window. For example, a hint at 10000 followed by a press at 11500 exits, while a
            // press at 12500 shows a new hint.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                toast(getString(R.string.exit_app_tips))
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            // The back key is always consumed, so the default back handling never runs here.
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
