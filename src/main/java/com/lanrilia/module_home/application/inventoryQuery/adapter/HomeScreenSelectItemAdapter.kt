/*
 * Shows a three-column grid of option chips and lets the user toggle them in and out of a
 * selection list supplied through setData. On each bind, the item's kind is stamped from the
 * adapter's view type. Background, text colour and which of the two text views is visible then
 * follow from whether the bean is in that list or is the SEL_DIY entry. A tap on a normal chip
 * changes the shared list directly and refreshes the adapter, while the SEL_DIY chip instead
 * reports the view type to changeOpen. Until setData is called the list is null, so chips show
 * unselected and taps add nothing.
 */
package com.lanrilia.module_home.application.inventoryQuery.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.entity.HomeQuerySalesParamItemBean
import com.lanrilia.lib_common.enum_.HomeQueryKeyEnum
import com.lanrilia.module_home.R
import me.jessyan.autosize.utils.AutoSizeUtils

class HomeScreenSelectItemAdapter(
        activity: Activity,
        list: ArrayList<HomeQuerySalesParamItemBean>,
        viewType: Int,
        val changeOpen: (Int, Int) -> Unit
) : BaseDelegateAdapter<HomeQuerySalesParamItemBean>(
        activity,
        initHelper(activity),
        R.layout.module_home_adapter_screen_item,
        list,
        viewType
) {

    companion object {
        const val SEL_DIY = "SEL_DIY"

        /**
         * Left and right margins are 12dp converted for the activity's screen, and three equal
         * weights of 33.333336 split each row into thirds.
         */
        private fun initHelper(activity: Activity): GridLayoutHelper {
            val helper = GridLayoutHelper(3)
            helper.setMarginLeft(AutoSizeUtils.dp2px(activity, 12f))
            helper.setMarginRight(AutoSizeUtils.dp2px(activity, 12f))
            helper.setBgColor(ColorUtils.getColor(R.color.color_ffffff))
            // Repeats the column count already given to the constructor.
            helper.spanCount = 3
            helper.setWeights(floatArrayOf(33.333336f, 33.333336f, 33.333336f))
            return helper
        }
    }

    /**
     * Holds the caller's list object, not a copy, so every toggle here is visible to the caller;
     * contains and remove depend on the bean's equals.
     */
    private var selectedList: ArrayList<HomeQuerySalesParamItemBean>? = null

    /**
     * Does not refresh the grid; a rebind is needed before new selections show.
     */
    fun setData(homeQuerySalesSelectList: ArrayList<HomeQuerySalesParamItemBean>?) {
        selectedList = homeQuerySalesSelectList
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //根布局，正常tv_name  more tv_more 。
        val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
        val tvMoreName = holder.getView<AppCompatTextView>(R.id.tv_more)
        // bean is null when getMList() returns null, and each use below tolerates that.
        val bean = getMList()?.get(position)
        // Stamps kind from the view type so the click handler's gift checks can see it, e.g. view
        // type 36 marks the bean GIFT_ALLOWGIVE; unlisted codes leave kind as it was.
        when (mViewTypeItem) {
            2 -> bean?.kind = HomeQueryKeyEnum.TYPE_MET.value
            4 -> bean?.kind = HomeQueryKeyEnum.TYPE_MET_CTN.value
            6 -> bean?.kind = HomeQueryKeyEnum.TYPE_MSTN.value
            8 -> bean?.kind = HomeQueryKeyEnum.TYPE_CLS.value
            36 -> bean?.kind = HomeQueryKeyEnum.GIFT_ALLOWGIVE.value
            38 -> bean?.kind = HomeQueryKeyEnum.GIFT_ALLOWSTOCK.value
            10 -> bean?.kind = HomeQueryKeyEnum.TYPE_BRAND_ID.value
            12 -> bean?.kind = HomeQueryKeyEnum.TYPE_SALE_MANNER.value
            14 -> bean?.kind = HomeQueryKeyEnum.JW.value
            28 -> bean?.kind =
                    HomeQueryKeyEnum.TYPE_CATE_GROUP.value
            30 -> bean?.kind = HomeQueryKeyEnum.TYPE_COUNTER_LIST.value
            32 -> bean?.kind = HomeQueryKeyEnum.TYPE_JEWELRY_LIST.value
            34 -> bean?.kind = HomeQueryKeyEnum.TYPE_ORNAMENTS_LIST.value
            144 -> bean?.kind = HomeQueryKeyEnum.KIND.value
        }
        //根布局背景
        if (selectedList != null && selectedList!!.contains(bean)) {
            tvName.setBackgroundResource(R.drawable.color_solid_20338ff8_4dp)
        } else {
            tvName.setBackgroundResource(R.drawable.color_solid_f7f8fa_4dp)
        }

        //布局创建
        if (bean?.id == SEL_DIY) {
            //自定义
            tvName.visibility = View.INVISIBLE
            // The custom entry shows tv_more and keeps tvName invisible, but both views still
            // receive the name below.
            tvMoreName.visibility = View.VISIBLE
            tvName.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        } else {
            //正常
            tvMoreName.visibility = View.INVISIBLE
            tvName.visibility = View.VISIBLE
            // Normal chips use the highlight colour only while selected.
            if (selectedList != null && selectedList!!.contains(bean)) {
                tvName.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            } else {
                tvName.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
            }
        }
        //文字
        tvName.text = bean?.name.orEmpty()
        tvMoreName.text = bean?.name.orEmpty()

        //点击
        holder.itemView.setOnClickListener {
            // Normal chips toggle: a selected bean is removed and an unselected one is added.
            if (bean?.id != SEL_DIY) {
                //单选赋值变成多选
                if (selectedList != null && selectedList!!.contains(bean)) {
                    selectedList?.remove(bean)
                } else {
                    if (bean != null) {
                        //赠送单
                        if (HomeQueryKeyEnum.GIFT_ALLOWGIVE.value == bean.kind) {
                            //选中赠送单时 先去掉已选的赠送单
                            val iterator = selectedList?.iterator()
                            // Gift-give and gift-stock are single choice, so same-kind entries are
                            // removed first; with gift-give A selected, tapping gift-give B leaves
                            // only B. Other kinds accumulate.
                            while (iterator != null && iterator.hasNext()) {
                                val next = iterator.next()
                                if (HomeQueryKeyEnum.GIFT_ALLOWGIVE.value == next.kind) {
                                    // Removing through the iterator lets the list shrink while it
                                    // is walked without a ConcurrentModificationException.
                                    iterator.remove()
                                }
                            }
                        }

                        //赠送款
                        if (HomeQueryKeyEnum.GIFT_ALLOWSTOCK.value == bean.kind) {
                            //选中赠送款时 先去掉已选的赠送款
                            val iterator = selectedList?.iterator()
                            while (iterator != null && iterator.hasNext()) {
                                val next = iterator.next()
                                if (HomeQueryKeyEnum.GIFT_ALLOWSTOCK.value == next.kind) {
                                    iterator.remove()
                                }
                            }
                        }

                        // If selectedList is null nothing is added, and the tap only refreshes the
                        // grid.
                        selectedList?.add(bean)
                    }
                }
                // The whole adapter rebinds because dropping a same-kind gift entry changes
                // another chip's highlight.
                notifyDataSetChanged()
            } else {
                //自定义
                changeOpen(mViewTypeItem, 1)
            }
            // Runs on both branches, so any open keyboard closes on every chip tap.
            KeyboardUtils.hideSoftInput(tvName)
        }
    }
}
