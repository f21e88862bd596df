/*
 * Runs the forgot-password screen: the user enters a phone number, requests an SMS code, then
 * submits the number and code for verification. On a successful send, the view model's smssCode
 * updates and the code button turns into a 60-second countdown. On a successful check, setPwdBean
 * updates and the screen opens the set-new-password page, then closes. The number and code tapped
 * with Next are held in two fields between the verify call and its result.
 */
package com.lanrilia.module_login.act

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginForgetpwdBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

@Route(path = "/login/act_forgetpwd")
class ForgetPwdAct  : BaseActivity<ModuleLoginForgetpwdBinding, LoginVModel>() {

    /**
     * Stays null until the first successful send, then the same timer is restarted for later sends
     * instead of a new one being built.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Written only by onNextClick and read only by navigateToSetNewPwd; an empty value means Next
     * has not been accepted yet.
     */
    private var pendingTel: String = ""
    private var pendingCode: String = ""


    override fun getContentViewLayoutID(): Int = R.layout.module_login_forgetpwd

    override fun initLiveDataObserve() {
        mViewModel.smssCode.observe(this) { smsCodeBean ->
            // 验证码发送成功后，启动倒计时
            onSmsCodeReceived(smsCodeBean)
        }
        // A successful verification moves on to the next step. The phone and code sent for
        // verification are passed on there.
        mViewModel.setPwdBean.observe(this){ setPwdToken ->
            navigateToSetNewPwd(setPwdToken)
        }
    }

    override fun initRequestData() {

    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding of a destroyed screen.
        countDownTimer?.cancel()
    }

    override fun ModuleLoginForgetpwdBinding.initView() {
        mBinding?.let { viewBinding ->

            val account = MmkvUtils.getString("SP_LOGIN_FORGETPWD_NUMBER")
            etTel.setText(account)

            // 初始化完成后聚焦到输入框
            etTel.postDelayed({
                focusInputField()
            }, 50)

            val titleBar = viewBinding.titleLayout.titleBar
            titleBar.centerTextView.text = getString(R.string.module_login_fgpwdtitle)
            titleBar.leftTextView.setOnClickListener { onBackClick(it) }
            viewBinding.tvGetcode.setOnClickListener { onGetCodeClick(it) }
            viewBinding.btnNext.setOnClickListener { onNextClick(it) }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onGetCodeClick(view: View) {
        // Checks only the phone number, because a code is not needed to request one.
        if (validateTel()) {
            val tel = mBinding.etTel.text.toString().trim()
            // 调用发送验证码接口
            mViewModel.sendSms(tel)
        }
    }

    private fun onNextClick(view: View) {
        if (validateForVerify()) {
            val tel = mBinding.etTel.text.toString().trim()
            val verifyCode = mBinding.etTelcode.text.toString().trim()
            pendingTel = tel
            pendingCode = verifyCode
            // 调用验证码校验接口
            mViewModel.verifyForGetSms(tel, verifyCode)
        }
    }

    private fun onSmsCodeReceived(smsCodeBean: String) {
        // The button stays disabled until onFinish; no code is re-sent while it counts down.
        mBinding.tvGetcode.setEnabled(false)
        mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // A timer that already exists is restarted from the full 60 seconds.
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            startCountDown()
        }
    }

    private fun navigateToSetNewPwd(setpwdBean: String) {

        // The values are the ones captured when Next was tapped, so edits made afterwards are
        // not passed on; a screen rebuilt meanwhile (rotation) reads its restored fields.
        val tel = pendingTel.ifEmpty { mBinding.etTel.text.toString().trim() }
        val verifyCode = pendingCode.ifEmpty { mBinding.etTelcode.text.toString().trim() }
        postRouterPage(
            "/login/act_fgsetnewpwd",
            "SP_SETNPWD_ACCOUNT" to tel,
            "SP_SETNPWD_CODE" to verifyCode
        )
        // Finishing removes this screen, so going back from the new-password page skips it.
        finish()
    }

    private fun focusInputField() {
        // With a pre-filled number the cursor goes to the code field; otherwise it goes to the end
        // of the phone field.
        if (mBinding.etTel.text.length > 0) {
            mBinding.etTelcode.setFocusable(true)
            mBinding.etTelcode.setFocusableInTouchMode(true)
            mBinding.etTelcode.requestFocus()
            mBinding.etTelcode.findFocus()
            val inputManager = mBinding.etTelcode.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED asks the input method to show the keyboard even though the user did not
            // tap the field.
            inputManager.showSoftInput(mBinding.etTelcode, InputMethodManager.SHOW_FORCED)
        } else {
            mBinding.etTel.setFocusable(true)
            mBinding.etTel.setFocusableInTouchMode(true)
            mBinding.etTel.requestFocus()
            mBinding.etTel.findFocus()
            mBinding.etTel.setSelection(mBinding.etTel.text.length)
            val inputManager = mBinding.etTel.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(mBinding.etTel, InputMethodManager.SHOW_FORCED)
        }
    }

    private fun validateTel(): Boolean {
        val tel = mBinding.etTel.text.toString().trim()
        if (TextUtils.isEmpty(tel)) {
            // The keyboard is hidden before each toast so the message is not covered.
            SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etTel)
            ToastUtils.showShort(R.string.module_login_forget_telhint)
            return false
        }
        // Only the length of the trimmed text is checked, so a 10-character entry fails here but
        // any 11 characters pass.
        if (tel.length != 11) {
            SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etTel)
            ToastUtils.showShort(R.string.module_login_forget_telerrts)
            return false
        }
        return true
    }

    /**
     * Repeats the phone checks in validateTel, in the same order, and then requires a non-empty
     * code; its format and length are not checked.
     */
    private fun validateForVerify(): Boolean {
        val tel = mBinding.etTel.text.toString().trim()
        val verifyCode = mBinding.etTelcode.text.toString().trim()
        if (TextUtils.isEmpty(tel)) {
            SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etTel)
            ToastUtils.showShort(R.string.module_login_forget_telhint)
            return false
        }
        if (tel.length != 11) {
            SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etTel)
            ToastUtils.showShort(R.string.module_login_forget_telerrts)
            return false
        }
        if (TextUtils.isEmpty(verifyCode)) {
            SoftKeyboardUtil.hideSoftKeyboard(this, mBinding.etTelcode)
            ToastUtils.showShort(R.string.module_login_input_yzm)
            return false
        }
        return true
    }

    private fun startCountDown() {
        // The timer runs 60,000 ms with a tick every 1,000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 更新按钮文本
                val seconds = millisUntilFinished / 1000
                mBinding.tvGetcode.setText(getString(R.string.module_login_getcodeagain) + seconds + "s)")
            }

            override fun onFinish() {
                // 倒计时结束，重新启用按钮
                mBinding.tvGetcode.setEnabled(true)
                // Restores the enabled colour and the original label, undoing what
                // onSmsCodeReceived and onTick changed.
                mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.tvGetcode.setText(resources.getString(R.string.module_login_get_yzm))
            }
        }
        countDownTimer?.start()
    }
}
