/*
 * Opens anchored date and type filter popups, and keeps the currently selected date value for each
 * of five screens in a process-wide singleton. Each date show method first fixes its screen's
 * current value, using the caller's string or, when that string is empty, the UserUtil cache. It
 * then builds the popup through PopupUtils.getPopWindow with a matching init object, dims the
 * background and shows the popup anchored to the given view. Click handlers such as
 * PerTcTodayClick compare against and overwrite these fields, so the value set here is what
 * decides whether a tap counts as a change. The list popups instead scroll the shared rvMain to
 * the first checked item when shown.
 */
package com.lanrilia.lib_common.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.util.PopupUtils
import com.lanrilia.lib_common.util.UserUtil

import razerdp.basepopup.BasePopupWindow

object ScreenDatePopWindow {

    internal var salesCategory: String
    /**
     * This field is compared and overwritten by the PerTc click handlers. Picking the same value
     * again leaves it, and the cache, untouched.
     */
    internal var perTc: String
    internal var perYj: String
    internal var storeYj: String
    internal var yjAndMb: String

    /**
     * Every field starts at MONTH.value, so until a show method runs, the handlers treat the month
     * option as already selected.
     */
    init {
        salesCategory = ScreenDateEnum.MONTH.value
        perTc = ScreenDateEnum.MONTH.value
        perYj = ScreenDateEnum.MONTH.value
        storeYj = ScreenDateEnum.MONTH.value
        yjAndMb = ScreenDateEnum.MONTH.value
    }

