/*
 * Loads one teacher's details by id and publishes them through LiveData; getTeacherDetail runs the
 * request with the inherited launchOnlyResult, and both its success and failure callbacks post to
 * that LiveData.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.lib_common.entity.EduBasTeacherRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel

/**
 * 查询讲师详情页面
 */
class BusinessSchoolTeacherHomeVModel : BusinessSchoolBaseVModel() {
    private val teacherDetailLiveData = MutableLiveData<EduBasTeacherRspVo>()

    fun getNetLiveData(): MutableLiveData<EduBasTeacherRspVo> {
        return teacherDetailLiveData
    }

    fun getTeacherDetail(teacherId: String) {
        val httpModel = PlayerHttpModel.builderTeacherDetail(teacherId)
        launchOnlyResult(
            { NetRequest.playerApiService.getTeacherDetail(httpModel) },
            { teacherDetailLiveData.postValue(it) },
            {
                // Posting null on failure means observers must handle a missing teacher, while the
                // error message goes to the shared toast event.
                teacherDetailLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }


}
