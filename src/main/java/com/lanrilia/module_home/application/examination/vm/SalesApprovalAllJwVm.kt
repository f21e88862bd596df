/*
 * View model adding no state or methods beyond BaseViewModel.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.mvvm.vm.BaseViewModel

class SalesApprovalAllJwVm : BaseViewModel() {
}
