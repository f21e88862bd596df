/*
 * Form screen that fills its row titles, starts with the store from HomeBeanUtil, and lets the
 * store and date pickers write into the fragment's two fields; checkForm then reads those fields
 * and the reason text. The submit text runs checkForm through clickNoRepeat. The four overridden
 * loading hooks are empty.
 */
package com.lanrilia.module_home.application.scheduleShift.frag

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.scheduleShift.viewModel.ShiftApplyVm
import com.lanrilia.module_home.databinding.ModuleHomeShiftApplyFrgBinding

/**
 * 调班申请表单: the store (from the user's stores), the day to change, the shifts and the reason,
 * with a counter of the reason's length. Applying checks that a store, a day and a reason are
 * given.
 */
@Route(path = "/home/app_shift_apply_page")
class ShiftApplyFragment : BaseFragment<ModuleHomeShiftApplyFrgBinding, ShiftApplyVm>(), RefreshPresenter {

    companion object {
        /**
         * Upper bound of the reason's length, shown in the counter and checked by the last rule in
         * checkForm.
         */
        const val REASON_MAX = 200
    }

    /**
     * Selected store; starts from HomeBeanUtil.getDist() and changes only through the picker. A
     * null store or an empty distId makes checkForm ask for a store.
     */
    private var dist: Dist? = null
    /**
     * The picked day as the picker's string; it stays empty until a day is picked, and checkForm
     * treats empty as not chosen.
     */
    private var shiftDate: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_home_shift_apply_frg

    override fun ModuleHomeShiftApplyFrgBinding.initView() {
        titleBarLayout.titleBar.centerTextView.text = "调班申请"
        titleBarLayout.titleBar.leftTextView.setOnClickListener { activity?.finish() }
        dist = HomeBeanUtil.getDist()
        stDist.setTitle("门店").setSelTitle(dist?.distName)
        stTime.setTitle("调班日期")
        stAppplyUser.setTitle("申请人")
        stShiftOrigin.setTitle("原班次")
        stShiftUser.setTitle("调班人员")
        stApplyShift.setTitle("申请班次")
        moduleHomeTextview15.text = "调班原因"
        moduleHomeTextview18.text = "审批流程"
        tvLength.text = "0/$REASON_MAX"
        tvApproval.text = "提交"
        stDist.setOnClickListener {
            // With one store or fewer the row does nothing, so the starting store stays; the
            // picker receives the current choice.
            if (ShiftApplyVm.getDistSize() > 1) {
                ShiftApplyVm.chooseDist(requireActivity(), dist) {
                    dist = it
                    stDist.setSelTitle(it.distName)
                }
            }
        }
        stTime.setOnClickListener {
            mViewModel.chooseShiftTime(requireActivity()) {
                shiftDate = it
                stTime.setSelTitle(it)
            }
        }
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts characters, with a null text counted as 0; e.g. 12 characters show
                // "12/200". The counter can go past 200, and checkForm then rejects the form.
                tvLength.text = "${s?.length ?: 0}/$REASON_MAX"
            }
        })
        tvApproval.clickNoRepeat { checkForm() }
    }

    /** The first missing choice is named in a toast; returns whether the form is complete. */
    fun checkForm(): Boolean {
        // The checks run in this order, and only the first failure is shown: e.g. with no day and
        // no reason, only "请选择调班日期" appears. A reason of only spaces counts as missing.
        val missing = when {
            dist?.distId.isNullOrEmpty() -> "请选择门店"
            shiftDate.isEmpty() -> "请选择调班日期"
            mBinding.etReason.text.isNullOrBlank() -> "请输入调班原因"
            mBinding.etReason.text.length > REASON_MAX -> "调班原因不能超过${REASON_MAX}字"
            else -> null
        }
        missing?.let { ToastUtils.showShort(it) }
        return missing == null
    }

    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
    }

    override fun loadData(isRefresh: Boolean) {
    }
}
