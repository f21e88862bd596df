/*
 * Loads a list of Dist records once, then filters that cached list by search text and marks
 * entries as checked against a list of preselected ids. querySearchData picks one of three loaders
 * from the user's identity: a supplier-scoped list, the salers under a dist, or the team salers
 * under a dist. Each loader fetches only while dataList is empty and otherwise goes straight to
 * filterDataList. Both network success and failure end in filterDataList, which filters on an IO
 * coroutine and publishes through dataResultLivaData. initSearchData has to fill userSelList
 * before a search for the checked marks to reflect the chart selection.
 */
package com.lanrilia.module_member.home.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.NetRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会员模块-对比客户界面vmodel
 */
class MemberModuleContrastDistVModel : BaseViewModel() {

    //供应商id
    var scmId: String? = null
    //渠道id
    var distId: String? = null
    //搜索到的数据-临时缓存
    val dataList = ArrayList<Dist>()
    //搜索到的数据结果
    val dataResultList = ArrayList<Dist>()
    //搜索到的数据结果-liveData
    val dataResultLivaData = MutableLiveData<ArrayList<Dist>>()
    //筛选出已选中的用户
    val userSelList = ArrayList<String>()
    //当前筛选任务
    private var filterJob: Job? = null

    /**
     * 查询经销商列表
     */
    private  fun searchDistInfo(searchText: String){
        //判断当前查询数据列表是否为空，不为空的情况下，就无需再次查询数据，直接通过本地数据进行筛选
        if (dataList.isEmpty()){
            // With an empty cache, the network callback fills dataList and then runs the filter
            // itself.
            getDistInfoList(searchText)
        }else{
            filterDataList(searchText)
        }
    }

