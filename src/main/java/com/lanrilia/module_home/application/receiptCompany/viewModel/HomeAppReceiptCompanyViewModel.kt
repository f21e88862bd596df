/*
 * View model for a paged list of receipt orders. It keeps one cached list adapter that draws each
 * order row, fetches pages from the home service into a LiveData, and, when a row is tapped, tries
 * to lock a new order before opening the detail page. Paging state is held in curPage:
 * queryReceiptCompanyReceiptPage moves it forward, resets it, or rolls it back when a request
 * fails. Row taps go from the adapter into addBillLock, which either routes to the detail page or
 * posts the order to showTipsLiveData.
 */
package com.lanrilia.module_home.application.receiptCompany.viewModel

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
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

class HomeAppReceiptCompanyViewModel : BaseViewModel() {
    /**
     * Receives only the records of the most recent page, or null when a request fails. Pages are
     * not accumulated here, so the observer must append them itself when loading more.
     */
    private val listLiveData: MutableLiveData<List<HomeDistPurchaseOrderBean>> = MutableLiveData()
    /**
     * Built once by loadReceiptAdapter and reused on every later call.
     */
    private var receiptAdapter: BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding>? =
        null

    /**
     * One-based page number. It is shared by refresh and load-more and is written into each
     * request.
     */
    private var curPage = 1

    /**
     * 获取列表数据
     */
    fun getLiveData(): MutableLiveData<List<HomeDistPurchaseOrderBean>> {
        return listLiveData
    }


    /**
     * Gets the tapped order when the lock is refused, with lockUser already copied from the
     * response.
     */
    val showTipsLiveData = MutableLiveData<HomeDistPurchaseOrderBean>()

    /**
     * 加锁
     */
    fun addBillLock(
        bean: HomeDistPurchaseOrderBean,
    ) {
        // Only orders in NEW status go through locking. Any other status opens the detail page
        // directly with billLock set to false.
        if (bean.status == HomeDistPurchaseRequest.NEW.value) {
            // Maps the order type for the lock request: "JW" becomes "JTH", "JWR" becomes "PTH",
            // and any other value, including null, becomes an empty string.
            val paramType =
                if (TextUtils.equals(
                        "JW",
                        bean.type
                    )
                ) "JTH" else if (TextUtils.equals(
                        "JWR",
                        bean.type
                    )
                ) "PTH" else ""
            val body = HomeHttpModel.buildaddBillLockParam(
                bean.id ?: "",
                paramType,
                bean.number ?: ""
            )

            // There are three outcomes. A granted lock opens the detail page with billLock false.
            // A refused lock stays on the list and posts to showTipsLiveData. A failed request
            // still opens the detail page, but with billLock true.
            launchOnlyResult(
                {
                    NetRequest.homeService.addBillLock(body)
                },
                {
                    if (it?.lockResult == true) {
                        bean.billLock = false
                        postRouterPage(
                            "/home/app_receipt_company_detail_router",
                            "KEY" to bean
                        )
                    } else {
                        // Reached when lockResult is false or the response is null. In the null
                        // case, lockUser is set to null.
                        bean.lockUser = it?.lockUser
                        showTipsLiveData.postValue(bean)
                    }
                },
                {
                    // The error message is shown first, and navigation then goes ahead anyway.
                    defUI.toastEvent.postValue(it.errMsg)
                    bean.billLock = true
                    postRouterPage("/home/app_receipt_company_detail_router", "KEY" to bean)
                },
                {

                },
                true
            )

        } else {
            bean.billLock = false
            postRouterPage("/home/app_receipt_company_detail_router", "KEY" to bean)
        }

    }

