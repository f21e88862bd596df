/*
 * Shows a single-row title section in a vlayout list, with a title and an expand/collapse arrow.
 * setShowMore stores a copy of the option list, the section index and typeCode, then triggers a
 * rebind. On bind, the arrow's image and visibility come from the list size and typeCode. A click
 * on the arrow reports contentViewItem and a state of 1 or 0 to the callback registered through
 * setIvClick.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.module_home.R

/**
 * 描述: 首页 - 条件筛选 - 标题
 */
public class HomeScreenSelectTitleAdapter(activity: Activity, title: String, viewType: Int) : BaseDelegateAdapter<String>(activity,
    LinearLayoutHelper(), R.layout.module_home_adapter_screen_title, 1, viewType) {

    private var title: String? = title
    private var typeCode = 0
    private var contentViewItem = 0

    /**
     * 点击收起展开图标
     */
    private var ivClickListener: ((checkPos: Int, state: Int) -> Unit)? = null

    private var baseViewHolder: BaseViewHolder? = null

    private val typeList = ArrayList<HomeQuerySalesParamItemBean>()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Kept so that goneIvMore can reach the views later; until the first bind it is null and
        // goneIvMore does nothing.
        baseViewHolder = holder
        holder.setText(R.id.tv_title, title)

        val ivIcon = holder.getView(R.id.iv_more) as AppCompatImageView

        ivIcon.visibility = View.VISIBLE
        // With 8 items and typeCode 0 the arrow_2 image is shown. With 8 items and typeCode 1 the
        // arrow_1 image is shown. With 5 items the icon is hidden. With exactly 6 items it stays
        // visible with arrow_1.
        if (typeList.size > 6 && typeCode == 0) {
            ivIcon.setImageResource(R.mipmap.module_home_screen_arrow_2)
        } else {
            if (typeList.size < 6) {
                ivIcon.visibility = View.GONE
            }
            ivIcon.setImageResource(R.mipmap.module_home_screen_arrow_1)
        }

        // The condition is checked again at click time from the current fields, so 8 items with
        // typeCode 0 send state 1 and every other case sends 0.
        ivIcon.setOnClickListener { view ->
            if (typeList.size > 6 && typeCode == 0) {
                ivClickListener?.invoke(contentViewItem, 1)
            } else {
                ivClickListener?.invoke(contentViewItem, 0)
            }
        }
    }

    /**
     * 隐藏收起展开图标
     */
    fun goneIvMore() {
        // This only affects the most recently bound holder; the next onBindViewHolder sets the
        // visibility again from typeList.
        baseViewHolder?.setVisible(R.id.iv_more, false)
    }

    fun setIvClick(ivClick: (checkPos: Int, state: Int) -> Unit) {
        ivClickListener = ivClick
    }

    fun setShowMore(typeList: ArrayList<HomeQuerySalesParamItemBean>, contentViewItem: Int, typeCode: Int) {
        this.typeCode = typeCode
        this.contentViewItem = contentViewItem
        // The caller's items are copied into this adapter's own list, so later changes to the
        // caller's list do not change the size checked on bind.
        this.typeList.clear()
        this.typeList.addAll(typeList)
        notifyDataSetChanged()
    }
}
