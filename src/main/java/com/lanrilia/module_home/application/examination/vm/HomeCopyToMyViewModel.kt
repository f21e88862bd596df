/*
 * Empty view model that adds nothing to BaseViewModel, so all behaviour comes from the base class.
 */
package com.lanrilia.module_home.application.examination.vm

import com.lanrilia.core.mvvm.vm.BaseViewModel

class HomeCopyToMyViewModel: BaseViewModel() {

}
