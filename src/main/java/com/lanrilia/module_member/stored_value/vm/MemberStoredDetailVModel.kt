/*
 * Binds the stored-value bill screens (recharge or deduction) and keeps their views and the bill
 * model in step. bindNewViewHolder and bindDetailViewHolder fill the form rows, and their
 * TextWatchers write each edit back into mBillDepositVo. bindChargePriceEdit does the same for the
 * amount and bonus fields, and runs a match query through refreshMatchResult when both fields have
 * lost focus. bindMatchSummary turns the match or detail response into one gift summary line. The
 * rule and account dialogs reset dependent amounts and post a tag on refreshData so the screen can
 * rebuild. The load* methods build the vlayout adapters, each given this model as its shared
 * state.
 */
package com.lanrilia.module_member.stored_value.vm

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.util.StringUtilExt.getPrice2Format
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.ActivityRechargeConditionParam
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.MemberStoredUserBean
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.module_member.R
import com.lanrilia.module_member.stored_value.MemberStoredPermissionEnum
import java.math.BigDecimal
import java.math.RoundingMode

class MemberStoredDetailVModel : MemberStoredDetailImageVModel() {

    //缓存图片地址
    val cacheUrlImaList = arrayListOf<String>()

    //缓存--对应-编辑
    var cacheRemark: String? = null
    /**
     * Set together with cacheReason and cacheRemark only in the edit-button handler of
     * bindDetailViewHolder. They hold the bill's payNo, reason and remark as they were at the
     * moment editing started.
     */
    var cachePayNo: String? = null
    var cacheReason: String? = null

