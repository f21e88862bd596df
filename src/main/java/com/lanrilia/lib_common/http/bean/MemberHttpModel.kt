/*
 * Builds the OkHttp request bodies for customer (member) lists, tags, deposit bills and
 * sales-reporting queries. Every builder works the same way: it clears the MAP inherited from
 * HttpModel, puts its keys and hands the map to getRequestBody. Because that one map is shared by
 * all builders, each body must be fully built before the next builder is called, and the clear at
 * the start of each call drops keys left by the previous one. Many builders fill "positionDuty"
 * from the current user's highest job identity, and the date-range builders substitute the
 * DIST_LEADER code when none is found. The chart builders come in pairs: a String overload wraps
 * single ids into one-element lists and delegates to the list overload.
 */
package com.lanrilia.lib_common.http.bean

import android.text.TextUtils

import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.lib_common.entity.DistBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.HomeUserIdentityEnum
import com.lanrilia.lib_common.entity.MemberBillDepositAttachmentReqVo
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.lib_common.util.UserUtil

import java.util.Date

import okhttp3.RequestBody

object MemberHttpModel : HttpModel() {
    /**
     * 销售人员分页查询
     */
    fun buildQuerySalePageParam(
        name: String, distId: String?, ids: List<String>,
        bookId: String, handlerUid: String,
        page: Int
    ): RequestBody {
        // Clearing first discards keys put by whichever builder ran last, so none of them leak
        // into this body.
        MAP.clear()
        MAP.put("name", name)
        // positionDuty takes whatever getMaxJobIdentity returns, with no fallback, unlike the
        // date-range builders below that substitute DIST_LEADER.
        MAP.put("positionDuty", HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean()))
        // A null distId is sent as an empty string, so the distId key is always present.
        MAP.put("distId", distId ?: "")
        MAP.put("ids", ids)
        MAP.put("bookId", bookId)
        MAP.put("handlerUid", handlerUid)
        MAP.put("curPage", page)
        // The page size is fixed at 10000 whatever page is asked for, while the customer list
        // builders use 20.
        MAP.put("pageSize", 10000)
        return getRequestBody(MAP)
    }

    /**
     * 获取经销商销售人员列表
     */
    fun buildMemberBillDepositDistSalerList(distId: String): RequestBody {
        MAP.clear()
        // No keys are put, so the map goes out empty and distId reaches getRequestBody only as its
        // second argument.
        return getRequestBody(MAP, distId)
    }

    // scmId 作为 opsId 传递
    fun buildBillDepositActivity(scmId: String, distId: String?, acctId: String?): RequestBody {
        MAP.clear()
        // Each of the three keys is sent only when its value is non-empty. For example, acctId
        // null, distId "d1" and scmId "" give a body with only distId.
        if (!acctId.isNullOrEmpty()) MAP.put("acctId", acctId)
        if (!distId.isNullOrEmpty()) MAP.put("distId", distId)
        if (scmId.isNotEmpty()) MAP.put("opsId", scmId)
        return getRequestBody(MAP)
    }

    /*
     * 更新充值单  充值
     */
    fun updateMemberBillDepositPayment(
        id: String,
        payNo: String?,
        reason: String?,
        remark: String?,
        imageList: ArrayList<MemberBillDepositAttachmentReqVo>
    ): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        // id is always sent, and the optional fields below are left out when they are null or
        // empty.
        if (!payNo.isNullOrEmpty()) MAP.put("payNo", payNo)
        // The same reason text goes under both "reason" and "reason2", and a null or empty reason
        // leaves out both keys.
        if (!reason.isNullOrEmpty()) {
            MAP.put("reason", reason)
            MAP.put("reason2", reason)
        }
        if (!remark.isNullOrEmpty()) {
            MAP.put("remark", remark)
        }
        // An empty image list sends no attachments key at all rather than an empty array.
        if (imageList.isNotEmpty()) {
            MAP.put("attachments", imageList)
        }
        return getRequestBody(MAP)
    }

    /*
    * 记录充值  入账
    */
    fun buildBasMemberAccountDepositParameter(acctId: String): RequestBody {
        MAP.clear()
        // acctId is put without any check, so an empty id is still sent.
        MAP.put("acctId", acctId)
        return getRequestBody(MAP)
    }


    /**
     * 获取客户列表
     */
    fun buildQueryMemberPageParam(search: String, page: Int, scmId: String): RequestBody {
        MAP.clear()
        // search and scmId are sent even when empty, and curPage is passed through as given with
        // 20 rows per page.
        MAP.put("search", search)
        MAP.put("scmId", scmId)
        MAP.put("curPage", page)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    // 储值客户列表 buildQueryStoredMemberPageParam
    fun buildQueryStoredMemberPageParam(
        name: String,
        phone: String,
        page: Int,
        opsId: String?
    ): RequestBody {
        MAP.clear()
        MAP.put("name", name)
        MAP.put("phone", phone)
        MAP.put("curPage", page)
        MAP.put("pageSize", 20)
        // A null opsId becomes an empty string, while name and phone are sent as given.
        MAP.put("opsId", opsId ?: "")
        return getRequestBody(MAP)
    }

    /**
     * 新客户列表 buildQueryNewMemberPageParam
     */
    fun buildQueryNewMemberPageParam(search: String, page: Int, distId: String?): RequestBody {
        MAP.clear()
        MAP.put("search", search)
        MAP.put("curPage", page)
        MAP.put("pageSize", 20)
        // positionDuty is taken from the current home bean without a fallback value.
        MAP.put("positionDuty", HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean()))
        MAP.put("distId", distId ?: "")
        return getRequestBody(MAP)
    }

    /**
     * 获取客户标签
     */
    fun buildQueryMemberTagParam(kind: String, scmId: String): RequestBody {
        MAP.clear()
        // kind is left out when TextUtils.isEmpty reports it as empty, but scmId is always sent.
        if (!TextUtils.isEmpty(kind))
            MAP.put("kind", kind)
        MAP.put("scmId", scmId)
        return getRequestBody(MAP)
    }

    /**
     * 获取客户总数
     */
    fun buildQueryMemberTotalParam(dist: DistBean): RequestBody {
        MAP.clear()
        // For a system dist the distId key is left out, so the query is scoped by scmId and
        // positionDuty alone. Otherwise distId is sent, as an empty string when null.
        if (!dist.isSystem)
            MAP.put("distId", dist.distId ?: "")
        MAP.put("scmId", dist.scmId ?: "")
        MAP.put("positionDuty", HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean()))
        return getRequestBody(MAP)
    }

    /**
     * 获取客户分布情况
     */
    fun buildQueryCountMemberDissipateDistributionParam(
        dist: DistBean,
        kind: String
    ): RequestBody {
        MAP.clear()
        // Same distId rule as buildQueryMemberTotalParam. kind is always sent here, even when
        // empty.
        if (!dist.isSystem)
            MAP.put("distId", dist.distId ?: "")
        MAP.put("scmId", dist.scmId ?: "")
        MAP.put("kind", kind)
        MAP.put("positionDuty", HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean()))
        return getRequestBody(MAP)
    }

    /**
     * 更新客户标签
     */
    fun buildUpdateMemberTagParam(id: String, list: List<BasMemberTagRspVo>): RequestBody {
        MAP.clear()
        val ids = ArrayList<String>()
        for (i in list.indices) {
            // A tag with a null id adds an empty string rather than being skipped, so tagIds keeps
            // one entry per tag in list order. An empty list sends an empty tagIds.
            ids.add(list[i].id ?: "")
        }
        MAP.put("id", id)
        MAP.put("tagIds", ids)
        return getRequestBody(MAP)
    }

    /**
     * 获取汇报信息 buildMemberBriefing
     */
    fun buildMemberBriefing(
        activeUid: String?,
        distId: String?,
        dutyCode: String,
        dateKind: String
    ): RequestBody {
        MAP.clear()
        // activeUid and distId are optional filters, while dutyCode and dateKind are always sent.
        if (!activeUid.isNullOrEmpty())
            MAP.put("activeUid", activeUid)
        if (!distId.isNullOrEmpty())
            MAP.put("distId", distId)
        MAP.put("dutyCode", dutyCode)
        MAP.put("dateKind", dateKind)
        return getRequestBody(MAP)
    }

    /**
     * 获取汇报数据 buildMemberDataCount
     */
    fun buildMemberDataCount(activeUid: String?, distId: String?, dutyCode: String): RequestBody {
        MAP.clear()
        // Same optional filters as buildMemberBriefing, without dateKind.
        if (!activeUid.isNullOrEmpty())
            MAP.put("activeUid", activeUid)
        if (!distId.isNullOrEmpty())
            MAP.put("distId", distId)
        MAP.put("dutyCode", dutyCode)
        return getRequestBody(MAP)
    }

    /**
     * 获取汇报图 buildMemberChartData
     */
    fun buildMemberChartData(
        activeDistId: String?,
        activeUid: String?,
        isCompare: Boolean,
        dateKind: String,
        dutyCode: String
    ): RequestBody {

        // A null or empty id becomes a null list rather than a list holding an empty string, so
        // the list overload leaves that key out. For example, "d1" and "" give activeDistId ["d1"]
        // and no activeUid.
        val districtList = if (activeDistId.isNullOrEmpty()) null else arrayListOf(activeDistId)
        val activeUids = if (activeUid.isNullOrEmpty()) null else arrayListOf(activeUid)
        return buildMemberChartData(districtList, activeUids, isCompare, dateKind, dutyCode)
    }

    /**
     * 获取汇报图  buildMemberChartData
     */
    fun buildMemberChartData(
        activeDistId: ArrayList<String>?,
        activeUid: ArrayList<String>?,
        isCompare: Boolean,
        dateKind: String,
        dutyCode: String
    ): RequestBody {
        MAP.clear()
        // Null or empty lists are left out. isCompare is always sent as a boolean, false included.
        if (activeDistId != null && activeDistId.isNotEmpty())
            MAP.put("activeDistId", activeDistId)
        if (activeUid != null && activeUid.isNotEmpty())
            MAP.put("activeUid", activeUid)
        MAP.put("isCompare", isCompare)
        MAP.put("dateKind", dateKind)
        MAP.put("dutyCode", dutyCode)
        return getRequestBody(MAP)
    }

    /**
     * 获取汇报图  buildMemberChartDataBean
     */
    fun buildMemberChartDataBean(
        activeDistId: String?,
        activeUid: String?,
        isCompare: Boolean,
        dateKind: String,
        dutyCode: String,
        scmId: String,
        distributionType: String,
        kind: String
    ): RequestBody {

        // Same wrapping as the String overload of buildMemberChartData: an empty id yields null
        // and so no key.
        val districtList = if (activeDistId.isNullOrEmpty()) null else arrayListOf(activeDistId)
        val activeUids = if (activeUid.isNullOrEmpty()) null else arrayListOf(activeUid)
        return buildMemberChartDataBean(
            districtList,
            activeUids,
            isCompare,
            dateKind,
            dutyCode,
            scmId,
            distributionType,
            kind
        )
    }

    /**
     * 获取汇报图  buildMemberChartDataBean
     */
    fun buildMemberChartDataBean(
        activeDistId: ArrayList<String>?,
        activeUid: ArrayList<String>?,
        isCompare: Boolean,
        dateKind: String,
        dutyCode: String,
        scmId: String,
        distributionType: String,
        kind: String
    ): RequestBody {
        MAP.clear()
        if (!activeDistId.isNullOrEmpty())
            MAP.put("activeDistId", activeDistId)
        if (!activeUid.isNullOrEmpty())
            MAP.put("activeUid", activeUid)
        MAP.put("isCompare", isCompare)
        MAP.put("dateKind", dateKind)
        MAP.put("dutyCode", dutyCode)
        // scmId is sent only when non-empty.
        if (scmId.isNotEmpty()) {
            MAP.put("scmId", scmId)
        }
        // kind is sent only when distributionType is non-empty. For example, ("-1", "A") sends
        // kind only, ("", "A") sends neither key, and ("2", "A") sends both.
        if (distributionType.isNotEmpty()) {
            // "-1" 表示不按分布类型过滤
            if (distributionType != "-1") {
                MAP.put("distributionType", distributionType)
            }
            if (kind.isNotEmpty()) {
                MAP.put("kind", kind)
            }
        }
        return getRequestBody(MAP)
    }

    /*
    接待排行
     */
    fun buildReceptionRanking(
        distId: String?,
        timeEnd: Date?,
        timeStart: Date?,
    ): RequestBody {
        MAP.clear()
        // Unlike the optional dates, distId is always present, as an empty string when null.
        MAP.put("distId", distId ?: "")
        // Each date is formatted as yyyy-MM-dd, which drops the time of day, and a null date
        // leaves its key out. This signature takes timeEnd before timeStart, so callers must pass
        // arguments in that order.
        if (timeStart != null) {
            MAP.put(
                "timeStart",
                TimeUtils.dateFormat(timeStart, "yyyy-MM-dd")
            )
        }
        if (timeEnd != null) {
            MAP.put(
                "timeEnd",
                TimeUtils.dateFormat(timeEnd, "yyyy-MM-dd")
            )
        }
        val maxJobIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // A null or empty identity falls back to the DIST_LEADER code, so positionDuty is always
        // present in this body.
        if (maxJobIdentity == null || maxJobIdentity.length == 0) {
            MAP.put(
                "positionDuty",
                HomeUserIdentityEnum.DIST_LEADER.code
            )
        } else {
            MAP.put("positionDuty", maxJobIdentity)
        }
        return getRequestBody(MAP)
    }

    /*
    统计趋势
     */
    fun buildCountBookTrend(
        distId: String?,
        timeEnd: Date?,
        timeStart: Date?,
        kind: String?,
    ): RequestBody {
        // Like buildReceptionRanking, the signature takes timeEnd before timeStart. distId is sent
        // even when null, as an empty string.
        MAP.clear()
        MAP.put("distId", distId ?: "")
        if (timeStart != null) {
            MAP.put(
                "timeStart",
                TimeUtils.dateFormat(timeStart, "yyyy-MM-dd")
            )
        }
        if (timeEnd != null) {
            MAP.put(
                "timeEnd",
                TimeUtils.dateFormat(timeEnd, "yyyy-MM-dd")
            )
        }
        // kind is optional and is left out when null or empty.
        if (!kind.isNullOrEmpty()) {
            MAP.put("kind", kind)
        }
        val maxJobIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // Same DIST_LEADER fallback as buildReceptionRanking.
        if (maxJobIdentity == null || maxJobIdentity.length == 0) {
            MAP.put(
                "positionDuty",
                HomeUserIdentityEnum.DIST_LEADER.code
            )
        } else {
            MAP.put("positionDuty", maxJobIdentity)
        }
        return getRequestBody(MAP)
    }

    /*
    其他统计数据
     */
    fun buildOtherDataNet(distId: String?, timeStart: Date?, timeEnd: Date?): RequestBody {
        // Here the signature takes timeStart before timeEnd, the reverse of the neighbouring
        // builders. The body keys are the same.
        MAP.clear()
        MAP.put("distId", distId ?: "")
        if (timeStart != null) {
            MAP.put(
                "timeStart",
                TimeUtils.dateFormat(timeStart, "yyyy-MM-dd")
            )
        }
        if (timeEnd != null) {
            MAP.put(
                "timeEnd",
                TimeUtils.dateFormat(timeEnd, "yyyy-MM-dd")
            )
        }
        val maxJobIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // Same DIST_LEADER fallback when no identity is found.
        if (maxJobIdentity == null || maxJobIdentity.length == 0) {
            MAP.put(
                "positionDuty",
                HomeUserIdentityEnum.DIST_LEADER.code
            )
        } else {
            MAP.put("positionDuty", maxJobIdentity)
        }
        return getRequestBody(MAP)
    }

    /*
        按时间段统计
         */
    fun buildCountBookDateTime(distId: String?, timeEnd: Date?, timeStart: Date?): RequestBody {
        // Like buildReceptionRanking, this signature takes timeEnd first.
        MAP.clear()
        MAP.put("distId", distId ?: "")
        if (timeStart != null) {
            MAP.put(
                "timeStart",
                TimeUtils.dateFormat(timeStart, "yyyy-MM-dd")
            )
        }
        if (timeEnd != null) {
            MAP.put(
                "timeEnd",
                TimeUtils.dateFormat(timeEnd, "yyyy-MM-dd")
            )
        }
        val maxJobIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        // Same DIST_LEADER fallback when no identity is found.
        if (maxJobIdentity == null || maxJobIdentity.length == 0) {
            MAP.put(
                "positionDuty",
                HomeUserIdentityEnum.DIST_LEADER.code
            )
        } else {
            MAP.put("positionDuty", maxJobIdentity)
        }
        return getRequestBody(MAP)
    }

    /**
     * 建档信息审核状态的改变
     * 退回来
     */
    fun updateBillStatusForReturn(id: String, reason: String?): RequestBody {
        MAP.clear()
        // The current enterprise bean's euid is sent, or an empty string when there is no bean or
        // no euid. The type "RETURN" is what tells this body apart from the audit one below.
        MAP.put("returnUid", UserUtil.getEnterPriceBean()?.euid ?: "")
        MAP.put("id", id)
        MAP.put("reason", reason ?: "")
        MAP.put("type", "RETURN")
        return getRequestBody(MAP)
    }

    /**
     * 建档信息审核状态的改变
     * 审核
     */
    fun updateBillStatusForAudit(id: String, reason: String?): RequestBody {
        MAP.clear()
        // The audit body reuses the returnUid key and the same fields. Only type differs, set to
        // "FORAUDIT".
        MAP.put("returnUid", UserUtil.getEnterPriceBean()?.euid ?: "")
        MAP.put("id", id)
        MAP.put("reason", reason ?: "")
        MAP.put("type", "FORAUDIT")
        return getRequestBody(MAP)
    }

    /**
     * 充值单审核状态的改变
     * 取消审核
     */
    fun updateBillStatusForCancelAudit(id: String, remark: String?): RequestBody {
        MAP.clear()
        // The user id goes under cancelAuditUid here, and a null remark becomes an empty string.
        MAP.put("cancelAuditUid", UserUtil.getEnterPriceBean()?.euid ?: "")
        MAP.put("id", id)
        MAP.put("remark", remark ?: "")
        return getRequestBody(MAP)
    }

    /**
     * 根据id查询单据
     */
    fun buildGetBillSaleByIdParam(id: String, type: String): RequestBody {
        MAP.clear()
        // type is passed through unchecked, so the caller decides which kind of bill is looked up.
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    /**
     * 根据id查询客户信息
     */
    fun buildGetMemberInfoByIdParam(id: String, scmId: String, distId: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("scmId", scmId)
        MAP.put("distId", distId)
        // positionDuty is sent without the DIST_LEADER fallback, so it may be whatever
        // getMaxJobIdentity returns.
        MAP.put(
            "positionDuty",
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        )
        return getRequestBody(MAP)
    }

    /**
     * 获取销售在职人员信息
     */
    fun buildAppTeamSalerByDistId(distId: String): RequestBody {
        MAP.clear()
        // As in buildMemberBillDepositDistSalerList, the map stays empty and distId reaches
        // getRequestBody only as its second argument.
        return getRequestBody(MAP, distId)
    }

    /**
     * 按经销商和时间段统计
     */
    fun builderCountBook(distId: String?, timeStart: Date?, timeEnd: Date?): RequestBody {
        // This signature takes timeStart first. The body matches the other date-range builders,
        // DIST_LEADER fallback included.
        MAP.clear()
        MAP.put("distId", distId ?: "")
        if (timeStart != null) {
            MAP.put(
                "timeStart",
                TimeUtils.dateFormat(timeStart, "yyyy-MM-dd")
            )
        }
        if (timeEnd != null) {
            MAP.put(
                "timeEnd",
                TimeUtils.dateFormat(timeEnd, "yyyy-MM-dd")
            )
        }
        val maxJobIdentity =
            HomeUserIdentity.getMaxJobIdentity(HomeBeanUtil.getHomeBean())
        if (maxJobIdentity == null || maxJobIdentity.length == 0) {
            MAP.put(
                "positionDuty",
                HomeUserIdentityEnum.DIST_LEADER.code
            )
        } else {
            MAP.put("positionDuty", maxJobIdentity)
        }
        return getRequestBody(MAP)
    }

    /**
     * scmId 为空时返回无参数请求体
     */
    fun buildAppScmByDistId(scmId: String?): RequestBody {
        MAP.clear()
        // MAP is cleared in both branches, and on the empty branch the cleared map is not used.
        return if (scmId.isNullOrEmpty()) {
            noArgumentsBody()
        } else {
            MAP.put("scmId", scmId)
            getRequestBody(MAP)
        }
    }
}
