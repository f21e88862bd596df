/*
 * Displays a read-only shift-handover detail that arrives as a Parcelable under "KEY" and needs no
 * network request or LiveData. getBundleExtras stores it in mDetail. initView then builds the
 * title bar and the list adapter, whose flag depends on mDetail, so the extras must be read before
 * it runs. initRequestData fills the summary rows and appends the handover line items to that
 * adapter.
 */
package com.lanrilia.module_home.application.changeshifts

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.lib_common.entity.GetHandoverByIdResp
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.changeshifts.adapter.CSDetailOtherAdapter
import com.lanrilia.module_home.application.changeshifts.viewmodel.ChangeShiftsVModel
import com.lanrilia.module_home.databinding.ModuleHomeChangeshiftsActDetailOtherperBinding

/**
 * @function:分销调拨-调拨，交班详情
 */
@Route(path = "/home/app_changeshifts_detail_otherper")
class CSDetailOtherPerAct : BaseActivity<ModuleHomeChangeshiftsActDetailOtherperBinding, ChangeShiftsVModel>() {

    var mDetail: GetHandoverByIdResp? = null
    var mAdapter:CSDetailOtherAdapter?=null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_changeshifts_act_detail_otherper

    override fun getBundleExtras(extras: Bundle?) {
        mDetail = extras?.getParcelable("KEY")
    }

    override fun ModuleHomeChangeshiftsActDetailOtherperBinding.initView() {
        mBinding?.let {
            it.titleLayout.let {
                it.titleBar.getCenterTextView().text = getString(R.string.module_home_changeshifts_detailtitle)
                it.titleBar.getLeftTextView().setOnClickListener { finish() }
                setTitleBar(it.titleBar)
            }
            // The adapter's flag is true only when shopkpCheckStock matches OPEN's value exactly
            // as a string.
            mAdapter = CSDetailOtherAdapter(this@CSDetailOtherPerAct,TextUtils.equals(ChangeShiftsVModel.OnOffEnum.OPEN.value,mDetail?.shopkpCheckStock))
            it.rvMain.adapter = mAdapter
        }
    }

    override fun initLiveDataObserve() {

    }
    override fun initRequestData() {
        // With no detail passed, every row keeps its layout default and the list stays empty.
        mDetail?.let {
            // A null field falls back to a single space.
            mBinding.stFxs.setSelTitle(it.distName?:" ")
            mBinding.stJiaobfzr.setSelTitle(it.fromName?:" ")
            mBinding.stJiebfzr.setSelTitle(it.toName?:" ")
            // bizTime is reformatted to the year-month-day-hour-minute style.
            mBinding.stTime.setSelTitle(DateUtil.StringToString(it.bizTime?:" ", DateStyle.YYYY_MM_DD_HH_MM))
            // Status text and colour are fixed here and not taken from mDetail.
            mBinding.stZt.setSelTitle(getString(R.string.module_home_changeshifts_status2))
            mBinding.stZt.setSelTextColor(ColorUtils.getColor(R.color.color_ff9b50))
            mBinding.stFqr.setSelTitle(it.createUser?:" ")
            // createTime is shown as stored, unlike bizTime.
            mBinding.stFqtime.setSelTitle(it.createTime?:" ")
            mAdapter?.appendToList(it.handoverDetailRspVoList)
        }
    }
}
