/*
 * When called, gives the caller the normal district list held by HomeBeanUtil.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil

internal class GetDistInfoListCallback(
    private val dataResult: (ArrayList<Dist>?) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The cast requires that list to be an ArrayList or null.
        dataResult(HomeBeanUtil.getNormalDistList() as ArrayList<Dist>?)
    }
}
