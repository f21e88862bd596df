/*
 * Lets the user edit a SaleDeconfirmReq filter that arrives in the extras, then posts the edited
 * filter over FlowEventBus and closes. getBundleExtras stores the request and its status first.
 * initView then wires the listeners, loads the Fxs list and restores the time range, and
 * initRequestData fills the text fields. Picking an Fxs entry sets filterDistId and clears the Shy
 * choice, because the Shy list is fetched per filterDistId; the view model's LiveData then
 * delivers that list to onBaseListShyLoaded. The selected time option lives in the companion
 * object, so it is shared by every instance of this screen.
 */
package com.lanrilia.module_home.application.salesantithesis

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.NewSaleDeconfirmReq
import com.lanrilia.lib_common.entity.SaleDeconfirmReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.salesantithesis.viewmodel.SalesAntithesisVModel
import com.lanrilia.module_home.databinding.ModuleHomeSalesantithesisActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/home/salesantithesis_screent")
class SAntScreenAct :
    BaseActivity<ModuleHomeSalesantithesisActScreenBinding, SalesAntithesisVModel>(),
    View.OnClickListener {

    //查询条件
    var mSaleDeconfirmReq: SaleDeconfirmReq? = null
    /**
     * Display title of the chosen Shy entry; it is posted back with the request and shown again in
     * stShy when the screen reopens.
     */
    var mScreenShy: String? = null

    /**
     * Null or empty means not loaded, so tapping stShy fetches the list instead of opening the
     * dialog; reset and resetFilter empty it to force a new fetch.
     */
    var baseListShy: List<BaseListDialogBean>? = null
    /**
     * Filled by loadFxsList; the checked flags on its items are the selection the dialog shows,
     * and reset clears only those flags without reloading.
     */
    val baseListFxs = arrayListOf<BaseListDialogBean>()

    /**
     * Copied into beginDate and endDate of the fresh request built on reset.
     */
    var beginTime: String? = null
    var endTime: String? = null

    /**
     * Kept apart from the request so that reset can build a new request with the same status.
     */
    private var status: String? = null

    override fun getBundleExtras(extras: Bundle?) {
        // If "KEY" holds no request, mSaleDeconfirmReq stays null and every ?. write in this class
        // does nothing.
        mSaleDeconfirmReq = extras?.getParcelable("KEY")
        mScreenShy = extras?.getString("salesantithesis_screen_shy")

        status = mSaleDeconfirmReq?.status
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_salesantithesis_act_screen
    }

    override fun initLiveDataObserve() {
        mViewModel.getBaseListDialogBeanShy().observe(this) { baseListDialogBeans ->
            onBaseListShyLoaded(baseListDialogBeans)
        }
    }

    /**
     * Only non-empty values are written into the fields; stShy is set only when a request exists,
     * because it sits inside run.
     */
    override fun initRequestData() {
        mSaleDeconfirmReq?.run {
            if (!TextUtils.isEmpty(number)) mBinding.stOrderNum.setEtTet(number!!)
            if (!TextUtils.isEmpty(memberName)) mBinding.stVipname.setEtTet(memberName!!)
            if (!TextUtils.isEmpty(memberPhone)) mBinding.stOrderViptel.setEtTet(memberPhone!!)
            if (!TextUtils.isEmpty(mScreenShy)) mBinding.stShy.setSelTitle(mScreenShy!!)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {//重置全部的查询项
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // A new request drops every earlier filter, including distId, filterDistId and
                // slpId, and starts again at page 1 with 20 rows.
                mSaleDeconfirmReq = SaleDeconfirmReq().apply {
                    curPage = 1
                    pageSize = 20

                    this.status = this@SAntScreenAct.status
                    timeSelectType = -1
                    // Type -1 with null dates clears the picker's display.
                    mBinding.ftpTime.setCurSelectTime(timeSelectType, null, null)
                    beginDate = this@SAntScreenAct.beginTime
                    endDate = this@SAntScreenAct.endTime
                }
                baseListFxs.forEach {
                    it.checked = false
                }
                baseListShy = ArrayList()
                mBinding.stOutfxs.setSelTitle("")
                mBinding.stShy.setSelTitle("")
                mBinding.stVipname.setEtTet("")
                mBinding.stOrderViptel.setEtTet("")
                mBinding.stOrderNum.setEtTet("")
                mScreenShy = ""
            }
            R.id.tv_search -> {//查询
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // An empty field leaves the earlier memberName or memberPhone in the request
                // rather than clearing it.
                if (!TextUtils.isEmpty(mBinding.stVipname.getRightText())) {
                    mSaleDeconfirmReq?.memberName = mBinding.stVipname.getRightText()
                }
                if (!TextUtils.isEmpty(mBinding.stOrderViptel.getRightText())) {
                    mSaleDeconfirmReq?.memberPhone = mBinding.stOrderViptel.getRightText()
                }
                // The search listener gets the request together with the Shy title, then this
                // screen closes.
                FlowEventBus.with<NewSaleDeconfirmReq>("HOME_SALESANTITHESIS_SEARCH")
                    .post(NewSaleDeconfirmReq(mSaleDeconfirmReq, mScreenShy))
                finish()
            }
        }
    }

    /**
     * Loads asynchronously; the entry whose distId equals filterDistId is pre-checked and its name
     * is shown, so with filterDistId "A" only the item with distId "A" is marked.
     */
    private fun loadFxsList() {
        mDistViewModel.getDistInfoList {
            it?.run {
                onEach {
                    if (TextUtils.equals(mSaleDeconfirmReq?.filterDistId, it.distId)) {
                        mBinding.stOutfxs.setSelTitle(it.distName)
                    }
                    baseListFxs.add(
                        BaseListDialogBean(it.distId, it.distName, TextUtils.equals(
                            mSaleDeconfirmReq?.filterDistId,
                            it.distId)
                        )
                    )
                }
            }
        }
    }

    override fun ModuleHomeSalesantithesisActScreenBinding.initView() {
        mBinding.setClick(this@SAntScreenAct)
        mBinding.titleLayout.titleBar.getCenterTextView()
            .setText(getString(R.string.module_home_show_filter))
        mBinding.titleLayout.titleBar.getLeftTextView()
            .setOnClickListener { onBackClicked(it) }

        //选择时间的回调
        mBinding.ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // This writes the companion timeSelectType, so the option is restored the next
                // time the screen opens.
                timeSelectType = type //记录一下上次选择的时间选项
                mSaleDeconfirmReq?.beginDate = startTime
                mSaleDeconfirmReq?.endDate = endTime
            }
        })

        //加载分销商 ， 并且进行回显
        loadFxsList()
        mBinding.stOutfxs.rightTextClick {
            showFxsDialog()
        }

        //设置导购员
        mBinding.stOrderNum.setVisibility(View.GONE)
        mBinding.stShy.rightTextClick {
            // The Shy list depends on filterDistId, so it can only be fetched once an Fxs entry
            // has been chosen.
            if (baseListShy.isNullOrEmpty()) {
                //根据分销商id 查询一遍导购员列表
                if (!TextUtils.isEmpty(mSaleDeconfirmReq?.filterDistId)) {
                    mViewModel.getSalerByDistId(mSaleDeconfirmReq?.filterDistId!!)
                } else { //提示选择分销商
                    ToastUtils.showShort(getString(R.string.module_home_salesantithesis_errts1))
                }
            } else {
                showShyDialog()
            }
        }
        // If only beginDate is set, it is used for both ends, so the picker shows a single day.
        if (!mSaleDeconfirmReq?.beginDate.isNullOrEmpty()) {
            var eTime = mSaleDeconfirmReq?.endDate
            if (eTime.isNullOrEmpty()) {
                eTime = mSaleDeconfirmReq?.beginDate
            }
            mBinding.ftpTime.setCurSelectTime(timeSelectType,
                TimeUtils.string2Date(mSaleDeconfirmReq?.beginDate),
                TimeUtils.string2Date(eTime))
        }
    }

    /**
     * Runs after a new Fxs choice: the old slpId and title belong to the previous filterDistId,
     * and the emptied list makes the next stShy tap fetch again.
     */
    private fun resetFilter() {
        mSaleDeconfirmReq?.slpId = ""
        mScreenShy = ""
        baseListShy = ArrayList()
        mBinding.stShy.setSelTitle("")
    }

    /**
     * Only a non-empty result replaces the list, yet the dialog opens in every case, even with the
     * old list; the entry whose id matches slpId is checked and its name is shown.
     */
    private fun onBaseListShyLoaded(baseListDialogBeans: List<BaseListDialogBean>?) {
        if (!baseListDialogBeans.isNullOrEmpty()) {
            baseListShy = baseListDialogBeans
            mSaleDeconfirmReq?.run {
                if (baseListShy != null) {
                    baseListShy!!.forEach {
                        if (TextUtils.equals(slpId, it.id)) {
                            mBinding.stShy.setSelTitle(it.name!!)
                            it.checked = true
                        }
                    }
                }
            }
        }
        showShyDialog()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun showFxsDialog() {
        val baseDialog = BaseListDialog()
        baseDialog.showSearch(this,
            getString(R.string.module_home_storereturns_dialog_xzfxs),
            baseListFxs, { p, baseListDialogBean ->
                mSaleDeconfirmReq?.distId = baseListDialogBean?.id!!
                mSaleDeconfirmReq?.filterDistId = baseListDialogBean!!.id!!
                baseListFxs.forEach { it.checked = false }
                baseListFxs[p].checked = true //选中的
                mBinding.stOutfxs.setSelTitle(baseListDialogBean!!.name ?: "")

                //重置
                resetFilter()
            })
    }

    private fun showShyDialog() {
        val baseDialog = BaseListDialog()
        baseDialog.show(this,
            getString(R.string.module_home_salesantithesis_errts2),
            baseListShy?.toMutableList()) { p, baseListDialogBean ->
            mSaleDeconfirmReq?.slpId = baseListDialogBean?.id!!
            mScreenShy = baseListShy?.get(p)?.name
            baseListShy?.forEach { it.checked = false }
            baseListShy?.get(p)?.checked = true
            mBinding.stShy.setSelTitle(baseListDialogBean?.name ?: "")
        }
    }

    companion object {
        /**
         * -1 means no time option is selected.
         */
        private var timeSelectType = -1//不选中

    }
}
