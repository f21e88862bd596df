/*
 * Runs the home module's performance, target, commission, reward-detail and period queries for the
 * screens that observe it. Each query method fills in the request's permission, kind and date
 * range from this view model's state, runs the call through launchOnlyResult, and posts the
 * outcome to a private MutableLiveData that only a matching get* method exposes. Most methods
 * branch on UserUtil.getHomePerformanceObjectivesVersion() to pick a HomeHttpModel endpoint or its
 * Legacy twin. Failures post null plus the error text to defUI.toastEvent. The screenDate fields
 * and isStoreYj are read when a query is called, so set them before calling it.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PerformancePeriodRspVo
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryCommissionPageResp
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.lib_common.enum_.PerformanceAndCommissionRequestEnum
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.ScreenDateEnum

/**
 * Extends BaseViewModel, which supplies launchOnlyResult and defUI. Every network call here passes
 * an empty fourth block and true as the last argument.
 */
class PerformanceCommissionVModel : BaseViewModel() {
    //业绩目标查询
    private val performanceObjectPageMutable = MutableLiveData<List<QueryPerformanceObjectPageResp>>()
    /**
     * The read-only LiveData views are private and are handed out only by the get* methods, so
     * observers can read results but cannot post them.
     */
    private val performanceObjectPage: LiveData<List<QueryPerformanceObjectPageResp>> = performanceObjectPageMutable

    /**
     * Both queryPerformanceList and queryPerformanceListNew post here. An observer sees whichever
     * of the two requests finishes last.
     */
    private val performanceListMutable = MutableLiveData<List<QueryPerformanceListResp>>()
    private val performanceList: LiveData<List<QueryPerformanceListResp>> = performanceListMutable

    /**
     * Filled only by queryPerformanceById. It is typed ArrayList, not List, to match what that
     * endpoint returns.
     */
    private val performanceListDetailMutable = MutableLiveData<ArrayList<QueryPerformanceListResp>>()
    private val performanceListDetail: LiveData<ArrayList<QueryPerformanceListResp>> = performanceListDetailMutable

    //分佣
    private val commissionPageMutable = MutableLiveData<List<QueryCommissionPageResp>>()
    /**
     * Posted by queryCommissionPage with the page's records, or with null when there are no
     * records or the call fails.
     */
    private val commissionPage: LiveData<List<QueryCommissionPageResp>> = commissionPageMutable

    //奖励金明细
    private val rewardDetailMutable = MutableLiveData<List<QueryPerformanceRewardDetailResp>>()
    /**
     * Posted by queryPerformanceRewardDetailList. An empty list is turned into null before
     * posting.
     */
    private val rewardDetail: LiveData<List<QueryPerformanceRewardDetailResp>> = rewardDetailMutable


    //收益分配
    private val countCommissionMutable = MutableLiveData<CountCommissionResp>()
    /**
     * Posted by countCommission with the raw response, without an emptiness check, and with null
     * on failure.
     */
    private val countCommission: LiveData<CountCommissionResp> = countCommissionMutable

    /**
     * Posted by queryPerformancePeriodList. An empty list becomes null.
     */
    private val periodListMutable = MutableLiveData<List<PerformancePeriodRspVo>>()
    private val periodList: LiveData<List<PerformancePeriodRspVo>> = periodListMutable

    //个人业绩目标（用于存储业绩目标页面选择的时间，用于后续传参）
    var screenDatePerYj = UserUtil.getScreenDatePerYjCache()

    //门店整体业绩目标（用于存储门店业绩目标页面选择的时间，用于后续传参）
    var screenDateStoreYj = UserUtil.getScreenDateStoreYjCache()

    /**
     * Decides whether queryPerformanceObjectPage reads screenDateStoreYj (true) or screenDatePerYj
     * (false) as its date key.
     */
    var isStoreYj = false

    //具体的目标类别
    internal val targetCategories = arrayListOf<BaseListDialogBean>()

    /**
     * Read by queryPerformanceList. Only MONTH, TODAY, YESTODAY and LASTMONTH set dates; any other
     * value leaves the request's dates as the caller set them.
     */
    var screenDate = ScreenDateEnum.MONTH.value
    /**
     * Read by queryCommissionPage. Only LASTMONTH is told apart; every other value means the
     * current month.
     */
    var screenDateCommission = ScreenDateEnum.MONTH.value


    //奖励金明细（用于存储奖励金明细页面选择的时间，用于后续传参）
    var screenDatePerformanceReward = ScreenDateEnum.MONTH.value

