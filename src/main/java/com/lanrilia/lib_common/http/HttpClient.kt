package com.lanrilia.lib_common.http

import com.lanrilia.core.http.bean.BaseModel
import com.lanrilia.core.http.bean.BasePageModel
import com.lanrilia.lib_common.entity.AddBillLockReqVo
import com.lanrilia.lib_common.entity.AddBillLockRsp
import com.lanrilia.lib_common.entity.AddJwLocOutReqVo
import com.lanrilia.lib_common.entity.AddJwrLocOutReqVo
import com.lanrilia.lib_common.entity.LocOutByIdRspVo
import com.lanrilia.lib_common.entity.LocOutPageReqVo
import com.lanrilia.lib_common.entity.LocOutPageRspVo
import com.lanrilia.lib_common.entity.UpdateJwLocOutReqVo
import com.lanrilia.lib_common.entity.UpdateJwrLocOutReqVo
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.widget.BaseListDialogBean

/**
 * The requests of the company stock-out bills (退库单), each with its body built: one call a
 * server path of [HomeService].
 */
class HttpClient private constructor() {

    private val service: HomeService get() = NetRequest.homeService

    suspend fun queryLocOutPage(req: LocOutPageReqVo): BaseModel<BasePageModel<LocOutPageRspVo>> =
        service.queryLocOutPage(RequestModel(req))

    suspend fun getLocOutById(id: String, type: String): BaseModel<LocOutByIdRspVo> =
        service.getLocOutById(HomeHttpModel.builddeleteBillByIdParam(id, type))

    suspend fun deleteLocOut(id: String, type: String): BaseModel<String> =
        service.deleteLocOut(HomeHttpModel.builddeleteBillByIdParam(id, type))

    suspend fun updateLocOutStatus(id: String, type: String): BaseModel<String> =
        service.updateLocOutStatus(HomeHttpModel.builddeleteBillByIdParam(id, type))

    suspend fun addJwLocOut(req: AddJwLocOutReqVo): BaseModel<String> =
        service.addJwLocOut(RequestModel(req))

    suspend fun addJwrLocOut(req: AddJwrLocOutReqVo): BaseModel<String> =
        service.addJwrLocOut(RequestModel(req))

    suspend fun updateJwLocOut(req: UpdateJwLocOutReqVo): BaseModel<String> =
        service.updateJwLocOut(RequestModel(req))

    suspend fun updateJwrLocOut(req: UpdateJwrLocOutReqVo): BaseModel<String> =
        service.updateJwrLocOut(RequestModel(req))

    suspend fun addBillLock(req: AddBillLockReqVo): BaseModel<AddBillLockRsp> =
        service.addBillLock(HomeHttpModel.buildaddBillLockParam(req.billId ?: "", req.billKind ?: "", req.billNo ?: ""))

    suspend fun deleteBillLock(billId: String): BaseModel<Boolean> =
        service.deleteBillLock(HomeHttpModel.buildBaseListParam(billId))

    /** Suppliers a stock-out bill can go back to. */
    suspend fun queryAllSupplyOptions(): BaseModel<ArrayList<BaseListDialogBean>> =
        service.querySupplierListByLocOut(HomeHttpModel.noArgumentsBody())

    /** The warehouses of the user. */
    suspend fun queryAllLocOptions(): BaseModel<List<BaseListDialogBean>> =
        service.getLocation(HomeHttpModel.noArgumentsBody())

    /** The warehouses of the user that hold jewellery. */
    suspend fun getLocationByJewelry(): BaseModel<List<BaseListDialogBean>> =
        service.getLocation(HomeHttpModel.noArgumentsBody())

    /** The warehouses of the user, of the given kind. */
    suspend fun getLocation(kind: String): BaseModel<List<BaseListDialogBean>> =
        service.getLocation(HomeHttpModel.buildBaseListParam(kind))

    /** The users with the purchaser duty. */
    suspend fun queryPurcherList(): BaseModel<ArrayList<BaseListDialogBean>> =
        service.queryUser(HomeHttpModel.buildGetPurcherParam())

    suspend fun queryBillCategory(billKind: String, bizKind: String): BaseModel<List<BaseListDialogBean>> =
        service.getBillCategory(HomeHttpModel.buildgetBillCategoryParam(billKind, bizKind))

    companion object {
        @JvmStatic
        val instance: HttpClient by lazy { HttpClient() }
    }
}
