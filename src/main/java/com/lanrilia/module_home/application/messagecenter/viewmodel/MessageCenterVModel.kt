/*
 * Loads and updates a user's message center through the home service and hands each outcome to the
 * UI as LiveData. Each public method builds a request body with HomeHttpModel and calls one
 * NetRequest.getHomeService() endpoint inside launchOnlyResult or launchGo. It then posts the
 * result into a private MutableLiveData, whose read-only counterpart is what observers subscribe
 * to. Errors from every call go to defUI.toastEvent as their errMsg text. The methods share no
 * state besides these holders, so they can be called in any order, and each holder keeps only the
 * latest posted value.
 */
package com.lanrilia.module_home.application.messagecenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.BusinessMsgDetailBean
import com.lanrilia.lib_common.entity.PlatformMessagePushRecordRspVo
import com.lanrilia.lib_common.entity.UserMessageKindRspVo
import com.lanrilia.lib_common.entity.UserMessagePageBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class MessageCenterVModel : BaseViewModel() {
    /**
     * Backing fields stay private so only this class writes them. postValue is used because the
     * callbacks may run off the main thread, and posts made before the main thread dispatches
     * collapse into the last one.
     */
    private val userMessagePageData = MutableLiveData<UserMessagePageBean?>()
    val userMessageRecords: LiveData<UserMessagePageBean?> = userMessagePageData

    private val businessMsgDetailData = MutableLiveData<BusinessMsgDetailBean?>()
    val businessMsgDetailBean: LiveData<BusinessMsgDetailBean?> = businessMsgDetailData

    private val deleteMsgData = MutableLiveData<String?>()
    val deleteMsg: LiveData<String?> = deleteMsgData

    private val updateAllReadData = MutableLiveData<String?>()
    val updateAllRead: LiveData<String?> = updateAllReadData

    private val updateUserMessageByKindData = MutableLiveData<String?>()
    val updateUserMessageByKind: LiveData<String?> = updateUserMessageByKindData

    private val userMessageKindData = MutableLiveData<MutableList<UserMessageKindRspVo>?>()
    val queryUserMessageList: LiveData<MutableList<UserMessageKindRspVo>?> = userMessageKindData

    private val userSystemMessageData = MutableLiveData<PlatformMessagePushRecordRspVo?>()
    val getUserSystemMessageById: LiveData<PlatformMessagePushRecordRspVo?> = userSystemMessageData

    /**
     * Exact, case-sensitive match: "SYS" or "KINTREE" gives true, while null, "sys" or any other
     * kind gives false. The result fits deleteUserMessage's isSystemMsg flag.
     */
    fun isSystemMsg(kind: String?): Boolean {
        return "SYS" == kind || "KINTREE" == kind
    }

    fun queryUserMessageList() {
        launchOnlyResult(
            {
                val request = HomeHttpModel.noArgumentsBody()
                NetRequest.getHomeService().queryUserMessageList(request)
            },
            {
                // Copies the response into a mutable list so observers can edit it; a null
                // response posts null.
                userMessageKindData.postValue(it?.toMutableList())
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        )
    }

    fun queryUserMessagePage(curPage: Int, kind: String) {
        launchOnlyResult(
            {
                val request = HomeHttpModel.queryUserMessagePage(curPage, kind)
                NetRequest.getHomeService().queryUserMessagePage(request)
            },
            {
                // Each page replaces the previous value in the holder, so this holder never
                // accumulates pages across curPage values.
                userMessagePageData.postValue(it)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        )
    }

    fun getUserMessageById(id: String) {
        launchOnlyResult(
            {
                val request = HomeHttpModel.getUserMessageById(id)
                NetRequest.getHomeService().getUserMessageById(request)
            },
            {
                // The two detail calls pass false as the final argument, where the list and update
                // calls pass true.
                businessMsgDetailData.postValue(it)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, false
        )
    }

    fun getUserSystemMessageById(id: String) {
        launchOnlyResult(
            {
                val request = HomeHttpModel.getUserMessageById(id)
                NetRequest.getHomeService().getUserSystemMessageById(request)
            },
            {
                userSystemMessageData.postValue(it)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, false
        )
    }

    fun updateAllRead() {
        launchGo(
            {
                val request = HomeHttpModel.noArgumentsBody()
                val result = NetRequest.getHomeService().updateAllRead(request)
                // Only a successful result notifies updateAllRead. An unsuccessful result that
                // throws nothing posts neither data nor a toast.
                if (result.isSuccess) {
                    updateAllReadData.postValue("")
                }
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        )
    }

    fun updateUserMessageByKind(kind: String) {
        launchOnlyResult(
            {
                // The kind string goes through the same request builder used for message ids.
                val request = HomeHttpModel.getUserMessageById(kind)
                NetRequest.getHomeService().updateUserMessageByKind(request)
            },
            {
                // Posts the kind that was marked rather than the response, so observers know which
                // category changed.
                updateUserMessageByKindData.postValue(kind)
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        )
    }

    fun deleteUserMessage(id: String, isSystemMsg: Boolean = false) {
        // Both branches build the same id body and differ only in the endpoint:
        // deleteSystemMessage when isSystemMsg is true, deleteUserMessage otherwise. Both post to
        // the shared deleteMsg holder, so observers cannot tell which kind of message was removed.
        if (isSystemMsg) launchGo(
            {
                val request = HomeHttpModel.getUserMessageById(id)
                val result = NetRequest.getHomeService().deleteSystemMessage(request)
                if (result.isSuccess) {
                    deleteMsgData.postValue("")
                }
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        ) else launchGo(
            {
                val request = HomeHttpModel.getUserMessageById(id)
                val result = NetRequest.getHomeService().deleteUserMessage(request)
                if (result.isSuccess) {
                    deleteMsgData.postValue("")
                }
            },
            {
                defUI.toastEvent.postValue("${it.errMsg}")
            }, {}, true
        )
    }
}
