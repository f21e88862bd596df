/*
 * Runs the phone-number registration screen: sending an SMS code, a 60-second resend countdown,
 * and a registration request through LoginVModel. Button taps go to the view model, and its
 * smssCode and errCode LiveData come back to start the countdown or close the screen. Registering
 * needs the agreement checkbox to be ticked; if it is not, a confirm dialog is shown first, and
 * confirming ticks the box and registers. The inline agreement text and the dialog both open the
 * browser route with fwxy or ysxy, and the shared timer is cancelled in onDestroy.
 */
package com.lanrilia.module_login.act

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.SpannableSBUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginActRegisterBinding
import com.lanrilia.module_login.viewmodel.LoginVModel
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog

import kotlin.jvm.internal.Ref

@Route(path = "/login/act_register")
class RegisterAct : BaseActivity<ModuleLoginActRegisterBinding, LoginVModel>() {
    /**
     * Both stay empty until initView assigns them. The click callbacks read them when tapped, not
     * when the callbacks are built, so they always get the assigned values.
     */
    var fwxy: String = ""
    var ysxy: String = ""

    /**
     * Runs on each smssCode emission. The received value is not read; any emission disables the
     * get-code button, greys it out and starts the countdown.
     */
    private fun onSmsCodeReceived(smsCode: String?) {
        mBinding.tvGetcode.setEnabled(false)
        mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // Restarts the existing timer from the full 60 seconds instead of creating a second one,
        // so only one timer ever updates the button.
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            startCountDown()
        }
    }

    /**
     * A null or any other code is ignored; only CODE_LOGIN_FINISH closes the screen.
     */
    private fun onErrCodeReceived(errCode: Int?) {
        if (errCode != null) {
            if (errCode == AppConstants.Login.CODE_LOGIN_FINISH) {
                finish()
            }

        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onLoginLinkClick(view: View?) {
        finish()
    }

    /**
     * Only sends the trimmed phone to the view model; the countdown starts later, when smssCode
     * emits.
     */
    private fun onGetCodeClick(view: View?) {
        val phone = mBinding.etTel.text.toString().trim()
        mViewModel.sendSms(phone)
    }

    /**
     * If the box is unchecked, registration waits for the dialog. Confirming ticks the box and
     * then registers; cancelling only dismisses, so nothing is sent.
     */
    private fun onRegisterClick(binding: ModuleLoginActRegisterBinding, view: View?) {
        if (!binding.cbXyandys.isChecked) {
            showXyandYsDialog(object : LoginAct.OnDoSureListener {
                override fun onOK() {
                    binding.cbXyandys.setChecked(true)
                    login()
                }
            })
        } else {
            login()
        }
    }

    /**
     * Reads both fields at call time, so the dialog path gets the values the user entered before
     * the dialog opened.
     */
    public fun login() {
        val phone: String = mBinding.etTel.getText().toString().trim()
        val smsCode: String = mBinding.etTelcode.getText().toString().trim()
        mViewModel.regist(phone, smsCode)
    }

    /**
     * Null until the first code arrives; after that it is kept and restarted, and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Fills in the inflated dialog layout. v must be non-null because of the !!, while each
     * TextView lookup is null-tolerant through ?.
     */
    private fun setupXyDialog(
        style: Ref.ObjectRef<SpannableStringBuilder>,
        listener: LoginAct.OnDoSureListener,
        dialog: CustomDialog?,
        v: View?
    ) {
        val mTvTitle = v!!.findViewById<TextView>(R.id.tv_title)
        val mTvContent = v.findViewById<TextView>(R.id.tv_content)
        val mTvOk = v.findViewById<TextView>(R.id.tv_bt)
        val mTvCancel = v.findViewById<TextView>(R.id.tv_cancel)
        mTvTitle?.text = getString(R.string.module_login_dialog_fwxytitle)
        // LinkMovementMethod lets clickable spans in the content respond to taps; the transparent
        // highlight hides the tap highlight.
        mTvContent?.movementMethod = LinkMovementMethod.getInstance()
        mTvContent?.text = style.element
        mTvContent?.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        mTvCancel?.text = getString(R.string.module_login_dialog_lefttxt)
        mTvOk?.text = getString(R.string.module_login_dialog_righttxt)
        // Both buttons get the same dialog instance so that each one can dismiss it.
        mTvOk?.setOnClickListener { onDialogConfirmClick(listener, dialog, it) }
        mTvCancel?.setOnClickListener { onDialogCancelClick(dialog, it) }
    }

    private fun onDialogConfirmClick(
        listener: LoginAct.OnDoSureListener,
        dialog: CustomDialog?,
        view: View?
    ) {
        // The listener runs before the dismiss, so login() is called while the dialog is still
        // showing.
        listener.onOK()
        dialog?.let { dialog.doDismiss() }
    }

    private fun onDialogCancelClick(dialog: CustomDialog?, view: View?) {
        dialog?.let { dialog.doDismiss() }
    }

    /**
     * Builds the agreement text with the same two browser routes as the inline text, then shows it
     * in a custom dialog whose content is filled in by setupXyDialog.
     */
    fun showXyandYsDialog(listener: LoginAct.OnDoSureListener) {
        // A mutable holder whose element the dialog callback reads when it builds the view.
        var style: Ref.ObjectRef<SpannableStringBuilder> = Ref.ObjectRef<SpannableStringBuilder>();
        style.element =
            SpannableStringBuilder().append(getString(R.string.module_login_dialog_fwxycontent))
        style.element = SpannableSBUtil.instance
            .setSpannableText(style.element, 5, 19, 20, 26, object : SpannableSBUtil.OnChickFwAndXyListener {
                override fun firstonChick() {
                    postRouterPage(
                        "/main/home_brower",
                        "BROWSER_URL" to fwxy,
                        "BROWSER_TITLE" to getString(R.string.module_common_fwxytitle)
                    )
                }

                override fun twoonChick() {
                    postRouterPage(
                        "/main/home_brower",
                        "BROWSER_URL" to ysxy,
                        "BROWSER_TITLE" to getString(R.string.module_common_ysxytitle)
                    )
                }
            })
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_login_xydialog2,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false
        ) { dialog, v -> setupXyDialog(style, listener, dialog, v) }
    }

    private fun startCountDown() {
        // Runs for 60000 ms and ticks every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // Restores the enabled green button and the original label so that a new code can
                // be requested.
                mBinding.tvGetcode.setEnabled(true)
                mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.tvGetcode.setText(resources.getString(R.string.module_login_get_yzm))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds by integer division; for example, 59400 ms gives 59, so the
                // label ends in "59s)".
                mBinding.tvGetcode.setText(
                    getString(R.string.module_login_getcodeagain) + millisUntilFinished / 1000 + "s)"
                )
            }


        }
        countDownTimer!!.start()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_login_act_register
    }

    override fun initLiveDataObserve() {
        // Observing with this activity as the lifecycle owner means updates arrive only while it
        // is active, and the observers are removed on destroy.
        mViewModel.smssCode.observe(this, Observer { onSmsCodeReceived(it) })
        mViewModel.errCode.observe(this, Observer { onErrCodeReceived(it) })
    }

    override fun ModuleLoginActRegisterBinding.initView() {
        mBinding.apply {
            titleLayout.titleBar.centerTextView.setText(getString(R.string.module_login_register))
            //返回
            titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
            EditTextUtils.setSmsLoginEditTextListener(etTel, etTelcode, btnRegister)
            EditTextUtils.setSmsLoginGetCodeListener(etTel, tvGetcode)
            // These must be set before any agreement link is tapped, because the callbacks read
            // them.
            fwxy = "https://agreement.example/agreement.html?code=PERMISSION"
            ysxy = "https://agreement.example/agreement.html?code=SECRET"
            var style: SpannableStringBuilder =
                SpannableStringBuilder().append(getString(R.string.module_login_xyandys))
            // Same routing as in showXyandYsDialog, but with its own index arguments for this
            // string resource.
            var spannableStringBuilder =
                SpannableSBUtil.instance
                    .setSpannableText(style, 7, 21, 22, 28, object : SpannableSBUtil.OnChickFwAndXyListener {
                        override fun firstonChick() {
                            postRouterPage(
                                "/main/home_brower",
                                "BROWSER_URL" to fwxy,
                                "BROWSER_TITLE" to getString(R.string.module_common_fwxytitle)
                            )
                        }

                        override fun twoonChick() {
                            postRouterPage(
                                "/main/home_brower",
                                "BROWSER_URL" to ysxy,
                                "BROWSER_TITLE" to getString(R.string.module_common_ysxytitle)
                            )
                        }

                    })
            // Without the link movement method the spans would not receive taps; the transparent
            // colour suppresses the press highlight.
            tvXyandys.movementMethod = LinkMovementMethod.getInstance()
            tvXyandys.setText(spannableStringBuilder);
            tvXyandys.highlightColor = ContextCompat.getColor(this@RegisterAct, R.color.transparent);
            //去登录
            tvLogin.setOnClickListener { onLoginLinkClick(it) }
            //获取验证码
            tvGetcode.setOnClickListener { onGetCodeClick(it) }
            //注册
            btnRegister.setOnClickListener { onRegisterClick(this, it) }
        }
    }

    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending onTick and onFinish calls from updating the views after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
