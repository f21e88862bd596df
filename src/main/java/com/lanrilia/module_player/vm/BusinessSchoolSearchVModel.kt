/*
 * Runs a paged course search and publishes the records of each fetched page through netLiveData,
 * or null when the request fails.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.lib_common.entity.CoursePageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel

class BusinessSchoolSearchVModel : BusinessSchoolBaseVModel() {
    val netLiveData = MutableLiveData<List<CoursePageRspVo>>()

    fun queryPlayerCourse(search: String, page: Int) {
        val body = PlayerHttpModel.builderPlayerCourse(search, page)
        launchOnlyResult(
            {
                NetRequest.playerApiService.queryPlayerCourse(body)!!
            },
            {
                // Each call replaces the list with only this page's records, so any merging of
                // pages has to happen in the observer.
                netLiveData.postValue(it?.records)
            },
            {
                netLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            // show the loading state only for the first page
            {}, page == 0)
    }
}
