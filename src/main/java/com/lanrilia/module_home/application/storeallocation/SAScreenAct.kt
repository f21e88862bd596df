/*
 * Lets the user edit filter criteria for the goods allocation list and sends them back over an
 * event bus. The request passed in under "KEY" is held in filterReq and changed in place by the
 * order-number field, the time picker and three list dialogs (distIdOut, distIdIn and status).
 * Each dialog's options live in a bean list with a checked flag. initView builds those lists and
 * shows the earlier choices again. Reset swaps in a fresh request, and search posts the request
 * with the chosen status name, then closes the screen.
 */
package com.lanrilia.module_home.application.storeallocation

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.lib_common.entity.CompanyReceiptPageReq
import com.lanrilia.lib_common.entity.NewCompanyReceiptPageReq
import com.lanrilia.lib_common.entity.StoreReturnsKindEnum
import com.lanrilia.lib_common.entity.StoreReturnsStatusEnum
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.lib_common.widget.BaseListDialogBean
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storereturns.viewmodel.StoreReturnsVModel
import com.lanrilia.module_home.databinding.ModuleHomeStoreallocationActScreenBinding
import com.luck.picture.lib.tools.DoubleUtils

/**
 * 商品调拨筛选
 * */
@Route(path = "/home/storeallocation_screent")
class SAScreenAct :
    BaseActivity<ModuleHomeStoreallocationActScreenBinding, StoreReturnsVModel>(), View.OnClickListener {

    /**
     * Request being edited. Every filterReq?. assignment does nothing while it is null, for
     * example when no "KEY" extra was passed, until reset creates a new one.
     */
    private var filterReq: CompanyReceiptPageReq? = null

    /**
     * Display label of the chosen status, not its enum value. initStatusList matches labels
     * against it, and search sends it along with the request.
     */
    private var selectedStatusName: String? = null
    private var bizStatus: String? = null       //筛选前的 业务状态
    private var bizKind: String? = null
    private var minBizTime: String? = null
    private var maxBizTime: String? = null
    /**
     * Options for the distIdOut dialog, appended once per entry that loadDistList receives.
     */
    private val outFxsItems = ArrayList<BaseListDialogBean>()
    /**
     * Options for the distIdIn dialog, built from the same list as outFxsItems.
     */
    private var inFxsItems = ArrayList<BaseListDialogBean>()
    /**
     * The four fixed status options built by initStatusList.
     */
    private var statusItems = ArrayList<BaseListDialogBean>()


    /**
     * Captures bizStatus and bizKind as they were on entry, so reset can put them back into a
     * fresh request.
     */
    override fun getBundleExtras(extras: Bundle?) {
        filterReq = extras?.getParcelable("KEY")
        bizStatus = filterReq?.bizStatus
        bizKind = filterReq?.bizKind
        selectedStatusName = extras?.getString("storereturns_screen_status")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_storeallocation_act_screen
    }

    /**
     * Shows the order number and status label from the incoming request, and only when a request
     * was passed.
     */
    override fun initRequestData() {
        filterReq?.let {
            if (!it.number.isNullOrEmpty()) {
                mBinding.stOrderNum.setEtTet(it.number!!)
            }
            if (!selectedStatusName.isNullOrEmpty()) {
                mBinding.stStatus.setSelTitle(selectedStatusName!!)
            }
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {
                if (DoubleUtils.isFastDoubleClick()) return
                // A new request drops every earlier criterion. Only paging, the DIST kind and the
                // entry-time bizStatus and bizKind are set again, with a null bizKind becoming "".
                filterReq = CompanyReceiptPageReq()
                filterReq?.curPage = 1
                filterReq?.pageSize = 20
                filterReq?.kind = StoreReturnsKindEnum.DIST.value
                filterReq?.bizStatus = bizStatus
                filterReq?.bizKind = bizKind ?: ""

                // Clears the picker and the shared type together, so a later screen does not show
                // a stale range type.
                mBinding.ftpTime.setCurSelectTime(-1, null, null)
                curTimeType=-1;
                filterReq?.minBizTime = minBizTime
                filterReq?.maxBizTime = maxBizTime

                // Unchecks every option so the dialogs open with nothing selected, to match the
                // cleared titles.
                outFxsItems.forEach { it.checked = false }
                inFxsItems.forEach { it.checked = false }
                statusItems.forEach { it.checked = false }

                mBinding.stOutfxs.setSelTitle("")
                mBinding.stInfxs.setSelTitle("")
                mBinding.stOrderNum.setEtTet("")
                mBinding.stStatus.setSelTitle("")
                selectedStatusName = ""


            }

            R.id.tv_search -> {
                if (DoubleUtils.isFastDoubleClick()) return
                // An empty order-number field clears any number already in the request.
                if (!TextUtils.isEmpty(mBinding.stOrderNum.getRightText())) {
                    filterReq?.number = mBinding.stOrderNum.getRightText()
                } else {
                    filterReq?.number = null
                }
                // The status label travels with the request because the request itself holds only
                // the status id.
                val req= NewCompanyReceiptPageReq(filterReq,"",selectedStatusName)
                // Subscribers to "HOME_STORERETURNS_SEARCH" receive the request; finish runs only
                // after the post.
                FlowEventBus
                    .with<NewCompanyReceiptPageReq>("HOME_STORERETURNS_SEARCH")
                    .post(
                        req
                    )
                finish()
            }
        }
    }

    override fun ModuleHomeStoreallocationActScreenBinding.initView() {
        mBinding?.apply {
            setClick(this@SAScreenAct)
            titleLayout.titleBar.getCenterTextView().text =
                getString(R.string.module_home_show_filter)
            titleLayout.titleBar.leftTextView.setOnClickListener { finish() }

            ftpTime.setTimeTitle(
                StringUtils.getString(
                    R.string.module_home_storereturns_db
                )
            )
            // The picker reports the range as strings, which are written straight into the
            // request; the type goes into the companion field so the same range type can be shown
            // again.
            ftpTime.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
                override fun onClick(startTime: String, endTime: String, type: Int) {
                    curTimeType = type
                    filterReq?.minBizTime = startTime
                    filterReq?.maxBizTime = endTime
                }

            })
            // Builds the distributor options after a callback, so their titles may appear after
            // the rest of the view.
            loadDistList()

            // Reads selectedStatusName, so the extras must already be loaded for the earlier
            // status to show as checked.
            initStatusList()

            stOrderNum.setInputSize(30)
            stOutfxs.rightTextClick {
                showOutFxsDialog()
            }
            stInfxs.rightTextClick {
                showInFxsDialog()
            }
            stStatus.rightTextClick {
                showStatusDialog()
            }
            // Shows a saved range again. When only minBizTime is set, the picker gets that time as
            // both start and end; for example, a saved min with an empty max shows a range from
            // that min to that same min. The strings are parsed with the utility's default date
            // pattern.
            if (filterReq?.minBizTime != null && !filterReq?.minBizTime.isNullOrEmpty()) {
                val startTime = filterReq?.minBizTime
                val endTime = if (filterReq?.maxBizTime.isNullOrEmpty())
                    filterReq?.minBizTime
                else filterReq?.maxBizTime
                ftpTime.setCurSelectTime(
                    curTimeType,
                    TimeUtils.string2Date(startTime),
                    TimeUtils.string2Date(endTime)
                )

            }
        }

    }

    /**
     * For each entry, adds one item to both lists. The entry whose distId equals the saved
     * distIdOut or distIdIn is checked, and its name becomes that row's title. The lists are never
     * cleared, so a second call would add duplicates.
     */
    private fun loadDistList() {
        mDistViewModel.getDistInfoList { distList ->
            distList?.forEach {
                if (TextUtils.equals(filterReq?.distIdOut, it.distId)) {
                    outFxsItems.add(
                        BaseListDialogBean(
                            it.distId,
                            it.distName,
                            true
                        )
                    )
                    mBinding.stOutfxs.setSelTitle(it.distName)
                } else {
                    val item = BaseListDialogBean(
                        it.distId,
                        it.distName,
                        TextUtils.equals(filterReq?.distIdOut, it.distId)
                    )
                    outFxsItems.add(
                        item
                    )
                }
                if (TextUtils.equals(filterReq?.distIdIn, it.distId)) {
                    inFxsItems.add(BaseListDialogBean(it.distId, it.distName, true))
                    mBinding.stInfxs.setSelTitle(it.distName)
                } else {
                    val item = BaseListDialogBean(
                        it.distId, it.distName,
                        TextUtils.equals(filterReq?.distIdIn, it.distId)
                    )
                    inFxsItems.add(item)
                }
            }
        }
    }

    /**
     * Choosing ALL stores "" as the status; any other option stores its id. The label is kept so
     * search can send it back.
     */
    private fun showStatusDialog() {
        BaseListDialog().show(
            this,
            getString(R.string.module_home_storereturns_zt), statusItems
        ) { i, bean ->
            if (TextUtils.equals(StoreReturnsStatusEnum.ALL.value, bean?.id)) {
                filterReq?.status = ""
            } else {
                filterReq?.status = bean?.id!!
            }
            // Sets the checked flag on the chosen index only; other items' flags are not changed
            // here.
            statusItems[i].checked = true
            mBinding.stStatus.setSelTitle(bean?.name ?: "")
            selectedStatusName = statusItems[i].name
        }
    }

    /**
     * Saves the chosen id as distIdOut and shows its name.
     */
    private fun showOutFxsDialog() {
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_sx_title4), outFxsItems,
            { i, bean ->
                filterReq?.distIdOut = bean?.id!!
                outFxsItems[i].checked = true
                mBinding.stOutfxs.setSelTitle(bean?.name ?: "")
            }
        )
    }

    /**
     * Same as the distIdOut dialog, but writes distIdIn.
     */
    private fun showInFxsDialog() {
        BaseListDialog().showSearch(
            this,
            getString(R.string.module_home_sx_title5), inFxsItems,
            { i, bean ->
                filterReq?.distIdIn = bean?.id
                inFxsItems[i].checked = true
                mBinding.stInfxs.setSelTitle(bean?.name ?: "")
            }
        )
    }

    /**
     * Adds ALL, NEW, CFD and ADT in that order. An item is checked when its display label equals
     * selectedStatusName, so renaming a label string breaks the match with names saved earlier.
     */
    private fun initStatusList() {
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ALL.value,
                getString(R.string.module_home_storeallocation_djstatus1),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus1),
                    selectedStatusName
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.NEW.value,
                getString(R.string.module_home_storeallocation_djstatus2),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus2),
                    selectedStatusName
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.CFD.value,
                getString(R.string.module_home_storeallocation_djstatus3),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus3),
                    selectedStatusName
                )
            )
        )
        statusItems.add(
            BaseListDialogBean(
                StoreReturnsStatusEnum.ADT.value,
                getString(R.string.module_home_storeallocation_djstatus4),
                TextUtils.equals(
                    getString(R.string.module_home_storeallocation_djstatus4),
                    selectedStatusName
                )
            )
        )
        // If a label matched, the first checked item's name becomes the status title.
        val list = statusItems.filter { it.checked }
        if (list.isNotEmpty()) {
            mBinding.stStatus.setSelTitle(list[0].name!!)
        }

    }

    companion object {
        // Time type last picked in the filter; shared across screen instances
        private var curTimeType: Int = -1
    }
}
