/*
 * Shows one system message. initRequestData asks the view model for it by the id passed in. The
 * LiveData observer hands the result to showMessage, which ignores a null result and fills the
 * title, time and content.
 */
package com.lanrilia.module_home.application.messagecenter

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.entity.PlatformMessagePushRecordRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppActSysmessageDetailBinding

/**
 * 系统消息详情: one system message, fetched by the id the message list passes as "KEY".
 */
@Route(path = "/home/businessmsgdetail_sys_page")
class SysMessageDetailAct : BaseActivity<ModuleHomeAppActSysmessageDetailBinding, MessageCenterVModel>() {

    /**
     * Empty when "KEY" is missing, and the request is still sent with it.
     */
    private var messageId: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_act_sysmessage_detail

    override fun getBundleExtras(extras: Bundle?) {
        messageId = extras?.getString("KEY") ?: ""
    }

    override fun ModuleHomeAppActSysmessageDetailBinding.initView() {
        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_messagecenter_sysdetail)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
    }

    override fun initLiveDataObserve() {
        mViewModel.getUserSystemMessageById.observe(this) { showMessage(it) }
    }

    override fun initRequestData() {
        mViewModel.getUserSystemMessageById(messageId)
    }

    /** The message's own text, or else the text of the content it carries. */
    private fun showMessage(vo: PlatformMessagePushRecordRspVo?) {
        vo ?: return
        // Uses the title, then the carried content's name, then ""; an empty title is shown as is,
        // because only null falls through.
        mBinding.tvTitle.text = vo.title ?: vo.commonContentVo?.name ?: ""
        // Reformats the time to YYYY_MM_DD_HH_MM style; a null or empty createTime shows "".
        mBinding.tvTime.text = if (vo.createTime.isNullOrEmpty()) "" else
            DateUtil.StringToString(vo.createTime, DateStyle.YYYY_MM_DD_HH_MM)
        // Unlike the title, an empty content also falls back, so content "" shows the carried
        // content's text.
        mBinding.tvContent.text = if (!vo.content.isNullOrEmpty()) vo.content else vo.commonContentVo?.content ?: ""
    }
}
