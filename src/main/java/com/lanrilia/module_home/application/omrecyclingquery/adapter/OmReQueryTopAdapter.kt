/*
 * Renders a single header row for the recycling query from a RecycleRspVo passed through setData,
 * filling realAmt, quantity with a 件 suffix, metWt in grams and laborAmt prefixed with the
 * currency string. An optional button, hidden unless showRecyclingPageBtn is true, routes to
 * /home/app_omquery and finishes the hosting activity.
 */
package com.lanrilia.module_home.application.omrecyclingquery.adapter

import android.app.Activity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R

/**
 * 旧密库存按图片显示历史查货顶部适配器
 *
 */
class OmReQueryTopAdapter(var activity: Activity,
                          viewType: Int,
                          var showRecyclingPageBtn:Boolean = false) :
    BaseDelegateAdapter<RecycleRspVo>(activity, LinearLayoutHelper(),
        R.layout.module_home_omquery_head_adapter, 1, viewType) {
    private var data: RecycleRspVo? = null

    /**
     * Only stores the bean; the header shows it once onBindViewHolder next runs for this row.
     */
    fun setData(bean: RecycleRspVo?) {
        data = bean
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // With no data set, quantity falls back to 0, while the other totals pass null to their
        // formatters.
        holder.setText(R.id.tv_total_amount,StringUtilExt.getCommaPrice2Format(data?.realAmt))
            .setText(R.id.total_nums," ${StringUtilExt.getIntFormat(data?.quantity?:0)}件")
            .setText(R.id.total_weight," ${StringUtilExt.getCommaWith4Decimal(data?.metWt)}g")
            .setText(R.id.total_nums_2," ${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getCommaPrice2Format(data?.laborAmt)}")
            .setVisibleOrGone(R.id.tv_recyclingpage, showRecyclingPageBtn)
            .setText(R.id.tv_recyclingpage,"门店旧料库存")
        holder.getView<android.view.View>(R.id.tv_recyclingpage).clickNoRepeat {
            postRouterPage("/home/app_omquery")
            activity.finish()
        }

    }


}
