/*
 * Loads paged metal prices, current or old-material, and exposes the latest successful page as
 * LiveData for the fragment to observe. Both queries build the same request body and post into one
 * shared MutableLiveData, so a result from either one replaces the other. Errors become a toast
 * showing code and message.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.MatMetalPrice
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class TodayGoldPriceFragmentVM : BaseViewModel() {
    val response: LiveData<MatMetalPrice>
        get() = price
    /**
     * Written only through postValue, so background threads can update it; observers see only the
     * latest posted value.
     */
    private val mutablePrice: MutableLiveData<MatMetalPrice> = MutableLiveData<MatMetalPrice>()
    private val price: LiveData<MatMetalPrice> = mutablePrice

    /**
     * 查询金属价格
     * @param page 页码
     * @param distIds 查询的编号
     */
    fun queryMatMetalPricePage(page: Int, distIds: String) {
        // Wraps the single id string in a one-element array, so "5" becomes ["5"].
        val list = listOf(distIds).toTypedArray()
        // Page size is fixed at 20, and the loading indicator shows only for page 1, so later
        // pages load silently.
        launchOnlyResult(
            block = {
                val body = HomeHttpModel.buildMetalPriceParam("now", list, page, 20)
                NetRequest.getHomeService()
                    .queryMetalPricePage(body)
            },
            success = {
                mutablePrice.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue("${it.code}: ${it.errMsg}")
            },
            complete = {},
            isShowLoading = page == 1
        )
    }

    /**
     * 查询旧料金属价格
     * @param page 页码
     * @param distIds 查询的编号
     */
    fun queryOldMatMetalPricePage(page: Int, distIds: String) {
        val list = listOf(distIds).toTypedArray()
        // Uses the same body as the current-price query; only the service endpoint differs.
        launchOnlyResult(
            block = {
                val body = HomeHttpModel.buildMetalPriceParam("now", list, page, 20)
                NetRequest.getHomeService()
                    .queryOldMatMetalPricePage(body)
            },
            success = {
                mutablePrice.postValue(it)
            },
            error = {
                defUI.toastEvent.postValue("${it.code}: ${it.errMsg}")
            },
            complete = {},
            isShowLoading = page == 1
        )
    }
}
