/*
 * Binds each row of the distributor picker list. It colours and ticks the row that equals the
 * shared selected distributor, and highlights every occurrence of the current search text in the
 * row's name. For users of one job type it also indents rows by item type, and it attaches a click
 * handler through clickNoRepeat. On the first bind it also registers a listener for search text
 * events, which is given the same searchStr holder, this adapter, viewModel and llEmpty.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.graphics.Typeface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import kotlin.jvm.internal.Ref

// 适配器类
class DistPopAdapter(
    private val activity: AppCompatActivity,
    private val searchStr: Ref.ObjectRef<String>,
    private val recyclerView: Ref.ObjectRef<RecyclerView>,
    private val viewModel: HomeSalesProfitPopVModel,
    private val tvDirt: AppCompatTextView,
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    count: Int,
    dataList: ArrayList<HomeQuerySalesParamCategoryBean>
) : BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(activity, helper, count, dataList, 1) {

    /**
     * Set on the first bind so that the search-event listener is registered once per adapter
     * instance; a newly created adapter registers again.
     */
    private var searchRegistered = false

    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        // Uses ==, so the match goes through the bean's equals against the selection held on
        // HomeSalesProfitNetVModel. Every other row is explicitly reset to the normal colour with
        // its tick hidden, because a recycled holder keeps whatever styling it had before.
        if (bean == HomeSalesProfitNetVModel.mSelectDistLocation) {
            holder.setTextColor(R.id.item_name, R.color.color_00c490)
            holder.setVisible(R.id.cur_selected, true)
        } else {
            holder.setTextColor(R.id.item_name, R.color.color_323338)
            holder.setVisible(R.id.cur_selected, false)
        }
        val tv: TextView = holder.getView(R.id.item_name)
        tv.run {
            val mName = bean?.name ?: ""
            when {
                // searchStr is a Ref holder, so text written by the search listener is read fresh
                // on each bind. The name is split on the term, and the term is re-inserted in
                // green between the pieces. For example, ABCAB with term AB splits into empty, C
                // and empty, and renders as AB in green, C, then AB in green. The last piece gets
                // no term after it.
                searchStr.element != "" -> {
                    val span = SpanUtils.with(tv)
                    try {
                        val strArray = mName.split(searchStr.element)
                        for (i in strArray.indices) {
                            span.run {
                                if (i != strArray.size - 1) {
                                    append(strArray[i]).setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_323338))
                                        .append(searchStr.element).setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_00c490))
                                } else {
                                    append(strArray[i]).setForegroundColor(ColorUtils.getColor(com.lanrilia.lib_common.R.color.color_323338))
                                }
                            }
                        }
                        // create() builds the spanned text and sets it on tv, the TextView given
                        // to SpanUtils.with. Any exception thrown while building it falls back to
                        // the plain name.
                        span.create()
                    }catch (e:Exception){
                        holder.setText(R.id.item_name, mName)
                    }
                }

                else -> holder.setText(R.id.item_name, mName)
            }
        }
        // Only for the TYPE_EIGHT job type. Rows with itemType 0 are bold with no left padding,
        // rows with itemType 3 are normal with no left padding, and every other type is indented
        // 30dp. For other users, padding and typeface are not touched here.
        if(HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())){
            when {
                bean!!.itemType == "0" -> {
                    tv.setPadding(DisplayUtils.dip2px(0), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                }
                bean.itemType == "3" -> {
                    tv.setPadding(DisplayUtils.dip2px(0), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
                else -> {
                    tv.setPadding(DisplayUtils.dip2px(30), DisplayUtils.dip2px(10), DisplayUtils.dip2px(16), DisplayUtils.dip2px(10))
                    tv.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
            }
        }

        // A new HomeSalesProfitDistClickListener is built on every bind with this row's bean and
        // the shared recyclerView ref, viewModel, tvDirt and activity, then invoked with the
        // clicked view.
        holder.itemView.clickNoRepeat {
            HomeSalesProfitDistClickListener(
                bean,
                recyclerView,
                viewModel,
                tvDirt,
                activity
            ).invoke(it)
        }
        // Registration happens here rather than at construction, so it occurs only once at least
        // one row has been bound.
        if (!searchRegistered) {
            searchRegistered = true
            FlowEventBus.with<String>("HOME_DIST_SEARCH").register(activity, HomeSalesProfitDistSearchListener(searchStr, this, viewModel, llEmpty))
        }
    }
}
