/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.lanrilia.module_operation.viewmodel

import com.lanrilia.core.mvvm.vm.BaseViewModel

class OperationVModel: BaseViewModel() {
}
