/*
 * Verifies the user's current phone number with an SMS code before moving on to
 * VerifyNewPhoneCodeFrag. The number is read once from the stored user-info bean in initView,
 * shown through StringUtilExt.getPhoneSafety, and captured by both click handlers. Sending asks
 * MyVModel for a code with no local checks, and the next step needs a 6-character code. When
 * verifyOriginalPhoneSuccess emits, this screen is replaced by the new-number screen. A successful
 * send disables the button behind a reusable 60-second countdown.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyOriginalPhoneCodeBinding
import com.lanrilia.module_my.viewmodel.MyVModel

/**
 *  输入原手机验证码
 */
@Route(path = "/my/verify_original_phone")
class VerifyOriginalPhoneCodeFrag : BaseFragment<ModuleMyFragVerifyOriginalPhoneCodeBinding, MyVModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_verify_original_phone_code

    /**
     * Created on the first successful send, restarted on later ones, and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Null when nothing is stored under SP_MY_USER_BEAN; it is read only to get the original
     * phone.
     */
    private var userBean: MyUserInfoBean? = null

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleMyFragVerifyOriginalPhoneCodeBinding.initView() {
        userBean = MmkvUtils.getObject("SP_MY_USER_BEAN", MyUserInfoBean::class.java)
        // Falls back to an empty string when the bean or its phone is missing, and that value is
        // what the handlers below pass on.
        val originalPhone = userBean?.userPhone ?: ""
        mBinding.tvPhone.text = StringUtilExt.getPhoneSafety(originalPhone)
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(this@VerifyOriginalPhoneCodeFrag::onBackClick)
        mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_change_phone)
        // originalPhone is captured here, so later changes to the stored bean do not change the
        // number used for sending or verifying.
        mBinding.jumpNext.setOnClickListener {
            onNextClick(originalPhone, it)
        }
        mBinding.getSms.setOnClickListener {
            onSendSmsClick(originalPhone, it)
        }
    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        // The emitted string is not used; the emission alone triggers the handler.
        mViewModel.smssCode.observe(this, {
            onSmsCodeSent(it)
        })
        mViewModel.verifyOriginalPhoneSuccess.observe(this, {
            onOriginalPhoneVerified(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks that would write to the send button through mBinding.
        countDownTimer?.let { timer ->
            timer.cancel()
        }
    }

    private fun onSmsCodeSent(verifyOriginalPhoneCodeBean: String) {
        mBinding.getSms.isEnabled = false
        mBinding.getSms.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // Reuses the existing timer, restarting the full 60 seconds on each successful send.
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            startCountDown()
        }
        requireActivity().toast(getString(R.string.module_my_send_sms_success))
    }

    /**
     * startWithPop removes this screen, so going back from the new-number screen does not return
     * here.
     */
    private fun onOriginalPhoneVerified(it: String) {
        // 跳转输入新手机号界面
        startWithPop(VerifyNewPhoneCodeFrag.newInstance())
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        pop()
    }

    /**
     * 下一步,跳转输入手机号验证码页
     */
    private fun onNextClick(phone: String, view: View) {
        // Only the length is checked locally; for example, a 4-character code shows the prompt and
        // sends nothing.
        if (mBinding.etCode.text.length == 6) {
            mViewModel.verifyOriginalPhone(phone, mBinding.etCode.text.toString())
        } else {
            requireActivity().toast(getString(R.string.module_my_pls_input_your_code))
        }
    }

    /**
     * 发送短信
     */
    private fun onSendSmsClick(phone: String, view: View) {
        // No validation is done here, so an empty originalPhone is passed on as it is.
        mViewModel.sendSms(phone)
    }

    private fun startCountDown() {
        // The timing matches the new-number screen: 60 s with 1 s ticks, showing whole seconds
        // left, so 59999 ms gives 59.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.getSms.text =
                    getString(R.string.module_my_getcodeagain) + millisUntilFinished / 1000 + "s)"
            }

            // Undoes what onSmsCodeSent set by re-enabling the button and restoring its colour and
            // original label.
            override fun onFinish() {
                mBinding.getSms.isEnabled = true
                mBinding.getSms.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.getSms.text = resources.getString(R.string.module_my_get_sms_code)
            }
        }
        countDownTimer!!.start()
    }

    companion object {

        @JvmStatic
        fun newInstance() = VerifyOriginalPhoneCodeFrag()
    }

}