    /**
     * Binds the form for a bill being created. In this method type 1 hides the payment voucher and
     * turns the pay-number row into a deduction-reason row. Permission decides whether the fields
     * accept input, and every text change is copied into mBillDepositVo.
     */
    fun bindNewViewHolder(
        holder: BaseDelegateAdapter.BaseViewHolder,
        act: AppCompatActivity,
        type: Int,
        adapter: BaseDelegateAdapter<Any>
    ) {
        //支付方式
        val stlPayType = holder.getView<HomeScreenTitleLayout>(R.id.stl_pay_type)
        //支付单号
        val stlPayNo = holder.getView<HomeScreenTitleLayout>(R.id.stl_pay_no)

        //支付凭证文字
        val tvPayImage = holder.getView<AppCompatTextView>(R.id.tv_pay_image)
        //支付凭证图片
        val rvPayImage = holder.getView<AutoSizeRecyclerView>(R.id.rv_pay_image)
        val vPayImage = holder.getView<View>(R.id.v_pay_image)
        //所属门店
        val stlStore = holder.getView<HomeScreenTitleLayout>(R.id.stl_store)
        //营销专员
        val stlSales = holder.getView<HomeScreenTitleLayout>(R.id.stl_sales)
        //编辑
        val tvSave = holder.getView<AppCompatTextView>(R.id.tv_edit)
        //备注扣减原因/备注
        val etReason = holder.getView<AppCompatEditText>(R.id.et_reason)

        // The edit button is always hidden in this form; it is only offered by
        // bindDetailViewHolder.
        tvSave.visibility = View.GONE
        //扣减时不显示支付凭证
        tvPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        rvPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        //支付凭证隔断(扣减模式不显示 下滑线)
        vPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        // Only type 0 gets the pay-number title and setType(1). Every other type value gets the
        // reason title and setType(0), while the visibility checks above test type == 1.
        stlPayNo.setTitle(if (type == 0) "支付单号" else "扣减原因")
        stlPayNo.setType(if (type == 0) 1 else 0)

        //是否有编辑权限
        val hasEditPermission = hasEditPermission()

        //当编辑权限没有时 右侧添加提示小箭头
        if (!hasEditPermission) {
            // Without edit permission, these three rows get the arrow hint instead of being
            // editable.
            stlPayNo.setJtHint()
            stlPayType.setJtHint()
            stlSales.setJtHint()
        }

        //营销专员选择由必填
        stlSales.showHighlightRed()
        //充值类型+支付单号标记必填
        if (type == 1) {
            //扣减原因
            stlPayNo.setTvHint("请选择扣减原因")
            stlPayNo.showHighlightRed()
            stlPayType.goneHighlightRed()

        } else {
            //是否必填
            if (mBasMemberAccountDepositParamRspVo?.acctDepBillPaynoRequired == "Y") {
                stlPayNo.showHighlightRed()
            } else {
                stlPayNo.goneHighlightRed()
            }
            //支付方式
            stlPayType.showHighlightRed()
            //图片要求 //是否必填
            val spanUtils = SpanUtils.with(tvPayImage).append("支付凭证")
            if (mBasMemberAccountDepositParamRspVo?.acctDepBillPayvchRequired == "Y") {
                spanUtils.append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c))
            }
            spanUtils.create()
        }
        //判断充值类型 展示相应支付单号显示内容
        if (mBillDepositVo?.kind == "CGI") {
            stlPayNo.setSelTitle(mBillDepositVo?.payNo ?: "")
            //支付单号输入框显示原始数据
            stlPayNo.getRightEdit()?.setText(mBillDepositVo?.payNo ?: "")
        } else {
            stlPayNo.setSelTitle(mBillDepositVo?.reason ?: "")
        }

        //支付单号/扣减原因点击处理
        stlPayNo.rightTextClick(DeductionDialogAction(type, hasEditPermission, act, this, stlPayNo))

        //赋值----支付单号+扣减原因
        stlPayNo.setSelTitle(if (type == 0) mBillDepositVo?.payNo else mBillDepositVo?.reason)
        //支付方式
        // 选择完成: the picked payment's name goes to the bill
        stlPayType.rightTextClick(PaymentMethodAction(hasEditPermission, this, act, stlPayType))
        //支付方式为空时查询支付方式列表 查询后赋默认值
        if (!mBillDepositVo?.payment.isNullOrEmpty()) {
            stlPayType.setSelTitle(mBillDepositVo?.payment)
        } else {
            queryMemberBillDepositPaymentList(requestBean?.distId ?: "") {
                if (mDepositPaymentList.size > 0) {
                    mBillDepositVo?.payment = mDepositPaymentList[0].name
                }
                stlPayType.setSelTitle(mBillDepositVo?.payment)
            }
        }

        //备注扣减原因/备注 可以输入
        InputKeyUtil.setEditTextFocusable(etReason)
        //所属门店
        val mStoreVo =
            HomeBeanUtil.getHomeBean()?.appUserPosiRspVo?.dists?.firstOrNull { store ->
                store.distId == requestBean?.distId && store.type != "0"
            }
        if (mStoreVo == null) {
            stlStore.setSelTitle(mMemberBillDepositDetailRspVo?.distName)
        } else {
            stlStore.setSelTitle(mStoreVo.distName)
        }


        //查询赋值 营销专员
        if (mBillDepositVo?.slpUid.isNullOrEmpty()) {
            stlSales.setSelTitle(mMemberBillDepositDetailRspVo?.slpUidName)
        } else {
            stlSales.setSelTitle(mDepositUserList
                .firstOrNull { userB -> userB.id == mBillDepositVo?.slpUid }?.name
                ?: mMemberBillDepositDetailRspVo?.slpUidName)
        }
        // 选择完成: the picked saler's id goes to the bill
        stlSales.rightTextClick(MemberStoredDetailBindDepositClick(hasEditPermission, this, act, stlSales))
        //赋值 备注扣减原因/备注
        etReason.setText(mMemberBillDepositDetailRspVo?.remark ?: mBillDepositVo?.remark)
        //无编辑权限时不可输入
        etReason.isEnabled = hasEditPermission
        //支付单号
        stlPayNo.getRightEdit()?.isEnabled = hasEditPermission
        //支付单号输入框数据变化
        stlPayNo.getRightEdit()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Copies the row's right text into payNo on every change, including the setText calls
            // made above once this listener exists.
            override fun afterTextChanged(p0: Editable?) {
                mBillDepositVo?.payNo = stlPayNo.getRightText()
            }
        })
        //备注输入变化
        etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                mBillDepositVo?.remark = etReason.text.toString()
            }
        })
        // The voucher images are laid out six to a row. loadPayImage receives the edit permission,
        // which it uses in building the image adapter.
        rvPayImage.layoutManager = GridLayoutManager(act, 6)
        rvPayImage.adapter = loadPayImage(act, adapter, hasEditPermission)
    }

    /**
     * Chooses between hiding the gift summary views and filling them with one line built from the
     * five gift lists. Each list and amount is taken from the match response first and from the
     * detail response second.
     */
    fun bindMatchSummary(
        loadFiled: AppCompatTextView,
        solidAccount: AppCompatTextView,
        detailListHint: AppCompatTextView,
        detailEmptyHint: AppCompatTextView
    ) {
        //所有赠送列表为空
        var isEmptyData =
            if (mMemberBillDepositMatchRspVo != null) {
                // The data is empty when all five lists of the match response are null or empty.
                // The detail response is checked only if there is no match response, and with
                // neither the data counts as non-empty.
                mMemberBillDepositMatchRspVo?.depositList.isNullOrEmpty() &&
                        mMemberBillDepositMatchRspVo?.pointList.isNullOrEmpty() &&
                        mMemberBillDepositMatchRspVo?.prizeList.isNullOrEmpty() &&
                        mMemberBillDepositMatchRspVo?.growthList.isNullOrEmpty() &&
                        mMemberBillDepositMatchRspVo?.couponList.isNullOrEmpty()
            } else if (mMemberBillDepositDetailRspVo != null) {
                mMemberBillDepositDetailRspVo?.depositList.isNullOrEmpty() &&
                        mMemberBillDepositDetailRspVo?.pointList.isNullOrEmpty() &&
                        mMemberBillDepositDetailRspVo?.prizeList.isNullOrEmpty() &&
                        mMemberBillDepositDetailRspVo?.growthList.isNullOrEmpty() &&
                        mMemberBillDepositDetailRspVo?.couponList.isNullOrEmpty()
            } else {
                false
            }
        // Lists that contain entries still count as empty when amount and bonus are both 0.0. For
        // example, a couponList of one entry with amount 0.0 and bonus 0.0 hides the views; a null
        // amount or bonus is read as 0.0.
        if (!isEmptyData) {
            val amount = mMemberBillDepositMatchRspVo?.amount
                ?: mMemberBillDepositDetailRspVo?.amount ?: 0.0
            val bonus = mMemberBillDepositMatchRspVo?.bonus
                ?: mMemberBillDepositDetailRspVo?.bonus ?: 0.0
            isEmptyData = amount == 0.0 && bonus == 0.0
        }
        loadFiled.isGone = isEmptyData
        solidAccount.isGone = isEmptyData
        detailListHint.isGone = isEmptyData
        detailEmptyHint.isGone = isEmptyData
        val depositBuilder = StringBuffer()
        // The match response's list is used whenever it is non-null, even when it is empty. In
        // that case the detail response's entries are not shown for that section.
        val depositList = mMemberBillDepositMatchRspVo?.depositList
            ?: mMemberBillDepositDetailRspVo?.depositList
        if (!depositList.isNullOrEmpty()) {
            depositBuilder.append("营销账户类：")
            depositList.forEachIndexed { index, depositListVO ->
                depositBuilder.append("${depositListVO.name} ${depositListVO.give ?: "0"}${depositListVO.unit ?: ""}")
                if (index < depositList.size - 1)
                    depositBuilder.append("、")
            }
            depositBuilder.append("；")
        }
        val pointList = mMemberBillDepositMatchRspVo?.pointList
            ?: mMemberBillDepositDetailRspVo?.pointList
        if (!pointList.isNullOrEmpty()) {
            depositBuilder.append("积分账户类：")
            pointList.forEachIndexed { index, pointListVO ->
                depositBuilder.append("${pointListVO.name} ${pointListVO.give ?: "0"}${pointListVO.unit ?: ""}")
                if (index < pointList.size - 1)
                    depositBuilder.append("、")
            }
            depositBuilder.append("；")
        }

        val prizeList = mMemberBillDepositMatchRspVo?.prizeList
            ?: mMemberBillDepositDetailRspVo?.prizeList
        if (!prizeList.isNullOrEmpty()) {
            depositBuilder.append("奖品类：")
            prizeList.forEachIndexed { index, prizeListVO ->
                depositBuilder.append(
                    "${prizeListVO.name ?: ""}${
                        if (prizeListVO.number.isNullOrEmpty()) "" else "（${prizeListVO.number!!}）"
                    } ${prizeListVO.give ?: "0"}${prizeListVO.unit ?: ""}"
                )
                if (index < prizeList.size - 1)
                    depositBuilder.append("、")
            }
            depositBuilder.append("；")
        }

        val growthList = mMemberBillDepositMatchRspVo?.growthList
            ?: mMemberBillDepositDetailRspVo?.growthList
        if (!growthList.isNullOrEmpty()) {
            depositBuilder.append("成长值类：")
            growthList.forEachIndexed { index, prizeListVO ->
                depositBuilder.append(
                    "${prizeListVO.give ?: "0"}成长值"
                )
                if (index < growthList.size - 1)
                    depositBuilder.append("、")
            }
            depositBuilder.append("；")
        }

        val couponList = mMemberBillDepositMatchRspVo?.couponList
            ?: mMemberBillDepositDetailRspVo?.couponList
        if (!couponList.isNullOrEmpty()) {
            depositBuilder.append("优惠券类：")
            couponList.forEachIndexed { index, prizeListVO ->
                depositBuilder.append(
                    "${prizeListVO.name} ${prizeListVO.give ?: "0"}张"
                )
                if (index < couponList.size - 1)
                    depositBuilder.append("、")
            }
            depositBuilder.append("；")
        }
        // Both texts are cleared first, so an empty builder does not leave text from an earlier
        // call.
        solidAccount.text = ""
        detailEmptyHint.text = ""
        if (depositBuilder.isNotEmpty()) {

            // Every section ends with "；", so the last one is removed. For example, "积分账户类：P 5分；"
            // becomes "积分账户类：P 5分".
            val contentText = if (depositBuilder.endsWith("；")) {
                depositBuilder.substring(0, depositBuilder.length - 1)
            } else {
                depositBuilder.toString()
            }
            solidAccount.text = contentText
            detailEmptyHint.text = contentText
        }
    }

    /**
     * 展示规则选择
     */
    fun showStoredRuleDialog(act: AppCompatActivity) {
        // communalList is shared with showStoredAccountDialog, so it is cleared and rebuilt each
        // time, with the current rule marked as selected.
        communalList.clear()
        mMemberBillDepositActivityList.forEach { rule ->
            val item = BaseListDialogBean(
                rule.actId,
                rule.actName,
                rule.actId == mSelMemberBillDepositActivityRsp?.actId
            )
            communalList.add(item)
        }
        // Picking the rule that is already selected changes nothing. A different rule clears the
        // amount, bonus and condition data that belonged to the old rule.
        BaseListDialog().show(act, "请选择储值规则", communalList) { _, item ->
            if (mSelMemberBillDepositActivityRsp?.actId != item?.id) {
                //重置规则
                mSelMemberBillDepositActivityRsp = mMemberBillDepositActivityList
                    .find { activity -> activity.actId == item?.id }
                mBillDepositVo?.actId = mSelMemberBillDepositActivityRsp?.actId
                mBillDepositVo?.amount = null
                mBillDepositVo?.bonus = null
                mActivityRechargeConditionParam = null
                requestBean?.actId = mSelMemberBillDepositActivityRsp?.actId
                requestBean?.amount = null
                requestBean?.bonus = null

                mMemberBillDepositDetailRspVo?.actId = mSelMemberBillDepositActivityRsp?.actId
                mMemberBillDepositDetailRspVo?.amount = null
                mMemberBillDepositDetailRspVo?.bonus = null

                //清空当前页的充值档位
                mActivityRechargeConditionList.clear()
                // Only strategyType "MN" posts refreshActId; every other strategy, including a
                // null rule, posts refreshActComId.
                val isMan = mSelMemberBillDepositActivityRsp?.param?.strategyType == "MN"
                val refreshTag = if (isMan) refreshActId else refreshActComId
                refreshData.postValue(refreshTag)
            }
        }
    }

    /**
     * Lists the deposit accounts with the current one marked. Picking a different account also
     * clears the rule, amount, bonus and condition fields, because a rule belongs to the account
     * it was loaded for.
     */
    fun showStoredAccountDialog(act: AppCompatActivity) {
        communalList.clear()
        mMemberAccountDepositList.forEach { account ->
            val item = BaseListDialogBean(
                account.id,
                account.name,
                mSelMemberAccountDeposit?.id == account.id
            )
            communalList.add(item)
        }
        BaseListDialog().show(act, "请选择储值账户", communalList) { _, item ->
            if (item?.id != mSelMemberAccountDeposit?.id) {
                mSelMemberAccountDeposit = mMemberAccountDepositList
                    .find { account -> account.id == item?.id }
                mBillDepositVo?.acctId = mSelMemberAccountDeposit?.id
                requestBean?.acctId = mSelMemberAccountDeposit?.id
                //切换时清空规则相关数据
                mBillDepositVo?.actId = null
                mBillDepositVo?.amount = null
                mBillDepositVo?.bonus = null
                mActivityRechargeConditionParam = null
                requestBean?.actId = null
                requestBean?.amount = null
                requestBean?.bonus = null

                mMemberBillDepositDetailRspVo?.actName = ""
                mMemberBillDepositDetailRspVo?.actId = null
                mMemberBillDepositDetailRspVo?.amount = null
                mMemberBillDepositDetailRspVo?.bonus = null
                mMemberBillDepositDetailRspVo?.actCondId = null

                //清空当前页的充值档位
                mActivityRechargeConditionList.clear()

                // One refresh tag is posted so the screen can reload data for the new account.
                refreshData.postValue(refreshAcctId)
            }
        }
    }

    /**
     * 充值档位
     */
    fun loadChargePriceAdapter(
        act: AppCompatActivity,
        rechargeRuleHint: AppCompatTextView
    ): BaseDelegateAdapter<ActivityRechargeConditionParam> {
        // The adapter is given mActivityRechargeConditionList, the same list that the rule and
        // account dialogs clear when the selection changes.
        val linearLayoutHelper = LinearLayoutHelper()
        return ChargePriceAdapter(
            act,
            this,
            rechargeRuleHint,
            linearLayoutHelper,
            R.layout.module_member_adapter_charge_price,
            mActivityRechargeConditionList
        )
    }

    /**
     * Wires the charge and bonus fields. Each keystroke updates amount and bonus in requestBean
     * and the bill, while losing focus updates the summary text and may query the match result.
     */
    fun bindChargePriceEdit(
        etChargePrice: AppCompatEditText,
        etPresentPrice: AppCompatEditText,
        tvChargePriceTips: AppCompatTextView,
        dealType: Int
    ) {
        etChargePrice.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                onChargePriceFocusChange(
                    etPresentPrice,
                    etChargePrice,
                    tvChargePriceTips,
                    dealType,
                    hasFocus
                )
            }
        etPresentPrice.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                onPresentPriceFocusChange(
                    etChargePrice,
                    etPresentPrice,
                    tvChargePriceTips,
                    dealType,
                    hasFocus
                )
            }
        etChargePrice.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Both the request and the bill are updated on every change, so they hold the
                // typed values even before any focus change.
                requestBean?.amount = URegex.convertDouble(etChargePrice.text.toString())
                mBillDepositVo?.amount = requestBean?.amount
            }

        })
        etPresentPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                requestBean?.bonus = URegex.convertDouble(etPresentPrice.text.toString())
                mBillDepositVo?.bonus = requestBean?.bonus
            }
        })
    }

    private fun onChargePriceFocusChange(
        etPresentPrice: AppCompatEditText,
        etChargePrice: AppCompatEditText,
        tvChargePriceTips: AppCompatTextView,
        dealType: Int,
        hasFocus: Boolean
    ) {
        // The match query runs only if the bonus field does not hold focus when this field loses
        // it. This keeps one query from running per field while focus moves between the pair.
        if (!hasFocus && !etPresentPrice.hasFocus()) {
            requestBean?.amount =
                URegex.convertDouble(etChargePrice.text.toString())
            requestBean?.bonus =
                URegex.convertDouble(etPresentPrice.text.toString())
            refreshMatchResult()
        }
        // The price summary is redrawn on every loss of focus, whether or not the match query ran.
        if (!hasFocus) {
            val amountValue = URegex.convertDouble(etChargePrice.text.toString())
            val bounsValue = URegex.convertDouble(etPresentPrice.text.toString())
            // The unit comes from the selected account and is "" when there is none.
            val unit = mSelMemberAccountDeposit?.unit.orEmpty()
            updatePriceSummary(amountValue, bounsValue, unit, tvChargePriceTips, dealType)
        }
    }

    private fun onPresentPriceFocusChange(
        etChargePrice: AppCompatEditText,
        etPresentPrice: AppCompatEditText,
        tvChargePriceTips: AppCompatTextView,
        dealType: Int,
        hasFocus: Boolean
    ) {
        // This mirrors onChargePriceFocusChange with the two fields swapped.
        if (!hasFocus && !etChargePrice.hasFocus()) {
            requestBean?.amount =
                URegex.convertDouble(etChargePrice.text.toString())
            requestBean?.bonus =
                URegex.convertDouble(etPresentPrice.text.toString())
            refreshMatchResult()
        }
        if (!hasFocus) {
            val amountValue = URegex.convertDouble(etChargePrice.text.toString())
            val bounsValue = URegex.convertDouble(etPresentPrice.text.toString())
            val unit = mSelMemberAccountDeposit?.unit.orEmpty()
            updatePriceSummary(amountValue, bounsValue, unit, tvChargePriceTips, dealType)
        }
    }

    /**
     * Stores both values in the bill and the detail response, then writes one colored line: the
     * amount, the bonus and their total. dealType 0 uses recharge wording; any other value uses
     * deduction wording, and dealType 1 gets its own color.
     */
    fun updatePriceSummary(
        chargeAmount: Double,
        bounsAmount: Double,
        unit: String,
        view: AppCompatTextView,
        dealType: Int
    ) {
        mBillDepositVo?.amount = chargeAmount
        mBillDepositVo?.bonus = bounsAmount
        mMemberBillDepositDetailRspVo?.amount = chargeAmount
        mMemberBillDepositDetailRspVo?.bonus = bounsAmount
        // The total is added as BigDecimal built from the Double strings, so the sum is exact for
        // the shown digits. For example, 100.0 and 20.5 give 120.5, which is set to "120.50" at
        // scale 2 with HALF_UP. Adding 0.1 and 0.2 gives exactly 0.30.
        val total =
            BigDecimal(chargeAmount.toString()).add(BigDecimal(bounsAmount.toString()))
                .setScale(2, RoundingMode.HALF_UP)
        SpanUtils.with(view)
            .append(if (dealType == 0) "充值" else "本金扣减")
            .append(getPrice2Format(chargeAmount) + unit)
            .setForegroundColor(ColorUtils.getColor(if (dealType == 1) R.color.color_ff6757 else R.color.color_ff9b50))
            .append(if (dealType == 0) "，赠送" else "，赠送扣减")
            .append(getPrice2Format(bounsAmount) + unit)
            .setForegroundColor(ColorUtils.getColor(if (dealType == 1) R.color.color_ff6757 else R.color.color_ff9b50))
            .append(if (dealType == 0) "，共到账" else "，共扣减")
            .append(total.toString() + unit)
            .setForegroundColor(ColorUtils.getColor(if (dealType == 1) R.color.color_ff6757 else R.color.color_ff9b50))
            .create()
    }

    /**
     * Without a selected account or a requestBean it returns silently. Otherwise it stamps the
     * account id on the request before querying, so the match is always made against the account
     * chosen now.
     */
    fun refreshMatchResult() {
        val account = mSelMemberAccountDeposit ?: return

        val request = requestBean ?: return

        request.acctId = account.id
        queryMemberBillDepositMatchResult(request)
    }

    /**
     * Binds the form for an existing bill. The fields become editable only when status code is
     * "CFD", editing was entered (editCodePer == 1) and hasEditPermission() returns true.
     */
    fun bindDetailViewHolder(
        holder: BaseDelegateAdapter.BaseViewHolder,
        act: AppCompatActivity,
        type: Int,
        adapter: BaseDelegateAdapter<Any>
    ) {
        //支付方式
        val stlDetailPayType = holder.getView<HomeScreenTitleLayout>(R.id.stl_detail_pay_type)
        //支付单号
        val stlDetailPayNo = holder.getView<HomeScreenTitleLayout>(R.id.stl_detail_pay_no)

        //支付凭证文字
        val tvDetailPayImage = holder.getView<AppCompatTextView>(R.id.tv_detail_pay_image)
        //支付凭证图片
        val rvDetailPayImage = holder.getView<AutoSizeRecyclerView>(R.id.rv_detail_pay_image)
        val vDetailPayImage = holder.getView<View>(R.id.v_detail_pay_image)
        //所属门店
        val stlDetailStore = holder.getView<HomeScreenTitleLayout>(R.id.stl_detail_store)
        //营销专员
        val stlDetailSales = holder.getView<HomeScreenTitleLayout>(R.id.stl_detail_sales)
        //备注扣减原因
        val tvDetailReason = holder.getView<AppCompatTextView>(R.id.tv_detail_reason)
        //备注扣减原因/备注
        val etDetailReason = holder.getView<AppCompatEditText>(R.id.et_detail_reason)
        //编辑
        val tvEdit = holder.getView<AppCompatTextView>(R.id.tv_edit)

        //扣减时不显示支付凭证
        tvDetailPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        rvDetailPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        vDetailPayImage.visibility = if (type == 1) View.GONE else View.VISIBLE
        //对应控制权限
        val hasFuncPermission = UserUtil.checkHasFuncPermission(
            "app_recharge",
            MemberStoredPermissionEnum.EDIT_PERMISSION.type
        )
        //状态为CFD 且已点击编辑 且有编辑权限-->true允许编辑
        val isEdit =
            mMemberBillDepositDetailRspVo?.status?.code == "CFD"
                    && editCodePer == 1 && hasEditPermission()
        //支付方式显示
        if (mBillDepositVo?.payment.isNullOrEmpty()
            && mDepositPaymentList.isNotEmpty()
        ) {
            mBillDepositVo?.payment = mDepositPaymentList[0].name
        }
        stlDetailPayType.setSelTitle(mBillDepositVo?.payment)
        rvDetailPayImage.layoutManager = GridLayoutManager(act, 6)
        rvDetailPayImage.adapter = loadPayImage(act, adapter, isEdit)
        //门店
        stlDetailStore.setSelTitle(mMemberBillDepositDetailRspVo?.distName)
        //专员
        stlDetailSales.setSelTitle(mMemberBillDepositDetailRspVo?.slpUidName)
        //专员 必填标识
        stlDetailSales.showHighlightRed()
        //可以输入
        etDetailReason.isEnabled = isEdit
        etDetailReason.setText(mBillDepositVo?.remark ?: "")
        //扣减原因/备注
        etDetailReason.hint = if (isEdit) "请输入说明" else ""

        //编辑样式
        val editDrawable = ResourceUtils.getDrawable(R.mipmap.module_member_stored_value_edit_icon)
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a 12dp
        // square.
        editDrawable.setBounds(0, 0, SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))

        //充值显示
        if (mBillDepositVo?.kind == "CGI") {
            stlDetailPayNo.setType(if (isEdit) 1 else 0)
            stlDetailPayNo.setTitle("支付单号")
            stlDetailPayNo.setSelTitle(mBillDepositVo?.payNo)
            stlDetailPayNo.getRightEdit()?.setText(mBillDepositVo?.payNo)

            stlDetailPayNo.getRightEdit()?.setCompoundDrawables(
                null,
                null,
                if (isEdit) editDrawable else null,
                null
            )
            stlDetailPayNo.getRightEdit()?.compoundDrawablePadding = SizeUtils.dp2px(2f)
            stlDetailPayNo.getRightEdit()?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            //是否必填
            if (mBasMemberAccountDepositParamRspVo?.acctDepBillPaynoRequired == "Y") {
                stlDetailPayNo.showHighlightRed()
            } else {
                stlDetailPayNo.goneHighlightRed()
            }
            //图片
            val spanUtils = SpanUtils.with(tvDetailPayImage).append("支付凭证")
            //是否必填
            if (mBasMemberAccountDepositParamRspVo?.acctDepBillPayvchRequired == "Y") {
                spanUtils.append("*").setForegroundColor(ColorUtils.getColor(R.color.color_ff4c4c))
            }
            spanUtils.create()
            //支付方式
            stlDetailPayType.showHighlightRed()
        } else {
            //支付方式
            stlDetailPayType.goneHighlightRed()
            //扣减
            stlDetailPayNo.showHighlightRed()
            stlDetailPayNo.setType(0)
            stlDetailPayNo.setTitle("扣减原因")
            stlDetailPayNo.setSelTitle(mBillDepositVo?.reason)
        }
        //备注样式
        tvDetailReason.setCompoundDrawables(null, null, if (isEdit) editDrawable else null, null)
        tvDetailReason.compoundDrawablePadding = SizeUtils.dp2px(4f)
        tvDetailReason.gravity = Gravity.CENTER_VERTICAL

        // The arrow hint is set here whatever isEdit or the permission is.
        stlDetailPayNo.setJtHint()

        //保存支付单号
        stlDetailPayNo.getRightEdit()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Copies the edit field text into payNo; if the row has no right edit, this watcher is
            // never attached.
            override fun afterTextChanged(p0: Editable?) {
                mBillDepositVo?.payNo = stlDetailPayNo.getRightEdit()?.text?.toString()
            }

        })
        //保存备注扣减原因/备注
        etDetailReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                mBillDepositVo?.remark = etDetailReason.text.toString()
            }
        })
        //编辑按钮(状态为CFD && 未处于编辑 && 有功能权限)
        tvEdit.visibility =
            if (mMemberBillDepositDetailRspVo?.status?.code == "CFD"
                && editCodePer != 1 && hasFuncPermission
            )
                View.VISIBLE
            else View.GONE
        // Entering edit mode snapshots payNo, reason and remark before any change. It then posts
        // refreshLayoutCode so the rebind can compute isEdit as true.
        tvEdit.setOnClickListener {
            editCodePer = 1

            //点击编辑进入编辑时缓存数据
            cachePayNo = mBillDepositVo?.payNo
            cacheReason = mBillDepositVo?.reason
            cacheRemark = mBillDepositVo?.remark

            //刷新布局
            refreshData.postValue(refreshLayoutCode)
        }
    }

    /**
     * Builds the top section adapter, passing on the user info, type and status together with this
     * model.
     */
    fun loadStoredTopAdapter(
        act: AppCompatActivity,
        type: Int,
        status: Int,
        userBean: MemberStoredUserBean?,//用户信息数据
    ): BaseDelegateAdapter<Any> {
        val linearLayoutHelper = LinearLayoutHelper()
        return StoredTopAdapter(
            act,
            type,
            userBean,
            this,
            status,
            linearLayoutHelper,
            R.layout.module_member_adapter_stored_top
        )
    }

    /**
     * Builds the info section adapter, passing on newCode and type.
     */
    fun loadStoredNewInfoAdapter(act: AppCompatActivity, type: Int, newCode: Int): BaseDelegateAdapter<Any> {
        val infoHelper = LinearLayoutHelper()
        return StoredNewInfoAdapter(act, newCode, this, type, infoHelper, R.layout.module_member_adapter_stored_info)
    }

    /**
     * Builds the amount section adapter, passing on the detail type string and type.
     */
    fun loadStoredPriceAdapter(act: AppCompatActivity, detailTypeEnum: String, type: Int): BaseDelegateAdapter<Any> {
        val priceHelper = LinearLayoutHelper()

        return MemberStoredDetailPriceAdapter(
            act,
            this,
            detailTypeEnum,
            type,
            priceHelper,
            R.layout.module_member_adapter_stored_price
        )
    }
}
