/*
 * Edits a traffic-register filter request received under the "KEY" bundle extra, then posts it
 * with the chosen handler name on the FlowEventBus channel "TRAFFICREGISTER_SCREEN_DATA" and
 * finishes. getBundleExtras has to run before initView and initRequestData, because both read
 * queryReq. The store dialog, time picker and handler picker all write into that same queryReq
 * object. Reset swaps in a fresh request that keeps only the paging values and the original deal
 * value. The chosen time-picker type is kept in a companion field, so it is shared by every
 * instance of this screen in the process.
 */
package com.lanrilia.module_home.application.trafficregister.act

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.QueryBookPageReq
import com.lanrilia.lib_common.entity.ScreenQueryBookPageReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.trafficregister.vm.TrafficRegisterVM
import com.lanrilia.module_home.databinding.ModuleHomeTrafficregisterActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

@Route(path = "/home/TRAFFICREGISTER_SCREEN")
class TrScreenAct : BaseActivity<ModuleHomeTrafficregisterActScreenBinding,TrafficRegisterVM>(),
    View.OnClickListener {
    /**
     * Null when the "KEY" extra is missing; every queryReq?. write then does nothing, and search
     * posts a wrapper holding a null request.
     */
    private var queryReq: QueryBookPageReq? = null
    /**
     * The reset branch copies this value and defaultMaxCreateTime onto the new request as its time
     * range.
     */
    private var defaultMinCreateTime: String? = null
    private var defaultMaxCreateTime: String? = null
    /**
     * Holds the incoming deal value so that reset can put it back on the fresh request.
     */
    private var defaultDeal: String? = null
    /**
     * Options for the store dialog, filled by loadDistList; their checked flags are changed by the
     * dialog and by reset.
     */
    private val distOptions = ArrayList<BaseListDialogBean>()

    /** 当前选中的时间类型（仅内存保留，不持久化）*/
    companion object {
        // -1 means no type is selected; the picker callback writes it, reset sets it back to -1,
        // and initView reads it when refilling the time range.
        private var selectedTimeType = -1
    }

    private fun loadDistList() {
        // Every store in the callback list is appended; only the one whose distId equals
        // queryReq.distId is checked, and its name is shown as the store title.
        mDistViewModel.getDistInfoList { distList ->
            distList?.forEach { d ->
                //匹配默认的门店
                if (TextUtils.equals(queryReq?.distId, d.distId)) {
                    distOptions.add(BaseListDialogBean(d.distId, d.distName, true))
                    mBinding.stStore.setSelTitle(d.distName)
                } else {
                    distOptions.add(
                        BaseListDialogBean(
                            d.distId, d.distName,
                            TextUtils.equals(queryReq?.distId, d.distId)
                        )
                    )
                }
            }
        }
    }

    private fun showDistDialog() {
        // Choosing a store clears the handler uid, handler title, handler name and
        // baseListJdrType, so a handler picked for the previous store is not kept with the new
        // one.
        BaseListDialog().showSearch(this, "请选择接待门店", distOptions, { index, itemData ->
            queryReq?.distId = itemData?.id!!
            distOptions[index].checked = true
            mBinding.stStore.setSelTitle(itemData?.name ?: "")
            queryReq?.handlerUid = ""
            mBinding.stPer.setSelTitle("")
            mViewModel.mScreenHandlerName = ""
            mViewModel.baseListJdrType = arrayListOf()
        })
    }

    override fun getBundleExtras(extras: Bundle?) {
        // The handler name travels under its own key and is stored on the view model, where
        // initRequestData and search read it.
        queryReq = extras?.getParcelable<QueryBookPageReq>("KEY")
        defaultDeal = queryReq?.deal
        mViewModel.mScreenHandlerName = extras?.getString("TRAFFICREGISTER_SCREEN_HANDLERNAME")
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_home_trafficregister_act_screen

    override fun initRequestData() {
        // Name, phone and handler title are filled in only when non-empty; with no request nothing
        // is filled.
        queryReq?.let {
            if (!TextUtils.isEmpty(it.name)) {
                mBinding.stPername.setEtTet(it.name!!)
            }
            if (!TextUtils.isEmpty(it.phone)) {
                mBinding.stPertel.setEtTet(it.phone!!)
            }
            if(!TextUtils.isEmpty(mViewModel.mScreenHandlerName)){
                mBinding.stPer.setSelTitle(mViewModel.mScreenHandlerName!!)
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // The fresh request drops distId, handlerUid, name and phone and keeps page 1,
                // size 20 and the original deal; the time picker is then cleared with type -1.
                queryReq = QueryBookPageReq().apply {
                    curPage = 1
                    pageSize = 20
                    deal = defaultDeal
                }
                //重置时间
                mBinding.ftpTime.setCurSelectTime(-1,null,null)
                selectedTimeType = -1
                queryReq?.minCreateTime = defaultMinCreateTime
                queryReq?.maxCreateTime = defaultMaxCreateTime
                //重置门店
                distOptions.forEach { it.checked = false }
                mViewModel.baseListJdrType = arrayListOf()
                mBinding.stStore.setSelTitle("")
                mBinding.stPer.setSelTitle("")
                mBinding.stPername.setEtTet("")
                mBinding.stPertel.setSelTitle("")
                mViewModel.mScreenHandlerName = ""
            }

            R.id.tv_search -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // An empty name field removes the name filter from the request. An empty phone
                // field leaves the earlier phone on the request; only reset clears it.
                if (!TextUtils.isEmpty(mBinding.stPername.getRightText())) {
                    queryReq?.name = mBinding.stPername.getRightText()
                } else {
                    queryReq?.name = null
                }
                if (!TextUtils.isEmpty(mBinding.stPertel.getRightText())) {
                    queryReq?.phone = mBinding.stPertel.getRightText()
                }
                // Wraps the edited request and the handler name; subscribers of this channel
                // receive it before the screen closes.
                val req = ScreenQueryBookPageReq(queryReq,mViewModel.mScreenHandlerName)
                FlowEventBus.with<ScreenQueryBookPageReq>("TRAFFICREGISTER_SCREEN_DATA").post(req)

                finish()
            }
        }
    }

    override fun ModuleHomeTrafficregisterActScreenBinding.initView() {
        mBinding?.apply {
            click = this@TrScreenAct
            titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            // The phone field accepts digits only, up to 11 characters.
            stPertel.setInputType(InputType.TYPE_CLASS_NUMBER)
                .setInputLength(11)

            // The callback reads the queryReq property each time, so after a reset its writes land
            // on the new request rather than the replaced one.
            ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    // 记录当前选中的类型，用于来回切换时恢复
                    selectedTimeType = type
                    queryReq?.minCreateTime = startTime
                    queryReq?.maxCreateTime = endTime
                }
            })
            //获取所有门面
            loadDistList()
            stStore.rightTextClick {
                showDistDialog()
            }
            stPer.rightTextClick {
                // Hands the current request and the handler view to the view model's handler
                // picker.
                mViewModel.getUserByDistIdDialog(this@TrScreenAct,stPer,queryReq)
            }
            //回填时间：使用记录过的类型
            if (!queryReq?.minCreateTime.isNullOrEmpty()){
                val minTime = queryReq?.minCreateTime
                var maxTime = queryReq?.maxCreateTime
                if (maxTime.isNullOrEmpty()) maxTime = queryReq?.minCreateTime
                ftpTime.setCurSelectTime(
                    selectedTimeType,
                    com.blankj.utilcode.util.TimeUtils.string2Date(minTime),
                    com.blankj.utilcode.util.TimeUtils.string2Date(maxTime)
                )
            }

        }
    }


    /**
     * Nothing is observed here; results arrive through the callbacks above.
     */
    override fun initLiveDataObserve() {

    }
}
