/*
 * Shows the enterprise management screen: a switch that hides or shows the enterprise, and a link
 * to key management. initRequestData asks the view model for the enterprise, and its hidden flag
 * sets the switch. A tap on the switch calls updateEnterpriseHidden, after a confirm dialog only
 * when hiding. The result observer then flips the switch and shows a toast. When the view is
 * built, both rows are shown or hidden from the home bean's product list.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyCompanymanagerBinding
import com.lanrilia.module_my.viewmodel.MyVModel

class CompanyManagerFrag : BaseFragment<ModuleMyCompanymanagerBinding, MyVModel>() {
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_companymanager
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // The switch is checked only when hidden is exactly "Y"; any other value, including null,
        // leaves it unchecked.
        mViewModel.getEnterpriseById.observe(this) {
            mBinding.cbOpen.isChecked = it.hidden == "Y"
        }

        mViewModel.updateEnterpriseHidden.observe(this) {
            // The box is inverted from its current state, not set from the result; the result only
            // picks which toast is shown, true for hidden and false for shown.
            mBinding.cbOpen.isChecked = !mBinding.cbOpen.isChecked
            if (it) {
                ToastUtils.showShort("企业已隐藏")
            } else {
                ToastUtils.showShort("企业已显示")
            }
        }
    }

    override fun ModuleMyCompanymanagerBinding.initView() {
        setTitleBar(titleBarLayout.titleBar)

        titleBarLayout.titleBar.centerTextView.text = "企业管理"
        titleBarLayout.titleBar.leftTextView.setOnClickListener { pop() }
        cbOpen.clickNoRepeat {
            // The handler reads the box as it stands when the tap is handled. In the unchecked
            // case nothing is sent until the user confirms in the dialog; otherwise the request
            // goes out at once with false.
            if (!cbOpen.isChecked) {
                DialogUtils.showTipDialog(requireActivity() as AppCompatActivity, "确认隐藏企业",
                    "隐藏企业后，EMP、JMS、APP都不能再登录该企业。", "取消", "确认隐藏", false,
                    { dialog, which ->
                        //隐藏企业
                        mViewModel.updateEnterpriseHidden(true)
                        false
                    }) { dialog, which -> false }
            } else {
                mViewModel.updateEnterpriseHidden(false)
            }
        }

        tvKeyManagement.clickNoRepeat {
            postRouterPage("/home/app_lickey")
        }
        //隐藏企业：列表存在但不含该入口时隐藏
        if (HomeBeanUtil.homeBean?.appFrontRspVoList?.indexOfFirst { it.prodCode == "app_hidden" } == -1) {
            llGoneCompany.visibility = View.GONE
        } else {
            llGoneCompany.visibility = View.VISIBLE
        }
        //钥匙：列表存在但不含该入口时隐藏
        if (HomeBeanUtil.homeBean?.appFrontRspVoList?.indexOfFirst { it.prodCode == "app_lickey" } == -1) {
            tvKeyManagement.visibility = View.GONE
        } else {
            tvKeyManagement.visibility = View.VISIBLE
        }
    }

    override fun initRequestData() {
        mViewModel.getEnterpriseById()
    }
}
