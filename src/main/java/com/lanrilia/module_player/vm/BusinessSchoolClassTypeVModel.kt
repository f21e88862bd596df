/*
 * Fetches one page of courses for an id and field, then publishes its records through netLiveData.
 * On failure it posts null and sends the error message to the toast event.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.lib_common.entity.CoursePageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel

class BusinessSchoolClassTypeVModel : BusinessSchoolBaseVModel(){

    val netLiveData = MutableLiveData<List<CoursePageRspVo>>()

    fun queryPlayerCourse(id:String,field:String,page:Int){
        val body = PlayerHttpModel.builderPlayerCourse(id,field,page)
        // Only the first page, page 0, asks for the loading indicator. Later pages load without
        // it.
        launchOnlyResult(block = {
            NetRequest.playerApiService.queryPlayerCourse(body)!!
        },success = {result ->
            netLiveData.postValue(result?.records)
        },error = {e ->
            netLiveData.postValue(null)
            defUI.toastEvent.postValue(e.errMsg)
        },{},showLoading = page==0)
    }
}
