package com.lanrilia.module_home.application.salesProfit.vm

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import kotlin.jvm.internal.Ref

internal class HomeSalesProfitDistSearchListener(
    private val searchStr: Ref.ObjectRef<String>,
    private val adapter: DistPopAdapter,
    private val model: HomeSalesProfitPopVModel,
    private val llEmpty: LinearLayoutCompat
) : (String) -> Unit {
    override fun invoke(str: String) {

        searchStr.element = str

        val arr = model.mDistList?.filter {
            val name = (it as HomeQuerySalesParamCategoryBean).name
            if (name == null) return@filter false
            // Matches only the fully lowercased or fully uppercased query. "Ab" finds "xab" or
            // "XAB" but not "xAb". An empty query keeps every bean with a name, and null names are
            // always dropped.
            return@filter name.contains(str.lowercase())
                    || name.contains(str.uppercase())
        }
        // filter builds an ArrayList, so the cast holds. A null mDistList leaves mList null, which
        // shows llEmpty.
        adapter.mList = (arr as ArrayList<HomeQuerySalesParamCategoryBean>?)

        llEmpty.visibility = if (adapter.mList.isNullOrEmpty()) View.VISIBLE else View.GONE

        adapter.notifyDataSetChanged()
    }
}
