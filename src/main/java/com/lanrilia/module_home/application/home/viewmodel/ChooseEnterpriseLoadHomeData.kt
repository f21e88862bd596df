/*
 * Callback object that reloads home data on its WorkingNetModel when invoked.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal class ChooseEnterpriseLoadHomeData(val model: WorkingNetModel) : () -> Unit {
    override fun invoke() {
        model.loadHomeData()
    }
}
