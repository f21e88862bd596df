/*
 * Builds the requests behind the guest and unit analysis screens and holds their results for the
 * UI. Callers set rangeType, pageType, selDist and the compare lists, then call
 * requestCustomerData or one of the chart queries. Each query checks the user's job identity,
 * turns the shared fields into a body in buildRequestBody, runs it through launchOnlyResult and
 * posts to one of two LiveData fields. Distribution queries refill appCountLevelRspVoList in place
 * and post that same list. buildRequestBody also rewrites activeDistList and isCompare, so both
 * reflect the last body built.
 */
package com.lanrilia.module_member.analyze.vm

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.home.SelectMemberTimeDialog
import okhttp3.RequestBody

/**
 * 描述: 通用机构顾客分析+间客户分析页面的vm
 **/
class ModuleMemberGuestUnitVModel : BaseViewModel() {

    /**
     * Index of the selected time range; every request body turns it into a time type through
     * SelectMemberTimeDialog.getSelectTimeType.
     */
    var rangeType = 0

    /**
     * 0:销售额 1：活跃度 2：增长率
     */
    var pageType = 30

    //相比较查询条件
    val activeDistList = arrayListOf<String>()
    /**
     * Used with activeDistList for comparison bodies; when both lists are empty the body is built
     * from selDist alone instead.
     */
    val activeUidList = arrayListOf<String>()


    //列表数据
    val selMemberDistList = arrayListOf<Dist>()
    /**
     * Handed to MemberChartAdapter by reference in loadMemberChartAdapter; the chart queries below
     * post to memberChartDataLivaData and do not write into this list.
     */
    val chartRspList = arrayListOf<MemberChartRspVoBean>()
    /**
     * Rows for the distribution queries. Each success or failure clears and refills this same
     * instance, so the identical list is posted every time and any adapter holding it sees the
     * change.
     */
    val appCountLevelRspVoList = arrayListOf<AppCountLevelRspVo>()

    /**
     * Receives the chart result, or null when the identity check fails or the request errors, so
     * observers must handle null.
     */
    val memberChartDataLivaData = MutableLiveData<ArrayList<MemberChartRspVoBean>?>()
    /**
     * Posted only with appCountLevelRspVoList itself, which is empty after a failure or a failed
     * identity check.
     */
    val appCountLevelRspVoLivaData = MutableLiveData<ArrayList<AppCountLevelRspVo>?>()


    //初始化图表颜色
    val chartColors = arrayListOf(
        ColorUtils.getColor(R.color.color_ff6757),
        ColorUtils.getColor(R.color.color_ff9b50),
        ColorUtils.getColor(R.color.color_ffc443),
        ColorUtils.getColor(R.color.color_9697A2),
    )

    /**
     * Loaded from a string array resource once, when the view model is created.
     */
    val chartColorNames =
        StringUtils.getStringArray(R.array.module_member_home_chart_color)

    /**
     * Builds a linear-layout chart adapter that gets this view model and chartRspList.
     */
    fun loadMemberChartAdapter(act: Activity): BaseDelegateAdapter<MemberChartRspVoBean> =
        MemberChartAdapter(
            act,
            this,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_chart_item,
            chartRspList
        )

    /**
     * Selected dealer: its distId and scmId go into single-target bodies, and its distId alone
     * replaces activeDistList in comparison mode for users outside the TYPE_EIGHT job type.
     */
    var selDist: DistBean? = null
    /**
     * Written by buildRequestBody on every call: false for a single-target body, otherwise whether
     * more than one id is being compared.
     */
    var isCompare = false

