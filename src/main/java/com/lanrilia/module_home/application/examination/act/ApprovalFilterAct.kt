/*
 * Edits one approval list's filter, kept in requestBean. initView loads the bean saved in MMKV for
 * filterType, forces its type and kind, and shows it in three selector rows and a time picker. The
 * picker writes dayStatus and the two request times straight into requestBean. The rows, reset and
 * search go through ApprovalFilterViewModel. initRequestData hands requestBean to the view model
 * and loads the applicant and form type choices.
 */
package com.lanrilia.module_home.application.examination.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.enum_.ApprovalEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.vm.ApprovalFilterViewModel
import com.lanrilia.module_home.databinding.ModuleHomeApprovalFilterActBinding

/**
 * 审批筛选: applicant, form type, approval status and request time of one approval list.
 * approval_filter_type names the list (2/3 my approvals, 4 copied to me, 5 my applications,
 * 6 batch operation); the filter saved for it under "approval_filter_list_<type>" is shown, and
 * search hands it back on "approval_filter_event".
 */
@Route(path = "/home/approval_filter_page")
class ApprovalFilterAct : BaseActivity<ModuleHomeApprovalFilterActBinding, ApprovalFilterViewModel>(),
    View.OnClickListener {

    /**
     * Kept at 2 when the extra is missing; the value selects both the MMKV key and the kind below.
     */
    @JvmField
    @Autowired(name = "approval_filter_type")
    var filterType: Int = 2

    /**
     * Replaced in initView, so it is a fresh empty bean until then.
     */
    private var requestBean = ApprovalListRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_approval_filter_act

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun ModuleHomeApprovalFilterActBinding.initView() {
        // filterType 5, for example, reads "approval_filter_list_5"; nothing saved gives a new
        // empty bean.
        requestBean = MmkvUtils.getObject("approval_filter_list_$filterType", ApprovalListRequestBean::class.java)
            ?: ApprovalListRequestBean()
        // The list that receives the filter replaces its whole request with it.
        requestBean.filterType = filterType
        // 4 gives CPP, 5 gives APPLY, and every other value (2, 3, 6 or anything unexpected) gives
        // AUDIT.
        requestBean.kind = when (filterType) {
            4 -> ApprovalEnum.CPP.value
            5 -> ApprovalEnum.APPLY.value
            else -> ApprovalEnum.AUDIT.value
        }
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        // tvReset and tvSearch get no listener here, so they reach onClick only through this
        // layout click variable.
        click = this@ApprovalFilterAct
        listOf(stApplicant, stType, stStatus).forEach { it.setOnClickListener(this@ApprovalFilterAct) }
        stApplicant.setTitle("申请人").setSelTitle(requestBean.reqUidStr)
        stType.setTitle("单据类型").setSelTitle(requestBean.formIdsStr)
        stStatus.setTitle("审批状态").setSelTitle(requestBean.statusStr)
        // A null dayStatus becomes -1, and an empty time string becomes a null date rather than a
        // parse.
        ftpTime.setCurSelectTime(
            requestBean.dayStatus ?: -1,
            requestBean.minReqTime.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) },
            requestBean.maxReqTime.takeIf { it.isNotEmpty() }?.let { TimeUtils.string2Date(it) }
        )
        // The pick is stored at once, so search sends it even without any other change.
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                requestBean.dayStatus = type
                requestBean.minReqTime = startTime
                requestBean.maxReqTime = endTime
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            // The callbacks only change the row text here; the chosen value is held by the view
            // model.
            mBinding.stApplicant -> mViewModel.chooseAplicant(this) { mBinding.stApplicant.setSelTitle(it.name) }
            mBinding.stType -> mViewModel.chooseType(this) { mBinding.stType.setSelTitle(it) }
            mBinding.stStatus -> mViewModel.chooseStatus(this) { mBinding.stStatus.setSelTitle(it.name) }
            mBinding.tvReset -> {
                // The view model resets the bean; the three time fields are cleared here, and the
                // picker and rows are blanked to match.
                mViewModel.resetBean(requestBean, filterType)
                requestBean.dayStatus = null
                requestBean.minReqTime = ""
                requestBean.maxReqTime = ""
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                mBinding.stApplicant.setSelTitle("")
                mBinding.stType.setSelTitle("")
                mBinding.stStatus.setSelTitle("")
            }
            mBinding.tvSearch -> mViewModel.search(this, requestBean.dayStatus, filterType)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        // Receives the requestBean current at this call; only after initView has run is that the
        // saved filter.
        mViewModel.initDjztList(requestBean)
        mViewModel.getAplicantList()
        mViewModel.getTypeList()
    }
}
