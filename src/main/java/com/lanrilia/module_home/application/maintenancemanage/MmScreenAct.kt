/*
 * Filter screen for repair orders: it reads a QueryRepairPageReq and three display names from the
 * launching Bundle, lets the user change store, handler, repairer, status, repair type and time
 * range, and on search posts them on FlowEventBus under "MAINTENANCEMANAGE_SCREEN_DATA" before
 * finishing. Each pick writes its id straight into queryReq, while the chosen handler, repairer
 * and status names are kept on the view model. The search step bundles queryReq and those names
 * into one ScreenQueryRepairPageReq. Reset swaps in a fresh request that keeps only the incoming
 * billStatus. The time range type sits in the companion object and is shared by every instance of
 * this screen.
 */
package com.lanrilia.module_home.application.maintenancemanage

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.QueryRepairPageReq
import com.lanrilia.lib_common.entity.ScreenQueryRepairPageReq
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.maintenancemanage.viewmodel.MaintenanceManageVModel
import com.lanrilia.module_home.databinding.ModuleHomeActMmScreenBinding
import com.luck.picture.lib.tools.DoubleUtils
import java.util.ArrayList

/**
 * 维修工单筛选
 */
@Route(path = "/home/maintenancemanage_screen")
class MmScreenAct : BaseActivity<ModuleHomeActMmScreenBinding,
        MaintenanceManageVModel>(), View.OnClickListener {

    companion object {
        /**
         * Because it lives in the companion object, the last picked range type outlives this
         * screen and is reused when the screen reopens; reset restores -1.
         */
        private var timeType = -1
    }

    /**
     * This is the request being edited; if the Bundle has no "KEY" parcelable it stays null, and
     * every `queryReq?.` write below is skipped.
     */
    private var queryReq: QueryRepairPageReq? = null
    private var minBizTime: String? = null
    private var maxBizTime: String? = null
    /**
     * This holds the incoming billStatus so that reset can carry it into the new request.
     */
    private var billStatus: String? = null

    /**
     * The checked flag on these items marks the entry shown as selected when the list dialog
     * opens.
     */
    private val distItems = ArrayList<BaseListDialogBean>()
    private val typeItems = ArrayList<BaseListDialogBean>()

    override fun getBundleExtras(extras: Bundle?) {
        queryReq = extras?.getParcelable("KEY")
        billStatus = queryReq?.billStatus
        // The names are kept on the view model so that the search post can carry display text next
        // to the ids held in queryReq.
        mViewModel.mScreenHandlerName = extras?.getString("MAINTENANCEMANAGE_SCREEN_HANDLERNAME")
        mViewModel.mScreenRepairName = extras?.getString("MAINTENANCEMANAGE_SCREEN_REPAIRNAME")
        mViewModel.mScreenRepairStatus = extras?.getString("MAINTENANCEMANAGE_SCREEN_REPAIRSTATUS")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_mm_screen
    }

    override fun initLiveDataObserve() {

    }

    override fun initRequestData() {
        // Row titles are restored only when a request was passed in, and the isEmpty checks mean
        // `!!` is reached only for non-empty names.
        if(queryReq!=null){
            if(!TextUtils.isEmpty(mViewModel.mScreenHandlerName)){
                mBinding.stDjper.setSelTitle(mViewModel.mScreenHandlerName!!)
            }
            if(!TextUtils.isEmpty(mViewModel.mScreenRepairName)){
                mBinding.stWxper.setSelTitle(mViewModel.mScreenRepairName!!)
            }
            if(!TextUtils.isEmpty(mViewModel.mScreenRepairStatus)){
                mBinding.stStatus.setSelTitle(mViewModel.mScreenRepairStatus!!)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                //重置
                queryReq = QueryRepairPageReq()

                //分页参数
                queryReq?.curPage = 1
                queryReq?.pageSize = 20
                queryReq?.billStatus = billStatus
                timeType = -1
                // Passing -1 with null dates clears the picker's shown range.
                mBinding.ftpTime.setCurSelectTime(timeType, null, null)
                queryReq?.minBizTime = minBizTime
                queryReq?.maxBizTime = maxBizTime

                // This unchecks every item so that the next dialog opens with nothing selected.
                distItems.forEach { it.checked = false }
                typeItems.forEach { it.checked = false }
                mViewModel.baseListJdrType = ArrayList()
                mViewModel.baseListWxyType = ArrayList()
                mViewModel.baseListRepairStatusType = ArrayList()
                mBinding.stStore.setSelTitle("")
                mBinding.stDjper.setSelTitle("")
                mBinding.stWxper.setSelTitle("")
                mBinding.stType.setSelTitle("")
                mBinding.stStatus.setSelTitle("")
                // The names become empty strings rather than null, so a later search posts "" for
                // them.
                mViewModel.mScreenHandlerName=""
                mViewModel.mScreenRepairName=""
                mViewModel.mScreenRepairStatus=""

            }
            R.id.tv_search -> {
                if (DoubleUtils.isFastDoubleClick()) {
                    return
                }
                // queryReq may be null here; the screen closes right after posting, so any result
                // reaches the receiver only through the bus.
                val screenQueryRepairPageReq = ScreenQueryRepairPageReq(
                    queryReq, mViewModel.mScreenHandlerName,
                    mViewModel.mScreenRepairName, mViewModel.mScreenRepairStatus
                )
                FlowEventBus.with("MAINTENANCEMANAGE_SCREEN_DATA").post(screenQueryRepairPageReq)
                finish()
            }

            else -> {}
        }
    }

    override fun ModuleHomeActMmScreenBinding.initView() {
        mBinding?.apply {
            // Setting click makes onClick handle tv_reset and tv_search from the layout.
            click = this@MmScreenAct
            titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
            //标题栏左侧图标点击事件
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finishOnClick(it)
            }

            // The picker writes its range straight into queryReq and records the type in the
            // shared companion field.
            ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    MmScreenAct.timeType = type
                    queryReq?.minBizTime = startTime
                    queryReq?.maxBizTime = endTime
                }
            })
            // When the request already has a start time, the picker is restored; if the end is
            // missing, the start is used for both, so a start S with an empty end shows S to S.
            if (queryReq?.minBizTime.isNullOrEmpty().not()) {
                val start = queryReq?.minBizTime
                var end = queryReq?.maxBizTime
                if (end.isNullOrEmpty()) {
                    end = queryReq?.minBizTime
                }
                mBinding.ftpTime.setCurSelectTime(
                    MmScreenAct.timeType,
                    TimeUtils.string2Date(start), TimeUtils.string2Date(end)
                )
            }

            // Both lists must be built before their dialogs open, because the dialogs show these
            // same item lists.
            initFxsList()
            initRepairTypeList()

            stStore.rightTextClick{
                showDistDialog()
            }

            stDjper.rightTextClick{
                // Handler, repairer and status picking is handed to the view model with this
                // screen, the target row and queryReq.
                mViewModel.getUserByDistIdDialog(this@MmScreenAct,stDjper,queryReq,true)
            }

            stWxper.rightTextClick{
                mViewModel.getUserByDistIdRepairDialog(this@MmScreenAct,stWxper,queryReq,true)
            }

            stStatus.rightTextClick{
                mViewModel.getRepairStatusListDialog(this@MmScreenAct,stStatus,queryReq)
            }

            stType.rightTextClick{
                showRepairTypeDialog()
            }
        }

    }

    private fun finishOnClick(view: View){
        finish()
    }

    //维修门店下拉列表数据
    private fun initFxsList() {
        // Store entries arrive through a callback; each is checked when its distId equals
        // queryReq.distId, and a match also sets the store row title.
        mDistViewModel.getDistInfoList {
            it?.forEach { entity ->
                if (TextUtils.equals(queryReq?.distId, entity.distId)) {
                    distItems.add(BaseListDialogBean(entity.distId, entity.distName, true))
                    mBinding.stStore.setSelTitle(entity.distName)
                } else {
                    distItems.add(BaseListDialogBean(entity.distId, entity.distName, TextUtils.equals(queryReq?.distId,entity.distId)))
                }
            }
        }
    }

    //维修方式列表数据
    private fun initRepairTypeList(){
        // The three fixed repair kinds are each checked when their enum value equals
        // queryReq.kind, and the first checked one names the type row.
        typeItems.add(BaseListDialogBean(MaintenanceManageVModel.ScreenTypeEnum.LOC.value, "现场维修",
            TextUtils.equals(MaintenanceManageVModel.ScreenTypeEnum.LOC.value, queryReq?.kind)))
        typeItems.add(BaseListDialogBean(MaintenanceManageVModel.ScreenTypeEnum.RET.value, "返厂维修",
            TextUtils.equals(MaintenanceManageVModel.ScreenTypeEnum.RET.value, queryReq?.kind)))
        typeItems.add(BaseListDialogBean(MaintenanceManageVModel.ScreenTypeEnum.DLG.value, "委外维修",
            TextUtils.equals(MaintenanceManageVModel.ScreenTypeEnum.DLG.value, queryReq?.kind)))
        val checked = typeItems.filter { it.checked }
        if (checked.isNotEmpty()) {
            mBinding.stType.setSelTitle(checked[0].name!!)
        }
    }

    private fun showDistDialog() {
        // Picking a store records its id, marks it checked, and clears the handler and repairer
        // ids, titles, names and view-model lists.
        BaseListDialog().showSearch(
            this,
            "请选择维修门店",
            distItems,
            { index, item ->
                queryReq?.distId = item?.id!!
                distItems[index].checked = true
                mBinding.stStore.setSelTitle(item?.name ?: "")
                queryReq?.handlerUid=""
                mBinding.stDjper.setSelTitle("")
                queryReq?.repairUid=""
                mBinding.stWxper.setSelTitle("")
                mViewModel.mScreenHandlerName=""
                mViewModel.mScreenRepairName=""
                mViewModel.baseListJdrType=ArrayList()
                mViewModel.baseListWxyType=ArrayList()
            }
        )
    }

    private fun showRepairTypeDialog() {
        BaseListDialog().show(
            this,
            "请选择维修方式",
            typeItems,
            {index, item ->
                queryReq?.kind = item?.id
                typeItems[index].checked = true
                mBinding.stType.setSelTitle(item?.name ?: "")
            }
        )
    }
}
