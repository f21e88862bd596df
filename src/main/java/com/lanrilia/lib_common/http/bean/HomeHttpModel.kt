/*
 * Builds okhttp3 request bodies for the home module's server calls: stored user settings, shift
 * scheduling, sales and payment statistics, approval flows, stock checks, jewelry lookups, metal
 * prices, QR login and enterprise choice. The last group of functions are suspend calls that hand
 * a prepared body or RequestModel to NetRequest.homeService. Most builders take one path: clear
 * the MAP inherited from HttpModel, put the request's keys into it, then pass MAP to
 * getRequestBody. Other builders pass one value through the two-argument getRequestBody, wrap a
 * whole list with getAnyRequestBody, or return an argument-less body. Every builder reuses the one
 * MAP, so each body must be finished before another builder starts writing to the map.
 */
package com.lanrilia.lib_common.http.bean

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.hjq.gson.factory.GsonFactory
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.AddApprovalRequestBean
import com.lanrilia.lib_common.entity.AddShiftRequestParamBean
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.BatchOperationApprovalBean
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleReqVo
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupRequestBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.entity.PushSetNotifyBean
import com.lanrilia.lib_common.entity.SalesApprovalUploadBean
import com.lanrilia.lib_common.entity.ScanSettingBean
import com.lanrilia.lib_common.entity.StorageShockBean
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.http.NetRequest
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

//首页
object HomeHttpModel : HttpModel() {

    /**
     * Saves the user's chosen home apps as a name/value setting under kStorageAppsKey. Only
     * non-null, non-empty prodCode values are kept. The list is turned into JSON text, so "value"
     * holds a string and not an array. For example, codes "A", null and "B" give the value
     * ["A","B"], and an empty input list gives [].
     */
    fun setAppUserStorage(homeDataList: ArrayList<AppFrontRspVo>): RequestBody {
        // Clearing first keeps keys that an earlier builder left in the shared MAP out of this
        // body; nearly every builder below starts the same way.
        MAP.clear()
        val list = arrayListOf<String>()
        if (homeDataList.isNotEmpty()){
            for (mo in homeDataList) {
                if (!mo.prodCode.isNullOrEmpty()) {
                    list.add(mo.prodCode!!)
                }
            }
        }
        MAP.put("name", "kStorageAppsKey")
        MAP.put("value", GsonFactory.getSingletonGson().toJson(list))
        return getRequestBody(MAP)
    }

    fun queryTeamByDistId(dist: Dist): RequestBody {
        MAP.clear()
        // The id goes through the two-argument getRequestBody instead of as a map key, and the
        // emptied map is passed along with it.
        return getRequestBody(MAP, dist.distId)
    }

