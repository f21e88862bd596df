/*
 * Empty view model that only fills ConsultationFrag's BaseFragment type parameter.
 */
package com.lanrilia.module_consultation.viewmodel

import com.lanrilia.core.mvvm.vm.BaseViewModel

class ConsultationVModel : BaseViewModel()
