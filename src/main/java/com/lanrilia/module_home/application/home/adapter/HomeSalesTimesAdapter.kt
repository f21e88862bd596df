/*
 * Shows one home section that scrolls the sale-times records in a ScrollTextView and opens the
 * sales-times page when tapped. onBindViewHolder stores the holder and runs setDataView, which
 * caches the scroll view so the host can later halt it through stopScroll.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.app.Activity
import android.widget.LinearLayout
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.QueryBillSaleTimesRsp
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.widget.ScrollTextView
import com.lanrilia.module_home.R

class HomeSalesTimesAdapter(
    activity: Activity,
    viewType: Int,
    var mDataList: ArrayList<QueryBillSaleTimesRsp>
) : BaseDelegateAdapter<Any>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_salestimes,
    1,
    viewType
) {
    private var viewHolder: BaseViewHolder? = null
    /**
     * Cached during binding; stopScroll does nothing until the first bind.
     */
    private var scrollTextView: ScrollTextView? = null

    private fun setDataView() {
        viewHolder?.apply {
            scrollTextView = getView<View>(R.id.svtv_content) as ScrollTextView
            (getView<View>(R.id.layout_main) as LinearLayout).clickNoRepeat {
                postRouterPage("/home/home_newsalestimes_path")
            }
            // An empty list only hides the view; scrolling is started only when there is data.
            if (mDataList.isNotEmpty()){
                scrollTextView?.visible()
                scrollTextView?.setList(mDataList)
                // Scrolling starts again on every bind, using mDataList as it is at that moment.
                scrollTextView?.startScroll()
            }else{
                scrollTextView?.gone()
            }
        }
    }

    fun stopScroll(){
        scrollTextView?.stopScroll()
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Stored before setDataView, which reads it through the nullable viewHolder field.
        this.viewHolder = holder
        setDataView()
    }

}
