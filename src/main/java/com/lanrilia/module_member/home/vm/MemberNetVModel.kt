/*
 * Loads the member dashboard data for one selected distributor (`Dist`) and publishes it through
 * LiveData. Callers fill `distList`; nothing in this class adds to it. `initSelDist` then resolves
 * `selDist` from the persisted member dist, falling back to the first entry. Each query checks the
 * stored `HomeBean` identity and builds a request from the enterprise euid, `selDist`'s `distId`,
 * the highest job identity and, for some queries, a time-range type. The query posts the result,
 * or posts null on failure or when the identity rules block the request. `initSelDist` should
 * therefore run after `distList` is filled and before the queries, since they read `selDist`.
 */
package com.lanrilia.module_member.home.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberBriefingInfoBean
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.entity.MemberDataCountInfoBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.ui.vm.DistViewModel
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.home.SelectMemberTimeDialog

open class MemberNetVModel : BaseViewModel() {

    companion object {
        const val TYPE_MEMBERSHIP_GROWTH = 101 //新增会员
        const val TYPE_PROPORTION_REPURCHASE = 102 //回购率
        const val TYPE_REPURCHASE_AMOUNT = 103 //复回购数量
        const val TYPE_REFRESH_CODE = 104 //刷新
    }

    /**
     * Source of the `distId` sent by every query; while it is null the requests carry a null
     * `distId`.
     */
    var selDist: Dist? = null
    /**
     * 0 未操作过
     * 1 已操作过
     */
    var cleanIdentityCode: Int = 0

    /**
     * 图表 时间范围
     */
    var rangeType: Int = MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_2") ?: 0
    /**
     * 月复回购时间
     */
    var repurchaseTime: Int = 30
    /**
     * Defaults to 30 like `repurchaseTime`; none of the queries in this class read either value.
     */
    var repurchaseRateTime: Int = 30//回购率时间
    /**
     * 新增会员时间
     */
    var memberRangeType: Int = MmkvUtils.getInt("MEMBER_SELECT_TIME_TYPE_1") ?: 0

    /**
     * Its emptiness picks the branch in `initSelDist`, and for a `TYPE_ONE` identity an empty list
     * makes the queries post null without any request.
     */
    val distList: ArrayList<Dist> = arrayListOf()
    val briefReportCode = 1

    val briefReportLivaData: MutableLiveData<Int> = MutableLiveData()
    val memberDataCountLivaData: MutableLiveData<MemberDataCountInfoBean?> =
        MutableLiveData()//统计数据
    val memberChartDataLivaData: MutableLiveData<ArrayList<MemberChartRspVoBean>?> =
        MutableLiveData()
    val memberBriefingLivaData: MutableLiveData<MemberBriefingInfoBean?> =
        MutableLiveData()//会员简报
    val appChangeLiveData: MutableLiveData<Int> = MutableLiveData()

    var activeUid: String? = null

    /**
     * Does nothing on an empty list, so `selDist` keeps whatever value it had before.
     */
    private fun selectFirstDist() {
        if (distList.isNotEmpty()) {
            distList[0].also {
                selDist = it
                HomeBeanUtil.saveMemberDist(it)
            }
        }
    }

    /**
     * A new `DistViewModel` is made on each call; the callback ignores whatever it receives and
     * only runs `function`.
     */
    private fun queryDistList(homeBean: HomeBean?, function: () -> Unit) {
        val distViewModel = DistViewModel()
        distViewModel.queryDistList(homeBean) { function() }
    }

