/*
 * Binds one header row of a stored-value page. It shows the member's avatar, name, level and
 * phone, then the total, stored and bonus balances with their unit, then the account and rule
 * selectors. Figures come from the detail response when it exists, otherwise from the match
 * response. Each bind also writes the selected activity and account ids into mBillDepositVo and
 * records that object's hashCode in the model. Finally it gives the account and rule rows click
 * actions, gated by a computed edit permission.
 */
package com.lanrilia.module_member.stored_value.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.widget.HomeScreenTitleLayout
import com.lanrilia.lib_common.entity.MemberStoredUserBean
import com.lanrilia.module_member.R
import java.math.BigDecimal
import java.math.RoundingMode

class StoredTopAdapter(
    private val act: AppCompatActivity,
    private val type: Int,
    private val userBean: MemberStoredUserBean?,
    private val model: MemberStoredDetailVModel,
    private val status: Int,
    helper: LinearLayoutHelper?, updateData: Int
) : BaseDelegateAdapter<Any>(act, helper, updateData, 1, 1) {

    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        super.onBindViewHolder(helper, position)
        val iv_user_image = helper.getView<CustomImageView>(R.id.iv_user_image)
        val tv_user_name = helper.getView<AppCompatTextView>(R.id.tv_user_name)
        val tv_user_tab = helper.getView<AppCompatTextView>(R.id.tv_user_tab)
        val tv_user_phone = helper.getView<AppCompatTextView>(R.id.tv_user_phone)
        val tv_total_price = helper.getView<AppCompatTextView>(R.id.tv_total_price)
        val tv_total_price_rmb = helper.getView<AppCompatTextView>(R.id.tv_total_price_rmb)
        val tv_stored_balance = helper.getView<AppCompatTextView>(R.id.tv_stored_balance)
        val tv_present_balance = helper.getView<AppCompatTextView>(R.id.tv_present_balance)
        val tv_stored_account = helper.getView<HomeScreenTitleLayout>(R.id.tv_stored_account)
        val tv_stored_rule = helper.getView<HomeScreenTitleLayout>(R.id.tv_stored_rule)
        // Type 1 hides the rule row entirely.
        tv_stored_rule.visibility = if (type == 1) View.GONE else View.VISIBLE

        ImageHelper.obtainImage(act, userBean?.avatarUrl, iv_user_image)

        tv_user_name.text = userBean?.name ?: ""
        tv_user_tab.text = userBean?.levelName ?: ""
        tv_user_phone.text = userBean?.phone ?: ""
        // Detail takes precedence even when its field is null. Only a missing detail object falls
        // back to the match response, so a null currentTotal in detail yields 0 rather than the
        // match value.
        val currentTotal = (if (model.mMemberBillDepositDetailRspVo != null) {
            model.mMemberBillDepositDetailRspVo?.currentTotal
        }else {
            model.mMemberBillDepositMatchRspVo?.currentTotal
        })?:0

        //储值余额
        val currentAmount = (if (model.mMemberBillDepositDetailRspVo != null) {
            model.mMemberBillDepositDetailRspVo?.currentAmount
        }else {
            model.mMemberBillDepositMatchRspVo?.currentAmount
        })?:0
        // setScale(2) rounds half up, so a value with more than two decimals is rounded. For
        // example, 12.5 becomes "12.50" and 0 becomes "0.00".
        val price = BigDecimal(currentAmount.toString()).setScale(2, RoundingMode.HALF_UP).toString()
        //赠送余额
        val currentBonus =(if (model.mMemberBillDepositDetailRspVo != null) {
            model.mMemberBillDepositDetailRspVo?.currentBonus
        }else {
            model.mMemberBillDepositMatchRspVo?.currentBonus
        })?:0
        // This uses the same rounding as the stored balance, so a bonus of 3 shows as "3.00".
        val presentBalance = BigDecimal(currentBonus.toString()).setScale(2, RoundingMode.HALF_UP).toString()

        //货币单位
        val acctUnit = (if (model.mSelMemberAccountDeposit != null) {
            model.mSelMemberAccountDeposit?.unit
        }else {
            model.mMemberBillDepositDetailRspVo?.acctUnit
        })?:""

        // Overwrites actId on every bind, setting it to null when no activity is selected.
        model.mBillDepositVo?.actId = model.mSelMemberBillDepositActivityRsp?.actId

        tv_total_price.text = BigDecimal(currentTotal.toString()).setScale(2, RoundingMode.HALF_UP).toString()
        tv_total_price_rmb.text = acctUnit

        SpanUtils.with(tv_stored_balance)
            .append("储值余额 ").append(price+acctUnit).setForegroundColor(ColorUtils.getColor(R.color.color_ffffff))
            .create()

        SpanUtils.with(tv_present_balance)
            .append("赠送余额 ").append(presentBalance+acctUnit).setForegroundColor(ColorUtils.getColor(R.color.color_ffffff))
            .create()
        // With no selected account, the row shows the detail's account name and acctId is left
        // untouched; a selection also writes its id into the bill.
        if (model.mSelMemberAccountDeposit == null) {
            tv_stored_account.setSelTitle(model.mMemberBillDepositDetailRspVo?.acctName)
        }else {
            model.mBillDepositVo?.acctId = model.mSelMemberAccountDeposit?.id
            tv_stored_account.setSelTitle(model.mSelMemberAccountDeposit?.name)
        }
        // The snapshot is taken after the actId and acctId writes above, so it reflects the bill
        // as bound; moving it earlier would record a different hash. A null bill hashes to 0.
        model.hashCodeByBean = model.mBillDepositVo.hashCode()
        if (model.mSelMemberBillDepositActivityRsp == null){
            tv_stored_rule.setSelTitle(model.mMemberBillDepositDetailRspVo?.actName)
        }else {
            tv_stored_rule.setSelTitle(model.mSelMemberBillDepositActivityRsp?.actName)
        }
        //编辑权限（可以编辑，并且没有详情或详情为新单时才能选择方案与账户）
        val editPermission = if (model.hasEditPermission()) {
            if (model.mMemberBillDepositDetailRspVo != null) {
                model.mMemberBillDepositDetailRspVo?.status?.code=="NEW"
            } else true
        }else false
        // Uses the constructor status, not editPermission, so hints can be set on rows whose
        // actions still allow editing, and the reverse.
        if (status != 1 || !model.hasEditPermission()){
            tv_stored_account.setJtHint()
            tv_stored_rule.setJtHint()
        }
        tv_stored_account.rightTextClick(MemberStoredDetailAccountAction(status,editPermission,model, act))
        tv_stored_rule.rightTextClick(MemberStoredDetailRuleAction(editPermission,model, act))
    }
}