    /**
     * 构建通用的机构顾客分析、间客户分析请求参数
     */
    private fun buildRequestBody(customerType: Int): RequestBody {
        // Decides which compare list counts for isCompare and whether activeDistList is kept as
        // the caller set it.
        val colleague =
            HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.homeBean)
        // Only when this holds is an euid sent; otherwise euId stays null.
        val isEnter = HomeUserIdentity.judgeTypeJob(
            HomeUserIdentity.TYPE_NINE,
            HomeBeanUtil.homeBean
        )
        val dealerId = selDist?.distId
        // Falls back to a blank string when UserUtil.getEnterPriceBean() or its euid is null.
        val euId = if (isEnter) {
            (UserUtil.getEnterPriceBean())?.euid ?: ""
        } else {
            null
        }
        // Sent in both body shapes, as is the time type derived from rangeType.
        val identity = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.homeBean)
        val scmId = selDist?.scmId


        // Picks the breakdown by customer tab, then by pageType. For example customerType 1 with
        // pageType 0 gives AGE, and customerType 2 with pageType 0 gives SEX; the chart queries
        // pass -1, so their dataName always comes from the outer else and only dataType differs.
        val dataName = when (customerType) {
            0 -> when (pageType) {
                0 -> "LEVEL"
                1 -> "LEVEL"
                2 -> "SOURCE"
                else -> ""
            }
            1 -> when (pageType) {
                0 -> "AGE"
                1 -> "-1"
                2 -> "LEVEL"
                else -> ""
            }
            2 -> when (pageType) {
                0 -> "SEX"
                else -> ""
            }
            else -> ""
        }

        // Depends on pageType alone: 0, 1 and 2 map to SALE, ACTIVE and INCREASE; any other value,
        // including the initial 30, takes the else branch.
        val dataType = when (pageType) {
            0 -> "SALE"
            1 -> "ACTIVE"
            2 -> "INCREASE"
            else -> ""
        }
        //顾客分析列表
        return if (activeDistList.isNullOrEmpty() && activeUidList.isNullOrEmpty()) {
            // Single-target mode, entered only when both compare lists are empty; the body carries
            // selDist's distId and scmId plus euId.
            isCompare = false
            MemberHttpModel.buildMemberChartDataBean(
                dealerId,
                euId,
                false,
                SelectMemberTimeDialog.getSelectTimeType(rangeType),
                identity,
                scmId ?: "",
                dataName,
                dataType
            )
        } else {
            // Computed before activeDistList is rewritten below, so for a non-TYPE_EIGHT user it
            // counts uids. Example: uids [a, b] and dists [x, y, z] give true, and the dist list
            // then becomes just selDist's distId.
            isCompare = if (colleague) activeDistList.size > 1 else activeUidList.size > 1
            //商务
            if (!colleague) {
                // For these users the dist list never carries the caller's choices into the body;
                // it holds at most selDist's distId and stays empty when that id is null or empty.
                activeDistList.clear()
                if (!selDist?.distId.isNullOrEmpty()) {
                    activeDistList.add(selDist?.distId!!)
                }
            }
            // Comparison mode sends both lists instead of a single dealer id and euId.
            MemberHttpModel.buildMemberChartDataBean(
                activeDistList,
                activeUidList,
                isCompare,
                SelectMemberTimeDialog.getSelectTimeType(rangeType),
                identity,
                scmId ?: "",
                dataName,
                dataType
            )
        }


    }

    /**
     * Placeholder returned by buildGuestUnitAdapter when there are no rows.
     */
    private fun buildEmptyGuestUnitAdapter(activity: Activity):BaseDelegateAdapter<Any>{
        return   EmptyGuestUnitAdapter(activity,   LinearLayoutHelper(), R.layout.layout_ept)
    }
    /**
     * Gets customerType and this view model; no row list is passed in here.
     */
    fun buildGuestChartAdapter(activity: Activity, customerType: Int): BaseDelegateAdapter<Any> =
        GuestChartAdapter(
            activity,
            this,
            customerType,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_guest_chart
        )

    /**
     * Shares appCountLevelRspVoList by reference with the distribution queries.
     */
    fun buildGuestContentAdapter(activity: Activity, customerType: Int): BaseDelegateAdapter<Any> =
        GuestContentAdapter(
            activity,
            this,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_guest_content,
            appCountLevelRspVoList
        )

    /**
     * Chooses by the list's state at call time, so an adapter built while the list was empty stays
     * the placeholder; build it again after appCountLevelRspVoLivaData delivers rows.
     */
    fun buildGuestUnitAdapter(activity: Activity, customerType: Int): BaseDelegateAdapter<Any> =
        if (appCountLevelRspVoList.isNullOrEmpty()) buildEmptyGuestUnitAdapter(activity) else  GuestUnitAdapter(
            activity,
            this,
            LinearLayoutHelper(),
            R.layout.module_member_adapter_guest_unit,
            appCountLevelRspVoList
        )


    /**
     * 顾客：---会员等级分布
     */
    private fun queryAppMemberLevelDistribution(customerType: Int) {
        // This identity check gates every request in the class; when it fails the list is cleared
        // and posted without any network call.
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            // Built right before launching, so it uses the fields as they are now, and any rewrite
            // of activeDistList and isCompare happens here.
            val requestBody = buildRequestBody(customerType)
            launchOnlyResult(
                {
                    queryAppMemberLevelDistributionRequest(requestBody)
                },
                {
                    // Clearing first means a null or empty result leaves no rows from the previous
                    // query.
                    appCountLevelRspVoList.clear()
                    if (it.isNullOrEmpty().not()) {
                        appCountLevelRspVoList.addAll(it!!)
                    }
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                },
                {
                    // The list is emptied on error too, so stale rows never sit beside the toast
                    // showing errMsg.
                    appCountLevelRspVoList.clear()
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                QueryAppMemberLevelDistributionNoOp,
                true
            )
        } else {
            appCountLevelRspVoList.clear()
            appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
        }

    }

    /**
     * 顾客：---年龄分布
     */
    private fun queryAppMemberAgeDistribution(customerType: Int) {
        // Same gate, clear, refill and post flow as queryAppMemberLevelDistribution, with a
        // different request function.
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            val requestBody = buildRequestBody(customerType)
            launchOnlyResult(
                {
                    queryAppMemberAgeDistributionRequest(requestBody)
                },
                {
                    appCountLevelRspVoList.clear()
                    if (it.isNullOrEmpty().not()) {
                        appCountLevelRspVoList.addAll(it!!)
                    }
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                },
                {
                    appCountLevelRspVoList.clear()
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                QueryAppMemberAgeDistributionNoOp,
                true
            )
        } else {
            appCountLevelRspVoList.clear()
            appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
        }

    }

    /**
     * 顾客：---销售额（渠道？）分布
     */
    private fun queryAppMemberSaleDistribution(customerType: Int) {
        // requestCustomerData uses this for pageType 0 under every customer tab; only dataName
        // changes with the tab.
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            val requestBody = buildRequestBody(customerType)
            launchOnlyResult(
                {
                    queryAppMemberSaleDistributionRequest(requestBody)
                },
                {

                    appCountLevelRspVoList.clear()
                    if (it.isNullOrEmpty().not()) {
                        appCountLevelRspVoList.addAll(it!!)
                    }
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                },
                {
                    appCountLevelRspVoList.clear()
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                QueryAppMemberSaleDistributionNoOp,
                true
            )
        } else {
            appCountLevelRspVoList.clear()
            appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
        }


    }

    /**
     * Reached only for customerType 0 with pageType 2, where dataName is SOURCE and dataType
     * INCREASE.
     */
    private fun queryMemberDistribution(customerType: Int) {
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            val requestBody = buildRequestBody(customerType)
            launchOnlyResult(
                {
                    queryMemberDistributionRequest(requestBody)
                },
                {

                    appCountLevelRspVoList.clear()
                    if (it.isNullOrEmpty().not()) {
                        appCountLevelRspVoList.addAll(it!!)
                    }
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                },
                {
                    appCountLevelRspVoList.clear()
                    appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
                    defUI.toastEvent.postValue(it.errMsg)
                },
                QueryMemberDistributionNoOp,
                true
            )
        } else {
            appCountLevelRspVoList.clear()
            appCountLevelRspVoLivaData.postValue(appCountLevelRspVoList)
        }

    }

    /**
     * 请求筛选条件--列表——间：会员活跃度统计 (多选是对比模式)
     */
    fun queryActiveMemberChartData(isRefresh: Boolean) {

        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            // Chart queries pass customerType -1, and isRefresh is forwarded as the last argument
            // of launchOnlyResult.
            val requestBody = buildRequestBody(-1)
            launchOnlyResult(
                {
                    queryActiveMemberChartDataRequest(requestBody)
                },
                {
                    // The raw result is posted, possibly null; chartRspList is not touched.
                    memberChartDataLivaData.postValue(it)
                },
                {
                    // An error posts null instead of keeping the previous chart, and shows no
                    // toast, unlike the distribution queries.
                    memberChartDataLivaData.postValue(null)
                },
                QueryActiveMemberChartDataNoOp, isRefresh
            )
        } else {
            memberChartDataLivaData.postValue(null)
        }

    }

    /**
     * 请求筛选条件--列表——顾客：会员增长率统计 (多选是对比模式)
     */
    fun queryMemberChartData(isRefresh: Boolean) {

        // Same flow as queryActiveMemberChartData; only the request function differs, and dataType
        // still follows pageType.
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            val requestBody = buildRequestBody(-1)
            launchOnlyResult(
                {
                    queryMemberChartDataRequest(requestBody)
                },
                {
                    memberChartDataLivaData.postValue(it)
                },
                {
                    memberChartDataLivaData.postValue(null)
                },
                QueryMemberChartDataNoOp, isRefresh
            )
        } else {
            memberChartDataLivaData.postValue(null)
        }

    }

    /**
     * 请求筛选条件--列表——顾客：会员销售额统计 (多选是对比模式)
     */
    fun queryMemberSaleChartData(isRefresh: Boolean) {

        // Same flow again, with the sale chart request function.
        val homeIdentitySet = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.homeBean)
        if (homeIdentitySet) {
            val requestBody = buildRequestBody(-1)
            launchOnlyResult(
                {
                    queryMemberSaleChartDataRequest(requestBody)
                },
                {
                    memberChartDataLivaData.postValue(it)
                },
                {
                    memberChartDataLivaData.postValue(null)
                },
                QueryMemberSaleChartDataNoOp, isRefresh
            )
        } else {
            memberChartDataLivaData.postValue(null)
        }

    }


    /**
     * 请求顾客分析图表底下的具体内容
     * 三个tab 三种情况
     */
    fun requestCustomerData(customerType: Int) {

        // Maps customer tab and pageType to one distribution query. Example: customerType 1 with
        // pageType 1 runs the age query, while customerType 2 with pageType 1 or 2 matches no
        // branch, so nothing is requested and the last posted rows remain.
        when {
            customerType == 0 && pageType == 0 -> {
                //销售额：：销售分布情况
                queryAppMemberSaleDistribution(customerType)

            }
            customerType == 1 && pageType == 0 -> {
                //销售额：：销售分布情况
                queryAppMemberSaleDistribution(customerType)

            }
            customerType == 2 && pageType == 0 -> {
                //销售额：：销售分布情况
                queryAppMemberSaleDistribution(customerType)

            }
            // Here dataName is LEVEL; the same query under customerType 1 with pageType 2 also
            // gets LEVEL, with dataType INCREASE instead of ACTIVE.
            customerType == 0 && pageType == 1 -> {
                //活跃度：：会员分布情况
                queryAppMemberLevelDistribution(customerType)

            }
            customerType == 1 && pageType == 1 -> {
                //活跃度：：年龄分布情况
                queryAppMemberAgeDistribution(customerType)

            }
            // The only branch that uses queryMemberDistribution.
            customerType == 0 && pageType == 2 -> {
                //增长率：：渠道分布情况
               queryMemberDistribution(customerType)

            }
            customerType == 1 && pageType == 2 -> {
                //增长率：：会员分布情况
                queryAppMemberLevelDistribution(customerType)

            }
        }

    }
}
