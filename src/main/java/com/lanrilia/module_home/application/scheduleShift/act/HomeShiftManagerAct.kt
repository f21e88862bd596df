/*
 * Shows the shift list of one selected dist and lets the user open a screen to add a shift. The
 * dist comes from HomeScheduleShiftViewModel.dist, or else HomeBeanUtil.getDist(), and can be
 * changed through a picker. Every resume, retry or dist change calls queryShiftPage, whose
 * LiveData result refills shiftList in place. That list is the same instance the adapter renders
 * and the add button checks against its size caps.
 */
package com.lanrilia.module_home.application.scheduleShift.act

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.enum_.ShiftManagerEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.adapter.ShiftManagerListAdapter
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleManagerViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.HomeScheduleShiftViewModel
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyVm
import com.lanrilia.module_home.databinding.ModuleHomeActScheduleShiftManagerBinding

/**
 * 排班制定-班次管理
 */
@Route(path = "/home/app_schedule_shift_manager")
class HomeShiftManagerAct : BaseActivity<ModuleHomeActScheduleShiftManagerBinding, HomeScheduleManagerViewModel>() {

    /**
     * Null only when neither source has a dist; then the dist row is hidden and adding a shift
     * only shows a toast.
     */
    var selectedDist: Dist? = null
    /**
     * Shared by reference with ShiftManagerListAdapter, so it must be cleared and refilled in
     * place, never reassigned.
     */
    private val shiftList: ArrayList<ShiftManagerBean> = ArrayList()

    override fun getBundleExtras(extras: Bundle?) {
        selectedDist = HomeScheduleShiftViewModel.dist
    }

    override fun getContentViewLayoutID() = R.layout.module_home_act_schedule_shift_manager

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { list: List<ShiftManagerBean>? ->
            shiftList.clear()
            if (list == null || list.isEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                showLoadSuccess()
                shiftList.addAll(list)
                mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initRequestData() {
        mDistViewModel.getDistInfoList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first, so the list is reloaded when this screen is
        // shown again; a null dist sends a null id.
        mViewModel.queryShiftPage(selectedDist?.distId)
    }

    override fun ModuleHomeActScheduleShiftManagerBinding.initView() {
        mDistViewModel.getDistInfoList()
        setRefreshLayout(mBinding.layoutRefresh.refreshLayout)
        // The retry action of the load view re-queries the same dist.
        setLoadService(mBinding.layoutRefresh.refreshLayout, {
            mViewModel.queryShiftPage(selectedDist?.distId)
        })
        // Paging and pull-to-refresh are off; one query returns the whole list.
        setEnableLoadMore(false)
        setEnableRefresh(false)
        mBinding.titleBar.leftTextView.setOnClickListener { finish() }
        initExtra()
        setupContent()
    }

    private fun initExtra() {
    }

    private fun setupContent() {
        // Keeps a dist already set from the view model and only falls back when it is null.
        selectedDist = selectedDist ?: HomeBeanUtil.getDist()
        selectedDist?.let {
            mBinding.stDist.setSelTitle(it.distName)
        } ?: mBinding.stDist.gone()
        // The picker is wired only when there is more than one dist; its callback updates the
        // title and the field, then reloads the shifts.
        if (ShiftApplyVm.getDistSize() > 1) {
            mBinding.stDist.rightTextClick {
                ShiftApplyVm.chooseDist(this@HomeShiftManagerAct, selectedDist) {
                    mBinding.stDist.setSelTitle(it.distName)
                    selectedDist = it
                    mViewModel.queryShiftPage(selectedDist?.distId)
                }
            }
        } else {
            mBinding.stDist.setJtHint()
        }
        mBinding.tvNew.clickNoRepeat {
            if (selectedDist != null) {
                // Caps depend on whether a rest-kind shift exists: with no rest shift, 14 entries
                // already block adding; otherwise the block starts at 15.
                val hasShift = shiftList.indexOfFirst { it.kind == ShiftManagerEnum.REST.value } != -1
                if (!hasShift && shiftList.size >= 14) {
                    ToastUtils.showShort("班次不能超过14个")
                    return@clickNoRepeat
                }
                if (shiftList.size >= 15) {
                    ToastUtils.showShort("班次不能超过15个")
                    return@clickNoRepeat
                }
                // "new" goes where the adapter passes an existing shift id, and the full current
                // list is sent with it.
                HomeShiftManagerNewAct.goHomeShiftManagerNewAct(
                    "new", selectedDist!!.distId, shiftList
                )
            } else {
                ToastUtils.showShort("没有门店，不能新建班次")
            }
        }
        mBinding.layoutRefresh.recyclerView.adapter = ShiftManagerListAdapter(this@HomeShiftManagerAct, shiftList)
    }
}
