/*
 * Backs the shift-handover screens. Each public method starts a MyHttpModel call inside the base
 * class's launchOnlyResult or launchGo helper and posts the outcome to a private MutableLiveData,
 * which the view reads through a read-only LiveData twin. Most failures post the server's errMsg
 * to defUI.toastEvent instead, so the view watches the result streams and the toast stream side by
 * side. Some calls chain: the first switch lookup always triggers the second, and getUserById or
 * getUserByIdRank resolve the current user before searching the staff or shift list for that user.
 * reqBean is shared mutable state that the view fills through setHandoverParamByFrom and
 * setHandoverParamByTo before it builds a handover.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AddHandoverReq
import com.lanrilia.lib_common.entity.AddHandoverScopeReq
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.FinishInventoryReq
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.lib_common.entity.QueryHandoverPageReq
import com.lanrilia.lib_common.entity.QueryHandoverPageResp
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.lib_common.entity.UpdateHandoverScopeReq
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean

class ChangeShiftsVModel : BaseViewModel() {
    companion object {
        // 未排班
        val NOSCHEDULINGTXT = "未排班"
        val NOSCHEDULINGCOLOR = "#7B7D85"
    }


    /**
     * Each value is passed as the name argument of getParameterByDistIdAndName, and the chained
     * second lookup always asks for SHOPKP_CHECK_STOCK.
     */
    enum class ByDistIdAndNameEnum(val value: String) {
        // 交班盘点开关
        SHOPKP_CHECK_FROM("SHOPKP_CHECK_FROM"),

        // 收班盘点开关
        SHOPKP_CHECK_STOCK("SHOPKP_CHECK_STOCK"),
    }

    //交班状态
    enum class HandoverStatusEnum(val value: String) {
        ALL("ALL"),

        // 新建
        NEW("NEW"),

        // 交班待确认
        PENDING("PENDING"),

        // 完成
        FIN("FIN"),

        // 异常
        ABNORMAL("ABNORMAL"),
    }

    //分类
    enum class JewelCategoryEnum(val value: String) {
        CNTR("CNTR"),

        JW_CATE("JW_CATE"),

        JWR_CATE("JWR_CATE"),
    }

    /**
     * Gives each switch state its stored single-letter form, Y for open and N for closed.
     */
    enum class OnOffEnum(val value: String) {
        // 开
        OPEN("Y"),

        // 关
        CLOSE("N"),
    }

    /**
     * Pairs a parameter name (type) with the value the server returned for it (result), so one
     * onOff stream can carry both switches and observers tell them apart by type.
     */
    data class OnOffBean(var type: String? = null, var result: String? = null)

    private val pageResult = MutableLiveData<QueryHandoverPageResp?>()
    val data: LiveData<QueryHandoverPageResp?> = pageResult

    private val onOffResult = MutableLiveData<OnOffBean>()
    val onOff: LiveData<OnOffBean> = onOffResult

    private val handoverScopeResult = MutableLiveData<List<QueryHandoverScopeListResp>?>()
    val queryHandoverScope: LiveData<List<QueryHandoverScopeListResp>?> = handoverScopeResult
    private val jewelCategoryTypeResult = MutableLiveData<List<QueryJewelCategoryListResp>?>()
    val queryJewelCategoryType: LiveData<List<QueryJewelCategoryListResp>?> = jewelCategoryTypeResult
    private val jewelCategoryGroupResult = MutableLiveData<List<QueryJewelCategoryListResp>?>()
    val queryJewelCategoryGroup: LiveData<List<QueryJewelCategoryListResp>?> = jewelCategoryGroupResult
    private val addOrUpdateResult = MutableLiveData<Boolean>()
    val addOrUpdateSuccess: LiveData<Boolean> = addOrUpdateResult
    private val deleteResult = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = deleteResult


    private val jiaoBFzrResult = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogJiaoBFzr: LiveData<List<BaseListDialogBean>?> = jiaoBFzrResult

    private val jieBFzrResult = MutableLiveData<List<BaseListDialogBean>?>()
    val baseListDialogJieBFzr: LiveData<List<BaseListDialogBean>?> = jieBFzrResult
    private val getHandoverByIdResult = MutableLiveData<GetHandoverByIdResp>()
    val getHandoverByIdResp: LiveData<GetHandoverByIdResp> = getHandoverByIdResult
    private val addHandoverResult = MutableLiveData<String?>()
    val addHandoverSuccess: LiveData<String?> = addHandoverResult
    private val deleteHandoverResult = MutableLiveData<Boolean?>()
    val deleteHandoverSuccess: LiveData<Boolean?> = deleteHandoverResult
    private val handleAbnormalResult = MutableLiveData<Boolean?>()
    val handleAbnormalSuccess: LiveData<Boolean?> = handleAbnormalResult
    /**
     * Unlike the private holders, this one is internal, so any code in the same module can post to
     * it directly.
     */
    internal val getJieBNameResult = MutableLiveData<BaseListDialogBean>()
    val getJieBNameSuccess: LiveData<BaseListDialogBean> = getJieBNameResult
    private val finishInventoryResult = MutableLiveData<String>()
    val finishInventorySuccess: LiveData<String> = finishInventoryResult

    // Looks up the current user among the shop's staff and publishes the matching entry
    private fun getUserName(userId: String, distId: String) {
        // If the list is null or no entry's id equals userId, nothing is posted, and observers
        // keep whatever value they last received.
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJieB(distId) }, { list ->
            list?.firstOrNull { it.id == userId }?.let { getJieBNameResult.postValue(it) }
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    // Looks up the current user's shift for the given date and publishes it
    private fun getUserNameByRank(userId: String, distId: String, dateTime: String) {
        // Same matching as getUserName, but against the shift list for dateTime, so the result
        // also carries that user's shift for the date.
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJieBRank(distId, dateTime) }, { list ->
            list?.firstOrNull { it.id == userId }?.let { getJieBNameRankResult.postValue(it) }
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun getParameterByDistIdAndName(distId: String, name: String) {
        launchOnlyResult({ MyHttpModel.getParameterByDistIdAndName(distId, name) }, {
            onOffResult.postValue(OnOffBean(name, it))
            // The second lookup runs only after the first one succeeds and always asks for
            // SHOPKP_CHECK_STOCK, whatever name was passed in. Both results land on onOff, so a
            // caller passing SHOPKP_CHECK_FROM gets two emissions, from first then stock. If the
            // first call fails, the stock switch is never fetched.
            getParameterByDistIdAndName2(distId, ByDistIdAndNameEnum.SHOPKP_CHECK_STOCK.value)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun getParameterByDistIdAndName2(distId: String, name: String) {
        launchOnlyResult({ MyHttpModel.getParameterByDistIdAndName(distId, name) }, { onOffResult.postValue(OnOffBean(name, it)) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun queryHandoverPage(req: QueryHandoverPageReq) {
        launchOnlyResult({ MyHttpModel.queryHandoverPage(req) }, {
            // An empty or missing records list is posted as null, exactly like a failed request,
            // so the view has one empty state covering both "no rows" and "error".
            if (CollectionUtils.isEmpty(it?.records)) {
                pageResult.postValue(null)
            } else {
                pageResult.postValue(it)
            }
        }, {
            pageResult.postValue(null)
            defUI.toastEvent.postValue(" " + it.errMsg)
        }, {}, true)
    }

    fun queryHandoverScopeList(distId: String) {
        launchOnlyResult({ MyHttpModel.queryHandoverScopeList(distId) }, { handoverScopeResult.postValue(it) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun queryJewelCategoryType(distId: String, id: String) {
        launchOnlyResult({ MyHttpModel.queryJewelCategoryType(distId, id) }, {
            jewelCategoryTypeResult.postValue(it)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun queryJewelCategoryGroup(distId: String, id: String) {
        launchOnlyResult({ MyHttpModel.queryJewelCategoryGroup(distId, id) }, {
            jewelCategoryGroupResult.postValue(it)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }


    fun queryUserByDistIdJiaoB(distId: String) {
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJiaoB(distId) }, { jiaoBFzrResult.postValue(it) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun queryUserByDistIdJiaoBRank(distId: String, dateTime: String) {
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJiaoBRank(distId, dateTime) }, {
            jiaoBFzrRankResult.postValue(it)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun queryUserByDistIdJieB(distId: String) {
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJieB(distId) }, { jieBFzrResult.postValue(it) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun getUserById(distId: String) {
        // When no enterprise bean is stored, euid falls back to an empty string. The value
        // returned here is passed back into MyHttpModel.getUserById inside the launched block. The
        // user it yields supplies the id that getUserName searches for. The error handler is
        // empty, so a failure here shows no toast and posts nothing.
        val userById = MyHttpModel.getUserById(UserUtil.getEnterPriceBean()?.euid ?: "")
        launchOnlyResult({ MyHttpModel.getUserById(userById) }, {
            if (it != null) {
                getUserName(it.id, distId)
            }
        }, {}, {}, true)
    }

    fun getUserByIdRank(distId: String, dateTime: String) {
        // Same two-step lookup as getUserById, ending in getUserNameByRank so the match comes from
        // the shift list for dateTime.
        val userById = MyHttpModel.getUserById(UserUtil.getEnterPriceBean()?.euid ?: "")
        launchOnlyResult({ MyHttpModel.getUserById(userById) }, {
            if (it != null) {
                getUserNameByRank(it.id, distId, dateTime)
            }
        }, {}, {}, true)
    }

    /**
     * A null response posts nothing. On failure the error is toasted, and only when isFromMessage
     * is true is act finished. A null act leaves just the toast.
     */
    fun getHandoverById(id: String, act: Activity?, isFromMessage: Boolean) {
        launchOnlyResult({ MyHttpModel.getHandoverById(id) }, {
            if (it != null) {
                getHandoverByIdResult.postValue(it)
            }
        }, {
            defUI.toastEvent.postValue(it.errMsg.toString())
            if (isFromMessage) {
                act?.finish()
            }
        }, {}, true)
    }

    fun queryUserByDistIdJieBRank(distId: String, dateTime: String) {
        launchOnlyResult({ MyHttpModel.queryUserByDistIdJieBRank(distId, dateTime) }, {
            jieBFzrRankResult.postValue(it)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    /**
     * These holders are declared below methods that use them. Kotlin runs all property
     * initializers during construction, so they exist before any method can be called.
     */
    private val jiaoBFzrRankResult = MutableLiveData<List<UserByDistIdByRankResp>?>()
    val baseListDialogJiaoBFzrRank: LiveData<List<UserByDistIdByRankResp>?> = jiaoBFzrRankResult

    private val jieBFzrRankResult = MutableLiveData<List<UserByDistIdByRankResp>?>()
    val baseListDialogJieBFzrRank: LiveData<List<UserByDistIdByRankResp>?> = jieBFzrRankResult
    internal val getJieBNameRankResult = MutableLiveData<UserByDistIdByRankResp>()
    val getJieBNameSuccessRank: LiveData<UserByDistIdByRankResp> = getJieBNameRankResult

    private val lastRankResult = MutableLiveData<List<UserByDistIdByRankResp>?>()
    val getLastRank: LiveData<List<UserByDistIdByRankResp>?> = lastRankResult

    fun getLastRank(distId: String, dateTime: String) {
        launchOnlyResult({ MyHttpModel.getLastRank(distId, dateTime) }, { lastRankResult.postValue(it) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    /**
     * One request object is kept for the whole ViewModel and filled in piece by piece. Both
     * setters write only into paramVo, and each write is skipped while paramVo is null.
     */
    var reqBean = AddHandoverReq()
    fun setHandoverParamByFrom(bean: UserByDistIdByRankResp?) {
        reqBean.apply {
            paramVo?.let {
                it.fromShiftId = bean?.shiftId
            }
            paramVo?.let {
                it.fromShiftName = bean?.shiftName
            }
            paramVo?.let {
                // The color comes from the shift's shiftParam JSON. A null bean or an empty
                // shiftParam gives null. Otherwise the string is parsed into
                // AddShiftRequestParamBean and only its color is kept. Malformed JSON makes the
                // Gson parse throw out of this method.
                it.fromShiftColor = if (bean?.shiftParam.isNullOrEmpty()) null else GsonUtils.fromJson(bean?.shiftParam, AddShiftRequestParamBean::class.java).color
            }
        }
    }

    /**
     * Mirrors setHandoverParamByFrom but fills the to-side shift id, name and color. Calling both
     * with the same bean makes the from and to shifts identical.
     */
    fun setHandoverParamByTo(bean: UserByDistIdByRankResp?) {
        reqBean.apply {
            paramVo?.let {
                it.toShiftId = bean?.shiftId
            }
            paramVo?.let {
                it.toShiftName = bean?.shiftName
            }
            paramVo?.let {
                it.toShiftColor = if (bean?.shiftParam.isNullOrEmpty()) null else GsonUtils.fromJson(bean?.shiftParam, AddShiftRequestParamBean::class.java).color
            }
        }
    }

    /**
     * Set to true only after addOrUpdateParameter finishes without error.
     */
    private val statusChangeResult = MutableLiveData<Boolean>()
    val statusChange: LiveData<Boolean> = statusChangeResult

    fun addHandover(req: AddHandoverReq) {
        // addHandoverSuccess carries the string the server returns for the new handover, not just
        // a flag.
        launchOnlyResult({ MyHttpModel.addHandover(req) }, { addHandoverResult.postValue(it) }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun addHandoverScope(req: AddHandoverScopeReq) {
        // The postValue sits after the call in the same block, so true is posted only when the
        // call returns. If it throws, the post is skipped and the error lambda toasts instead. The
        // other launchGo methods below follow the same pattern.
        launchGo({
            MyHttpModel.addHandoverScope(req)
            addOrUpdateResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun addOrUpdateParameter(distId: String, name: String, value: String) {
        launchGo({
            MyHttpModel.addOrUpdateParameter(distId, name, value)
            // Success is reported through statusChange, which only this method writes.
            statusChangeResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun deleteHandover(id: String) {
        launchGo({
            MyHttpModel.deleteHandover(id)
            // deleteHandoverSuccess only ever receives true here. A failure shows up solely as a
            // toast.
            deleteHandoverResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun deleteHandoverScope(id: String) {
        launchGo({
            MyHttpModel.deleteHandoverScope(id)
            // Uses deleteSuccess, kept separate from deleteHandoverSuccess so scope and handover
            // deletions can be observed apart.
            deleteResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun finishInventory(req: FinishInventoryReq) {
        launchGo({
            // Unlike the other launchGo methods, this one posts the string the call returns rather
            // than a flag.
            finishInventoryResult.postValue(MyHttpModel.finishInventory(req))
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun updateHandoverScope(req: UpdateHandoverScopeReq) {
        launchGo({
            // Shares addOrUpdateSuccess with addHandoverScope, so an observer cannot tell from the
            // value alone whether an add or an update finished.
            MyHttpModel.updateHandoverScope(req)
            addOrUpdateResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }

    fun handleAbnormal(req: HandleAbnormalReq) {
        launchGo({
            // handleAbnormalSuccess receives true once the abnormal handover has been handled
            // without error.
            MyHttpModel.handleAbnormal(req)
            handleAbnormalResult.postValue(true)
        }, { defUI.toastEvent.postValue(it.errMsg.toString()) }, {}, true)
    }
}
