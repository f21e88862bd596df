/*
 * Binds stock-check sheets into list rows and hands taps and long presses to the onClick callback,
 * passing the row position and a long-click flag. distStore decides whether each row is labelled
 * by store name or by storage location. Each bind sets the texts, a status colour and a
 * three-colour count summary. It also sets both item listeners, which replaces whatever a recycled
 * holder carried from an earlier row.
 */
package com.lanrilia.module_home.application.stock.adapter

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseHolder
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.lib_common.entity.StockSheetBean
import com.lanrilia.lib_common.enum_.StockCheckEnum
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.act.HomeStockCheckAct

/*
盘点单 列表
 */
class StockSheetListAdapter(
    val context: Context,
    val data: MutableList<StockSheetBean>,
    val distStore: Boolean,
    val onClick:(pos:Int, longClick:Boolean) -> Unit
    ) : BaseDelegateAdapter<StockSheetBean>(
    context,
    LinearLayoutHelper(),
    R.layout.module_home_item_stock_list,
    data,
    1
) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reads from the constructor's data list, so position must fall within its bounds.
        val bean: StockSheetBean = data[position]
        val name = (if (distStore) bean.distName else bean.locName) ?: ""
        val tip = if (distStore) "门店：" else "库位："
        // Any status other than CFD or ADT, including null, keeps the in-progress label and orange
        // colour. CFD and ADT share the green colour but show different labels.
        var statusText = "盘点中"
        var textColor = R.color.color_ff9b50
        bean.status?.let {
            if (it == StockCheckEnum.CFD.value) {
                textColor = R.color.color_00c490
                statusText = "已确认"
            } else if (it == StockCheckEnum.ADT.value) {
                textColor = R.color.color_00c490
                statusText = "已审核"
            }
        }
        // The online mode label appears only when isPrepared is exactly "Y". Any other value, null
        // included, shows the blind mode label.
        holder.setText(R.id.tv_name, tip+name)
            .setText(R.id.tv_type, "盘点模式：${if(bean.isPrepared == "Y") "在线盘" else "盲盘"}")
            .setText(R.id.tv_range, "盘点范围：" + (bean.rangeDesc ?: ""))
            .setText(R.id.tv_time, bean.createTime)
            .setText(R.id.tv_status,statusText)
            .setText(R.id.tv_num, bean.billNo ?: "")
            .setTextColor(R.id.tv_status,textColor)
        // A long press on the bill number shows a copy popup and returns false, so the event is
        // not consumed.
        holder.getView<AppCompatTextView>(R.id.tv_num).setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(
                    context, it, bean.billNo?:""
                ); false
            }

        // Each setForegroundColor colours the span appended just before it. The three counts come
        // out dark, red and green, while the prefix and slashes stay uncoloured. create() writes
        // the result into tv_profile.
        val builder: SpanUtils = SpanUtils.with(holder.getView(R.id.tv_profile))
        builder.append("盘点/盘亏/盘盈：").append(bean.normalNum.toString()).setForegroundColor(
            ColorUtils.getColor(
                R.color.color_323338
            )
        )
            .append("/").append(bean.loseNum.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_ff6757))
            .append("/").append(bean.profitNum.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).create()


        holder.setOnItemClickListener(object : BaseHolder.OnViewClickListener {
            override fun onViewClick(view: View?, position: Int) {
                // A tap is forwarded only when RepetitionCheckUtil, keyed by 1002 with a 1000 ms
                // interval, does not report a fast double click.
                if (!RepetitionCheckUtil.isFastDoubleClick(1002, 1000L)) {
                    onClick(position, false)
                }
            }
        })


        // A long press reaches onClick only when the user holds deletePermission on the
        // stock-check route and the sheet's status is still NEW.
        if (UserUtil.checkHasFuncPermission(
                HomeStockCheckAct.returnHomeStockRouterPath(),
                "deletePermission"
            ) && bean.status == StockCheckEnum.NEW.value
        ) {
            holder.setOnItemLongClickListener(object : BaseHolder.OnViewLongClickListener {
                override fun onViewLongClick(view: View?, position: Int) {
                    onClick(position, true)
                }
            })
        } else {
            // An empty listener is still set here, so a recycled holder does not keep the
            // long-press handler of an earlier deletable row.
            holder.setOnItemLongClickListener(object : BaseHolder.OnViewLongClickListener {
                override fun onViewLongClick(view: View?, position: Int) {
                }
            })
        }
    }

}
