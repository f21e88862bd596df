package com.lanrilia.module_home.application.home.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.isEmptyOrNull
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.MyTipDialog
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.lib_common.entity.AboutUsBean
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.entity.CountPerformanceObjectReq
import com.lanrilia.lib_common.entity.CountPerformanceRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeDistIdSaveUtil
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoBean
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.entity.HomeQueryArticleTypeBean
import com.lanrilia.lib_common.entity.HomeSaleStatisticsBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.HomeWorkSpaceInfoBean
import com.lanrilia.lib_common.entity.PeriodKindEnum
import com.lanrilia.lib_common.entity.PlayerCourseRspVo
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.entity.QueryHomeBroadcastMsgRspVo
import com.lanrilia.lib_common.entity.QueryHomePopMsgRspVo
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.entity.RoleSimpleResponse
import com.lanrilia.lib_common.enum_.PerformanceAndCommissionRequestEnum
import com.lanrilia.lib_common.enum_.QueryPerformanceEnum
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MyHttpModel
import com.lanrilia.lib_common.http.bean.PlayerHttpModel
import com.lanrilia.lib_common.http.bean.QueryCurrentMetalPriceBean
import com.lanrilia.lib_common.router.RouterConstant
import com.lanrilia.lib_common.ui.vm.LoginApvVM
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.HomeToBeDoneClickViewModel
import com.lanrilia.module_home.callback.OnHomeNetDataCallBack
import com.kongzue.dialog.v3.CustomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.util.ArrayList

/**
 * Open so that subclasses can read the fetched lists through the protected getters and can call
 * getWorkSpaceInfo and queryHotArticle with their own arguments.
 */
open class WorkingNetModel : HomeToBeDoneClickViewModel() {
    companion object {
        /**
         * Id of the synthetic all-stores entry that resolveDistSelection puts at the front for
         * store managers; several methods compare against the literal "-1" instead of this
         * constant, so the two must stay equal.
         */
        const val ALL_DIST_CODE = "-1"           //前端传区域时，“全部”类型
        /**
         * Period keys; getWorkSpaceInfo and getSaleStatistics write the same strings as literals
         * when they build their requests, so renaming a constant here does not change what is
         * sent.
         */
        const val WEEK = "WEEK"    //本周
        const val LASTWEEK = "LASTWEEK"    //上周
        const val DAY = "DAY"      //今天
        const val YESTODAY = "YESTODAY"   //昨天
        const val MONTH = "MONTH"   //本月
        const val LASTMONTH = "LASTMONTH" //上月

        /**
         * app 入口展示9个，每行展示5个
         */
        const val MAX_APP_NUM = 9
        /**
         * Grid width used for padding. With 9 apps plus the "more" tile the list holds 10, 10 % 5
         * is 0 and no filler is added; with 3 apps it holds 4, so one filler brings it to 5.
         */
        const val MAX_APP_LINE_NUM = 5

        /**
         * Message code that dialogDismissHandler reacts to; it only needs to differ from any other
         * what value sent to that handler.
         */
        private const val MSG_WAIT_DIALOG_DISMISS = 10086  //弹窗消失的What
        //所有app列表
        private val ALL_PAGE_APP_FRONT_RSP_VO = ArrayList<AppFrontRspVo>()
        /**
         * Returns the shared static list itself, not a copy. Every buildAppFrontRspVoList call on
         * any instance clears and refills it, so it mirrors the most recent build and never holds
         * the "more" tile or the fillers.
         */
        fun getAllPageAppFrontRspVo(): List<AppFrontRspVo> {
            return ALL_PAGE_APP_FRONT_RSP_VO
        }
    }

    //定义：首页是否初始化成功的标识
    var refreshCode = 0
    protected var homePageUserTodoInfoBean: HomePageUserTodoInfoBean? = null

    //是否 需要清空用户身份
    private var cleanIdentityCode = 0
    /**
     * 表格切换-默认选中
     */
    var mPerformanceTrendsTableSelBean: BaseListDialogBean? = null

    /**
     * 按门店切换-默认选中
     */
    var mPerformanceByStoreSelBean: BaseListDialogBean? = null

    /**
     * 按店员切换-默认选中
     */
    var mPerformanceByPerSelBean: BaseListDialogBean? = null
    /*************************************************首页业绩和佣金数据********************************************************/

    internal var netDataCallBack: OnHomeNetDataCallBack? = null
    /**
     * 数据业绩总汇
     */
    private var countPerformanceRsp: CountPerformanceRspVo? = null

    /**
     * 弹出框消息是否已查询
     */
    internal var popMsgQueried = false

    /**
     * Duty and team id last sent by queryPerformanceListByDuty or queryPerformanceListNewByDuty,
     * kept so the screen can tell which view the returned list belongs to; either may be null.
     */
    var queryPerformanceDuty: String? = null
    var queryPerformanceTeamId: String? = null
    /**
     * Assigned only in the success lambda of chooseEnterprise, so every query that reads identity
     * from this field sees null until the first enterprise response arrives.
     */
    var homeBean: HomeBean? = null
        private set
    private var workSpaceInfoBean: HomeWorkSpaceInfoBean? = null //运营数据参数

    /**
     * 当前展示的app列表（最多9个）
     */
    private val shownAppFrontRspVoList = ArrayList<AppFrontRspVo>()

    /**
     * Private mutable source behind chooseEnterpriseLiveData. Null is posted when no enterprise is
     * selected or entering one fails, and loadHomeData posts the current homeBean.
     */
    private val homeBeanLiveData = MutableLiveData<HomeBean?>()
    val chooseEnterpriseLiveData: LiveData<HomeBean?> get() = homeBeanLiveData
    /**
     * Carries one of the integer codes declared below to tell the screen which section finished;
     * postValue keeps only the last value when several are posted before the observer runs.
     */
    val queryNetDataResult = MutableLiveData<Int>() //返回请求码
    //金价
    private val currentMetalPriceList = ArrayList<QueryCurrentMetalPriceBean>()
    /**
     * distList is the flattened form of distListNew built by queryDistList. A group becomes a type
     * "0" Dist followed by its stores as type "1", and a standalone store becomes type "3"; both
     * lists stay empty until queryDistList succeeds.
     */
    private val distList: MutableList<Dist> = ArrayList()
    private val distListNew: MutableList<DistDataNew> = java.util.ArrayList()

    //运营数据
    private val homeSaleStatisticsList = ArrayList<HomeSaleStatisticsBean>()
    //首页热门文章--获取文章类型列表
    private val homeQueryArticleTypeList = ArrayList<HomeQueryArticleTypeBean>()
    //首页热门文章--传默认名称和code
    private var homeQueryArticleTypeCode = ""
    private var homeQueryArticleTypeName = ""
    private val homeQueryArticleList = ArrayList<HomeQueryArticleBean>()
    //佣金明细
    private val commissionRecordList = ArrayList<HomePageCommissionRecordBean>()
    //业绩目标-按人员切换-表格展示用
    private val performanceObjectListByPer = ArrayList<QueryPerformanceObjectPageResp>()
    //业绩目标-按门店切换-表格展示用
    private val performanceObjectListByDist = ArrayList<QueryPerformanceObjectPageResp>()
    //业绩趋势/佣金趋势用
    private val countCommissionList = ArrayList<CountCommissionResp>()
    /**
     * 查询当月的绩效列表
     */
    private val queryPerformanceList = ArrayList<QueryPerformanceListResp>()
    private val queryPerformanceListNew = ArrayList<QueryPerformanceListResp>()
    private val querySalesTimesList = ArrayList<QueryBillSaleTimesRsp>()
    /**
     * Holds at most one dialog, because chooseEnterprise only creates a dialog when this list is
     * empty; waitDialogDismiss empties it.
     */
    private val loadingDialogs = ArrayList<CustomDialog>()
    /**
     * Result codes posted to queryNetDataResult or passed to netDataCallBack; queryNetError (9) is
     * what the callback receives when entering an enterprise, reading its store list or finding
     * its roles ends the load early.
     */
    val queryNetSale = 1
    val queryNetChangeStore = 2
    val queryNetNotify = 3

    private val queryNetCommissionSuccessLive = MutableLiveData<Boolean>()
    val queryNetCommissionSuccess: LiveData<Boolean>
        get() = queryNetCommissionSuccessLive
    val queryWorkSpaceMonth = 5
    val queryToBeChange = 6
    val queryHotArticleCode = 7
    val refreshAppCode = 8
    private val refreshPlayerCodeLive = MutableLiveData<Boolean>()
    val refreshPlayerCode: LiveData<Boolean>
        get() = refreshPlayerCodeLive
    val queryNetError = 9

    /**
     * 品类列表
     */
    private val performanceTargetCategoryList = ArrayList<BaseListDialogBean>()

    /**
     * 佣金明细-按导购切换-列表选中项
     */
    private val commissionRecordSelList = arrayListOf(
        BaseListDialogBean("", "全部"),
        BaseListDialogBean(HomeUserIdentityEnum.SALER.code, "导购"),
        BaseListDialogBean(HomeUserIdentityEnum.TEAM_LEADER.code, "领班"),
        BaseListDialogBean(HomeUserIdentityEnum.DIST_LEADER.code, "店长")
    )

    /**
     * Defaults to the saler role, so the first commission query under the newer configuration
     * filters by that role; in commissionRecordSelList the entry labelled as all carries an empty
     * id.
     */
    var mCommissionRecordSelBean: BaseListDialogBean = BaseListDialogBean(HomeUserIdentityEnum.SALER.code, "导购")
    /**
     * 查询按人业绩
     */
    private val queryPerformanceObjectByPerSuccessLive = MutableLiveData<Boolean>()
    val queryPerformanceObjectByPerSuccess: LiveData<Boolean>
        get() = queryPerformanceObjectByPerSuccessLive

    /**
     * 查询按店业绩
     */
    private val queryPerformanceObjectByDistSuccessLive = MutableLiveData<Boolean>()
    val queryPerformanceObjectByDistSuccess: LiveData<Boolean>
        get() = queryPerformanceObjectByDistSuccessLive

    /**
     * 数据业绩总汇成功
     */
    private val queryCountPerformanceObjectSuccessLive = MutableLiveData<Boolean>()
    val queryCountPerformanceObjectSuccess: LiveData<Boolean>
        get() = queryCountPerformanceObjectSuccessLive

    /**
     * 查询佣金趋势
     */
    private val querycountCommissionObjectSuccessLive = MutableLiveData<Boolean>()
    val querycountCommissionObjectSuccess: LiveData<Boolean>
        get() = querycountCommissionObjectSuccessLive

    /**
     * 查询当月的绩效列表
     */
    private val queryPerformanceListSuccessLive = MutableLiveData<Boolean>()
    val queryPerformanceListSuccess: LiveData<Boolean>
        get() = queryPerformanceListSuccessLive

    private val queryPerformanceListNewSuccessLive = MutableLiveData<Boolean>()
    val queryPerformanceListNewSuccess: LiveData<Boolean>
        get() = queryPerformanceListNewSuccessLive

    /**
     * 关于我们
     */
    private val aboutUsLive = MutableLiveData<AboutUsBean?>()
    val aboutUs: LiveData<AboutUsBean?>
        get() = aboutUsLive

    /**
     * 销售次数
     */
    private val queryBillSaleTimesSuccessLive = MutableLiveData<Boolean>()
    val queryBillSaleTimesSuccess: LiveData<Boolean>
        get() = queryBillSaleTimesSuccessLive
    /**************************************************轮播图和广播、弹出框************/
    private val bannerLiveDataMutable = MutableLiveData<List<BannerListRspVo>?>()
    val bannerLiveData: LiveData<List<BannerListRspVo>?>
        get() = bannerLiveDataMutable

