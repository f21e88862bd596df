/*
 * Fills each detail row's RecyclerView with section adapters chosen from the cached column
 * setting, which is reparsed from MMKV on every bind. The DelegateAdapter made in init is cleared
 * and reattached with a new VirtualLayoutManager each time. The receivings section always appears;
 * sales, sales returns and old materials are added only when their switch is "Y". With sales on,
 * only the sales section is added at bind, and the other sections come from the callback it is
 * handed.
 */
package com.lanrilia.module_home.application.paymentquery.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.google.gson.Gson
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ColumnSettingBean
import com.lanrilia.lib_common.entity.PaymentQueryDetailRsp
import com.lanrilia.module_home.R

/**
 * @filename: PaymentQueryMainAdapterDetailNew
 * @description:点击汇总详情的Adapter
 */
class PaymentQueryMainAdapterDetailNew (activity: Context, list:List<PaymentQueryDetailRsp>,showList: List<String>) :
    BaseDelegateAdapter<PaymentQueryDetailRsp>(activity, LinearLayoutHelper(),R.layout.module_home_app_pq_detail_adapter_new, list,VIEW_TYPE) {


    private var context:Context? = activity

    /**
     * Overwritten on each bind; the section adapters receive the item that is current at that
     * moment.
     */
    private var currentItem: PaymentQueryDetailRsp = PaymentQueryDetailRsp()

    /**
     * A mutable copy of the constructor list, passed as one shared instance to every section
     * adapter.
     */
    private var showList = showList.toMutableList()

    var allAdapter: DelegateAdapter? = null

    init {
        val adapter = DelegateAdapter(VirtualLayoutManager(context!!))
        allAdapter = adapter
    }
    companion object {
        private const val VIEW_TYPE = 0x00000064
    }


    override fun onBindViewHolder(holder: BaseViewHolder, @SuppressLint("RecyclerView") position: Int) {
        super.onBindViewHolder(holder,position)
        val list = getMList()
        currentItem = list!![position]
        val rvTj = holder.getView<RecyclerView>(R.id.rv_tj)
        allAdapter?.clear()
        rvTj!!.layoutManager = VirtualLayoutManager(context!!)
        rvTj.adapter = allAdapter
        val bean = Gson().fromJson(MmkvUtils.getString("kCashierColumnCache"),ColumnSettingBean::class.java)
        // Without a cached setting no switch is on, so only receivings is shown.
        if (bean == null) {
            allAdapter?.addAdapter(PaymentQueryReceivingsAdapter(context!!, currentItem,showList))
            return
        }
        if (bean.salesSwitch == "Y") {
            allAdapter?.addAdapter(
                PaymentQuerySalesAdapter(context!!,currentItem, bean,showList, false,{
                    allAdapter?.addAdapter(0,PaymentQueryReceivingsAdapter(context!!, currentItem,showList)) //切换为收款展示在第一页
                    if (bean.salesReturnsSwitch == "Y") {
                        allAdapter?.addAdapter(PaymentQuerySalesReturnsAdapter(context!!, currentItem, bean,showList))
                    }
                    if (bean.oldMaterialsSwitch == "Y") {
                        allAdapter?.addAdapter(PaymentQueryOldMaterialsAdapter(context!!, currentItem,bean,showList))
                    }
                })
            )
        } else {
            // Without sales, receivings leads directly. With returns N and old materials Y, the
            // sections are receivings, then old materials.
            allAdapter?.addAdapter(PaymentQueryReceivingsAdapter(context!!, currentItem,showList))
            if (bean.salesReturnsSwitch == "Y") {
                allAdapter?.addAdapter(PaymentQuerySalesReturnsAdapter(context!!, currentItem, bean,showList))
            }
            if (bean.oldMaterialsSwitch == "Y") {
                allAdapter?.addAdapter(PaymentQueryOldMaterialsAdapter(context!!, currentItem,bean,showList))
            }
        }

    }


}
