/*
 * Function object whose invoke does nothing, usable wherever a no-argument callback is required.
 */
package com.lanrilia.module_member.analyze.vm

internal object QueryMemberSaleChartDataNoOp : () -> Unit {

    override fun invoke() {

    }

}
