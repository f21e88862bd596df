/*
 * Shows one shift-change application and lets the user reject, accept or revoke it.
 * getBundleExtras takes the record id from "sales_approval_id", then initRequestData fetches it
 * through the view model. The observed detail is written into the views by showDetail. When
 * refreshData fires, the record is fetched again by the same id.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.entity.SalesApprovalDetailBean
import com.lanrilia.lib_common.enum_.SalesApprovalEnum
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyDetailVm
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyDetailFrgBinding

/**
 * 调班申请详情页面
 */
@Route(path = "/home/app_shift_apply_detail_page")
class ShiftApplyDetailFragment :
    BaseFragment<ModuleHomeShiftApplyDetailFrgBinding, ShiftApplyDetailVm>(),
    RefreshPresenter {

    private val approvalDetails = mutableListOf<ApvDetail>()
    /**
     * Record id from the route extras; stays an empty string if the extra is missing.
     */
    private var id = ""

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_shift_apply_detail_frg
    }

    override fun ModuleHomeShiftApplyDetailFrgBinding.initView() {
        mBinding.titleBarLayout.titleBar.centerTextView.text = "调班申请"

        mBinding.titleBarLayout.titleBar.leftTextView.setOnClickListener {
            onBackClick(it)
        }


        bindListeners()
    }

    private fun bindListeners() {
        with(mBinding) {
            //驳回
            tvReject.clickNoRepeat {
                // Reject and accept share one view-model call and differ only in the status value
                // passed.
                mViewModel.approval(requireActivity(), SalesApprovalEnum.REJECT.value)
            }
            //通过
            tvAccept.clickNoRepeat {
                mViewModel.approval(requireActivity(), SalesApprovalEnum.ACCEPT.value)
            }
            //撤销
            tvRevoke.clickNoRepeat {
                // The host activity is cast to AppCompatActivity, so this button works only inside
                // such an activity.
                mViewModel.confirmRevoke(requireActivity() as AppCompatActivity)
            }
        }
    }


    override fun initRequestData() {
        loadData(true)
    }

    override fun getBundleExtras(extras: Bundle?) {
        id = extras?.getString("sales_approval_id") ?: ""
    }

    override fun initLiveDataObserve() {
        mViewModel.salesApprovalDetailBean.observe(this) { showDetail(it) }
        // Any refreshData emission refetches the record, so the page shows its new state after an
        // action.
        mViewModel.refreshData.observe(this) { loadData(true) }
    }

    /**
     * isRefresh is ignored; every call fetches the whole record by id.
     */
    override fun loadData(isRefresh: Boolean) {
        mViewModel.getApprovalById(id)
    }


    private fun showDetail(bean: SalesApprovalDetailBean?) {
        //申请人
        mBinding.tvCreateUser.text = "申请人：${bean?.createUser}"
        //申请时间
        mBinding.tvCreateTime.text = bean?.createTime
        //备注
        mBinding.tvRemark.text =
            if (TextUtils.isEmpty(bean?.reason)) "" else bean?.reason
        //逻辑尺寸-->像素 高度10dp
        if (TextUtils.isEmpty(bean?.reason)) {
            // When there is no reason, the empty remark view is set to a 10dp height, converted to
            // pixels.
            mBinding.tvRemark.layoutParams.height = DisplayUtils.dip2px(10)
        }

        //审批流程
        if (bean?.apvFlows.isNullOrEmpty()) {
        } else {

        }
    }

    /**
     * Back closes the whole hosting activity, not just this fragment.
     */
    private fun onBackClick(view: View) {
        activity?.finish()
    }


}