    private val queryHomeBroadcastMsgLive =
        MutableLiveData<List<QueryHomeBroadcastMsgRspVo>?>()

    val queryHomeBroadcastMsgRspVo: LiveData<List<QueryHomeBroadcastMsgRspVo>?>
        get() = queryHomeBroadcastMsgLive

    private val queryHomePopMsgLive = MutableLiveData<List<QueryHomePopMsgRspVo>?>()
    val queryHomePopMsgRspVo: LiveData<List<QueryHomePopMsgRspVo>?>
        get() = queryHomePopMsgLive

    /**************************************************页面消息提示************/
    //首页展示的app列表（含“更多”和占位）
    val appFrontRspVoList = ArrayList<AppFrontRspVo>()

    private val toAppPageLive = MutableLiveData<String>()
    val toAppPageLiveData: LiveData<String> get() = toAppPageLive
    private val msgCountLive = MutableLiveData<Int>()
    val msgCount: LiveData<Int>
        get() = msgCountLive
    /**************************************************页面消息提示 end************/
    //超时关闭时间
    private val waitDialogDelayMillis = 1000 * 15L

    //用户保存的app prodCode列表
    private val appProdCodes = ArrayList<String>()
    /***************************运营数据**********/
    private var workSearchType = 4
    //学习课程信息
    val mPlayerCourseList = ArrayList<PlayerCourseRspVo>()

