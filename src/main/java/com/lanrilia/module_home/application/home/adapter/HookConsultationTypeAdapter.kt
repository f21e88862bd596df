/*
 * Shows a horizontal row of article-type chips inside one vlayout delegate row and tracks which
 * chip is selected. setDataList stores the incoming selection and list, marks the inner list for a
 * layout reset and refreshes the outer row. The outer onBindViewHolder then either creates the
 * inner adapter on first bind or refreshes it on later binds. The inner adapter reads the shared
 * typeList, selectedCode and selectedName fields, styles each chip through styleItem, and on a
 * click reports the new selection through selResult.
 */
package com.lanrilia.module_home.application.home.adapter

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HomeQueryArticleTypeBean
import com.lanrilia.module_home.R
import com.noober.background.drawable.DrawableCreator
import me.jessyan.autosize.utils.AutoSizeUtils

class HookConsultationTypeAdapter(
    val context: Context,
    val helper: LayoutHelper,
    val typeItem: Int,
    val selResult: (code: String, name: String) -> Unit
) : BaseDelegateAdapter<Any>(
    context,
    helper,
    R.layout.module_home_adapter_consultation_type,
    1,
    typeItem
) {
    /**
     * Cleared and refilled in place by setDataList rather than reassigned; the inner adapter's
     * bind reads names and codes from it by position.
     */
    private var typeList = arrayListOf<HomeQueryArticleTypeBean>()
    /**
     * An empty code means nothing is chosen yet, and styleItem then highlights position 0.
     */
    private var selectedCode = ""
    private var selectedName = ""
    /**
     * Set by setDataList and consumed by the next outer bind, which gives the inner RecyclerView a
     * fresh LinearLayoutManager and reattaches the adapter, so the chips lay out from the first
     * item again.
     */
    private var needLayoutReset = false

    // With no selection yet, the first item is shown as selected
    private fun styleItem(pos: Int, tv: AppCompatTextView) {
        // Example: with selectedCode "" only chip 0 is highlighted; with "A" every chip whose code
        // is "A" is highlighted, and if no code matches, none is.
        val sel = if (selectedCode.isEmpty() && pos == 0) {
            true
        } else {
            typeList[pos].code == selectedCode
        }
        // A new drawable is built on every bind: the selected chip gets a tinted fill with a 1dp
        // stroke, others a plain fill, both with 4dp corners.
        tv.background = if (sel) {
            DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 4f))
                .setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
                .setStrokeColor(ColorUtils.getColor(R.color.color_00c490))
                .setStrokeWidth(AutoSizeUtils.dp2px(context, 1f))
                .build()
        } else {
            DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(context, 4f))
                .setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
                .build()
        }
        tv.setTextColor(ColorUtils.getColor(if (sel) R.color.color_00c490 else R.color.color_9697A2))
    }

    /**
     * Called only from the outer bind while itemAdapter is still null, so one inner adapter is
     * kept and reused.
     */
    private fun createItemAdapter(): BaseDelegateAdapter<HomeQueryArticleTypeBean> {
        return object : BaseDelegateAdapter<HomeQueryArticleTypeBean>(
            context,
            helper,
            R.layout.module_home_adapter_consultation_item,
            typeList,
            typeItem
        ) {
            /**
             * Margins are set on each bind because holders are recycled: a 12dp gap follows every
             * chip except the last, which gets 0.
             */
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).rightMargin =
                    AutoSizeUtils.dp2px(mContext, if (position == itemCount - 1) 0f else 12f)
                val tv = holder.getView<AppCompatTextView>(R.id.tv_item)
                tv.text = typeList[position].name ?: ""
                styleItem(position, tv)
                // Clicking the chip whose code already equals selectedCode does nothing. When
                // selectedCode is "" and chip 0 is only shown as selected by default, clicking
                // chip 0 still reports it, provided its code is non-empty.
                tv.setOnClickListener {
                    if (typeList[position].code != selectedCode) {
                        // A null code is stored as "", which returns the row to the
                        // highlight-first-chip state.
                        selectedCode = typeList[position].code ?: ""
                        selectedName = typeList[position].name ?: ""
                        selResult.invoke(selectedCode, selectedName)
                        // Runs on the inner adapter and rebinds every chip, which both restyles
                        // them and replaces the click listeners bound to the old position.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private var itemAdapter: BaseDelegateAdapter<HomeQueryArticleTypeBean>? = null
    /**
     * Does not call selResult; the caller passes the selection it already knows. The flag is set
     * before notifyDataSetChanged so that the bind it triggers sees it.
     */
    fun setDataList(code: String, name: String, homeQueryArticleTypeList: ArrayList<HomeQueryArticleTypeBean>) {
        needLayoutReset = true
        selectedCode = code
        selectedName = name
        typeList.clear()
        // An empty input leaves typeList empty.
        if (homeQueryArticleTypeList.isNotEmpty()) typeList.addAll(homeQueryArticleTypeList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).topMargin=AutoSizeUtils.dp2px(mContext, 8f)
        val rv = holder.getView<RecyclerView>(R.id.rv_type)
        // The first bind already installs a fresh layout manager, so a reset still pending from
        // setDataList is cleared here.
        if (itemAdapter == null) {
            needLayoutReset = false
            rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAdapter = createItemAdapter()
            rv.adapter = itemAdapter
        } else {
            // Later binds always refresh the chips. They only rebuild the layout manager when
            // setDataList has run since the last bind.
            itemAdapter?.notifyDataSetChanged()
            if (needLayoutReset) {
                needLayoutReset = false
                rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                rv.adapter = itemAdapter
            }
        }
    }
}
