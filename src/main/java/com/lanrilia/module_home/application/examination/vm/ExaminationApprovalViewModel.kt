/*
 * Loads the approval count from the home service and exposes it through LiveData, posting null
 * when the request fails so observers can tell a failed load from a result. The companion object
 * holds one shared map that every navigation helper reuses: the helper clears it, stores a code
 * under TYPE, and posts that same instance on the "app_examination_approval_code" channel.
 */
package com.lanrilia.module_home.application.examination.vm

import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.ApprovalCountRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class ExaminationApprovalViewModel : BaseViewModel() {

    private val approvalCountLiveData: MutableLiveData<ApprovalCountRspVo> =
        MutableLiveData()

    /**
     * Read access hands out the same mutable instance as the private field.
     */
    val approvalCountLivaData: MutableLiveData<ApprovalCountRspVo>
        get() = approvalCountLiveData

    /**
     * The request runs without a loading indicator, and postValue lets the result be set from a
     * background thread.
     */
    fun queryApprovalCount() {
        // 无参请求
        val requestBody = HomeHttpModel.buildNoArgumentsBody()

        launchOnlyResult(
            block = {
                NetRequest.homeService.queryApprovalCount(requestBody)
            },
            success = {
                approvalCountLiveData.postValue(it)
            },
            error = {
                // 报错直接设为null
                approvalCountLiveData.postValue(null)
            },
            {},
            showLoading = false
        )
    }

    companion object {
        const val TYPE = "TYPE"

        /**
         * These codes are the values stored under TYPE in the posted map.
         */
        const val NEW_APPLICATION_CODE = 1
        const val MY_WAIT_FOR_APPROVE_CODE = 2
        const val MY_APPROVE_CODE = 3
        const val COPY_TO_MY_CODE = 4
        const val MY_APPLICATION_CODE = 5
        const val BATCH_OPERATION_CODE = 6
        const val POINT_NUM_CHANGE_CODE = 7

        /**
         * Each helper replaces this map's contents, so a subscriber holding the posted map sees it
         * change on the next call.
         */
        private val typeMap = HashMap<String, Int>()

        val map: HashMap<String, Int>
            get() = typeMap

        fun pointNumChange() {
        }

        fun toNewApplication() {
            map.clear()
            // For example, after this call the posted map is {TYPE=1}.
            map[TYPE] = NEW_APPLICATION_CODE
            FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").post(map)

        }

        fun toMyWaitForApprove() {
            map.clear()
            map[TYPE] = MY_WAIT_FOR_APPROVE_CODE
            FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").post(map)
        }

        fun toMyApprove() {
            map.clear()
            map[TYPE] = MY_APPROVE_CODE
            FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").post(map)
        }

        fun toCopyToMy() {
            map.clear()
            map[TYPE] = COPY_TO_MY_CODE
            FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").post(map)
        }

        fun toMyApplication() {
            map.clear()
            map[TYPE] = MY_APPLICATION_CODE
            FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").post(map)
        }
    }
}
