/*
 * Holds two LiveData lists of BasfeeRspVo and fills each one from its own home-service query. Both
 * queries take the same category id and kind. Each query method builds its request with
 * HomeHttpModel, runs the call through launchOnlyResult, and posts a successful list into its own
 * MutableLiveData. Errors go to the shared defUI toast event instead.
 */
package com.lanrilia.lib_common.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class QueryBasfeeVModel: BaseViewModel() {
    private val queryBasfeeResult = MutableLiveData<List<BasfeeRspVo>>()
    private val queryBasfeeLiveData: LiveData<List<BasfeeRspVo>>
            get() = queryBasfeeResult

    private val queryBasfeeCategoryResult = MutableLiveData<List<BasfeeRspVo>>()
    private val queryBasfeeCategoryLiveData: LiveData<List<BasfeeRspVo>>
        get() = queryBasfeeCategoryResult

    fun getQueryBasfee(): LiveData<List<BasfeeRspVo>> {
        return queryBasfeeLiveData
    }

    fun getQueryBasfeeCategory():LiveData<List<BasfeeRspVo>>{
        return queryBasfeeCategoryLiveData
    }

    // Property forms of the two getters above.
    val queryBasfee: LiveData<List<BasfeeRspVo>> @JvmName("queryBasfeeProp") get() = queryBasfeeLiveData
    val queryBasfeeCategory: LiveData<List<BasfeeRspVo>> @JvmName("queryBasfeeCategoryProp") get() = queryBasfeeCategoryLiveData

    fun queryBasfee(cateId:String,kind:String) {
        launchOnlyResult(
            {
                val param = HomeHttpModel.buildQueryBasfeeParam(cateId, kind)
                NetRequest.getHomeService().queryBasfee(param)
            }, {
                // postValue may be called from a background thread; if several results arrive
                // before the main thread runs, observers see only the last one.
                queryBasfeeResult.postValue(it)
            }, { it: ResponseThrowable -> defUI.toastEvent.postValue(" ${it.errMsg}")},{}, true)
    }

    fun queryBasfeeCategory(cateId:String,kind:String) {
        launchOnlyResult(
            {
                val param = HomeHttpModel.buildQueryBasfeeParam(cateId, kind)
                NetRequest.getHomeService().queryBasfeeCategory(param)
            }, {
                queryBasfeeCategoryResult.postValue(it)
            }, { it: ResponseThrowable -> defUI.toastEvent.postValue(" ${it.errMsg}")},{}, true)
    }
}
