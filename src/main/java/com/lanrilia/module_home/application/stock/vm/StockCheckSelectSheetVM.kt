/*
 * Backs a screen for choosing stock-check sheets: it loads locations over the network, pages
 * through check sheets, and opens one picker for either a location or a store. getLocationList
 * fills mLocList, and showDistributorPop copies that list, or a store list built from the cached
 * home bean, into pickerDistList only on its first call. So the locations must be loaded before
 * the first location picker opens. Query results reach observers through stockCheckSheetBean, and
 * null is posted when a query fails.
 */
package com.lanrilia.module_home.application.stock.vm

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.QueryLocInventoryBillPageReq
import com.lanrilia.lib_common.entity.StockCheckSheetBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R

class StockCheckSelectSheetVM : BaseViewModel() {

    var mDistList: MutableList<Dist> = mutableListOf()
    var mLocList: MutableList<Dist> = mutableListOf()

    private var selectedDist: Dist? = null
    private var distsLoaded = false
    /**
     * Once true, mLocList is not copied again, so later reloads of locations do not reach the
     * picker.
     */
    private var locListCopied = false

    /**
     * Shared by both picker modes; the dialog's position argument indexes into this list.
     */
    private val pickerDistList: MutableList<Dist> = mutableListOf()

    private val stockCheckSheetData = MutableLiveData<StockCheckSheetBean>()
    val stockCheckSheetBean: LiveData<StockCheckSheetBean> = stockCheckSheetData

    fun getLocationList() {
        launchOnlyResult(
            {
                val body = HomeHttpModel.noArgumentsBody()
                NetRequest.getHomeService().getHomeLocation(body)
            },
            { items ->
                mLocList.clear()
                // Leading "all locations" entry, checked by default
                val allLoc = Dist(null, "", "全部库位", null, true)
                // Inserted at index 0, so position 0 in the picker is always the all-locations
                // entry.
                mLocList.add(0, allLoc)
                if (!items.isNullOrEmpty()) {
                    // Location items arrive with id and name; copying them into distId and
                    // distName lets the picker handler set the anchor text from distName, as it
                    // does for stores.
                    items.forEach { item ->
                        item.distId = item.id
                        item.distName = item.name
                    }
                    mLocList.addAll(items)
                }
            },
            {},
            {},
            false
        )
    }

    /**
     * Both branches send the same distId, locId, isPrepared and curPage with the fixed value
     * "NEW"; stockLoc only chooses the request shape and endpoint. The flag passed last is true
     * only for page 1.
     */
    fun queryStockCheckSheet(stockLoc: Boolean, distId: String, locId: String, isPrepared: String, curPage: Int) {
        launchOnlyResult(
            {
                if (stockLoc) {
                    val req = QueryLocInventoryBillPageReq(distId, locId, isPrepared, curPage, "NEW")
                    val requestModel = RequestModel(req)
                    NetRequest.getHomeService().queryLocInventoryBillPageTwo(requestModel)
                } else {
                    val body = HomeHttpModel.buildStockCheckSheetParam(distId, locId, isPrepared, curPage, "NEW")
                    NetRequest.getHomeService().queryStockCheckSheet(body)
                }
            },
            { stockCheckSheetData.postValue(it) },
            { stockCheckSheetData.postValue(null) },
            {},
            curPage == 1
        )
    }

    fun showDistributorPop(
        activity: AppCompatActivity,
        stockLoc: Boolean,
        anchor: TextView,
        callback: (Dist) -> Unit
    ) {
        if (stockLoc) {
            if (!locListCopied) {
                pickerDistList.addAll(mLocList)
                locListCopied = true
            }
        } else {
            if (!distsLoaded) {
                val homeBean = HomeBeanUtil.getHomeBean()
                // If there is no home bean or its dists are empty, mDistList stays as it was and
                // no all-store entry is added. distsLoaded is still set, so this is not tried
                // again.
                if (homeBean != null && CollectionUtils.isNotEmpty(homeBean.appUserPosiRspVo?.dists)) {
                    // Dists of type "0" are left out of the store picker
                    mDistList = homeBean.appUserPosiRspVo!!.dists!!.filter { it.type != "0" }.toMutableList()
                    // The all-store entry goes first and is checked, like the location one, and it
                    // becomes the starting selection.
                    val allStore = Dist(null, "", StringUtils.getString(R.string.module_home_stock_all_store), null, true)
                    mDistList.add(0, allStore)
                    selectedDist = allStore
                }
                pickerDistList.addAll(mDistList)
                distsLoaded = true
            }
        }
        val title = if (stockLoc) "请选择库位" else "请选择门店"
        if (stockLoc) {
            BaseListDialog().showDist(activity, title, pickerDistList) { position, dist ->
                pickerDistList[position].checked = true
                selectedDist = dist
                anchor.text = dist?.distName
                anchor.setTextColor(activity.resources.getColor(R.color.color_00c490))
                callback(dist!!)
            }
        } else {
            BaseListDialog().showDistSearch(activity, title, pickerDistList) { position, dist ->
                pickerDistList[position].checked = true
                selectedDist = dist
                anchor.text = dist?.distName
                anchor.setTextColor(activity.resources.getColor(R.color.color_00c490))
                callback(dist!!)
            }
        }
    }
}