    fun loadReceiptAdapter(
        act: Activity,
        distPurchaseOrderList: ArrayList<HomeDistPurchaseOrderBean>
    ): BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding> {

        // The adapter is created only on the first call. Later calls ignore their act and list
        // arguments and return the first instance, which keeps the list it was first given.
        if (receiptAdapter == null) {
            receiptAdapter =
                object : BaseDataDelegateAdapter<HomeDistPurchaseOrderBean, ModuleHomeAdapterReceiptItemBinding>(
                    act, LinearLayoutHelper(),
                    R.layout.module_home_adapter_receipt_item,
                    distPurchaseOrderList,
                    1
                ) {
                    override fun onBindViewHolder(
                        holder: BaseDataViewHolder<ModuleHomeAdapterReceiptItemBinding>,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val viewById = holder.getView<View>(R.id.v_index)
                        // Only the first row shows the v_index view.
                        viewById.visibility = if (position == 0) View.VISIBLE else View.GONE
                        // A row is bound only when the backing list has a non-null element at this
                        // position.
                        mList?.get(position)?.let {
                            holder.dataBinding.tvTitle.text =
                                StringUtils.getString(R.string.module_home_storereturns_fxs_) + (it.distNameOut ?: "")
                            holder.dataBinding.tvTab.visibility = View.GONE
                            holder.dataBinding.tvNo.text = it.number
                            holder.dataBinding.tvNo.setOnLongClickListener { v ->
                                CopyNumberUtil.showCopyNumberPop(act, v, it.number ?: "")
                                false
                            }
                            holder.dataBinding.tvSubTitle.text =
                                StringUtils.getString(R.string.module_home_storereturns_kw_) + (it.locIdIn
                                    ?: "")
                            // A null quantity is shown as "0".
                            holder.dataBinding.tvNum.text =
                                StringUtils.getString(R.string.module_home_number_of_pieces_) + (it.quantity
                                    ?: "0")
                            holder.dataBinding.tvTime.text =
                                it.createTime
                            // NEW, CFD, ADT and CAN each map to their own label. Any other status
                            // leaves the status text empty.
                            val status = if (it.status == HomeDistPurchaseRequest.NEW.value) StringUtils.getString(
                                R.string.module_home_waited_confirm_str
                            ) else if (it.status == HomeDistPurchaseRequest.CFD.value) StringUtils.getString(
                                R.string.module_home_confirmed_t
                            ) else if (it.status == HomeDistPurchaseRequest.ADT.value) StringUtils.getString(
                                R.string.module_home_audit_t
                            ) else if (it.status == HomeDistPurchaseRequest.CAN.value) StringUtils.getString(
                                R.string.module_home_cancel_t
                            ) else ""
                            // NEW gets color_ff9b50. Every other status, including unrecognised
                            // ones, gets color_00c490.
                            val color =
                                if (it.status == HomeDistPurchaseRequest.NEW.value) ColorUtils.getColor(
                                    R.color.color_ff9b50
                                ) else ColorUtils.getColor(
                                    R.color.color_00c490
                                )
                            holder.dataBinding.tvStatus.text = status
                            holder.dataBinding.tvStatus.setTextColor(color)
                            // 物流状态图标
                            holder.dataBinding.ivExpressStatus.setImageResource(
                                if (it.queryLogisticsRspVo?.ischeck == "1") {
                                    // Chosen only when ischeck equals "1". A missing logistics
                                    // object falls through to icon_4.
                                    R.mipmap.module_common_express_icon_3
                                } else {
                                    R.mipmap.module_common_express_icon_4
                                }
                            )
                            // The text is cleared first because row views are recycled. Without
                            // this, a row with no logistics entries would keep the previous row's
                            // text.
                            holder.dataBinding.tvExpressInfo.text = ""
                            if (!it.queryLogisticsRspVo?.data.isNullOrEmpty()) {
                                holder.dataBinding.tvExpressInfo.text =
                                    it.queryLogisticsRspVo?.data?.get(0)?.context
                            }
                            // The express row is shown only when there is at least one logistics
                            // entry and the order is NEW.
                            holder.dataBinding.llExpress.visibility =
                                if (it.queryLogisticsRspVo?.data?.isNotEmpty() == true && it.status == HomeDistPurchaseRequest.NEW.value) View.VISIBLE else View.GONE
                            // Opens a dialog with the logistics number, or an empty string if it
                            // is missing, together with the whole logistics object.
                            holder.dataBinding.llExpress.clickNoRepeat { _ ->
                                JqzExpressInfoDialog(
                                    act as AppCompatActivity,
                                    it.queryLogisticsRspVo?.number ?: "",
                                    it.queryLogisticsRspVo
                                ).show()
                            }
                            // Tapping the whole row runs the lock-then-navigate flow in
                            // addBillLock.
                            holder.itemView.clickNoRepeat { _ ->
                                addBillLock(it)
                            }
                        }

                    }
                }
        }
        return receiptAdapter!!
    }


    /**
     * 获取数据
     */
    fun queryReceiptCompanyReceiptPage(
        refresh: Boolean,
        requestBean: HomeDistPurchaseRequestBean,
    ) {
        // When kind is null or empty it defaults to "CMP". This is written into the caller's bean,
        // so the default stays on the bean for later calls.
        if (requestBean.kind.isNullOrEmpty()) {
            requestBean.kind = "CMP"
        }
        // For example, a load-more from page 2 requests page 3, while a refresh always requests
        // page 1.
        if (!refresh) {
            curPage++
        } else {
            curPage = 1
        }
        requestBean.curPage = curPage
        val requestParam = RequestModel(
            requestBean
        )

        // The final argument is true only when page 1 is requested. addBillLock always passes true
        // in this position.
        launchOnlyResult(
            {
                NetRequest.homeService.queryReceiptCompanyReceiptPage(
                    requestParam
                )
            },
            {
                // The posted value can be null when the response itself is null.
                listLiveData.postValue(it?.records)

            },
            {
                listLiveData.postValue(null)
                // Rolls the page back so the same page is requested again. For example, if a
                // load-more for page 3 fails, curPage returns to 2 and the next load-more asks for
                // page 3 again. A failed refresh stays at page 1.
                if (curPage > 1) {
                    curPage--
                }
                defUI.toastEvent.postValue(it.errMsg)
            },
            {
            },
            requestBean.curPage == 1
        )
    }


}