    //创建等待弹窗消失的Handler
    @SuppressLint("HandlerLeak")
    private val dialogDismissHandler = object : Handler(Looper.myLooper()!!) {
        // The handler is bound to Looper.myLooper() at construction, so the ViewModel must be
        // created on a thread that has a Looper or the !! throws; the timeout message runs
        // waitDialogDismiss on that thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_WAIT_DIALOG_DISMISS) {
                waitDialogDismiss()
            }
        }
    }

    /**
     * 设置AppFrontRspVoList
     * 注意点：prodCode 唯一确定一个应用
     * @param appProdCodes
     */
    private fun buildAppFrontRspVoList(appProdCodes: List<String>?) {
        //先清空数据
        shownAppFrontRspVoList.clear()
        // Rebuilds the grid from the prodCodes the user saved, in their order, or from every
        // configured app when none are saved; the static all-apps list and the display list both
        // start from the same selection, capped at MAX_APP_NUM.
        ALL_PAGE_APP_FRONT_RSP_VO.clear()
        //1、判空，如果没有则 取后台配置的所有（筛选掉app_hidden）
        if (appProdCodes == null || appProdCodes.isEmpty()) {
            // Apps whose prodCode is "app_hidden" are never shown. In this branch the router path
            // is filled in for every remaining app, including apps past the ninth that are not
            // added.
            HomeBeanUtil.getHomeBean()?.appFrontRspVoList?.filter {
                it.prodCode != "app_hidden"
            }?.forEach {
                //2、避免Router为空值
                val routerPath = RouterConstant.returnToAppPath(it.prodCode)
                // prodRouterPath is only overwritten when RouterConstant knows a route, so a path
                // already set on the app survives for prodCodes that cannot be mapped.
                if (!routerPath.isNullOrEmpty()) {
                    it.prodRouterPath = RouterConstant.returnToAppPath(it.prodCode)
                }
                //最多只允许9个
                if (shownAppFrontRspVoList.size < MAX_APP_NUM) {
                    shownAppFrontRspVoList.add(it)
                }
            }
        } else {
            //有指定prodCode，按指定顺序取
            appProdCodes.forEach { prodCode ->
                HomeBeanUtil.getHomeBean()?.appFrontRspVoList?.filter {
                    // Each saved code filters the whole configured list again, so the order
                    // follows the saved list; a code saved twice adds its app twice, and a code
                    // with no configured app adds nothing.
                    it.prodCode != "app_hidden" && it.prodCode == prodCode
                }?.forEach {
                    //最多只允许9个
                    if (shownAppFrontRspVoList.size < MAX_APP_NUM) {
                        //2、避免Router为空值
                        val routerPath = RouterConstant.returnToAppPath(it.prodCode)
                        if (!routerPath.isNullOrEmpty()) {
                            it.prodRouterPath = RouterConstant.returnToAppPath(it.prodCode)
                        }
                        shownAppFrontRspVoList.add(it)
                    }
                }
            }
        }
        //所有的APP数据
        ALL_PAGE_APP_FRONT_RSP_VO.addAll(shownAppFrontRspVoList)
        //重新赋值
        appFrontRspVoList.clear()
        // appFrontRspVoList is what the grid binds to; it starts as the capped selection and then
        // gains the "more" tile and the fillers.
        appFrontRspVoList.addAll(shownAppFrontRspVoList)

        //添加更多属性
        val moreAppRspVo = AppFrontRspVo(R.mipmap.module_home_application_more,
            "", "", StringUtils.getString(R.string.module_home_application_more), "/home/application_more_path")
        // The "more" tile is appended after the apps, so the grid holds up to 10 real tiles before
        // padding.
        appFrontRspVoList.add(moreAppRspVo)

        //添加占位（每行占五个）
        if (appFrontRspVoList.size % MAX_APP_LINE_NUM > 0) {
            // Number of fillers that complete the last row: with 6 tiles, 5 - 6 % 5 = 4 fillers
            // bring the list to 10.
            val add = MAX_APP_LINE_NUM - appFrontRspVoList.size % MAX_APP_LINE_NUM
            // One filler instance with prodCode "-1" and no route is added repeatedly, so all
            // fillers in a row are the same object.
            val addAppRspVo = AppFrontRspVo(R.color.color_ffffff, "-1", "", "", "")
            for (i in 0 until add) {
                appFrontRspVoList.add(addAppRspVo)
            }
        }
    }

    /**
     * 查询佣金
     */
    fun queryCountCommission() {
        // Without a selected enterprise nothing is requested and the success flag is not posted,
        // so the commission section keeps whatever it showed before.
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        val countCommissionReq = CountCommissionReq()
        // The region or store saved by resolveDistSelection decides which id field carries the
        // filter.
        val dist = HomeBeanUtil.getRegionDist()
        //首页佣金参数（商家类型）
        if (HomeUserIdentity.judgeDistIsNew(dist)) {
            //新的包装类参数，全部赋空值
            countCommissionReq.distId = null
            countCommissionReq.brandId = null
            countCommissionReq.tagId = null
            countCommissionReq.regionId = null
            // For the newer store model the stored config type picks the field: "品牌" fills
            // brandId, "标签" fills tagId and anything else, including the default "区域", fills
            // regionId; the other fields stay null so only one filter is sent.
            val homeStoreConfigTypeStr = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
            when (homeStoreConfigTypeStr) {
                //品牌
                "品牌" -> {
                    countCommissionReq.brandId = dist?.distId
                }
                //标签
                "标签" -> {
                    countCommissionReq.tagId = dist?.distId
                }
                else -> {
                    countCommissionReq.regionId = dist?.distId
                }
            }
        } else {
            //旧参数（区域类型）
            if (!TextUtils.isEmpty(dist?.distId)) {
                // Older model: any non-empty distId is sent as it is, including "-1" for all
                // stores; an empty or missing id sends null.
                countCommissionReq.distId = dist?.distId ?: ""
            } else {
                countCommissionReq.distId = null
            }
        }
        // The range is always the current calendar month, formatted with DateStyle.YYYY_MM_DD.
        countCommissionReq.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)//开始时间
        countCommissionReq.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)//结束时间

        // The objectives-version flag chooses countCommission or countCommissionLegacy; both
        // branches handle the result the same way.
        if (UserUtil.getHomePerformanceObjectivesVersion()) {
            //新联调配置
            launchOnlyResult({
                countCommissionReq.run {
                    countCommission(this)
                }
            }, {
                // The list is cleared before adding, so it holds zero or one entry; on error it is
                // emptied and the flag is still posted, so the view redraws zeros instead of stale
                // numbers.
                countCommissionList.clear()
                it?.let {
                    countCommissionList.add(it)
                }
                querycountCommissionObjectSuccessLive.postValue(true)
            }, {
                countCommissionList.clear()
                querycountCommissionObjectSuccessLive.postValue(true)
            }, {
            }, false)
        } else {
            //旧联调配置
            launchOnlyResult({
                countCommissionReq.run {
                    countCommissionLegacy(this)
                }
            }, {
                countCommissionList.clear()
                it?.let {
                    countCommissionList.add(it)
                }
                querycountCommissionObjectSuccessLive.postValue(true)
            }, {
                countCommissionList.clear()
                querycountCommissionObjectSuccessLive.postValue(true)
            }, {
            }, false)
        }
    }

    /**
     * 首页加载流程结束时，延迟后在主线程通知一次
     */
    private fun delayTimePost() {
        // Only the first chain completion after refreshCode was set to 1 notifies; setting it back
        // to 0 first means a second completion in the same load does nothing. After a 100 ms delay
        // on the IO dispatcher, delayTimePostRequest runs on Main.
        if (refreshCode == 1) {
            refreshCode = 0
            GlobalScope.launch(Dispatchers.IO) {
                delay(100)
                withContext(Dispatchers.Main) {
                    delayTimePostRequest()
                }
            }
        }
    }

    //主要是没有布局的，只在开始更新一次
    private fun queryAppPushSetNotify() {
        // Reads the stored push-notify setting by key; PushSetNotifyOnSuccess handles the result
        // and failures are ignored, so nothing in the load chain waits on it.
        val params: RequestBody = HomeHttpModel.getAppUserStorage("kPushSetNotify")
        launchOnlyResult({
            params.run {
                appPushSetNotify(this)
            }
        }, PushSetNotifyOnSuccess, {
        }, {
        }, false)
    }

    //主要是没有布局的，只在开始更新一次
    private fun queryAppScanSetting() {
        val params: RequestBody = HomeHttpModel.getAppUserStorage("kStorageRangeKey")
        launchOnlyResult({
            params.run {
                appScanSetting(this)
            }
        }, ScanSettingOnSuccess, {
        }, {
        }, false)
    }

    //主要是没有布局的，只在开始更新一次
    private fun queryAppStorageShock() {
        val params: RequestBody = HomeHttpModel.getAppUserStorage("kStorageShockKey")
        launchOnlyResult({
            params.run {
                appStorageShock(this)
            }
        }, StorageShockOnSuccess, {
        }, {
        }, false)
    }

    //主要是没有布局的，只在开始更新一次
    private fun queryAppUserStorage() {
        // First link of the home load chain: both the success and the error lambda build the grid
        // and then call getHomePageUserTodoInfo(true), so a storage failure still lets the rest of
        // the home screen load.
        val params: RequestBody = HomeHttpModel.getAppUserStorage("kStorageAppsKey")
        launchOnlyResult({
            params.run {
                appUserStorage(this)
            }
        }, {
            if (!it.isNullOrEmpty()) {
                // The stored value is a JSON array of prodCodes; fastjson parses it, and the
                // parsed codes replace appProdCodes before the grid is built.
                val newAppProdCodes = JSON.parseArray(it, String::class.java)
                appProdCodes.clear()
                appProdCodes.addAll(newAppProdCodes)
                buildAppFrontRspVoList(newAppProdCodes)
            } else {
                buildAppFrontRspVoList(null)
            }
            getHomePageUserTodoInfo(true)
        }, {
            buildAppFrontRspVoList(null)
            getHomePageUserTodoInfo(true)
        }, {
        }, false)
    }

    /**
     * 查询首页广播消息，完成后查询弹出框消息
     */
    fun queryMsgAd() {
        // msgAd calls the same homeBroadcastMsgList request as queryHomeBroadcastMsgList; here the
        // pop-up query follows on both outcomes, so pop-ups are fetched even when broadcasts fail.
        launchOnlyResult({
            msgAd()
        }, {
            queryHomeBroadcastMsgLive.postValue(it)
            queryHomePopMsgList()
        }, {
            queryHomeBroadcastMsgLive.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
            queryHomePopMsgList()
        }, {
        }, false)
    }

    /**
     * 首页banner轮播
     */
    fun queryBannerOnShelfListByCondition() {
        // A failure posts null so observers can hide the carousel, and shows the server message as
        // a toast.
        val builderBannerOnHome = HomeHttpModel.builderBannerOnHome()
        launchOnlyResult({
            builderBannerOnHome.run {
                bannerOnShelfList(this)
            }
        }, {
            bannerLiveDataMutable.postValue(it)
        }, {
            bannerLiveDataMutable.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, false)
    }

    fun loadHomeData() {
        // Publishes the current homeBean, arms refreshCode so that delayTimePost fires once at the
        // end of the chain, then starts the chain through queryAppUserStorage; the three setting
        // queries run alongside it and do not affect the chain.
        homeBeanLiveData.postValue(homeBean)
        refreshCode = 1
        //app列表，完成后继续加载工作台数据
        queryAppUserStorage()

        //A、常规APP扫码支付
        queryAppScanSetting()

        //B、震动声音（收款成功提示音）
        queryAppStorageShock()

        //C、是否"打开店员业绩提醒"
        queryAppPushSetNotify()
    }

    /**
     * 查询历史金价
     */
    private fun queryHistoryMetalPricePage() {
        // Collects the store ids whose metal prices are shown, then continues to the article types
        // on either outcome.
        val goodsKindIds = ArrayList<String>()
        val regionDist = HomeBeanUtil.getRegionDist()
        //身份类型1时只取当前门店
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_ONE, homeBean)) {
            // TYPE_ONE users only use the store currently saved; with no saved store the id list
            // is empty.
            if (HomeBeanUtil.getDist() != null) {
                goodsKindIds.add(HomeBeanUtil.getDist()!!.distId)
            }
        } else {
            if (HomeUserIdentity.judgeDistIsNew(regionDist)) {
                // Newer model: the selected id names a group in distListNew and all of its child
                // stores are sent; only queryDistList fills distListNew, so before that call the
                // list stays empty.
                val distDataNewList = distListNew.filter {
                    it.id == regionDist?.distId
                }
                if (distDataNewList.isNotEmpty()) {
                    distDataNewList[0].list?.let {
                        it.forEach { distDataNew ->
                            goodsKindIds.add(distDataNew.distId)
                        }
                    }
                }
            } else {
                // Older model with a concrete store selected sends just that id; an empty or "-1"
                // selection sends every store id except "-1". Example: dists [-1, A, B] with "-1"
                // selected sends [A, B].
                if (!regionDist?.distId.isNullOrEmpty() && ALL_DIST_CODE != regionDist?.distId) {
                    //门店Id
                    goodsKindIds.add(regionDist?.distId ?: "")
                } else {
                    //区域为空或为全部门店时，传所有门店id（除了"全部门店"对应的id）
                    val dists = homeBean?.appUserPosiRspVo?.dists
                    dists?.forEach {
                        if (it.distId != "-1") {
                            goodsKindIds.add(it.distId)
                        }
                    }
                }
            }
        }

        // Asks for page 1 with 20 records; "now" is handed to the request builder as given.
        val requestBody =
            HomeHttpModel.queryHistoryMetalPricePage("now", 1, 20, goodsKindIds)

        launchOnlyResult({
            requestBody.run {
                historyMetalPricePage(this)
            }
        }, {
            currentMetalPriceList.clear()
            val records = it?.records
            // Prices are dropped again when the user has no stores, so the section stays empty
            // even if the server returned records.
            if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                currentMetalPriceList.addAll(records)
            }
            if (homeBean?.appUserPosiRspVo?.dists.isNullOrEmpty()) {
                //无门店时不显示金价
                currentMetalPriceList.clear()
            }
            //热点文章
            queryHotArticleType()

        }, {
            // On failure the prices are cleared and the chain still continues to the article
            // types.
            currentMetalPriceList.clear()
            //热点文章
            queryHotArticleType()
        }, {
        }, false)
    }

    /**
     * 查询首页弹出框消息
     */
    private fun queryHomePopMsgList() {
        // popMsgQueried turns true on either outcome, so it marks that the pop-up step has run,
        // not that it succeeded.
        launchOnlyResult({
            homePopMsgList()
        }, {
            queryHomePopMsgLive.postValue(it)
            popMsgQueried = true
        }, {
            queryHomePopMsgLive.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
            popMsgQueried = true
        }, {
        }, false)
    }

    /**
     * 热点文章类型
     */
    private fun queryHotArticleType() {
        // Passing null asks for the article type list; the first type becomes the default tab, and
        // its code drives the first hot-article query with type 0 so the load chain ends through
        // delayTimePost.
        val requestBody =
            HomeHttpModel.queryHotArticle(null)
        launchOnlyResult({
            requestBody.run {
                hotArticleType(this)
            }
        }, {
            homeQueryArticleTypeList.clear()
            if (!it.isNullOrEmpty() && it.isNotEmpty()) {
                homeQueryArticleTypeList.addAll(it)
                // The default tab code and name come from the first type; null fields become empty
                // strings.
                homeQueryArticleTypeCode = homeQueryArticleTypeList[0].code ?: ""
                homeQueryArticleTypeName = homeQueryArticleTypeList[0].name ?: ""
            } else {
                homeQueryArticleTypeCode = ""
                homeQueryArticleTypeName = ""
            }
            // An empty code is sent when no types came back, so the article request still runs and
            // the chain still completes.
            queryHotArticle(homeQueryArticleTypeCode, 0)
        }, {
            homeQueryArticleTypeList.clear()
            homeQueryArticleTypeCode = ""
            homeQueryArticleTypeName = ""
            queryHotArticle(homeQueryArticleTypeCode, 0)
        }, {
        }, false)
    }

    /**
     * 查询绩效列表
     * 当查询接口失败后，原列表展示为0（不复用旧列表值）
     */
    fun queryPerformanceListByDuty() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            // Not logged in: return without posting, which leaves the previous list on screen.
            return
        }
        val dist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        // With no saved region and no store-manager role (TYPE_EIGHT) there is nothing to query,
        // so the list is emptied and success is posted.
        if (dist == null && !distLeaderJob) {
            //置空
            queryPerformanceList.clear()
            queryPerformanceListSuccessLive.postValue(true)
        } else {
            val performanceListReq = QueryPerformanceListReq()
            //判断两个团队的id有无，
            var teamId: String? = HomeDistIdSaveUtil.getDutyId()
            //当保存的是职务编码时，不作为团队id
            if (teamId.isNullOrEmpty()
                || HomeUserIdentityEnum.DIST_LEADER.code == teamId
                || HomeUserIdentityEnum.TEAM_LEADER.code == teamId
                || HomeUserIdentityEnum.SALER.code == teamId
            ) {
                // HomeDistIdSaveUtil stores either a job code or a team id; when it holds one of
                // the three job codes, or nothing, there is no team. Example: a saved "t1" gives
                // teamId "t1", while the saved SALER code gives null.
                teamId = null
            }
            //选择的是否为导购身份
            var duty: String? = null
            // Duty is SALER only when that code is saved, otherwise the highest job from
            // getMaxJobIdentity2, and any team id overrides both with TEAM_LEADER. Example: saved
            // team "t1" sends permission TEAM_LEADER and teamId "t1".
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                duty = HomeDistIdSaveUtil.getDutyId()
            } else {
                duty = HomeUserIdentity.getMaxJobIdentity2(homeBean)
            }
            if (!teamId.isNullOrEmpty()) {
                duty = HomeUserIdentityEnum.TEAM_LEADER.code
            }
            if (!TextUtils.isEmpty(duty)) {
                performanceListReq.permission = duty
            }
            if (!TextUtils.isEmpty(teamId)) {
                performanceListReq.teamId = teamId
            }

            // Both an empty id and "-1" (all stores) send a null distId, so the server reports
            // across stores.
            if (!TextUtils.isEmpty(dist?.distId) && !TextUtils.equals(
                    "-1",
                    dist?.distId
                )
            ) {
                performanceListReq.distId = dist?.distId
            } else {
                performanceListReq.distId = null
            }
            // Recorded before the request, so the screen can label the list even when the request
            // fails.
            queryPerformanceDuty = duty
            queryPerformanceTeamId = teamId

            //各个区间类型
            performanceListReq.kind = PerformanceAndCommissionRequestEnum.HOME.value
            //本月
            performanceListReq.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)//开始时间
            performanceListReq.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)//结束时间

            launchOnlyResult({
                performanceListReq.run {
                    performanceListByDuty(this)
                }
            }, {
                queryPerformanceList.clear()
                it?.let {
                    queryPerformanceList.addAll(it)
                }
                queryPerformanceListSuccessLive.postValue(true)
            }, {
                queryPerformanceList.clear()
                queryPerformanceListSuccessLive.postValue(true)
            }, {
            }, false)
        }
    }

    /**
     * 首页绩效
     * 查询绩效列表
     * 当查询接口失败后，原列表展示为0（不复用旧列表值）
     */
    fun queryPerformanceListNewByDuty() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        // Same guard and the same duty and team derivation as queryPerformanceListByDuty; this
        // version differs in the store filter fields and in the added month period fields.
        val regionDist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        if (regionDist == null && !distLeaderJob) {
            //置空
            queryPerformanceListNew.clear()
            queryPerformanceListNewSuccessLive.postValue(true)
        } else {
            val performanceListReq = QueryPerformanceListReq()
            //判断两个团队的id有无，
            var teamId: String? = HomeDistIdSaveUtil.getDutyId()
            //当保存的是职务编码时，不作为团队id
            if (teamId.isNullOrEmpty()
                || HomeUserIdentityEnum.DIST_LEADER.code == teamId
                || HomeUserIdentityEnum.TEAM_LEADER.code == teamId
                || HomeUserIdentityEnum.SALER.code == teamId
            ) {
                teamId = null
            }
            //选择的是否为导购身份
            var duty: String? = null
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                duty = HomeDistIdSaveUtil.getDutyId()
            } else {
                duty = HomeUserIdentity.getMaxJobIdentity2(homeBean)
            }
            if (!teamId.isNullOrEmpty()) {
                duty = HomeUserIdentityEnum.TEAM_LEADER.code
            }
            if (!TextUtils.isEmpty(duty)) {
                performanceListReq.permission = duty
            }
            if (!TextUtils.isEmpty(teamId)) {
                performanceListReq.teamId = teamId
            }
            //-----------------门店商户相关-----------------
            performanceListReq.distId = null
            performanceListReq.brandId = null
            performanceListReq.tagId = null
            performanceListReq.regionId = null
            // All four filters are cleared first, then exactly one is filled according to the
            // store model and the stored config type, the same rule queryCountCommission follows.
            if (HomeUserIdentity.judgeDistIsNew(regionDist)) {
                //------------新的商户参数----------
                val homeStoreConfigTypeStr = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
                when (homeStoreConfigTypeStr) {
                    //品牌
                    "品牌" -> {
                        performanceListReq.brandId = regionDist?.distId
                    }
                    //标签
                    "标签" -> {
                        performanceListReq.tagId = regionDist?.distId
                    }
                    else -> {
                        performanceListReq.regionId = regionDist?.distId
                    }
                }
            } else {
                //------------赋值参数----------
                if (!TextUtils.isEmpty(regionDist?.distId)) {
                    // The older branch can write "-1" here; it is turned back into null just
                    // before sending.
                    performanceListReq.distId = regionDist?.distId ?: ""
                } else {
                    performanceListReq.distId = null
                }
            }
            //-----------------门店商户相关 end-----------------
            queryPerformanceDuty = duty
            queryPerformanceTeamId = teamId

            //各个区间类型
            performanceListReq.kind = PerformanceAndCommissionRequestEnum.HOME.value
            //本月
            performanceListReq.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)//开始时间
            performanceListReq.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)//结束时间

            //区间
            performanceListReq.periodKind = PeriodKindEnum.MONTH.value
            //值
            performanceListReq.period = "${DateUtil.getNowMonth()}月"
            // Example: selecting all stores in the older model sets distId "-1" above and null
            // here, so the request covers every store; periodKind is MONTH and period is the
            // current month number followed by "月".
            if (performanceListReq.distId == "-1") {
                //当为全部门店时，该值传null
                performanceListReq.distId = null
            }
            launchOnlyResult({
                performanceListReq.run {
                    performanceListNewByDuty(this)
                }
            }, {
                queryPerformanceListNew.clear()
                it?.let {
                    queryPerformanceListNew.addAll(it)
                }
                queryPerformanceListNewSuccessLive.postValue(true)
            }, {
                queryPerformanceListNew.clear()
                queryPerformanceListNewSuccessLive.postValue(true)
            }, {
            }, false)
        }
    }

    /**
     * 查询学习课程
     */
    fun queryPlayerCourse() {
        // Requests courses with an empty string and 0; on failure nothing is posted and the old
        // list stays.
        val playerCourseBuilderPlayerCourse = PlayerHttpModel.builderPlayerCourse("", 0)
        launchOnlyResult({
            playerCourseBuilderPlayerCourse.run {
                playerCourse(this)
            }
        }, {
            // The list is replaced as a whole and refreshPlayerCode fires true so the course
            // section redraws.
            mPlayerCourseList.clear()
            if (it != null && it.isNotEmpty()) {
                mPlayerCourseList.addAll(it)
            }
            refreshPlayerCodeLive.postValue(true)
        }, {
        }, {
        }, false)
    }

    /**
     * 查询系统默认参数
     */
    private fun querySysParam() {
        // The result and any error are ignored here; the call runs after every successful
        // chooseEnterprise.
        launchOnlyResult({
            sysParam()
        }, {
        }, {
        }, {
        }, false)
    }

    /**
     * 设置默认选中的区域和门店
     */
    private fun selectDefaultDists() {
        // Saves defaults when nothing valid is stored: the store is the first entry that is
        // neither all stores nor a group (type "0"), and the region is the first regionDists
        // entry, which for store managers is the all-stores entry. Example: [-1, groupA(0), s1(1)]
        // saves s1.
        val dists = homeBean?.appUserPosiRspVo?.dists
        //区域
        val regionDists = homeBean?.appUserPosiRspVo?.regionDists
        if (!dists.isNullOrEmpty()) {
            //第一个既不是全部门店，也不是区域时直接保存
            if (dists[0].distId != ALL_DIST_CODE && dists[0].type != "0") {
                //保存
                HomeBeanUtil.saveDist(dists[0])
            } else {
                // With a single entry that is all stores or a group, no store is saved.
                if (dists.size > 1) {
                    //查找出第一个既不是全部门店也不是区域的位置
                    val index = dists.indexOfFirst { it.type != "0" && it.distId != ALL_DIST_CODE }
                    //保存
                    if (index >= 0) {
                        HomeBeanUtil.saveDist(dists[index])
                    }
                }
            }
        }
        // The region default is saved whether or not a store default was found.
        if (!regionDists.isNullOrEmpty()) {
            HomeBeanUtil.saveRegionDist(regionDists[0])
        }
    }

    /**
     * 切换门店
     */
    fun chooseEnterprise(showLoading: Boolean, activity: AppCompatActivity) {
        // Entering an enterprise: reads the chosen ids, shows the loading dialog when asked, posts
        // the enterprise request and, on success, rebuilds the store selection before
        // loadHomeData.
        val enterPriceBean = UserUtil.getEnterPriceBean()
        val chooseEpId = UserUtil.getChooseEpid() ?: ""
        val euid = enterPriceBean?.euid ?: ""
        val imeiToken = UserUtil.getUmToken()
        // The grid is emptied first, so tiles from the previous enterprise are not shown while
        // loading.
        appFrontRspVoList.clear()

        if (enterPriceBean == null) {
            //重置刷新码
            refreshCode = 1
            homeBeanLiveData.postValue(null)
            queryHotArticleType()
            waitDialogDismiss()
        } else {
            if (showLoading) {
                // Only one dialog is created however often this runs, but each call schedules
                // another 15 s timeout message.
                if (loadingDialogs.isEmpty()) {
                    //show loading
                    loadingDialogs.add(LightToastUtil.getInstance()
                        .showHomeLoadingDialog(activity))
                    loadingDialogs[0].show()
                }
                dialogDismissHandler.sendEmptyMessageDelayed(MSG_WAIT_DIALOG_DISMISS, waitDialogDelayMillis)
            }
            val roleId = UserUtil.getChooseRoleId() ?: ""

            // The role id may be an empty string when no role has been chosen.
            val requestBody = HomeHttpModel.chooseEnterprise(chooseEpId, euid, imeiToken, roleId)
            launchOnlyResult({
                requestBody.run {
                    chooseEnterprise(this)
                }
            }, {
                // Both lists are made non-null, then regionDists is overwritten with the entries
                // of dists so that region and store choices start from the same entries.
                homeBean = it
                if (homeBean?.appUserPosiRspVo?.dists == null) {
                    homeBean?.appUserPosiRspVo?.dists = ArrayList()
                }
                if (homeBean?.appUserPosiRspVo?.regionDists == null) {
                    homeBean?.appUserPosiRspVo?.regionDists = ArrayList()
                }
                homeBean?.appUserPosiRspVo?.regionDists?.clear()
                homeBean?.appUserPosiRspVo?.regionDists?.addAll(homeBean?.appUserPosiRspVo?.dists!!)
                // Store managers (TYPE_EIGHT) first fetch the grouped store list; queryDistList
                // saves the home bean and resolves the selection before its callback runs
                // loadHomeData, and its failure reports queryNetError.
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)) {
                    queryDistList({ netDataCallBack?.netResult(queryNetError) }) {
                        loadHomeData()
                    }
                } else {
                    //保存home信息
                    val hBean = homeBean
                    if (hBean != null) {
                        HomeBeanUtil.saveHomeBean(hBean)
                        UserUtil.setPicLimit(hBean.picLimit)
                    }
                    // Other roles use the dists of the response directly; the home bean is saved
                    // before resolveDistSelection because some query methods read it back through
                    // HomeBeanUtil.
                    resolveDistSelection(it, false)
                    loadHomeData()
                }
                // Runs right after loadHomeData or queryDistList has been started, without waiting
                // for either.
                querySysParam()
            }, {
                // Failure arms refreshCode and publishes null like the no-enterprise case.
                refreshCode = 1
                homeBeanLiveData.postValue(null)
                defUI.toastEvent.postValue(it.errMsg)
                // The code string is converted with URegex.convertInt; when it equals 4098 the
                // stored enterprise and app id are removed, so the next entry starts without an
                // enterprise.
                if (4098 == URegex.convertInt(it.code)) {
                    //清除选中的企业
                    UserUtil.removeChooseEp()
                    UserUtil.removeEmpAppId()
                }
                netDataCallBack?.netResult(queryNetError)
            }, {
                // Passed as the fourth lambda, it closes the loading dialog; a later timeout
                // message then finds the list empty and only calls MyTipDialog.dismiss.
                waitDialogDismiss()
            }, false)
        }
    }

    /**
     * Fetches the performance summary for the current region with the same login guard, duty and
     * team derivation and store filter rules as the other performance queries; failure stores
     * null, and success is posted on both outcomes.
     */
    fun countPerformanceObject() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        val regionDist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        if (regionDist == null && !distLeaderJob) {
            //置空
            countPerformanceRsp = null
            queryCountPerformanceObjectSuccessLive.postValue(true)
        } else {
            val countPerformanceObjectReq = CountPerformanceObjectReq()
            //判断两个团队的id有无，
            var teamId: String? = HomeDistIdSaveUtil.getDutyId()
            //当保存的是职务编码时，不作为团队id
            if (teamId.isNullOrEmpty()
                || HomeUserIdentityEnum.DIST_LEADER.code == teamId
                || HomeUserIdentityEnum.TEAM_LEADER.code == teamId
                || HomeUserIdentityEnum.SALER.code == teamId
            ) {
                teamId = null
            }
            //选择的是否为导购身份
            var duty: String? = null
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                duty = HomeDistIdSaveUtil.getDutyId()
            } else {
                duty = HomeUserIdentity.getMaxJobIdentity2(homeBean)
            }
            if (!teamId.isNullOrEmpty()) {
                duty = HomeUserIdentityEnum.TEAM_LEADER.code
            }
            if (!TextUtils.isEmpty(duty)) {
                countPerformanceObjectReq.permission = duty
            }
            if (!TextUtils.isEmpty(teamId)) {
                countPerformanceObjectReq.teamId = teamId
            }
            //-----------------门店商户相关-----------------
            if (HomeUserIdentity.judgeDistIsNew(regionDist)) {
                //新的包装类参数，全部赋空值
                countPerformanceObjectReq.distId = null
                countPerformanceObjectReq.brandId = null
                countPerformanceObjectReq.tagId = null
                countPerformanceObjectReq.regionId = null
                val homeStoreConfigTypeStr = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
                when (homeStoreConfigTypeStr) {
                    //品牌
                    "品牌" -> {
                        countPerformanceObjectReq.brandId = regionDist?.distId
                    }
                    //标签
                    "标签" -> {
                        countPerformanceObjectReq.tagId = regionDist?.distId
                    }
                    else -> {
                        countPerformanceObjectReq.regionId = regionDist?.distId
                    }
                }
            } else {
                //赋值参数
                if (!TextUtils.isEmpty(regionDist?.distId) && !TextUtils.equals("-1", regionDist?.distId)) {
                    countPerformanceObjectReq.distId = regionDist?.distId
                } else {
                    countPerformanceObjectReq.distId = null
                }
            }
            //-----------------门店商户相关 end-----------------

            //各个区间类型
            countPerformanceObjectReq.kind = PerformanceAndCommissionRequestEnum.HOME.value
            //品类
            countPerformanceObjectReq.cateId = null
            // The newer configuration calls countPerformanceObject with the category chosen in
            // mPerformanceTrendsTableSelBean, the older one calls the legacy endpoint with cateId
            // null; both store the summary through setCountPerformanceObject.
            if (UserUtil.getHomePerformanceObjectivesVersion()) {
                //新联调配置
                //品类
                if (!mPerformanceTrendsTableSelBean?.id.isNullOrEmpty()) {
                    countPerformanceObjectReq.cateId = mPerformanceTrendsTableSelBean?.id
                }
                launchOnlyResult({
                    countPerformanceObjectReq.run {
                        countPerformanceObject(this)
                    }
                }, {
                    //总汇
                    setCountPerformanceObject(it)
                    queryCountPerformanceObjectSuccessLive.postValue(true)
                }, {
                    setCountPerformanceObject(null)
                    queryCountPerformanceObjectSuccessLive.postValue(true)
                }, {
                }, false)
            } else {
                //旧联调配置
                launchOnlyResult({
                    countPerformanceObjectReq.run {
                        countPerformanceObjectLegacy(this)
                    }
                }, {
                    //总汇
                    setCountPerformanceObject(it)
                    queryCountPerformanceObjectSuccessLive.postValue(true)
                }, {
                    setCountPerformanceObject(null)
                    queryCountPerformanceObjectSuccessLive.postValue(true)
                }, {
                }, false)
            }
        }
    }

    /**
     * 解析并保存区域/门店选择，再保存默认职务
     */
    private fun resolveDistSelection(res: HomeBean?, isNew: Boolean) {
        // Builds the selectable stores and regions and makes sure a valid one is saved. res only
        // decides the store-manager check; the lists are read from the homeBean field, so it must
        // already be set. isNew, true from queryDistList when it saw no standalone store, makes
        // the all-stores entry type "0", otherwise "3".
        val isDistLeader = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, res)
        val distList = homeBean?.appUserPosiRspVo?.dists
        val regionDistList = homeBean?.appUserPosiRspVo?.regionDists
        if (isDistLeader) {
            //门店管理者在列表首位加入"全部门店"
            val creatDist =
                Dist(null, "-1", "全部门店", null, false, "全部门店", type = if (isNew) "0" else "3")
            // The all-stores entry is only put first when the list is non-empty and does not
            // already start with "-1", so repeated calls do not stack it; the same instance goes
            // into both lists.
            if (!distList.isNullOrEmpty()) {
                if (distList[0].distId != "-1") {
                    distList.add(0, creatDist)
                }
            }
            if (!regionDistList.isNullOrEmpty()) {
                if (regionDistList[0].distId != "-1") {
                    regionDistList.add(0, creatDist)
                }
            }
        }
        // A selection is resolved only when stores exist and, for store managers, regions exist
        // too; otherwise any saved store is removed.
        if ((!distList.isNullOrEmpty()) && (!isDistLeader || (!regionDistList.isNullOrEmpty()))) {
            val regionDist: Dist? = HomeBeanUtil.getRegionDist()
            // Nothing saved yet, so defaults are picked.
            if (regionDist == null) {
                selectDefaultDists()
            } else {
                var tempRegionDists = ArrayList<Dist>()
                if (isDistLeader) {
                    if (regionDistList != null) {
                        //门店管理者
                        tempRegionDists = ArrayList<Dist>(regionDistList.filter {
                            // A candidate matches when its id equals the saved one and, if it has
                            // a tagId, that tagId equals the saved one; a candidate without tagId
                            // matches on id alone. Store managers match against regionDists,
                            // others against dists.
                            if (it.distId == regionDist.distId) {
                                it.tagId?.let { theTagId ->
                                    theTagId == HomeBeanUtil.getRegionDist()?.tagId
                                } ?: true
                            } else {
                                false
                            }
                        })
                    }
                } else {
                    tempRegionDists = ArrayList<Dist>(distList.filter {
                        if (it.distId == regionDist.distId) {
                            it.tagId?.let { theTagId ->
                                theTagId == HomeBeanUtil.getRegionDist()?.tagId
                            } ?: true
                        } else {
                            false
                        }
                    })
                }
                //判断区域列表是否有保存的属性
                if (tempRegionDists.isEmpty()) {
                    //清除数据
                    HomeBeanUtil.removeDist()
                    //重新设置默认选中
                    selectDefaultDists()
                } else {
                    // The first match is saved again, which also checks the saved store when the
                    // match is all stores or a group.
                    saveSelectedRegionDist(tempRegionDists[0])
                }
            }
        } else {
            HomeBeanUtil.removeDist()
        }
        //保存选择的职务
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_TWO, homeBean)) {
            // Only for TYPE_TWO users with no saved duty: the highest job is saved, and a team
            // leader whose region has teams then saves the first team's id and name in its place.
            if (HomeDistIdSaveUtil.getDutyId().isNullOrEmpty()) {
                val newJobcode = HomeUserIdentity.getMaxJobIdentity(homeBean)
                HomeDistIdSaveUtil.saveDutyId(newJobcode)
                if (newJobcode == HomeUserIdentityEnum.DIST_LEADER.code) {
                    HomeDistIdSaveUtil.saveDutyName("门店")
                } else if (newJobcode == HomeUserIdentityEnum.TEAM_LEADER.code) {
                    if (!HomeBeanUtil.getRegionDist()?.teamList.isNullOrEmpty()) {
                        val teamBean =
                            HomeBeanUtil.getRegionDist()?.teamList!![0]
                        HomeDistIdSaveUtil.saveDutyId(teamBean.teamId ?: newJobcode)
                        HomeDistIdSaveUtil.saveDutyName(teamBean.teamName ?: "")
                    }
                }
            }
        }
    }

    /**
     * 保存选中的区域；为全部门店或区域时，同时校验并保存选中的门店
     */
    private fun saveSelectedRegionDist(dist: Dist?) {
        // A null region is ignored and nothing is saved.
        if (dist == null) {
            return
        }
        // A concrete store (not "-1" and not a group) also becomes the selected store.
        if (dist.distId != "-1" && dist.type != "0") {
            HomeBeanUtil.saveDist(dist)
        } else {
            val dists = homeBean?.appUserPosiRspVo?.dists
            if (dists.isNullOrEmpty()) {
                HomeBeanUtil.removeSelDist()
            } else {
                val selDist = HomeBeanUtil.getDist()
                // Nothing selected yet: take the first entry, skipping a leading "-1"; a list
                // holding only "-1" leaves no store saved.
                if (selDist == null) {
                    //跳过"全部门店"，保存第一个门店
                    if (dists[0].distId == "-1") {
                        if (dists.size > 1) {
                            HomeBeanUtil.saveDist(dists[1])
                        }
                    } else {
                        HomeBeanUtil.saveDist(dists[0])
                    }
                } else {
                    // The saved store is kept while its id is still in the list; otherwise it is
                    // removed and replaced by the same first-entry rule.
                    val sameDists = dists.filter { it.distId == selDist.distId }
                    if (sameDists.isEmpty()) {
                        //已选门店不在列表中，重新选择
                        HomeBeanUtil.removeSelDist()
                        if (dists[0].distId == "-1") {
                            if (dists.size > 1) {
                                HomeBeanUtil.saveDist(dists[1])
                            }
                        } else {
                            HomeBeanUtil.saveDist(dists[0])
                        }
                    }
                }
            }
        }
        // The region is saved last in every non-null case, after the store choice is settled.
        HomeBeanUtil.saveRegionDist(dist)
    }

    /**
     * 跳转切换角色页面
     */
    private fun toChangeUserRole(enterPriceBean: EnterPriceBean) {
        // Reports queryNetError before navigating, so the home screen can end its refresh state,
        // then opens the role picker with the enterprise and the last role id.
        netDataCallBack?.netResult(queryNetError)
        val lastRoleId = UserUtil.getChooseRoleId() ?: ""
        val bundle = Bundle()
        bundle.putParcelable("ROLE_ENTER_PRICE_BEAN", enterPriceBean)
        bundle.putString("ROLE_EP_ID", enterPriceBean.id)
        bundle.putString("ROLE_EU_ID", enterPriceBean.euid)
        bundle.putString("ROLE_IMEI", UserUtil.getUmToken())
        bundle.putString("ROLE_LAST_ROLE_ID", lastRoleId)
        ARouter.getInstance().build("/my/my_change_user_role").with(bundle).navigation()
    }

    /*
    查询角色列表
     */
    fun queryUserRoleList(euid: String, callbacks: (ArrayList<RoleSimpleResponse>?) -> Unit) {
        // The loading flag is true; on error only a toast appears and callbacks is never invoked.
        launchOnlyResult({
            userRoleList(euid)
        }, {
            callbacks.invoke(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, true)
    }

    /**
     * 查询角色后进入企业：已选角色存在或只有一个角色时直接进入，否则跳转选择角色
     */
    fun toEnterprise(showLoading: Boolean, activity: AppCompatActivity) {
        // Entry point that checks roles before chooseEnterprise; without an enterprise it does the
        // same as the no-enterprise branch of chooseEnterprise.
        val enterPriceBean = UserUtil.getEnterPriceBean()
        if (enterPriceBean == null) {
            refreshCode = 1
            homeBeanLiveData.postValue(null)
            queryHotArticleType()
            waitDialogDismiss()
        } else {
            queryUserRoleList(enterPriceBean.euid) { list ->
                if (!list.isNullOrEmpty()) {
                    val chooseRoleId = UserUtil.getChooseRoleId() ?: ""
                    // The saved role id is compared with each role id after trimming; the saved id
                    // falls back to an empty string when none is stored.
                    val chooseRole = list.firstOrNull { it.id?.trim() == chooseRoleId }
                    if (chooseRole != null) {
                        chooseEnterprise(showLoading, activity)
                    } else if (list.size == 1) {
                        // With a single role that role is saved as the choice, so later calls take
                        // the direct path.
                        UserUtil.setChooseRoleId(list[0].id ?: "")
                        chooseEnterprise(showLoading, activity)
                    } else {
                        // Several roles and none of them saved: the user must pick one on the role
                        // page.
                        toChangeUserRole(enterPriceBean)
                    }
                } else {
                    // No roles: the screen gets queryNetError and no enterprise is entered.
                    netDataCallBack?.netResult(queryNetError)
                }
            }
        }
    }

    /**
     * 查询按店业绩
     */
    fun queryPerformanceObjectPageByDist() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        // Per-store performance table: permission comes from the home bean saved in HomeBeanUtil,
        // the request asks for page 1 with 20 rows, and the date range comes from the cached
        // store-table filter.
        val regionDist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        if (regionDist == null && !distLeaderJob) {
            //置空
            performanceObjectListByDist.clear()
            queryPerformanceObjectByDistSuccessLive.postValue(true)
        } else {
            val queryPerformanceObjectPageReq = QueryPerformanceObjectPageReq()
            //职务权限
            queryPerformanceObjectPageReq.permission = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
            //页
            queryPerformanceObjectPageReq.curPage = 1
            //查询数
            queryPerformanceObjectPageReq.pageSize = 20
            //类别
            queryPerformanceObjectPageReq.kind = QueryPerformanceEnum.DIST.value
            //时间选择
            val screenDateStoreYj = UserUtil.getScreenDateStoreYjCache()
            // A cached value matching none of the six branches leaves both dates unset.
            if (screenDateStoreYj == ScreenDateEnum.MONTH.value) {
                //本月
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)//开始时间
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)//结束时间
            } else if (screenDateStoreYj == ScreenDateEnum.TODAY.value) {
                //今天
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDateStoreYj == ScreenDateEnum.YESTODAY.value) {
                //昨天
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDateStoreYj == ScreenDateEnum.LASTMONTH.value) {
                //上月
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDateStoreYj == ScreenDateEnum.WEEK.value) {
                //本周
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDateStoreYj == ScreenDateEnum.LASTWEEK.value) {
                //上周
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            }
            //（日DAY  周WEEK  月MONTH）
            queryPerformanceObjectPageReq.periodKind = null
            queryPerformanceObjectPageReq.cateId = null

            // The newer configuration also sends periodKind (DAY for today or yesterday, MONTH for
            // this or last month, WEEK for this or last week) and the category in
            // mPerformanceByStoreSelBean; the older one sends both as null.
            if (UserUtil.getHomePerformanceObjectivesVersion()) {
                val screenDateStoreYjCache = UserUtil.getScreenDateStoreYjCache()
                if (screenDateStoreYjCache == ScreenDateEnum.YESTODAY.value || screenDateStoreYjCache == ScreenDateEnum.TODAY.value) {
                    queryPerformanceObjectPageReq.periodKind = "DAY"
                } else if (screenDateStoreYjCache == ScreenDateEnum.MONTH.value || screenDateStoreYjCache == ScreenDateEnum.LASTMONTH.value) {
                    queryPerformanceObjectPageReq.periodKind = "MONTH"
                } else if (screenDateStoreYjCache == ScreenDateEnum.WEEK.value || screenDateStoreYjCache == ScreenDateEnum.LASTWEEK.value) {
                    queryPerformanceObjectPageReq.periodKind = "WEEK"
                }
                //品类
                if (!mPerformanceByStoreSelBean?.id.isNullOrEmpty()) {
                    queryPerformanceObjectPageReq.cateId = mPerformanceByStoreSelBean?.id
                }

                launchOnlyResult({
                    queryPerformanceObjectPageReq.run {
                        performanceObjectPageByDist(this)
                    }
                }, {
                    performanceObjectListByDist.clear()
                    val records = it?.records
                    if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                        performanceObjectListByDist.addAll(records)
                    }
                    queryPerformanceObjectByDistSuccessLive.postValue(true)
                }, {
                    performanceObjectListByDist.clear()
                    queryPerformanceObjectByDistSuccessLive.postValue(true)
                }, {
                }, false)
            } else {
                launchOnlyResult({
                    queryPerformanceObjectPageReq.run {
                        performanceObjectPageByDistLegacy(this)
                    }
                }, {
                    performanceObjectListByDist.clear()
                    val records = it?.records
                    if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                        performanceObjectListByDist.addAll(records)
                    }
                    queryPerformanceObjectByDistSuccessLive.postValue(true)
                }, {
                    performanceObjectListByDist.clear()
                    queryPerformanceObjectByDistSuccessLive.postValue(true)
                }, {
                }, false)
            }
        }
    }

    /**
     * 查询按人业绩
     */
    fun queryPerformanceObjectPageByPer() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        val regionDist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        if (regionDist == null && !distLeaderJob) {
            //置空
            performanceObjectListByPer.clear()
            queryPerformanceObjectByPerSuccessLive.postValue(true)
        } else {
            //门店类
            val regionDistIds = ArrayList<String>()
            val queryPerformanceObjectPageReq = QueryPerformanceObjectPageReq()
            //职务权限
            queryPerformanceObjectPageReq.permission = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
            //页
            queryPerformanceObjectPageReq.curPage = 1
            //查询数
            queryPerformanceObjectPageReq.pageSize = 20
            // Newer model: the store ids are the children of the selected group in distListNew,
            // sent as a list that may be empty; the older model sends a single id, or null for all
            // stores or no id.
            if (HomeUserIdentity.judgeDistIsNew(regionDist)) {
                val distDataNewList = distListNew.filter {
                    it.id == regionDist?.distId
                }
                if (distDataNewList.isNotEmpty()) {
                    distDataNewList[0].list?.let {
                        it.forEach { distData ->
                            regionDistIds.add(distData.distId)
                        }
                    }
                }
                //赋值参数
                queryPerformanceObjectPageReq.distId = regionDistIds
            } else {
                //赋值参数
                if (!TextUtils.isEmpty(regionDist?.distId) && !TextUtils.equals("-1", regionDist?.distId)) {
                    regionDistIds.add(regionDist?.distId ?: "")
                    queryPerformanceObjectPageReq.distId = regionDistIds
                } else {
                    queryPerformanceObjectPageReq.distId = null
                }
            }

            //类别
            queryPerformanceObjectPageReq.kind = QueryPerformanceEnum.SALER.value
            //时间选择
            val screenDatePerYj = UserUtil.getScreenDatePerYjCache()
            // The cached per-person date filter picks the range; a value matching no branch leaves
            // the dates unset.
            if (screenDatePerYj == ScreenDateEnum.MONTH.value) {
                //本月
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)//开始时间
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)//结束时间
            } else if (screenDatePerYj == ScreenDateEnum.TODAY.value) {
                //今天
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDatePerYj == ScreenDateEnum.YESTODAY.value) {
                //昨天
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDatePerYj == ScreenDateEnum.LASTMONTH.value) {
                //上月
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDatePerYj == ScreenDateEnum.WEEK.value) {
                //本周
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            } else if (screenDatePerYj == ScreenDateEnum.LASTWEEK.value) {
                //上周
                queryPerformanceObjectPageReq.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
                queryPerformanceObjectPageReq.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            }
            //（日DAY  周WEEK  月MONTH）
            queryPerformanceObjectPageReq.periodKind = null
            queryPerformanceObjectPageReq.cateId = null

            // Same periodKind mapping as the per-store table, read from the per-person cache, with
            // mPerformanceByPerSelBean as the category.
            if (UserUtil.getHomePerformanceObjectivesVersion()) {
                val screenDatePerYjCache = UserUtil.getScreenDatePerYjCache()
                if (screenDatePerYjCache == ScreenDateEnum.YESTODAY.value || screenDatePerYjCache == ScreenDateEnum.TODAY.value) {
                    queryPerformanceObjectPageReq.periodKind = "DAY"
                } else if (screenDatePerYjCache == ScreenDateEnum.MONTH.value || screenDatePerYjCache == ScreenDateEnum.LASTMONTH.value) {
                    queryPerformanceObjectPageReq.periodKind = "MONTH"
                } else if (screenDatePerYjCache == ScreenDateEnum.WEEK.value || screenDatePerYjCache == ScreenDateEnum.LASTWEEK.value) {
                    queryPerformanceObjectPageReq.periodKind = "WEEK"
                }
                //品类
                if (!mPerformanceByPerSelBean?.id.isNullOrEmpty()) {
                    queryPerformanceObjectPageReq.cateId = mPerformanceByPerSelBean?.id
                }

                launchOnlyResult({
                    queryPerformanceObjectPageReq.run {
                        performanceObjectPageByPer(this)
                    }
                }, {
                    performanceObjectListByPer.clear()
                    val records = it?.records
                    if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                        performanceObjectListByPer.addAll(records)
                    }
                    queryPerformanceObjectByPerSuccessLive.postValue(true)
                }, {
                    performanceObjectListByPer.clear()
                    queryPerformanceObjectByPerSuccessLive.postValue(true)
                }, {
                }, false)
            } else {
                launchOnlyResult({
                    queryPerformanceObjectPageReq.run {
                        performanceObjectPageByPerLegacy(this)
                    }
                }, {
                    performanceObjectListByPer.clear()
                    val records = it?.records
                    if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                        performanceObjectListByPer.addAll(records)
                    }
                    queryPerformanceObjectByPerSuccessLive.postValue(true)
                }, {
                    performanceObjectListByPer.clear()
                    queryPerformanceObjectByPerSuccessLive.postValue(true)
                }, {
                }, false)
            }
        }
    }

    /**
     * 佣金明细
     */
    fun queryCommissionRecordPage() {
        //未登录
        if (UserUtil.getEnterPriceBean() == null) {
            return
        }
        val regionDist = HomeBeanUtil.getRegionDist()
        val distLeaderJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
        // The date range is worked out before the guard; a cached value matching no branch leaves
        // both dates as empty strings.
        val screenDatePerTc = UserUtil.getScreenDatePerTcCache()
        var startDate = ""
        var endDate = ""
        if (screenDatePerTc == ScreenDateEnum.MONTH.value) {
            //本月
            startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDatePerTc == ScreenDateEnum.TODAY.value) {
            //今天
            startDate = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDatePerTc == ScreenDateEnum.YESTODAY.value) {
            //昨天
            startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDatePerTc == ScreenDateEnum.LASTMONTH.value) {
            //上月
            startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDatePerTc == ScreenDateEnum.WEEK.value) {
            //本周
            startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
        } else if (screenDatePerTc == ScreenDateEnum.LASTWEEK.value) {
            //上周
            startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
        }
        // Without a region and without the store-manager role there is nothing to query, so the
        // list is emptied and success is posted.
        if (regionDist == null && !distLeaderJob) {
            //置空
            commissionRecordList.clear()
            queryNetCommissionSuccessLive.postValue(true)
        } else if (UserUtil.getHomePerformanceObjectivesVersion()) {
            //新联调配置：按选中的身份查询
            val requestBody = HomeHttpModel.queryCommissionRecordPage(1, regionDist, startDate, endDate, mCommissionRecordSelBean.id)
            launchOnlyResult({
                requestBody.run {
                    commissionRecordPage(this)
                }
            }, {
                commissionRecordList.clear()
                if (it != null) {
                    if (!it.records.isNullOrEmpty()) {
                        commissionRecordList.addAll(it.records!!)
                    }
                }
                queryNetCommissionSuccessLive.postValue(true)
            }, {
                commissionRecordList.clear()
                queryNetCommissionSuccessLive.postValue(true)
            }, {
            }, false)
        } else {
            //旧联调配置
            val requestBody = HomeHttpModel.queryCommissionRecordPage(1, regionDist, startDate, endDate)
            launchOnlyResult({
                requestBody.run {
                    commissionRecordPageLegacy(this)
                }
            }, {
                commissionRecordList.clear()
                if (it != null) {
                    if (!it.records.isNullOrEmpty()) {
                        commissionRecordList.addAll(it.records!!)
                    }
                }
                queryNetCommissionSuccessLive.postValue(true)
            }, {
                commissionRecordList.clear()
                queryNetCommissionSuccessLive.postValue(true)
            }, {
            }, false)
        }
    }

    /**
     * 查消息未读数
     */
    fun getNotReadCount() {
        // Posts the unread count; on failure msgCount keeps its previous value.
        val requestBody = HomeHttpModel.noArgumentsBody()
        launchOnlyResult({
            requestBody.run {
                notReadCount(this)
            }
        }, {
            msgCountLive.postValue(it)
        }, {
        }, {
        }, false)
    }

    /**
     * 查询作业数据
     */
    protected fun getWorkSpaceInfo(searchType: Int, isHomeRefresh: Int) {
        //先判断是否显示运营数据
        if (homeBean?.basicBoardVo?.statBoard == "Y") {
            // Runs only when the board's statBoard is "Y"; otherwise it goes straight to
            // getSaleStatistics(false).
            val temPosId = homeBean?.appUserPosiRspVo?.posId ?: ""
            val dist = HomeBeanUtil.getRegionDist()
            val temErpId = dist?.distId ?: ""
            //门店
            val temObjectType = if (HomeUserIdentity.judgeDistIsNew(dist)) {
                //商户类型
                val homeStoreConfigType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
                // Object type sent with the erp id: DIST for the older model, or BRAND, TAG or
                // REGION by the stored config type.
                when (homeStoreConfigType) {
                    "品牌" -> {
                        "BRAND"
                    }
                    "标签" -> {
                        "TAG"
                    }
                    else -> {
                        "REGION"
                    }
                }
            } else {
                "DIST"
            }
            //判断两个团队的id有无，
            var teamId: String? = HomeDistIdSaveUtil.getDutyId()
            //当保存的是职务编码时，不作为团队id
            if (teamId.isNullOrEmpty()
                || HomeUserIdentityEnum.DIST_LEADER.code == teamId
                || HomeUserIdentityEnum.TEAM_LEADER.code == teamId
                || HomeUserIdentityEnum.SALER.code == teamId
            ) {
                teamId = null
            }
            //选择的是否为导购身份
            var duty: String? = null
            if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
                duty = HomeDistIdSaveUtil.getDutyId()
            } else {
                duty = HomeUserIdentity.getMaxJobIdentity2(homeBean)
            }
            if (!teamId.isNullOrEmpty()) {
                duty = HomeUserIdentityEnum.TEAM_LEADER.code
            }
            //身份判定
            val typeJob = HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean)
            // No duty and, for non-managers, a missing region id both skip the request, clear the
            // workspace data and continue the chain.
            if (duty.isNullOrEmpty()) {
                workSpaceInfoBean = null
                getSaleStatistics(false)
            } else if (!typeJob) {
                //无统计对象时不调接口
                if (temErpId.isNullOrEmpty() || dist == null) {
                    workSpaceInfoBean = null
                    getSaleStatistics(false)
                } else {
                    // searchType maps 0 to MONTH, 1 to DAY, 2 to YESTODAY, 3 to LASTMONTH, 5 to
                    // LASTWEEK, and anything else, including the default 4, to WEEK.
                    val wsKind = run {
                        when (searchType) {
                            0 -> {
                                //本月
                                "MONTH"
                            }
                            1 -> {
                                //今日
                                "DAY"
                            }
                            2 -> {
                                //昨日
                                "YESTODAY"
                            }
                            3 -> {
                                //上月
                                "LASTMONTH"
                            }
                            5 -> {
                                //上周
                                "LASTWEEK"
                            }
                            else -> {
                                //本周
                                "WEEK"
                            }
                        }
                    }
                    val reqBuilder = HomeHttpModel.getWorkSpaceInfo(temObjectType, temErpId, duty, temPosId, teamId, wsKind)
                    launchOnlyResult({
                        reqBuilder.run {
                            workSpaceInfo(this)
                        }
                    }, {
                        workSpaceInfoBean = it
                        // isHomeRefresh 1 means a single-section refresh: post queryWorkSpaceMonth
                        // and stop; 0 means the load chain, so continue to sale statistics. The
                        // same flag goes to launchOnlyResult as its last argument.
                        if (isHomeRefresh == 1) {
                            queryNetDataResult.postValue(queryWorkSpaceMonth)
                        } else {
                            getSaleStatistics(false)
                        }
                    }, {
                        workSpaceInfoBean = null
                        if (isHomeRefresh == 1) {
                            queryNetDataResult.postValue(queryWorkSpaceMonth)
                        } else {
                            getSaleStatistics(false)
                        }
                    }, {
                    }, isHomeRefresh == 1)
                }
            } else {
                // Store managers skip the region-id check and request even when no region is
                // saved, sending an empty erp id.
                val wsKind = run {
                    when (searchType) {
                        0 -> {
                            //本月
                            "MONTH"
                        }
                        1 -> {
                            //今日
                            "DAY"
                        }
                        2 -> {
                            //昨日
                            "YESTODAY"
                        }
                        3 -> {
                            //上月
                            "LASTMONTH"
                        }
                        5 -> {
                            //上周
                            "LASTWEEK"
                        }
                        else -> {
                            //本周
                            "WEEK"
                        }
                    }
                }
                //门店管理者
                val reqBuilder = HomeHttpModel.getWorkSpaceInfo(temObjectType, temErpId, duty, temPosId, teamId, wsKind)
                launchOnlyResult({
                    reqBuilder.run {
                        workSpaceInfo(this)
                    }
                }, {
                    workSpaceInfoBean = it
                    if (isHomeRefresh == 1) {
                        queryNetDataResult.postValue(queryWorkSpaceMonth)
                    } else {
                        getSaleStatistics(false)
                    }
                }, {
                    workSpaceInfoBean = null
                    if (isHomeRefresh == 1) {
                        queryNetDataResult.postValue(queryWorkSpaceMonth)
                    } else {
                        getSaleStatistics(false)
                    }
                }, {
                }, isHomeRefresh == 1)
            }
        } else {
            getSaleStatistics(false)
        }
    }

    /**
     * 查询运营数据
     */
    fun getSaleStatistics(showLoading: Boolean) {
        //区域
        val dist = HomeBeanUtil.getRegionDist()
        // Uses the same object type and duty and team rules as getWorkSpaceInfo; the period comes
        // from the cached sales filter, and an unknown value sends an empty string.
        var temErpId = dist?.distId ?: ""
        val temObjectType = run {
            //商户类型
            if (HomeUserIdentity.judgeDistIsNew(dist)) {
                when (MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!) {
                    "品牌" -> {"BRAND"}
                    "标签" -> {"TAG"}
                    else -> {"REGION"}
                }
            } else {"DIST"}
        }

        val posId = homeBean?.appUserPosiRspVo?.posId ?: ""
        //判断两个团队的id有无，
        var teamId: String? = HomeDistIdSaveUtil.getDutyId()
        //当保存的是职务编码时，不作为团队id
        if (teamId.isNullOrEmpty()
            || HomeUserIdentityEnum.DIST_LEADER.code == teamId
            || HomeUserIdentityEnum.TEAM_LEADER.code == teamId
            || HomeUserIdentityEnum.SALER.code == teamId
        ) {
            teamId = null
        }
        //选择的是否为导购身份
        var duty: String? = null
        if (HomeDistIdSaveUtil.getDutyId() == HomeUserIdentityEnum.SALER.code) {
            duty = HomeDistIdSaveUtil.getDutyId()
        } else {
            duty = HomeUserIdentity.getMaxJobIdentity2(homeBean)
        }
        if (!teamId.isNullOrEmpty()) {
            duty = HomeUserIdentityEnum.TEAM_LEADER.code
        }

        val wsKind = run {
            when (UserUtil.getScreenDateSalesCategoryCache()) {
                ScreenDateEnum.MONTH.value -> "MONTH"
                ScreenDateEnum.TODAY.value -> "DAY"
                ScreenDateEnum.YESTODAY.value -> "YESTODAY"
                ScreenDateEnum.LASTMONTH.value -> "LASTMONTH"
                ScreenDateEnum.WEEK.value -> "WEEK"
                ScreenDateEnum.LASTWEEK.value -> "LASTWEEK"
                else -> ""
            }
        }
        // "CATE" is always passed as the last builder argument.
        val reqBuilder = HomeHttpModel.getSaleStatistics(temObjectType, temErpId, duty, posId, teamId, wsKind, "CATE")
        launchOnlyResult({
            reqBuilder.run {
                saleStatistics(this)
            }
        }, {
            homeSaleStatisticsList.clear()
            if (it != null && it.isNotEmpty()) {
                homeSaleStatisticsList.addAll(it)
            }
            // showLoading true marks a standalone refresh that posts queryNetSale; false continues
            // the load chain with the metal prices.
            if (showLoading) {
                queryNetDataResult.postValue(queryNetSale)
            } else {
                //继续查询金价
                queryHistoryMetalPricePage()
            }
        }, {
            homeSaleStatisticsList.clear()
            if (showLoading) {
                queryNetDataResult.postValue(queryNetSale)
            } else {
                queryHistoryMetalPricePage()
            }
        }, {
        }, false)
    }

    /**
     * 查询热门文章
     * type=0为首页加载流程调用，其他为页面刷新调用
     */
    protected fun queryHotArticle(code: String, type: Int) {
        val queryHotArticleRB = HomeHttpModel.queryHotArticle(code)
        launchOnlyResult({
            queryHotArticleRB.run {
                hotArticle(this)
            }
        }, {
            homeQueryArticleList.clear()
            it?.run {
                val records = this.records
                if (!records.isNullOrEmpty() && records.isNotEmpty()) {
                    homeQueryArticleList.addAll(records)
                }
            }
            // An empty result is replaced by one placeholder with emptyCode 1, so the list is
            // never empty after this runs and the view can show its empty state.
            if (homeQueryArticleList.isEmpty()) {
                homeQueryArticleList.add(
                    HomeQueryArticleBean(emptyCode = 1)
                )
            }
            // type 0 is the load chain, which ends in delayTimePost; any other value is a refresh
            // that posts queryHotArticleCode.
            if (type == 0) {
                delayTimePost()
            } else {
                queryNetDataResult.postValue(queryHotArticleCode)
            }
        }, {
            homeQueryArticleList.clear()
            homeQueryArticleList.add(
                HomeQueryArticleBean(emptyCode = 1)
            )
            if (type == 0) {
                delayTimePost()
            } else {
                queryNetDataResult.postValue(queryHotArticleCode)
            }
        }, {
        }, false)
    }

    /**
     * 查询文章根据文章编号
     */
    fun getArticleByNumber(code: String, number: String) {
        // The result is not used here and a failure is ignored.
        val requestBody =
            HomeHttpModel.buildArticleByNumberModel(code, number)
        launchOnlyResult({
            requestBody.run {
                articleByNumber(this)
            }
        }, {
        }, {
        }, {
        }, false)
    }

    /**
     * 查询MSG
     */
    fun getUserMessageById(id: String) {
        val requestBody =
            HomeHttpModel.getUserMessageById(id)
        launchOnlyResult({
            requestBody.run {
                userMessageById(this)
            }
        }, {
        }, {
        }, {
        }, false)
    }

    /**
     * 查询客服电话（仅未选择企业时）
     */
    fun queryCustomerPhone() {
        // Only runs with no enterprise selected; the about-us response is published for the
        // customer phone.
        if (UserUtil.getEnterPriceBean() != null) {
            return
        }
        val requestBody =
            MyHttpModel.aboutUs()
        launchOnlyResult({
            requestBody.run {
                aboutUs(this)
            }
        }, {
            aboutUsLive.postValue(it)
        }, {
            defUI.toastEvent.postValue(it.errMsg.toString())
        }, {
        }, false)
    }

    /**
     * 查询区域/品牌/标签下的门店列表
     */
    fun queryDistList(onError: () -> Unit = {}, callback: () -> Unit) {
        // The stored config type is matched with contains: "品牌" gives BRAND, "标签" gives TAG,
        // anything else an empty type, which is sent as the request argument.
        val homeStoreConfigType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
        val type = if (homeStoreConfigType.contains("品牌")) {
            //品牌
            "BRAND"
        } else if (homeStoreConfigType.contains("标签")) {
            //标签
            "TAG"
        } else {
            ""
        }
        launchOnlyResult({
            type.run {
                distList(this)
            }
        }, {
            // Both lists are cleared only on success; on failure the previous lists stay as they
            // were.
            distList.clear()
            distListNew.clear()
            //数据转化
            var hasMul = true
            // Each entry is copied to distListNew. An entry with no child list whose name gives
            // null from isEmptyOrNull becomes one type "3" store and sets hasMul false; any other
            // entry becomes a type "0" group followed by its children as type "1" with the group
            // id as parent.
            it?.forEach { distDataNew ->
                distListNew.add(distDataNew)
                if (distDataNew.list.isNullOrEmpty() && distDataNew.name.isEmptyOrNull() == null) {
                    if (hasMul) {
                        hasMul = false
                    }
                    distList.add(
                        Dist(
                            null,
                            distDataNew.distId,
                            distDataNew.distName,
                            null,
                            false,
                            distDataNew.distName,
                            distDataNew.distId,
                            distDataNew.scmId,
                            distDataNew.scmName,
                            "",
                            "3"
                        )
                    )
                } else {
                    //分组
                    distList.add(
                        Dist(
                            null,
                            distDataNew.id,
                            distDataNew.name,
                            null,
                            false,
                            distDataNew.name,
                            distDataNew.id,
                            distDataNew.scmId,
                            distDataNew.scmName,
                            "",
                            "0"
                        )
                    )
                    //分组下的门店
                    distDataNew.list?.forEach { distDevideNew ->
                        distList.add(
                            Dist(
                                distDataNew.id,
                                distDevideNew.distId,
                                distDevideNew.distName,
                                null,
                                false,
                                distDevideNew.distName,
                                distDevideNew.distId,
                                distDevideNew.scmId,
                                distDevideNew.scmName,
                                "",
                                "1"
                            )
                        )
                    }
                }
            }
            // Only a non-empty result replaces the home bean's regionDists and is saved; with an
            // empty result the previous regions stay, but the selection is still resolved and
            // callback still runs.
            if (distList.isNotEmpty()) {
                homeBean?.let { res ->
                    //将区域列表替换为转换后的数据
                    if (res.appUserPosiRspVo?.regionDists != null) {
                        res.appUserPosiRspVo!!.regionDists!!.clear()
                        res.appUserPosiRspVo!!.regionDists!!.addAll(distList)
                    }
                    res.appUserPosiRspVo!!.distListNew = distListNew
                    //保存home信息
                    HomeBeanUtil.saveHomeBean(res)
                    UserUtil.setPicLimit(res.picLimit)
                }
            }
            // hasMul is passed as isNew, so a list made only of groups gives the all-stores entry
            // type "0".
            resolveDistSelection(homeBean, hasMul)
            callback.invoke()
        }, {
            defUI.toastEvent.postValue(it.errMsg)
            onError()
        }, {
        }, false)
    }

    fun getCleanIdentityCode(): Int {
        return cleanIdentityCode
    }

    fun setCleanIdentityCode(cleanIdentityCode: Int) {
        this.cleanIdentityCode = cleanIdentityCode
    }

    /**
     * 查询节假日设置
     */
    fun queryHolidaySetting(nowYear: Int) {
        // The result is ignored; only the year, as a string, is sent.
        val requestBody =
            HomeHttpModel.buildQueryHolidaySettingParam(nowYear.toString())
        launchOnlyResult({
            requestBody.run {
                holidaySetting(this)
            }
        }, {
        }, {
        }, {
        }, false)
    }

    /**
     * 查询首页广播消息
     */
    fun queryHomeBroadcastMsgList() {
        launchOnlyResult({
            homeBroadcastMsgList()
        }, {
            queryHomeBroadcastMsgLive.postValue(it)
        }, {
            queryHomeBroadcastMsgLive.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, false)
    }

    /**
     * 查询工作台下的销售次数
     */
    fun queryBillSaleTimes() {
        // Page 1 with 5 rows; store managers send an empty distId, other roles the saved store id
        // or an empty string when none is saved.
        val queryBillSaleTimesReq = QueryBillSaleTimesReq()
        queryBillSaleTimesReq.curPage = 1
        queryBillSaleTimesReq.pageSize = 5
        val dist = HomeBeanUtil.getDist()?.distId ?: ""
        queryBillSaleTimesReq.distId =
            if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) "" else dist
        queryBillSaleTimesReq.positionDuty =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())

        launchOnlyResult({
            queryBillSaleTimesReq.run {
                billSaleTimes(this)
            }
        }, {
            querySalesTimesList.clear()
            val records = it?.records
            if ((!records.isNullOrEmpty()) && records.isNotEmpty()) {
                querySalesTimesList.addAll(records)
            }
            queryBillSaleTimesSuccessLive.postValue(true)
        }, {
            querySalesTimesList.clear()
            queryBillSaleTimesSuccessLive.postValue(true)
        }, {
        }, false)
    }

    /**
     * 查询业绩目标品类列表，已有数据时直接返回
     */
    fun queryPerformanceTargetCategoryList(callBack: (ArrayList<BaseListDialogBean>) -> Unit) {
        // Fetched once: the list is seeded synchronously with an all-categories entry with an
        // empty id, so a call before the response arrives, or any call after a failure, gets only
        // that entry without a new request.
        if (performanceTargetCategoryList.isEmpty()) {
            performanceTargetCategoryList.clear()
            performanceTargetCategoryList.add(BaseListDialogBean("", "综合业绩"))
            val requestBody = HomeHttpModel.noArgumentsBody()
            launchOnlyResult({
                requestBody.run {
                    performanceTargetCategory(this)
                }
            }, {
                if (!it.isNullOrEmpty()) {
                    performanceTargetCategoryList.addAll(it)
                }
                callBack.invoke(performanceTargetCategoryList)
            }, {
                callBack.invoke(performanceTargetCategoryList)
            }, {
            }, true)
        } else {
            callBack.invoke(performanceTargetCategoryList)
        }
    }

    /*
    刷新首页APP
     */
    fun refreshAppData() {
        // Calls within 500 ms keyed on the home layout id are dropped; otherwise the grid is
        // rebuilt from the saved codes without a network request.
        if (RepetitionCheckUtil.isFastDoubleClick(R.id.module_home_layout, 500L)) {
            return
        }
        buildAppFrontRspVoList(appProdCodes)
        queryNetDataResult.postValue(refreshAppCode)
    }

    /**
     * 首页===工作台===待处理
     */
    fun getHomePageUserTodoInfo(isRefresh: Boolean) {
        // isRefresh true continues the load chain into getWorkSpaceInfo with the current period
        // and isHomeRefresh 0; false only posts queryToBeChange.
        val homePageUserTodoInfoRb = HomeHttpModel.getHomePageUserTodoInfo()
        launchOnlyResult({
            homePageUserTodoInfoRb.run {
                homePageUserTodoInfo(this)
            }
        }, {
            //更新值
            homePageUserTodoInfoBean = it
            //刷新数据
            if (isRefresh) {
                getWorkSpaceInfo(workSearchType, 0)
            } else {
                queryNetDataResult.postValue(queryToBeChange)
            }
        }, {
            homePageUserTodoInfoBean = null
            //刷新数据
            if (isRefresh) {
                getWorkSpaceInfo(workSearchType, 0)
            } else {
                queryNetDataResult.postValue(queryToBeChange)
            }
        }, {
        }, false)
    }

    /**
     * Each call creates a new LoginApvVM, and WorkingNetModelQueryAppAuthWaitAction receives the
     * result.
     */
    fun queryAppAuthWait() {
        val loginApvVM = LoginApvVM()
        loginApvVM.queryAppAuthWait(WorkingNetModelQueryAppAuthWaitAction)
    }

    /**
     * Closes and forgets every tracked dialog, then MyTipDialog; calling it again with nothing
     * open only repeats the MyTipDialog.dismiss call.
     */
    fun waitDialogDismiss() {
        if (loadingDialogs.isNotEmpty()) {
            loadingDialogs.forEach {
                it.doDismiss()
            }
            loadingDialogs.clear()
        }
        MyTipDialog.dismiss()
    }

    fun getWorkSearchType(): Int {
        return workSearchType
    }

    /**
     * The period is used by the next getHomePageUserTodoInfo(true) chain; getWorkSpaceInfo maps it
     * to a period key.
     */
    fun setWorkSearchType(searchType: Int) {
        this.workSearchType = searchType
    }

    fun setNetResult(callBack: OnHomeNetDataCallBack) {
        this.netDataCallBack = callBack
    }

    /**
     * Returns the live list whose entries are the choices for mCommissionRecordSelBean.
     */
    fun getMCommissionRecordSelList(): ArrayList<BaseListDialogBean> {
        return commissionRecordSelList
    }

    /**
     * Returns the backing lists, not copies; they change whenever queryDistList succeeds again.
     */
    protected fun getDistList(): List<Dist> {
        return distList
    }

    protected fun getDistListNew(): List<DistDataNew> {
        return distListNew
    }

    protected fun getQueryCurrentMetalPriceList(): ArrayList<QueryCurrentMetalPriceBean> {
        return currentMetalPriceList
    }

    protected fun getHomeQueryArticleTypeList(): ArrayList<HomeQueryArticleTypeBean> {
        return homeQueryArticleTypeList
    }

    protected fun getHomeQueryArticleList(): ArrayList<HomeQueryArticleBean> {
        return homeQueryArticleList
    }

    protected fun getCommissionRecordList(): ArrayList<HomePageCommissionRecordBean> {
        return commissionRecordList
    }

    protected fun getPerformanceObjectListByPer(): ArrayList<QueryPerformanceObjectPageResp> {
        return performanceObjectListByPer
    }

    protected fun getPerformanceObjectListByDist(): ArrayList<QueryPerformanceObjectPageResp> {
        return performanceObjectListByDist
    }

    protected fun getCountCommissionList(): ArrayList<CountCommissionResp> {
        return countCommissionList
    }

    protected fun getQueryPerformanceList(): ArrayList<QueryPerformanceListResp> {
        return queryPerformanceList
    }

    protected fun getQueryPerformanceListNew(): ArrayList<QueryPerformanceListResp> {
        return queryPerformanceListNew
    }

    protected fun getHomeSaleStatisticsList(): ArrayList<HomeSaleStatisticsBean> {
        return homeSaleStatisticsList
    }

    protected fun getQuerySalesTimesList(): ArrayList<QueryBillSaleTimesRsp> {
        return querySalesTimesList
    }

    /**
     * Exposes the mutable source behind chooseEnterpriseLiveData, so callers can post into it as
     * well.
     */
    fun getChooseEnterpriseLiveData(): MutableLiveData<HomeBean?> {
        return homeBeanLiveData
    }

    fun getToAppPageLiveData(): MutableLiveData<String> {
        return toAppPageLive
    }

    protected fun getCountPerformanceObject(): CountPerformanceRspVo? {
        return countPerformanceRsp
    }

    fun getMPerformanceTargetCategoryList(): ArrayList<BaseListDialogBean> {
        return performanceTargetCategoryList
    }

    protected fun getHomeQueryArticleTypeCode(): String {
        return homeQueryArticleTypeCode
    }

    protected fun getHomeQueryArticleTypeName(): String {
        return homeQueryArticleTypeName
    }

    protected fun getHomeWorkSpaceInfoBean(): HomeWorkSpaceInfoBean? {
        return workSpaceInfoBean
    }

    protected fun setHomeWorkSpaceInfoBean(z: HomeWorkSpaceInfoBean?) {
        this.workSpaceInfoBean = z
    }

    protected fun setCountPerformanceObject(countPerformanceObjectRsp: CountPerformanceRspVo?) {
        this.countPerformanceRsp = countPerformanceObjectRsp
    }

    protected fun setHomeQueryArticleTypeCode(code: String) {
        this.homeQueryArticleTypeCode = code
    }

    protected fun setHomeQueryArticleTypeName(name: String) {
        this.homeQueryArticleTypeName = name
    }

    // Requests that have no helper file: each forwards its body to the service method of that name.
    private suspend fun msgAd() = homeBroadcastMsgList()
    /**
     * These four call NetRequest.homeService directly; each suspends, and its result reaches the
     * success lambda of launchOnlyResult.
     */
    private suspend fun notReadCount(body: RequestBody) = com.lanrilia.lib_common.http.NetRequest.homeService.getNotReadCount(body)
    private suspend fun saleStatistics(body: RequestBody) = com.lanrilia.lib_common.http.NetRequest.homeService.getSaleStatistics(body)
    private suspend fun userMessageById(body: RequestBody) = com.lanrilia.lib_common.http.NetRequest.homeService.getUserMessageById(body)
    private suspend fun homePageUserTodoInfo(body: RequestBody) = com.lanrilia.lib_common.http.NetRequest.homeService.getHomePageUserTodoInfo(body)
}
