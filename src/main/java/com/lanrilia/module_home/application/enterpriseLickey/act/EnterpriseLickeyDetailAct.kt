/*
 * Shows one enterprise key fetched by id through EnterpriseLickeyDetailVM and lets the user edit
 * it. getBundleExtras takes the id, initRequestData asks the view model for that key, and each
 * value on its data LiveData goes to show, which keeps the bean in detail and fills the rows that
 * initView titled. The edit button hands the id and the last loaded detail to the view model. When
 * refreshData turns true, the key is fetched again and its id is posted on the event bus.
 */
package com.lanrilia.module_home.application.enterpriseLickey.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.EnterpriseLickeyDetail
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.enterpriseLickey.vm.EnterpriseLickeyDetailVM
import com.lanrilia.module_home.databinding.ModuleHomeEnterpriseLickeyDetailActBinding

/**
 * 钥匙详情: one enterprise key of the server (its id under "KEY"): owner, department, region,
 * validity, enabling, last login; the edit button opens the view model's edit dialog, and a
 * saved edit reloads the key.
 */
@Route(path = "/home/enterprise_lickey_detail_page")
class EnterpriseLickeyDetailAct :
    BaseActivity<ModuleHomeEnterpriseLickeyDetailActBinding, EnterpriseLickeyDetailVM>() {

    /**
     * An empty string when "KEY" is missing; it is still sent to the fetch and to the edit.
     */
    private var id = ""
    /**
     * Whatever show last received, null included; the edit button passes it as is, so an edit
     * opened before the first load gets null.
     */
    private var detail: EnterpriseLickeyDetail? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_enterprise_lickey_detail_act

    override fun getBundleExtras(extras: Bundle?) {
        id = extras?.getString("KEY") ?: ""
    }

    override fun ModuleHomeEnterpriseLickeyDetailActBinding.initView() {
        setTitleBar(titleBar)
        titleBar.centerTextView.text = "钥匙详情"
        stUser.setTitle("使用人")
        stDepartment.setTitle("使用部门")
        stArea.setTitle("使用区域")
        stType.setTitle("钥匙类型")
        stEnable.setTitle("是否启用")
        stLimitTime.setTitle("有效期")
        stUseDuration.setTitle("登录次数")
        stRemark.setTitle("备注")
        stLastLoginUser.setTitle("最后登录用户")
        stLastLoginTime.setTitle("最后登录时间")
        stLastLoginClient.setTitle("最后登录设备")
        stLastLoginIp.setTitle("最后登录IP")
        stCreateUser.setTitle("创建人")
        stCreateTime.setTitle("创建时间")
        stModifyUser.setTitle("修改人")
        stModifyTime.setTitle("修改时间")
        // clickNoRepeat drops quick repeat taps, so one tap opens a single edit dialog.
        btnEdit.clickNoRepeat { mViewModel.modifyEnterpriseLickey(this@EnterpriseLickeyDetailAct, id, detail) }
    }

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { show(it) }
        // Only true reloads; false or null emissions are ignored.
        mViewModel.refreshData.observe(this) {
            if (it == true) {
                initRequestData()
                // The key list listens for this and reloads, so it shows the saved change.
                FlowEventBus.with<String>("enterprise_lickey_update_event").post(id)
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getEnterpriseLickeyById(id)
    }

    private fun show(bean: EnterpriseLickeyDetail?) {
        // Stored before the null check, so a null result also clears the bean the edit button
        // uses.
        detail = bean
        if (bean == null) return
        // Only the exact code "ONLINE" counts as online; a null onlined or any other code shows
        // the grey colour and an unselected icon.
        val online = bean.onlined?.code == "ONLINE"
        mBinding.apply {
            tvNum.text = bean.sn ?: ""
            tvOnline.text = bean.online
            tvOnline.setTextColor(ColorUtils.getColor(if (online) R.color.color_00c490 else R.color.color_9697A2))
            ivOnline.isSelected = online
            // Names are joined with "、", e.g. users A and B give "A、B"; a null name adds an empty
            // part and a null list passes null.
            stUser.setSelTitle(bean.belongUserList?.joinToString("、") { it.name ?: "" })
            stDepartment.setSelTitle(bean.belongDeptList?.joinToString("、") { it.name ?: "" })
            stArea.setSelTitle(bean.belongRegionList?.joinToString("、"))
            stType.setSelTitle(bean.type?.name)
            // Anything but "Y", null included, reads as 停用.
            stEnable.setSelTitle(if (bean.enabled == "Y") "启用" else "停用")
            val param = bean.paramVo
            // With limitTimed "Y", startTime "S" and no expireTime, the row reads "S - "; any
            // other limitTimed value shows 不限.
            stLimitTime.setSelTitle(
                if (param?.limitTimed == "Y") "${param.startTime ?: ""} - ${param.expireTime ?: ""}" else "不限"
            )
            stUseDuration.setSelTitle(bean.totalLogin)
            stRemark.setSelTitle(bean.remark)
            stLastLoginUser.setSelTitle(bean.lastUsername)
            stLastLoginTime.setSelTitle(bean.lastLogintime)
            stLastLoginClient.setSelTitle(bean.lastHostname)
            stLastLoginIp.setSelTitle(bean.lastHostip)
            stCreateUser.setSelTitle(bean.createUser)
            stCreateTime.setSelTitle(bean.createTime)
            stModifyUser.setSelTitle(bean.updateUser)
            stModifyTime.setSelTitle(bean.updateTime)
        }
    }
}
