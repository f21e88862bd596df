/*
 * Adds nothing to BaseViewModel.
 */
package com.lanrilia.module_home.application.scheduleShift.viewModel

import com.lanrilia.core.mvvm.vm.BaseViewModel

class HomeScheduleApplyViewModel : BaseViewModel()