    fun getAppUserStorage(key: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, key)
    }

    /**
     * Always asks for the first page of 20 shifts; there is no paging parameter.
     */
    fun queryShiftPage(mDist: Dist): RequestBody {
        MAP.clear()
        MAP.put("curPage", 1)
        MAP.put("pageSize", 20)
        MAP.put("distId", mDist.distId)
        return getRequestBody(MAP)
    }

    fun queryShiftSchedule(dist: Dist, time: Date): RequestBody {
        MAP.clear()
        MAP.put("distId", dist.distId)
        val calendar = Calendar.getInstance()
        calendar.time = time
        // Calendar.MONTH counts from 0, so the +1 makes a March date send month 3 instead of 2.
        MAP.put("month", calendar[Calendar.MONTH] + 1)
        MAP.put("year", calendar[Calendar.YEAR])
        return getRequestBody(MAP)
    }

    /**
     * 工作台
     */

    fun getWorkSpaceInfo(relatedKind: String, relatedId: String, duty: String,
                         posId: String, teamId: String?, kind:String): RequestBody {
        MAP.clear()
        MAP.put("relatedKind", relatedKind)
        // TextUtils.isEmpty is true for both null and "", so this check also passes over an empty
        // relatedId.
        if (!TextUtils.isEmpty(relatedId) && relatedId != "-1") {
            MAP.put("relatedId", relatedId)
        }
        MAP.put("duty", duty)
        MAP.put("posId", posId)
        if (!teamId.isNullOrEmpty()) {
            MAP.put("teamId", teamId)
        }
        if (kind.isNotEmpty())
            MAP.put("kind", kind)
        return getRequestBody(MAP)
    }

    fun getHomePageUserTodoInfo(): RequestBody {
        MAP.clear()
        // Clears MAP even though the returned body takes nothing from it.
        return noArgumentsBody()
    }

    /**
     * Same key rules as getWorkSpaceInfo, except that kind is always sent, even when empty.
     * groupKind is added only when it is non-empty.
     */
    fun getSaleStatistics(relatedKind: String, relatedId: String, duty: String,
                          posId: String, teamId: String?, kind:String, groupKind: String): RequestBody {
        MAP.clear()
        MAP.put("relatedKind", relatedKind)
        if (!TextUtils.isEmpty(relatedId) && relatedId != "-1") {
            MAP.put("relatedId", relatedId)
        }
        MAP.put("duty", duty)
        MAP.put("posId", posId)
        MAP.put("kind", kind)
        if (!teamId.isNullOrEmpty()) {
            MAP.put("teamId", teamId)
        }
        if (groupKind.isNotEmpty()) {
            MAP.put("groupKind", groupKind)
        }
        return getRequestBody(MAP)
    }

    /**
     * Brand, tag and region filters each go in when they are present. distId is only a fallback,
     * used when none of the three is given.
     */
    fun getPaymentWeekStatistics( distId: String?, brandId: String?, tagId: String?, regionId: String?): RequestBody {
        MAP.clear()
        if (!TextUtils.isEmpty(brandId)) {
            MAP.put("brandId", brandId!!)
        }
        if (!TextUtils.isEmpty(tagId)) {
            MAP.put("tagId", tagId!!)
        }
        if (!TextUtils.isEmpty(regionId)) {
            MAP.put("regionId", regionId!!)
        }
        if (TextUtils.isEmpty(brandId) && TextUtils.isEmpty(tagId) && TextUtils.isEmpty(regionId)){
            // When brandId, tagId and regionId are all null or empty, distId must not be null, or
            // the !! throws NullPointerException.
            MAP.put("distId", distId!!)
        }
        return getRequestBody(MAP)
    }

    /**
     * Unlike getPaymentWeekStatistics, distId here is one more optional filter next to brand, tag
     * and region, and is not a fallback. The time range is always sent.
     */
    fun paymentQuery(beginTime: String, endTime: String, distId: String?, brandId: String?,
                     tagId: String?, regionId: String?): RequestBody {
        MAP.clear()
        MAP.put("beginTime", beginTime)
        MAP.put("endTime", endTime)
        if (!TextUtils.isEmpty(distId)) {
            MAP.put("distId", distId!!)
        }
        if (!TextUtils.isEmpty(brandId)) {
            MAP.put("brandId", brandId!!)
        }
        if (!TextUtils.isEmpty(tagId)) {
            MAP.put("tagId", tagId!!)
        }
        if (!TextUtils.isEmpty(regionId)) {
            MAP.put("regionId", regionId!!)
        }
        return getRequestBody(MAP)
    }

    /**
     * Uses the same fallback rule as getPaymentWeekStatistics: distId is sent only when no brand,
     * tag or region is given, and in that case it must be non-null. The time range and dimension
     * are always sent.
     */
    fun paymentQueryDetail(beginTime: String, endTime: String, distId: String?, brandId: String?,
                           tagId: String?, regionId: String?, dimension: String): RequestBody {
        MAP.clear()
        MAP.put("beginTime", beginTime)
        MAP.put("endTime", endTime)
        MAP.put("dimension", dimension)
        if (!TextUtils.isEmpty(brandId)) {
            MAP.put("brandId", brandId!!)
        }
        if (!TextUtils.isEmpty(tagId)) {
            MAP.put("tagId", tagId!!)
        }
        if (!TextUtils.isEmpty(regionId)) {
            MAP.put("regionId", regionId!!)
        }
        if (TextUtils.isEmpty(brandId) && TextUtils.isEmpty(tagId) && TextUtils.isEmpty(regionId)){
            MAP.put("distId", distId!!)
        }
        return getRequestBody(MAP)
    }

    /**
     * Adds "field" to the paymentQuery key set. All four ids are independent optional filters.
     */
    fun paymentQueryNew(beginTime: String, endTime: String, field: String, distId: String?,
                        brandId: String?, tagId: String?, regionId: String?): RequestBody {
        MAP.clear()
        MAP.put("beginTime", beginTime)
        MAP.put("endTime", endTime)
        MAP.put("field", field)
        if (!TextUtils.isEmpty(distId)) {
            MAP.put("distId", distId!!)
        }
        if (!TextUtils.isEmpty(brandId)) {
            MAP.put("brandId", brandId!!)
        }
        if (!TextUtils.isEmpty(tagId)) {
            MAP.put("tagId", tagId!!)
        }
        if (!TextUtils.isEmpty(regionId)) {
            MAP.put("regionId", regionId!!)
        }
        return getRequestBody(MAP)
    }

    /**
     * 请假
     */

    fun buildShopkpLeaveByUid(uid: String, distId: String, nData: String): RequestBody {
        MAP.clear()
        MAP.put("uid", uid)
        MAP.put("distId", distId)
        MAP.put("curDate", nData)
        return getRequestBody(MAP)
    }

    fun buildShopkpLeaveOfSchdule(beginTime: String, endTime: String, distId: String): RequestBody {
        MAP.clear()
        MAP.put("beginTime", beginTime)
        MAP.put("endTime", endTime)
        MAP.put("distId", distId)
        return getRequestBody(MAP)
    }

    /**
     * Turns a date range into whole-day bounds. The start date gets " 00:00:00" and the end date
     * gets " 23:59:59", so records anywhere on the last day are included. uid is optional and is
     * sent only when non-empty.
     */
    fun buildShopkpLeaveCalendar(distId: String, startTime: Date, endTime: Date, uid:String? =null): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        if (!uid.isNullOrEmpty()) {
            MAP.put("uid", uid)
        }
        MAP.put("beginTime", TimeUtils.date2String(startTime, DateStyle.YYYY_MM_DD.value) + " 00:00:00")
        MAP.put("endTime", TimeUtils.date2String(endTime, DateStyle.YYYY_MM_DD.value) + " 23:59:59")
        return getRequestBody(MAP)
    }

    fun buildCalendarStatistic(distId: String, nDate: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("curDate", nDate)
        return getRequestBody(MAP)
    }

    fun buildQueryBasfeeParam(cateId: String, kind: String): RequestBody {
        MAP.clear()
        MAP.put("cateId", cateId)
        MAP.put("kind", kind)
        return getRequestBody(MAP)
    }

    /**
     * Builds the same keys as buildQueryBasfeeParam; only the endpoint that receives the body
     * differs.
     */
    fun buildQueryGoodsSaleRanking(cateId: String, kind: String): RequestBody {
        MAP.clear()
        MAP.put("cateId", cateId)
        MAP.put("kind", kind)
        return getRequestBody(MAP)
    }

    /**
     * A non-empty name gives a name filter. A null or empty name skips the map and returns
     * buildNoArgumentsBody instead.
     */
    fun buildBasApprovalFlowList(name: String?): RequestBody {
        MAP.clear()
        return if (!name.isNullOrEmpty()) {
            MAP.put("name", name)
            getRequestBody(MAP)
        } else {
            buildNoArgumentsBody()
        }
    }

    /**
     * Either id may be missing. When both are null or empty, the body is built from an empty map.
     */
    fun buildApprovalFormById(formId: String?, flowId: String?): RequestBody {
        MAP.clear()
        if (!formId.isNullOrEmpty()) {
            MAP.put("id", formId)
        }
        if (!flowId.isNullOrEmpty()) {
            MAP.put("flowId", flowId)
        }
        return getRequestBody(MAP)
    }

    fun buildApprovalUserByBranchId(branchId: String, name: String?): RequestBody {
        MAP.clear()
        MAP.put("branchId", branchId)
        if (!name.isNullOrEmpty()) {
            MAP.put("name", name)
        }
        return getRequestBody(MAP)
    }

    /**
     * Builds from a new one-entry map and neither reads nor clears MAP, so it does not disturb the
     * shared state.
     */
    fun buildQueryApprovalByIdParam(id: String): RequestBody {
        return getRequestBody(mapOf("id" to id))
    }

    fun buildGetApprovalByIdParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    /**
     * The details list is put into the map as a list object, so it is nested inside the body.
     * specUid is left out when it is empty.
     */
    fun buildUpdateApprovalParam(flowId: String, id: String, reason: String, specUid: String,
                                 status: String, details: List<SalesApprovalUploadBean>): RequestBody {
        MAP.clear()
        MAP.put("flowId", flowId)
        MAP.put("id", id)
        MAP.put("reason", reason)
        if (specUid.isNotEmpty()) {
            MAP.put("specUid", specUid)
        }
        MAP.put("status", status)
        MAP.put("details", details)
        return getRequestBody(MAP)
    }

    fun buildUpdateApplyOperStatusParam(id: String, reason: String): RequestBody {
        MAP.clear()
        MAP.put("reason", reason)
        MAP.put("id", id)
        return getRequestBody(MAP)
    }

    /**
     * rejectKind and imgUrlList are optional and are left out when empty. flowId, id, kind, reason
     * and status are always present.
     */
    fun buildUpdateAuditOperStatusParam(flowId: String, id: String, reason: String, kind: String,
                                        rejectKind: String, status: String, imgUrlList: List<String>?): RequestBody {
        MAP.clear()
        MAP.put("flowId", flowId)
        MAP.put("id", id)
        MAP.put("kind", kind)
        MAP.put("reason", reason)
        if (rejectKind.isNotEmpty()) {
            MAP.put("rejectKind", rejectKind)
        }
        if (!imgUrlList.isNullOrEmpty()) {
            MAP.put("imgUrlList", imgUrlList)
        }
        MAP.put("status", status)
        return getRequestBody(MAP)
    }

    /**
     * Sends the whole list as the body through getAnyRequestBody. The clear() only resets MAP,
     * which this body does not use.
     */
    fun buildUpdateBatchAuditOperStatusParam(param: List<BatchOperationApprovalBean>): RequestBody {
        MAP.clear()
        return getAnyRequestBody(param)
    }

    /**
     * The image URL list is attached only when it is non-null and non-empty.
     */
    fun buildUpdateStatusPwdParam(flowId: String, reason: String, uid: String, formKind: String,
                                  imgUrlList: List<String>?): RequestBody {
        MAP.clear()
        MAP.put("flowId", flowId)
        MAP.put("reason", reason)
        MAP.put("uid", uid)
        MAP.put("formKind", formKind)
        if (!imgUrlList.isNullOrEmpty()) {
            MAP.put("imgUrlList", imgUrlList)
        }
        return getRequestBody(MAP)
    }

    fun buildUpdateExpensesStatusParam(id: String, status: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("status", status)
        return getRequestBody(MAP)
    }

    fun buildaddBillLockParam(billId: String, billKind:String, billNo:String): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("billKind", billKind)
        MAP.put("billNo", billNo)
        return getRequestBody(MAP)
    }

    /**
     * Every null argument becomes "", so all five keys are always present in the body.
     */
    fun buildUpdateJWParam(id:String?,series:String?,style:String?,styleNo:String?,styleOutNo:String?): RequestBody {
        MAP.clear()
        MAP.put("id", id ?: "")
        MAP.put("series", series ?: "")
        MAP.put("style", style ?: "")
        MAP.put("styleNo", styleNo ?: "")
        MAP.put("styleOutNo", styleOutNo ?: "")
        return getRequestBody(MAP)
    }

    /**
     * Like buildUpdateJWParam, every field is sent and a null becomes an empty string. The server
     * therefore always gets the full set of eighteen keys.
     */
    fun buildModifyJewelByIdParam(id: String?, category: String?, cls: String?, met: String?, metCtn: String?,
                                  styleOutNo: String?, styleNo: String?, style: String?, series: String?,
                                  totalWt: String?, metWt: String?, size: String?, sizeUnit: String?,
                                  price: String?, laborSaleCalcManner: String?, laborSalePrice: String?,
                                  laborMarketPrice: String?, miscAmtMkt: String?): RequestBody {
        MAP.clear()
        MAP.put("id", id ?: "")
        MAP.put("category", category ?: "")
        MAP.put("cls", cls ?: "")
        MAP.put("met", met ?: "")
        MAP.put("metCtn", metCtn ?: "")
        MAP.put("styleOutNo", styleOutNo ?: "")
        MAP.put("styleNo", styleNo ?: "")
        MAP.put("style", style ?: "")
        MAP.put("series", series ?: "")
        MAP.put("totalWt", totalWt ?: "")
        MAP.put("metWt", metWt ?: "")
        MAP.put("size", size ?: "")
        MAP.put("sizeUnit", sizeUnit ?: "")
        MAP.put("price", price ?: "")
        MAP.put("laborSaleCalcManner", laborSaleCalcManner ?: "")
        MAP.put("laborSalePrice", laborSalePrice ?: "")
        MAP.put("laborMarketPrice", laborMarketPrice ?: "")
        MAP.put("miscAmtMkt", miscAmtMkt ?: "")
        return getRequestBody(MAP)
    }

    fun buildQueryReclaimByNumberParam(number: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("number", number)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    /**
     * The year string is passed as the single value instead of a map key.
     */
    fun buildQueryHolidaySettingParam(year: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, year)
    }

    fun buildBaseListParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    /**
     * A general single-value builder. The performance and sales-inquiry suspend calls near the end
     * use it too, so it also clears MAP.
     */
    fun buildSingleParam(param: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, param)
    }

    fun buildDelShiftByIdParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildDeleteHScopeParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildAddOrUpdateParameterParam(distId: String, name: String, value: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("name", name)
        MAP.put("value", value)
        return getRequestBody(MAP)
    }

    fun buildAddShiftParam(distId: String, name: String, beginTime: String, duration: String, endTime: String, color: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("name", name)
        MAP.put("beginTime", beginTime)
        MAP.put("duration", duration.toDouble())
        MAP.put("endTime", endTime)
        MAP.put("param", AddShiftRequestParamBean(color).toJson())
        return getRequestBody(MAP)
    }

    /**
     * Updates a shift. Here duration stays a string as given. The colour is serialized into
     * "param" the same way as in buildAddShiftParam.
     */
    fun buildUpdateShiftParam(distId: String, id: String, name: String, beginTime: String, duration: String, endTime: String, color: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("id", id)
        MAP.put("name", name)
        MAP.put("beginTime", beginTime)
        MAP.put("duration", duration)
        MAP.put("endTime", endTime)
        MAP.put("param", AddShiftRequestParamBean(color).toJson())
        return getRequestBody(MAP)
    }

    fun buildGetShiftByIdParam(shiftId: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, shiftId)
    }

    fun buildGetParameterByDistIdAndNameParam(distId: String, name: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("name", name)
        return getRequestBody(MAP)
    }

    /**
     * Takes month and year already worked out. queryShiftSchedule instead computes them from a
     * Date.
     */
    fun buildQueryShiftScheduleParam(distId: String, month: Int, year: Int): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("month", month)
        MAP.put("year", year)
        return getRequestBody(MAP)
    }

    //新增申请单
    fun buildAddFlowList(deptId: String, flowId: String, formData: AddApprovalRequestBean?): RequestBody {
        MAP.clear()
        MAP.put("deptId", deptId)
        MAP.put("flowId", flowId)
        if (formData != null && !formData.formData.isNullOrEmpty()) {
            MAP.put("formData", formData.formData!!)
        }
        return getRequestBody(MAP)
    }

    //业务确认扫码确认流程
    fun buildConfirmIncomingCheckParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    //业务确认扫码审批流程
    fun buildExamineIncomingCheckParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildCountInventoryBillByIdParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildSaleDeconfirmDetailParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun builddeleteBillByIdParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildgetCompanyReceiptByIdParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    /**
     * distId is optional. orderId is always sent.
     */
    fun buildPrizeBillConfirm(distId: String?, orderId:String): RequestBody {
        MAP.clear()
        if (!distId.isNullOrEmpty()) {
            MAP.put("distId", distId)
        }
        MAP.put("orderId", orderId)
        return getRequestBody(MAP)
    }

    fun buildUpdateCounterByIdParam(billId: String, counterIdIn: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("counterIdIn", counterIdIn)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildQuerySupplierlistParam(): RequestBody {
        MAP.clear()
        // Passes an empty string as the single value.
        return getRequestBody(MAP, "")
    }

    fun buildGetPurcherParam(): RequestBody {
        MAP.clear()
        // The fixed code "PURCHER" picks the user group on the server side.
        // buildGetUserByDistIdRepairParam uses "REPAIR" in the same way.
        MAP.put("code", "PURCHER")
        return getRequestBody(MAP)
    }

    fun buildGetSalerByDistIdParam(distId: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, distId)
    }

    fun buildGetUserByDistIdRepairParam(distId: String): RequestBody {
        MAP.clear()
        MAP.put("code", "REPAIR")
        MAP.put("distId", distId)
        return getRequestBody(MAP)
    }

    fun buildQueryJInfoByRepair(distId: String, number: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("number", number)
        return getRequestBody(MAP)
    }

    fun buildRepairGoodsById(id: String, kind: String, status: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("kind", kind)
        MAP.put("status", status)
        return getRequestBody(MAP)
    }

    /**
     * Pages through a bill's items 20 at a time, starting from the page the caller passes.
     */
    fun buildIncomingCheckJWListParam(billId: String, curPage: Int): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    /**
     * A null id or type becomes "", so both keys are always sent.
     */
    fun confirmCompanyReceipt(id: String?, type:String?): RequestBody {
        MAP.clear()
        MAP.put("id",id ?: "")
        MAP.put("type",type ?: "")
        return getRequestBody(MAP)
    }

    /**
     * The id is sent under "billId", not "id"; a null becomes "".
     */
    fun jwConfirmAllotDistIn(id: String?, type: String?): RequestBody {
        MAP.clear()
        MAP.put("billId",id ?: "")
        MAP.put("type",type ?: "")
        return getRequestBody(MAP)
    }

    fun getJwrOrJwBillDistInById(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildQueryDetailFlowListParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildGetGiftByNumber(distId: String, number: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("number", number)
        return getRequestBody(MAP)
    }

    /**
     * endorsement is sent as addFlowKind and type as addFlowManner. photos and reason go in only
     * when non-empty, and reason is sent under "remark".
     */
    fun buildAddFlow(endorsement: String, type: String, flowId:String?, formKind: String, photos: List<String>,
                     reason: String, selectUserList: List<User>): RequestBody {
        MAP.clear()
        MAP.put("addFlowKind", endorsement)
        MAP.put("addFlowManner", type)
        MAP.put("flowId", flowId ?: "")
        MAP.put("formKind", formKind)
        if (photos.isNotEmpty()) {
            MAP.put("imgUrlList", photos)
        }
        if (reason.isNotEmpty()) {
            MAP.put("remark", reason)
        }
        // Only real uids are kept. For users whose uids are "a", "-1" and null, uidList is ["a"].
        // If every uid is filtered out, an empty uidList is still sent, because only an empty
        // selectUserList skips the key.
        if (selectUserList.isNotEmpty()){
            val ulist = arrayListOf<String>()
            for (user in selectUserList) {
                if (!user.uid.isNullOrEmpty() && user.uid != "-1"){
                    ulist.add(user.uid!!)
                }
            }
            MAP.put("uidList", ulist)
        }
        return getRequestBody(MAP)
    }

    /**
     * 销售审批
     */

    fun buildUpdateSalesApprovalStatusPwdParam(flowId: String, reason: String, uid: String, formKind: String, details: ArrayList<SalesApprovalUploadBean>): RequestBody {
        MAP.clear()
        MAP.put("flowId", flowId)
        MAP.put("reason", reason)
        MAP.put("uid", uid)
        MAP.put("formKind", formKind)
        MAP.put("detailList", details)
        return getRequestBody(MAP)
    }

    /**
     * Same shape as buildUpdateAuditOperStatusParam, but with a detailList and without image URLs.
     */
    fun buildUpdateSalesApprovalAuditOperStatusParam(flowId: String, id: String, reason: String, kind: String,
                                                     rejectKind: String, status: String,
                                                     details: ArrayList<SalesApprovalUploadBean>): RequestBody {
        MAP.clear()
        MAP.put("flowId", flowId)
        MAP.put("id", id)
        MAP.put("kind", kind)
        MAP.put("reason", reason)
        if (rejectKind.isNotEmpty()) {
            MAP.put("rejectKind", rejectKind)
        }
        MAP.put("status", status)
        MAP.put("detailList", details)
        return getRequestBody(MAP)
    }

    /**
     * Each optional filter is added only when non-null and non-empty. recvManner is fixed at 1 and
     * vdistId at an empty string, and the page size is 20.
     */
    fun queryStoreWriteOffPage(auditUid: String, phone: String? = null,
                               recvBillNo: String? = null, recvTimeEnd: String? = null,
                               recvTimeStart: String? = null, status: String? = null,
                               userName: String? = null, curPage: Int): RequestBody {
        MAP.clear()
        MAP.put("auditUid", auditUid)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", 20)
        MAP.put("recvManner", 1)
        MAP.put("vdistId", "")
        if (!phone.isNullOrEmpty()) MAP.put("phone", phone)
        if (!recvBillNo.isNullOrEmpty()) MAP.put("recvBillNo", recvBillNo)
        if (!recvTimeEnd.isNullOrEmpty()) MAP.put("recvTimeEnd", recvTimeEnd)
        if (!recvTimeStart.isNullOrEmpty()) MAP.put("recvTimeStart", recvTimeStart)
        if (!status.isNullOrEmpty()) MAP.put("status", status)
        if (!userName.isNullOrEmpty()) MAP.put("userName", userName)
        return getRequestBody(MAP)
    }

    /**
     * 门店核销审批：获取核销详情
     */
    fun querySalesWriteOffDetail(vcode: String, distId: String): RequestBody {
        MAP.clear()
        MAP.put("vcode", vcode)
        return getRequestBody(MAP)
    }

    /**
     * 盘点
     */

    fun buildStockCheckSheetParam(distId: String, locId: String,
                                  isPrepared: String, curPage: Int, status: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("locId", locId)
        MAP.put("isPrepared", isPrepared)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", 10)
        if (status.isNotEmpty())
            MAP.put("status", status)
        return getRequestBody(MAP)
    }

    fun buildQueryStockCheckListParam(sheetId: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, sheetId)
    }

    /**
     * ":00" is appended to bizTime, so a value ending in 12:30 is sent ending in 12:30:00.
     */
    fun buildQueryInventoryJewelInfoVoForSaleParam(bizTime: String, jwNo: String, distId: String): RequestBody {
        MAP.clear()
        MAP.put("bizTime", "$bizTime:00")
        MAP.put("jwNo", jwNo)
        MAP.put("distId", distId)
        return getRequestBody(MAP)
    }

    /**
     * A status of "TOTALNUM" adds no status key, so the query is unfiltered. Any other value,
     * including "", is sent as given.
     */
    fun buildQueryStockCheckGoodsListParam(curPage: Int, pageSize: Int, billId: String, status: String): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", pageSize)
        if (!TextUtils.equals("TOTALNUM", status))
            MAP.put("status", status)
        return getRequestBody(MAP)
    }

    /**
     * styleType is sent under the key "kind" and only when non-empty. The imgUrls list is always
     * sent, even when empty.
     */
    fun buildUpdateImageParam(number: String, imgUrls: List<String>,styleType:String, type: String): RequestBody {
        MAP.clear()
        MAP.put("number", number)
        MAP.put("type", type)
        MAP.put("imgUrls", imgUrls)
        if (styleType.isNotEmpty()){
            MAP.put("kind", styleType)
        }
        return getRequestBody(MAP)
    }

    fun buildQueryJewelryInfoParam(number: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, number)
    }

    /**
     * Like buildQueryInventoryJewelInfoVoForSaleParam, but the number is sent as "jwrNo". ":00" is
     * added to bizTime here as well.
     */
    fun buildQueryJewelryInfoForSaleParam(bizTime: String, jwrNo: String, distId: String): RequestBody {
        MAP.clear()
        MAP.put("bizTime", "$bizTime:00")
        MAP.put("jwrNo", jwrNo)
        MAP.put("distId", distId)
        return getRequestBody(MAP)
    }

    //进货单扫码核销
    fun buildIncomingCheckByIdParam(id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    /**
     * locId is optional. The counter, distribution and number keys are always sent.
     */
    fun buildQueryJewelryCheckInfoParam(counterId: String, distId: String, number: String, locId: String): RequestBody {
        MAP.clear()
        MAP.put("counterId", counterId)
        MAP.put("distId", distId)
        MAP.put("number", number)
        if (!TextUtils.isEmpty(locId))
            MAP.put("locId", locId)
        return getRequestBody(MAP)
    }

    fun buildJwVerifyParam(billId: String, numbers: List<String>): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("numbers", numbers)
        return getRequestBody(MAP)
    }

    fun buildStockCheckOfflineUploadParam(billId: String, numbers: List<String>): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("numbers", numbers)
        return getRequestBody(MAP)
    }

    /**
     * A fixed filter with deleted = "N".
     */
    fun buildQueryRegionTreeParam(): RequestBody {
        MAP.clear()
        MAP.put("deleted", "N")
        return getRequestBody(MAP)
    }

    /**
     * 商品
     */

    fun buildQueryJewelryInfoByScanParam(number: String, curPage: Int): RequestBody {
        MAP.clear()
        MAP.put("number", number)
        MAP.put("curPage", curPage)
        // OriginalNumUtil.isOpen() is read each time a body is built, so the flag's current value
        // goes with each scan request.
        MAP.put("kscanOriginaKey", OriginalNumUtil.isOpen())
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    /**
     * khtype "IN" sends the number as styleNo. Any other khtype, including "", sends it as
     * styleOutNo.
     */
    fun buildQueryJewelryInfoByScanParam2(number: String, khtype: String, type: String, curPage: Int): RequestBody {
        MAP.clear()
        if (khtype == "IN"){
            MAP.put("styleNo", number)
        }else{
            MAP.put("styleOutNo", number)
        }
        MAP.put("type", type)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    fun buildQueryJewelInfoVoParam(number: String, billKind: String): RequestBody {
        MAP.clear()
        MAP.put("billKind", billKind)
        MAP.put("number", number)
        return getRequestBody(MAP)
    }

    /**
     * distOrLoc and type are optional. number is always sent.
     */
    fun buildJewelInfoVoOfPermit(distOrLoc: String?, number: String, type: String?): RequestBody {
        MAP.clear()
        if (!distOrLoc.isNullOrEmpty()) {
            MAP.put("distOrLoc", distOrLoc)
        }
        if (!type.isNullOrEmpty()) {
            MAP.put("type", type)
        }
        MAP.put("number", number)
        return getRequestBody(MAP)
    }

    fun buildQueryImgUrlByNumberModel(number: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("number", number)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildArticleByNumberModel(code: String, number: String): RequestBody {
        MAP.clear()
        MAP.put("code", code)
        MAP.put("number", number)
        return getRequestBody(MAP)
    }

    /**
     * Each of imgNo, number and styleType is sent only when non-empty, and styleType goes under
     * "type". imgUrls is always included.
     */
    fun buildUpdateJewelImageParam(imgNo: String, imgUrls: List<String>, number: String, styleType:String): RequestBody {
        MAP.clear()
        if (!TextUtils.isEmpty(imgNo)) {
            MAP.put("imgNo", imgNo)
        }
        MAP.put("imgUrls", imgUrls)
        if (!TextUtils.isEmpty(number)) {
            MAP.put("number", number)
        }
        if (!TextUtils.isEmpty(styleType)){
            MAP.put("type", styleType)
        }

        return getRequestBody(MAP)
    }

    /**
     * The number is sent as "imgNo". A null number or type becomes "".
     */
    fun buildSaveLocInPhoto(billId:String, number:String?, type:String?, paths: ArrayList<String>): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("imgNo", number ?: "")
        MAP.put("type", type ?: "")
        MAP.put("imgUrls", paths)
        return getRequestBody(MAP)
    }

    fun buildJewelBillLocInLocInPhoto(id:String, type:String): RequestBody {
        MAP.clear()
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildQueryJewelCategoryParam(distId: String, id: String, type: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("id", id)
        MAP.put("type", type)
        return getRequestBody(MAP)
    }

    fun buildQueryOtherSaleDetailParam(billId: String,numbers:List<String>): RequestBody {
        MAP.clear()
        MAP.put("billId", billId)
        MAP.put("numbers", numbers)
        return getRequestBody(MAP)
    }

    /**
     * fragType 0 selects "SALE". Every other value, such as 1 or -1, selects "RECYCLE".
     */
    fun buildGoldPackageList(fragType: Int): RequestBody {
        MAP.clear()
        MAP.put("kind", if (fragType == 0) "SALE" else "RECYCLE")
        return getRequestBody(MAP)
    }

    fun buildMetalPriceParam(dataType: String, distIds: Array<String>, curPage: Int, pageSize: Int): RequestBody {
        MAP.clear()
        MAP.put("dataType", dataType)
        MAP.put("distIds", distIds)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", pageSize)
        return getRequestBody(MAP)
    }

    fun queryHistoryMetalPricePage(dataType: String, curPage: Int, pageSize: Int, distIds: ArrayList<String>): RequestBody {
        MAP.clear()
        MAP.put("dataType", dataType)
        MAP.put("curPage", curPage)
        MAP.put("pageSize", pageSize)
        MAP.put("distIds", distIds)
        return getRequestBody(MAP)
    }

    fun queryMetalPriceGroup(type: String): RequestBody {
        MAP.clear()
        MAP.put("type", type)
        // uid is always sent as an empty string.
        MAP.put("uid", "")
        return getRequestBody(MAP)
    }

    /**
     * The list of maps is the whole body, and MAP is neither used nor cleared. updateMetalPrice
     * below does the same with typed beans.
     */
    fun buildUpdateMetalPrice(editList: ArrayList<HashMap<String, String>>): RequestBody {
        return getAnyRequestBody(editList)
    }

    fun updateMetalPrice(editList: ArrayList<HomeMetalPriceGroupRequestBean>): RequestBody {
        return getAnyRequestBody(editList)
    }

    /**
     * Saves a column setting as a name/value pair. The bean is serialized with toJson, so "value"
     * is JSON text. The three builders after it use the same pattern with other setting names.
     */
    fun buildKCashierColumnCacheParam(bean: ColumnSettingBean): RequestBody {
        MAP.clear()
        MAP.put("name", "kCashierColumnCache")
        MAP.put("value", bean.toJson())
        return getRequestBody(MAP)
    }

    fun buildPushSetNotifyParam(bean: PushSetNotifyBean): RequestBody {
        MAP.clear()
        MAP.put("name", "kPushSetNotify")
        MAP.put("value", bean.toJson())
        return getRequestBody(MAP)
    }

    fun buildScanSettingParam(bean: ScanSettingBean): RequestBody {
        MAP.clear()
        MAP.put("name", "kStorageRangeKey")
        MAP.put("value", bean.toJson())
        return getRequestBody(MAP)
    }

    fun buildStorageShockParam(bean: StorageShockBean): RequestBody {
        MAP.clear()
        MAP.put("name", "kStorageShockKey")
        MAP.put("value", bean.toJson())
        return getRequestBody(MAP)
    }

    fun buildMemberAppointmentStatusParam(changeStatus: String, id: String, number: String,
                                          reason: String, status: String): RequestBody {
        MAP.clear()
        MAP.put("changeStatus", changeStatus)
        MAP.put("id", id)
        MAP.put("number", number)
        MAP.put("reason", reason)
        MAP.put("status", status)
        return getRequestBody(MAP)
    }

    fun buildQueryAppMemberPageParam(scmId: String, barcodeStr: String): RequestBody {
        MAP.clear()
        MAP.put("scmId", scmId)
        MAP.put("barcodeStr", barcodeStr)
        return getRequestBody(MAP)
    }

    fun buildQueryUserByDistIdByRankParam(distId: String, dateTime: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("dateTime", dateTime)
        return getRequestBody(MAP)
    }

    fun buildQueryUserParam(kind: String): RequestBody {
        MAP.clear()
        MAP.put("kind", kind)
        return getRequestBody(MAP)
    }

    /**
     * Page 1 of up to 200 entries, with filters deleted = "N", isDefault = "N" and enabled = "Y".
     * The numbers are sent as strings. The one id is wrapped in a one-element distIdList.
     */
    fun getCountersPage(id: String): RequestBody {
        MAP.clear()
        MAP.put("curPage", "1")
        MAP.put("pageSize", "200")
        MAP.put("deleted", "N")
        MAP.put("isDefault", "N")
        MAP.put("enabled", "Y")
        val list = arrayListOf<String>()
        list.add(id)
        MAP.put("distIdList", list)
        return getRequestBody(MAP)
    }

    /**
     * Home
     */

    fun getUserMessageById(id:String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    /**
     * Builds a commission record page of 20 rows, sorted by amount from high to low. A dist is
     * used only when it is non-null, has a non-empty distId and that id is not "-1"; otherwise no
     * location filter is sent.
     */
    fun queryCommissionRecordPage(
        curPage: Int,
        dist: Dist?,
        bizStartTime: String,
        bizEndTime: String,
        dutyCode: String? = null
    ): RequestBody {
        MAP.clear()
        MAP.put("bizEndTime", bizEndTime)
        MAP.put("bizStartTime", bizStartTime)
        MAP.put("curPage", curPage)
        if (dist?.distId?.isNotEmpty() == true && dist.distId != "-1") {
            // When judgeDistIsNew returns true, the same id is sent under a key chosen by the
            // stored setting SP_HOME_STORE_CONFIG_TYPE. "品牌" gives brandId, "标签" gives tagId, and
            // any other value gives regionId. The default "区域" applies when nothing is stored, so
            // that case sends regionId.
            if (HomeUserIdentity.judgeDistIsNew(dist)){
                val flag = MmkvUtils.getStringDef("SP_HOME_STORE_CONFIG_TYPE", "区域")!!
                if (flag == "品牌"){
                    MAP.put("brandId", dist.distId)
                }else if (flag == "标签"){
                    MAP.put("tagId", dist.distId)
                }else{
                    MAP.put("regionId", dist.distId)
                }
            }else{
                MAP.put("distId", dist.distId)
            }
        }
        if (!dutyCode.isNullOrEmpty()) {
            MAP.put("dutyCode", dutyCode)
        }
        MAP.put("pageSize", 20)
        // The sort is a nested object: {"field":"amount","sort":"DESC"}.
        val params: HashMap<String, String> = HashMap()
        params["field"] = "amount"
        params["sort"] = "DESC"
        MAP.put("sort", params)
        return getRequestBody(MAP)
    }

    fun queryUserMessagePage(curPage: Int, kind: String): RequestBody {
        MAP.clear()
        MAP.put("curPage", curPage)
        MAP.put("kind", kind)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    /**
     * One fixed request for up to 100 entries on page 1.
     */
    fun queryApplicationCategory(): RequestBody {
        MAP.clear()
        MAP.put("curPage", 1)
        MAP.put("pageSize", 100)
        return getRequestBody(MAP)
    }

    /**
     * With no code, the argument-less body is returned and MAP is not cleared; only the branch
     * that fills MAP clears it.
     */
    fun queryHotArticle(code: String?): RequestBody {
        return if (code.isNullOrEmpty()) {
            noArgumentsBody()
        } else {
            MAP.clear()
            MAP.put("code", code)
            getRequestBody(MAP)
        }
    }

    /**
     * The three fixed values pick the pop-up ad slot on the app home page.
     */
    fun builderBannerOnHome(): RequestBody {
        MAP.clear()
        MAP.put("module", "APP")
        MAP.put("page", "APP_HOME")
        MAP.put("position", "POP_UP_ADS")
        return getRequestBody(MAP)
    }

    fun queryUserTodoPage(page: Int): RequestBody {
        MAP.clear()
        MAP.put("curPage", page)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    fun queryUserTodoByDate(queryTime: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, queryTime)
    }

    /**
     * The time bounds are sent as minAgendaTime and maxAgendaTime, and euid is sent under "uid".
     */
    fun queryUserTodoByTimesLot(
        startTime: String,
        endTime: String,
        euid: String
    ): RequestBody {
        MAP.clear()
        MAP.put("minAgendaTime", startTime)
        MAP.put("maxAgendaTime", endTime)
        MAP.put("uid", euid)
        return getRequestBody(MAP)
    }

    /**
     * The caller's JSON string is logged at error level and then passed as the single value.
     */
    fun queryStockStatistics(jsonStr: String): RequestBody {
        MAP.clear()
        LogUtils.e("jsonStr","jsonStr = $jsonStr")
        return getRequestBody(MAP, jsonStr)
    }

    /**
     * 发送计划给用户
     */
    fun sendHomePlanToUser(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildScanLoginCompanyParam(scanResult: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, scanResult)
    }

    fun buildQrCodeCancelParam(scanResult: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, scanResult)
    }

    fun buildQrCodeLoginNoEnterpriseParam(empToken: String, qrCodeKey: String): RequestBody {
        MAP.clear()
        MAP.put("empToken", empToken)
        MAP.put("qrCodeKey", qrCodeKey)
        return getRequestBody(MAP)
    }

    /**
     * Sends every key as given, with no optional fields.
     */
    fun buildChooseEnterpriseToLoginParam(channel: String, empToken: String, qrCodeKey: String,
                                          epid: String, euid: String, rid: String): RequestBody {
        MAP.clear()
        MAP.put("channel", channel)
        MAP.put("empToken", empToken)
        MAP.put("qrCodeKey", qrCodeKey)
        MAP.put("epid", epid)
        MAP.put("euid", euid)
        MAP.put("rid", rid)
        return getRequestBody(MAP)
    }

    fun buildUpdateAppAuthStatusParam(channel: String, value: String): RequestBody {
        MAP.clear()
        MAP.put("channel", channel)
        MAP.put("value", value)
        return getRequestBody(MAP)
    }

    /**
     * roleId is sent as "rid". isHomePage is always the boolean true.
     */
    fun chooseEnterprise(
        epid: String,
        euid: String,
        imei: String,
        roleId: String
    ): RequestBody {
        MAP.clear()
        MAP.put("epid", epid)
        MAP.put("euid", euid)
        MAP.put("imei", imei)
        MAP.put("rid", roleId)
        MAP.put("isHomePage", true)
        return getRequestBody(MAP)
    }

    /**
     * An empty belongRegionId still sends belongRegionIdList, as an empty list. Otherwise the list
     * holds that one id. The page size is 20.
     */
    fun buildEnterpriseLickeyPageNewParam(curPage: Int, search: String, onlined: String,
                                          enabled: String, belongRegionId: String): RequestBody {
        MAP.clear()
        MAP.put("search", search)
        MAP.put("curPage", curPage)
        MAP.put("onlined", onlined)
        val list = arrayListOf<String>()
        if (belongRegionId != "") {
            list.add(belongRegionId)
        }
        MAP.put("belongRegionIdList", list)
        MAP.put("enabled", enabled)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    fun buildGetEnterpriseLickeyByIdParam(id: String): RequestBody {
        MAP.clear()
        return getRequestBody(MAP, id)
    }

    fun buildUpdateEnterpriseLickeyEnabledParam(enabled: String, idList: List<String>): RequestBody {
        MAP.clear()
        MAP.put("enabled", enabled)
        MAP.put("idList", idList)
        return getRequestBody(MAP)
    }

    /**
     * All four values are sent as given, even when empty.
     */
    fun buildUpdateEnterpriselickeysParam(enabled: String, onlined: String, search: String,
                                          updateEnabled: String): RequestBody {
        MAP.clear()
        MAP.put("enabled", enabled)
        MAP.put("onlined", onlined)
        MAP.put("search", search)
        MAP.put("updateEnabled", updateEnabled)
        return getRequestBody(MAP)
    }

    /**
     * Same first page of 20 as queryShiftPage, but it takes the distId string directly.
     */
    fun buildQueryShiftPageParam(distId: String): RequestBody {
        MAP.clear()
        MAP.put("distId", distId)
        MAP.put("curPage", 1)
        MAP.put("pageSize", 20)
        return getRequestBody(MAP)
    }

    fun buildgetBillCategoryParam(billKind: String, bizKind:String): RequestBody {
        MAP.clear()
        MAP.put("billKind", billKind)
        MAP.put("bizKind", bizKind)
        return getRequestBody(MAP)
    }

    // Repository calls of the performance and commission screens: (request) -> the server's reply.
    // The plain names use /emp-base/app/newPerformance, the Legacy ones /emp-base/app/performance.
    suspend fun countCommission(req: CountCommissionReq) = NetRequest.homeService.countCommissionNew(RequestModel(req))
    /**
     * Each call wraps its typed request in a RequestModel and sends it to homeService.
     */
    suspend fun countCommissionLegacy(req: CountCommissionReq) = NetRequest.homeService.countCommission(RequestModel(req))
    suspend fun queryCommissionPage(req: QueryCommissionPageReq) = NetRequest.homeService.queryCommissionPageNew(RequestModel(req))
    suspend fun queryCommissionPageLegacy(req: QueryCommissionPageReq) = NetRequest.homeService.queryCommissionPage(RequestModel(req))
    /**
     * Goes through buildSingleParam, so it clears the shared MAP like the builders above.
     */
    suspend fun queryPerformanceById(id: String) = NetRequest.homeService.queryPerformanceById(buildSingleParam(id))
    suspend fun queryPerformanceList(req: QueryPerformanceListReq) = NetRequest.homeService.queryPerformanceList(RequestModel(req))
    suspend fun queryPerformanceListNew(req: QueryPerformanceListReq) = NetRequest.homeService.queryPerformanceListNew(RequestModel(req))
    suspend fun queryPerformanceObjectPage(req: QueryPerformanceObjectPageReq) = NetRequest.homeService.queryPerformanceObjectPageNew(RequestModel(req))
    suspend fun queryPerformanceObjectPageLegacy(req: QueryPerformanceObjectPageReq) = NetRequest.homeService.queryPerformanceObjectPage(RequestModel(req))
    /**
     * Sends an argument-less body; the call takes no inputs.
     */
    suspend fun queryPerformancePeriodList() = NetRequest.homeService.queryPerformancePeriodList(noArgumentsBody())
    suspend fun queryPerformanceRewardDetailList(req: QueryCommissionPageReq) = NetRequest.homeService.queryPerformanceRewardDetailListNew(RequestModel(req))
    suspend fun queryPerformanceRewardDetailListLegacy(req: QueryCommissionPageReq) = NetRequest.homeService.queryPerformanceRewardDetailList(RequestModel(req))
    /**
     * The caller builds the body; it is forwarded unchanged.
     */
    suspend fun queryPerformanceTargetCategoryList(body: RequestBody) = NetRequest.homeService.queryPerformanceTargetCategoryList(body)

    // Sales inquiry (salesinquiry/viewmodel/SalesInquiryNetVModel): (request) -> the server's reply.
    suspend fun queryDistList(mode: String) = NetRequest.homeService.queryDistList(buildSingleParam(mode))
    /**
     * The parameter shares its name with the inherited noArgumentsBody(), so the body sent here is
     * whatever the caller passes.
     */
    suspend fun getDistLocation(noArgumentsBody: RequestBody) = NetRequest.homeService.getDistLocation(noArgumentsBody)
    /** The body goes to the service as given. */
    suspend fun querySalesSelectParamInfo(body: RequestBody) = NetRequest.homeService.querySalesParam(body)
    /**
     * salesStatistics and salesStatisticsData each forward the caller's body to a different
     * service method.
     */
    suspend fun salesStatistics(mode: RequestBody) = NetRequest.homeService.querySalesStatistics(mode)
    suspend fun salesStatisticsData(mode: RequestBody) = NetRequest.homeService.querySalesStatisticsDetails(mode)

    // Automatic scheduling (scheduleShift/viewModel/HomeIntelligentSchedulingViewModel).
    suspend fun requestShiftPage(model: RequestBody) = NetRequest.homeService.queryHomeShiftPage(model)
    suspend fun requestTeamByDistId(mode: RequestBody) = NetRequest.homeService.queryTeamByDistId(mode)
    /**
     * Takes a ready RequestModel instead of a RequestBody and hands it to homeService as is.
     */
    suspend fun postAutoShiftSchedule(requestModel: RequestModel<HomeAutoShiftScheduleReqVo>) = NetRequest.homeService.autoShiftSchedule(requestModel)
}
