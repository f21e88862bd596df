/*
 * No-argument callback whose invoke does nothing, for slots requiring a () -> Unit.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object WorkingNetModelQueryBannerOnShelfListByConditionNoop : () -> Unit {
    override fun invoke() { }
}
