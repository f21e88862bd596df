/*
 * A view model that requests application categories from the home service, reshapes them on an IO
 * coroutine and publishes the results through LiveData. queryApplicationCategory shows one loading
 * dialog and sends the request. On success it hands the categories to resetData. resetData splits
 * categories by node and drops nodes holding app_hidden or app_lickey apps. It then posts the apps
 * already on the home page and in the home cache, and after that posts the category list.
 * setAppUserStorage saves a home list and reports the outcome through appChangeLiveData.
 * waitDialogDismiss must be called before queryApplicationCategory can show another loading
 * dialog.
 */
package com.lanrilia.module_home.application.home.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.networkutil.ResponseThrowable
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.HomeApplicationCategory
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.LightToastUtil
import com.kongzue.dialog.v3.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeApplicationMoreVModel : BaseViewModel() {
    /**
     * Holds the split categories, or null when the response is empty or the request fails.
     */
    val appLiveData =  MutableLiveData<ArrayList<HomeApplicationCategory>>()
    /**
     * Holds the apps from all categories whose prodCode matches an entry of the home list passed
     * to resetData.
     */
    val addHomeLiveData =  MutableLiveData<ArrayList<AppFrontRspVo>>()
    /**
     * Built the same way as addHomeLiveData, but from the home cache list.
     */
    val addHomeCacheLiveData =  MutableLiveData<ArrayList<AppFrontRspVo>>()
    /**
     * Receives CHANGE_SUCCESS or CHANGE_FAILURE after each save request.
     */
    val appChangeLiveData =  MutableLiveData<Int>()
    val appChangeSaveLivaData =  MutableLiveData<Int>()
    /**
     * 等待窗弹出的
     */
    private val loadingDialogs = ArrayList<CustomDialog>()
    /**
     * These are the two values posted to appChangeLiveData.
     */
    companion object{
        /**
         * 更新应用保存成功或失败
         */
        const val CHANGE_FAILURE = 0
        const val CHANGE_SUCCESS = 1
    }

    /**
     * 处理数据，
     *     1，一个分类下有多个应用节点时，每个节点拆分成单独的分类
     *     2，过滤应用编码[app_hidden,app_lickey]的应用
     *     3，找出已经展示在主页的应用
     */
    private fun resetData(
        categories: ArrayList<HomeApplicationCategory>?,
        homeDataList: ArrayList<AppFrontRspVo>,
        homeCacheDataList: ArrayList<AppFrontRspVo>
    ){
        // A null or empty response takes the else branch, which posts empty home lists and a null
        // category list.
        if (categories != null && categories.isNotEmpty()) {
            //更多更换应用数据页
            GlobalScope.launch(Dispatchers.IO) {
                val moreFunctionCategories = ArrayList<HomeApplicationCategory>()
                val moreFunctionAllApps = ArrayList<AppFrontRspVo>()
                val moreFunctionHomeApps = ArrayList<AppFrontRspVo>()
                val moreFunctionHomeCacheApps = ArrayList<AppFrontRspVo>()
                categories.forEach { item->
                    if(null !=item.applicationRspVoList){
                        // A category with a single node keeps index 0 and empty strings for the
                        // node name and code. The whole category is dropped if that node contains
                        // a hidden app.
                        if (item.applicationRspVoList!!.size==1) {
                            // If the node list is null, exist is also null. The check then passes,
                            // but the list?.apply block is skipped, so no category is added.
                            val exist = item.applicationRspVoList!![0].list?.firstOrNull { doesItIncludeGoneApp(it.prodCode) }
                            if (null ==exist) {
                                val temp = HomeApplicationCategory(item.id, item.seq, item.display, item.name, item.imgUrl,
                                    applicationRspVoList = ArrayList(), index = 0, "", "")
                                item.applicationRspVoList!![0].list?.apply {
                                    if (this.isNotEmpty()) {
                                        temp.applicationRspVoList?.addAll(this)
                                        moreFunctionCategories.add(temp)
                                    }
                                }
                            }
                        }else if (item.applicationRspVoList!!.size>1) {
                            // Each node becomes its own category, with index set to its position
                            // plus one. For example, three nodes give indexes 1, 2 and 3, and each
                            // carries its own name and prodCode. A node holding a hidden app is
                            // dropped alone, and its sibling nodes are kept.
                            item.applicationRspVoList?.forEachIndexed { index,vo ->
                                val exist = vo.list?.firstOrNull { doesItIncludeGoneApp(it.prodCode) }
                                if (null ==exist) {
                                    val temp = HomeApplicationCategory(item.id, item.seq, item.display, item.name, item.imgUrl,
                                        applicationRspVoList = ArrayList(), index = index+1, vo.name, vo.prodCode)
                                    vo.list?.apply {
                                        if (this.isNotEmpty()) {
                                            temp.applicationRspVoList?.addAll(this)
                                            moreFunctionCategories.add(temp)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The flattened list can contain the same app more than once if several categories
                // include it.
                moreFunctionCategories.forEach {
                    if(!it.applicationRspVoList.isNullOrEmpty()) moreFunctionAllApps.addAll(it.applicationRspVoList!!)
                }
                //找出主页已经展示的
                if (moreFunctionAllApps.isNotEmpty()) {
                    // The output follows the order of the home list. Every matching app is added,
                    // so a prodCode that appears in two categories is added twice.
                    homeDataList.forEach {
                        val apps = moreFunctionAllApps.filter { app -> app.prodCode == it.prodCode }
                        if (apps.isNotEmpty()) moreFunctionHomeApps.addAll(apps)
                    }
                    homeCacheDataList.forEach {
                        val apps = moreFunctionAllApps.filter { app -> app.prodCode == it.prodCode }
                        if (apps.isNotEmpty()) moreFunctionHomeCacheApps.addAll(apps)
                    }
                }
                addHomeLiveData.postValue(moreFunctionHomeApps)
                addHomeCacheLiveData.postValue(moreFunctionHomeCacheApps)
                //延迟发布更多更换页展示的应用视图
                delay(30)
                appLiveData.postValue(moreFunctionCategories)
            }
        }else{
            GlobalScope.launch(Dispatchers.IO) {
                addHomeLiveData.postValue(ArrayList())
                addHomeCacheLiveData.postValue(ArrayList())
                //延迟发布更多更换页展示的应用视图
                delay(30)
                appLiveData.postValue(null)
            }
        }
    }

    /**
     * 应用编码为app_hidden或app_lickey时返回true，这些应用不展示
     */
    fun doesItIncludeGoneApp(prodCode:String):Boolean{
        // Returns true only for the two listed codes. Every other code, including an empty one, is
        // kept.
        return when (prodCode) {
            "app_hidden" -> {
                true
            }
            "app_lickey" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * 查询已经准备展示的应用
     */
    fun queryApplicationCategory(
        homeDataList: ArrayList<AppFrontRspVo>,
        homeCacheDataList: ArrayList<AppFrontRspVo>,
        act: AppCompatActivity
    ){
        // A dialog is created and shown only while the list is empty. Dismissing removes it, so
        // a later call shows a new dialog.
        if(loadingDialogs.isEmpty()){
            // The list is empty at this point, so the new dialog is the only entry and sits at
            // index 0.
            loadingDialogs.add(LightToastUtil.getInstance().showHomeLoadingDialog(act))
            loadingDialogs[0].show()
        }
        val body = HomeHttpModel.queryApplicationCategory()
        // isShowDialog is false because loading is shown through loadingDialogs. That dialog is
        // not dismissed here and stays open until waitDialogDismiss runs.
        launchOnlyResult(
            block = {
                NetRequest.homeService.queryApplicationCategoryPage(body)
            },
            success = {
                resetData(it,homeDataList,homeCacheDataList)
            },
            error = {
                appLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
            },
            complete = {},
            isShowDialog = false
        )
    }

    /**
     *更新/保存 已经更换展示的应用
     */
    fun setAppUserStorage(code:Int,homeDataList: ArrayList<AppFrontRspVo>){
        val body = HomeHttpModel.setAppUserStorage(homeDataList)
        // Unlike the query, this request passes isShowDialog = true.
        launchOnlyResult(
            block = {
                NetRequest.homeService.setAppUserStorage(body)
            },
            success = {
                appChangeLiveData.postValue(CHANGE_SUCCESS)
            },
            error = {
                appChangeLiveData.postValue(CHANGE_FAILURE)
                defUI.toastEvent.postValue(it.errMsg)
            },
            complete = {},
            isShowDialog = true
        )
    }

    /**
     * 关闭等待弹窗
     */
    fun waitDialogDismiss(){
        // Every stored dialog is dismissed and the list is emptied.
        if (loadingDialogs.isNotEmpty()) {
            // Each dialog is dismissed through doDismiss before the list is cleared, so no
            // dismissed dialog stays in the list.
            loadingDialogs.forEach {
                it.doDismiss()
            }
            loadingDialogs.clear()
        }
    }
}
