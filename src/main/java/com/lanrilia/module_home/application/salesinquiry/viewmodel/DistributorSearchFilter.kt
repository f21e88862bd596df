package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import java.util.Locale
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

        // Keeps the latest query in the shared ref.
        searchStr.element = str
        var data: ArrayList<HomeQuerySalesParamCategoryBean>? = null
        // When mDistList is null, data stays null and the empty view is shown.
        SalesInquiryNetVModel.mDistList?.let {
            data = kotlin.collections.ArrayList<HomeQuerySalesParamCategoryBean>()
            for (datum in it) {
                // A name matches only if it contains the query wholly lowercased or wholly
                // uppercased, e.g. query "ab" matches "xaby" and "XABY" but not "xAby".
                if ((datum.name?.contains(str.lowercase(Locale.ROOT)) == true)
                    || (datum.name?.contains(str.uppercase(Locale.ROOT)) == true)
                ) {
                    data!!.add(datum)
                }
            }
        }

        adapter.mList = data
        llEmpty.visibility = if (adapter.mList.isNullOrEmpty()) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }
}
