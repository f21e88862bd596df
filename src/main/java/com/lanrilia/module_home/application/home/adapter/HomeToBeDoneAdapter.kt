/*
 * Shows a single to-do card in a vlayout list, with a badge count and up to two to-do rows, or an
 * empty-state text when there are none. The adapter keeps the last bound view holder and the last
 * data bean. onBindViewHolder stores the holder and draws from the bean, while
 * notifyHomePageUserTodoInfoBean replaces the bean and redraws straight into the held views.
 * Tapping a row hands its bean to the constructor callback, and tapping the card opens the to-do
 * list route.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoBean
import com.lanrilia.lib_common.entity.HomePageUserTodoInfoItemBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.TimeUtils
import com.lanrilia.module_home.R

/**
待办-适配器

 */
class HomeToBeDoneAdapter(activity: Activity, viewType: Int, llBeDoneClick: (HomePageUserTodoInfoItemBean) -> Unit) :
    BaseDelegateAdapter<Any>(activity, LinearLayoutHelper(), R.layout.module_home_adapter_be_done, 1, viewType) {

    /**
     * Holder from the latest bind; while it is null, setDataView draws nothing.
     */
    private var holder: BaseViewHolder? = null
    private var homePageUserTodoInfoBean: HomePageUserTodoInfoBean? = null
    val llBeDoneClick = llBeDoneClick

    /**
     * Fills one to-do row: an empty grey span followed by the content, which becomes "" when
     * userTodoParamRspVo or its content is null.
     */
    private fun bindBeDoneItem(
        tvBeDone: AppCompatTextView,
        tvTime: AppCompatTextView,
        llBeDone: RelativeLayout,
        itemBean: HomePageUserTodoInfoItemBean
    ) {
        val kind = itemBean.kind
        SpanUtils.with(tvBeDone).append("").setForegroundColor(ColorUtils.getColor(R.color.color_b7b8c4))
            .append(itemBean.userTodoParamRspVo?.content ?: "").create()
        // createTime is parsed into a date first, then TimeUtils formats it for display.
        tvTime.text = TimeUtils.formatByToBeDone(TimeUtils.StringToDate(itemBean.createTime))
        // The listener captures this itemBean, so the row reports the bean bound in this pass.
        llBeDone.clickNoRepeat {
            llBeDoneClick(itemBean)
        }
    }

    private fun setDataView() {
        holder?.apply {

            val llBeDoneView: LinearLayout = getView<LinearLayout>(R.id.ll_be_done)
            val tvNum: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_num)
            val llBeDone1: RelativeLayout = getView<RelativeLayout>(R.id.ll_be_done_1)
            val tvBeDone1: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_be_done_1)
            val tvBeDoneTime1: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_be_done_time_1)
            val llBeDone2: RelativeLayout = getView<RelativeLayout>(R.id.ll_be_done_2)
            val tvBeDone2: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_be_done_2)
            val tvBeDoneTime2: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_be_done_time_2)
            val tvNotToBe: AppCompatTextView = getView<AppCompatTextView>(R.id.tv_not_to_be)

            homePageUserTodoInfoBean?.let {
                // The badge goes INVISIBLE, not GONE, at zero so it keeps its space; counts above
                // 99 are capped, e.g. 150 shows "99+" and 7 shows "7".
                tvNum.visibility = if (it.count > 0) View.VISIBLE else View.INVISIBLE
                tvNum.text = if (it.count > 99) "99+" else "${it.count}"
                val infos = it.infos
                // Elvis binds tighter than ">", so null infos counts as size 0. Zero items show
                // only the empty text, one item shows row 1, and two or more show both rows; items
                // past the second are ignored.
                tvNotToBe.visibility = if (infos?.size ?: 0 > 0) View.GONE else View.VISIBLE
                llBeDone1.visibility = if (infos?.size ?: 0 > 0) View.VISIBLE else View.GONE
                llBeDone2.visibility = if (infos?.size ?: 0 > 1) View.VISIBLE else View.GONE


                if (infos?.size ?: 0 > 0) {
                    // A size above 0 here means infos is non-null.
                    bindBeDoneItem(tvBeDone1, tvBeDoneTime1, llBeDone1, infos!![0])
                }
                if (infos?.size ?: 0 > 1) {
                    bindBeDoneItem(tvBeDone2, tvBeDoneTime2, llBeDone2, infos!![1])
                }
            } ?: run {
                // With no bean, both rows hide and the empty text shows; tvNum keeps whatever it
                // last displayed.
                llBeDone1.visibility = View.GONE
                llBeDone2.visibility = View.GONE
                tvNotToBe.visibility = View.VISIBLE
            }

            llBeDoneView.clickNoRepeat {
                // 进入待办列表页面
                postRouterPage("/home/home_to_be_done_path")
            }
        }
    }


    /**
     * 刷新首页数据
     */
    fun notifyHomePageUserTodoInfoBean(homePageUserTodoInfoBean: HomePageUserTodoInfoBean?) {
        // Redraws at once if a holder has been bound; otherwise the bean waits for the next bind.
        this.homePageUserTodoInfoBean = homePageUserTodoInfoBean
        setDataView()
    }

    /**
     * 设置首页数据
     */
    fun setHomePageUserTodoInfoBean(homePageUserTodoInfoBean: HomePageUserTodoInfoBean?) {
        // Only stores the bean; nothing changes on screen until onBindViewHolder runs.
        this.homePageUserTodoInfoBean = homePageUserTodoInfoBean
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Keeping the holder lets later notify calls redraw without a rebind.
        this.holder = holder
        setDataView()

    }
}
