/*
 * Scan-setting finish callback; its body is empty.
 */
package com.lanrilia.module_home.application.home.viewmodel

private object ScanSettingOnFinish : () -> Unit {
    override fun invoke() {}
}
