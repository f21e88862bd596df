/*
 * Filters the shared SalesInquiryNetVModel.mDistList by name, gives the result to the adapter and
 * shows llEmpty when no rows remain. The query is also written into searchStr, so other code
 * holding that Ref can read it.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import kotlin.jvm.internal.Ref

/**
 * 按名称过滤经销商列表
 */
class DistributorSearchFilter(
    private val searchStr: Ref.ObjectRef<String>,
    private val adapter: DistributorPopAdapter,
    private val llEmpty: LinearLayoutCompat
) : (String) -> Unit {

    override fun invoke(str: String) {

        searchStr.element = str
        var data: ArrayList<HomeQuerySalesParamCategoryBean>? = null
        // When mDistList is null, data stays null, so the adapter gets null and llEmpty shows.
        // Rows with a null name never match.
        SalesInquiryNetVModel.mDistList?.let {
            data = kotlin.collections.ArrayList<HomeQuerySalesParamCategoryBean>()
            for (datum in it) {
                // A name matches if it contains the query in any letter case, e.g. query "ab"
                // matches "xaby", "XABY" and "xAby".
                if (datum.name?.contains(str, ignoreCase = true) == true) {
                    data!!.add(datum)
                }
            }
        }

        adapter.mList = data
        llEmpty.visibility = if (adapter.mList.isNullOrEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }
}
