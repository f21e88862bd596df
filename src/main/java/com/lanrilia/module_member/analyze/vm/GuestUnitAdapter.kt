/*
 * Binds one ranking row for each entry of model.appCountLevelRspVoList: the 1-based rank tinted
 * with the matching chart color, the entry name, and its average amount as a comma-formatted price
 * prefixed with common_rmb.
 */
package com.lanrilia.module_member.analyze.vm

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.AppCountLevelRspVo
import com.lanrilia.module_member.R

/**
 * @desc 客户分析，内容区
 */
class GuestUnitAdapter(activity: Activity, private val model: ModuleMemberGuestUnitVModel, helper: LinearLayoutHelper, layoutId: Int, data: ArrayList<AppCountLevelRspVo>?) :
    BaseDelegateAdapter<Any>(activity, helper, layoutId, data, 1) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows index the model list directly, not the data handed to the base class.
        val bean = model.appCountLevelRspVoList[position]

        //获取颜色，位置与颜色集合对应一致
        val pColor = model.chartColors.let {
            val size = it.size
            // When position runs past model.chartColors, the last color is used, e.g. position 7
            // with five colors uses index 4.
            if (position >= size) it[size - 1] else it[position]
        }

        val idTvRanking = holder.getView<AppCompatTextView>(R.id.tv_ranking)
        val idTvContent = holder.getView<AppCompatTextView>(R.id.tv_content)
        val idTvPrice = holder.getView<AppCompatTextView>(R.id.tv_price)

        idTvRanking.setTextColor(pColor)
        idTvRanking.text = "${position + 1}"
        idTvContent.text = bean.name

        // A null avgAmount is formatted as 0.0.
        val price = StringUtilExt.getCommaPrice2Format(bean.avgAmount ?: 0.0)
        idTvPrice.text = "${StringUtils.getString(R.string.common_rmb)}${price}"
    }

}
