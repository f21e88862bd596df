/*
 * Changes the enabled state of a broadcast or popup message by sending the signed id to the home
 * service, then posts the returned Int to observers or the error text as a toast. Both calls write
 * to one shared LiveData, so observers can't tell which call produced a value.
 */
package com.lanrilia.lib_common.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

/**
 * describe：广播和弹窗关闭
 */
class MsgBcAndPopCloseVModel : BaseViewModel() {

    /**
     * Holds the latest server result, and null is allowed.
     */
    private val mutableUpdateEnabled = MutableLiveData<Int?>()

    val updateEnabled: LiveData<Int?> = mutableUpdateEnabled

    /**
     * 修改广播状态
     */
    fun updateBroadcastMsgEnabled(id: String) {
        // postValue lets the result arrive from a background thread, and the empty complete block
        // means nothing runs after either outcome.
        launchOnlyResult(block = {
            NetRequest.homeService.updateBroadcastMsgEnabled(HomeHttpModel.buildSignArgumentsBody(id))
        }, success = {
            mutableUpdateEnabled.postValue(it)
        }, error = {
            defUI.toastEvent.postValue( " ${it.errMsg}")
        }, complete = {
        }, false)
    }

    /**
     * 修改弹窗状态
     */
    fun updatePopMsgStatus(id:String) {
        // Works like updateBroadcastMsgEnabled, and whichever response arrives later overwrites
        // the other in updateEnabled.
        launchOnlyResult(block = {
            NetRequest.homeService.updatePopMsgStatus(HomeHttpModel.buildSignArgumentsBody(id))
        }, success = {
            mutableUpdateEnabled.postValue(it)
        }, error = {
            defUI.toastEvent.postValue( " ${it.errMsg}")
        }, complete = {
        }, false)
    }

}