    //收益分配请求
    fun countCommission(isLastMonth: Boolean, dist: Dist?) {
        // A fresh request is built on each call, so ids left over from earlier calls never leak
        // into it.
        val req = CountCommissionReq()
        // For a dist that judgeDistIsNew accepts, all four ids are cleared first, and then the
        // dist id goes into exactly one of tagId, brandId or regionId.
        if (HomeUserIdentity.judgeDistIsNew(dist)) {
            req.distId = null
            req.brandId = null
            req.tagId = null
            req.regionId = null
            // The cached store config type picks the field. Example: a cache of "品牌" puts
            // dist.distId into brandId and leaves the others null. With no cache, the default "区域"
            // sends it as regionId. The default is why the !! does not throw.
            val cacheStoreConfigType = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
            when (cacheStoreConfigType) {
                "标签" -> req.tagId = dist?.distId
                "品牌" -> req.brandId = dist?.distId
                else -> req.regionId = dist?.distId
            }
        } else {
            // A null or empty distId is sent as null, not as an empty string.
            if (!TextUtils.isEmpty(dist?.distId)) {
                req.distId = dist?.distId ?: ""
            } else {
                req.distId = null
            }
        }

        // isLastMonth picks the first and last day of the previous month, otherwise of the current
        // month. Both dates are formatted with DateStyle.YYYY_MM_DD.
        if (isLastMonth) {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
        } else {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        }

        // The version flag selects the new or the Legacy countCommission endpoint. Both branches
        // handle results and errors the same way.
        if (UserUtil.getHomePerformanceObjectivesVersion()) {
            launchOnlyResult({ HomeHttpModel.countCommission(req) }, {
                countCommissionMutable.postValue(it)
            }, {
                // Posting null on failure lets observers clear a previously shown figure instead
                // of keeping stale data.
                countCommissionMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            launchOnlyResult({ HomeHttpModel.countCommissionLegacy(req) }, {
                countCommissionMutable.postValue(it)
            }, {
                countCommissionMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * The getters below return the read-only views, so a caller can observe results but cannot
     * post to the backing MutableLiveData.
     */
    fun getCountCommissionResp(): LiveData<CountCommissionResp> {
        return countCommission
    }

    fun getQueryCommissionPage(): LiveData<List<QueryCommissionPageResp>> {
        return commissionPage
    }

    fun getQueryPerformanceListResp(): LiveData<List<QueryPerformanceListResp>> {
        return performanceList
    }

    fun getQueryPerformanceListRespDetail(): LiveData<ArrayList<QueryPerformanceListResp>> {
        return performanceListDetail
    }

    fun getQueryPerformanceObjectPage(): LiveData<List<QueryPerformanceObjectPageResp>> {
        return performanceObjectPage
    }

    fun getQueryPerformancePeriodList(): LiveData<List<PerformancePeriodRspVo>> {
        return periodList
    }

    fun getQueryPerformanceRewardDetailResp(): LiveData<List<QueryPerformanceRewardDetailResp>> {
        return rewardDetail
    }

    fun queryCommissionPage(req: QueryCommissionPageReq) {
        // permission is overwritten with the highest job identity from the cached home bean, and
        // kind is always DETAIL, whatever the caller put in req.
        req.permission = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        req.kind = PerformanceAndCommissionRequestEnum.DETAIL.value
        // TextUtils.equals tolerates null. Example: screenDateCommission = LASTMONTH gives the
        // previous month's first and last day; MONTH or any other value gives the current month.
        if (TextUtils.equals(ScreenDateEnum.LASTMONTH.value, screenDateCommission)) {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
        } else {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        }
        if (UserUtil.getHomePerformanceObjectivesVersion()) {
            launchOnlyResult({ HomeHttpModel.queryCommissionPage(req) }, {
                // A null response or empty records are both posted as null, so observers need only
                // one check for "nothing to show".
                if (it?.records.isNullOrEmpty()) {
                    commissionPageMutable.postValue(null)
                } else {
                    commissionPageMutable.postValue(it?.records)
                }
            }, {
                commissionPageMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            launchOnlyResult({ HomeHttpModel.queryCommissionPageLegacy(req) }, {
                if (it?.records.isNullOrEmpty()) {
                    commissionPageMutable.postValue(null)
                } else {
                    commissionPageMutable.postValue(it?.records)
                }
            }, {
                commissionPageMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    /**
     * Fetches by id alone, with no date or permission handling. Results go to the detail LiveData,
     * not to performanceList.
     */
    fun queryPerformanceById(id: String) {
        launchOnlyResult({ HomeHttpModel.queryPerformanceById(id) }, {
            if (it.isNullOrEmpty()) {
                performanceListDetailMutable.postValue(null)
            } else {
                performanceListDetailMutable.postValue(it)
            }
        }, {
            performanceListDetailMutable.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //查询业绩
    fun queryPerformanceList(req: QueryPerformanceListReq) {
        req.kind = PerformanceAndCommissionRequestEnum.DETAIL.value
        // This when has no else branch. Example: screenDate = TODAY sets both dates to today's
        // begin and end. A WEEK value matches nothing, so the dates stay whatever the caller put
        // in req.
        when (screenDate) {
            ScreenDateEnum.MONTH.value -> {
                //本月
                req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
                req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.TODAY.value -> {
                //今日
                req.startDate = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
                req.endDate = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.YESTODAY.value -> {
                //昨日
                req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
                req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.LASTMONTH.value -> {
                //上月
                req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
                req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            }
        }
        // Only one endpoint exists here, so there is no version branch. The result is still posted
        // to performanceList, shared with queryPerformanceListNew.
        launchOnlyResult({ HomeHttpModel.queryPerformanceList(req) }, {
            if (it.isNullOrEmpty()) {
                performanceListMutable.postValue(null)
            } else {
                performanceListMutable.postValue(it)
            }
        }, {
            performanceListMutable.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //查询业绩，不按筛选时间设置日期
    fun queryPerformanceListNew(req: QueryPerformanceListReq) {
        // Unlike queryPerformanceList, no date is derived from screenDate, so the caller must fill
        // startDate and endDate.
        req.kind = PerformanceAndCommissionRequestEnum.DETAIL.value
        launchOnlyResult({ HomeHttpModel.queryPerformanceListNew(req) }, {
            if (it.isNullOrEmpty()) {
                performanceListMutable.postValue(null)
            } else {
                performanceListMutable.postValue(it)
            }
        }, {
            performanceListMutable.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    //业绩目标查询
    fun queryPerformanceObjectPage(req: QueryPerformanceObjectPageReq, selDataBean: BaseListDialogBean?) {
        req.permission = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // The date key comes from the store or personal selection depending on isStoreYj. Six
        // values are mapped to ranges; any other value leaves performanceTimeStart and
        // performanceTimeEnd untouched.
        val dateKey = if (isStoreYj) screenDateStoreYj else screenDatePerYj
        when (dateKey) {
            ScreenDateEnum.MONTH.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.TODAY.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getDayBegin(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getDayEnd(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.LASTWEEK.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastWeek(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.YESTODAY.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfYesterday(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.LASTMONTH.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            }

            ScreenDateEnum.WEEK.value -> {
                req.performanceTimeStart = TimeUtils.dateFormat(TimeUtils.getBeginDayOfWeek(), DateStyle.YYYY_MM_DD.value)
                req.performanceTimeEnd = TimeUtils.dateFormat(TimeUtils.getEndDayOfWeek(), DateStyle.YYYY_MM_DD.value)
            }
        }
        // periodKind and cateId are always reset to null. Only the new-version branch sets them
        // again, so the Legacy call always sends them as null.
        req.periodKind = null
        req.cateId = null
        if (UserUtil.getHomePerformanceObjectivesVersion()) {
            // The same key as dateKey is mapped to a periodKind. TODAY and YESTODAY give DAY,
            // MONTH and LASTMONTH give MONTH, and WEEK and LASTWEEK give WEEK. Any other key
            // leaves periodKind null.
            val currentDateKey = if (isStoreYj) screenDateStoreYj else screenDatePerYj
            if (currentDateKey == ScreenDateEnum.YESTODAY.value ||
                currentDateKey == ScreenDateEnum.TODAY.value
            ) {
                req.periodKind = "DAY"
            } else if (currentDateKey == ScreenDateEnum.MONTH.value ||
                currentDateKey == ScreenDateEnum.LASTMONTH.value
            ) {
                req.periodKind = "MONTH"
            } else if (currentDateKey == ScreenDateEnum.WEEK.value ||
                currentDateKey == ScreenDateEnum.LASTWEEK.value
            ) {
                req.periodKind = "WEEK"
            }
            // A null selDataBean, or one whose id is null or empty, leaves cateId null, so no
            // category filter is sent.
            if (!selDataBean?.id.isNullOrEmpty()) {
                req.cateId = selDataBean?.id
            }

            launchOnlyResult({ HomeHttpModel.queryPerformanceObjectPage(req) }, {
                // Records are posted the same way in both version branches: empty or missing
                // records become null.
                if (it?.records.isNullOrEmpty()) {
                    performanceObjectPageMutable.postValue(null)
                } else {
                    performanceObjectPageMutable.postValue(it?.records)
                }
            }, {
                performanceObjectPageMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            launchOnlyResult({ HomeHttpModel.queryPerformanceObjectPageLegacy(req) }, {
                if (it?.records.isNullOrEmpty()) {
                    performanceObjectPageMutable.postValue(null)
                } else {
                    performanceObjectPageMutable.postValue(it?.records)
                }
            }, {
                performanceObjectPageMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    //周期查询
    fun queryPerformancePeriodList() {
        // Takes no request arguments. An empty or failed result posts null.
        launchOnlyResult({ HomeHttpModel.queryPerformancePeriodList() }, {
            if (it.isNullOrEmpty()) {
                periodListMutable.postValue(null)
            } else {
                periodListMutable.postValue(it)
            }
        }, {
            periodListMutable.postValue(null)
            defUI.toastEvent.postValue(" ${it.errMsg}")
        }, {}, true)
    }

    /**
     * 奖励金明细
     */
    fun queryPerformanceRewardDetailList(req: QueryCommissionPageReq) {
        // Follows the same permission, kind and month logic as queryCommissionPage, but reads
        // screenDatePerformanceReward, so the two pages keep separate date choices.
        req.permission = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        req.kind = PerformanceAndCommissionRequestEnum.DETAIL.value
        if (TextUtils.equals(ScreenDateEnum.LASTMONTH.value, screenDatePerformanceReward)) {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfLastMonth(), DateStyle.YYYY_MM_DD.value)
        } else {
            req.startDate = TimeUtils.dateFormat(TimeUtils.getBeginDayOfMonth(), DateStyle.YYYY_MM_DD.value)
            req.endDate = TimeUtils.dateFormat(TimeUtils.getEndDayOfMonth(), DateStyle.YYYY_MM_DD.value)
        }
        // The reward endpoints return a list directly rather than a page, so the emptiness check
        // is on the list itself.
        if (UserUtil.getHomePerformanceObjectivesVersion()) {
            launchOnlyResult({ HomeHttpModel.queryPerformanceRewardDetailList(req) }, {
                if (it.isNullOrEmpty()) {
                    rewardDetailMutable.postValue(null)
                } else {
                    rewardDetailMutable.postValue(it)
                }
            }, {
                rewardDetailMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        } else {
            launchOnlyResult({ HomeHttpModel.queryPerformanceRewardDetailListLegacy(req) }, {
                if (it.isNullOrEmpty()) {
                    rewardDetailMutable.postValue(null)
                } else {
                    rewardDetailMutable.postValue(it)
                }
            }, {
                rewardDetailMutable.postValue(null)
                defUI.toastEvent.postValue(" ${it.errMsg}")
            }, {}, true)
        }
    }

    //查询类别指标
    fun queryPerformanceTargetCategoryList(callBack: (ArrayList<BaseListDialogBean>) -> Unit) {
        // Categories are fetched only while the cached list is empty; later calls reuse it. The
        // clear runs only on an already empty list. Once the default entry below is added, the
        // list is no longer empty, so a call made while the first request is still running returns
        // just that one entry.
        if (targetCategories.isEmpty()) {
            targetCategories.clear()
            // The "综合业绩" entry is inserted before any fetched categories, so it always stays at
            // index 0.
            targetCategories.add(
                BaseListDialogBean(
                    "",
                    "综合业绩"
                )
            )
            val body = HomeHttpModel.noArgumentsBody()
            launchOnlyResult({ HomeHttpModel.queryPerformanceTargetCategoryList(body) }, {
                if (it != null && it.isNotEmpty()) {
                    targetCategories.addAll(it)
                }
                // The callback receives the shared targetCategories list itself, on success and on
                // failure alike. On failure the caller still gets the single default entry.
                callBack.invoke(targetCategories)
            }, {
                defUI.toastEvent.postValue(" ${it.errMsg}")
                callBack.invoke(targetCategories)
            }, {}, true)
        } else {
            // A cached, non-empty list is returned right away without any network call.
            callBack.invoke(targetCategories)
        }
    }
}
