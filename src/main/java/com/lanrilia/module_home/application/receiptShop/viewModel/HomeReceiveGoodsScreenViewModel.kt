/*
 * Supplies the option lists for a receive-goods filter screen: dist and location lists that mark
 * one entry as selected, plus label tables for order status and type. Each selection method clears
 * the checked flags, checks the entry whose id matches, can show its name on a title layout, and
 * posts the list to LiveData unless isPost is nonzero. The dist list is copied from the list
 * cached in HomeBeanUtil, while the location list is fetched from the server until it holds
 * entries.
 */
package com.lanrilia.module_home.application.receiptShop.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_home.R

class HomeReceiveGoodsScreenViewModel : BaseViewModel() {

    /**
     * Filled on first use and then reused, so later calls only change the checked flags on the
     * same objects.
     */
    val distList = mutableListOf<Dist>()
    val distLiveData = MutableLiveData<List<Dist>>()
    val distInLiveData = MutableLiveData<List<Dist>>()

    private val locationList = mutableListOf<Dist>()
    private val locationLiveData = MutableLiveData<List<Dist>>()

    /**
     * With type 0 the list goes to distInLiveData, otherwise to distLiveData. With a nonzero
     * isPost only the flags and title change. Example: id "D2" over entries D1 and D2 checks D2
     * and puts its distName on stLayout.
     */
    fun getDistInfoList(id:String?,type: Int,isPost:Int = 0,stLayout: HomeScreenTitleLayout?=null) {
        // If the cached list is null or empty, distList stays empty and an empty list is posted.
        if (distList.isNullOrEmpty()){
            if (!HomeBeanUtil.getNormalDistList().isNullOrEmpty()){
                val normalDistList = HomeBeanUtil.getNormalDistList()
                distList.clear()
                distList.addAll(normalDistList!!)
            }
        }
        // Clearing first leaves at most one entry checked; when ids repeat, only the first match
        // is checked.
        for (i in distList) {
            i.checked = false
        }
        if (!id.isNullOrEmpty()){
            val filter = distList.filter { it.distId == id }
            if (filter.isNotEmpty()){
                filter[0].checked = true
                stLayout?.setSelTitle(filter[0].distName)
            }
        }

        if (isPost == 0){
            if (type == 0){
                distInLiveData.postValue(distList)
            }else{
                distLiveData.postValue(distList)
            }
        }
    }

    /**
     * Gives observers access to the private location LiveData.
     */
    fun getLocaLiveData():MutableLiveData<List<Dist>>{
        return locationLiveData
    }

    fun getLocaList():MutableList<Dist>{
        return locationList
    }


    // Locations are loaded once from the server; later calls only update the selection.
    fun getHomeLocation(id:String?,isPost:Int = 0,stLocation: HomeScreenTitleLayout?=null) {
        if (locationList.isNullOrEmpty()){
            locationList.clear()
            val requestBody = HomeHttpModel.noArgumentsBody()
            launchOnlyResult(
                {
                    NetRequest.homeService.getHomeLocation(requestBody)
                },
                {
                    // The match is marked on the fetched objects before they are copied in. A null
                    // or empty result leaves locationList empty, so the next call requests again.
                    if (!it.isNullOrEmpty()) {
                        val list =  it.filter { it1 -> it1.id == id }
                        if (list.isNotEmpty()){
                            list[0].checked = true
                            stLocation?.setSelTitle(list[0].name)
                        }
                        locationList.clear()
                        locationList.addAll(it)
                    }
                    if (isPost == 0){
                        locationLiveData.postValue(locationList)
                    }
                }, {
                    // On failure the current, still empty list is posted, so observers still get a
                    // value, and the error message is shown as a toast.
                    if (isPost == 0){
                        locationLiveData.postValue(locationList)
                    }
                    defUI.toastEvent.postValue(it.errMsg)
                }, {}, true)
        }else{
            // A loaded list is reused, so old flags are cleared before the new id is matched.
            for (dist in locationList){
                dist.checked = false
            }

            val list =  locationList.filter { it1 -> it1.id == id }
            if (list.isNotEmpty()){
                list[0].checked = true
                stLocation?.setSelTitle(list[0].name)
            }
            if (isPost == 0){
                locationLiveData.postValue(locationList)
            }
        }
    }


    /**
     * Keys are "ALL" and the request status codes. A hash map keeps no order, so statusList holds
     * the same labels in a fixed display order.
     */
    val statusMap = hashMapOf(
        "ALL" to StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
        HomeDistPurchaseRequest.NEW.value to StringUtils.getString(R.string.module_home_waited_confirm_str),
        HomeDistPurchaseRequest.CFD.value to StringUtils.getString(R.string.module_home_confirmed_t),
        HomeDistPurchaseRequest.ADT.value to StringUtils.getString(R.string.module_home_audit_t)
    )

    val statusList =  arrayListOf(
        StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
        StringUtils.getString(R.string.module_home_waited_confirm_str),
        StringUtils.getString(R.string.module_home_confirmed_t),
        StringUtils.getString(R.string.module_home_audit_t)
    )

    /**
     * Same pairing for delivery type: "ALL", company delivery and store allocation, with typeList
     * giving the display order.
     */
    val typeMap = hashMapOf(
        "ALL" to StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
        HomeDistPurchaseRequest.CMP.value to StringUtils.getString(R.string.module_home_company_delivery),
        HomeDistPurchaseRequest.DIST.value to StringUtils.getString(R.string.module_home_store_allocation_fx)
    )

    val typeList =  arrayListOf(
        StringUtils.getString(R.string.module_home_storeallocation_djstatus1),
        StringUtils.getString(R.string.module_home_company_delivery),
        StringUtils.getString(R.string.module_home_store_allocation_fx)
    )
}