    /**
     * 根据输入框内的内容筛选数据
     *
     * @param searchText 搜索内容
     */
    private fun filterDataList(searchText: String) {
        // Cleared on the calling thread; the background loop builds a new list whose contents
        // replace it on the main thread. The same list object is posted every time, not a copy.
        dataResultList.clear()
        // Cancels the previous filter so an earlier, slower pass does not publish after this one.
        // The cancelled job is stopped at the withContext switch at the latest.
        filterJob?.cancel()
        if (dataList.isNotEmpty()) {
            // This is a shallow copy, so the loop is unaffected by later clear or addAll on
            // dataList. It still mutates the same Dist objects.
            val source = ArrayList(dataList)
            filterJob = GlobalScope.launch(Dispatchers.IO) {
                val result = ArrayList<Dist>()
                source.forEach {
                    val name = it.name ?: ""
                    val distName = it.distName ?: ""
                    // The match is a case-sensitive substring test on name or distName, with nulls
                    // treated as "". An empty searchText keeps every entry. For example, "Li"
                    // matches "Lily" but not "lily".
                    if (searchText.isEmpty() || name.contains(searchText) || distName.contains(
                            searchText
                        )
                    ) {
                        //返回满足条件的数据
                        result.add(it)
                    }
                    //判断当前是否选中
                    if (!it.checked){
                        // checked is only ever turned on here, never off, so an entry stays
                        // checked even if its id leaves userSelList. TYPE_EIGHT users are compared
                        // by distId and others by id, mirroring the lists chosen in
                        // initSearchData.
                        it.checked = if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)){
                            userSelList.contains(it.distId)
                        }else{
                            userSelList.contains(it.id)
                        }
                    }
                }
                // The swap into dataResultList happens on the main thread so observers never see
                // it half-filled. The same list instance is posted each time.
                withContext(Dispatchers.Main) {
                    dataResultList.clear()
                    dataResultList.addAll(result)
                    dataResultLivaData.postValue(dataResultList)
                }
            }
        } else {
            // With nothing cached, the list cleared above is posted, so observers receive an empty
            // result.
            dataResultLivaData.postValue(dataResultList)
        }
    }

    /**
     * 根据经销商id查询下面经销商的列表数据
     *
     * @param searchText String 搜索内容
     */
    private fun searchSalesByDist(searchText: String){
        //判断当前查询数据列表是否为空，不为空的情况下，就无需再次查询数据，直接通过本地数据进行筛选
        if (dataList.isEmpty()){
            // When distId is null, nothing is fetched and no value is posted.
            distId?.let { distId->
                val httpRequest = HomeHttpModel.buildGetSalerByDistIdParam(distId)
                // On success the cache is replaced by the response, and a null or empty response
                // leaves it empty. On error the cache is cleared and errMsg is toasted. Both paths
                // then filter, so observers always get a result.
                launchOnlyResult(
                    {NetRequest.memberService.getSalerByDistId(httpRequest)},
                    {res->
                        dataList.clear()
                        res?.let {
                            if (it.isNotEmpty()){
                                dataList.addAll(it)
                            }
                        }
                        filterDataList(searchText)
                    },
                    {err->
                        dataList.clear()
                        defUI.toastEvent.postValue(err.errMsg)
                        filterDataList(searchText)
                    },
                    {
                        //请求完成
                    },
                    true
                )
            }
        }else{
            //直接对本地数据进行搜索
            filterDataList(searchText)
        }
    }

    /**
     * 根据经销商id查询归属理/渠道经销商列表
     *
     * @param searchText String 搜索内容
     */
    private fun searchTeamSalesByDist(searchText: String){
        //判断当前查询数据列表是否为空，不为空的情况下，就无需再次查询数据，直接通过本地数据进行筛选
        if (dataList.isEmpty()){
            // Same flow as searchSalesByDist, but against the team endpoint. A null distId again
            // does nothing.
            distId?.let {distId->
                val httpRequest = MemberHttpModel.buildAppTeamSalerByDistId(distId)
                launchOnlyResult(
                    {NetRequest.memberService.queryAppTeamSalerByDistId(httpRequest)},
                    {res->
                        dataList.clear()
                        res?.let {
                            if (it.isNotEmpty()){
                                dataList.addAll(it)
                            }
                        }
                        filterDataList(searchText)
                    },
                    {err->
                        dataList.clear()
                        defUI.toastEvent.postValue(err.errMsg)
                        filterDataList(searchText)
                    },
                    {
                        //请求完成
                    },
                    true
                )
            }
        }else{
            //直接对本地数据进行搜索
            filterDataList(searchText)
        }
    }

    /**
     * 根据供应商id查询列表数据
     *
     * @param searchText String 搜索内容
     */
    private fun getDistInfoList(searchText: String) {
        // scmId is passed as is, even when null.
        val scmCodeReq = MemberHttpModel.buildAppScmByDistId(scmId)
        // On failure the error is shown and an empty result is posted through the filter.
        launchOnlyResult(
            {NetRequest.homeService.getDistInfoList(scmCodeReq)},
            {res->
                dataList.clear()
                res?.let {
                    if (it.isNotEmpty()){
                        dataList.addAll(it)
                    }
                }
                filterDataList(searchText)

            },
            {err->
                // 请求失败
                dataList.clear()
                defUI.toastEvent.postValue(err.errMsg)
                filterDataList(searchText)
            },
            {
                // 请求完成
            },
            true
        )
    }

    /**
     * 初始化搜索数据
     */
    fun initSearchData(){
        // TYPE_EIGHT users preselect dist ids from activeDistList and everyone else preselects
        // user ids from activeUidList. filterDataList compares against the matching key.
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)){
            userSelList.clear()
            userSelList.addAll(MemberModuleChartVModel.activeDistList)
        }else{
            userSelList.clear()
            userSelList.addAll(MemberModuleChartVModel.activeUidList)
        }
    }

    /**
     * 根据搜索内容查询列表数据，对输入框内容进行查询数据，
     *
     * @param searchText String
     */
    fun querySearchData(searchText: String) {
        //判断当前用户身份
        val judgeTypeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)
        // Only consulted when the TYPE_EIGHT check fails, because that branch is tested first.
        val maxJobIdentity = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.homeBean)
        // Any identity that is neither TYPE_EIGHT nor DIST_LEADER falls through to the team list.
        if (judgeTypeJob){
            //经销商，查询归属该经销商下面的供应商列表
            searchDistInfo(searchText)
        }else if (maxJobIdentity == HomeUserIdentityEnum.DIST_LEADER.code){
            //渠道经销商，查询该渠道经销商下面归属的经销商列表
            searchSalesByDist(searchText)
        }else{
            //归属于渠道经销商的经销商，查询同为归属于渠道经销商下面的经销商列表
            searchTeamSalesByDist(searchText)
        }
    }
}
