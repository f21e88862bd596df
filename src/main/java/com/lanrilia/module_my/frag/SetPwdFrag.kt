/*
 * Lets a user who has passed SMS verification set a new password. The code arrives in the
 * newInstance arguments and getBundleExtras reads it into mSmsCode. Tapping save runs
 * verifyPassword, then calls MyVModel.forgetPwd with the logged-in account, the typed password and
 * that code. When the view model posts to changePwdSuccess, the observer shows a toast and returns
 * to SettingFrag.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragSetPwdBinding
import com.lanrilia.module_my.viewmodel.MyVModel

@Route(path = "/my/set_pwd")
class SetPwdFrag : BaseFragment<ModuleMyFragSetPwdBinding, MyVModel>() {
    /**
     * Holds the code read from the arguments, and keeps its initial value when none was supplied.
     */
    var mSmsCode = ""

    companion object {
        @JvmStatic
        fun newInstance(smsCode: String) = SetPwdFrag().apply {
            // The SMS code from the verification screen travels in the arguments so it can be sent
            // with the new password, also by an instance the system recreates.
            arguments = Bundle().apply { putString("smsCode", smsCode) }
        }
    }

 override fun getContentViewLayoutID(): Int {
     return R.layout.module_my_frag_set_pwd
 }

    override fun initLiveDataObserve() {
        // Observed with this fragment as the lifecycle owner, so the result is delivered only
        // while the fragment is active.
        mViewModel.changePwdSuccess.observe(this) {
            onPwdChangeSuccess(it)
        }
    }

    /*
     * 修改用户密码成功结果处理
     */
    private fun onPwdChangeSuccess(any: String) {
        toast(requireActivity(),getString(R.string.module_my_pwd_change_suc))
        popTo(SettingFrag::class.java,false)

    }

    override fun getBundleExtras(extras: Bundle?) {
        // A null bundle or a missing key leaves the current value unchanged.
        mSmsCode = extras?.getString("smsCode") ?: mSmsCode
    }

    override fun ModuleMyFragSetPwdBinding.initView() {
        mBinding.run {
            titleLayout.titleBar.centerTextView.text= getString(R.string.module_my_set_pwd)
            //返回
            titleLayout.titleBar.leftTextView.setOnClickListener {
                onBackClicked(it)
            }
            //保存
            savePwd.setOnClickListener {
                onSaveClicked(this,it)
            }
        }
    }

    override fun initRequestData() {
    }

    //返回键点击事件
    private fun onBackClicked(view:View){
        pop()
    }

    //保存按钮点击事件
    private fun onSaveClicked(binding: ModuleMyFragSetPwdBinding,view : View){
        if (verifyPassword()){
            // Nothing is sent when no login bean or account is stored.
            UserUtil.loginBean?.account?.let { mViewModel.forgetPwd(it,binding.etNewPwd.text.toString(),mSmsCode) }
        }

    }

    fun verifyPassword(): Boolean {
        // Closes the keyboard before any check runs, whether the checks pass or fail.
        hideSoftInput()
        if (mBinding.etNewPwd.text.toString().trim().isEmpty()) {
            toast(requireActivity(),"新密码不能为空")
            return false
        }
        if (mBinding.etConfirm.text.toString().trim().isEmpty()) {
            toast(requireActivity(),"确认密码不能为空")
            return false
        }
        // Both fields are trimmed before they are compared, so "abc12345 " and "abc12345" count as
        // equal.
        if (mBinding.etNewPwd.text.toString().trim() != mBinding.etConfirm.text.toString().trim()) {
            toast(requireActivity(),"两次输入的密码不一致")
            return false
        }
        // The checks run in order and stop at the first failure: two equal 7-character entries
        // pass the first three checks, then are rejected here with a single toast.
        if (mBinding.etNewPwd.text.toString().trim().length<8) {
            toast(requireActivity(),"请输入8-20位密码")
            return false
        }

        return true
    }


}
