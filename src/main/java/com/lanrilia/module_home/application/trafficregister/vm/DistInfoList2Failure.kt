/*
 * Handles a failed district request without using the error.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil

internal class DistInfoList2Failure(
    private val dataResult: (ArrayList<Dist>?) -> Unit
) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        val bean = HomeBeanUtil.getHomeBean()
        // Falls back to the districts cached in the home bean, or null when no bean or position
        // data is stored.
        dataResult(bean?.appUserPosiRspVo?.dists)
    }
}
