/*
 * Binds the price section of a stored-value detail page, reading amounts from the view model and
 * writing some back into it. Each bind fills the charge and bonus inputs, copies the match amounts
 * into mBillDepositVo and has the view model render the summary texts. It then chooses an entry
 * mode: free input for a new balance, free input or none when there are no recharge conditions, or
 * a grid of preset amounts. Existing records also get read-only charge and bonus lines rounded to
 * two decimals.
 */
package com.lanrilia.module_member.stored_value.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.MoneyInputFilter
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.stored_value.MemberStoredDetailTypeEnum
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * A type of 1 switches labels and hints to deduction wording and the detail values to
 * color_ff6757. Any other value uses recharge wording and color_00c490.
 */
class MemberStoredDetailPriceAdapter(
    private val act: AppCompatActivity,
    private val viewModel: MemberStoredDetailVModel,
    private val detailTypeEnum: String,
    private val type: Int,
    helper: LinearLayoutHelper,
    layoutId: Int,
) :
    BaseDelegateAdapter<Any>(act, helper, layoutId, 1, 2) {
    override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val ll_new = holder.getView<LinearLayoutCompat>(R.id.ll_new)
        val tv_title_price = holder.getView<AppCompatTextView>(R.id.tv_title_price)
        val tv_charge_price_tips = holder.getView<AppCompatTextView>(R.id.tv_charge_price_tips)
        val rv_sel_charge = holder.getView<AutoSizeRecyclerView>(R.id.rv_sel_charge)
        val ll_input_charge = holder.getView<LinearLayoutCompat>(R.id.ll_input_charge)
        val et_charge_price = holder.getView<AppCompatEditText>(R.id.et_charge_price)
        val et_present_price = holder.getView<AppCompatEditText>(R.id.et_present_price)
        val tv_other_reward = holder.getView<AppCompatTextView>(R.id.tv_other_reward_1)
        val tv_charge_reward = holder.getView<AppCompatTextView>(R.id.tv_charge_reward_1)
        val ll_detail = holder.getView<LinearLayoutCompat>(R.id.ll_detail)
        val tv_charge_price = holder.getView<AppCompatTextView>(R.id.tv_charge_price)
        val tv_present_price = holder.getView<AppCompatTextView>(R.id.tv_present_price)
        val tv_other_reward_2 = holder.getView<AppCompatTextView>(R.id.tv_other_reward_2)
        val tv_charge_reward_2 = holder.getView<AppCompatTextView>(R.id.tv_charge_reward_2)

        // The match response wins over the detail response. If neither has an amount, the summary
        // is computed from 0.0.
        val chargePrice =
            viewModel.mMemberBillDepositMatchRspVo?.amount ?: viewModel.mMemberBillDepositDetailRspVo?.amount ?: 0.0
        val rewardPrice =
            viewModel.mMemberBillDepositMatchRspVo?.bonus ?: viewModel.mMemberBillDepositDetailRspVo?.bonus ?: 0.0
        val unit = viewModel.mSelMemberAccountDeposit?.unit ?: ""
        // The last argument is 1 only in NEW_BALANCE mode and 0 in every other mode.
        viewModel.updatePriceSummary(
            chargePrice,
            rewardPrice,
            unit,
            tv_charge_price_tips,
            if (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type) 1 else 0,
        )

        //面额标题
        SpanUtils.with(tv_title_price)
            .append(if (type == 1) "扣减金额" else "充值金额")
            .append("*")
            .setForegroundColor(ColorUtils.getColor( R.color.color_ff4c4c))
            .create()
        //储值金额
        et_charge_price.hint = if (type == 1) "储值金额扣减" else "储值金额"
        //赠送金额
        et_present_price.hint = if (type == 1) "赠送金额扣减" else "赠送金额"
        // Cleared first so a recycled view does not keep text from an earlier bind when both
        // responses lack a value.
        et_charge_price.setText("")
        et_present_price.setText("")
        viewModel.mMemberBillDepositDetailRspVo?.let {
            it.amount?.also { et_charge_price.setText(it.toString()) }
            it.bonus?.also { et_present_price.setText(it.toString()) }
        }
        // Applied after the detail values, so when both responses exist the match amounts win. For
        // example, a detail amount of 100.0 and a match amount of 80.0 leaves 80.0 shown.
        viewModel.mMemberBillDepositMatchRspVo?.let {
            it.amount?.also { et_charge_price.setText(it.toString()) }
            it.bonus?.also { et_present_price.setText(it.toString()) }
        }
        et_charge_price.isEnabled = viewModel.hasEditPermission()
        et_present_price.isEnabled = viewModel.hasEditPermission()
        //充值金额
        viewModel.mBillDepositVo?.amount = viewModel.mMemberBillDepositMatchRspVo?.amount
        viewModel.mBillDepositVo?.bonus = viewModel.mMemberBillDepositMatchRspVo?.bonus
        viewModel.bindMatchSummary(
            tv_other_reward,
            tv_charge_reward,
            tv_other_reward_2,
            tv_charge_reward_2,
        )
        // New records show the editable ll_new block, and existing records show only the read-only
        // ll_detail block.
        val isNew = detailTypeEnum == MemberStoredDetailTypeEnum.NEW_STORED.type
                || detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type
        ll_new.visibility = (if (isNew) View.VISIBLE else View.GONE)
        ll_detail.visibility = (if (isNew) View.GONE else View.VISIBLE)
        InputKeyUtil.setEditTextFocusable(et_charge_price, et_present_price)
        // 设置小数点位数
        et_charge_price.setFilters(arrayOf(MoneyInputFilter(2, 9999999.99)))
        et_present_price.setFilters(arrayOf(MoneyInputFilter(2, 999999.99)))
        // NEW_BALANCE always uses free input in mode 1 and hides the preset grid and the four
        // reward texts filled by bindMatchSummary.
        if (detailTypeEnum == MemberStoredDetailTypeEnum.NEW_BALANCE.type) {
            rv_sel_charge.visibility = View.GONE
            tv_other_reward.visibility = View.GONE
            tv_charge_reward.visibility = View.GONE
            tv_other_reward_2.visibility = View.GONE
            tv_charge_reward_2.visibility = View.GONE
            ll_input_charge.visibility = View.VISIBLE
            viewModel.bindChargePriceEdit(et_charge_price, et_present_price, tv_charge_price_tips, 1)
        } else if (viewModel.mActivityRechargeConditionList.isNullOrEmpty()) {
            rv_sel_charge.visibility = View.GONE
            // With no recharge conditions, strategy type MN hides the input. Any other or null
            // strategy keeps free input in mode 0.
            if (viewModel.mSelMemberBillDepositActivityRsp?.param?.strategyType != "MN") {
                ll_input_charge.visibility = View.VISIBLE
                viewModel.bindChargePriceEdit(et_charge_price, et_present_price, tv_charge_price_tips, 0)
            } else {
                ll_input_charge.visibility = View.GONE
            }
        } else {
            rv_sel_charge.visibility = View.VISIBLE
            ll_input_charge.visibility = View.GONE
            // Preset amounts appear in a three-column grid whose adapter the view model builds,
            // and it is given the tips view to update.
            rv_sel_charge.layoutManager = GridLayoutManager(act, 3)
            rv_sel_charge.adapter = viewModel.loadChargePriceAdapter(act, tv_charge_price_tips)
        }

        // The detail lines read only the detail response and ignore any match values shown in the
        // inputs.
        if (!isNew) {
            //充值明细
            val chargeDetailVal = BigDecimal((viewModel.mMemberBillDepositDetailRspVo?.amount ?: 0.0).toString())
                .setScale(2, RoundingMode.HALF_UP)
            // setForegroundColor colors only the last appended segment, the value with its
            // acctUnit, and not the label. A missing unit leaves just the number.
            SpanUtils.with(tv_charge_price)
                .append(if (type == 1) "扣减金额 " else "充值金额 ")
                .append("${chargeDetailVal}${viewModel.mMemberBillDepositDetailRspVo?.acctUnit ?: ""}")
                .setForegroundColor(
                    ColorUtils.getColor(
                        if (type == 1) R.color.color_ff6757 else R.color.color_00c490))
                .create()
            //赠送明细
            val presentDetailVal = BigDecimal((viewModel.mMemberBillDepositDetailRspVo?.bonus ?: 0.0).toString())
                .setScale(2, RoundingMode.HALF_UP)
            // Uses the same format as the charge line, with bonus and the bonus label.
            SpanUtils.with(tv_present_price)
                .append(if (type == 1) "赠送扣减金额 " else "赠送金额 ")
                .append("${presentDetailVal}${viewModel.mMemberBillDepositDetailRspVo?.acctUnit ?: ""}")
                .setForegroundColor(
                    ColorUtils.getColor(
                        if (type == 1) R.color.color_ff6757 else R.color.color_00c490))
                .create()
        }

    }
}
