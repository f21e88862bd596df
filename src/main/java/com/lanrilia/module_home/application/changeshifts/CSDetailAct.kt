/*
 * Shows one handover record that arrives in the launch bundle, and lets the user record how an
 * abnormal one was handled. getBundleExtras stores the record in mDetail, and initRequestData
 * draws it into the binding and the inventory adapter. For an abnormal record with no handler yet,
 * a user lookup fills handleUId and handleAbName. The save dialog then sends handleAbnormal with
 * those values. On success, showAbnormalState swaps the bottom bar for the handled block and a bus
 * event is posted. A status-change signal reloads the record through getHandoverById, and its
 * response reruns initRequestData.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.helper.extens.visibleOrGone
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.entity.HandleAbnormalReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.SoftKeyboardUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSInventoryDetailAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActDetailBinding
import com.kongzue.dialog.util.BaseDialog

/**
 * 交接班详情
 */
@Route(path = "/home/app_changeshifts_detail")
class CSDetailAct :
    BaseActivity<ModuleHomeChangeshiftsActDetailBinding, ChangeShiftsVModel>() {

    /**
     * Created in initView. initRequestData sets its isShowJiaoB flag and appends rows through
     * null-safe calls, so rendering before initView silently skips the list.
     */
    var mAdapter: CSInventoryDetailAdapter? = null
    /**
     * Null means initRequestData draws nothing and the abnormal request is sent with a null record
     * id.
     */
    var mDetail: GetHandoverByIdResp? = null

    /**
     * The reason and time are captured when save is pressed and kept in fields, so the success
     * observer can show them after the request returns.
     */
    var handleAbReason: String = ""
    var handleAbTime: String = ""
    var handleAbName: String = ""
    /**
     * handleUId and handleAbName stay empty until getJieBNameSuccess answers; saving before then
     * sends an empty handler id.
     */
    var handleUId: String = ""

    override fun getBundleExtras(extras: Bundle?) {
        // A missing bundle or "KEY" entry leaves mDetail null.
        mDetail = extras?.getParcelable("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_detail
    }

    override fun ModuleHomeChangeshiftsActDetailBinding.initView() {
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_changeshifts_detailtitle)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            setTitleBar(titleLayout.titleBar)

            // The adapter is attached before any data, so later appendToList calls land in a list
            // that is already bound.
            mAdapter = CSInventoryDetailAdapter(this@CSDetailAct)
            rvMain.setAdapter(mAdapter)

            btnClerr.clickNoRepeat {
                showClErrDialog()
            }
        }
    }

    private fun showClErrDialog() {
        DialogUtils.showStockCheckDialog(
            this@CSDetailAct,
            R.layout.module_home_changeshifts_dialog_clerr,
            BaseDialog.ALIGN.DEFAULT,
            true,
            false,
            { dialog, v ->
                val etReason = v.findViewById<EditText>(R.id.et_reason)
                // Waits 200 ms after the dialog shows before opening the keyboard on the reason
                // field. The keyboard is hidden on every dismiss, whether from cancel or after
                // save.
                dialog.setOnShowListener {
                    etReason.postDelayed({
                        SoftKeyboardUtil.showSoftKeyboard(this@CSDetailAct, etReason)
                    }, 200)
                }
                dialog.setOnDismissListener {
                    SoftKeyboardUtil.hideSoftKeyboard(this@CSDetailAct, etReason)
                }
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }
                v.findViewById<TextView>(R.id.tv_save).clickNoRepeat {
                    handleAbReason = etReason.text.toString().trim()
                    // A blank or whitespace-only reason shows a hint toast and keeps the dialog
                    // open; nothing is sent.
                    if (TextUtils.isEmpty(handleAbReason)) {
                        ToastUtils.showShort(R.string.module_home_changeshifts_ycclsmhint)
                        return@clickNoRepeat
                    }
                    // The device clock is read at save time with seconds. The success observer
                    // later reformats it to minutes for display.
                    handleAbTime =
                        TimeUtils.getNowString(
                            TimeUtils.getSafeDateFormat(
                                DateStyle.YYYY_MM_DD_HH_MM_SS.value
                            )
                        )
                    // Argument order is reason, time, handler id, record id. The dialog closes at
                    // once; the outcome only arrives through handleAbnormalSuccess.
                    mViewModel.handleAbnormal(
                        HandleAbnormalReq(
                            handleAbReason,
                            handleAbTime,
                            handleUId,
                            mDetail?.id
                        )
                    )
                    dialog.doDismiss()
                }
            }
        )
    }

    override fun initLiveDataObserve() {
        // A null lookup result leaves both the name and the id as empty strings.
        mViewModel.getJieBNameSuccess.observe(this) {
            handleAbName = it?.name ?: ""
            handleUId = it?.id ?: ""
        }
        mViewModel.handleAbnormalSuccess.observe(this) {
            // Only true reacts; false or null changes nothing. The screen shows the locally
            // captured reason and time rather than reloading the record.
            if (it == true) {
                showAbnormalState()
                mBinding.tvErrname.text = handleAbReason
                mBinding.tvErrtime.text =
                    handleAbName + " " + DateUtil.StringToString(
                        handleAbTime,
                        DateStyle.YYYY_MM_DD_HH_MM
                    )

                // Posts an empty payload on this key to whatever subscribes to it.
                FlowEventBus.with<String>("HOME_CHANGESHIFTS_SUCCESSLIST").post("")
            }
        }

        mViewModel.statusChange.observe(this) {
            // Confirming reloads by id, using an empty id when mDetail is null.
            DialogUtils.showTipsSignDialog(
                this@CSDetailAct,
                "单据状态已改变",
                "单据状态已改变，请刷新后重试!", getString(R.string.module_home_confirm), false
            ) { dialog, v ->
                mViewModel.getHandoverById(mDetail?.id ?: "", this, false)
                false
            }
        }
        // Each reload replaces mDetail and reruns the whole render, including appending its rows
        // to the adapter.
        mViewModel.getHandoverByIdResp.observe(this) {
            mDetail = it
            initRequestData()
        }
    }

    /**
     * Does nothing when mDetail is null. Missing text fields fall back to a single space rather
     * than being cleared.
     */
    override fun initRequestData() {
        mDetail?.also {
            mBinding.stFxs.setSelTitle(it.distName ?: " ")
            mBinding.stJiaobfzr.setSelTitle(it.fromName ?: " ")
            mBinding.stJiebfzr.setSelTitle(it.toName ?: " ")
            mBinding.stTime.setSelTitle(
                DateUtil.StringToString(
                    it.bizTime ?: " ", DateStyle.YYYY_MM_DD_HH_MM
                )
            )
            mBinding.tvJiaobbz.text = it.fromRemark ?: " "
            mBinding.tvJiebbz.text = it.toRemark ?: " "
            mBinding.layoutJiaobbz.visibleOrGone(!it.fromRemark.isNullOrEmpty())
            mBinding.layoutJiebbz.visibleOrGone(!it.toRemark.isNullOrEmpty())
            // Status picks the title and color: pending is orange, finished is green, and abnormal
            // is red with the deviation text and bottom bar. Any other value leaves stZt as it
            // was.
            if (it.status == ChangeShiftsVModel.HandoverStatusEnum.NEW.value) {
                // a new handover keeps the default status title
            } else if (it.status == ChangeShiftsVModel.HandoverStatusEnum.PENDING.value) {//待接班
                mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status2))
                mBinding.stZt.setSelTextColor(
                    ColorUtils.getColor(
                        R.color.color_ff9b50
                    )
                )
            } else if (it.status == ChangeShiftsVModel.HandoverStatusEnum.FIN.value) {//已完成
                mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status1))
                mBinding.stZt.setSelTextColor(
                    ColorUtils.getColor(
                        R.color.color_00c490
                    )
                )
            } else if (it.status == ChangeShiftsVModel.HandoverStatusEnum.ABNORMAL.value) {//异常
                mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status3))
                mBinding.stZt.setSelTextColor(
                    ColorUtils.getColor(
                        R.color.color_ff4c4c
                    )
                )
                fillErrorDescription()
                mBinding.layoutBottom.visible()
                // No handler is recorded yet, so the lookup by distId runs now to have handleUId
                // ready before the user saves.
                if (TextUtils.isEmpty(it.handleUid)) {
                    mViewModel.getUserById(mDetail?.distId ?: "")
                }
            }

            // This runs for any status once handleUid is set. For example, an abnormal record with
            // a handler first gets layoutBottom made visible above, then hidden again by
            // showAbnormalState. The status color also changes from ff4c4c to ff6757.
            if (!TextUtils.isEmpty(it.handleUid)) {
                fillErrorDescription()

                showAbnormalState()
                mBinding.tvErrname.text = it.handleReason
                mBinding.tvErrtime.text =
                    it.handleName + " " + DateUtil.StringToString(
                        it.handleTime,
                        DateStyle.YYYY_MM_DD_HH_MM
                    )
            }

            // The submitter and time rows appear only when the matching time is present; otherwise
            // both are removed from layout.
            if (!TextUtils.isEmpty(it.fromTime)) {
                mBinding.stJiaobtjr.setSelTitle(it.fromName ?: " ")
                mBinding.stTjtime.setSelTitle(it.fromTime ?: " ")
            } else {
                mBinding.stJiaobtjr.gone()
                mBinding.stTjtime.gone()
            }
            if (!TextUtils.isEmpty(it.toTime)) {
                mBinding.stJbtjr.setSelTitle(it.toName ?: " ")
                mBinding.stWctime.setSelTitle(it.toTime ?: " ")
            } else {
                mBinding.stJbtjr.gone()
                mBinding.stWctime.gone()
            }
            mAdapter?.isShowJiaoB =
                TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, it.shopkpCheckFrom)
            // When shopkpCheckFrom is not OPEN, the hand-over remark and submit rows are hidden
            // even if they were filled above. The adapter flag follows the same test.
            if (!TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, it.shopkpCheckFrom)) {
                mBinding.layoutJiaobbz.gone()
                mBinding.stJiaobtjr.gone()
                mBinding.stTjtime.gone()
            }
            mAdapter?.appendToList(it.handoverDetailRspVoList)
        }
    }

    /**
     * Builds one line for each deviation of fromQty and of toQty from stockQty, for each row. For
     * example, stock "10", from "12", to "" gives "交班盘点数量多 2 件" for the from side. The empty to
     * value counts as 0, which adds "接班盘点数量少 10 件". Lines are joined by newline with none leading.
     * Equal quantities add nothing.
     */
    private fun fillErrorDescription() {
        mBinding.layoutErr.visible()
        mDetail?.also { detail ->
            val stringBuffer = StringBuffer()
            detail.handoverDetailRspVoList?.forEach {
                // A value that is not an integer, such as "1.5", throws and the row stops there. A
                // from-side line already appended for that row stays in the text.
                try {
                    var stockQty = it.stockQty
                    var fromQty = it.fromQty
                    var toQty = it.toQty
                    // Null or empty quantities count as zero.
                    if (TextUtils.isEmpty(stockQty)) {
                        stockQty = "0"
                    }
                    if (TextUtils.isEmpty(fromQty)) {
                        fromQty = "0"
                    }
                    if (TextUtils.isEmpty(toQty)) {
                        toQty = "0"
                    }
                    if (Integer.parseInt(fromQty) > Integer.parseInt(stockQty)) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("\n")
                        }
                        stringBuffer.append(
                            "${it.scopeName}交班盘点数量多 ${Integer.parseInt(fromQty) - Integer.parseInt(stockQty)} 件"
                        )
                    } else if (Integer.parseInt(fromQty) < Integer.parseInt(stockQty)) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("\n")
                        }
                        stringBuffer.append(
                            "${it.scopeName}交班盘点数量少 ${Integer.parseInt(stockQty) - Integer.parseInt(fromQty)} 件"
                        )
                    }
                    if (Integer.parseInt(toQty) > Integer.parseInt(stockQty)) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("\n")
                        }
                        stringBuffer.append(
                            "${it.scopeName}接班盘点数量多 ${Integer.parseInt(toQty) - Integer.parseInt(stockQty)} 件"
                        )
                    } else if (Integer.parseInt(toQty) < Integer.parseInt(stockQty)) {
                        if (stringBuffer.isNotEmpty()) {
                            stringBuffer.append("\n")
                        }
                        stringBuffer.append(
                            "${it.scopeName}接班盘点数量少 ${Integer.parseInt(stockQty) - Integer.parseInt(toQty)} 件"
                        )
                    }
                } catch (e: Exception) {
                    // rows whose quantities don't parse are skipped
                }
            }
            // Overwrites the text every time, so it is empty when there are no deviations or no
            // rows. layoutErr was made visible before the null check on mDetail.
            mBinding.tvErrdes.text = stringBuffer.toString()
        }
    }

    private fun showAbnormalState() {
        // Hides the bottom action bar and shows the handled block. Callers fill tvErrname and
        // tvErrtime themselves after calling this.
        mBinding.layoutBottom.gone()
        mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status3))
        mBinding.stZt.setSelTextColor(
            ColorUtils.getColor(
                R.color.color_ff6757
            )
        )
        mBinding.layoutYccl.visible()
    }
}
