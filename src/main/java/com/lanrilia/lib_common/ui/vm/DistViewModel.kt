/*
 * Fetches store lists and front-end permission data through NetRequest.homeService and writes them
 * into the HomeBean cached by HomeBeanUtil, saving the bean after each change. Public entry points
 * read HomeBeanUtil.homeBean when called and pass it to the request methods. Those methods run
 * through launchOnlyResult, and results reach callers only through callbacks and the saved bean.
 * queryDistList(dataResult) chooses between the flattened region list and the plain store list,
 * depending on HomeUserIdentity.judgeTypeJob.
 */
package com.lanrilia.lib_common.ui.vm

import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class DistViewModel : BaseViewModel() {

    /**
     * Refreshes the cached store list without reporting back, using whichever HomeBean is cached
     * at the moment of the call.
     */
    fun getDistInfoList(){
        getDistInfoList(HomeBeanUtil.homeBean)
    }

    fun queryDistList(dataResult: (ArrayList<Dist>?) -> Unit){
        val homeBean = HomeBeanUtil.homeBean
        val judgeTypeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT,homeBean)
        // When judgeTypeJob is true for TYPE_EIGHT, the region list is rebuilt and
        // HomeBeanUtil.normalDistList is returned; otherwise the plain store list from
        // getDistInfoList is returned.
        if(judgeTypeJob){
            queryDistList(homeBean){
                // This is read inside the callback, so it is taken only after queryDistList has
                // handled its response.
                dataResult(HomeBeanUtil.normalDistList as ArrayList<Dist>?)
            }
        }else{
            getDistInfoList(homeBean,dataResult)
        }
    }

    fun queryPrivilegeApplicationByRid(changeAuthority:(Long)->Unit){
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { NetRequest.homeService.queryPrivilegeApplicationByRid(body)},
            { data ->
                val homeBean = HomeBeanUtil.homeBean
                // A missing bean or appVersion counts as version 0. Example: cached 3 and server 5
                // stores the new list and version, then calls changeAuthority(5); server 3 calls
                // changeAuthority(0), so 0 means nothing newer.
                if(data != null && (homeBean?.appVersion ?: 0L) < data.version){
                    // With no cached HomeBean nothing is saved, but the newer version is still
                    // reported.
                    homeBean?.let {
                        it.appFrontRspVoList = data.appFrontRspVoList
                        it.appVersion = data.version
                        HomeBeanUtil.saveHomeBean(it)
                    }
                    changeAuthority(data.version)
                }else{
                   changeAuthority(0L)
                }
            },

            {
                // The third callback also reports 0, the same as an unchanged version.
                changeAuthority(0L)
            },

            {
            },
            true
        )
    }

    /**
     * Same as the overload above, but hands the resulting dists to dataResult.
     */
    fun getDistInfoList(dataResult: (ArrayList<Dist>?) -> Unit){
        getDistInfoList(HomeBeanUtil.homeBean,dataResult)
    }

    private fun getDistInfoList(homeBean: HomeBean?){
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { NetRequest.homeService.getDistInfoList(body)},
            { data ->
                //有数据时替换本地保存的门店列表
                if(!data.isNullOrEmpty()){
                    // An empty or null response keeps the existing list. If appUserPosiRspVo or
                    // dists is null, saveHomeBean still runs with nothing changed.
                    homeBean?.let {
                        it.appUserPosiRspVo?.dists?.clear()
                        it.appUserPosiRspVo?.dists?.addAll(data)
                        HomeBeanUtil.saveHomeBean(it)
                    }
                }
            },

            {
            },

            {
            },
            true
        )
    }

    fun queryDistList(homeBean: HomeBean?,callback:()->Unit){
        // The stored type defaults to "区域". That contains neither marker checked below, so the
        // default request sends an empty scmType.
        val currentStoreConfigType = MmkvUtils.getStringDef(
            "SP_HOME_STORE_CONFIG_TYPE",
            "区域"
        )!!
        //按门店配置类型选择请求参数
        val scmType = when {
            // Brand is tested before tag, so a value containing both maps to BRAND.
            currentStoreConfigType.contains("品牌") -> "BRAND"
            currentStoreConfigType.contains("标签") -> "TAG"
            else -> ""
        }
        launchOnlyResult(
            { NetRequest.homeService.queryDistList(HomeHttpModel.buildSingleParam(scmType))},
            { list ->
                //List<DistDataNew>转成List<Dist>
                val newDistList = arrayListOf<Dist>()
                val newDistListBean = arrayListOf<DistDataNew>()
                newDistList.clear()
                newDistListBean.clear()
                if(list != null){
                    var count = true
                    // The loop flattens the response. Example: [A with no children, B with
                    // children c1 and c2] becomes [A state "3", B state "0", c1 state "1", c2
                    // state "1"].
                    list.forEach { d ->
                        newDistListBean.add(d)
                        val list = d.list
                        //无子级时state="3"，父级state="0"，子级state="1"
                        if(list.isNullOrEmpty() && isEmptyOrNull(d.name) == null){
                            if(count){
                                count = false
                            }
                            // This is a standalone store, built from distId and distName with no
                            // parent id.
                            val dist = Dist(null
                                , d.distId
                                , d.distName
                                , null
                                , false
                                , d.distName
                                , d.distId
                                , d.scmId
                                , d.scmName
                                , ""
                                , "3")
                            newDistList.add(dist)
                        }else{
                            // A group entry is built from id and name, and its children are added
                            // right after it.
                            newDistList.add(
                                Dist(
                                    null
                                    , d.id
                                    , d.name
                                    , null
                                    , false
                                    , d.name
                                    , d.id
                                    , d.scmId
                                    , d.scmName
                                    , ""
                                    , "0"))
                            // Each child gets the group's id as the first constructor argument,
                            // which ties it to the parent entry added just before.
                            d.list?.let { l ->
                                l.forEach { child ->
                                    newDistList.add(
                                        Dist(
                                            d.id
                                            , child.distId
                                            , child.distName
                                            , null
                                            , false
                                            , child.distName
                                            , child.distId
                                            , child.scmId
                                            , child.scmName
                                            , ""
                                            , "1"))
                                }
                            }
                        }
                    }
                }
                // An empty flattened list leaves the bean untouched. regionDists is replaced only
                // when it already exists, while distListNew always receives the raw response
                // entries.
                if(newDistList.isNotEmpty()){
                    homeBean?.let {
                        run {
                            if(it.appUserPosiRspVo?.regionDists != null){
                                it.appUserPosiRspVo!!.regionDists!!.clear()
                                it.appUserPosiRspVo!!.regionDists!!.addAll(newDistList)
                            }
                            it.appUserPosiRspVo?.distListNew = newDistListBean
                            HomeBeanUtil.saveHomeBean(it)
                        }
                    }
                }
                // callback runs for every response handled here, including a null or empty list.
                callback()
            },

            {
            },

            {
            },
            false
        )
    }

    private fun getDistInfoList(homeBean: HomeBean?,dataResult: (ArrayList<Dist>?) -> Unit){
        val body = HomeHttpModel.noArgumentsBody()
        launchOnlyResult(
            { NetRequest.homeService.getDistInfoList(body)},
            { data ->
                //有数据时替换本地保存的门店列表
                if(!data.isNullOrEmpty()){
                    homeBean?.let {
                        it.appUserPosiRspVo?.dists?.clear()
                        it.appUserPosiRspVo?.dists?.addAll(data)
                        HomeBeanUtil.saveHomeBean(it)
                    }
                }
                // Returns the bean's dists after any replacement, so an empty response yields the
                // previously cached list.
                dataResult(homeBean?.appUserPosiRspVo?.dists)
            },

            {
                // Reads the cached HomeBean anew instead of using the one passed in.
                dataResult(HomeBeanUtil.homeBean?.appUserPosiRspVo?.dists)
            },

            {
            },
            true
        )
    }


}
