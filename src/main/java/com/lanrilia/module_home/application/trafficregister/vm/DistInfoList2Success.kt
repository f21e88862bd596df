/*
 * Replaces the cached district list with a fresh result, saves the home bean, then reports the
 * cached list.
 */
package com.lanrilia.module_home.application.trafficregister.vm

import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil

internal class DistInfoList2Success(
    private val dataResult: (ArrayList<Dist>?) -> Unit
) : (List<Dist>?) -> Unit {
    override fun invoke(dicList: List<Dist>?) {
        val bean = HomeBeanUtil.getHomeBean()
        // A null or empty result keeps the previous districts, so the caller still gets the cached
        // data.
        if (!dicList.isNullOrEmpty() && bean != null) {
            // Clearing and refilling changes the existing list in place, so the bean's dists list
            // must already exist to receive the data.
            bean.appUserPosiRspVo?.dists?.clear()
            bean.appUserPosiRspVo?.dists?.addAll(dicList)
            HomeBeanUtil.saveHomeBean(bean)
        }
        dataResult(bean?.appUserPosiRspVo?.dists)
    }
}
