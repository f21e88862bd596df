package com.lanrilia.module_home.application.scheduleShift.viewModel

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ShiftApplyRecordBean
import com.lanrilia.lib_common.entity.ShiftApplyRequestBean

/**
 * Holds the shift application records for the list screen, which observers read from data.
 */
class ShiftApplyListVm : BaseViewModel() {
    val data = MutableLiveData<List<ShiftApplyRecordBean>>()

    fun queryApprovalPage(requestBean: ShiftApplyRequestBean) {

    }
}
