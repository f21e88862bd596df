/*
 * A no-argument callback that does nothing, visible only in this file.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

private object GetBrandListNoOp : () -> Unit {
    override fun invoke() {}
}
