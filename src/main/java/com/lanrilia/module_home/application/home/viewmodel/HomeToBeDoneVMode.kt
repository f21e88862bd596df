/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.core.mvvm.vm.BaseViewModel

class HomeToBeDoneVMode : BaseViewModel()
