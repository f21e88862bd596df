/*
 * Shows each recharge condition as a selectable tile with its charge and bonus, and lets a tap
 * make that condition the selection on the shared view model. The selection exists only as
 * model.mActivityRechargeConditionParam, and each bind compares it by actCondId. A permitted click
 * stores the condition, rewrites the tips text view, copies charge and bonus into
 * model.requestBean and then calls refreshMatchResult. Rows are read from
 * model.mActivityRechargeConditionList by position rather than from the adapter's own dataList, so
 * that list must have an entry for every position the adapter binds.
 */
package com.lanrilia.module_member.stored_value.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_member.R
import com.noober.background.drawable.DrawableCreator

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 充值金额选择 适配器
 */
class ChargePriceAdapter(
    private val act: AppCompatActivity,
    private val model: MemberStoredDetailVModel,
    private val tvChargePriceTips: AppCompatTextView,
    linearLayoutHelper: LinearLayoutHelper,
    viewTypeItem: Int,
    dataList: ArrayList<ActivityRechargeConditionParam>
) : BaseDelegateAdapter<ActivityRechargeConditionParam>(
    act,
    linearLayoutHelper,
    viewTypeItem,
    dataList,
    1
) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val llItem = holder.getView<LinearLayoutCompat>(R.id.ll_item)
        val tvPrice = holder.getView<AppCompatTextView>(R.id.tv_price)
        val tvPresent = holder.getView<AppCompatTextView>(R.id.tv_present)
        // Both backgrounds are rebuilt on every bind and differ only in their fill and stroke
        // colours; each has an 8 corner radius and a 1dp stroke.
        val normalBg = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_ffffff))
            .setCornersRadius(8f)
            .setStrokeWidth(AutoSizeUtils.dp2px(act, 1f))
            .setStrokeColor(ColorUtils.getColor(R.color.color_ebedf0))
            .build()
        val selectedBg = DrawableCreator.Builder().setSolidColor(ColorUtils.getColor(R.color.color_00c49010))
            .setCornersRadius(8f)
            .setStrokeWidth(AutoSizeUtils.dp2px(act, 1f))
            .setStrokeColor(ColorUtils.getColor(R.color.color_00c490))
            .build()
        // A right margin is set only when the params are RecyclerView.LayoutParams: positions 2,
        // 5, 8 and so on (position % 3 == 2) get 0, and every other position gets 8dp.
        if (llItem.layoutParams is RecyclerView.LayoutParams) {
            (llItem.layoutParams as RecyclerView.LayoutParams).rightMargin =
                if (position % 3 == 2) 0 else AutoSizeUtils.dp2px(act, 8f)
            // Setting layoutParams again makes the view lay itself out with the changed margin.
            llItem.layoutParams = (llItem.layoutParams as RecyclerView.LayoutParams)
        }
        val findItem = model.mActivityRechargeConditionList[position]
        var isSel: Boolean
        // isSel is true when this condition's actCondId equals the selected one's; when nothing is
        // selected, the comparison is made against null.
        findItem.actCondId.apply {
            isSel =
                this == model.mActivityRechargeConditionParam?.actCondId
            llItem.background = if (isSel) selectedBg else normalBg
        }
        val priceColor = if (isSel) {
            ColorUtils.getColor(R.color.color_00c490)
        } else {
            ColorUtils.getColor(R.color.color_323338)
        }
        val presentColor = if (isSel) {
            ColorUtils.getColor(R.color.color_00c490)
        } else {
            ColorUtils.getColor(R.color.color_9697A2)
        }
        // charge and bonus are strings that are parsed by URegex.convertDouble and then formatted
        // by price1Format. The selected account's unit is appended, or nothing if no account is
        // selected.
        val price: String = StringUtilExt.price1Format(URegex.convertDouble(findItem.charge))
        val present = "赠送" + StringUtilExt.price1Format(URegex.convertDouble(findItem.bonus)) +
                (model.mSelMemberAccountDeposit?.unit ?: "")
        // The amount is drawn bold at 20sp and followed by the unit at the view's default size,
        // both in priceColor.
        SpanUtils.with(tvPrice)
            .append(price)
            .setForegroundColor(priceColor)
            .setFontSize(SizeUtils.sp2px(20f))
            .setBold()
            .append(model.mSelMemberAccountDeposit?.unit ?: "")
            .setForegroundColor(priceColor)
            .create()
        tvPresent.setTextColor(presentColor)
        tvPresent.text = present
        // Without edit permission a tap does nothing.
        llItem.setOnClickListener {
            if (model.hasEditPermission()) {
                model.mActivityRechargeConditionParam = findItem
                model.updatePriceSummary(
                    URegex.convertDouble(findItem.charge),
                    URegex.convertDouble(findItem.bonus),
                    model.mSelMemberAccountDeposit?.unit ?: "",
                    tvChargePriceTips,
                    0
                )
                // If requestBean is null, amount and bonus are not stored, although the selection
                // and the summary text have already changed. refreshMatchResult runs last, so it
                // sees the new selection and the new values.
                model.requestBean?.amount = URegex.convertDouble(findItem.charge)
                model.requestBean?.bonus = URegex.convertDouble(findItem.bonus)
                model.refreshMatchResult()
            }
        }
    }
}
