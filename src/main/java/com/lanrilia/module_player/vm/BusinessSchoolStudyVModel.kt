/*
 * Fetches one page of study records and publishes them through LiveData; queryPlayerStudyPage runs
 * the request with the inherited launchOnlyResult, and observers read the result via
 * getNetLiveData.
 */
package com.lanrilia.module_player.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.lib_common.entity.StudyPageRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel

class BusinessSchoolStudyVModel : BusinessSchoolBaseVModel() {
    private val studyPageLiveData = MutableLiveData<List<StudyPageRspVo>>()

    fun getNetLiveData(): MutableLiveData<List<StudyPageRspVo>> {
        return studyPageLiveData
    }

    fun queryPlayerStudyPage(page: Int) {
        val httpModel = PlayerHttpModel.builderPlayerStudyPage(page)
        launchOnlyResult(
            { NetRequest.playerApiService.queryPlayerStudyPage(httpModel) },
            {
                studyPageLiveData.postValue(it?.records)
            },
            {
                // Failure posts null, the same value a success without records yields, so
                // observers must handle null; the error text goes to the shared toast event.
                studyPageLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, page == 0
        )
    }

}
