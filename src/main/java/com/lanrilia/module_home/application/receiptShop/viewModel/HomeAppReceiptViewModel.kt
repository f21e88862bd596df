/*
 * Backs a paged receipt-order list whose rows can open a detail page, locking new orders first.
 * queryHomeDistInPage fetches one page at a time, tracked by currentPage, and posts the records to
 * liveData. loadReceiptAdapter builds one cached adapter that binds each order into a row and
 * wires its long-press, express and tap handlers. A row tap calls addBillLock. For a new order it
 * asks the service for a lock and then either routes to the detail page or posts the order to
 * showTipsLiveData. Any other order routes straight to the detail page.
 */
package com.lanrilia.module_home.application.receiptShop.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.lib_common.entity.HomeDistPurchaseOrderBean
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequest
import com.lanrilia.lib_common.entity.HomeDistPurchaseRequestBean
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.widget.JqzExpressInfoDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeAdapterReceiptItemBinding
import com.noober.background.drawable.DrawableCreator

class HomeAppReceiptViewModel : BaseViewModel() {
    /**
     * Holds the records of the latest page, or null after a failed request, so observers must
     * treat null as an error rather than an empty page.
     */
    val liveData = MutableLiveData<MutableList<HomeDistPurchaseOrderBean>?>()

    //锁单失败时显示订单冲突提示
    val showTipsLiveData = MutableLiveData<HomeDistPurchaseOrderBean>()

    /**
     * One-based page index shared by refresh and load-more, and rolled back when a load-more
     * request fails.
     */
    private var currentPage = 1

    /**
     * Built once by loadReceiptAdapter and reused on every later call.
     */
    private var receiptAdapter: BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding>? =
        null

    /**
     * 判断是否锁单
     */
    fun addBillLock(item: HomeDistPurchaseOrderBean) {
        // Only orders whose status equals the NEW value ask the server for a lock. Every other
        // status skips the network call.
        if (item.status == HomeDistPurchaseRequest.NEW.value) {
            // Maps the order type to the lock source: "JW" gives "JFH" and "JWR" gives "PFH". Any
            // other type, including null, sends an empty string.
            val lockFrom = if (TextUtils.equals("JW", item.type)) {
                "JFH"
            } else if (TextUtils.equals("JWR", item.type)) {
                "PFH"
            } else ""
            // A null id or number is sent as an empty string.
            val body = HomeHttpModel.buildaddBillLockParam(item.id ?: "", lockFrom, item.number ?: "")
            // Runs with a loading dialog. When the call fails, the error message is toasted and
            // the detail page still opens, with billLock set to true.
            launchOnlyResult(block = {
                NetRequest.homeService.addBillLock(body)
            }, success = {
                //true表示可以锁单，跳转详情
                if (it?.lockResult == true) {
                    // billLock is set on the item before it is handed to the detail route, so the
                    // detail page receives the flag with the item.
                    item.billLock = false
                    postRouterPage(
                        "/home/app_receipt_detail_router", "KEY" to item
                    )
                } else {
                    // A refused lock, or a null response, lands here. The conflicting user is
                    // copied onto the item, the item is posted for the conflict tip, and no
                    // navigation happens.
                    item.lockUser = it?.lockUser
                    showTipsLiveData.postValue(item)
                }
            }, error = {
                defUI.toastEvent.postValue(it.errMsg)
                //锁单服务报错，也允许跳转详情
                item.billLock = true
                postRouterPage(
                    "/home/app_receipt_detail_router", "KEY" to item
                )
            }, complete = {
            }, isShowDialog = true)

        } else {
            //非待确认订单不需要锁单，直接跳转详情
            item.billLock = false
            postRouterPage(
                "/home/app_receipt_detail_router", "KEY" to item
            )
        }
    }