    /**
     * Builds the request from stored user data, with an empty string for each missing id. On an
     * error it only posts a toast, so `function` never runs in that case.
     */
    fun chooseEnterprise(function: () -> Unit) {
        val epInfoDTO = UserUtil.getEnterPriceBean()
        val request = HomeHttpModel.chooseEnterprise(
            UserUtil.getChooseEpid() ?: "",
            epInfoDTO?.euid ?: "", UserUtil.getUmToken(),
            UserUtil.getChooseRoleId() ?: ""
        )
        launchOnlyResult(
            {
                NetRequest.homeService.chooseEnterprise(
                    request
                )
            }, { result ->
                val homeBean = HomeBeanUtil.getHomeBean()
                // The identity is checked against the previously stored home bean, not the new
                // result. On the `TYPE_EIGHT` path the result goes only to the dist lookup, and
                // `saveHomeBean` is not called here.
                if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, homeBean))
                    queryDistList(result) { function() }
                else {
                    result?.let {
                        HomeBeanUtil.saveHomeBean(it)
                        UserUtil.setPicLimit(it.picLimit)
                    }
                    function()
                }
            },
            { throwable ->
                defUI.toastEvent.postValue(throwable.errMsg)
            },
            {},
            true
        )
    }

    /**
     * The first call, while `cleanIdentityCode` is 0, can clear the saved dist when the list is
     * empty. Later calls only reselect. For example, with saved dist A and list [B, C], A is
     * removed and B becomes `selDist` and is saved. On a later call with no saved dist and an
     * empty list, `selDist` stays as it was.
     */
    fun initSelDist() {
        if (cleanIdentityCode == 0) {
            cleanIdentityCode = 1
            when {
                distList.isEmpty() -> {
                    //清除
                    HomeBeanUtil.removeMemberDist()
                }
                else -> {
                    val dist = HomeBeanUtil.getMemberDist()
                    // A dist with a null or empty `distId` never matches. If several entries share
                    // the saved id, the first one is used.
                    val index = distList.filter {
                        !it.distId.isNullOrEmpty() && it.distId == dist?.distId
                    }

                    when {
                        index.isEmpty() -> {
                            if (dist != null) {
                                //清除
                                HomeBeanUtil.removeMemberDist()
                            }
                            selectFirstDist()
                        }
                        else -> {
                            index[0].also {
                                selDist = it
                                HomeBeanUtil.saveMemberDist(it)
                            }
                        }
                    }
                }
            }
        } else {
            val dist = HomeBeanUtil.getMemberDist()
            when {
                dist == null -> selectFirstDist()
                else -> {
                    val index = distList.filter {
                        !it.distId.isNullOrEmpty() && it.distId == dist.distId
                    }

                    when {
                        // The saved dist is missing from the list, so it is dropped. With an empty
                        // list the removal still happens, but `selectFirstDist` selects nothing.
                        index.isEmpty() -> {
                            //清除
                            HomeBeanUtil.removeMemberDist()
                            selectFirstDist()
                        }
                        else -> {
                            index[0].also {
                                selDist = it
                                HomeBeanUtil.saveMemberDist(it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 会员简报
     */
    fun queryMemberBriefing(isRefresh: Boolean) {
        // Without a home job identity, null is posted and no request is made. Failures also post
        // null, so observers treat an error the same as having no data.
        if (HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.getHomeBean())) {
            if (HomeUserIdentity.judgeTypeJob(
                    HomeUserIdentity.TYPE_ONE,
                    HomeBeanUtil.getHomeBean()
                ) && distList.isEmpty()
            ) {
                memberBriefingLivaData.postValue(null)
                return
            }
            // Only a `TYPE_NINE` identity sends the enterprise euid, or an empty string when no
            // enterprise bean is stored; every other identity sends null.
            val euid = if (HomeUserIdentity.judgeTypeJob(
                    HomeUserIdentity.TYPE_NINE,
                    HomeBeanUtil.getHomeBean()
                )
            )
                UserUtil.getEnterPriceBean()?.euid ?: ""
            else
                null
            // The time window comes from `memberRangeType`, which is read from the
            // `MEMBER_SELECT_TIME_TYPE_1` key.
            val memberHttpModel =
                MemberHttpModel.buildMemberBriefing(
                    euid,
                    selDist?.distId,
                    HomeUserIdentity.getMaxJobIdentity(
                        HomeBeanUtil.getHomeBean()
                    ),
                    SelectMemberTimeDialog.getSelectTimeType(memberRangeType)
                )
            launchOnlyResult(
                { NetRequest.memberService.queryMemberBriefing(memberHttpModel) },
                {
                    memberBriefingLivaData.postValue(it)
                },
                { memberBriefingLivaData.postValue(null) },
                {}, isRefresh
            )
        } else
            memberBriefingLivaData.postValue(null)
    }


    /**
     * 会员统计数据
     */
    fun queryMemberChartData(isRefresh: Boolean) {
        if (HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.getHomeBean())) {
            if (HomeUserIdentity.judgeTypeJob(
                    HomeUserIdentity.TYPE_ONE,
                    HomeBeanUtil.getHomeBean()
                ) && distList.isEmpty()
            ) {
                memberChartDataLivaData.postValue(null)
                return
            }
            val euid = if (HomeUserIdentity.judgeTypeJob(
                    HomeUserIdentity.TYPE_NINE,
                    HomeBeanUtil.getHomeBean()
                )
            )
                UserUtil.getEnterPriceBean()?.euid ?: ""
            else
                null
            // Unlike the briefing, the chart uses `rangeType`, which is read from the
            // `MEMBER_SELECT_TIME_TYPE_2` key.
            val memberHttpModel =
                MemberHttpModel.buildMemberChartData(
                    selDist?.distId,
                    euid, false, SelectMemberTimeDialog.getSelectTimeType(rangeType),
                    HomeUserIdentity.getMaxJobIdentity(
                        HomeBeanUtil.getHomeBean()
                    )
                )
            launchOnlyResult({ NetRequest.memberService.queryMemberChartData(memberHttpModel) }, {
                memberChartDataLivaData.postValue(it)
            },
                { memberChartDataLivaData.postValue(null) }, {}, isRefresh
            )
        } else
            memberChartDataLivaData.postValue(null)
    }

    /**
     * 统计数据
     */
    fun queryMemberDataCount() {
        // This query has no `toHomeJobIdentitySet` gate. Only the `TYPE_ONE`-with-empty-list case
        // posts null early.
        if (HomeUserIdentity.judgeTypeJob(
                HomeUserIdentity.TYPE_ONE,
                HomeBeanUtil.getHomeBean()
            ) && distList.isEmpty()
        ) {
            memberDataCountLivaData.postValue(null)
            return
        }
        // Non-`TYPE_NINE` identities send an empty string here, whereas the other two queries send
        // null.
        val euid = if (HomeUserIdentity.judgeTypeJob(
                HomeUserIdentity.TYPE_NINE,
                HomeBeanUtil.getHomeBean()
            )
        )
            UserUtil.getEnterPriceBean()?.euid ?: ""
        else
            ""
        val disId = selDist?.distId
        val memberUtilDataCount =
            MemberHttpModel.buildMemberDataCount(
                euid,
                disId, HomeUserIdentity.getMaxJobIdentity(
                    HomeBeanUtil.getHomeBean()
                )
            )
        // The last argument is fixed to false, so this query ignores any refresh flag that the
        // other queries accept.
        launchOnlyResult(
            { NetRequest.memberService.queryMemberDataCount(memberUtilDataCount) },
            {
                memberDataCountLivaData.postValue(it)
            },
            { memberDataCountLivaData.postValue(null) }, {}, false
        )
    }
}
