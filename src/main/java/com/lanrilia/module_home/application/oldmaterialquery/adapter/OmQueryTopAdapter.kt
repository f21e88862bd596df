/*
 * Draws a single header row (item count 1) summarising a RecycleRspVo: total amount, piece count,
 * total weight and labor amount. An optional button is shown only when showRecyclingPageBtn is
 * true. The button opens the recycling query page and finishes the current activity. setData only
 * stores the reference, so new totals appear only on the next bind.
 */
package com.lanrilia.module_home.application.oldmaterialquery.adapter

import android.app.Activity
import android.view.View

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.RecycleRspVo
import com.lanrilia.lib_common.entity.SysParamBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R

/**
 * 旧料查询、旧料回收查询  头部adapter
 * showRecyclingPageBtn true:展示回收页按钮
 */
class OmQueryTopAdapter(var activity:Activity,viewType:Int,var showRecyclingPageBtn:Boolean=false
                   ) : BaseDelegateAdapter<RecycleRspVo>(activity,
    LinearLayoutHelper(),
    R.layout.module_home_omquery_head_adapter,
    1,
    viewType) {

     /**
      * Null until setData is called. Binding while it is null still runs, passing null amounts to
      * the formatters and showing a quantity of 0.
      */
     private var data:RecycleRspVo?=null

     fun setData(bean:RecycleRspVo?) {
          data = bean
     }

     override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
          super.onBindViewHolder(holder, position)
          // Weight decimals come from SysParamBean.jwRkPrecisionJjz. The labor amount is prefixed
          // with the currency string resource.
          holder.setText(R.id.tv_total_amount,
               StringUtilExt.getCommaPrice2Format(data?.realAmt))//页面上总回收金额（四舍五入保留两位小数）
              .setText(R.id.total_nums," ${StringUtilExt.getIntFormat(data?.quantity ?: 0)}件")

              .setText(R.id.total_weight," ${StringUtilExt.getDecimalByDigit(data?.metWt, SysParamBean.jwRkPrecisionJjz)}g")//总克重(页面上显示 xxx g-截取几位小数)
              .setText(R.id.total_nums_2," ${StringUtils.getString(R.string.common_rmb)}${StringUtilExt.getCommaPrice2Format(data?.laborAmt)}")
              .setVisibleOrGone(R.id.tv_recyclingpage,showRecyclingPageBtn)

          (holder.getView(R.id.tv_recyclingpage) as View).clickNoRepeat {
               // Finishing after navigating removes this page, so going back from the recycling
               // page does not return here.
               postRouterPage("/home/omrecycling_query_main")
               activity.finish()
          }
     }
}
