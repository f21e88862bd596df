/*
 * Builds a member chart request from the home user's job identity and the shared selection lists,
 * sends it, and publishes the result or null through LiveData. queryMemberChartData posts null and
 * stops early when the user's identity cannot search, or when a TYPE_ONE user has no dists.
 * Otherwise it uses the default node when nothing is selected, and the selected dists and uids
 * when something is. The selection lists live in the companion object, so every instance of this
 * view model shares them.
 */
package com.lanrilia.module_member.home.vm

import androidx.lifecycle.MutableLiveData

import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.http.bean.MemberHttpModel
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.home.SelectMemberTimeDialog

class MemberModuleChartVModel : BaseViewModel() {

    private val memberChartData = MutableLiveData<ArrayList<MemberChartRspVoBean>>()
    val memberChartDataLivaData: MutableLiveData<ArrayList<MemberChartRspVoBean>>
        get() = memberChartData

    /**
     * Turned into the request's time type through SelectMemberTimeDialog.getSelectTimeType on each
     * query.
     */
    var rangeType: Int = 0

    /**
     * Reset on every query. It is true only when more than one team dist (TYPE_EIGHT) or more than
     * one uid is active.
     */
    var isCompare = false

    /**
     * These lists outlive any single instance and any single call, so whatever fills them before
     * queryMemberChartData decides the next request.
     */
    companion object {
        val activeDistList = ArrayList<String>()
        val activeUidList = ArrayList<String>()
        val selMemberDistList = ArrayList<Dist>()
    }

    fun queryMemberChartData(isRefresh: Boolean) {
        val canSearch = HomeUserIdentity.toHomeJobIdentitySet(HomeBeanUtil.getHomeBean())
        if (!canSearch) {
            memberChartData.postValue(null)
            return
        }

        if (HomeUserIdentity.judgeTypeJob(
                HomeUserIdentity.TYPE_ONE,
                HomeBeanUtil.getHomeBean()
            ) && HomeBeanUtil.getHomeBean()?.appUserPosiRspVo?.dists.isNullOrEmpty()
        ) {
            memberChartData.postValue(null)
            return
        }
        val team = HomeUserIdentity.judgeTypeJob(
            HomeUserIdentity.TYPE_EIGHT,
            HomeBeanUtil.getHomeBean()
        )
        val isStaffMember = HomeUserIdentity.judgeTypeJob(
            HomeUserIdentity.TYPE_NINE,
            HomeBeanUtil.getHomeBean()
        )
        val defaultNodeId = HomeBeanUtil.getMemberDist()?.distId
        // Only TYPE_NINE staff send an euid, falling back to an empty string when there is no
        // enterprise bean. All other users send null.
        val euid: String? = if (isStaffMember) {
            UserUtil.getEnterPriceBean()?.euid ?: ""
        } else {
            null
        }
        val maxJobIdentity = HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // Nothing selected: query with the default node and no comparison
        val requestBody = if (activeDistList.isEmpty() && activeUidList.isEmpty()) {
            isCompare = false
            MemberHttpModel.buildMemberChartData(
                defaultNodeId,
                euid,
                false,
                SelectMemberTimeDialog.getSelectTimeType(rangeType),
                maxJobIdentity
            )
        } else {
            if (team) {
                // For example, a team user with two selected dists gets a comparison, while a team
                // user with one selected dist does not.
                isCompare = activeDistList.size > 1
            } else {
                isCompare = activeUidList.size > 1
            }
            // A non-team user with no selected dist has the member dist id added to the shared
            // list, so that id stays there for later calls too.
            if (!team && activeDistList.size == 0) {
                HomeBeanUtil.getMemberDist()?.distId?.let { activeDistList.add(it) }
            }
            MemberHttpModel.buildMemberChartData(
                activeDistList,
                activeUidList,
                isCompare,
                SelectMemberTimeDialog.getSelectTimeType(rangeType),
                maxJobIdentity
            )
        }
        launchOnlyResult(
            {
                NetRequest.getMemberService().queryMemberChartData(requestBody)
            }, { memberChartRspVoBeans ->
                memberChartDataLivaData.postValue(memberChartRspVoBeans)
            }, {
                // Failure posts null, the same as the early exits, so observers see null as
                // meaning no data.
                memberChartData.postValue(null)
            }, {

            }, isRefresh
        )

    }
}
