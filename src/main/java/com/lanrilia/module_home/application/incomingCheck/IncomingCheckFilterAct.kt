/*
 * Edits a filter request for incoming-check bills on one screen. The request arrives in the
 * bundle, and initView copies its fields into the setting rows and the time picker. While the user
 * edits, the picker's listener changes the request and the view model's choose callbacks change
 * the rows. The reset button empties the request and every row. The search button passes the typed
 * bill number and the time choice to the view model. On start, initRequestData calls the view
 * model's three loaders before any choice is made.
 */
package com.lanrilia.module_home.application.incomingCheck

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.entity.IncomingCheckRequestBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.incomingCheck.vm.IncomingCheckFilterViewModel
import com.lanrilia.module_home.databinding.ModuleHomeIncomingCheckFilterActBinding

/**
 * 入库审核筛选: supplier, head-office location, bill status, bill number and business time of
 * the request it is given under "KEY"; search hands the request back through the view model.
 */
@Route(path = "/home/app_incoming_filter_page")
class IncomingCheckFilterAct :
    BaseActivity<ModuleHomeIncomingCheckFilterActBinding, IncomingCheckFilterViewModel>(),
    View.OnClickListener {

    /**
     * Starts empty and is replaced whole by the bundle's request when there is one. After that,
     * the picker listener and reset change this same object in place.
     */
    private var requestBean = IncomingCheckRequestBean()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_incoming_check_filter_act

    override fun getBundleExtras(extras: Bundle?) {
        (extras?.getSerializable("KEY") as? IncomingCheckRequestBean)?.let { requestBean = it }
    }

    override fun ModuleHomeIncomingCheckFilterActBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        click = this@IncomingCheckFilterAct
        listOf(stInDist, stLocation, stStatus).forEach { it.setOnClickListener(this@IncomingCheckFilterAct) }
        stInDist.setTitle("供应商").setSelTitle(requestBean.suppIdStr)
        stLocation.setTitle("总库库位").setSelTitle(requestBean.locIdStr)
        stStatus.setTitle(getString(R.string.module_home_document_status)).setSelTitle(requestBean.statusStr)
        stOrderNum.setTitle("单据编号")
        stOrderNum.getRightEdit()?.setText(requestBean.number ?: "")
        // -1 with two null dates is the no-choice state, the same one reset sets. A stored time
        // string is turned back into a Date with TimeUtils' default pattern.
        ftpTime.setCurSelectTime(
            requestBean.dayStatus ?: -1,
            requestBean.minBizTime?.let { TimeUtils.string2Date(it) },
            requestBean.maxBizTime?.let { TimeUtils.string2Date(it) }
        )
        ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // The picker reports the range kind and both bounds together, so all three fields
                // are overwritten at once and stay consistent with each other.
                requestBean.dayStatus = type
                requestBean.minBizTime = startTime
                requestBean.maxBizTime = endTime
            }
        })
    }

    override fun onClick(v: View?) {
        when (v) {
            // Each choose callback only shows the chosen item's name on its row. Nothing on the
            // request is changed here.
            mBinding.stInDist -> mViewModel.chooseDist(this) { mBinding.stInDist.setSelTitle(it.name) }
            mBinding.stLocation -> mViewModel.chooseLocation(this) { mBinding.stLocation.setSelTitle(it.name) }
            mBinding.stStatus -> mViewModel.chooseStatus(this) { mBinding.stStatus.setSelTitle(it.name) }
            mBinding.tvReset -> {
                // resetBean is given the request. After that, both time bounds are set to null
                // here, and the picker and every row are blanked so the screen matches an empty
                // filter.
                mViewModel.resetBean(requestBean)
                requestBean.minBizTime = null
                requestBean.maxBizTime = null
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                mBinding.stInDist.setSelTitle("")
                mBinding.stLocation.setSelTitle("")
                mBinding.stStatus.setSelTitle("")
                mBinding.stOrderNum.getRightEdit()?.setText("")
            }
            // The bill number is read from the edit box only at search time. It is the one value
            // not kept in the request while the user edits.
            mBinding.tvSearch -> mViewModel.search(this, mBinding.stOrderNum.getRightText(), requestBean.dayStatus)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
        mViewModel.getDistInfoList(requestBean)
        mViewModel.getLocationList()
        mViewModel.initDjztList()
    }
}
