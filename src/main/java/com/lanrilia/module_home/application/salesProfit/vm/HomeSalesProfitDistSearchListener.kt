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
            // Matches the query in any letter case: "Ab" finds "xab", "XAB" and "xAb". An empty
            // query keeps every bean with a name, and null names are always dropped.
            return@filter name.contains(str, ignoreCase = true)
        }
        // filter builds an ArrayList, so the cast holds. A null mDistList leaves mList null, which
        // shows llEmpty.
        adapter.mList = (arr as ArrayList<HomeQuerySalesParamCategoryBean>?)

        llEmpty.visibility = if (adapter.mList.isNullOrEmpty()) View.VISIBLE else View.GONE

        adapter.notifyDataSetChanged()
    }
}
