/*
 * Edits a leave-list filter held in the view model's requestVo, a copy of the one passed in. The
 * store row shows the view model's chosen store when one is set, and otherwise the request's store
 * name. The clerk and kind dialogs are run by the view model, and its selSuccessLiveData redraws
 * the rows. The binding is given this activity as onClick, and onReset and onSearch are public.
 * Search posts requestVo on the bus and closes the page; reset swaps in an empty request.
 */
package com.lanrilia.module_home.application.leaveManage.act

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManageScreenVModel
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveScreenBinding

/**
 * 请假记录筛选: store, clerk, leave kind and time range of the leave list. The list's current
 * filter comes in as "KEY"; the search button sends the new one back on
 * "HOME_LEAVE_MANAGE_SCREEN".
 */
@Route(path = "/home/home_leave_manage_screen_path")
class HomeLeaveManageScreenAct : BaseActivity<ModuleHomeActLeaveScreenBinding, HomeLeaveManageScreenVModel>() {

    /**
     * Null when the page is opened without a filter. The object itself is never edited here.
     */
    private var given: ShopkpLeavePageReqVo? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_leave_screen

    override fun getBundleExtras(extras: Bundle?) {
        given = extras?.getSerializable("KEY") as? ShopkpLeavePageReqVo
    }

    override fun ModuleHomeActLeaveScreenBinding.initView() {
        onClick = this@HomeLeaveManageScreenAct
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_leave_screen)
        stDist.setTitle(getString(R.string.module_home_leave_store))
        stName.setTitle(getString(R.string.module_home_leave_clerk))
        stType.setTitle(getString(R.string.module_home_leave_kind))
        // A copy, so leaving without searching keeps the list's filter as it was.
        mViewModel.requestVo = given?.copy() ?: ShopkpLeavePageReqVo()
        // Looks up the store object by id in the normal store list. No match, or a null id, gives
        // null.
        mViewModel.setDist(HomeBeanUtil.getNormalDistList().firstOrNull { it.distId == mViewModel.requestVo?.distId })
        stDist.clickNoRepeat {
            mViewModel.openDistSelectDialog(this@HomeLeaveManageScreenAct) {
                // The request gets both the chosen store's id and its name before the rows are
                // redrawn.
                mViewModel.requestVo?.distId = it.distId
                mViewModel.requestVo?.distName = it.distName
                showChoices()
            }
        }
        stName.clickNoRepeat { mViewModel.showPressClerkDialog(this@HomeLeaveManageScreenAct) }
        stType.clickNoRepeat { mViewModel.showTypeDialog(this@HomeLeaveManageScreenAct) }
        // The picker's choice goes straight into the request. initView never sets the picker from
        // the incoming request's times.
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                mViewModel.requestVo?.beginTime = startTime
                mViewModel.requestVo?.endTime = endTime
                mViewModel.requestVo?.timeType = type
            }
        })
        showChoices()
    }

    override fun initLiveDataObserve() {
        mViewModel.selSuccessLiveData.observe(this) { showChoices() }
    }

    override fun initRequestData() {
    }

    private fun showChoices() {
        val vo = mViewModel.requestVo
        // The view model's store takes precedence over the request's name. With both null, the row
        // gets a null title.
        mBinding.stDist.setSelTitle(mViewModel.getDist()?.distName ?: vo?.distName)
        mBinding.stName.setSelTitle(vo?.username)
        mBinding.stType.setSelTitle(vo?.kind)
    }

    /** Clears every choice but the paging. */
    fun onReset() {
        // A new request replaces the old one, and setDist(null) drops the store object so
        // showChoices cannot fall back to the old store.
        mViewModel.requestVo = ShopkpLeavePageReqVo()
        mViewModel.setDist(null)
        mBinding.ftpTime.setCurSelectTime(-1, null, null)
        showChoices()
    }

    fun onSearch() {
        // Nothing is posted while requestVo is null, but the page closes either way.
        mViewModel.requestVo?.let { FlowEventBus.with<ShopkpLeavePageReqVo>("HOME_LEAVE_MANAGE_SCREEN").post(it) }
        finish()
    }
}
