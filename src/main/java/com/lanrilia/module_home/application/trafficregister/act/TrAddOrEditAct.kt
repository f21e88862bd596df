/*
 * Drives one screen that creates or edits a single record of a customer's store visit: entry and
 * leave times, store, handler and assister, deal status with linked sales bills, member details,
 * tags, tried-on goods and their categories and classes. getBundleExtras decides the mode, since a
 * non-null editBean means editing. initView first wires every listener, then either seeds defaults
 * into addBean or copies the record into updateBean and the widgets and takes a hashCode snapshot
 * of updateBean. Results from the member, add-goods and sales-bill screens come back as
 * FlowEventBus events and rewrite the form and addBean. Save calls addBook or updateBook. The back
 * button and back arrow run isBookUnchanged, which folds the form into updateBean and compares it
 * against the snapshot.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.afterTextChanged
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.BookValueVo
import com.lanrilia.lib_common.entity.CustomTagBean
import com.lanrilia.lib_common.entity.JewelList
import com.lanrilia.lib_common.entity.MemberPageRsp
import com.lanrilia.lib_common.entity.SalePageRsp
import com.lanrilia.lib_common.entity.ScreenQueryBookPageReq
import com.lanrilia.lib_common.enum_.UserSexEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeDialogPromptStatementVM
import com.lanrilia.module_home.application.trafficregister.adapter.MaskAdapter
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActAddoreditBinding
import com.kongzue.dialog.util.BaseDialog

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Arrays

@Route(path = "/home/TRAFFICREGISTER_ADDOREDIT")
class TrAddOrEditAct :
    BaseActivity<ModuleHomeTrafficregisterActAddoreditBinding, TrafficRegisterVM>() {

    /**
     * True while linked sales bills define a deal. The bill event and an edited record whose deal
     * code is "Y" set it; handleJoinBillUnchecked clears it. While it is true, emptied name or
     * phone fields and an unchecked cbQywx never hide layoutIconinfo, and tapping tvAmount reopens
     * the bill picker.
     */
    private var joinBillMode = false
    /**
     * Kept in step by the etTel focus listener. The phone text listener clears the member or
     * starts a lookup only while this is true, so setText calls made while the field is unfocused,
     * such as the edit prefill, do neither.
     */
    private var telFieldHasFocus = false
    /**
     * Handler name from the extras, shown in stJdr when the screen opens; in edit mode the
     * record's handlerName then replaces it.
     */
    private var receiverName: String? = null
    /**
     * True once member data filled the form: a lookup hit, a picked member, a bill event, or an
     * edited record with a mid. While it is true, the deal, checkbox, name and phone listeners
     * leave layoutIconinfo visible. handleMemberClear is the only place that resets it besides the
     * edit prefill.
     */
    private var memberAutoFilled = false
    /**
     * Tried-on goods. The add-goods event replaces the whole list, the add-goods and trial-wear
     * screens receive it, and save and isBookUnchanged map it to goodList entries of (jwId, "JW").
     */
    private var selectedJewels = ArrayList<JewelList>()
    /**
     * Bills handed to the bill picker under "KEY" so it can show the current selection. It is
     * cleared on rb_no and on every bill event. In edit mode it holds SalePageRsp objects built
     * from ids only.
     */
    private val linkedSaleBills = ArrayList<SalePageRsp>()

    /**
     * Puts the form in the not-dealt state. Called from the rb_no click, from a bill event with an
     * empty list, and once when a new record is opened.
     */
    private fun handleJoinBillUnchecked() {
        mBinding.stZdyy.visible()
        if (mViewModel.editBean == null) {
            // Loss-reason options are loaded into stZdyy only for a new record; in edit mode
            // stZdyy just shows the record's reason name.
            mViewModel.initWalkingSingleReasonType(mBinding.stZdyy)
        }
        // RadioGroup.check runs the rgDeal listener only when the checked id changes; that
        // listener restyles tvAmount as not dealt.
        mBinding.rgDeal.check(R.id.rb_no)
        joinBillMode = false
        // deal becomes "N", and the bill list and amount are dropped so neither a save nor the
        // comparison in isBookUnchanged carries the old bills.
        mViewModel.addBean.deal = "N"
        mViewModel.addBean.billList = null
        mViewModel.addBean.billAmount = null
        mBinding.stFxr.visibility = View.GONE
    }

    /**
     * 清除会员关联：标签恢复默认样式，显示添加企微入口，重置会员状态。
     */
    private fun handleMemberClear() {
        mBinding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.module_home_tr_qywx_no, 0, 0, 0
        )
        mBinding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
        mBinding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))

        mBinding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.module_home_tr_wx_no, 0, 0, 0
        )
        mBinding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
        mBinding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))

        mBinding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.module_home_tr_vip_no, 0, 0, 0
        )
        mBinding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
        mBinding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))

        // The member flags and mid are reset on addBean, and mid on updateBean too, so neither a
        // save nor the comparison keeps the previous member.
        mViewModel.addBean.wxeAdded = "N"
        mViewModel.addBean.wmpFollowed = "N"
        mViewModel.addBean.mid = ""
        mViewModel.updateBean.mid = ""
        memberAutoFilled = false
        // The add-entry row comes back because no member is linked any more.
        mBinding.layoutAddQywx.visible()
        // The icon row stays while a bill is linked or either field still has text; for example,
        // clearing the phone while a name remains keeps it visible.
        if (!joinBillMode
            && mBinding.etName.text.toString().isEmpty()
            && mBinding.etTel.text.toString().isEmpty()
        ) {
            mBinding.layoutIconinfo.gone()
        }
        // If the box was checked, its listener runs: it sets wxeAdded to "N" and, with
        // memberAutoFilled already false, may hide the icon row again.
        mBinding.cbQywx.isChecked = false
    }

    /**
     * Copies a member into the form and addBean and restyles the three tags. The VIP tag is always
     * styled active because the item is a member record. fillPhone is false for results of the
     * phone lookup, where etTel already holds the typed number, and true for a member picked on
     * the query screen.
     */
    private fun applyMemberToForm(item: MemberPageRsp, fillPhone: Boolean) {
        memberAutoFilled = true
        mBinding.layoutAddQywx.gone()
        mBinding.layoutIconinfo.visible()

        // Only the exact string "Y" counts as added. Any other value, null included, gets the
        // default style, but the raw value is still copied into addBean below.
        if (TextUtils.equals("Y", item.isAddWxe)) {
            mBinding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.module_home_tr_qywx, 0, 0, 0
            )
            mBinding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_blue_selector)
            mBinding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_5d9aff))
        } else {
            mBinding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.module_home_tr_qywx_no, 0, 0, 0
            )
            mBinding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            mBinding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }

        if (TextUtils.equals("Y", item.isFollow)) {
            mBinding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.module_home_tr_wx, 0, 0, 0
            )
            mBinding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_green_selector)
            mBinding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_00c490))
        } else {
            mBinding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.module_home_tr_wx_no, 0, 0, 0
            )
            mBinding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
            mBinding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
        }

        mBinding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.module_home_tr_vip, 0, 0, 0
        )
        mBinding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_yellow_selector)
        mBinding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_f3ac37))

        mViewModel.addBean.wxeAdded = item.isAddWxe
        mViewModel.addBean.wmpFollowed = item.isFollow
        // Only addBean.mid is set here; isBookUnchanged later moves it into updateBean when it is
        // non-empty.
        mViewModel.addBean.mid = item.id

        // setText runs the name listener; a non-empty name keeps layoutIconinfo visible.
        mBinding.etName.setText(item.name ?: "")
        if (fillPhone) {
            mBinding.etTel.setText(item.phone ?: "")
        }

        // Any sex code other than the MAN value, null included, selects rbWomen.
        if (TextUtils.equals(UserSexEnum.MAN.value, item.sex?.code)) {
            mBinding.rbMen.isChecked = true
        } else {
            mBinding.rbWomen.isChecked = true
        }
    }

    /**
     * Asks before leaving with unsaved changes. The left button only returns; the right button
     * finishes the activity.
     */
    private fun showExitDialog() {
        val title = getString(R.string.module_home_storereturns_dialogexittitle)
        val content = getString(R.string.module_home_storereturns_dialogexitcontent)
        val leftLabel = getString(com.lanrilia.lib_common.R.string.cancel)
        val rightLabel = getString(com.lanrilia.lib_common.R.string.common_updateversion_exit)
        DialogUtils.showTipDialog(
            this@TrAddOrEditAct,
            title,
            content,
            leftLabel,
            rightLabel,
            false,
            { dialog, view -> finishOnConfirm(dialog, view) },
            { dialog, view -> onExitCancelled(dialog, view) })
    }

    /**
     * Finishes the activity when the exit button is pressed; it returns false just as the cancel
     * handler does.
     */
    private fun finishOnConfirm(dialog: BaseDialog, view: View): Boolean {
        finish()
        return false
    }

    private fun onExitCancelled(dialog: BaseDialog, view: View): Boolean {
        return false
    }

    /**
     * Reads the launch extras. A Parcelable under "KEY" is the record to edit; when it is absent,
     * editBean stays null and every later branch treats the screen as creating a record.
     */
    override fun getBundleExtras(extras: Bundle?) {
        mViewModel.editBean = extras?.getParcelable("KEY")
        // Store id and handler id go straight into addBean; the save button refuses to submit
        // without a handler id.
        mViewModel.addBean.distId = extras?.getString("HOME_TRAFFICREGISTER_DISTID")
        mViewModel.addBean.handlerUid = extras?.getString("HOME_TRAFFICREGISTER_PAGE_HANDLERID")
        // The assister id comes from the edited record, so it is null when creating.
        mViewModel.addBean.assisterUid = mViewModel.editBean?.assisterUid

        receiverName = extras?.getString("HOME_TRAFFICREGISTER_PAGE_HANDLERNAME")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_trafficregister_act_addoredit
    }

    override fun ModuleHomeTrafficregisterActAddoreditBinding.initView() {
        // binding and mBinding name the same view binding here; the listeners use both.
        val binding = mBinding
        binding.titleLayout.titleBar.centerTextView.text =
            getString(R.string.module_home_tr_title)
        // The back arrow follows the same rule as the back key. In create mode isBookUnchanged
        // always returns false, so the dialog always appears.
        binding.titleLayout.titleBar.leftTextView.setOnClickListener {
            if (isBookUnchanged()) {
                finish()
            } else {
                showExitDialog()
            }
        }

        // The chosen member comes back as a TRAFFICREGISTER_MEMBERQUERY_DATA event, handled below.
        binding.tvAddmember.clickNoRepeat {
            ARouter.getInstance()
                .build("/home/TRAFFICREGISTER_MEMBERQUERY")
                .navigation()
        }
        // Focus is cleared first, which also resets telFieldHasFocus. The linked bills are then
        // dropped and the deal reset to not dealt.
        binding.rbNo.clickNoRepeat {
            clearInputFocus()
            linkedSaleBills.clear()
            handleJoinBillUnchecked()
        }

        // Tapping yes does not mark a deal by itself. The deal only becomes "Y" when the picker
        // posts a non-empty bill list; an empty list reverts the form to not dealt.
        binding.rbYes.clickNoRepeat {
            clearInputFocus()
            gotoRelevanceSalesBill()
        }

        //成交
        binding.rgDeal.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_yes) {
                //已成交
                binding.tvAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_amount, 0, 0, 0
                )
                // Only the styling changes in the dealt state; the amount text is written by the
                // bill event or by the edit prefill.
                binding.tvAmount.setBackgroundResource(R.drawable.module_home_tr_tag_red_selector)
                binding.tvAmount.setTextColor(ColorUtils.getColor(R.color.color_ff9b50))
                mBinding.layoutIconinfo.visible()
            } else if (checkedId == R.id.rb_no) {
                //未成交
                binding.tvAmount.text = "未成交"
                binding.tvAmount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_amount_no, 0, 0, 0
                )
                binding.tvAmount.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                binding.tvAmount.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                // With no member filled, leaving the dealt state unchecks cbQywx and hides the
                // icon row when name and phone are both empty; with a member, the row stays.
                if (!memberAutoFilled) {
                    mBinding.cbQywx.isChecked = false
                    if (binding.etName.text.toString().isEmpty()
                        && binding.etTel.text.toString().isEmpty()
                    ) {
                        mBinding.layoutIconinfo.gone()
                    }
                }

            }
        }
        //微有需求
        binding.cbQywx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checking the box always shows the icon row and marks wxeAdded "Y" on addBean.
                mBinding.layoutIconinfo.visible()
                mViewModel.addBean.wxeAdded = "Y"
                binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_qywx, 0, 0, 0
                )
                binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_blue_selector)
                binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_5d9aff))
            } else {
                mViewModel.addBean.wxeAdded = "N"
                // Unchecking hides the row only when no bill is linked, no member is filled and
                // both text fields are empty.
                if (!joinBillMode && !memberAutoFilled
                    && binding.etName.text.toString().isEmpty()
                    && binding.etTel.text.toString().isEmpty()
                ) {
                    mBinding.layoutIconinfo.gone()
                }
                binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_qywx_no, 0, 0, 0
                )
                binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
            }
        }
        // Outside join mode, tapping the amount tag does nothing.
        binding.tvAmount.clickNoRepeat {
            if (joinBillMode) gotoRelevanceSalesBill()
        }

        //已加商品
        binding.stGoodssize.rightTextClick {
            // Opens the trial-wear list with deletion enabled, passing the current selection.
            val bundle = Bundle()
            bundle.putBoolean("storereturns_detail_list_showdelete", true)
            bundle.putParcelableArrayList("storereturns_detail_list_jw", selectedJewels)
            ARouter.getInstance()
                .build("/home/TRAFFICREGISTER_TRIALWEAR")
                .with(bundle)
                .navigation()
        }

        binding.tvAddgoods.clickNoRepeat {
            // The add-goods screen receives the store id, so without a store the click only shows
            // a toast and stops.
            if (mViewModel.addBean.distId.isNullOrEmpty()) {
                ToastUtils.showShort("请先选择门店")
            } else {
                // The add-goods screen opens only after the camera and storage permissions are
                // granted. It receives the store id, the record id (null when creating) and the
                // current list.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this@TrAddOrEditAct,
                    true,
                    {
                        val bundle = Bundle()
                        bundle.apply {
                            putString("add_inventory_jw_distidout_id", mViewModel.addBean.distId)
                            putString("add_inventory_jw_bill_id", mViewModel.editBean?.id)
                            putParcelableArrayList("storereturns_detail_list_jw", selectedJewels)
                        }
                        startContainerActivity(
                            "/home/TRAFFICREGISTER_ADDGOODS",
                            bundle
                        )
                    },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
            }
        }
        //电话输入框是否获得焦点
        binding.etTel.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> telFieldHasFocus = hasFocus }
        //输入电话
        binding.etTel.afterTextChanged {
            // Clearing runs only for edits the user makes in a focused field. Emptying the field
            // drops the phone on both beans and unlinks any member.
            if (telFieldHasFocus) {
                if (it.isEmpty()) {
                    mViewModel.addBean.phone = ""
                    mViewModel.updateBean.phone = ""
                    //清空会员关联数据
                    handleMemberClear()
                    //统计为未成交、名字为空 则隐藏微有需求
                    if (!joinBillMode && !memberAutoFilled) {
                        if (binding.etName.text.toString().isNotEmpty()) {
                            mBinding.layoutIconinfo.visible()
                        } else {
                            mBinding.layoutIconinfo.gone()
                            mBinding.cbQywx.isChecked = false
                        }
                    }
                }
            }
            // Any non-empty phone shows the icon row, whether or not the field has focus, so a
            // prefilled number shows it too.
            if (it.isNotEmpty()) {
                mBinding.layoutIconinfo.visible()
            }
            if (telFieldHasFocus) {
                // A lookup starts when the focused field holds exactly 11 trimmed characters; the
                // numeric input type and LengthFilter(11) cap it there. For example, typing the
                // 11th digit fires one lookup, while deleting back to 10 digits neither looks up
                // nor unlinks the member; only emptying the field does. The result arrives through
                // getQueryMemberPage.
                if (it.trim().length == 11) {
                    mViewModel.queryMemberPage(
                        mBinding.etTel.text.toString().trim(),
                        1,
                        "",
                        false
                    )
                }
            }
        }
        //姓名
        binding.etName.afterTextChanged {
            // An emptied name is cleared on both beans. The icon row hides only when the phone is
            // empty too and neither a bill nor a member is linked.
            if (it.isEmpty()) {
                mViewModel.addBean.name = ""
                mViewModel.updateBean.name = ""
                if (!joinBillMode && !memberAutoFilled) {
                    if (binding.etTel.text.toString().isEmpty()) {
                        mBinding.layoutIconinfo.gone()
                        mBinding.cbQywx.isChecked = false
                    } else {
                        mBinding.layoutIconinfo.visible()
                    }
                }
            } else {
                mBinding.layoutIconinfo.visible()
            }
        }
        //分钟加
        binding.ivMinuteAdd.clickNoRepeat {
            // Adds one minute, for example "5" to "6", then re-derives the entry time from the
            // leave time. setText also runs the minute text listener, which stores the value and
            // syncs again.
            mViewModel.defMinute = (mViewModel.defMinute.toInt() + 1).toString()
            mBinding.etMinute.setText(mViewModel.defMinute)
            // Keeps the cursor at the end of the new text.
            mBinding.etMinute.setSelection(mBinding.etMinute.text.length)
            mViewModel.syncEnterTime(mBinding.stIndate)
        }
        //分钟减
        binding.ivMinuteReduce.clickNoRepeat {
            // Subtracts one minute, for example "2" to "1". At 1 the text listener disables this
            // button, so stepping cannot go below 1.
            mViewModel.defMinute = (mViewModel.defMinute.toInt() - 1).toString()
            mBinding.etMinute.setText(mViewModel.defMinute)
            mBinding.etMinute.setSelection(mBinding.etMinute.text.length)
            mViewModel.syncEnterTime(mBinding.stIndate)
        }
        //输入分钟
        binding.etMinute.afterTextChanged {
            // Empty text is ignored while editing, so defMinute keeps its last value. The focus
            // listener below turns a field left empty into "1".
            // Empty text disables both steppers and returns before any minute is stored.
            if (it.isEmpty()) {
                binding.ivMinuteAdd.isEnabled = false
                binding.ivMinuteReduce.isEnabled = false
                binding.ivMinuteAdd.setImageResource(R.mipmap.module_home_tr_add_uncheck_icon)
                binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_uncheck_icon)
                return@afterTextChanged
            }
            // Any non-empty value re-enables both steppers before the range checks below.
            binding.ivMinuteAdd.isEnabled = true
            binding.ivMinuteReduce.isEnabled = true
            binding.ivMinuteAdd.setImageResource(R.mipmap.module_home_tr_add_icon)
            binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_icon)
            // At 1 or less the minus stepper is disabled; for example, "1" leaves only plus
            // usable.
            if (it.toInt() <= 1) {
                binding.ivMinuteReduce.isEnabled = false
                binding.ivMinuteReduce.setImageResource(R.mipmap.module_home_tr_reduce_uncheck_icon)
            }
            // A value below 1, such as "0", is rewritten to "1". That setText re-enters this
            // listener with "1" before the outer call continues.
            if (it.toInt() < 1) {
                binding.etMinute.setText("1")
                binding.etMinute.setSelection(mBinding.etMinute.text.length)
            }
            // Values above 1 are stored as typed; anything else is stored as "1". For example,
            // "15" stays "15" and "0" becomes "1".
            mViewModel.defMinute = if (it.toInt() > 1) it else "1"
            // This runs after defMinute is set, so the sync happens once the new minute is stored.
            mViewModel.syncEnterTime(binding.stIndate)
        }
        //焦点事件
        binding.etMinute.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Leaving the field empty turns it into "1", stores it and re-syncs the entry
                    // time; a non-empty value is left alone.
                    if (binding.etMinute.text.toString().trim().isEmpty()) {
                        binding.etMinute.setText("1")
                        binding.etMinute.setSelection(mBinding.etMinute.text.length)
                        mViewModel.defMinute = "1"
                        mViewModel.syncEnterTime(mBinding.stIndate)
                    }
                }
            }
        //说明提示
        binding.ivTrafficRegisterTips.clickNoRepeat {
            // Shows the explanatory tips dialog for this form.
            HomeDialogPromptStatementVM.showTrafficRegisterTips(this@TrAddOrEditAct)
        }
        //事件总线接收
        FlowEventBus.with<List<JewelList>>("TRAFFICREGISTER_ADDGOODS_LIST").register(this@TrAddOrEditAct) {
            logD("TrAddOrEditAct 添加试戴商品成功: $it")
            if (it.isEmpty()) {
                // An empty list clears the current selection in place instead of replacing it.
                selectedJewels.clear()
            } else {
                selectedJewels = it as ArrayList<JewelList>
            }
            //显示已加货品件数
            if (selectedJewels.size == 0) {
                mBinding.stGoodssize.gone()
            } else {
                binding.stGoodssize.visible()
                binding.stGoodssize.setSelTitle("" + selectedJewels.size)
                val categoryNames = StringBuffer()
                val classNames = StringBuffer()
                for (jewelItem in selectedJewels) {
                    // A category is skipped when the selector title already contains it as a
                    // substring, or when this pass has already appended it. A null category maps
                    // to "", which every title contains, so it is never added. For example, with
                    // title "A" and items in categories A, B, B, only "B、" is appended.
                    if (!binding.stXgfl.getRightText().contains(jewelItem.category ?: "")) {
                        if (Arrays.asList(categoryNames.toString().trim().split("、"))
                                .filter { results -> results.contains(jewelItem.category ?: "") }.isEmpty()
                        ) {
                            categoryNames.append(jewelItem.category + "、")
                            // The view model's checked list is not reset here, so entries
                            // accumulate across events and the title check is what keeps names
                            // from repeating.
                            mViewModel.jewelCategoryCheckedList.add(BookValueVo(jewelItem.cateId, jewelItem.category))
                        }
                    }

                    // Classes follow the same rules as categories: a substring check against the
                    // title, an exact check against this pass, and null never added.
                    if (!binding.stXglb.getRightText().contains(jewelItem.cls ?: "")) {
                        if (Arrays.asList(classNames.toString().trim().split("、"))
                                .filter { results -> results.contains(jewelItem.cls ?: "") }.isEmpty()
                        ) {
                            classNames.append(jewelItem.cls + "、")
                            mViewModel.jewelClassCheckedList.add(jewelItem.cls ?: "")
                        }
                    }

                }
                // deleteCharAt drops the trailing "、" and the result is joined onto any existing
                // title; for example, title "A" plus "B、C、" gives "A、B、C".
                if (categoryNames.toString().isNotEmpty()) {
                    binding.stXgfl.setSelTitle(
                        (if (!binding.stXgfl.getRightText().isNullOrEmpty()) binding.stXgfl.getRightText() + "、" else "") + categoryNames.deleteCharAt(
                            categoryNames.length - 1
                        ).toString().trim()
                    )
                    // addBean points at the view model's own list, so later additions to that list
                    // show up in addBean as well.
                    mViewModel.addBean.categoryList = mViewModel.jewelCategoryCheckedList
                }
                // Only new class names change the title, joined with "、" in the same way as
                // categories.
                if (classNames.toString().isNotEmpty()) {
                    binding.stXglb.setSelTitle(
                        (if (!binding.stXglb.getRightText().isNullOrEmpty()) binding.stXglb.getRightText() + "、" else "") + classNames.deleteCharAt(
                            classNames.length - 1
                        ).toString().trim()
                    )
                    mViewModel.addBean.classList = mViewModel.jewelClassCheckedList
                }
            }
        }
        // A member picked on the query screen fills name, phone, sex and tags.
        FlowEventBus.with<MemberPageRsp>("TRAFFICREGISTER_MEMBERQUERY_DATA").register(this@TrAddOrEditAct) {
            logD("TrAddOrEditAct 关联会员成功: $it")
            applyMemberToForm(it, true)
        }
        // Handles the bills chosen on the picker. The amounts of all bills are summed, and every
        // bill id goes into billList as (id, "JW"). The first bill alone supplies the member, sex,
        // tags, categories and classes. An empty list reverts to not dealt.
        FlowEventBus.with<List<SalePageRsp>>("TRAFFICREGISTER_RELEVANCESALESBILL_DATA")
            .register(this@TrAddOrEditAct) {
                logD("TrAddOrEditAct 关联订单成功: $it")
                linkedSaleBills.clear()
                if (it.isNotEmpty()) {
                    // The sum is a Double; for example, bills of 100.5 and 20 give 120.5, shown
                    // via formatPrice and later stored as BigDecimal("120.5").
                    var totalAmount = 0.00
                    val billIdValue = ArrayList<BookValueVo>()
                    for (item in it) {
                        totalAmount += item.realAmt?.toDouble()!!
                        billIdValue.add(BookValueVo(item.id, "JW"))
                    }
                    // Kept so that reopening the picker shows this selection.
                    linkedSaleBills.addAll(it)
                    //首行返回数据对应会员相关操作
                    val item = it[0]
                    //品类
                    val categoryNames = StringBuffer()
                    // Categories come only from the first bill, and names already in the title are
                    // skipped. Each one is stored paired with the bill's type field, not a
                    // category type.
                    item.cateList?.let {
                        for (jewelItem in item.cateList!!) {
                            if (!binding.stXgfl.getRightText().contains(jewelItem.name ?: "")) {
                                categoryNames.append(jewelItem.name + "、")
                                mViewModel.jewelCategoryCheckedList.add(BookValueVo(jewelItem.id, item.type))
                            }
                        }
                    }
                    if (categoryNames.toString().isNotEmpty()) {
                        binding.stXgfl.setSelTitle(
                            (if (!binding.stXgfl.getRightText().isNullOrEmpty()) binding.stXgfl.getRightText() + "、" else "") + categoryNames.deleteCharAt(
                                categoryNames.length - 1
                            ).toString().trim()
                        )
                        mViewModel.addBean.categoryList = mViewModel.jewelCategoryCheckedList
                    }
                    //类别
                    val classNames = StringBuffer()
                    // Class names come from the first bill as well; names already in the title are
                    // skipped.
                    item.classList?.let {
                        for (jewelItem in item.classList!!) {
                            if (!binding.stXglb.getRightText().contains(jewelItem.name ?: "")) {
                                classNames.append(jewelItem.name + "、")
                                mViewModel.jewelClassCheckedList.add(jewelItem.name ?: "")
                            }
                        }
                    }
                    if (classNames.toString().isNotEmpty()) {
                        binding.stXglb.setSelTitle(
                            (if (!binding.stXglb.getRightText().isNullOrEmpty()) binding.stXglb.getRightText() + "、" else "") + classNames.deleteCharAt(
                                classNames.length - 1
                            ).toString().trim()
                        )
                        mViewModel.addBean.classList = mViewModel.jewelClassCheckedList
                    }

                    // Enters the dealt state: checking rb_yes restyles the amount tag if it was
                    // not already checked, the assister selector appears, and the loss reason is
                    // hidden and cleared.
                    mBinding.rgDeal.check(R.id.rb_yes)
                    joinBillMode = true
                    mBinding.stFxr.visibility = View.VISIBLE
                    mBinding.stZdyy.gone()
                    mBinding.stZdyy.setSelTitle("")
                    mViewModel.addBean.loseReasonId = null
                    // The checked flags of all reason options are reset, so the reason dialog
                    // opens with nothing selected.
                    mViewModel.getBaseListWalkingSingleReasonType()?.let {
                        for (item in mViewModel.getBaseListWalkingSingleReasonType()!!) {
                            item.checked = false
                        }
                    }
                    binding.tvAmount.text = "成交：¥" + StringUtilExt.formatPrice(totalAmount)
                    // These setText calls run the name and phone listeners. The phone listener
                    // only looks up or clears members while etTel has focus.
                    binding.etName.setText(item.memberName ?: "")
                    binding.etTel.setText(item.memberPhone ?: "")
                    // Set even when the bill carries no mid, so the icon row stays visible while
                    // this data is shown.
                    memberAutoFilled = true
                    mBinding.layoutAddQywx.gone()
                    //性别
                    if (TextUtils.equals(UserSexEnum.MAN.value, item.sex?.code)) {
                        binding.rbMen.isChecked = true
                    } else {
                        binding.rbWomen.isChecked = true
                    }
                    if (TextUtils.equals("Y", item.isAddWxe)) {
                        //已微有需求
                        binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_qywx, 0, 0, 0
                        )
                        binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_blue_selector)
                        binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_5d9aff))
                    } else {
                        //未微有需求
                        binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_qywx_no, 0, 0, 0
                        )
                        binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                        binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                    }
                    if (TextUtils.equals("Y", item.isFollow)) {
                        //已关注
                        binding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_wx, 0, 0, 0
                        )
                        binding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_green_selector)
                        binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                    } else {
                        //未关注
                        binding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_wx_no, 0, 0, 0
                        )
                        binding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                        binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                    }
                    // The VIP tag reflects whether the first bill has a member id.
                    if (!item.mid.isNullOrEmpty()) {
                        //已开通会员
                        binding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_vip, 0, 0, 0
                        )
                        binding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_yellow_selector)
                        binding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_f3ac37))
                    } else {
                        //未开通会员
                        binding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.module_home_tr_vip_no, 0, 0, 0
                        )
                        binding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                        binding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                    }
                    // addBean takes the deal flag, total, bill ids and the first bill's member
                    // flags and mid.
                    mViewModel.addBean.deal = "Y"
                    mViewModel.addBean.billAmount =
                        BigDecimal(totalAmount.toString())
                    mViewModel.addBean.billList = billIdValue
                    mViewModel.addBean.wxeAdded = item.isAddWxe
                    mViewModel.addBean.wmpFollowed = item.isFollow
                    mViewModel.addBean.mid = item.mid
                    // Without a member id, the member fields in updateBean are blanked.
                    // isBookUnchanged copies only non-empty addBean values, so the old values
                    // would otherwise stay there.
                    if (item.mid.isNullOrEmpty()) {
                        mViewModel.updateBean.mid = ""
                        mViewModel.updateBean.name = ""
                        mViewModel.updateBean.phone = ""
                    }
                } else {
                    handleJoinBillUnchecked()
                }
            }
        //接待人先设置默认值
        mViewModel.initFxsList(binding.stJdstore)
        // Shows the handler name passed in; the edit branch overwrites it with the record's
        // handler name.
        mBinding.stJdr.setSelTitle(receiverName)
        // Create mode: the deal is reset, the member flags are "N" with no mid, the leave time is
        // now at minute precision, and the entry time is five minutes earlier. For example, a
        // leave time ending 10:30 gives an entry time ending 10:25; the bean stores both with
        // ":00" seconds appended.
        if (mViewModel.editBean == null) {//新增进入
            handleJoinBillUnchecked()
            mViewModel.addBean.wxeAdded = "N"
            mViewModel.addBean.wmpFollowed = "N"
            mViewModel.addBean.mid = ""
            mViewModel.outStoreDate =
                TimeUtils.getNowString(TimeUtils.getSafeDateFormat(DateStyle.YYYY_MM_DD_HH_MM.value))
            mViewModel.addBean.leaveTime = mViewModel.outStoreDate + ":00"
            mBinding.stOutdate.setSelTitle(mViewModel.outStoreDate)
            mViewModel.inStoreDate = DateUtil.addMinute(mViewModel.outStoreDate, -5)
            mViewModel.addBean.enterTime = mViewModel.inStoreDate + ":00"
            mBinding.stIndate.setSelTitle(mViewModel.inStoreDate)
            // Age and purpose options are loaded only when creating; edit mode shows the record's
            // names instead.
            mViewModel.initAgeType(binding.stAgescope)
            mViewModel.initPurchasePurposeType(binding.stGwyt)
        } else {//编辑进入
            // Edit mode: the record is mirrored into updateBean, which becomes the baseline for
            // the change check, and then into the widgets.
            val editBean = mViewModel.editBean!!
            //标签
            editBean.tagList?.let {
                // Tags from the record are shown directly; the tag dialog later replaces this
                // adapter.
                binding.rvMask.adapter = MaskAdapter(this@TrAddOrEditAct, mViewModel.editBean!!.tagList!!)
            }
            binding.stFxr.setSelTitle(editBean.assisterName ?: "")

            // Every field is copied one-to-one so the hashCode snapshot taken below describes the
            // record as loaded.
            mViewModel.updateBean.ageId = editBean?.ageId
            mViewModel.updateBean.billAmount = editBean?.billAmount?.let { BigDecimal(it) }
            mViewModel.updateBean.billList = editBean?.billIds
            // Categories keep (id, type) pairs, while classes keep names only, the same shapes the
            // add-goods and bill events write.
            val categoryList = ArrayList<BookValueVo>()
            editBean?.categoryList?.let {
                for (jewelItem in editBean.categoryList!!) {
                    categoryList.add(BookValueVo(jewelItem.id, jewelItem.type))
                }
            }
            mViewModel.updateBean.categoryList = categoryList
            val classList = ArrayList<String>()
            editBean?.classList?.let {
                for (jewelItem in it) {
                    classList.add(jewelItem.name ?: "")
                }
            }
            mViewModel.updateBean.classList = classList
            mViewModel.updateBean.deal = editBean?.deal?.code
            mViewModel.updateBean.distId = editBean?.distId
            mViewModel.updateBean.enterTime = editBean?.enterTime
            mViewModel.updateBean.leaveTime = editBean?.leaveTime
            mViewModel.updateBean.handlerUid = editBean?.handlerUid
            mViewModel.updateBean.kind = editBean?.kind?.code
            mViewModel.updateBean.loseReasonId = editBean?.loseReasonId
            mViewModel.updateBean.mid = editBean?.mid
            mViewModel.updateBean.name = editBean?.memberName
            mViewModel.updateBean.phone = editBean?.memberPhone
            mViewModel.updateBean.remark = editBean?.remark
            mViewModel.updateBean.sex = editBean?.sex?.code
            mViewModel.updateBean.usageId = editBean?.usageId
            mViewModel.updateBean.wmpFollowed = editBean?.wmpFollowed
            mViewModel.updateBean.wxeAdded = editBean?.wxeAdded

            // Both times are reformatted to minute precision for the date selectors.
            mViewModel.inStoreDate = DateUtil.StringToString(
                editBean?.enterTime ?: "",
                DateStyle.YYYY_MM_DD_HH_MM
            )
            //离店时间
            mViewModel.outStoreDate = DateUtil.StringToString(
                editBean?.leaveTime ?: "",
                DateStyle.YYYY_MM_DD_HH_MM
            )
            // The difference is treated as milliseconds and divided by 60000; for example, 10:00
            // to 10:45 gives 2,700,000 ms, which is 45 minutes.
            val minutes = com.lanrilia.lib_common.util.TimeUtils.dateDiff(
                com.lanrilia.lib_common.util.TimeUtils.StringToDate(editBean?.enterTime),
                com.lanrilia.lib_common.util.TimeUtils.StringToDate(editBean?.leaveTime)
            )
            mViewModel.defMinute =
                StringUtilExt.price1Format(minutes / 60000)
            // setText runs the minute listener, which stores the value again and re-syncs the
            // entry time.
            mBinding.etMinute.setText(mViewModel.defMinute)
            mBinding.etMinute.setSelection(mBinding.etMinute.text.length)

            // addBean receives the raw time strings, the bill ids and the handler, so
            // isBookUnchanged copies back the same values when nothing is touched.
            mViewModel.updateBean.id = editBean?.id ?: ""
            mViewModel.addBean.enterTime =
                editBean?.enterTime ?: ""
            mViewModel.addBean.leaveTime =
                editBean?.leaveTime ?: ""
            mViewModel.addBean.billList = editBean?.billIds
            mViewModel.addBean.handlerUid = editBean?.handlerUid
            binding.stIndate.setSelTitle(
                DateUtil.StringToString(
                    mViewModel.inStoreDate,
                    DateStyle.YYYY_MM_DD_HH_MM
                )
            )
            binding.stOutdate.setSelTitle(
                DateUtil.StringToString(
                    mViewModel.outStoreDate,
                    DateStyle.YYYY_MM_DD_HH_MM
                )
            )
            // A deal code of "Y" restores the dealt state and shows the stored amount, or 0.00
            // when there is none; anything else restores not dealt.
            if (TextUtils.equals("Y", editBean?.deal?.code)) {
                mBinding.rgDeal.check(R.id.rb_yes)
                joinBillMode = true
                mBinding.stFxr.visibility = View.VISIBLE
                mBinding.stZdyy.gone()
                binding.tvAmount.text =
                    "成交：¥" + StringUtilExt.formatPrice(editBean?.billAmount?.toDouble() ?: 0.00)
            } else {
                mBinding.rgDeal.check(R.id.rb_no)
                joinBillMode = false
                mBinding.stFxr.visibility = View.GONE
            }
            // The phone listener will not look up here because etTel has no focus yet.
            binding.etName.setText(editBean?.memberName ?: "")
            binding.etTel.setText(editBean?.memberPhone ?: "")
            if (TextUtils.equals(UserSexEnum.MAN.value, editBean?.sex?.code)) {
                binding.rbMen.isChecked = true
            } else {
                binding.rbWomen.isChecked = true
            }
            binding.stAgescope.setSelTitle(editBean?.ageName ?: "")
            // A wxeAdded of "Y" also checks cbQywx, whose listener sets addBean.wxeAdded to "Y".
            if (TextUtils.equals("Y", editBean?.wxeAdded)) {
                //已微有需求
                binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_qywx, 0, 0, 0
                )
                binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_blue_selector)
                binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_5d9aff))
                binding.cbQywx.isChecked = true
            } else {
                //未微有需求
                binding.tvQywx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_qywx_no, 0, 0, 0
                )
                binding.tvQywx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                binding.tvQywx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
            }
            if (TextUtils.equals("Y", editBean?.wmpFollowed)) {
                //已关注
                binding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_wx, 0, 0, 0
                )
                binding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_green_selector)
                binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_00c490))
            } else {
                //未关注
                binding.tvWx.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_wx_no, 0, 0, 0
                )
                binding.tvWx.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                binding.tvWx.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
            }
            // A record with a mid counts as member-filled, which hides the add entry and keeps the
            // icon row visible.
            if (!editBean?.mid.isNullOrEmpty()) {
                //已开通会员
                binding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_vip, 0, 0, 0
                )
                binding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_yellow_selector)
                binding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_f3ac37))
                memberAutoFilled = true
                mBinding.layoutAddQywx.gone()
            } else {
                //未开通会员
                binding.tvVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.module_home_tr_vip_no, 0, 0, 0
                )
                binding.tvVip.setBackgroundResource(R.drawable.module_home_tr_tag_def_selector)
                binding.tvVip.setTextColor(ColorUtils.getColor(R.color.color_7b7d85))
                memberAutoFilled = false
            }
            // The icon row is shown when any of the deal, the two flags or mid is set, or when
            // either name or phone has text; nothing here hides it.
            if (!TextUtils.equals(
                    "Y",
                    editBean?.deal?.code
                ) && !TextUtils.equals("Y", editBean?.wxeAdded) && !TextUtils.equals(
                    "Y",
                    editBean?.wmpFollowed
                ) && TextUtils.isEmpty(editBean?.mid)
            ) {
                if (mBinding.etName.text.toString().isEmpty()) {
                    if (mBinding.etTel.text.toString().isNotEmpty()) {
                        mBinding.layoutIconinfo.visible()
                    }
                } else mBinding.layoutIconinfo.visible()
            } else mBinding.layoutIconinfo.visible()
            // Only a kind code of "REG" selects rbOld; null or any other code selects rbNew.
            if (TextUtils.equals(editBean?.kind?.code, "REG")) {
                binding.rbOld.isChecked = true
            } else {
                binding.rbNew.isChecked = true
            }
            //品类
            val categoryNames = StringBuffer()
            editBean?.categoryList?.let {
                for (jewelItem in editBean.categoryList!!) {
                    categoryNames.append(jewelItem.name + "、")
                }
            }
            if (categoryNames.toString().isNotEmpty()) {
                binding.stXgfl.setSelTitle("" + categoryNames.deleteCharAt(categoryNames.length - 1).toString().trim())
            } else binding.stXgfl.setSelTitle("")
            //类别
            val classNames = StringBuffer()
            editBean?.classList?.let {
                for (jewelItem in editBean.classList!!) {
                    classNames.append(jewelItem.name + "、")
                }
            }
            if (classNames.toString().isNotEmpty()) {
                binding.stXglb.setSelTitle("" + classNames.deleteCharAt(classNames.length - 1).toString().trim())
            } else binding.stXglb.setSelTitle("")

            //购物用途
            binding.stGwyt.setSelTitle(editBean?.usage ?: "")
            //走单原因
            binding.stZdyy.setSelTitle(editBean?.loseReason ?: "")
            //已戴商品
            TrafficRegisterVM.deleteBarcodeCheckList()
            editBean.wearList?.let { wearList ->
                for (wearRspVoItem in editBean.wearList!!) {
                    selectedJewels.add(
                        JewelList(
                            wearRspVoItem.id,
                            wearRspVoItem.category,
                            wearRspVoItem.imgUrl,
                            wearRspVoItem.jwId,
                            wearRspVoItem.jwNo ?: "",
                            "",
                            "",
                            "",
                            wearRspVoItem.name,
                            wearRspVoItem.price,
                            "",
                            "",
                            "",
                            ""
                        )
                    )
                }
            }
            // Only a non-empty list is written to the cache.
            if (selectedJewels.isNotEmpty()) TrafficRegisterVM.saveJwList(
                mViewModel.editBean?.id ?: "",
                selectedJewels
            )
            val cacheJewelList =
                TrafficRegisterVM.getCacheJwList(mViewModel.editBean?.id ?: "") as ArrayList<JewelList>?
            if (!cacheJewelList.isNullOrEmpty()) {
                selectedJewels = cacheJewelList
                mBinding.stGoodssize.visible()
                mBinding.stGoodssize.setSelTitle("" + cacheJewelList.size)
            }
            //已戴商品
            val goodsList = ArrayList<BookValueVo>()
            for (jewelItem in selectedJewels) {
                goodsList.add(BookValueVo(jewelItem.jwId, "JW"))
            }
            mViewModel.updateBean.goodList = goodsList
            // Missing sex and kind are defaulted to the values the radio buttons will produce ("F"
            // and "NEW"), so an untouched form compares equal.
            if (mViewModel.updateBean.sex.isNullOrEmpty()) {
                mViewModel.updateBean.sex = "F"
            }
            if (mViewModel.updateBean.kind.isNullOrEmpty()) {
                mViewModel.updateBean.kind = "NEW"
            }
            // Baseline for isBookUnchanged. Anything written to updateBean after this line and
            // before a comparison counts as a change.
            mViewModel.hashCodeByBean = mViewModel.updateBean.hashCode()
            //备注
            binding.etBz.setText(editBean?.remark ?: "")
            binding.stJdstore.setSelTitle(editBean?.distName ?: "")
            binding.stJdr.setSelTitle(editBean?.handlerName ?: "")
            // The picker receives these id-only entries as the current selection.
            editBean?.billIds?.let {
                for (item in editBean.billIds!!) {
                    linkedSaleBills.add(SalePageRsp(item.id))
                }
            }
        }
        //电话 数字键盘  11位控制
        binding.etTel.inputType = InputType.TYPE_CLASS_NUMBER
        // The numeric keyboard and the 11-character cap match the 11-length check that starts a
        // member lookup.
        binding.etTel.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        // When the store dialog's callback runs, the assister and handler titles are cleared.
        binding.stJdstore.rightTextClick {
            mViewModel.showFxs(
                this@TrAddOrEditAct,
                binding.stJdstore,
                binding.stJdr
            ) {
                binding.stFxr.setSelTitle("")
                binding.stJdr.setSelTitle("")
            }
        }

        // The handler dialog and the assister dialog each write into their own selector.
        binding.stJdr.rightTextClick { mViewModel.showHandlerDialog(this@TrAddOrEditAct, binding.stJdr) }
        binding.stFxr.rightTextClick { mViewModel.showFxDialog(this@TrAddOrEditAct, binding.stFxr) }
        // Picking an entry time can also move the leave time, which comes back through the
        // callback.
        binding.stIndate.rightTextClick {
            mViewModel.showInStoreDateDialog(
                this@TrAddOrEditAct,
                binding.stIndate
            ) {
                // Shows the new leave time the picker hands back as the out-date selector's title.
                binding.stOutdate.setSelTitle(it)
            }
        }
        // Picking a leave time can also move the entry time in the same way.
        binding.stOutdate.rightTextClick {
            mViewModel.showOutStoreDateDialog(
                this@TrAddOrEditAct,
                binding.stOutdate
            ) {
                // Shows the new entry time the picker hands back as the in-date selector's title.
                binding.stIndate.setSelTitle(it)
            }
        }
        // Age choices are shown in stAgescope.
        binding.stAgescope.rightTextClick {
            mViewModel.showAgeTypeDialog(
                this@TrAddOrEditAct,
                binding.stAgescope
            )
        }

        // When the tag dialog returns, the list is rebuilt from the entries of baseListMask whose
        // selected flag is set.
        binding.ivMask.clickNoRepeat {
            mViewModel.showTagDialog(
                this@TrAddOrEditAct
            ) {
                mBinding.rvMask.adapter =
                    MaskAdapter(this@TrAddOrEditAct, mViewModel.baseListMask!!.filterTo(ArrayList<CustomTagBean>()) { it.selected })
            }
        }
        // The purpose dialog and the loss-reason dialog write into their selectors.
        binding.stGwyt.rightTextClick {
            mViewModel.showPurchasePurposeTypeDialog(
                this@TrAddOrEditAct,
                binding.stGwyt
            )
        }
        binding.stZdyy.rightTextClick {
            mViewModel.showWalkingSingleReasonTypeDialog(
                this@TrAddOrEditAct,
                binding.stZdyy
            )
        }
        //品类
        binding.stXgfl.rightTextClick {
            // The category and class dialogs edit the same lists that the goods and bill events
            // append to.
            mViewModel.showJewelCategoryTypeDialog(
                this@TrAddOrEditAct,
                binding.stXgfl
            )
        }
        //类别
        binding.stXglb.rightTextClick {
            mViewModel.showJewelClassTypeDialog(
                this@TrAddOrEditAct,
                binding.stXglb
            )
        }
        // Saving requires an entry time and a handler. It then gathers the radio buttons, text
        // fields and goods into addBean and calls addBook or updateBook according to the mode.
        // Success is handled in initLiveDataObserve.
        binding.btnSave.setOnClickListener {
            if (mViewModel.inStoreDate.isNullOrEmpty()) {
                this@TrAddOrEditAct.toast("请选择客户进店时间")
                return@setOnClickListener
            }
            if (mViewModel.addBean.handlerUid.isNullOrEmpty()) {
                this@TrAddOrEditAct.toast("请选择接待人")
                return@setOnClickListener
            }
            val joinIsNew =
                mBinding.rbNew.isChecked
            // rbNew gives "NEW", otherwise "REG"; rbWomen gives "F", otherwise "M".
            mViewModel.addBean.kind = if (joinIsNew) "NEW" else "REG"
            //性别
            mViewModel.addBean.sex =
                if (mBinding.rbWomen.isChecked) "F" else "M"
            //姓名
            mViewModel.addBean.name = binding.etName.text.toString().trim()
            //手机号
            mViewModel.addBean.phone = binding.etTel.text.toString().trim()
            //备注
            mViewModel.addBean.remark = binding.etBz.text.toString().trim()
            //已戴商品
            val goodsList = ArrayList<BookValueVo>()
            for (jewelItem in selectedJewels) {
                goodsList.add(BookValueVo(jewelItem.jwId, "JW"))
            }
            // goodList is rebuilt from the current selection on every save.
            mViewModel.addBean.goodList = goodsList
            // The mode follows editBean exactly as in initView.
            if (mViewModel.editBean == null) {//新增
                mViewModel.addBook()
            } else {
                //编辑
                mViewModel.updateBook()
            }
        }
    }

    /**
     * Two observers: a successful save, and the result of the 11-digit phone lookup.
     */
    override fun initLiveDataObserve() {
        mViewModel.getAddOrEditSuccess().observe(this) {
            ToastUtils.showShort(
                getString(R.string.module_home_changeshifts_pwfwsavesuccess)
            )
            // After a save, an empty filter request is posted on the screen-data channel before
            // the activity finishes.
            FlowEventBus.with<ScreenQueryBookPageReq>("TRAFFICREGISTER_SCREEN_DATA").post(
                ScreenQueryBookPageReq(null, null)
            )
            finish()
        }

        mViewModel.getQueryMemberPage().observe(this) {
            // A lookup with no match unlinks any member applied earlier. A match fills the form
            // from the first entry without rewriting the typed phone.
            if (it.isNullOrEmpty()) {
                handleMemberClear()
            } else {
                val item = it[0]
                if (item != null) {
                    applyMemberToForm(item, false)
                }
            }
        }
    }

    /**
     * Returns false whenever creating, so leaving always asks. In edit mode it writes the current
     * form into addBean, copies into updateBean every non-empty addBean value (billList is copied
     * even when null), and compares the hashCode with the snapshot. For example, a changed remark
     * differs, while a remark deleted to empty is not copied and compares as unchanged. This
     * mutates both beans, and save then overwrites the same addBean fields.
     */
    private fun isBookUnchanged(): Boolean {
        mViewModel.editBean ?: return false
        val joinIsNew = mBinding.rbNew.isChecked
        mViewModel.addBean.kind = if (joinIsNew) "NEW" else "REG"
        mViewModel.addBean.sex =
            if (mBinding.rbWomen.isChecked) "F" else "M"
        mViewModel.addBean.name = mBinding.etName.text.toString().trim()
        mViewModel.addBean.phone = mBinding.etTel.text.toString().trim()
        mViewModel.addBean.remark = mBinding.etBz.text.toString().trim()
        val goodsList = ArrayList<BookValueVo>()
        for (item in selectedJewels) {
            goodsList.add(BookValueVo(item.jwId, "JW"))
        }
        mViewModel.addBean.goodList = goodsList
        if (!TextUtils.isEmpty(mViewModel.addBean.ageId)) {
            mViewModel.updateBean.ageId = mViewModel.addBean.ageId
        }
        if (mViewModel.addBean.billAmount != null) {
            mViewModel.updateBean.billAmount = mViewModel.addBean.billAmount
        }
        // Copied unconditionally, so choosing not dealt (which nulls billList) counts as a change
        // when the record had bills.
        mViewModel.updateBean.billList = mViewModel.addBean.billList
        if (mViewModel.addBean.categoryList?.isNotEmpty() == true)
            mViewModel.updateBean.categoryList = mViewModel.addBean.categoryList
        if (mViewModel.addBean.classList?.isNotEmpty() == true)
            mViewModel.updateBean.classList = mViewModel.addBean.classList
        if (!TextUtils.isEmpty(mViewModel.addBean.deal)) {
            mViewModel.updateBean.deal = mViewModel.addBean.deal
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.distId)) {
            mViewModel.updateBean.distId = mViewModel.addBean.distId
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.enterTime)) {
            mViewModel.updateBean.enterTime = mViewModel.addBean.enterTime
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.leaveTime)) {
            mViewModel.updateBean.leaveTime = mViewModel.addBean.leaveTime
        }
        if (mViewModel.addBean.goodList?.isNotEmpty() == true)
            mViewModel.updateBean.goodList = mViewModel.addBean.goodList
        if (!TextUtils.isEmpty(mViewModel.addBean.handlerUid)) {
            mViewModel.updateBean.handlerUid = mViewModel.addBean.handlerUid
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.kind)) {
            mViewModel.updateBean.kind = mViewModel.addBean.kind
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.loseReasonId)) {
            mViewModel.updateBean.loseReasonId = mViewModel.addBean.loseReasonId
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.mid)) {
            mViewModel.updateBean.mid = mViewModel.addBean.mid
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.name)) {
            mViewModel.updateBean.name = mViewModel.addBean.name
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.phone)) {
            mViewModel.updateBean.phone = mViewModel.addBean.phone
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.remark)) {
            mViewModel.updateBean.remark = mViewModel.addBean.remark
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.sex)) {
            mViewModel.updateBean.sex = mViewModel.addBean.sex
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.usageId)) {
            mViewModel.updateBean.usageId = mViewModel.addBean.usageId
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.wmpFollowed)) {
            mViewModel.updateBean.wmpFollowed = mViewModel.addBean.wmpFollowed
        }
        if (!TextUtils.isEmpty(mViewModel.addBean.wxeAdded)) {
            mViewModel.updateBean.wxeAdded = mViewModel.addBean.wxeAdded
        }
        return mViewModel.hashCodeByBean == mViewModel.updateBean.hashCode()
    }


    override fun initRequestData() {
    }

    /**
     * The back key shows the same prompt as the back arrow. Returning without calling super for
     * that key keeps the default back handling from starting here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) { //按后退按钮触发
            if (isBookUnchanged()) {
                finish()
            } else {
                showExitDialog()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Clearing focus runs the etTel focus listener, which sets telFieldHasFocus to false, so later
     * setText calls from events neither look up nor unlink members.
     */
    private fun clearInputFocus() {
        mBinding.etTel.clearFocus();
        mBinding.etName.clearFocus();
    }

    //添加关联订单
    private fun gotoRelevanceSalesBill() {
        // The picker receives the current bills, the store and the handler, plus the edit flag and
        // record id when editing. Its choice returns as a TRAFFICREGISTER_RELEVANCESALESBILL_DATA
        // event.
        val bundle = Bundle()
        bundle.putParcelableArrayList("KEY", linkedSaleBills)
        bundle.putString("TRAFFICREGISTER_SALESBILL_DISTID", mViewModel.addBean.distId)
        bundle.putString("TRAFFICREGISTER_SALESBILL_HANDLERUID", mViewModel.addBean.handlerUid)
        mViewModel.editBean?.let {
            bundle.putBoolean("TRAFFICREGISTER_EDIT_TAG", true)
            bundle.putString("TRAFFICREGISTER_EDIT_BOOKID", it.id)
        }
        ARouter.getInstance()
            .build("/home/TRAFFICREGISTER_RELEVANCESALESBILL")
            .with(bundle)
            .navigation()
    }

    /**
     * When the screen goes away, the shared barcode list is cleared, just as the edit prefill does
     * before it rebuilds the goods cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        //刪除戴过的商品
        TrafficRegisterVM.deleteBarcodeCheckList()
    }
}
