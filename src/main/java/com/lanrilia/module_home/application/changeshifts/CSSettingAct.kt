/*
 * Settings screen for the shift-change feature: it shows and toggles two on/off parameters for one
 * distributor, and lets the user pick which distributor they apply to. initRequestData takes
 * distId from HomeBeanUtil.dist, builds the picker list and requests the check-from parameter.
 * Every onOff response goes to updateOnOffStatus, the only place the switch icons and the
 * jbpdStatus/sjdbStatus fields change. A toggle tap sends the opposite of the current status to
 * addOrUpdateParameter, so the switch changes only after onOff delivers a response. Picking a
 * distributor replaces distId and requests the check-from parameter again.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActSettingBinding

/**
 * @Description 设置
 */
@Route(path = "/home/app_changeshifts_setting")
class CSSettingAct : BaseActivity<ModuleHomeChangeshiftsActSettingBinding, ChangeShiftsVModel>() {

    /**
     * Id of the distributor whose parameters are read and written. It is set from
     * HomeBeanUtil.dist on load and from the dialog choice later. Every toggle and request passes
     * it with !!, so it must be set before they run.
     */
    var distId: String? = null
    /**
     * Rows for the distributor picker, filled by loadFxsList; the row whose id equals distId at
     * that moment starts checked.
     */
    val baseListFxs: ArrayList<BaseListDialogBean> = ArrayList()
    /**
     * Holds the last check-from value received, not the last value sent; the toggle reads it to
     * choose the next value to send.
     */
    var jbpdStatus: String = ChangeShiftsVModel.OnOffEnum.CLOSE.value //交班盘点开关 默认关闭
    /**
     * Same role for the check-stock switch. It keeps its OPEN default until a check-stock response
     * arrives, because loading and switching distributor only request the check-from parameter.
     */
    var sjdbStatus: String = ChangeShiftsVModel.OnOffEnum.OPEN.value //上机对比开关 默认开启

