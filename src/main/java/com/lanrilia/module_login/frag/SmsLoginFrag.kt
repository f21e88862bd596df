/*
 * Runs the SMS-code login screen. Tapping the get-code view sends the trimmed phone number to the
 * view model's sendSms, and each smssCode emission then disables that view, greys it out and
 * starts a 60-second countdown shown in its text. When the countdown ends the view is enabled
 * again and recolored. The login button requires the host LoginAct's agreement checkbox to be
 * ticked before calling loginBySmsCode, and errCode emissions can finish the activity. The single
 * countdown timer is created on the first code, reused afterwards, and cancelled in onDestroy.
 */
package com.lanrilia.module_login.frag

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.EditTextUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_login.R
import com.lanrilia.module_login.act.LoginAct
import com.lanrilia.module_login.databinding.ModuleLoginFragSmsloginBinding
import com.lanrilia.module_login.viewmodel.LoginVModel

class SmsLoginFrag : BaseFragment<ModuleLoginFragSmsloginBinding, LoginVModel>() {
    /**
     * Stays null until the first smssCode emission and is then reused for later ones.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getBundleExtras(bundle: Bundle?) {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_login_frag_smslogin
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        //短信验证码
        mViewModel.smssCode.observe(this) { smcode ->
            onSmsCodeReceived(smcode)
        }

        // Both observers are tied to the fragment's lifecycle, so updates arrive only while it is
        // started.
        mViewModel.errCode.observe(this) { errCode ->
            handleErrCode(errCode)
        }
    }

    /**
     * The emitted value is never read; each emission locks the button. Calling start() on the
     * existing timer restarts it from 60 seconds.
     */
    private fun onSmsCodeReceived(smcode: String) {
        mBinding.tvGetcode.isEnabled = false
        mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            startCountDown()
        }
    }

    private fun handleErrCode(errCode: Int?) {
        if (errCode != null) {
            // Only the finish code is handled here; unlike password login, no code switches tabs.
            when (errCode) {
                AppConstants.Login.CODE_LOGIN_FINISH -> {
                    activity?.finish()
                }

            }
        }

    }

    override fun ModuleLoginFragSmsloginBinding.initView() {
        if (mBinding != null) {
            EditTextUtils.setSmsLoginEditTextListener(
                mBinding.etTel, mBinding.etTelcode, mBinding.btnLogin
            )

            // The get-code view is wired up separately from the login button's listener.
            EditTextUtils.setSmsLoginGetCodeListener(mBinding.etTel, mBinding.tvGetcode)


            val localphone = UserUtil.getLoginAccount()

            if (localphone != null) {
                etTel.setText(localphone)
            }

            //获取验证码
            mBinding.tvGetcode.setOnClickListener(this@SmsLoginFrag::onGetCodeClick)
            //登录
            mBinding.btnLogin.setOnClickListener(this@SmsLoginFrag::onLoginClick)
        }

    }

    private fun onGetCodeClick(view: View) {
        val tel = mBinding.etTel.text.toString().trim()
        // Tapping only sends the request; the button is disabled and the countdown starts only
        // when smssCode emits.
        mViewModel.sendSms(tel)
    }

    private fun onLoginClick(view: View) {
        val act = activity as LoginAct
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

    private fun startCountDown() {
        // The timer runs for 60000 ms and ticks every 1000 ms.
        this.countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(mis: Long) {
                // Integer division truncates, so 59400 ms left shows as the resource text followed
                // by "59s)".
                mBinding.tvGetcode.text = getString(R.string.module_login_getcodeagain) + mis / 1000 + "s)"

            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Re-enables the view, restores its color and text, and lets the user request a
                // new code.
                mBinding.tvGetcode.isEnabled = true
                mBinding.tvGetcode.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.tvGetcode.text = resources.getString(R.string.module_login_get_yzm)
            }
        }

        this.countDownTimer!!.start()
    }


    /**
     * Both fields are trimmed and passed to loginBySmsCode without any emptiness check; the result
     * returns through errCode.
     */
    fun login() {
        val tel = mBinding.etTel.text.toString().trim()
        val telcode = mBinding.etTelcode.text.toString().trim()
        mViewModel.loginBySmsCode(tel, telcode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further ticks from writing to mBinding once the fragment is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
