/*
 * Runs an SMS-code login screen. The mobile field is prefilled with a masked form of the stored
 * login account, and both the get-code tap and the login tap resolve the real number through
 * getInputMobile before calling the view model. When the view model posts to smssCode, the
 * get-code button is disabled, greyed and counts down for 60 seconds, and onFinish enables it
 * again. An errCode equal to the finish constant closes the host activity, and onDestroy cancels
 * the timer.
 */
package com.lanrilia.module_login.frag

import android.os.Bundle
import android.os.CountDownTimer
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.databinding.ModuleLoginFragSmsloginBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

class VerifySmsLoginFrag :
    BaseFragment<ModuleLoginFragSmsloginBinding, LoginVModel>() {

    private var countDownTimer: CountDownTimer? = null

    override fun initLiveDataObserve() {

        mViewModel.smssCode.observe(this) {
            // Every emission locks the button, including a value LiveData replays when this
            // observer is first attached.
            mBinding.tvGetcode.isEnabled = false
            mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
            // 已有定时器时直接重新开始，避免重复创建
            if (countDownTimer != null) {
                // start() on an existing CountDownTimer runs it again from the full 60 seconds.
                countDownTimer?.start()
            } else {
                startCountDown()
            }
        }
        mViewModel.errCode.observe(this) {
            if (it == AppConstants.Login.CODE_LOGIN_FINISH) {
                activity?.let { act ->
                    act.finish()
                }
            }
        }
    }

    fun login() {
        val mobile: String = getInputMobile()
        val smsCode: String = mBinding.etTelcode.text.toString().trim()
        // Uses the stored account while the field still shows its masked form, otherwise the
        // number typed into the edit field.
        mViewModel.loginBySmsCode(mobile, smsCode)
    }

    private fun getInputMobile(): String {
        val input = mBinding.etTel.text.toString().trim()
        val account = UserUtil.getLoginAccount()
        // For example, a stored account whose masked form is still in the field returns the stored
        // account unmasked, while any edit makes the strings differ so the typed text is sent;
        // with no stored account the typed text is always used.
        return if (account != null && input == StringUtilExt.getPhoneSafety(account)) account else input
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {

    }

    override fun ModuleLoginFragSmsloginBinding.initView() {
        mBinding?.let {
            EditTextUtils.setSmsLoginEditTextListener(
                it.etTel, it.etTelcode, it.btnLogin
            )
            EditTextUtils.setSmsLoginGetCodeListener(it.etTel, it.tvGetcode)
            //赋值手机号
            UserUtil.getLoginAccount()?.let { loginAccount ->
                etTel.setText(StringUtilExt.getPhoneSafety(loginAccount))
            }
            it.tvGetcode.setOnClickListener {
                mViewModel.sendSms(getInputMobile())
            }

            //手机号码登录
            it.btnLogin.setOnClickListener {
                login()
            }
        }
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_login_frag_smslogin

    private fun startCountDown() {
        // The countdown lasts 60,000 ms with a tick every 1,000 ms, so the label counts down
        // through whole seconds.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 42,000 ms left this shows the resend prefix followed by "42s)".
                mBinding.tvGetcode.text =
                    getString(R.string.module_login_getcodeagain) + millisUntilFinished / 1000 + "s)"
            }

            override fun onFinish() {
                mBinding.tvGetcode.isEnabled = true
                mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                // The default label comes back only here, so the button reads as a countdown until
                // the timer finishes.
                mBinding.tvGetcode.text = resources!!.getString(R.string.module_login_get_yzm)
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to
        // mBinding after the fragment is gone.
        countDownTimer?.cancel()
    }


}
