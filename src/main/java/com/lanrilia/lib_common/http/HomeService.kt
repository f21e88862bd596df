/*
 * Declares the Retrofit contract the app uses to reach its back-end services for leave and shift
 * scheduling, approvals, prize write-offs, inventory counting, stock and sales queries, messages,
 * receipts, transfers, expenses, handovers, performance, repairs and payment statistics. Every
 * member is a suspend function mapped to an HTTP POST. Its body is either a ready-built OkHttp
 * RequestBody, which is sent unchanged, or a RequestModel wrapper, which the configured converter
 * serialises. Every reply is decoded into BaseModel, whose type argument names the payload type;
 * paged lists use a BasePageModel inside it. The interface holds no state and imposes no call
 * order, and the base URL of the Retrofit instance that creates it decides which host the paths
 * reach.
 */
package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.AccountReqVo
import com.lanrilia.lib_common.entity.AccountRspVo
import com.lanrilia.lib_common.entity.AddApprovalReqVo
import com.lanrilia.lib_common.entity.AddApprovalRequestBean
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddCommentLikeReqVo
import com.lanrilia.lib_common.entity.AddCommentReplyReqVo
import com.lanrilia.lib_common.entity.AddCommentReqVo
import com.lanrilia.lib_common.entity.AddExpensesReqVo
import com.lanrilia.lib_common.entity.AddHandoverReq
import com.lanrilia.lib_common.entity.AddHandoverScopeReq
import com.lanrilia.lib_common.entity.AddJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.AddJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.AddJewelBillDistOutReq
import com.lanrilia.lib_common.entity.AddJewelryBillCounterTransferReq
import com.lanrilia.lib_common.entity.AddJewelryBillDistInReqVo
import com.lanrilia.lib_common.entity.AddJewelryBillDistReq
import com.lanrilia.lib_common.entity.AddJewelryRequestReq
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.entity.AddJwTransferReqVo
import com.lanrilia.lib_common.entity.AddJwrLocOutReqVo
import com.lanrilia.lib_common.entity.AddJwrTransferReqVo
import com.lanrilia.lib_common.entity.AddRepairReqVo
import com.lanrilia.lib_common.entity.AddRequestReq
import com.lanrilia.lib_common.entity.AppInventoryBillRspVo
import com.lanrilia.lib_common.entity.AppLocInventoryBillRspVo
import com.lanrilia.lib_common.entity.ApprovalAddFlowListReqVo
import com.lanrilia.lib_common.entity.ApprovalCountRspVo
import com.lanrilia.lib_common.entity.ApprovalDetailBean
import com.lanrilia.lib_common.entity.ApprovalFlowBean
import com.lanrilia.lib_common.entity.ApprovalFlowRspVo
import com.lanrilia.lib_common.entity.ApprovalFormRspVo
import com.lanrilia.lib_common.entity.ApprovalListBean
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.entity.ApvDetail
import com.lanrilia.lib_common.entity.AutoReturnPermissionRsp
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.lanrilia.lib_common.entity.BillSaleRankingRspVo
import com.lanrilia.lib_common.entity.BillSaleTimesReqVo
import com.lanrilia.lib_common.entity.BusinessMsgDetailBean
import com.lanrilia.lib_common.entity.CalendarStatisticReqVo
import com.lanrilia.lib_common.entity.CommentRspVo
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.CompanyReceiptPageRsp
import com.lanrilia.lib_common.entity.CountCommissionReq
import com.lanrilia.lib_common.entity.CountCommissionResp
import com.lanrilia.lib_common.entity.CountEnterpriselickeysEnabledResp
import com.lanrilia.lib_common.entity.CountInventoryBillResp
import com.lanrilia.lib_common.entity.CountPaymentRsp
import com.lanrilia.lib_common.entity.CountPerformanceObjectReq
import com.lanrilia.lib_common.entity.CountPerformanceRspVo
import com.lanrilia.lib_common.entity.CounterPageQueryResp
import com.lanrilia.lib_common.entity.DataModifyDetailBean
import com.lanrilia.lib_common.entity.DataModifyJwBean
import com.lanrilia.lib_common.entity.DataModifyListBean
import com.lanrilia.lib_common.entity.DataModifyRequestBean
import com.lanrilia.lib_common.entity.DeptFormDefaultValueVo
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.DistDataNew
import com.lanrilia.lib_common.entity.EnterpriseLickey
import com.lanrilia.lib_common.entity.EnterpriseLickeyDetail
import com.lanrilia.lib_common.entity.EnterpriseLickeyTimeBean
import com.lanrilia.lib_common.entity.ExpenseBorrowRspVo
import com.lanrilia.lib_common.entity.ExpensesPageReqVo
import com.lanrilia.lib_common.entity.ExpensesPageRspVo
import com.lanrilia.lib_common.entity.ExpensesRspVo
import com.lanrilia.lib_common.entity.FinishInventoryReq
import com.lanrilia.lib_common.entity.FlowConditionNodeParamVo
import com.lanrilia.lib_common.entity.FormData
import com.lanrilia.lib_common.entity.GetCounterTransferByIdRsp
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.GetRepairReq
import com.lanrilia.lib_common.entity.GetRepairResp
import com.lanrilia.lib_common.entity.GiftDetailRspVo
import com.lanrilia.lib_common.entity.GiftPageReqVo
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.entity.GiftQueryRspVo
import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.lib_common.entity.HomeApplicationCategory
import com.lanrilia.lib_common.entity.HomeApprovalFlowDetailBean
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeAutoShiftScheduleReqVo
import com.lanrilia.lib_common.entity.HomeBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.entity.HomeGoldPriceMaintainVo
import com.lanrilia.lib_common.entity.HomeManualShiftScheduleBean
import com.lanrilia.lib_common.entity.HomeMetalPriceGroupBean
import com.lanrilia.lib_common.entity.HomePageCommissionRecordBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoStatusBean
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.entity.HomeQueryArticleTypeBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamBean
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeSaleStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsBean
import com.lanrilia.lib_common.entity.HomeSalesStockStatisticsImageBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleDataBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleFrequencyBean
import com.lanrilia.lib_common.entity.HomeShiftScheduleTeamBean
import com.lanrilia.lib_common.entity.HomeWorkSpaceInfoBean
import com.lanrilia.lib_common.entity.IncomingCheckDetail
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.entity.InventoryJewelInfoByRVo
import com.lanrilia.lib_common.entity.InventoryJewelInfoVo
import com.lanrilia.lib_common.entity.InventoryJewelryInfoBean
import com.lanrilia.lib_common.entity.JewelBillDistOutRsp
import com.lanrilia.lib_common.entity.JewelBillLocInPhotoRspVo
import com.lanrilia.lib_common.entity.JewelLocInDetailBean
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistBean
import com.lanrilia.lib_common.entity.JewelOrJewelryCompanyDistBean
import com.lanrilia.lib_common.entity.JewelryCheckInfoBean
import com.lanrilia.lib_common.entity.JewelryInfoBean
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.entity.LoginApv
import com.lanrilia.lib_common.entity.MatMetalPrice
import com.lanrilia.lib_common.entity.MemberAppointmentBean
import com.lanrilia.lib_common.entity.MemberAppointmentDetailBean
import com.lanrilia.lib_common.entity.MemberAppointmentHistoryBean
import com.lanrilia.lib_common.entity.MemberAppointmentRequestBean
import com.lanrilia.lib_common.entity.OtherSaleDetail
import com.lanrilia.lib_common.entity.OuchJewelryBean
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.lib_common.entity.PaymentQueryRsp
import com.lanrilia.lib_common.entity.PaymentWeekStatisticsRsp
import com.lanrilia.lib_common.entity.PerformancePeriodRspVo
import com.lanrilia.lib_common.entity.PlatformMessagePushRecordRspVo
import com.lanrilia.lib_common.entity.QueryBillLockDateReq
import com.lanrilia.lib_common.entity.QueryBillLockDateRsp
import com.lanrilia.lib_common.entity.QueryBillRemarkReqVo
import com.lanrilia.lib_common.entity.QueryBillSaleTimesReq
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.entity.QueryCommissionPageReq
import com.lanrilia.lib_common.entity.QueryCommissionPageResp
import com.lanrilia.lib_common.entity.QueryCounterTransferPageReq
import com.lanrilia.lib_common.entity.QueryCounterTransferPageRsp
import com.lanrilia.lib_common.entity.QueryHandoverPageReq
import com.lanrilia.lib_common.entity.QueryHandoverPageResp
import com.lanrilia.lib_common.entity.QueryHandoverScopeListResp
import com.lanrilia.lib_common.entity.QueryHomeBroadcastMsgRspVo
import com.lanrilia.lib_common.entity.QueryHomePopMsgRspVo
import com.lanrilia.lib_common.entity.QueryImgUrlByNumberRsp
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.entity.QueryJewelCategoryListResp
import com.lanrilia.lib_common.entity.QueryJewelryStyleNoRsp
import com.lanrilia.lib_common.entity.QueryLocInventoryBillPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceListReq
import com.lanrilia.lib_common.entity.QueryPerformanceListResp
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageReq
import com.lanrilia.lib_common.entity.QueryPerformanceObjectPageResp
import com.lanrilia.lib_common.entity.QueryPerformanceRewardDetailResp
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.QueryRepairPageResp
import com.lanrilia.lib_common.entity.QueryRequestPageReq
import com.lanrilia.lib_common.entity.QueryRequestPageRsp
import com.lanrilia.lib_common.entity.QueryStockCheckGoodsDetailListResp
import com.lanrilia.lib_common.entity.QueryStockCheckScopeResp
import com.lanrilia.lib_common.entity.QueryStyleNoReq
import com.lanrilia.lib_common.entity.QueryStyleNoRsp
import com.lanrilia.lib_common.entity.QueryUserReqVo
import com.lanrilia.lib_common.entity.RecycleDetailRspVo
import com.lanrilia.lib_common.entity.RecycleListReqVo
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.entity.RecycleParamRspVo
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.entity.RegionTree
import com.lanrilia.lib_common.entity.RepairGoodsRspVo
import com.lanrilia.lib_common.entity.SaleDeconfirmDetailResp
import com.lanrilia.lib_common.entity.SaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmResp
import com.lanrilia.lib_common.entity.SaleMemberInfo
import com.lanrilia.lib_common.entity.SalePersentStatisticsRsp
import com.lanrilia.lib_common.entity.SaleWriteOffRecordReq
import com.lanrilia.lib_common.entity.SalesApprovalDetailBean
import com.lanrilia.lib_common.entity.SalesAuthorizationRespBean
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.entity.SalesWriteOffRecordBean
import com.lanrilia.lib_common.entity.SaveInventoryBillInfoReq
import com.lanrilia.lib_common.entity.SaveLocInventoryBillInfoReq
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.entity.ScheduleLeaveRspVo
import com.lanrilia.lib_common.entity.ShiftApplyRecordBean
import com.lanrilia.lib_common.entity.ShiftManagerBean
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.entity.StockCheckSheetBean
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.entity.StockCheckSubmitResultBean
import com.lanrilia.lib_common.entity.StockSheetBean
import com.lanrilia.lib_common.entity.StockSheetListRequestBean
import com.lanrilia.lib_common.entity.StoreWriteOffReq
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.entity.TransferDetailRspVo
import com.lanrilia.lib_common.entity.TransferPageReqVo
import com.lanrilia.lib_common.entity.TransferPageRspVo
import com.lanrilia.lib_common.entity.TransferRequestDetilRspVo
import com.lanrilia.lib_common.entity.UpdateExpensesReqVo
import com.lanrilia.lib_common.entity.UpdateHandoverScopeReq
import com.lanrilia.lib_common.entity.UpdateInventoryBillInfoReq
import com.lanrilia.lib_common.entity.UpdateJewelBillCounterTransferReq
import com.lanrilia.lib_common.entity.UpdateJewelBillDistInReqVo
import com.lanrilia.lib_common.entity.UpdateJewelBillDistOutReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillCounterTransferReq
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistInReqVo
import com.lanrilia.lib_common.entity.UpdateJewelryBillDistOutReq
import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.lib_common.entity.UpdateJwTransferReqVo
import com.lanrilia.lib_common.entity.UpdateJwrLocOutReqVo
import com.lanrilia.lib_common.entity.UpdateJwrTransferReqVo
import com.lanrilia.lib_common.entity.UpdateLocInventoryBillInfoReq
import com.lanrilia.lib_common.entity.UpdateRepairReqVo
import com.lanrilia.lib_common.entity.UpdateRequestStatusReqVo
import com.lanrilia.lib_common.entity.User
import com.lanrilia.lib_common.entity.UserBaseVo
import com.lanrilia.lib_common.entity.UserByDistIdByRankResp
import com.lanrilia.lib_common.entity.UserMessageKindRspVo
import com.lanrilia.lib_common.entity.UserMessagePageBean
import com.lanrilia.lib_common.http.bean.QueryCurrentMetalPriceBean
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface HomeService {

    /**
     * 获取请假记录
     */
    @POST("/erp-service/schedule/shopkpLeave/queryShopkpLeavePage")
    suspend fun queryShopkpLeavePage(@Body requestBody: RequestModel<ShopkpLeavePageReqVo>): BaseModel<BasePageModel<ShopkpLeavePageReqVo>>

    /**
     * 新增请假
     */
    @POST("/erp-service/schedule/shopkpLeave/addShopkpLeave")
    suspend fun addShopkpLeave(@Body requestBody: RequestModel<ShopkpLeavePageReqVo>): BaseModel<String>

    /**
     * 获取请假详情
     */
    @POST("/erp-service/schedule/shopkpLeave/getShopkpLeaveById")
    suspend fun getShopkpLeaveById(@Body requestBody: RequestBody): BaseModel<ShopkpLeavePageReqVo>

    /**
     * The leave id arrives inside a raw RequestBody that the caller encodes, and this interface
     * does no checking. The String payload is passed through as the service sends it.
     */
    @POST("/erp-service/schedule/shopkpLeave/deleteById")
    suspend fun deleteLeaveById(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Reads one leave record into ShopkpLeavePageReqVo, the same class used as the request model
     * for paging and adding leave, so one shape serves both directions.
     */
    @POST("/erp-service/schedule/shopkpLeave/queryShopkpLeaveByUid")
    suspend fun queryShopkpLeaveByUid(@Body requestBody: RequestBody): BaseModel<ShopkpLeavePageReqVo>

    /**
     * The reply is a plain ArrayList of ScheduleLeaveRspVo with no BasePageModel wrapper, so no
     * paging fields come back for the schedule view.
     */
    @POST("/erp-service/schedule/shopkpLeave/queryShopkpLeaveOfSchdule")
    suspend fun queryShopkpLeaveOfSchdule(@Body requestBody: RequestBody): BaseModel<ArrayList<ScheduleLeaveRspVo>>

    /**
     * 获取请假类型列表
     */
    @POST("/erp-service/schedule/basShopkpLeaveKind/queryBasShopkpLeaveKind")
    suspend fun queryBasShopkpLeaveKind(@Body requestBody: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /**
     * 月考勤统计
     */
    @POST("/erp-service/schedule/shopkpLeave/queryCalendarStatistic")
    suspend fun queryCalendarStatistic(@Body requestBody: RequestBody): BaseModel<CalendarStatisticReqVo>

    /**
     * 查询月考勤日历
     */
    @POST("/erp-service/schedule/shopkpLeave/queryShopkpLeaveCalendar")
    suspend fun queryShopkpLeaveCalendar(@Body requestBody: RequestBody): BaseModel<ArrayList<String>>

    /**
     * 根据经销商获取员工信息
     */
    @POST("/erp-service/schedule/shiftSchedule/queryUserByDistId")
    suspend fun queryHomeUserByDistId(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>>

    /**
     * 获取假期设置
     */
    @POST("/erp-service/schedule/shiftSchedule/queryHolidaySetting")
    suspend fun queryHolidaySetting(@Body requestBody: RequestBody): BaseModel<HashMap<String, String>>

    /**
     * 一键发送计划表
     */
    @POST("/erp-service/schedule/shiftSchedule/sendPlanToUser")
    suspend fun sendHomePlanToUser(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * 获取班次列表
     */
    @POST("/erp-service/schedule/shift/queryShiftPage")
    suspend fun queryHomeShiftPage(@Body bean: RequestBody): BaseModel<BasePageModel<HomeShiftScheduleFrequencyBean>>

    /**
     * 获取经销商信息
     */
    @POST("/emp-base/sys/user/app/getDistInfoList")
    suspend fun getDistInfoList(@Body requestBody: RequestBody): BaseModel<List<Dist>>

    /**
     * 获取人员排班信息
     */
    @POST("/erp-service/schedule/shiftSchedule/queryTeamByDistId")
    suspend fun queryTeamByDistId(@Body bean: RequestBody): BaseModel<ArrayList<HomeShiftScheduleTeamBean>>

    /**
     * 自动生成排班表
     */
    @POST("/erp-service/schedule/shiftSchedule/autoShiftSchedule")
    suspend fun autoShiftSchedule(@Body req: RequestModel<HomeAutoShiftScheduleReqVo>): BaseModel<HomeAutoShiftScheduleDataBean>

    /**
     * 查询人员排班
     */
    @POST("/erp-service/schedule/shiftSchedule/queryShiftSchedule")
    suspend fun queryShiftSchedule(@Body bean: RequestBody): BaseModel<HomeShiftScheduleDataBean>

    /**
     * Sends the schedule as a pre-encoded body rather than the typed RequestModel that
     * autoShiftSchedule takes. The Boolean payload carries the service's own success flag,
     * separate from the BaseModel wrapper.
     */
    @POST("/erp-service/schedule/shiftSchedule/submitShiftSchedule")
    suspend fun submitShiftSchedule(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * 根据经销商获取管理员信息
     */
    @POST("/erp-service/approval/shiftApproval/queryUserByDistId")
    suspend fun queryUserByDistId(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * 新增班次
     */
    @POST("/erp-service/schedule/shift/addShift")
    suspend fun addShift(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 查询班次
     */
    @POST("/erp-service/schedule/shift/getShiftById")
    suspend fun getShiftById(@Body requestBody: RequestBody): BaseModel<ShiftManagerBean>

    /**
     * 删除班次
     */
    @POST("/erp-service/schedule/shift/delShiftById")
    suspend fun delShiftById(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Belongs with addShift, getShiftById and delShiftById under the same shift path. The Void
     * payload means success can only be judged from the BaseModel wrapper itself.
     */
    @POST("/erp-service/schedule/shift/updateShift")
    suspend fun updateShift(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 新增审批
     */
    @POST("/emp-base/approval/approval/addApproval")
    suspend fun addApproval(@Body req: RequestModel<AddApprovalRequestBean>): BaseModel<String>

    /**
     * 班次列表
     */
    @POST("/erp-service/schedule/shift/queryShiftPage")
    suspend fun queryShiftPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<ShiftManagerBean>>

    /**
     * 手动添加排班
     */
    @POST("/erp-service/schedule/shiftSchedule/addManualShiftSchedule")
    suspend fun addHomeManualShiftSchedule(@Body bean: RequestModel<HomeManualShiftScheduleBean>): BaseModel<Boolean>

    /**
     * 保存或发布排班表（排班表页面的手动排班；status NEW 保存，PUB 发布）
     */
    @POST("/erp-service/schedule/shiftSchedule/addManualShiftSchedule")
    suspend fun saveChat(@Body bean: RequestModel<HomeManualShiftScheduleBean>): BaseModel<Boolean>

    /**
     * 查询本人排班
     */
    @POST("/erp-service/schedule/shiftSchedule/queryShiftScheduleSelf")
    suspend fun queryShiftScheduleSelf(@Body bean: RequestBody): BaseModel<HomeShiftScheduleDataBean>

    /**
     * 查询自动退回权限
     */
    @POST("/erp-service/companyReceipt/queryAutoReturnPermission")
    suspend fun queryAutoReturnPermission(@Body requestBody: RequestBody): BaseModel<AutoReturnPermissionRsp>

    /**
     * 切换登录企业
     */
    @POST("/emp-base/sys/user/chooseEnterprise")
    suspend fun chooseEnterpriseToLogin(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 获取app用户储存信息
     */
    @POST("/erp-service/app/homePage/getAppUserStorage")
    suspend fun getAppUserStorage(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 存储app用户数据
     */
    @POST("/erp-service/app/homePage/setAppUserStorage")
    suspend fun setAppUserStorage(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * 切换登录企业
     */
    @POST("/erp-service/app/homePage/chooseEnterprise")
    suspend fun chooseEnterprise(@Body requestBody: RequestBody): BaseModel<HomeBean>

    /**
     * 查询权限
     */
    @POST("/erp-service/app/homePage/queryPrivilegeApplicationByRid")
    suspend fun queryPrivilegeApplicationByRid(@Body requestBody: RequestBody): BaseModel<HomeBean>

    /**
     * Reads the pending app authorisation as a LoginApv. updateAppAuthStatus in the same homePage
     * family then reports its change with a Void payload.
     */
    @POST("/erp-service/app/homePage/queryAppAuthWait")
    suspend fun queryAppAuthWait(@Body requestBody: RequestBody): BaseModel<LoginApv>

    /**
     * 扫码登录
     */
    @POST("/gshld-platform/app/user/qrCodeScan")
    suspend fun getScanLoginEnterprise(@Body requestBody: RequestBody): BaseModel<ScanLoginCompanyBean>

    /**
     * Posts a status change for the app authorisation read by queryAppAuthWait. Nothing comes back
     * in the payload beyond the BaseModel wrapper.
     */
    @POST("/erp-service/app/homePage/updateAppAuthStatus")
    suspend fun updateAppAuthStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 取消扫码登录
     */
    @POST("/gshld-platform/app/user/qrCodeCancel")
    suspend fun qrCodeCancel(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Goes to the gshld-platform service, like qrCodeScan and qrCodeCancel, rather than
     * erp-service. The String payload is returned unparsed.
     */
    @POST("/gshld-platform/platform/user/qrCodeLoginNoEnterprise")
    suspend fun qrCodeLoginNoEnterprise(@Body requestBody: RequestBody): BaseModel<String>

    /** 审批 */
    @POST("/emp-base/approval/approval/updateAuditOperStatus")
    suspend fun updateAuditOperStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Batch counterpart of updateAuditOperStatus on the same approval path family. Both return
     * Void, so per-item results are not reported in the payload.
     */
    @POST("/emp-base/approval/approval/updateBatchAuditOperStatus")
    suspend fun updateBatchAuditOperStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Another approval status update on the emp-base approval service. The caller supplies the
     * whole raw body, including any password field the endpoint reads.
     */
    @POST("/emp-base/approval/approval/updateStatusPwd")
    suspend fun updateStatusPwd(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Uses the erp-service prefix while most approval writes here go to emp-base, so the prefix
     * alone decides which service receives the update.
     */
    @POST("/erp-service/approval/approval/updateApproval")
    suspend fun updateApproval(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 获取部门
     */
    @POST("/emp-base/basapproval/basApprovalFlow/queryDept")
    suspend fun queryDept(@Body requestBody: RequestBody): BaseModel<ArrayList<DeptFormDefaultValueVo>>

    /**
     * 流程分支条件字段
     */
    @POST("/emp-base/approval/approval/queryFlowBranchField")
    suspend fun queryFlowBranchField(@Body requestBody: RequestBody): BaseModel<ArrayList<FlowConditionNodeParamVo>>

    /**
     * 获取审批人
     */
    @POST("/emp-base/approval/approval/queryApprovalUser")
    suspend fun queryApprovalUser(@Body requestBody: RequestBody): BaseModel<ArrayList<User>>

    /**
     * 根据分支获取审批人
     */
    @POST("/emp-base/approval/approval/queryApprovalUserByBranchId")
    suspend fun queryApprovalUserByBranchId(@Body requestBody: RequestBody): BaseModel<ArrayList<User>>

    /**
     * 查询节点审批详情
     */
    @POST("/emp-base/approval/approval/queryApprovalDetailAts")
    suspend fun queryApprovalDetailAts(@Body requestBody: RequestBody): BaseModel<ArrayList<ApvDetail>>

    /**
     * 获取所有加签流程信息
     */
    @POST("/emp-base/approval/approval/queryAddFlowList")
    suspend fun queryAddFlowList(@Body requestBody: RequestBody): BaseModel<ArrayList<ApprovalFlowRspVo>>

    /**
     * 获取所有流程信息
     */
    @POST("/emp-base/approval/approval/queryDetailFlowList")
    suspend fun queryDetailFlowList(@Body requestBody: RequestBody): BaseModel<ArrayList<ApprovalFlowBean>>

    /**
     * 新增加签
     */
    @POST("/emp-base/approval/approval/saveAddFlow")
    suspend fun saveAddFlow(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 表单类型展示字段
     */
    @POST("/emp-base/basapproval/approvalForm/queryAllApprovalForm")
    suspend fun queryAllApprovalForm(@Body requestBody: RequestBody): BaseModel<ArrayList<FormData>>

    /**
     * Reads approval flow definitions from the basApprovalFlow path that queryDept also uses. It
     * returns a plain ArrayList of HomeApprovalFlowDetailBean with no paging.
     */
    @POST("/emp-base/basapproval/basApprovalFlow/queryBasApprovalFlowList")
    suspend fun queryBasApprovalFlowList(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeApprovalFlowDetailBean>>

    /**
     * 费用审批新增时获取流程列表
     */
    @POST("/emp-base/approval/approval/queryCostAddFlowList")
    suspend fun queryCostAddFlowList(@Body bean: RequestModel<ApprovalAddFlowListReqVo>): BaseModel<ArrayList<ApprovalFlowRspVo>>

    /**
     * 审核列表
     */
    @POST("/erp-service/approval/approval/queryApprovalPage")
    suspend fun queryApprovalPage(@Body requestBody: RequestBody): BaseModel<SalesAuthorizationRespBean>

    /**
     * 调班申请列表（同一审核列表，记录为调班申请）
     */
    @POST("/erp-service/approval/approval/queryApprovalPage")
    suspend fun queryShiftApplyPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<ShiftApplyRecordBean>>

    /**
     * 根据id获取审批信息
     */
    @POST("/erp-service/approval/approval/getApprovalById")
    suspend fun getApprovalById(@Body requestBody: RequestBody): BaseModel<SalesApprovalDetailBean>

    /**
     * 新增费用审批信息
     */
    @POST("/emp-base/approval/approval/addCostApproval")
    suspend fun addCostApproval(@Body bean: RequestModel<AddApprovalReqVo>): BaseModel<String>

    /**
     * 获取其他费用审批金额
     */
    @POST("/emp-base/approval/approval/queryOtherSaleDetail")
    suspend fun queryOtherSaleDetail(@Body requestBody: RequestBody): BaseModel<ArrayList<OtherSaleDetail>>

    /**
     * 根据id获取审批信息
     */
    @POST("/emp-base/approval/approval/getApprovalById")
    suspend fun getApprovalDetailById(@Body requestBody: RequestBody): BaseModel<ApprovalDetailBean>

    /**
     * 根据id获取表单数据
     */
    @POST("/emp-base/approval/approval/getApprovalFormById")
    suspend fun getApprovalFormById(@Body requestBody: RequestBody): BaseModel<ApprovalFormRspVo>

    /**
     * 修改审批表单数据
     */
    @POST("/emp-base/approval/approval/updateApprovalFormData")
    suspend fun updateApprovalFormData(@Body requestBody: RequestModel<ApprovalDetailBean>): BaseModel<Void>

    /**
     * 查询审批角标数目
     */
    @POST("/emp-base/approval/approval/queryApprovalCount")
    suspend fun queryApprovalCount(@Body requestBody: RequestBody): BaseModel<ApprovalCountRspVo>

    /**
     * 审批列表
     */
    @POST("/emp-base/approval/approval/queryApprovalPage")
    suspend fun queryApprovalPage(@Body bean: RequestModel<ApprovalListRequestBean>): BaseModel<BasePageModel<ApprovalListBean>>

    /**
     * 查询核销记录
     */
    @POST("/emp-base/prize/memberPrize/queryAppVerifyPage")
    suspend fun queryAppVerifyPage(@Body bean: RequestModel<SaleWriteOffRecordReq>): BaseModel<SalesWriteOffRecordBean>

    /**
     * 根据vcode查询核销
     */
    @POST("/emp-base/prize/memberPrize/queryMemberPrizeByVcode")
    suspend fun queryMemberPrizeByVcode(@Body requestBody: RequestBody): BaseModel<SalesWriteOffRecord>

    /**
     * 门店核销
     */
    @POST("/emp-base/prize/prizeBillReceive/updatePrizeBillReceiveToStore")
    suspend fun updatePrizeBillReceiveToStore(@Body bean: RequestModel<StoreWriteOffReq>): BaseModel<String>

    /**
     * The body is a RequestModel whose payload is a bare String, so the converter wraps that
     * string in RequestModel before sending. The reply is a list of strings.
     */
    @POST("/emp-base/prize/prizeExchangeUser/getAppPrizeDistByUid")
    suspend fun getAppPrizeDistByUid(@Body bean: RequestModel<String>): BaseModel<List<String>>

    /**
     * Takes a raw body and reads an ArrayList of Dist, the same element type getDistInfoList and
     * getHomeLocation return.
     */
    @POST("/emp-base/prize/memberPrize/getPrizeExchangeDistList")
    suspend fun getPrizeExchangeDistList(@Body bean: RequestBody): BaseModel<ArrayList<Dist>>

    /**
     * Elements come back as Any, so callers must cast or re-map each entry themselves. No typed
     * bean is bound for this list.
     */
    @POST("/emp-base/prize/memberPrize/getPrizeExchangeUserList")
    suspend fun getPrizeExchangeUserList(@Body bean: RequestBody): BaseModel<List<Any>>

    /**
     * 根据id查询核销
     */
    @POST("/emp-base/prize/memberPrize/queryMemberPrizeId")
    suspend fun queryMemberPrizeId(@Body requestBody: RequestBody): BaseModel<SalesWriteOffRecord>

    /**
     * 积分核销的时候,根据id查询核销
     */
    @POST("/points-mall/order/queryOrderById")
    suspend fun queryOrderById(@Body requestBody: RequestBody): BaseModel<SalesWriteOffRecord>

    /**
     * 积分核销的时候,根据vcode查询核销
     */
    @POST("/points-mall/order/queryOrderByVcode")
    suspend fun queryOrderByVcode(@Body requestBody: RequestBody): BaseModel<SalesWriteOffRecord>

    /**
     * Confirms a points-mall order, pairing with queryOrderById and queryOrderByVcode.
     * updatePrizeBillReceiveToStore handles the emp-base prize path separately.
     */
    @POST("/points-mall/order/confirm/app")
    suspend fun updatePrizeBillConfirm(@Body bean: RequestBody): BaseModel<String>

    /**
     * 查询会员信息
     */
    @POST("/emp-base/member/member/getMemberInfo")
    suspend fun queryAppMemberPage(@Body requestBody: RequestBody): BaseModel<SaleMemberInfo>

    /**
     * 根据编号查询文章
     */
    @POST("/erp-service/app/homePage/getArticleByNumber")
    suspend fun getArticleByNumber(@Body requestBody: RequestBody): BaseModel<HomeQueryArticleBean>

    /**
     * 查询内容类别列表
     */
    @POST("/erp-service/app/homePage/queryContentCategoryListByCode")
    suspend fun queryContentCategoryListByCode(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeQueryArticleTypeBean>>

    /**
     * 查询文章列表
     */
    @POST("/erp-service/app/homePage/queryArticlePage")
    suspend fun queryHotArticle(@Body requestBody: RequestBody): BaseModel<BasePageModel<HomeQueryArticleBean>>

    /**
     * 首页工作情况
     */
    @POST("/erp-service/app/homePage/getWorkSpaceInfo")
    suspend fun getWorkSpaceInfo(@Body requestBody: RequestBody): BaseModel<HomeWorkSpaceInfoBean>

    /**
     * Reads sales figures for the home page as a List of HomeSaleStatisticsBean from the same
     * homePage family as getWorkSpaceInfo.
     */
    @POST("/erp-service/app/homePage/getSaleStatistics")
    suspend fun getSaleStatistics(@Body requestBody: RequestBody): BaseModel<List<HomeSaleStatisticsBean>>

    /**
     * This userTodo path starts with a slash and resolves from the host root, while the other
     * userTodo calls further down omit it and resolve against the base URL's path.
     */
    @POST("/erp-service/app/userTodo/getHomePageInfo")
    suspend fun getHomePageUserTodoInfo(@Body requestBody: RequestBody): BaseModel<HomePageUserTodoInfoBean>

    /**
     * 查询珠宝类别列表
     */
    @POST("/erp-service/app/salesTimes/queryJewelCategoryList")
    suspend fun queryJewelCategoryList(@Body requestBody: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /**
     * 查询盘点前销售参数
     */
    @POST("/erp-service/app/salesQuery/querySalesParam")
    suspend fun queryStockCheckScope(@Body requestBody: RequestBody): BaseModel<QueryStockCheckScopeResp>

    /**
     * 盘点单列表
     */
    @POST("/erp-service/app/inventory/queryInventoryBillPage")
    suspend fun queryStockCheckSheet(@Body requestBody: RequestBody): BaseModel<StockCheckSheetBean>

    /**
     * Shares its path with queryStockCheckSheet. This form sends a typed RequestModel and reads
     * BasePageModel<StockSheetBean>; the other sends a raw body and reads StockCheckSheetBean.
     */
    @POST("/erp-service/app/inventory/queryInventoryBillPage")
    suspend fun queryInventoryBillPage(@Body bean: RequestModel<StockSheetListRequestBean>): BaseModel<BasePageModel<StockSheetBean>>

    /**
     * 清空盘点单中的数据
     */
    @POST("/erp-service/app/inventory/delInventoryBill")
    suspend fun delInventoryBill(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * 新建盘点单
     */
    @POST("/erp-service/app/inventory/saveInventoryBillInfo")
    suspend fun saveInventoryBillInfo(@Body bean: RequestModel<SaveInventoryBillInfoReq>): BaseModel<String>

    /**
     * 修改盘点单
     */
    @POST("/erp-service/app/inventory/updateInventoryBillInfo")
    suspend fun updateInventoryBillInfo(@Body bean: RequestModel<UpdateInventoryBillInfoReq>): BaseModel<Boolean>

    /**
     * 保存/完成盘点信息
     */
    @POST("/erp-service/app/inventory/updateInventoryBillStatusCfd")
    suspend fun updateInventoryBillStatusCfd(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * 查询盘点中珠宝最新信息
     */
    @POST("/erp-service/app/inventory/queryInventoryJewelInfoVo")
    suspend fun queryInventoryJewelInfoVo(@Body requestBody: RequestBody): BaseModel<InventoryJewelryInfoBean>

    /**
     * Sale-side sibling of queryInventoryJewelInfoVo. It has a distinct path but decodes into the
     * same InventoryJewelryInfoBean.
     */
    @POST("/erp-service/app/inventory/queryInventoryJewelInfoVoForSale")
    suspend fun queryInventoryJewelInfoVoForSale(@Body requestBody: RequestBody): BaseModel<InventoryJewelryInfoBean>

    /**
     * 盘点单查询珠宝
     */
    @POST("/erp-service/app/inventory/queryJewelByNumberOrOrigNo")
    suspend fun queryJewelByNumberOrOrigNo(@Body bean: RequestModel<QueryJewelByNumberOrOrigNoReqVo>): BaseModel<List<InventoryJewelryInfoBean>>

    /**
     * Reads the per-bill jewel list as StockCheckState entries. queryLocInventoryBillJewNoList
     * mirrors it for location bills.
     */
    @POST("/erp-service/app/inventory/queryInventoryBillJewNoList")
    suspend fun queryStockCheckList(@Body requestBody: RequestBody): BaseModel<List<StockCheckState>>

    /**
     * 根据盘点单获取珠宝详情
     */
    @POST("/erp-service/app/inventory/queryInventoryBillJewelDetail")
    suspend fun queryInventoryBillJewelDetail(@Body requestBody: RequestBody): BaseModel<AppInventoryBillRspVo>

    /**
     * Reads goods detail for an inventory bill. queryLocInventoryBillJewelInfoList returns the
     * same QueryStockCheckGoodsDetailListResp for location bills.
     */
    @POST("/erp-service/app/inventory/queryInventoryBillJewelInfoList")
    suspend fun queryInventoryBillJewelInfoList(@Body requestBody: RequestBody): BaseModel<QueryStockCheckGoodsDetailListResp>

    /**
     * 修改珠宝盘点信息
     */
    @POST("/erp-service/app/inventory/modifyJewelById")
    suspend fun modifyJewelById(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Posts to preInventoryUpload and returns one StockCheckSubmitResultBean per reported item.
     * stockCheckOfflineUpload posts to randomInventoryUpload with the same reply type.
     */
    @POST("/erp-service/app/inventory/preInventoryUpload")
    suspend fun stockCheckOnlineUpload(@Body requestBody: RequestBody): BaseModel<List<StockCheckSubmitResultBean>>

    /**
     * Offline counterpart of stockCheckOnlineUpload. Only the path differs; request encoding and
     * reply type are the same.
     */
    @POST("/erp-service/app/inventory/randomInventoryUpload")
    suspend fun stockCheckOfflineUpload(@Body requestBody: RequestBody): BaseModel<List<StockCheckSubmitResultBean>>

    /**
     * Reads system parameters for counting into SysParamBean from the inventory path family.
     */
    @POST("/erp-service/app/inventory/querySysParam")
    suspend fun querySysParam(@Body requestBody: RequestBody): BaseModel<SysParamBean>

    /**
     * 根据经销商获取配置信息
     */
    @POST("/erp-service/distributor/parameter/getParameterByDistIdAndName")
    suspend fun getParameterByDistIdAndName(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Write side of getParameterByDistIdAndName. Both exchange a String payload, so any structure
     * inside the value is the caller's to encode and parse.
     */
    @POST("/erp-service/distributor/parameter/addOrUpdateParameter")
    suspend fun addOrUpdateParameter(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Reads distributor locations from emp-base as HomeQuerySalesParamCategoryBean entries, the
     * same element type the sales parameter query uses.
     */
    @POST("/emp-base/sys/user/app/getDistLocation")
    suspend fun getDistLocation(@Body requestBody: RequestBody): BaseModel<List<HomeQuerySalesParamCategoryBean>>

    /**
     * 查询珠宝信息
     */
    @POST("/erp-service/app/inventory/queryJewelInfoVo")
    suspend fun queryJewelInfoVo(@Body requestBody: RequestBody): BaseModel<DataModifyJwBean>

    /**
     * 修改珠宝信息
     */
    @POST("/erp-service/app/inventory/updateJewelById")
    suspend fun updateJewelById(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Jewelry counterpart of updateJewelById on its own path. Both bodies are raw and both return
     * Void.
     */
    @POST("/erp-service/app/inventory/updateJewelryById")
    suspend fun updateJewelryById(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Location-bill version of updateInventoryBillInfo. It takes a typed RequestModel and returns
     * a Boolean payload.
     */
    @POST("/erp-service/app/inventory/updateLocInventoryBillInfo")
    suspend fun updateLocInventoryBillInfo(@Body bean: RequestModel<UpdateLocInventoryBillInfoReq>): BaseModel<Boolean>

    /**
     * Location-bill version of saveInventoryBillInfo. The String payload is whatever the service
     * returns for the new bill.
     */
    @POST("/erp-service/app/inventory/saveLocInventoryBillInfo")
    suspend fun saveLocInventoryBillInfo(@Body bean: RequestModel<SaveLocInventoryBillInfoReq>): BaseModel<String>

    /** 查询珠宝类别 */
    @POST("/erp-service/app/inventory/queryLocInventoryBillJewNoList")
    suspend fun queryLocInventoryBillJewNoList(@Body requestBody: RequestBody): BaseModel<List<StockCheckState>>

    /**
     * Location-bill version of updateInventoryBillStatusCfd, with the same raw body and Boolean
     * reply.
     */
    @POST("/erp-service/app/inventory/updateLocInventoryBillStatusCfd")
    suspend fun updateLocInventoryBillStatusCfd(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Shares its path with queryLocInventoryBillPageTwo. This form reads
     * BasePageModel<StockSheetBean>; the other sends QueryLocInventoryBillPageReq and reads
     * StockCheckSheetBean.
     */
    @POST("/erp-service/app/inventory/queryLocInventoryBillPage")
    suspend fun queryLocInventoryBillPage(@Body bean: RequestModel<StockSheetListRequestBean>): BaseModel<BasePageModel<StockSheetBean>>

    /** 查询盘点单列表 */
    @POST("/erp-service/app/inventory/queryLocInventoryBillPage")
    suspend fun queryLocInventoryBillPageTwo(@Body bean: RequestModel<QueryLocInventoryBillPageReq>): BaseModel<StockCheckSheetBean>

    /** 清空盘点单中的数据 */
    @POST("/erp-service/app/inventory/delLocInventoryBill")
    suspend fun delLocInventoryBill(@Body requestBody: RequestBody): BaseModel<Void>

    /** 根据盘点单获取珠宝详情 */
    @POST("/erp-service/app/inventory/queryLocInventoryBillJewelDetail")
    suspend fun queryLocInventoryBillJewelDetail(@Body requestBody: RequestBody): BaseModel<AppLocInventoryBillRspVo>

    /**
     * Shares getLocation's path. This method reads the list as ArrayList<Dist>, while getLocation
     * reads List<BaseListDialogBean>.
     */
    @POST("/emp-base/sys/user/app/getLocation")
    suspend fun getHomeLocation(@Body requestBody: RequestBody): BaseModel<ArrayList<Dist>>

    /**
     * Same endpoint as getHomeLocation, decoded into dialog list items. Pick the method by the
     * type the screen needs.
     */
    @POST("/emp-base/sys/user/app/getLocation")
    suspend fun getLocation(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /** 获取商品详情 */
    @POST("/erp-service/app/inventory/queryLocInventoryBillJewelInfoList")
    suspend fun queryLocInventoryBillJewelInfoList(@Body requestBody: RequestBody): BaseModel<QueryStockCheckGoodsDetailListResp>

    /**
     * Location-bill version of stockCheckOnlineUpload, returning the same per-item submit results.
     */
    @POST("/erp-service/app/inventory/preLocInventoryUpload")
    suspend fun preLocInventoryUpload(@Body requestBody: RequestBody): BaseModel<List<StockCheckSubmitResultBean>>

    /**
     * Location-bill version of stockCheckOfflineUpload, posting to randomLocInventoryUpload.
     */
    @POST("/erp-service/app/inventory/randomLocInventoryUpload")
    suspend fun randomLocInventoryUpload(@Body requestBody: RequestBody): BaseModel<List<StockCheckSubmitResultBean>>

    /**
     * 查询库存统计
     */
    @POST("/erp-service/app/salesQuery/queryStockStatistics")
    suspend fun queryStockStatistics(@Body requestBody: RequestBody): BaseModel<HomeSalesStockStatisticsBean>

    /**
     * 查询库存统计明细
     */
    @POST("/erp-service/app/salesQuery/queryStockStatisticsDetails")
    suspend fun queryStockStatisticsDetails(@Body requestBody: RequestBody): BaseModel<List<HomeSalesStockStatisticsImageBean>>

    /**
     * 查询回收参数
     */
    @POST("/erp-service/app/salesQuery/queryRecycleParam")
    suspend fun queryRecycleParam(@Body requestBody: RequestBody): BaseModel<RecycleParamRspVo>

    /**
     * 查询回收列表
     */
    @POST("/erp-service/app/salesQuery/queryRecyclePage")
    suspend fun queryRecyclePage(@Body bean: RequestModel<RecycleListReqVo>): BaseModel<BasePageModel<RecyclePageRspVo>>

    /**
     * 查询回收统计
     */
    @POST("/erp-service/app/salesQuery/queryRecycleStatistics")
    suspend fun queryRecycleStatistics(@Body bean: RequestModel<RecycleListReqVo>): BaseModel<RecycleRspVo>

    /**
     * 查询回收详情
     */
    @POST("/erp-service/app/salesQuery/queryRecycleByNumber")
    suspend fun queryRecycleByNumber(@Body requestBody: RequestBody): BaseModel<RecycleDetailRspVo>

    /**
     * Mirrors queryRecyclePage on a reclaim path. It uses the same RecycleListReqVo request and
     * the same paged RecyclePageRspVo reply.
     */
    @POST("/erp-service/app/salesQuery/queryReclaimPage")
    suspend fun queryReclaimPage(@Body bean: RequestModel<RecycleListReqVo>): BaseModel<BasePageModel<RecyclePageRspVo>>

    /**
     * Mirrors queryRecycleStatistics for reclaim. It sends the same request model and reads the
     * same RecycleRspVo.
     */
    @POST("/erp-service/app/salesQuery/queryReclaimStatistics")
    suspend fun queryReclaimStatistics(@Body bean: RequestModel<RecycleListReqVo>): BaseModel<RecycleRspVo>

    /**
     * Mirrors queryRecycleByNumber for reclaim, with the same raw body and RecycleDetailRspVo
     * result.
     */
    @POST("/erp-service/app/salesQuery/queryReclaimByNumber")
    suspend fun queryReclaimByNumber(@Body requestBody: RequestBody): BaseModel<RecycleDetailRspVo>

    /**
     * 查询销售参数
     */
    @POST("/erp-service/app/salesQuery/querySalesParam")
    suspend fun querySalesParam(@Body requestBody: RequestBody): BaseModel<HomeQuerySalesParamBean>

    /**
     * 查询销售统计
     */
    @POST("/erp-service/app/salesQuery/querySalesStatistics")
    suspend fun querySalesStatistics(@Body requestBody: RequestBody): BaseModel<HomeSalesStockStatisticsBean>

    /**
     * 查询销售统计明细
     */
    @POST("/erp-service/app/salesQuery/querySalesStatisticsDetails")
    suspend fun querySalesStatisticsDetails(@Body requestBody: RequestBody): BaseModel<List<HomeSalesStockStatisticsImageBean>>

    /**
     * This overload takes a raw RequestBody and hits the codeQuery path, reading a paged
     * QueryJewelryStyleNoRsp. The overload taking RequestModel<QueryStyleNoReq> goes to the
     * request service instead.
     */
    @POST("/erp-service/app/codeQuery/queryJewelryStyleNo")
    suspend fun queryJewelryStyleNo(@Body requestBody: RequestBody): BaseModel<BasePageModel<QueryJewelryStyleNoRsp>>

    /**
     * Reads one JewelryInfoBean by style number, the same type that queryJewelryInfoByScan
     * returns.
     */
    @POST("/erp-service/app/codeQuery/queryByjewelStyleNo")
    suspend fun queryByjewelStyleNo(@Body requestBody: RequestBody): BaseModel<JewelryInfoBean>

    /**
     * Reads image URLs for an item number into QueryImgUrlByNumberRsp.
     */
    @POST("/erp-service/app/codeQuery/queryImgUrlByNumber")
    suspend fun queryImgUrlByNumber(@Body requestBody: RequestBody): BaseModel<QueryImgUrlByNumberRsp>

    /**
     * Sends the same QueryJewelByNumberOrOrigNoReqVo as queryJewelByNumberOrOrigNo, but through
     * codeQuery, and reads QueryCodeByNumberOrOrigNoRsp items instead of inventory beans.
     */
    @POST("/erp-service/app/codeQuery/queryJewelryByNumberOrOrigNo")
    suspend fun queryCodeByNumberOrOrigNo(@Body bean: RequestModel<QueryJewelByNumberOrOrigNoReqVo>): BaseModel<List<QueryCodeByNumberOrOrigNoRsp>>

    /**
     * Shares QueryStyleNoReq and QueryStyleNoRsp with queryJewelStyleNo and the typed
     * queryJewelryStyleNo overload, but posts to the codeQuery path.
     */
    @POST("/erp-service/app/codeQuery/queryStyleNo")
    suspend fun queryStyleNo(@Body bean: RequestModel<QueryStyleNoReq>): BaseModel<QueryStyleNoRsp>

    /**
     * 获取未读信息数量
     */
    @POST("/erp-service/app/userMessage/getNotReadCount")
    suspend fun getNotReadCount(@Body requestBody: RequestBody): BaseModel<Int>

    /**
     * 获取信息列表
     */
    @POST("/erp-service/app/userMessage/queryUserMessagePage")
    suspend fun queryUserMessagePage(@Body requestBody: RequestBody): BaseModel<UserMessagePageBean>

    /**
     * 获取消息类型
     */
    @POST("/erp-service/app/userMessage/queryUserMessageList")
    suspend fun queryUserMessageList(@Body requestBody: RequestBody): BaseModel<List<UserMessageKindRspVo>>

    /**
     * 获取信息详情
     */
    @POST("/erp-service/app/userMessage/getUserMessageById")
    suspend fun getUserMessageById(@Body requestBody: RequestBody): BaseModel<BusinessMsgDetailBean>

    /**
     * 全部已读
     */
    @POST("/erp-service/app/userMessage/updateAllRead")
    suspend fun updateAllRead(@Body requestBody: RequestBody): BaseModel<UserMessagePageBean>

    /**
     * 删除信息
     */
    @POST("/erp-service/app/userMessage/delete")
    suspend fun deleteUserMessage(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 按类型更新信息
     */
    @POST("/erp-service/app/userMessage/updateUserMessageByKind")
    suspend fun updateUserMessageByKind(@Body requestBody: RequestBody): BaseModel<String>

    /** 获取系统消息
     */
    @POST("/erp-service/app/userMessage/getUserSystemMessageById")
    suspend fun getUserSystemMessageById(@Body requestBody: RequestBody): BaseModel<PlatformMessagePushRecordRspVo>

    /** 删除系统消息
     */
    @POST("/erp-service/app/userMessage/deleteSystemMessage")
    suspend fun deleteSystemMessage(@Body requestBody: RequestBody): BaseModel<String>

    /** 平台消息推送记录 更新消息通知通告是否接收 */
    @POST("/erp-service/app/userMessage/updatePlatformMessagePushRecordUserNoticeEnabled")
    suspend fun updateBroadcastMsgEnabled(@Body requestBody: RequestBody): BaseModel<Int>

    /** 平台消息推送记录 更新消息弹窗状态 */
    @POST("/erp-service/app/userMessage/updatePlatformMessagePushRecordPopStatus")
    suspend fun updatePopMsgStatus(@Body requestBody: RequestBody): BaseModel<Int>

    /** 首页 平台消息推送记录消息弹窗列表信息查询 */
    @POST("/erp-service/app/userMessage/queryPlatformMessagePushRecordPopList")
    suspend fun queryHomePopMsgList(@Body requestBody: RequestBody): BaseModel<List<QueryHomePopMsgRspVo>>

    /** 首页 平台消息推送记录消息通告列表信息查询 */
    @POST("/erp-service/app/userMessage/queryPlatformMessagePushRecordNoticeList")
    suspend fun queryHomeBroadcastMsgList(@Body requestBody: RequestBody): BaseModel<List<QueryHomeBroadcastMsgRspVo>>

    /**
     * Shares its path with getCompanyReceiptDetailById. This form decodes the reply as
     * JewelBillDistOutRsp.
     */
    @POST("/erp-service/companyReceipt/getCompanyReceiptById")
    suspend fun getCompanyReceiptById(@Body requestBody: RequestBody): BaseModel<JewelBillDistOutRsp>

    /**
     * Same endpoint as getCompanyReceiptById, decoded as JewelOrJewelryCompanyDistBean, so the
     * caller's type choice decides which fields it sees.
     */
    @POST("/erp-service/companyReceipt/getCompanyReceiptById")
    suspend fun getCompanyReceiptDetailById(@Body requestBody: RequestBody): BaseModel<JewelOrJewelryCompanyDistBean>

    /**
     * 确认收货
     */
    @POST("/erp-service/companyReceipt/confirmReceipt")
    suspend fun confirmReceipt(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Same endpoint as confirmReceipt, with the payload declared as String rather than Boolean.
     */
    @POST("/erp-service/companyReceipt/confirmReceipt")
    suspend fun confirmCompanyReceipt(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Re-collation for company receipts. receiptAgainCollate performs the same step on the distIn
     * path, and both return a Boolean payload.
     */
    @POST("/erp-service/companyReceipt/againCollate")
    suspend fun companyReceiptAgainCollate(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Deletes a company receipt bill. deleteBillByIdByCompanyShipping and
     * counterTransferDeleteBillById are the distIn and counter-transfer deletes, and all three
     * return a Boolean.
     */
    @POST("/erp-service/companyReceipt/deleteBillById")
    suspend fun deleteBillById(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Posts to companyReceipt collate with a Void reply. jwVerifyOfStore does the store-side check
     * on the distIn path.
     */
    @POST("/erp-service/companyReceipt/collate")
    suspend fun jwVerifyOfCompany(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Typed request returning a list of remark strings for bills.
     */
    @POST("/erp-service/companyReceipt/queryBillRemark")
    suspend fun queryBillRemark(@Body bean: RequestModel<QueryBillRemarkReqVo>): BaseModel<List<String>>

    /**
     * Shares its path with queryReceiptCompanyReceiptPage. This form sends CompanyReceiptPageReq
     * and reads CompanyReceiptPageRsp, which carries no BasePageModel wrapper.
     */
    @POST("/erp-service/companyReceipt/queryCompanyReceiptPage")
    suspend fun queryCompanyReceiptPage(@Body bean: RequestModel<CompanyReceiptPageReq>): BaseModel<CompanyReceiptPageRsp>

    /**
     * Same endpoint as queryCompanyReceiptPage, sent as HomeDistPurchaseRequestBean and read as a
     * paged list, like queryHomeDistInPage.
     */
    @POST("/erp-service/companyReceipt/queryCompanyReceiptPage")
    suspend fun queryReceiptCompanyReceiptPage(@Body bean: RequestModel<HomeDistPurchaseRequestBean>): BaseModel<BasePageModel<HomeDistPurchaseOrderBean>>

    /**
     * Reads check details for an item code into JewelryCheckInfoBean.
     */
    @POST("/erp-service/app/codeQuery/queryJewelryCheckInfo")
    suspend fun queryJewelryCheckInfo(@Body requestBody: RequestBody): BaseModel<JewelryCheckInfoBean>

    /**
     * Reads item information into OuchJewelryBean. queryJewelryInfoForSale uses a separate sale
     * path with the same reply type.
     */
    @POST("/erp-service/app/codeQuery/queryJewelryInfo")
    suspend fun queryOuchJewelryInfo(@Body requestBody: RequestBody): BaseModel<OuchJewelryBean>

    /**
     * Sale-side counterpart of queryOuchJewelryInfo, with a different path and the same
     * OuchJewelryBean payload.
     */
    @POST("/erp-service/app/codeQuery/queryJewelryInfoForSale")
    suspend fun queryJewelryInfoForSale(@Body requestBody: RequestBody): BaseModel<OuchJewelryBean>

    /**
     * Image update on the codeQuery path. updateJewelImage below does the same on its own path,
     * and both return a Boolean.
     */
    @POST("/erp-service/app/codeQuery/updateImage")
    suspend fun updateImage(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Sibling of updateImage on a separate path, with the same raw body and Boolean reply.
     */
    @POST("/erp-service/app/codeQuery/updateJewelImage")
    suspend fun updateJewelImage(@Body requestBody: RequestBody): BaseModel<Boolean>

    /** 根据编号查询礼品 */
    @POST("/erp-service/gift/gift/getGiftByNumber")
    suspend fun getGiftByNumber(@Body requestBody: RequestBody): BaseModel<GiftDetailRspVo>

    /** 模糊查询条码 */
    @POST("/erp-service/app/codeQuery/queryCodeFuzzy")
    suspend fun queryJewelryInfoByScan(@Body requestBody: RequestBody): BaseModel<JewelryInfoBean>

    /**
     * Releases a bill lock. addBillLock takes it, so callers pair the two around editing; the
     * payload is a Boolean.
     */
    @POST("/erp-service/allot/distIn/deleteBillLock")
    suspend fun deleteBillLock(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Takes a bill lock and reads details into AddBillLockRsp. deleteBillLock releases it.
     */
    @POST("/erp-service/allot/distIn/addBillLock")
    suspend fun addBillLock(@Body requestBody: RequestBody): BaseModel<AddBillLockRsp>

    /**
     * Reads lock dates from the billlock service, a different path family from the distIn lock
     * calls above.
     */
    @POST("/erp-service/billlock/date/queryBillLockDate")
    suspend fun queryBillLockDate(@Body bean: RequestModel<QueryBillLockDateReq>): BaseModel<QueryBillLockDateRsp>

    /**
     * 查询费用列表
     */
    @POST("/erp-service/expenses/expenses/queryExpensesPage")
    suspend fun queryExpensesPage(@Body bean: RequestModel<ExpensesPageReqVo>): BaseModel<BasePageModel<ExpensesPageRspVo>>

    /**
     * Uses the same request and paged reply types as queryExpensesPage, on the expenses-out path.
     */
    @POST("/erp-service/expenses/expenses/queryExpensesOutPage")
    suspend fun queryExpensesOutPage(@Body bean: RequestModel<ExpensesPageReqVo>): BaseModel<BasePageModel<ExpensesPageRspVo>>

    /**
     * 根据ID查询费用
     */
    @POST("/erp-service/expenses/expenses/getExpensesById")
    suspend fun getExpensesById(@Body requestBody: RequestBody): BaseModel<ExpensesRspVo>

    /**
     * Finance account lookup with a typed AccountReqVo. queryLocFinAccount uses the location path
     * with the same types.
     */
    @POST("/erp-service/expenses/expenses/queryFinAccount")
    suspend fun queryFinAccount(@Body bean: RequestModel<AccountReqVo>): BaseModel<List<AccountRspVo>>

    /**
     * Location version of queryFinAccount, returning the same AccountRspVo list.
     */
    @POST("/erp-service/expenses/expenses/queryLocFinAccount")
    suspend fun queryLocFinAccount(@Body bean: RequestModel<AccountReqVo>): BaseModel<List<AccountRspVo>>

    /**
     * Returns AccountRspVo entries like the finance account queries but takes a raw body instead
     * of AccountReqVo.
     */
    @POST("/erp-service/expenses/expenses/querySupplierAccount")
    suspend fun querySupplierAccount(@Body requestBody: RequestBody): BaseModel<List<AccountRspVo>>

    /**
     * Reads fee items as BasfeeRspVo. queryBasfeeCategory returns the same element type for
     * categories.
     */
    @POST("/erp-service/expenses/expenses/queryBasfee")
    suspend fun queryBasfee(@Body requestBody: RequestBody): BaseModel<List<BasfeeRspVo>>

    /**
     * Category list sharing BasfeeRspVo with queryBasfee, on its own path.
     */
    @POST("/erp-service/expenses/expenses/queryBasfeeCategory")
    suspend fun queryBasfeeCategory(@Body requestBody: RequestBody): BaseModel<List<BasfeeRspVo>>

    /**
     * Reads one UserBaseVo, the same type used for entries in queryUserPage and queryUserList.
     */
    @POST("/erp-service/expenses/expenses/queryUserDeptById")
    suspend fun queryUserDeptById(@Body requestBody: RequestBody): BaseModel<UserBaseVo>

    /**
     * 收款方
     */
    @POST("/erp-service/expenses/expenses/queryUserPage")
    suspend fun queryUserPage(@Body bean: RequestModel<QueryUserReqVo>): BaseModel<BasePageModel<UserBaseVo>>

    /**
     * 删除费用
     */
    @POST("/erp-service/expenses/expenses/deleteExpensesById")
    suspend fun deleteExpensesById(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 修改费用
     */
    @POST("/erp-service/expenses/expenses/updateExpenses")
    suspend fun updateExpenses(@Body bean: RequestModel<UpdateExpensesReqVo>): BaseModel<String>

    /**
     * 新增费用
     */
    @POST("/erp-service/expenses/expenses/addExpenses")
    suspend fun addExpenses(@Body bean: RequestModel<AddExpensesReqVo>): BaseModel<String>

    /**
     * 修改费用单据状态
     */
    @POST("/erp-service/expenses/expenses/updateExpensesStatus")
    suspend fun updateExpensesStatus(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 查询借款
     */
    @POST("/erp-service/expenses/expenses/queryExpenseBorrowByUid")
    suspend fun queryExpenseBorrowByUid(@Body requestBody: RequestBody): BaseModel<List<ExpenseBorrowRspVo>>

    /**
     * Paged location-out query with a typed LocOutPageReqVo and a paged LocOutPageRspVo reply.
     */
    @POST("/erp-service/allot/out/queryLocOutPage")
    suspend fun queryLocOutPage(@Body bean: RequestModel<LocOutPageReqVo>): BaseModel<BasePageModel<LocOutPageRspVo>>

    /**
     * Shares its path with geDataModifyById. This form decodes the reply as LocOutByIdRspVo.
     */
    @POST("/erp-service/allot/out/getLocOutById")
    suspend fun getLocOutById(@Body requestBody: RequestBody): BaseModel<LocOutByIdRspVo>

    /**
     * Same endpoint as getLocOutById, decoded as DataModifyDetailBean, the type addMod, updateMod
     * and getModById also use.
     */
    @POST("/erp-service/allot/out/getLocOutById")
    suspend fun geDataModifyById(@Body requestBody: RequestBody): BaseModel<DataModifyDetailBean>

    /**
     * Creates a location-out bill from AddJwLocOutReqVo. addJwrLocOut is the jewelry variant on
     * addJewelryLocOut.
     */
    @POST("/erp-service/allot/out/addOut")
    suspend fun addJwLocOut(@Body bean: RequestModel<AddJwLocOutReqVo>): BaseModel<String>

    /**
     * Edits a location-out bill. updateJwrLocOut is the jewelry counterpart.
     */
    @POST("/erp-service/allot/out/updateLocOut")
    suspend fun updateJwLocOut(@Body bean: RequestModel<UpdateJwLocOutReqVo>): BaseModel<String>

    /**
     * Deletes a location-out bill by a caller-encoded raw body and returns a String payload.
     */
    @POST("/erp-service/allot/out/deleteLocOut")
    suspend fun deleteLocOut(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Changes the status of a location-out bill. The status values sit inside the raw body the
     * caller builds.
     */
    @POST("/erp-service/allot/out/updateLocOutStatus")
    suspend fun updateLocOutStatus(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Supplier list for location-out screens, read as dialog items. querySupplierlist serves the
     * location-in side.
     */
    @POST("/erp-service/allot/out/querySupplierList")
    suspend fun querySupplierListByLocOut(@Body requestBody: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /**
     * 添加到店验收照片
     */
    @POST("/erp-service/jewelBillLocIn/saveLocInPhoto")
    suspend fun saveLocInPhoto(@Body bean: RequestBody): BaseModel<String>

    /**
     * 查询到店验收照片
     */
    @POST("/erp-service/jewelBillLocIn/getLocInPhoto")
    suspend fun getJewelBillLocInLocInPhoto(@Body bean: RequestBody): BaseModel<JewelBillLocInPhotoRspVo>

    /**
     * Confirms a location-in bill with a Void reply. examineLocIn below is a separate step on the
     * same family.
     */
    @POST("/erp-service/jewelBillLocIn/confirmLocIn")
    suspend fun confirmIncomingCheck(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Examine step for location-in bills. Like confirmIncomingCheck, only the BaseModel wrapper
     * reports the outcome.
     */
    @POST("/erp-service/jewelBillLocIn/examineLocIn")
    suspend fun examineIncomingCheck(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Reads one location-in bill into IncomingCheckDetail.
     */
    @POST("/erp-service/jewelBillLocIn/getLocInById")
    suspend fun getIncomingCheckById(@Body requestBody: RequestBody): BaseModel<IncomingCheckDetail>

    /**
     * Paged location-in list with a typed IncomingCheckRequestBean and IncomingCheckRecord
     * entries.
     */
    @POST("/erp-service/jewelBillLocIn/queryLocInPage")
    suspend fun queryIncomingCheckList(@Body bean: RequestModel<IncomingCheckRequestBean>): BaseModel<BasePageModel<IncomingCheckRecord>>

    /**
     * Supplier list for location-in screens, read as dialog items like querySupplierListByLocOut.
     */
    @POST("/erp-service/jewelBillLocIn/querySupplierlist")
    suspend fun querySupplierlist(@Body requestBody: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /** 调拨收货确认 */
    @POST("/erp-service/allot/distIn/jwConfirm")
    suspend fun jwConfirmAllotDistIn(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 查询授权期限
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/queryEnterpriseLickeyPage")
    suspend fun queryEnterpriseLickeyPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<EnterpriseLickey>>

    /**
     * Reads one licence key record into EnterpriseLickeyDetail, after a page from
     * queryEnterpriseLickeyPage supplies the id.
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/getEnterpriseLickeyById")
    suspend fun getEnterpriseLickeyById(@Body requestBody: RequestBody): BaseModel<EnterpriseLickeyDetail>

    /**
     * Updates licence key timing from a typed EnterpriseLickeyTimeBean. The reply payload is Void.
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/updateEnterpriseLickey")
    suspend fun updateEnterpriseLickey(@Body bean: RequestModel<EnterpriseLickeyTimeBean>): BaseModel<Void>

    /**
     * Toggles a key's enabled flag. countEnterpriselickeysEnabled reads the resulting totals.
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/updateEnterpriseLickeyEnabled")
    suspend fun updateEnterpriseLickeyEnabled(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Bulk key update on its own path with a raw body and a Void reply.
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/updateEnterpriselickeys")
    suspend fun updateEnterpriselickeys(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Reads counts of enabled keys into CountEnterpriselickeysEnabledResp.
     */
    @POST("/emp-base/empenterprise/enterpriseLickey/countEnterpriselickeysEnabled")
    suspend fun countEnterpriselickeysEnabled(@Body requestBody: RequestBody): BaseModel<CountEnterpriselickeysEnabledResp>

    /**
     * 处理异常
     */
    @POST("/erp-service/handover/handover/handleAbnormal")
    suspend fun handleAbnormal(@Body bean: RequestModel<HandleAbnormalReq>): BaseModel<String>

    /**
     * 查询移交范围
     */
    @POST("/erp-service/handover/handoverScope/queryHandoverScopeList")
    suspend fun queryHandoverScopeList(@Body requestBody: RequestBody): BaseModel<List<QueryHandoverScopeListResp>>

    /**
     * 修改移交范围
     */
    @POST("/erp-service/handover/handoverScope/updateHandoverScope")
    suspend fun updateHandoverScope(@Body bean: RequestModel<UpdateHandoverScopeReq>): BaseModel<String>

    /**
     * 新增移交范围
     */
    @POST("/erp-service/handover/handoverScope/addHandoverScope")
    suspend fun addHandoverScope(@Body bean: RequestModel<AddHandoverScopeReq>): BaseModel<String>

    /**
     * Deletes a handover scope by a raw body. The add and update calls above use typed request
     * models.
     */
    @POST("/erp-service/handover/handoverScope/deleteHandoverScope")
    suspend fun deleteHandoverScope(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Reads jewel categories for handover scopes, with entries of QueryJewelCategoryListResp.
     */
    @POST("/erp-service/handover/handoverScope/queryJewelCategory")
    suspend fun queryJewelCategory(@Body requestBody: RequestBody): BaseModel<List<QueryJewelCategoryListResp>>

    /**
     * 查询移交单列表
     */
    @POST("/erp-service/handover/handover/queryHandoverPage")
    suspend fun queryHandoverPage(@Body bean: RequestModel<QueryHandoverPageReq>): BaseModel<QueryHandoverPageResp>

    /**
     * 根据id获取移交信息
     */
    @POST("/erp-service/handover/handover/getHandoverById")
    suspend fun getHandoverById(@Body requestBody: RequestBody): BaseModel<GetHandoverByIdResp>

    /**
     * 根据经销商id查询人员
     */
    @POST("/erp-service/handover/handover/queryUserByDistId")
    suspend fun queryUserByDistIdByRank(@Body requestBody: RequestBody): BaseModel<List<UserByDistIdByRankResp>>

    /**
     * 生成移交单据
     */
    @POST("/erp-service/handover/handover/addHandover")
    suspend fun addHandover(@Body bean: RequestModel<AddHandoverReq>): BaseModel<String>

    /**
     * 根据id删除移交信息
     */
    @POST("/erp-service/handover/handover/deleteHandover")
    suspend fun deleteHandover(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 完成盘点
     */
    @POST("/erp-service/handover/handover/finishInventory")
    suspend fun finishInventory(@Body bean: RequestModel<FinishInventoryReq>): BaseModel<String>

    /**
     * Shares QueryStyleNoReq and QueryStyleNoRsp with queryStyleNo and the typed
     * queryJewelryStyleNo overload, but on the request service path.
     */
    @POST("/erp-service/request/request/queryJewelStyleNo")
    suspend fun queryJewelStyleNo(@Body bean: RequestModel<QueryStyleNoReq>): BaseModel<QueryStyleNoRsp>

    /**
     * Creates a jewelry request. updateJewelryRequest sends the same AddJewelryRequestReq type to
     * its update path.
     */
    @POST("/erp-service/request/request/addJewelryRequest")
    suspend fun addJewelryRequest(@Body bean: RequestModel<AddJewelryRequestReq>): BaseModel<String>

    /**
     * Reuses AddJewelryRequestReq for updates, so the same model carries both new and edited
     * requests.
     */
    @POST("/erp-service/request/request/updateJewelryRequest")
    suspend fun updateJewelryRequest(@Body bean: RequestModel<AddJewelryRequestReq>): BaseModel<String>

    /**
     * Reads application categories as a plain ArrayList with no BasePageModel wrapper.
     */
    @POST("/erp-service/app/solution/queryApplicationCategoryList")
    suspend fun queryApplicationCategoryPage(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeApplicationCategory>>

    /**
     * Inventory jewel lookup on a permit path that decodes into the same InventoryJewelryInfoBean
     * as queryInventoryJewelInfoVo.
     */
    @POST("/erp-service/app/inventory/queryJewelInfoVoOfPermit")
    suspend fun queryJewelInfoVoOfPermit(@Body requestBody: RequestBody): BaseModel<InventoryJewelryInfoBean>

    /**
     * 调拨查询
     */
    @POST("/erp-service/allot/transfer/queryTransferPage")
    suspend fun queryTransferPage(@Body bean: RequestModel<TransferPageReqVo>): BaseModel<BasePageModel<TransferPageRspVo>>

    /**
     * 调拨明细
     */
    @POST("/erp-service/allot/transfer/getTransferById")
    suspend fun getTransferById(@Body requestBody: RequestBody): BaseModel<TransferDetailRspVo>

    /**
     * 删除调拨
     */
    @POST("/erp-service/allot/transfer/deleteTransfer")
    suspend fun deleteTransfer(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * 修改调拨状态
     */
    @POST("/erp-service/allot/transfer/updateTransferStatus")
    suspend fun updateTransferStatus(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Creates a jewel transfer from AddJwTransferReqVo. addJwrTransfer is the jewelry variant on
     * addJewelryTransfer.
     */
    @POST("/erp-service/allot/transfer/addTransfer")
    suspend fun addJwTransfer(@Body bean: RequestModel<AddJwTransferReqVo>): BaseModel<String>

    /**
     * Edits a jewel transfer. updateJwrTransfer is the jewelry counterpart.
     */
    @POST("/erp-service/allot/transfer/updateTransfer")
    suspend fun updateJwTransfer(@Body bean: RequestModel<UpdateJwTransferReqVo>): BaseModel<String>

    /**
     * Jewelry variant of addJwTransfer on its own path, returning a String payload.
     */
    @POST("/erp-service/allot/transfer/addJewelryTransfer")
    suspend fun addJwrTransfer(@Body bean: RequestModel<AddJwrTransferReqVo>): BaseModel<String>

    /**
     * Jewelry variant of updateJwTransfer on its own path.
     */
    @POST("/erp-service/allot/transfer/updateJewelryTransfer")
    suspend fun updateJwrTransfer(@Body bean: RequestModel<UpdateJwrTransferReqVo>): BaseModel<String>

    /**
     * Jewelry variant of addJwLocOut on the allot out family.
     */
    @POST("/erp-service/allot/out/addJewelryLocOut")
    suspend fun addJwrLocOut(@Body bean: RequestModel<AddJwrLocOutReqVo>): BaseModel<String>

    /**
     * Jewelry variant of updateJwLocOut.
     */
    @POST("/erp-service/allot/out/updateJewelryLocOut")
    suspend fun updateJwrLocOut(@Body bean: RequestModel<UpdateJwrLocOutReqVo>): BaseModel<String>

    /**
     * Paged request list with a typed QueryRequestPageReq.
     */
    @POST("/erp-service/request/request/queryRequestPage")
    suspend fun queryRequestPage(@Body bean: RequestModel<QueryRequestPageReq>): BaseModel<BasePageModel<QueryRequestPageRsp>>

    /**
     * This overload takes RequestModel<QueryStyleNoReq> and hits the request service. The
     * RequestBody overload goes to codeQuery with a paged reply, so the argument type picks the
     * endpoint.
     */
    @POST("/erp-service/request/request/queryJewelryStyleNo")
    suspend fun queryJewelryStyleNo(@Body bean: RequestModel<QueryStyleNoReq>): BaseModel<QueryStyleNoRsp>

    /**
     * Status change for jewelry requests using UpdateRequestStatusReqVo. updateRequestStatus sends
     * the same type to the non-jewelry path.
     */
    @POST("/erp-service/request/request/updateJewelryRequestStatus")
    suspend fun updateJewelryRequestStatus(@Body bean: RequestModel<UpdateRequestStatusReqVo>): BaseModel<String>

    /**
     * Reads one request into TransferRequestDetilRspVo.
     */
    @POST("/erp-service/request/request/getRequestById")
    suspend fun getRequestDetailById(@Body requestBody: RequestBody): BaseModel<TransferRequestDetilRspVo>

    /**
     * Deletes a jewelry request. deleteRequest handles the non-jewelry path.
     */
    @POST("/erp-service/request/request/deleteJewelryRequest")
    suspend fun deleteJewelryRequest(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Creates a request. updateRequest reuses AddRequestReq for edits.
     */
    @POST("/erp-service/request/request/addRequest")
    suspend fun addRequest(@Body bean: RequestModel<AddRequestReq>): BaseModel<String>

    /**
     * Sends AddRequestReq again for edits, mirroring how updateJewelryRequest reuses the add
     * model.
     */
    @POST("/erp-service/request/request/updateRequest")
    suspend fun updateRequest(@Body bean: RequestModel<AddRequestReq>): BaseModel<String>

    /**
     * Non-jewelry counterpart of updateJewelryRequestStatus with the same request type.
     */
    @POST("/erp-service/request/request/updateRequestStatus")
    suspend fun updateRequestStatus(@Body bean: RequestModel<UpdateRequestStatusReqVo>): BaseModel<String>

    /**
     * Non-jewelry counterpart of deleteJewelryRequest.
     */
    @POST("/erp-service/request/request/deleteRequest")
    suspend fun deleteRequest(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Paged distIn list using the same request and reply types as queryReceiptCompanyReceiptPage,
     * but on the distIn path.
     */
    @POST("/erp-service/allot/distIn/queryDistInPage")
    suspend fun queryHomeDistInPage(@Body bean: RequestModel<HomeDistPurchaseRequestBean>): BaseModel<BasePageModel<HomeDistPurchaseOrderBean>>

    /**
     * Reads a jewel distIn bill into JewelOrJewelryBillDistBean. getJewelryBillDistInById uses the
     * jewelry path with the same type.
     */
    @POST("/erp-service/allot/distIn/getJewelBillDistInById")
    suspend fun getJewelBillDistInById(@Body requestBody: RequestBody): BaseModel<JewelOrJewelryBillDistBean>

    /**
     * Jewelry counterpart of getJewelBillDistInById, decoding into the shared bean.
     */
    @POST("/erp-service/allot/distIn/getJewelryBillDistInById")
    suspend fun getJewelryBillDistInById(@Body requestBody: RequestBody): BaseModel<JewelOrJewelryBillDistBean>

    /**
     * Reads distributors from the emp-base user service. getDistInByIdByRequest returns the same
     * List<Dist> from the request service.
     */
    @POST("/emp-base/sys/user/queryDistTransferPriviList")
    suspend fun getDistributorTransferById(@Body requestBody: RequestBody): BaseModel<List<Dist>>

    /**
     * Deletes on the distIn path. deleteBillById hits the companyReceipt path instead, and both
     * return a Boolean.
     */
    @POST("/erp-service/allot/distIn/deleteBillById")
    suspend fun deleteBillByIdByCompanyShipping(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Reads bill categories as dialog items for distIn screens.
     */
    @POST("/erp-service/allot/distIn/getBillCategory")
    suspend fun getBillCategory(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Reads brands as dialog items for distIn screens.
     */
    @POST("/erp-service/allot/distIn/getBrandList")
    suspend fun getBrandList(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Creates a jewelry distIn bill. addJewelBillDistIn is the jewel variant.
     */
    @POST("/erp-service/allot/distIn/addJewelryBillDistIn")
    suspend fun addJewelryBillDistIn(@Body bean: RequestModel<AddJewelryBillDistInReqVo>): BaseModel<String>

    /**
     * Jewel variant of addJewelryBillDistIn on its own path and model.
     */
    @POST("/erp-service/allot/distIn/addJewelBillDistIn")
    suspend fun addJewelBillDistIn(@Body bean: RequestModel<AddJewelBillDistInReqVo>): BaseModel<String>

    /**
     * Edits a jewelry distIn bill with UpdateJewelryBillDistInReqVo.
     */
    @POST("/erp-service/allot/distIn/updateJewelryBillDistIn")
    suspend fun updateJewelryBillDistIn(@Body bean: RequestModel<UpdateJewelryBillDistInReqVo>): BaseModel<String>

    /**
     * Edits a jewel distIn bill with UpdateJewelBillDistInReqVo.
     */
    @POST("/erp-service/allot/distIn/updateJewelBillDistIn")
    suspend fun updateJewelBillDistIn(@Body bean: RequestModel<UpdateJewelBillDistInReqVo>): BaseModel<String>

    /**
     * Updates a counter on a distIn bill from a raw body and returns a String payload.
     */
    @POST("/erp-service/allot/distIn/updateCounterById")
    suspend fun updateCounterById(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * Reads totals for one inventory bill into CountInventoryBillResp.
     */
    @POST("/erp-service/app/inventory/countInventoryBillById")
    suspend fun countInventoryBillById(@Body requestBody: RequestBody): BaseModel<CountInventoryBillResp>

    /**
     * Paged jewel location-in detail. queryJewelryLocInDetailPage uses the same
     * JewelLocInDetailBean element type.
     */
    @POST("/erp-service/jewelBillLocIn/queryJewelLocInDetailPage")
    suspend fun queryJewelLocInDetailPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<JewelLocInDetailBean>>

    /**
     * Jewelry path counterpart of queryJewelLocInDetailPage with the same paged reply type.
     */
    @POST("/erp-service/jewelBillLocIn/queryJewelryLocInDetailPage")
    suspend fun queryJewelryLocInDetailPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<JewelLocInDetailBean>>

    /**
     * Same List<Dist> shape as getDistributorTransferById, but served by the request service.
     */
    @POST("/erp-service/request/request/getDistributorTransferById")
    suspend fun getDistInByIdByRequest(@Body requestBody: RequestBody): BaseModel<List<Dist>>

    /**
     * Store-side verification on the distIn path, with a Void reply like jwVerifyOfCompany.
     */
    @POST("/erp-service/allot/distIn/jwVerify")
    suspend fun jwVerifyOfStore(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * distIn counterpart of companyReceiptAgainCollate, with a Boolean payload.
     */
    @POST("/erp-service/allot/distIn/againCollate")
    suspend fun receiptAgainCollate(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Reads counters for a distributor as dialog items from emp-base.
     */
    @POST("/emp-base/sys/user/app/getCounterByDistId")
    suspend fun getCounterByDistId(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Reads a page of counters into CounterPageQueryResp, which carries no BasePageModel wrapper.
     */
    @POST("/emp-base/bas/counters/page")
    suspend fun getCountersPage(@Body requestBody: RequestBody): BaseModel<CounterPageQueryResp>

    /**
     * Creates a jewel counter transfer. The jewelry variant and both update calls follow with
     * their own models.
     */
    @POST("/erp-service/allot/counterTransfer/addJewelBillCounterTransfer")
    suspend fun addJewelBillCounterTransfer(@Body bean: RequestModel<AddJewelBillCounterTransferReq>): BaseModel<String>

    /**
     * Jewelry counterpart of addJewelBillCounterTransfer.
     */
    @POST("/erp-service/allot/counterTransfer/addJewelryBillCounterTransfer")
    suspend fun addJewelryBillCounterTransfer(@Body bean: RequestModel<AddJewelryBillCounterTransferReq>): BaseModel<String>

    /**
     * Edits a jewel counter transfer with UpdateJewelBillCounterTransferReq.
     */
    @POST("/erp-service/allot/counterTransfer/updateJewelBillCounterTransfer")
    suspend fun updateJewelBillCounterTransfer(@Body bean: RequestModel<UpdateJewelBillCounterTransferReq>): BaseModel<String>

    /**
     * Edits a jewelry counter transfer with UpdateJewelryBillCounterTransferReq.
     */
    @POST("/erp-service/allot/counterTransfer/updateJewelryBillCounterTransfer")
    suspend fun updateJewelryBillCounterTransfer(@Body bean: RequestModel<UpdateJewelryBillCounterTransferReq>): BaseModel<String>

    /**
     * Reads one counter transfer into GetCounterTransferByIdRsp.
     */
    @POST("/erp-service/allot/counterTransfer/getCounterTransferById")
    suspend fun getCounterTransferById(@Body requestBody: RequestBody): BaseModel<GetCounterTransferByIdRsp>

    /**
     * Page of counter transfers read into QueryCounterTransferPageRsp, not a BasePageModel.
     */
    @POST("/erp-service/allot/counterTransfer/queryCounterTransferPage")
    suspend fun queryCounterTransferPage(@Body bean: RequestModel<QueryCounterTransferPageReq>): BaseModel<QueryCounterTransferPageRsp>

    /**
     * Confirms a counter transfer and returns a Boolean payload.
     */
    @POST("/erp-service/allot/counterTransfer/confirmTransfer")
    suspend fun counterTransferConfirm(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Deletes a counter transfer bill. The distIn and companyReceipt deletes use other paths.
     */
    @POST("/erp-service/allot/counterTransfer/deleteBillById")
    suspend fun counterTransferDeleteBillById(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Reads users for approval as dialog items, on the emp-base approval path.
     */
    @POST("/emp-base/approval/approval/queryUser")
    suspend fun queryUser(@Body requestBody: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /**
     * Applicant-side status update with a Void reply. updateAuditOperStatus covers the auditor
     * side.
     */
    @POST("/emp-base/approval/approval/updateApplyOperStatus")
    suspend fun updateApplyOperStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * [查询个人提成]
     */
    @POST("/emp-base/app/performance/countCommission")
    suspend fun countCommission(@Body bean: RequestModel<CountCommissionReq>): BaseModel<CountCommissionResp>

    /**
     * newPerformance twin of countCommission with identical types, so the caller decides which
     * path to call.
     */
    @POST("/emp-base/app/newPerformance/countCommission")
    suspend fun countCommissionNew(@Body bean: RequestModel<CountCommissionReq>): BaseModel<CountCommissionResp>

    /**
     * [统计当前销售业绩情况汇总]
     */
    @POST("/emp-base/app/performance/countPerformanceObjectNew")
    suspend fun countPerformanceObject(@Body bean: RequestModel<CountPerformanceObjectReq>): BaseModel<CountPerformanceRspVo>

    /**
     * newPerformance twin of countPerformanceObject. Both post to a path ending in
     * countPerformanceObjectNew.
     */
    @POST("/emp-base/app/newPerformance/countPerformanceObjectNew")
    suspend fun countPerformanceObjectNew(@Body bean: RequestModel<CountPerformanceObjectReq>): BaseModel<CountPerformanceRspVo>

    /**
     * Paged commission query on the performance path. queryCommissionPageNew is its newPerformance
     * twin.
     */
    @POST("/emp-base/app/performance/queryCommissionPage")
    suspend fun queryCommissionPage(@Body bean: RequestModel<QueryCommissionPageReq>): BaseModel<BasePageModel<QueryCommissionPageResp>>

    /**
     * newPerformance twin of queryCommissionPage with the same request and reply types.
     */
    @POST("/emp-base/app/newPerformance/queryCommissionPage")
    suspend fun queryCommissionPageNew(@Body bean: RequestModel<QueryCommissionPageReq>): BaseModel<BasePageModel<QueryCommissionPageResp>>

    /**
     * Performance list on the performance path. queryPerformanceListNew mirrors it.
     */
    @POST("/emp-base/app/performance/queryPerformanceList")
    suspend fun queryPerformanceList(@Body bean: RequestModel<QueryPerformanceListReq>): BaseModel<List<QueryPerformanceListResp>>

    /**
     * newPerformance twin of queryPerformanceList.
     */
    @POST("/emp-base/app/newPerformance/queryPerformanceList")
    suspend fun queryPerformanceListNew(@Body bean: RequestModel<QueryPerformanceListReq>): BaseModel<List<QueryPerformanceListResp>>

    /**
     * Takes a raw body and returns an ArrayList of the same QueryPerformanceListResp that the list
     * queries use.
     */
    @POST("/emp-base/app/newPerformance/queryPerformanceById")
    suspend fun queryPerformanceById(@Body bean: RequestBody): BaseModel<ArrayList<QueryPerformanceListResp>>

    /**
     * Paged performance objects. queryPerformanceObjectPageNew is the newPerformance twin.
     */
    @POST("/emp-base/app/performance/queryPerformanceObjectPage")
    suspend fun queryPerformanceObjectPage(@Body bean: RequestModel<QueryPerformanceObjectPageReq>): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>>

    /**
     * newPerformance twin of queryPerformanceObjectPage.
     */
    @POST("/emp-base/app/newPerformance/queryPerformanceObjectPage")
    suspend fun queryPerformanceObjectPageNew(@Body bean: RequestModel<QueryPerformanceObjectPageReq>): BaseModel<BasePageModel<QueryPerformanceObjectPageResp>>

    /**
     * Reward details, sent with QueryCommissionPageReq, the same request type the commission page
     * uses.
     */
    @POST("/emp-base/app/performance/queryPerformanceRewardDetailList")
    suspend fun queryPerformanceRewardDetailList(@Body bean: RequestModel<QueryCommissionPageReq>): BaseModel<List<QueryPerformanceRewardDetailResp>>

    /**
     * newPerformance twin of queryPerformanceRewardDetailList.
     */
    @POST("/emp-base/app/newPerformance/queryPerformanceRewardDetailList")
    suspend fun queryPerformanceRewardDetailListNew(@Body bean: RequestModel<QueryCommissionPageReq>): BaseModel<List<QueryPerformanceRewardDetailResp>>

    /**
     * Reads performance periods from the newPerformance path as PerformancePeriodRspVo entries.
     */
    @POST("/emp-base/app/newPerformance/queryPerformancePeriodList")
    suspend fun queryPerformancePeriodList(@Body requestBody: RequestBody): BaseModel<List<PerformancePeriodRspVo>>

    /**
     * [查询排名]
     */
    @POST("/erp-service/app/salesTimes/queryBillSaleRanking")
    suspend fun queryBillSaleRanking(@Body requestBody: RequestBody): BaseModel<ArrayList<BillSaleRankingRspVo>>

    /**
     * [新增销售评论]
     */
    @POST("/erp-service/app/salesTimes/addComment")
    suspend fun addComment(@Body bean: RequestModel<AddCommentReqVo>): BaseModel<String>

    /**
     * [查询销售评论信息列表]
     */
    @POST("/erp-service/app/salesTimes/queryCommentList")
    suspend fun queryCommentList(@Body requestBody: RequestBody): BaseModel<List<CommentRspVo>>

    /**
     * [查询用户姓名列表]
     */
    @POST("/erp-service/app/salesTimes/queryUserList")
    suspend fun queryUserList(@Body requestBody: RequestBody): BaseModel<List<UserBaseVo>>

    /**
     * [查询评论条数]
     */
    @POST("/erp-service/app/salesTimes/queryCommentNum")
    suspend fun queryCommentNum(@Body requestBody: RequestBody): BaseModel<Int>

    /**
     * [新增/取消点赞]
     */
    @POST("/erp-service/app/salesTimes/addOrDeleteCommentLike")
    suspend fun addOrDeleteCommentLike(@Body bean: RequestModel<AddCommentLikeReqVo>): BaseModel<String>

    /**
     * [新增评论回复]
     */
    @POST("/erp-service/app/salesTimes/addCommentReply")
    suspend fun addCommentReply(@Body bean: RequestModel<AddCommentReplyReqVo>): BaseModel<String>

    /**
     * [删除评论]
     */
    @POST("/erp-service/app/salesTimes/deleteComment")
    suspend fun deleteComment(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * [删除回复]
     */
    @POST("/erp-service/app/salesTimes/deleteCommentReply")
    suspend fun deleteCommentReply(@Body requestBody: RequestBody): BaseModel<String>

    /**
     * [查询销售次数]
     */
    @POST("/erp-service/app/salesTimes/queryBillSaleTimes")
    suspend fun queryBillSaleTimesNew(@Body bean: RequestModel<QueryBillSaleTimesReq>): BaseModel<BasePageModel<QueryBillSaleTimesRsp>>

    /**
     * [根据id查询销售次数]
     */
    @POST("/erp-service/app/salesTimes/queryBillSaleTimesById")
    suspend fun queryBillSaleTimesById(@Body bean: RequestModel<BillSaleTimesReqVo>): BaseModel<QueryBillSaleTimesRsp>

    /**
     * Unlike the other calls, this path has no leading slash. Retrofit resolves it against the
     * base URL's path, which matches host-root resolution only when that path is empty.
     */
    @POST("emp-base/commission/commissionStat/app/queryCommissionRecordPage")
    suspend fun queryCommissionRecordPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<HomePageCommissionRecordBean>>

    /**
     * newPerformance twin of queryCommissionRecordPage. Its leading slash makes it resolve from
     * the host root.
     */
    @POST("/emp-base/app/newPerformance/app/queryCommissionRecordPage")
    suspend fun queryCommissionRecordPageNew(@Body requestBody: RequestBody): BaseModel<BasePageModel<HomePageCommissionRecordBean>>

    /**
     * Reads target categories as dialog items from the newPerformance path.
     */
    @POST("/emp-base/app/newPerformance/queryPerformanceTargetCategoryList")
    suspend fun queryPerformanceTargetCategoryList(@Body bean: RequestBody): BaseModel<ArrayList<BaseListDialogBean>>

    /**
     * [商品销售排行]
     */
    @POST("/erp-service/app/salesTimes/queryGoodsSaleRanking")
    suspend fun queryGoodsSaleRanking(@Body requestBody: RequestBody): BaseModel<ArrayList<BillSaleRankingRspVo>>

    /**
     * Page of sales awaiting deconfirmation read into SaleDeconfirmResp, not a BasePageModel.
     */
    @POST("/erp-service/app/saleDeconfirm/page")
    suspend fun querySaleDeconfirmPage(@Body bean: RequestModel<SaleDeconfirmReq>): BaseModel<SaleDeconfirmResp>

    /**
     * Reads one deconfirm record into SaleDeconfirmDetailResp.
     */
    @POST("/erp-service/app/saleDeconfirm/detail")
    suspend fun saleDeconfirmDetail(@Body requestBody: RequestBody): BaseModel<SaleDeconfirmDetailResp>

    /**
     * Performs the deconfirmation and returns a Boolean payload.
     */
    @POST("/erp-service/app/saleDeconfirm/deconfirm")
    suspend fun deconfirm(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * Reads salespeople for a distributor as dialog items.
     */
    @POST("/erp-service/app/saleDeconfirm/getSalerByDistId")
    suspend fun getSalerByDistId(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Posts a counter review update and returns a Boolean payload.
     */
    @POST("/erp-service/app/saleDeconfirm/updateCounterReview")
    suspend fun updateCounterReview(@Body requestBody: RequestBody): BaseModel<Boolean>

    /**
     * No leading slash, so it resolves against the base URL's path like queryUserTodoPage and
     * queryUserTodoByDate, unlike getHomePageUserTodoInfo.
     */
    @POST("erp-service/app/userTodo/queryUserTodoByTimesLot")
    suspend fun queryUserTodoByTimesLot(@Body requestBody: RequestBody): BaseModel<List<HomePageUserTodoInfoStatusBean>>

    @POST("erp-service/app/userTodo/queryUserTodoPage")
    suspend fun queryUserTodoPage(@Body requestBody: RequestBody): BaseModel<BasePageModel<HomePageUserTodoInfoItemBean>>

    /**
     * 待办事项  更多
     */
    @POST("erp-service/app/userTodo/queryUserTodoByDate")
    suspend fun queryUserTodoByDate(@Body requestBody: RequestBody): BaseModel<List<HomePageUserTodoInfoItemBean>>

    /**
     * [礼品寄存列表]
     */
    @POST("/erp-service/gift/gift/queryGiftPage")
    suspend fun queryGiftPage(@Body bean: RequestModel<GiftPageReqVo>): BaseModel<BasePageModel<GiftPageRspVo>>

    /**
     * [礼品寄存条件搜索类型]
     */
    @POST("/erp-service/gift/gift/queryGiftParam")
    suspend fun queryGiftParam(@Body requestBody: RequestBody): BaseModel<RecycleParamRspVo>

    /**
     * [礼品寄存统计]
     */
    @POST("/erp-service/gift/gift/queryGiftStatistics")
    suspend fun queryGiftStatistics(@Body bean: RequestModel<GiftPageReqVo>): BaseModel<GiftQueryRspVo>

    /**
     * [服务项目名称列表]
     */
    @POST("/emp-base/bookserv/common/queryServProjectList")
    suspend fun queryServProjectList(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * [查询预约记录列表]
     */
    @POST("/emp-base/bookserv/book/queryBookPage/app")
    suspend fun queryMemberAppointmentList(@Body bean: RequestModel<MemberAppointmentRequestBean>): BaseModel<BasePageModel<MemberAppointmentBean>>

    /**
     * [修改预约状态]
     */
    @POST("/emp-base/bookserv/book/updateBookStatus")
    suspend fun updateMemberAppointmentStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * [根据vip码查询vip服务信息列表]
     */
    @POST("/emp-base/bookserv/book/getBookRecDetailsByNumber")
    suspend fun getMemberAppointmentByNumber(@Body requestBody: RequestBody): BaseModel<MemberAppointmentDetailBean>

    /**
     * [根据vip码查询预约历史]
     */
    @POST("/emp-base/bookserv/bookHistory/queryBookHistoryListByNumber")
    suspend fun queryMemberAppointmentHistory(@Body requestBody: RequestBody): BaseModel<List<MemberAppointmentHistoryBean>>

    /**
     * Marked with Kotlin's Deprecated at the default warning level, so calls still compile and run
     * but are flagged at each call site.
     */
    @kotlin.Deprecated(
        message = "版本1_12_0改版弃用",
    )
    @POST("/erp-service/oldmatMetalPrice/queryOldmatMetalPriceGroup")
    suspend fun queryOldmatMetalPriceGroup(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeMetalPriceGroupBean>>

    /**
     * Not deprecated, unlike its neighbours. It reads historical prices from emp-base into
     * MatMetalPrice.
     */
    @POST("/emp-base/erp/oldmatMetalPrice/queryHistoryOldmatMetalPricePage")
    suspend fun queryOldMatMetalPricePage(@Body requestBody: RequestBody): BaseModel<MatMetalPrice>

    /**
     * Deprecated with the same message as queryOldmatMetalPriceGroup. The reply payload is untyped
     * Any.
     */
    @kotlin.Deprecated(
        message = "版本1_12_0改版弃用",
    )
    @POST("/erp-service/oldmatMetalPrice/updateOldmatMetalPrice")
    suspend fun updateOldmatMetalPrice(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * Deprecated group query on the metalPrice path that returns the same HomeMetalPriceGroupBean
     * list as queryOldmatMetalPriceGroup.
     */
    @kotlin.Deprecated(
        message = "版本1_12_0改版弃用",
    )
    @POST("/erp-service/metalPrice/price/queryMetalPriceGroup")
    suspend fun queryMetalPriceGroup(@Body requestBody: RequestBody): BaseModel<ArrayList<HomeMetalPriceGroupBean>>

    /**
     * Shares its path with queryHistoryMetalPricePage. This form decodes into MatMetalPrice.
     */
    @POST("/emp-base/erp/metalPrice/queryHistoryMetalPricePage")
    suspend fun queryMetalPricePage(@Body requestBody: RequestBody): BaseModel<MatMetalPrice>

    /**
     * Deprecated update on the metalPrice path with an untyped Any payload.
     */
    @kotlin.Deprecated(
        message = "版本1_12_0改版弃用",
    )
    @POST("/erp-service/metalPrice/price/updateMetalPrice")
    suspend fun updateMetalPrice(@Body requestBody: RequestBody): BaseModel<Any>

    /**
     * Same endpoint as queryMetalPricePage, decoded as a paged QueryCurrentMetalPriceBean list
     * instead.
     */
    @POST("/emp-base/erp/metalPrice/queryHistoryMetalPricePage")
    suspend fun queryHistoryMetalPricePage(@Body requestBody: RequestBody): BaseModel<BasePageModel<QueryCurrentMetalPriceBean>>

    /**
     * Reads packages as HomeGoldPriceMaintainVo entries. The two price updates below act on these.
     */
    @POST("/erp-service/package/package/queryPackageList")
    suspend fun queryGoldPackageList(@Body bean: RequestBody): BaseModel<ArrayList<HomeGoldPriceMaintainVo>>

    /**
     * Updates a package's recycle price and returns a String payload.
     */
    @POST("/erp-service/package/package/updatePriceRecycle")
    suspend fun updateGoldPriceRecycle(@Body bean: RequestBody): BaseModel<String>

    /**
     * Updates a package's sale price and returns a String payload.
     */
    @POST("/erp-service/package/package/updatePriceSale")
    suspend fun updateGoldPriceSale(@Body bean: RequestBody): BaseModel<String>

    /**
     * Creates a data modification from DataModifyDetailBean. updateMod sends the same type.
     */
    @POST("/erp-service/mod/mod/addMod")
    suspend fun addMod(@Body requestBody: RequestModel<DataModifyDetailBean>): BaseModel<Void>

    /**
     * Edits a data modification using the same bean that addMod sends.
     */
    @POST("/erp-service/mod/mod/updateMod")
    suspend fun updateMod(@Body requestBody: RequestModel<DataModifyDetailBean>): BaseModel<Void>

    /**
     * Changes a modification's status from a raw body, with a Void reply.
     */
    @POST("/erp-service/mod/mod/updateModStatus")
    suspend fun updateModStatus(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Deletes a modification by a raw body, with a Void reply.
     */
    @POST("/erp-service/mod/mod/deleteModById")
    suspend fun deleteModById(@Body requestBody: RequestBody): BaseModel<Void>

    /**
     * Reads one modification into DataModifyDetailBean, the same type the add and update calls
     * send.
     */
    @POST("/erp-service/mod/mod/getModById")
    suspend fun getModById(@Body bean: RequestBody): BaseModel<DataModifyDetailBean>

    /**
     * Paged modification list with a typed DataModifyRequestBean.
     */
    @POST("/erp-service/mod/mod/queryModPage")
    suspend fun queryModPage(@Body bean: RequestModel<DataModifyRequestBean>): BaseModel<BasePageModel<DataModifyListBean>>

    /**
     * Shares its path with queryDataModifyInfoVoById. This form decodes into
     * InventoryJewelryInfoBean.
     */
    @POST("/erp-service/mod/mod/queryModDetailById")
    suspend fun queryModDetailById(@Body requestBody: RequestBody): BaseModel<InventoryJewelryInfoBean>

    /**
     * Same endpoint as queryModDetailById, decoded as DataModifyJwBean, the type queryJewelInfoVo
     * returns.
     */
    @POST("/erp-service/mod/mod/queryModDetailById")
    suspend fun queryDataModifyInfoVoById(@Body requestBody: RequestBody): BaseModel<DataModifyJwBean>

    /**
     * Edits a jewel dist-out bill with UpdateJewelBillDistOutReq.
     */
    @POST("/erp-service/allot/jewelBillDistOut/updateJewelBillDistOut")
    suspend fun updateJewelBillDistOut(@Body bean: RequestModel<UpdateJewelBillDistOutReq>): BaseModel<String>

    /**
     * Edits a jewelry dist-out bill with UpdateJewelryBillDistOutReq.
     */
    @POST("/erp-service/allot/jewelBillDistOut/updateJewelryBillDistOut")
    suspend fun updateJewelryBillDistOut(@Body bean: RequestModel<UpdateJewelryBillDistOutReq>): BaseModel<String>

    /**
     * Creates a jewel dist-out bill from AddJewelBillDistOutReq.
     */
    @POST("/erp-service/allot/jewelBillDistOut/addJewelBillDistOut")
    suspend fun addJewelBillDistOut(@Body bean: RequestModel<AddJewelBillDistOutReq>): BaseModel<String>

    /**
     * Creates a jewelry dist-out bill. Its request type is AddJewelryBillDistReq, not a
     * DistOut-named model.
     */
    @POST("/erp-service/allot/jewelBillDistOut/addJewelryBillDistOut")
    suspend fun addJewelryBillDistOut(@Body bean: RequestModel<AddJewelryBillDistReq>): BaseModel<String>

    /**
     * [查询支付方式]
     */
    @POST("/erp-service/repair/queryPaymentList")
    suspend fun queryPaymentList(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Creates a repair from AddRepairReqVo and returns a String payload.
     */
    @POST("/erp-service/repair/addRepair")
    suspend fun addRepair(@Body bean: RequestModel<AddRepairReqVo>): BaseModel<String>

    /**
     * Edits a repair with UpdateRepairReqVo.
     */
    @POST("/erp-service/repair/updateRepair")
    suspend fun updateRepair(@Body bean: RequestModel<UpdateRepairReqVo>): BaseModel<String>

    /**
     * Reads a repair using a typed GetRepairReq, while getRepairGoodsById below takes a raw body.
     */
    @POST("/erp-service/repair/getRepair")
    suspend fun getRepair(@Body bean: RequestModel<GetRepairReq>): BaseModel<GetRepairResp>

    /**
     * Reads repair goods into RepairGoodsRspVo.
     */
    @POST("/erp-service/repair/getRepairGoodsById")
    suspend fun getRepairGoodsById(@Body requestBody: RequestBody): BaseModel<RepairGoodsRspVo>

    /**
     * Paged repair list with a typed QueryRepairPageReq.
     */
    @POST("/erp-service/repair/queryRepairPage")
    suspend fun queryRepairPage(@Body bean: RequestModel<QueryRepairPageReq>): BaseModel<BasePageModel<QueryRepairPageResp>>

    /**
     * Repair items as dialog items.
     */
    @POST("/erp-service/repair/queryRepairItemList")
    suspend fun queryRepairItemList(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Repair statuses as dialog items.
     */
    @POST("/erp-service/repair/queryRepairStatusList")
    suspend fun queryRepairStatusList(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Factories as dialog items. queryFactory below uses a different path with the same type.
     */
    @POST("/erp-service/repair/getFactory")
    suspend fun getFactory(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Sibling factory lookup with the same dialog item type as getFactory.
     */
    @POST("/erp-service/repair/queryFactory")
    suspend fun queryFactory(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Users for a distributor from the repair path, read as dialog items.
     */
    @POST("/erp-service/repair/getUserByDistId")
    suspend fun getUserByDistIdRepair(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Teams for a distributor from the repair path, read as dialog items.
     */
    @POST("/erp-service/repair/queryTeamByDistId")
    suspend fun queryTeamByDistIdByRepair(@Body requestBody: RequestBody): BaseModel<List<BaseListDialogBean>>

    /**
     * Reads jewel data by number into InventoryJewelInfoVo.
     */
    @POST("/erp-service/repair/queryJewelByNumber")
    suspend fun queryJewelByNumber(@Body requestBody: RequestBody): BaseModel<InventoryJewelInfoVo>

    /**
     * Reads jewelry data for repair into InventoryJewelInfoByRVo.
     */
    @POST("/erp-service/repair/queryJewelryInfo")
    suspend fun queryJewelryInfoByRepair(@Body requestBody: RequestBody): BaseModel<InventoryJewelInfoByRVo>

    /**
     * 付款
     * ["查询筛选项"]
     */
    @POST("/erp-service/app/paymentQuery/queryDistList")
    suspend fun queryDistList(@Body requestBody: RequestBody): BaseModel<ArrayList<DistDataNew>>

    /**
     * 付款
     * ["付款查询"]
     */
    @POST("/erp-service/app/paymentQuery/query")
    suspend fun paymentQuery(@Body requestBody: RequestBody): BaseModel<PaymentQueryRsp>

    /**
     * Posts to a separate path but decodes into the same PaymentQueryRsp as paymentQuery.
     */
    @POST("/erp-service/app/paymentQuery/queryNewPayment")
    suspend fun queryNewPayment(@Body requestBody: RequestBody): BaseModel<PaymentQueryRsp>

    /**
     * 付款
     * ["统计"]
     */
    @POST("/erp-service/app/paymentQuery/countPayment")
    suspend fun countPayment(@Body requestBody: RequestBody): BaseModel<CountPaymentRsp>

    /**
     * 查询【新的周对比图表】
     */
    @POST("/erp-service/app/paymentQuery/getNewPaymentWeekStatistics")
    suspend fun getPaymentWeekStatistics(@Body requestBody: RequestBody): BaseModel<ArrayList<PaymentWeekStatisticsRsp>>

    /**
     * 销售占比数据图表
     * ["查询【销售占比】数据"]
     */
    @POST("/erp-service/app/paymentQuery/getSalePersentStatistics")
    suspend fun getSalePersentStatistics(@Body requestBody: RequestBody): BaseModel<ArrayList<SalePersentStatisticsRsp>>

    /**
     * ["查询付款详情"]
     */
    @POST("/erp-service/app/paymentQuery/query/detail")
    suspend fun paymentQueryDetail(@Body requestBody: RequestBody): BaseModel<PaymentQueryDetailRsp>

    /**
     * Returns one RegionTree object rather than a list, so the tree is reached from a single root
     * value.
     */
    @POST("/emp-base/bas/region/queryRegionTree")
    suspend fun queryRegionTree(@Body requestBody: RequestBody): BaseModel<RegionTree>
}
