/*
 * Declares the Retrofit endpoints that the member module calls. Each suspend method sends one POST
 * and gets back the server's JSON decoded into a BaseModel wrapper, and paged lists are nested one
 * level deeper in BasePageModel. Methods that take an okhttp RequestBody send whatever bytes the
 * caller prepared. Methods that take RequestModel<T> leave serialization to the configured
 * converter. Every path starts with a slash, so Retrofit resolves it against the host of the base
 * URL and drops any path the base URL carries; the paths are split between the /erp-service and
 * /emp-base prefixes. The interface holds no state, so calls need no fixed order, but each must
 * run inside a coroutine.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.entity.AddBookReq
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.lib_common.entity.BasDistrictTreeResp
import com.lanrilia.lib_common.entity.BasMemberAccountDepositParamRspVo
import com.lanrilia.lib_common.entity.BasMemberTagRspVo
import com.lanrilia.lib_common.entity.BillSaleDetailResp
import com.lanrilia.lib_common.entity.BookRsp
import com.lanrilia.lib_common.entity.CountBookNumRspVo
import com.lanrilia.lib_common.entity.CountBookRspVo
import com.lanrilia.lib_common.entity.CountMemberDissipateDistributionBean
import com.lanrilia.lib_common.entity.CountMemberRspVo
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistData
import com.lanrilia.lib_common.entity.HyfbListBean
import com.lanrilia.lib_common.entity.MemberAccountDepositRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositActivityRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositDetailRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositMatchRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositPageRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositPaymentRspVo
import com.lanrilia.lib_common.entity.MemberBillDepositRequest
import com.lanrilia.lib_common.entity.MemberBillDepositSaveOrUpdateReqVo
import com.lanrilia.lib_common.entity.MemberBillDepositUserRspVo
import com.lanrilia.lib_common.entity.MemberBriefingInfoBean
import com.lanrilia.lib_common.entity.MemberChartRspVoBean
import com.lanrilia.lib_common.entity.MemberConsumptionCycleBean
import com.lanrilia.lib_common.entity.MemberConsumptionMemberBean
import com.lanrilia.lib_common.entity.MemberDataCountInfoBean
import com.lanrilia.lib_common.entity.MemberDetailBean
import com.lanrilia.lib_common.entity.MemberEditMessage
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.entity.MemberQueryBean
import com.lanrilia.lib_common.entity.MemberTagBean
import com.lanrilia.lib_common.entity.QueryBillSaleCountResp
import com.lanrilia.lib_common.entity.QueryBillSaleReq
import com.lanrilia.lib_common.entity.QueryBillSaleResp
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.QueryBookPageRsp
import com.lanrilia.lib_common.entity.QueryCouponNumReq
import com.lanrilia.lib_common.entity.QueryCouponNumResp
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontReq
import com.lanrilia.lib_common.entity.QueryMyCouponListFrontResp
import com.lanrilia.lib_common.entity.QueryProfessionAsCateResp
import com.lanrilia.lib_common.entity.QueryStockCheckScopeBean
import com.lanrilia.lib_common.entity.RolePrivilegeBean
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.entity.SelectValueRsp
import com.lanrilia.lib_common.entity.UpdateBookReq
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 会员模块Retrofit service
 */
interface MemberService {
    /**
     * The raw RequestBody is sent as given, so the caller must encode the book id in the shape the
     * server expects. Because the method is suspend, a non-2xx status throws HttpException and a
     * transport failure throws IOException instead of returning a BaseModel; callers handle these
     * themselves.
     */
    @POST("/erp-service/book/book/getBookById")
    suspend fun getBookById(@Body requestBody: RequestBody): BaseModel<BookRsp>

    /**
     * addBook and updateBook both send typed wrappers serialized by the converter and both decode
     * the data field as a plain String.
     */
    @POST("/erp-service/book/book/addBook")
    suspend fun addBook(@Body bean: RequestModel<AddBookReq>): BaseModel<String>

    @POST("/erp-service/book/book/updateBook")
    suspend fun updateBook(@Body bean: RequestModel<UpdateBookReq>): BaseModel<String>

    /**
     * Rows sit two levels down, in BaseModel and then BasePageModel, so callers unwrap both before
     * reading QueryBookPageRsp items.
     */
    @POST("/erp-service/book/book/queryBookPage")
    suspend fun queryBookPage(@Body bean: RequestModel<QueryBookPageReq>): BaseModel<BasePageModel<QueryBookPageRsp>>

