/*
 * Collects the new phone number and its SMS code, sends them to MyVModel, and on success saves the
 * number locally and returns to SettingFrag. Both buttons first pass verifyPhone, which toasts the
 * first problem it finds and returns false. Sending the SMS needs only the phone, while the next
 * step also needs a 6-character code. When smssCode emits, the send button is disabled and one
 * reusable 60-second CountDownTimer relabels it each second until it re-enables it. When
 * verifyNewPhoneSuccess emits, the stored user-info and login beans are rewritten and an update
 * event is posted.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.LoginBean
import com.lanrilia.lib_common.entity.MyUserInfoBean
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyNewPhoneCodeBinding
import com.lanrilia.module_my.viewmodel.MyVModel

/**
 * 输入新手机号码页 - 输入新手机号+验证码
 */
@Route(path = "/my/verify_new_phone")
class VerifyNewPhoneCodeFrag : BaseFragment<ModuleMyFragVerifyNewPhoneCodeBinding, MyVModel>() {

    /**
     * Created on the first successful send and reused for later sends; cancelled when the view is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_verify_new_phone_code

    override fun ModuleMyFragVerifyNewPhoneCodeBinding.initView() {
        mBinding.titleLayout.titleBar.leftTextView.setOnClickListener(this@VerifyNewPhoneCodeFrag::onBackClick)
        mBinding.titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_change_phone)
        mBinding.jumpNext.setOnClickListener(this@VerifyNewPhoneCodeFrag::onNextClick)
        mBinding.getSms.setOnClickListener(this@VerifyNewPhoneCodeFrag::onSendSmsClick)
    }

    override fun initRequestData() {
        // 无需额外初始化请求数据
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // Neither handler uses the emitted string; only the emission itself triggers them.
        mViewModel.smssCode.observe(this, Observer(this::onSmsCodeSent))
        mViewModel.verifyNewPhoneSuccess.observe(this, Observer(this::onPhoneChangeSuccess))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further onTick and onFinish calls, which write to the send button through
        // mBinding, once the view is destroyed.
        countDownTimer?.let { timer ->
            timer.cancel()
        }
    }

    /**
     * 检测手机号
     */
    fun verifyPhone(): Boolean {
        // Runs before the checks, so the keyboard is hidden even when validation fails.
        hideSoftInput()
        var verify = false
        // The length comes from the untrimmed text, so exactly 11 characters are required; for
        // example, a 10-digit entry fails here before the account comparison.
        if (mBinding.etPhone.text.toString().length != 11) {
            requireActivity().toast("请正确填写新手机号")
        } else if (mBinding.etPhone.text.toString() == UserUtil.loginBean!!.account) {
            requireActivity().toast("不能与原手机号相同")
        } else {
            // 手机号有效且与原手机号不同
            verify = true
        }
        return verify
    }

    private fun onSmsCodeSent(verifyNewPhoneCodeBean: String) {
        mBinding.getSms.isEnabled = false
        mBinding.getSms.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // A later send restarts the existing timer from the full 60 seconds instead of building a
        // new one.
        if (countDownTimer != null) {
            countDownTimer!!.start()
        } else {
            startCountDown()
        }
        requireActivity().toast(getString(R.string.module_my_send_sms_success))
    }

    private fun onPhoneChangeSuccess(it: String) {
        requireActivity().toast(getString(R.string.module_my_change_phone_suc))
        // 更新用户信息，更新个人手机号
        val userInfoBean: MyUserInfoBean = MmkvUtils.getObject(
            "SP_MY_USER_BEAN",

            MyUserInfoBean::class.java
        )!!
        // The trimmed input is what gets stored, while verifyPhone checked the untrimmed text.
        userInfoBean.userPhone = mBinding.etPhone.text.toString().trim()
        val loginBean: LoginBean = UserUtil.loginBean!!
        // The login bean's phone is always updated. Its name is only rewritten when it has no
        // nickname, and then the masked new number becomes the display name.
        loginBean.phone = mBinding.etPhone.text.toString().trim()
        if (TextUtils.isEmpty(loginBean.nickName)) {
            userInfoBean.userName = StringUtilExt.getPhoneSafety(mBinding.etPhone.text.toString().trim())
            loginBean.nickName = StringUtilExt.getPhoneSafety(mBinding.etPhone.text.toString().trim())
        }
        // Both beans are written back before the event below is posted, so anything that reloads
        // these keys on update_user_info reads the new number.
        MmkvUtils.putObject(
            "SP_MY_USER_BEAN",

            userInfoBean
        )
        MmkvUtils.putObject("SP_LOGINBEAM", loginBean)
        // 更新UI
        FlowEventBus.with<String>("update_user_info").post("")
        // Goes back to SettingFrag in the back stack, leaving this screen.
        popTo(SettingFrag::class.java, false)
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        pop()
    }

    /**
     * 下一步，校验新手机号及验证码
     */
    private fun onNextClick(view: View) {
        // The 6-character check comes first, but verifyPhone runs in both branches, so a phone
        // problem is toasted instead of a missing code. For example, a 5-character code with a
        // valid phone shows only the code prompt.
        if (mBinding.etCode.text.length == 6) {
            if (verifyPhone()) {
                mViewModel.verifyNewPhone(
                    mBinding.etPhone.text.toString().trim(),
                    mBinding.etCode.text.toString()
                )
            }
        } else {
            if (verifyPhone()) {
                requireActivity().toast(getString(R.string.module_my_pls_input_your_code))
            }
        }
    }

    /**
     * 发送短信
     */
    private fun onSendSmsClick(view: View) {
        // A code is requested only for a number that passes verifyPhone; the countdown starts
        // later, in onSmsCodeSent.
        if (verifyPhone()) {
            mViewModel.sendSms(mBinding.etPhone.text.toString().trim())
        }
    }

    private fun startCountDown() {
        // The timer runs 60 s in total with a 1 s interval. onTick shows the whole seconds left;
        // for example, 42500 ms remaining becomes 42, placed between the getcodeagain string and
        // "s)".
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.getSms.text =
                    getString(R.string.module_my_getcodeagain) + millisUntilFinished / 1000 + "s)"
            }

            // Restores the enabled state, colour and label that onSmsCodeSent changed.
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
        fun newInstance() = VerifyNewPhoneCodeFrag()
    }
}
