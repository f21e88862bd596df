/*
 * First step of a password change: sends an SMS code to the stored user's phone and checks what
 * the user types. When the view is built, the phone is taken from the MyUserInfoBean cached in
 * MmkvUtils. The send button calls MyVModel.sendSms, and a post to smssCode disables the button
 * and starts a 60-second countdown that enables it again. Next calls verifySms for a six-character
 * code, and a post to verifySuccess moves on to SetPwdFrag with that code.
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
import com.lanrilia.module_my.databinding.ModuleMyFragVerifyChangePwdCodeBinding
import com.lanrilia.module_my.viewmodel.MyVModel

@Route(path = "/my/change_pwd")
class VerifyChangePwdCodeFrag : BaseFragment<ModuleMyFragVerifyChangePwdCodeBinding,MyVModel>() {

    /**
     * Created once by startCountDown and reused for later sends, so it stays null until the first
     * successful send.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Read in initView; onNextClicked sends nothing while this bean or its phone is null.
     */
    private var userInfo : MyUserInfoBean?=null

    companion object {
        @JvmStatic
        fun newInstance()= VerifyChangePwdCodeFrag()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_frag_verify_change_pwd_code
    }

    override fun initLiveDataObserve() {

        mViewModel.smssCode.observe(this){
            onSmsSent(it)
        }

        mViewModel.verifySuccess.observe(this){
            onVerifySucceeded(it)
        }
    }

    /*
     * 验证码验证结果
     */
    private fun onVerifySucceeded(any: String) {
        // The code is read from the input when verification succeeds, not when Next was tapped.
        startWithPop( SetPwdFrag.newInstance(mBinding.etCode.text.toString()))
    }

    /*
     * 验证码发送结果
     */
    private fun onSmsSent(any: String) {
        mBinding.getSms.isEnabled = false
        mBinding.getSms.setTextColor(ColorUtils.getColor(R.color.color_c1c2c9))
        // A later send starts the existing timer again from 60 seconds instead of creating
        // another, so only one countdown drives the button.
        if (countDownTimer != null){
            countDownTimer!!.start()
        }else{
            startCountDown()
        }
        toast(requireActivity(),getString(R.string.module_my_send_sms_success))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks, which write to mBinding, once the fragment is destroyed.
        countDownTimer?.cancel()
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleMyFragVerifyChangePwdCodeBinding.initView() {

        userInfo = MmkvUtils.getObject("SP_MY_USER_BEAN", MyUserInfoBean::class.java)
        // Falls back to an empty string when no bean or phone is cached, and that value is still
        // shown in the tip and used for sending.
        val phone = userInfo?.userPhone ?: ""

        mBinding.run {
            tvSendingTips.text = "将向你的手机（${StringUtilExt.getPhoneSafety(phone)}）发送验证码"

            //返回
            titleLayout.titleBar.leftTextView.setOnClickListener {
                onBackClicked(it)
            }

            titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_send_sms_code)

            //下一步点击事件
            jumpNext.setOnClickListener {
                onNextClicked(this,it)
            }

            //获取验证码点击事件
            getSms.setOnClickListener {
                onSendSmsClicked(phone ,it)
            }
        }



    }

    override fun initRequestData() {

    }


    //发送验证码按钮点击事件
    private fun onSendSmsClicked(phone : String,view : View){
        mViewModel.sendSms(phone)
    }

    //下一步点击事件
    private fun onNextClicked(binding : ModuleMyFragVerifyChangePwdCodeBinding,view : View){
        // Only the length is checked here: for example, 5 characters shows the prompt toast, and
        // the content is left to verifySms.
        if (binding.etCode.text.length == 6){
            userInfo?.userPhone?.let { mViewModel.verifySms(it, binding.etCode.text.toString()) }
        }else{
            toast(requireActivity(),getString(R.string.module_my_pls_input_your_code))
        }
    }


    //返回按钮点击事件
    private fun onBackClicked(view : View){
        pop()
    }


    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                mBinding.getSms.isEnabled = true
                mBinding.getSms.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                mBinding.getSms.text = resources.getString(R.string.module_my_get_sms_code)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks once a second; with 45300 ms left the label shows 45, because integer
                // division drops the remainder.
                mBinding.getSms.text = (getString(R.string.module_my_getcodeagain) + millisUntilFinished / 1000).toString() + "s)"
            }
        }

        countDownTimer!!.start()

    }

}