    fun loadReceiptAdapter(
        act: Activity,
        distPurchaseOrderList: ArrayList<HomeDistPurchaseOrderBean>
    ): BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding> {
        // Only the first call creates the adapter. Later calls return the same instance and ignore
        // the act and distPurchaseOrderList arguments, so the first list passed is the one
        // rendered.
        if (receiptAdapter == null) {
            receiptAdapter = object :
                BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding>(
                    act,
                    LinearLayoutHelper(),
                    R.layout.module_home_adapter_receipt_item,
                    distPurchaseOrderList,
                    1
                ) {
                override fun onBindViewHolder(
                    holder: BaseDataViewHolder<ModuleHomeAdapterReceiptItemBinding>,
                    position: Int
                ) {
                    super.onBindViewHolder(holder, position)
                    // The v_index view shows only above the first row, at position 0.
                    holder.getView<View>(R.id.v_index).visibility =
                        if (position == 0) View.VISIBLE else View.GONE
                    // If mList is null or has no entry here, none of the fields below are bound.
                    val item: HomeDistPurchaseOrderBean? = mList?.get(position)
                    item?.let {
                        //非CMP显示调出配送商，CMP显示调出库位
                        holder.dataBinding.tvTitle.text =
                            if (it.kind != "CMP") StringUtils.getString(R.string.transfer_out_the_distributor_) + (it.distOutName
                                ?: "") else StringUtils.getString(R.string.transfer_out_storage_location_) + (it.locOutName
                                ?: "")
                        //根据标签显示不同的备注名字以及背景颜色
                        val tabBgColor = DrawableCreator.Builder()
                            .setCornersRadius(SizeUtils.dp2px(2f).toFloat())
                            .setSolidColor(ColorUtils.getColor(if (it.kind == "CMP") R.color.color_00c49010 else R.color.color_ff9b5010))
                            .build()
                        // Orders whose kind is "CMP" get the green tab and the company-delivery
                        // label. Every other kind, including null, gets the orange tab and the
                        // store-allocation label.
                        holder.dataBinding.tvTab.background = tabBgColor
                        holder.dataBinding.tvTab.setTextColor(
                            ColorUtils.getColor(
                                if (it.kind == "CMP") R.color.color_00c490 else R.color.color_ff9b50
                            )
                        )
                        holder.dataBinding.tvTab.text =
                            if (it.kind == "CMP") StringUtils.getString(R.string.module_home_company_delivery) else StringUtils.getString(
                                R.string.module_home_store_allocation_fx
                            )
                        holder.dataBinding.tvNo.text = it.number
                        // The long-press opens the copy popup for the order number. Returning
                        // false leaves the long click unconsumed.
                        holder.dataBinding.tvNo.setOnLongClickListener { view ->
                            CopyNumberUtil.showCopyNumberPop(act, view, it.number ?: "")
                            false
                        }
                        holder.dataBinding.tvSubTitle.text =
                            StringUtils.getString(R.string.module_home_purchase_distributor_) + (it.distInName
                                ?: "")
                        // A null quantity is shown as "0".
                        holder.dataBinding.tvNum.text =
                            StringUtils.getString(R.string.module_home_number_of_pieces_) + (it.quantity
                                ?: "0")
                        holder.dataBinding.tvTime.text = it.createTime ?: ""
                        //状态
                        val status =
                            if (it.status == HomeDistPurchaseRequest.NEW.value) StringUtils.getString(
                                R.string.module_home_waited_confirm_str
                            ) else if (it.status == HomeDistPurchaseRequest.CFD.value) StringUtils.getString(
                                R.string.module_home_confirmed_t
                            ) else if (it.status == HomeDistPurchaseRequest.ADT.value) StringUtils.getString(
                                R.string.module_home_audit_t
                            ) else if (it.status == HomeDistPurchaseRequest.CAN.value) StringUtils.getString(
                                R.string.module_home_cancel_t
                            ) else ""
                        // Only NEW is orange; every other status is green, unknown ones included.
                        // An unknown status also gets empty text from the chain above.
                        val statusColor =
                            if (it.status == HomeDistPurchaseRequest.NEW.value) ColorUtils.getColor(
                                R.color.color_ff9b50
                            ) else ColorUtils.getColor(R.color.color_00c490)
                        holder.dataBinding.tvStatus.text = status
                        holder.dataBinding.tvStatus.setTextColor(statusColor)
                        // The express icon becomes icon_3 only when logistics data exists and
                        // ischeck is "1". Otherwise, including when the data is null, it stays
                        // icon_4.
                        holder.dataBinding.ivExpressStatus.setImageResource(
                            if (it.queryLogisticsRspVo == null)
                                R.mipmap.module_common_express_icon_4
                            else
                                if (it.queryLogisticsRspVo?.ischeck == "1")
                                    R.mipmap.module_common_express_icon_3
                                else R.mipmap.module_common_express_icon_4
                        )
                        // Cleared first so a recycled row does not keep the previous order's track
                        // text. It is then filled from the first track entry.
                        holder.dataBinding.tvExpressInfo.text = ""
                        if (!it.queryLogisticsRspVo?.data.isNullOrEmpty()) {//物流轨迹
                            holder.dataBinding.tvExpressInfo.text =
                                it.queryLogisticsRspVo?.data?.first()?.context
                        }
                        val isEmpty = (it.queryLogisticsRspVo?.data.isNullOrEmpty())
                        // The express row appears only when tracks exist and the order is still
                        // NEW. For example, a confirmed order with tracks keeps it hidden.
                        holder.dataBinding.llExpress.visibility =
                            if (!isEmpty && it.status == HomeDistPurchaseRequest.NEW.value)
                                View.VISIBLE
                            else
                                View.GONE

                        //打开快递详情弹窗
                        holder.dataBinding.llExpress.clickNoRepeat { _ ->
                            JqzExpressInfoDialog(
                                act as AppCompatActivity,
                                it.queryLogisticsRspVo?.number ?: "",
                                it.queryLogisticsRspVo
                            ).show()
                        }

                        // A row tap runs the lock check above before any navigation to the detail
                        // page.
                        holder.itemView.clickNoRepeat { _ ->
                            addBillLock(it)
                        }
                    }

                }
            }
        }
        // Cannot be null here, because the branch above assigned it on the first call.
        return receiptAdapter!!
    }

    fun queryHomeDistInPage(isRefresh: Boolean, requestBean: HomeDistPurchaseRequestBean) {
        // A refresh resets to page 1, and load-more increments before the request. For example,
        // with page 3 loaded, load-more asks for page 4, and a failure moves back to 3. A failed
        // refresh stays at 1.
        if (isRefresh) currentPage = 1 else ++currentPage
        requestBean.curPage = currentPage
        // This overwrites whatever curPage and type the caller set on requestBean.
        requestBean.type = "DIST"
        // The loading dialog is shown only for the first page. Load-more requests run without it.
        launchOnlyResult(block = {
            NetRequest.homeService.queryHomeDistInPage(
                RequestModel(requestBean)
            )
        }, success = {
            liveData.postValue(it?.records)
        }, error = {
            liveData.postValue(null)
            if (currentPage > 1) --currentPage
            defUI.toastEvent.postValue(it.errMsg)
        }, complete = {
        }, isShowDialog = requestBean.curPage==1)

    }
}