    /**
     * No extras are read; the distributor comes from HomeBeanUtil instead.
     */
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_changeshifts_act_setting
    }

    override fun ModuleHomeChangeshiftsActSettingBinding.initView() {
        mBinding?.let { bind ->
            //标题
            bind.titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_changeshifts_setting_title)
            //返回
            bind.titleLayout.titleBar.leftTextView.setOnClickListener { v: View -> finishOnClick(v) }
            setTitleBar(bind.titleLayout.titleBar)
            //盘点范围设置
            bind.stSetting.setSelTitle(" ")
            bind.stSetting.clickNoRepeat {
                val bundle = Bundle()
                // The inventory-range screen receives the current distId under "KEY"; it is null
                // when no distributor was loaded.
                bundle.putString("KEY", distId)
                ARouter.getInstance().build("/home/app_changeshifts_setinventoryrange_home").with(bundle).navigation()
            }
            //切换分销商
            bind.stFxs.rightTextClick {
                showFxsDialog()
            }
            //交班盘点（默认关闭）
            bind.ivJbpd.clickNoRepeat {
                // Example: with jbpdStatus OPEN, a tap sends CLOSE for SHOPKP_CHECK_FROM; with
                // CLOSE, it sends OPEN. The field itself stays as it is until the response comes
                // back through onOff.
                if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, jbpdStatus))
                    mViewModel.addOrUpdateParameter(
                        distId!!,
                        ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_FROM.value,
                        ChangeShiftsVModel.OnOffEnum.CLOSE.value
                    )
                else
                    mViewModel.addOrUpdateParameter(
                        distId!!,
                        ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_FROM.value,
                        ChangeShiftsVModel.OnOffEnum.OPEN.value
                    )
            }
            //上机对比（默认开启）
            bind.ivSjdb.clickNoRepeat {
                // Same inversion for SHOPKP_CHECK_STOCK, driven by sjdbStatus.
                if (TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value, sjdbStatus)) {
                    mViewModel.addOrUpdateParameter(
                        distId!!,
                        ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_STOCK.value,
                        ChangeShiftsVModel.OnOffEnum.CLOSE.value
                    )
                } else {
                    mViewModel.addOrUpdateParameter(
                        distId!!,
                        ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_STOCK.value,
                        ChangeShiftsVModel.OnOffEnum.OPEN.value
                    )
                }
            }

        }
    }

    override fun initRequestData() {
        // When no distributor is stored, distId stays null and the title keeps its layout text.
        if (HomeBeanUtil.dist != null) {
            mBinding?.stFxs!!.setSelTitle(HomeBeanUtil.dist?.distName ?: "")
            distId = HomeBeanUtil.dist?.distId ?: ""
        }
        // Runs after distId is set, so the picker row that matches it starts checked.
        loadFxsList()
        mViewModel.getParameterByDistIdAndName(
            distId!!,
            ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_FROM.value
        )
    }

    override fun initLiveDataObserve() {
        // One observer serves both switches; updateOnOffStatus tells them apart by resp.type.
        mViewModel.onOff.observe(this) { resp: ChangeShiftsVModel.OnOffBean? ->
            this.updateOnOffStatus(resp)
        }
    }

    /**
     * The list arrives through a callback; a null list adds no rows.
     */
    private fun loadFxsList() {
        mDistViewModel.getDistInfoList { list: ArrayList<Dist>? ->
            list?.forEach {
                baseListFxs.add(
                    BaseListDialogBean(
                        it.distId,
                        it.distName,
                        TextUtils.equals(
                            distId,
                            (it.distId)
                        )
                    )
                )
            }
        }
    }

    /**根据返回结果刷新开关状态*/
    private fun updateOnOffStatus(resp: ChangeShiftsVModel.OnOffBean?) {
        // A null response or an unknown type changes nothing. Any result other than OPEN,
        // including null, shows the switch as closed.
        if (resp?.type == ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_FROM.value) {
            if (TextUtils.equals(
                    ChangeShiftsVModel.OnOffEnum.OPEN.value,
                    resp?.result
                )
            ) {
                mBinding.ivJbpd.setImageResource(R.mipmap.module_my_checkbox_open)
                jbpdStatus = ChangeShiftsVModel.OnOffEnum.OPEN.value
            } else {
                mBinding.ivJbpd.setImageResource(R.mipmap.module_my_checkbox_close)
                jbpdStatus = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
        } else if (resp?.type == ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_STOCK.value) {
            if (TextUtils.equals(
                    ChangeShiftsVModel.OnOffEnum.OPEN.value,
                    resp?.result
                )
            ) {
                mBinding.ivSjdb.setImageResource(R.mipmap.module_my_checkbox_open)
                sjdbStatus = ChangeShiftsVModel.OnOffEnum.OPEN.value
            } else {
                mBinding.ivSjdb.setImageResource(R.mipmap.module_my_checkbox_close)
                sjdbStatus = ChangeShiftsVModel.OnOffEnum.CLOSE.value
            }
        }
    }

    /*返回*/
    private fun finishOnClick(v: View) {
        finish()
    }

    /**
     * 切换分销商
     */
    private fun showFxsDialog() {
        // A new dialog opens each time over the shared baseListFxs, so checked flags carry over
        // between openings.
        val listDialog = BaseListDialog()
        listDialog.showSearch(
            this@CSSettingAct,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            baseListFxs,
            { postion: Int, selectedBean: BaseListDialogBean? ->
                distId = selectedBean?.id
                // Marks the chosen row by its position in baseListFxs.
                baseListFxs[postion].checked = true
                mBinding.stFxs.setSelTitle(selectedBean?.name ?: "")
                // Reloads only the check-from parameter for the new distributor.
                mViewModel.getParameterByDistIdAndName(
                    distId!!,
                    ChangeShiftsVModel.ByDistIdAndNameEnum.SHOPKP_CHECK_FROM.value
                )
            })
    }
}
