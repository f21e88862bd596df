/*
 * Uploads stock-check results and publishes the server's per-item results through submitList. The
 * offline path rebuilds the number list from a cached StockCheckDataBean in MMKV, and the online
 * path takes the numbers from the caller. In both paths, stockLoc chooses the endpoint. Local data
 * is cleared only after a successful upload: the MMKV key for offline uploads, or the LitePal rows
 * for the sheet for online uploads. Failures are shown through defUI.toastEvent.
 */
package com.lanrilia.module_home.application.stock.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.StockCheckDataBean
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.entity.StockCheckSubmitResultBean
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct

import org.litepal.LitePal

/**
 * @desc 提交-VM层
 */
class StockCheckSubmitVM : BaseViewModel() {


    /**
     * Only this VM posts here, from both upload paths; observers read it through submitList.
     */
    private val mutableSubmitResults = MutableLiveData<List<StockCheckSubmitResultBean>>()
    val submitList: LiveData<List<StockCheckSubmitResultBean>>
        get() = mutableSubmitResults

    /**
     * 查询离线数据的结果，提交离线数据
     */
    fun stockCheckOfflineUpload(sheetId: String, stockLoc: Boolean) {
        // The static STOCK_TYPE_CODE selects the cache key: 0 uses one key and any other value
        // uses the other. With no cache the value is null, and an empty list is uploaded.
        val listBean =
            if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) MmkvUtils.getObject("stock_check_offline_cache", StockCheckDataBean::class.java)
            //判断是否是盘点单 或者 整件盘点缓存
            else MmkvUtils.getObject("stock_check_offline_cache_cmp", StockCheckDataBean::class.java)
        //筛选已盘点的件号 + 实盘未盘的件号
        val newList:MutableList<String> = mutableListOf()
        if (listBean != null) {
            listBean.list?.let {
                // Counted numbers are added first and then every number is added, so distinct()
                // keeps them all, with counted ones leading. For example, A(CHECKED) and
                // B(unchecked) give [A, A, B], which becomes [A, B].
                newList.addAll(
                    it.filter { stateBean ->
                        stateBean.status == StockCheckStateEnum.CHECKED.value ||
                                stateBean.status == StockCheckStateEnum.NOT_EXIST.value ||
                                stateBean.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value
                    }.map { it.number }
                )
            }
        }
        //再加入全部件号
        if (listBean != null) {
            listBean.list?.let {
                newList.addAll(
                    it.map { it.number }
                )
            }
            //合并两者
        }
        launchGo({
            // Offline uploads go to randomLocInventoryUpload when stockLoc is true, otherwise to
            // stockCheckOfflineUpload.
            val result = if (!stockLoc) (NetRequest.homeService.stockCheckOfflineUpload(HomeHttpModel.buildStockCheckOfflineUploadParam(sheetId, newList.distinct() as MutableList<String>)))
            else (NetRequest.homeService.randomLocInventoryUpload(HomeHttpModel.buildStockCheckOfflineUploadParam(sheetId, newList.distinct() as MutableList<String>)))
            if (result.isSuccess) {
                mutableSubmitResults.postValue(result.data)
                // Because the cache is cleared only on success, a failed upload keeps it for a
                // retry.
                if (HomeStockCheckAct.STOCK_TYPE_CODE == 0) MmkvUtils.removeKey("stock_check_offline_cache") else MmkvUtils.removeKey(
                    "stock_check_offline_cache_cmp"
                )//删除离线缓存
            } else {
                defUI.toastEvent.postValue(result.msg.toString())
            }
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {}, true)
    }

    /**
     * 提交在线数据
     */
    fun stockCheckOnlineUpload(sheetId:String, stockLoc: Boolean,numbers:MutableList<String>) {
        launchOnlyResult(
            {
                // Online uploads go to preLocInventoryUpload when stockLoc is true, otherwise to
                // stockCheckOnlineUpload.
                if (stockLoc) NetRequest.homeService.preLocInventoryUpload(HomeHttpModel.buildStockCheckOfflineUploadParam(sheetId, numbers))
                else NetRequest.homeService.stockCheckOnlineUpload(HomeHttpModel.buildStockCheckOfflineUploadParam(sheetId, numbers))
            },
            {
                //把本地缓存数据都删除
                mutableSubmitResults.postValue((it))
                // Every StockCheckState row saved for this sheetId is deleted.
                LitePal.deleteAll(StockCheckState::class.java, "sheetId=?",sheetId)
            }, {
                defUI.toastEvent.postValue(it.errMsg)
            }, {}, true
        )
    }

}
