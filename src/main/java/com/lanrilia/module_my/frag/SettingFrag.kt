package com.lanrilia.module_my.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CacheUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragSettingBinding
import com.lanrilia.module_my.viewmodel.MyVModel

/**
 * The My tab's settings page (MyFrag opens it in the container activity). Its rows start the
 * password change, phone change, message, scan and company pages and the account logoff; the
 * password and phone pages pop back here when they are done. The button at the bottom logs out.
 */
@Route(path = "/my/my_setting")
class SettingFrag : BaseFragment<ModuleMyFragSettingBinding, MyVModel>() {

    override fun getContentViewLayoutID(): Int = R.layout.module_my_frag_setting

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleMyFragSettingBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_my_setting)
        titleLayout.titleBar.leftTextView.setOnClickListener { requireActivity().finish() }
        layoutChangePwd.clickNoRepeat { start(VerifyChangePwdCodeFrag.newInstance()) }
        layoutChangePhone.clickNoRepeat { start(VerifyOriginalPhoneCodeFrag.newInstance()) }
        layoutMessage.clickNoRepeat { start(MessageSettingFrag()) }
        layoutScan.clickNoRepeat { start(ScanSettingNewFrag()) }
        layoutCompany.clickNoRepeat { start(CompanyManagerFrag()) }
        layoutLogoff.clickNoRepeat { start(AccountLogoffTipFrag()) }
        // The company page manages the chosen enterprise, so it is offered only when one is chosen.
        layoutCompany.visibility =
            if (TextUtils.isEmpty(UserUtil.getChooseEpid())) View.GONE else View.VISIBLE
        tvLogout.clickNoRepeat { onLogoutClick() }
    }

    private fun onLogoutClick() {
        DialogUtils.showNoTipDialog(
            requireActivity() as AppCompatActivity,
            getString(R.string.module_my_logout_tips),
            StringUtils.getString(R.string.cancel), getString(R.string.module_my_sure),
            { _, _ ->
                mViewModel.logout()
                false
            },
            { _, _ -> false })
    }

    override fun initLiveDataObserve() {
        // Posted on success and (empty) on failure alike: the local login state is cleared either way.
        mViewModel.logout.observe(this) {
            UserUtil.clearUserBean()
            CacheUtil.clearCache()
            MmkvUtils.removeKey("SP_NEW_LOGINBEAN")
            postRouterPage("/login/login_path")
            ActivityUtils.finishAllActivities()
        }
    }

    override fun initRequestData() {
    }
}