    /**
     * 销售品类日期筛选
     * @param screenDateType 默认值
     */
    fun showSalesCategory(activity: Activity, tv: TextView?, screenDateType: String, refreshData: (String) -> Unit) {
        //赋当前值
        salesCategory = if (TextUtils.isEmpty(screenDateType)) UserUtil.getScreenDateSalesCategoryCache() else screenDateType
        val pop: BasePopupWindow? = PopupUtils.getPopWindow(
            activity,
            R.layout.common_popwindow_screendate,
            -SizeUtils.dp2px(55f),
            SizeUtils.dp2px(14f),
            SalesCategoryPopupInit(tv, screenDateType, refreshData)
        )
        // The background call is chained into showPopupWindow. If getPopWindow or setBackground
        // yields null, nothing is shown and no error is raised.
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * 个人提成日期筛选
     * @param screenDateType 默认值
     */
    fun showPerTc(activity: Activity, tv: TextView?, screenDateType: String, refreshData: (String) -> Unit) {
        //赋当前值
        perTc = if (TextUtils.isEmpty(screenDateType)) UserUtil.getScreenDatePerTcCache() else screenDateType
        // screenDateType goes to PerTcPopupInit as it was passed, not the resolved perTc. The
        // PerTc click handlers, which take the same parameter, persist a pick only when it is
        // empty.
        val pop: BasePopupWindow? = PopupUtils.getPopWindow(
            activity,
            R.layout.common_popwindow_screendate,
            -SizeUtils.dp2px(55f),
            SizeUtils.dp2px(14f),
            PerTcPopupInit(tv, screenDateType, refreshData)
        )
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * 店铺业绩日期筛选
     * @param screenDateType 默认值
     */
    fun showStoreYj(activity: Activity, tv: TextView?, screenDateType: String, refreshData: (String) -> Unit) {
        //赋当前值
        storeYj = if (TextUtils.isEmpty(screenDateType)) UserUtil.getScreenDateStoreYjCache() else screenDateType
        val pop: BasePopupWindow? = PopupUtils.getPopWindow(
            activity,
            R.layout.common_popwindow_screendate,
            -SizeUtils.dp2px(55f),
            SizeUtils.dp2px(14f),
            StoreYjPopupInit(tv, screenDateType, refreshData)
        )
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * 个人业绩日期筛选
     * @param screenDateType 默认值
     */
    fun showPerYj(activity: Activity, tv: TextView?, screenDateType: String, refreshData: (String) -> Unit) {
        //赋当前值
        perYj = if (TextUtils.isEmpty(screenDateType)) UserUtil.getScreenDatePerYjCache() else screenDateType
        val pop: BasePopupWindow? = PopupUtils.getPopWindow(
            activity,
            R.layout.common_popwindow_screendate,
            -SizeUtils.dp2px(55f),
            SizeUtils.dp2px(14f),
            PerYjPopupInit(tv, screenDateType, refreshData)
        )
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * 业绩和目标日期筛选
     * @param type 当前值
     */
    fun showYjAndMb(activity: Activity, tv: TextView?, type: String, refreshData: (String) -> Unit) {
        // Unlike the other date popups, the value is taken as given with no cache fallback, and
        // YjAndMbPopupInit receives no screenDateType.
        yjAndMb = type
        val pop: BasePopupWindow? = PopupUtils.getPopWindow(
            activity,
            R.layout.common_popwindow_screendate,
            -SizeUtils.dp2px(55f),
            SizeUtils.dp2px(14f),
            YjAndMbPopupInit(tv, refreshData)
        )
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * This is the list the show listeners below scroll. While it is null, those listeners do
     * nothing.
     */
    internal var rvMain: RecyclerView? = null


    /**
     * Shows a type picker over list, with type as the current choice. Unlike the date popups, it
     * stores no selection in this object.
     */
    fun showPerformanceType(activity: Activity, tv: TextView?, type: BaseListDialogBean?, list: ArrayList<BaseListDialogBean>, refreshData: (BaseListDialogBean) -> Unit) {

        val pop: BasePopupWindow? = PopupUtils.getPopWindow(activity, R.layout.common_popwindow_screendate_type, SizeUtils.dp2px(1f), SizeUtils.dp2px(14f), PerformanceTypePopupInit(activity, list, type, refreshData))
        pop?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
            ?.showPopupWindow(tv)
    }

    /**
     * Shows list in the sale layout. offsetX goes into the same getPopWindow argument slot that
     * the date popups fill with -55dp.
     */
    fun showPopupWindowForSale(activity: Activity, view: View?, offsetX: Int, list: ArrayList<BaseListDialogBean>, refreshData: (BaseListDialogBean) -> Unit) {
        val pop = PopupUtils.getPopWindow(activity, R.layout.common_popwindow_sale, offsetX, SizeUtils.dp2px(25f), PerformanceCategoryPopupInit(activity, list, refreshData))
            ?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
        // scroll the list to the first checked item once the popup is shown
        pop?.setOnPopupWindowShowListener {
            // selList is used only to check whether at least one item is checked.
            val selList = ArrayList<BaseListDialogBean>()
            list.forEach { kpi->
                if (kpi.checked){ selList.add(kpi) }
            }
            if (selList.isNotEmpty()){
                rvMain?.let {
                    var pos = -1
                    for (i in list.indices){
                        if (list[i].checked){ pos=i ; break }
                    }
                    // pos is the first checked index, for example 2 when items 2 and 4 are
                    // checked. The selList check guarantees the loop found one, so -1 is never
                    // passed.
                    it.scrollToPosition(pos)
                }
            } }
            ?.showPopupWindow(view)
    }

    /**
     * This follows the same flow as showPopupWindowForSale, with a fixed -110dp first offset and a
     * caller-supplied height handed to the init object.
     */
    fun showPerformanceObjectivesNew(activity: Activity, view: View?, list: ArrayList<BaseListDialogBean>, height: Int, refreshData: (BaseListDialogBean) -> Unit) {
        val pop = PopupUtils.getPopWindow(activity, R.layout.common_popwindow_performanceobjectives, -SizeUtils.dp2px(110f), SizeUtils.dp2px(25f), PerformanceObjectivesNewPopupInit(height, activity, list, refreshData))
            ?.setBackground(ColorDrawable(ColorUtils.getColor(R.color.blackAlpha30)))
        // scroll the list to the first checked item once the popup is shown
        pop?.setOnPopupWindowShowListener {
            val selList = ArrayList<BaseListDialogBean>()
            list.forEach { kpi->
                if (kpi.checked){ selList.add(kpi) }
            }
            // This is the same first-checked-item scroll as above. Nothing scrolls when no item is
            // checked or rvMain is null.
            if (selList.isNotEmpty()){
                rvMain?.let {
                    var pos = -1
                    for (i in list.indices){
                        if (list[i].checked){ pos=i ; break }
                    }
                    it.scrollToPosition(pos)
                }
            } }
            ?.showPopupWindow(view)
    }
}