    /**
     * The method name differs from the server path getAllMemberTag, so match against the path when
     * reading server logs.
     */
    @POST("/erp-service/app/member/getAllMemberTag")
    suspend fun queryMemberTag(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberTagBean>>

    /**
     * Unlike its neighbours, this path uses the /emp-base prefix.
     */
    @POST("/emp-base/sys/user/app/getDistInfoList")
    suspend fun getDistInfoList(@Body requestBody: RequestBody): BaseModel<ArrayList<Dist>>

    /**
     * This posts to the same path as getAgeType but decodes the data as List<BasMemberTagRspVo>
     * instead of List<SelectValueRsp>. The one response therefore has to fit both types, and any
     * change to that endpoint's fields affects both methods.
     */
    @POST("/erp-service/book/book/getAgeType")
    suspend fun getMaskList(@Body requestBody: RequestBody): BaseModel<List<BasMemberTagRspVo>>

    /**
     * The result decodes straight into BaseListDialogBean from the widget package.
     * getPurchasePurposeType and getWalkingSingleReasonType use the same item type.
     */
    @POST("/erp-service/book/book/getUserByDistId")
    suspend fun getUserByDistId(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * This is served from the saleDeconfirm path rather than book/book, yet it returns the same
     * Dist element type as getDistInfoList and queryAppTeamSalerByDistId.
     */
    @POST("/erp-service/app/saleDeconfirm/getSalerByDistId")
    suspend fun getSalerByDistId(@Body requestBody: RequestBody): BaseModel<ArrayList<Dist>>

    /**
     * The path is queryBuyusageList, not the method name.
     */
    @POST("/erp-service/book/book/queryBuyusageList")
    suspend fun getPurchasePurposeType(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * The path is queryReasonList, not the method name.
     */
    @POST("/erp-service/book/book/queryReasonList")
    suspend fun getWalkingSingleReasonType(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * This is paged like queryBookPage, but it takes a raw body, so the caller encodes the paging
     * fields itself.
     */
    @POST("/erp-service/book/book/querySalePage")
    suspend fun querySalePage(@Body requestBody: RequestBody): BaseModel<BasePageModel<SalePageRsp>>

    /**
     * queryJewelClass and queryJewelCategory decode into the same QueryStockCheckScopeBean list.
     */
    @POST("/erp-service/book/book/queryJewelClass")
    suspend fun queryJewelClass(@Body requestBody: RequestBody): BaseModel<List<QueryStockCheckScopeBean>>

    /**
     * This shares its path with getMaskList, so both methods receive the same response in
     * different types.
     */
    @POST("/erp-service/book/book/getAgeType")
    suspend fun getAgeType(@Body requestBody: RequestBody): BaseModel<List<SelectValueRsp>>

    @POST("/erp-service/book/book/queryJewelCategory")
    suspend fun queryJewelCategory(@Body requestBody: RequestBody): BaseModel<List<QueryStockCheckScopeBean>>

    @POST("/erp-service/app/member/getBillSaleById")
    suspend fun getBillSaleById(@Body requestBody: RequestBody): BaseModel<BillSaleDetailResp>

    /**
     * The path is getMemberById, not the method name.
     */
    @POST("/erp-service/app/member/getMemberById")
    suspend fun getMemberInfoById(@Body requestBody: RequestBody): BaseModel<MemberDetailBean>

    /**
     * queryBillSale and queryBillSaleCount take the same QueryBillSaleReq, so one request object
     * can fetch both the sale list and its count result.
     */
    @POST("/erp-service/app/member/queryBillSale")
    suspend fun queryBillSale(@Body bean: RequestModel<QueryBillSaleReq>): BaseModel<QueryBillSaleResp>

    /**
     * This posts to app/member/queryMemberPage, not the book/book/queryMemberPage used by
     * queryMemberPage. It returns MemberQueryBean pages, as queryNewMemberPage does.
     */
    @POST("/erp-service/app/member/queryMemberPage")
    suspend fun queryStoredNewMemberPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<MemberQueryBean>>

    @POST("/erp-service/app/member/queryBillSaleCount")
    suspend fun queryBillSaleCount(@Body bean: RequestModel<QueryBillSaleReq>): BaseModel<QueryBillSaleCountResp>

    /**
     * Coupon requests use a typed wrapper, unlike most lookups in this interface.
     */
    @POST("/erp-service/app/member/queryMyCouponListFront")
    suspend fun queryMyCouponListFront(@Body bean: RequestModel<QueryMyCouponListFrontReq>): BaseModel<QueryMyCouponListFrontResp>

    @POST("/erp-service/app/member/queryBasDistrictTree")
    suspend fun queryBasDistrictTree(@Body requestBody: RequestBody): BaseModel<List<BasDistrictTreeResp>>

    /**
     * This is paged, with QueryBillSaleTimesRsp rows inside BasePageModel.
     */
    @POST("/erp-service/app/member/queryBillSaleTimes")
    suspend fun queryBillSaleTimes(@Body bean: RequestModel<QueryBillSaleTimesReq>): BaseModel<BasePageModel<QueryBillSaleTimesRsp>>

    @POST("/erp-service/app/member/queryCouponNum")
    suspend fun queryCouponNum(@Body bean: RequestModel<QueryCouponNumReq>): BaseModel<QueryCouponNumResp>

    /**
     * Each count call from here to countBookTag decodes into ArrayList<CountBookRspVo>, except
     * queryBookTagList and countBook, so code that reads one of these lists can read any of the
     * others.
     */
    @POST("/erp-service/book/book/countBookCategory")
    suspend fun countBookCategory(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookAge")
    suspend fun countBookAge(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookSex")
    suspend fun countBookSex(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookBuyusage")
    suspend fun countBookBuyusage(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookClass")
    suspend fun countBookClass(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    /**
     * Unlike the count calls around it, this returns CustomTagBean items.
     */
    @POST("/erp-service/book/book/queryBookTagList")
    suspend fun queryBookTagList(@Body requestBody: RequestBody): BaseModel<List<CustomTagBean>>

    @POST("/erp-service/book/book/countBookReason")
    suspend fun countBookReason(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    /**
     * countBook returns a single CountBookNumRspVo object, not a list.
     */
    @POST("/erp-service/book/book/countBook")
    suspend fun countBook(@Body requestBody: RequestBody): BaseModel<CountBookNumRspVo>

    @POST("/erp-service/book/book/queryReceptionRanking")
    suspend fun queryReceptionRanking(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookDateTime")
    suspend fun countBookDateTime(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookTrend")
    suspend fun countBookTrend(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    @POST("/erp-service/book/book/countBookTag")
    suspend fun countBookTag(@Body requestBody: RequestBody): BaseModel<ArrayList<CountBookRspVo>>

    /**
     * The outcome comes back only as the String in the data field.
     */
    @POST("/erp-service/book/book/deleteBookById")
    suspend fun deleteBookById(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * This posts to book/book/queryMemberPage and returns MemberPageRsp pages, a different type
     * from the two app/member paging methods.
     */
    @POST("/erp-service/book/book/queryMemberPage")
    suspend fun queryMemberPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<MemberPageRsp>>

    @POST("/emp-base/memberSchema/memberProfession/queryProfessionAsCate")
    suspend fun queryProfessionAsCate(@Body requestBody: RequestBody): BaseModel<List<QueryProfessionAsCateResp>>

    /**
     * The path is queryAppMemberPage, not the method name.
     */
    @POST("/erp-service/app/member/queryAppMemberPage")
    suspend fun queryNewMemberPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<MemberQueryBean>>

    @POST("/emp-base/sys/userPrivilegeCounter/queryRolePrivilegeByUid")
    suspend fun queryRolePrivilegeByUid(@Body requestBody: RequestBody): BaseModel<List<RolePrivilegeBean>>

    /**
     * This posts to queryCountMemberConsumption, which is not the method named
     * queryCountMemberConsumption; that method posts to countMemberConsumption.
     */
    @POST("/emp-base/member/member/app/queryCountMemberConsumption")
    suspend fun queryMemberConsumptionNum(@Body requestBody: RequestBody): BaseModel<MemberConsumptionMemberBean>

    @POST("/emp-base/member/member/app/queryCountMemberDissipate")
    suspend fun queryCountMemberDissipate(@Body requestBody: RequestBody): BaseModel<MemberConsumptionCycleBean>

    /**
     * This method and queryCountMemberConsumption share CountMemberDissipateDistributionBean, so
     * one parser covers both results.
     */
    @POST("/emp-base/member/member/app/countMemberDissipateDistribution")
    suspend fun queryCountMemberDissipateDistribution(@Body requestBody: RequestBody): BaseModel<CountMemberDissipateDistributionBean>

    @POST("/emp-base/member/member/app/countMemberConsumption")
    suspend fun queryCountMemberConsumption(@Body requestBody: RequestBody): BaseModel<CountMemberDissipateDistributionBean>

    /**
     * The path is updateWxMember. Void has no instances, so the data field can only come back
     * null, and callers can only use the wrapper itself.
     */
    @POST("/erp-service/app/member/updateWxMember")
    suspend fun updateMemberInfo(@Body bean: RequestModel<MemberEditMessage>): BaseModel<Void>

    /**
     * This is a raw-body update that, like updateMemberInfo, returns BaseModel<Void>.
     */
    @POST("/erp-service/app/member/updateMemberTag")
    suspend fun updateMemberTag(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * queryMemberChartData, queryActiveMemberChartData and queryMemberSaleChartData all decode
     * into MemberChartRspVoBean lists.
     */
    @POST("/emp-base/member/member/app/queryMemberChartData")
    suspend fun queryMemberChartData(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberChartRspVoBean>>

    /**
     * The path is memberTotal, not the method name.
     */
    @POST("/emp-base/member/member/app/memberTotal")
    suspend fun queryMemberTotal(@Body requestBody: RequestBody): BaseModel<CountMemberRspVo>

    /**
     * This shares AppCountLevelRspVo with the three queryAppMember*Distribution methods.
     */
    @POST("/emp-base/member/member/app/queryMemberDistribution")
    suspend fun queryMemberDistribution(@Body requestBody: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>>

    /**
     * countMemberLevel, countMemberSource, countMemberAge, queryCountMemberRegistrationTime and
     * queryCountMemberBirthdayMonth all decode into HyfbListBean lists.
     */
    @POST("/emp-base/member/member/app/countMemberLevel")
    suspend fun countMemberLevel(@Body requestBody: RequestBody): BaseModel<ArrayList<HyfbListBean>>

    @POST("/emp-base/member/member/app/countMemberSource")
    suspend fun countMemberSource(@Body requestBody: RequestBody): BaseModel<ArrayList<HyfbListBean>>

    @POST("/emp-base/member/member/app/countMemberAge")
    suspend fun countMemberAge(@Body requestBody: RequestBody): BaseModel<ArrayList<HyfbListBean>>

    /**
     * This is served from sys/user like getDistInfoList, but returns DistData items instead of
     * Dist.
     */
    @POST("/emp-base/sys/user/app/querySchemaList")
    suspend fun querySchemaList(@Body requestBody: RequestBody): BaseModel<ArrayList<DistData>>

    @POST("/emp-base/member/member/app/queryCountMemberRegistrationTime")
    suspend fun queryCountMemberRegistrationTime(@Body requestBody: RequestBody): BaseModel<ArrayList<HyfbListBean>>

    @POST("/emp-base/member/member/app/queryCountMemberBirthdayMonth")
    suspend fun queryCountMemberBirthdayMonth(@Body requestBody: RequestBody): BaseModel<ArrayList<HyfbListBean>>

    @POST("/emp-base/member/member/app/queryActiveMemberChartData")
    suspend fun queryActiveMemberChartData(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberChartRspVoBean>>

    @POST("/emp-base/member/member/app/queryMemberSaleChartData")
    suspend fun queryMemberSaleChartData(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberChartRspVoBean>>

    /**
     * This is served from emp-base, while getSalerByDistId serves the same Dist type from
     * erp-service.
     */
    @POST("/emp-base/member/member/app/queryAppTeamSalerByDistId")
    suspend fun queryAppTeamSalerByDistId(@Body requestBody: RequestBody): BaseModel<ArrayList<Dist>>

    /**
     * queryMemberBriefing and queryMemberDataCount each return a single summary object.
     */
    @POST("/emp-base/member/member/app/queryMemberBriefing")
    suspend fun queryMemberBriefing(@Body requestBody: RequestBody): BaseModel<MemberBriefingInfoBean>

    @POST("/emp-base/member/member/app/queryMemberDataCount")
    suspend fun queryMemberDataCount(@Body requestBody: RequestBody): BaseModel<MemberDataCountInfoBean>

    @POST("/emp-base/member/member/app/queryAppMemberSaleDistribution")
    suspend fun queryAppMemberSaleDistribution(@Body requestBody: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>>

    @POST("/emp-base/member/member/app/queryAppMemberLevelDistribution")
    suspend fun queryAppMemberLevelDistribution(@Body requestBody: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>>

    @POST("/emp-base/member/member/app/queryAppMemberAgeDistribution")
    suspend fun queryAppMemberAgeDistribution(@Body requestBody: RequestBody): BaseModel<ArrayList<AppCountLevelRspVo>>

    //会员管理的接口
    @POST("/emp-base/member/billDeposit/saveOrUpdateMemberBillDeposit")
    suspend fun saveOrUpdateMemberBillDeposit(@Body requestBody: RequestModel<MemberBillDepositSaveOrUpdateReqVo>): BaseModel<String>

    /**
     * The deposit page takes a typed MemberBillDepositRequest, while detail and payment lookups
     * below take raw bodies.
     */
    @POST("/emp-base/member/billDeposit/queryMemberBillDepositPage")
    suspend fun queryMemberBillDepositPage(@Body requestBody: RequestModel<MemberBillDepositRequest>): BaseModel<BasePageModel<MemberBillDepositPageRspVo>>

    /**
     * The caller encodes the deposit bill identifier in the raw body.
     */
    @POST("/emp-base/member/billDeposit/queryMemberBillDepositDetail")
    suspend fun queryMemberBillDepositDetail(@Body requestBody: RequestBody): BaseModel<MemberBillDepositDetailRspVo>

    @POST("/emp-base/member/billDeposit/queryMemberBillDepositPaymentList")
    suspend fun queryMemberBillDepositPaymentList(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberBillDepositPaymentRspVo>>

    /**
     * The match query is one of only two deposit calls sent through the converter as RequestModel.
     */
    @POST("/emp-base/member/billDeposit/queryMemberBillDepositMatchResult")
    suspend fun queryMemberBillDepositMatchResult(@Body requestBody: RequestModel<MemberBillDepositMatchReqVo>): BaseModel<MemberBillDepositMatchRspVo>

    /**
     * The confirm-user and distributor-saler lookups both decode into MemberBillDepositUserRspVo.
     */
    @POST("/emp-base/member/billDeposit/queryExistMemberBillDepositConfirmUserList")
    suspend fun queryExistMemberBillDepositConfirmUserList(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberBillDepositUserRspVo>>

    @POST("/emp-base/member/billDeposit/queryMemberBillDepositDistSalerList")
    suspend fun queryMemberBillDepositDistSalerList(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberBillDepositUserRspVo>>

    /**
     * The response element is ActivityRechargeConditionParam, an entity type reused here as
     * returned data.
     */
    @POST("/emp-base/member/billDeposit/queryMemberBillDepositActivityConditionList")
    suspend fun queryMemberBillDepositActivityConditionList(@Body requestBody: RequestBody): BaseModel<ArrayList<ActivityRechargeConditionParam>>

    @POST("/emp-base/member/billDeposit/queryMemberBillDepositActivityList")
    suspend fun queryMemberBillDepositActivityList(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberBillDepositActivityRspVo>>

    /**
     * Deletion reports its result only as the String in the data field.
     */
    @POST("/emp-base/member/billDeposit/deleteMemberBillDeposit")
    suspend fun deleteMemberBillDeposit(@Body requestBody: RequestBody): BaseModel<String>

    @POST("/emp-base/member/billDeposit/updateMemberBillDepositPayment")
    suspend fun updateMemberBillDepositPayment(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Each status change has its own endpoint with a raw body, so the client picks the transition
     * by the method it calls.
     */
    @POST("/emp-base/member/billDeposit/updateBillStatusForAudit")
    suspend fun updateBillStatusForAudit(@Body requestBody: RequestBody): BaseModel<String>

    @POST("/emp-base/member/billDeposit/updateBillStatusForReturn")
    suspend fun updateBillStatusForReturn(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * This one endpoint handles both the return and the audit transition, so the caller's body
     * must tell the server which to apply.
     */
    @POST("/emp-base/member/billDeposit/updateBillStatusForReturnOrForAudit")
    suspend fun updateBillStatusForReturnOrForAudit(@Body requestBody: RequestBody): BaseModel<String>

    @POST("/emp-base/member/billDeposit/updateBillStatusForCancelAudit")
    suspend fun updateBillStatusForCancelAudit(@Body requestBody: RequestBody): BaseModel<String>

    //会员储值相关的接口
    @POST("/emp-base/member/basMemberAccountDeposit/queryBasMemberAccountDepositList")
    suspend fun queryBasMemberAccountDepositList(@Body requestBody: RequestBody): BaseModel<ArrayList<MemberAccountDepositRspVo>>

    /**
     * This returns one parameter object, not a list like queryBasMemberAccountDepositList.
     */
    @POST("/emp-base/member/basMemberAccountDeposit/queryBasMemberAccountDepositParameter")
    suspend fun queryBasMemberAccountDepositParameter(@Body requestBody: RequestBody): BaseModel<BasMemberAccountDepositParamRspVo>
}
