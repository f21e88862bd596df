/*
 * Shows a warning page before account deletion and sends the user on to AccountLogoffFrag. The
 * page is static, so only initView does work. It sets the title, lets the title bar's left text
 * leave via pop, and builds two multi-colored tip texts. The OK button is the only way forward.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragAccountTiplogoffBinding

/**
 * 账号注销说明页
 */

@Route(path = "/my/account_logoff_tip")
class AccountLogoffTipFrag :
    BaseNotMVVMFragment<ModuleMyFragAccountTiplogoffBinding>() {

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_frag_account_tiplogoff
    }



    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun ModuleMyFragAccountTiplogoffBinding.initView() {
        mBinding?.run {
            titleLayout.titleBar.getCenterTextView().text =
                getString(R.string.module_my_account_logoff)
            titleLayout.titleBar.getLeftTextView().setOnClickListener {
                pop()
            }
            // Each append is colored by the setForegroundColor call after it, and create() puts
            // the joined text on tvTips. The middle warning phrase gets color_ff6757 and both
            // sides get color_323338.
            SpanUtils.with(tvTips)
                .append("账号注销为敏感操作，")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .append("注销后无法再使用该账号")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff6757))
                .append("请谨慎操作！")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .create()
            // Same pattern for the first detail line. Only the system-name segment is darker, so
            // it stands out from the grey text around it.
            SpanUtils.with(tvDetailtipsone)
                .append("1.账号将无法登录系统，包括")
                .setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85))
                .append("JMS、EMP、APP")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338))
                .append("，如该手机号有多个企业，会导致其他企业也无法登录。")
                .setForegroundColor(ColorUtils.getColor(R.color.color_7b7d85))
                .create()

            // Starts AccountLogoffFrag as a new fragment on top of this one, where the deletion
            // itself is done.
            btnOk.clickNoRepeat {
                start(
                    AccountLogoffFrag()
                )
            }
        }

    }

    override fun initRequestData() {

    }


}
