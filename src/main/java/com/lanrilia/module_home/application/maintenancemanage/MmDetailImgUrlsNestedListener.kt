/*
 * Callback that stores the received URLs on updateRepairReq, then refreshes the activity's image
 * list.
 */
package com.lanrilia.module_home.application.maintenancemanage

/**
 * 自定义回调监听
 */
class MmDetailImgUrlsNestedListener(private val act: MmDetailAct) : (List<String>) -> Unit{
    override fun invoke(it: List<String>) {
        act.mViewModel.updateRepairReq.imgUrlList=it

        act.refreshImgList()
    }
}
