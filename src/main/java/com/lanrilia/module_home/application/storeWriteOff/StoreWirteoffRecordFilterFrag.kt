/*
 * Filter page for store write-off records. It restores a SaleWriteOffRecordReq from its arguments,
 * fills the time picker, text fields and store label from it, and writes changes back into that
 * same object. The time picker and the store dialog update requestBean as soon as a choice is
 * made, while the three text fields are copied in only when search is pressed. The dialog's store
 * list is collected from mViewModel.store_data into distList, so the dialog shows whatever has
 * arrived by the time it opens. Reset swaps in a fresh request and clears the widgets without
 * calling callback.
 */
package com.lanrilia.module_home.application.storeWriteOff

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.SaleWriteOffRecordReq
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.widget.FilterTimePicker
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeWriteOff.vm.StoreWriteOffVM
import com.lanrilia.module_home.databinding.ModuleHomeFilterFragBinding

/**
 * Edits requestBean in place as filters are picked; callback receives it only when search is
 * pressed, just before the page closes. requestBean travels in the arguments; callback cannot, so
 * the record page hands it on again to a filter the system rebuilt.
 */
@Route(path = "/home/store_write_off_filter")
class StoreWirteoffRecordFilterFrag() : BaseFragment<ModuleHomeFilterFragBinding, StoreWriteOffVM>() {

    /**
     * Defaults to an empty request so a filter built with the no-argument constructor still has
     * something to edit; getBundleExtras replaces it when the arguments carry one.
     */
    var requestBean = SaleWriteOffRecordReq()
    /**
     * A no-op by default, so search on a filter built without the secondary constructor only
     * closes the page.
     */
    var callback: (SaleWriteOffRecordReq) -> Unit = {}

    constructor(requestBean: SaleWriteOffRecordReq, callback: (SaleWriteOffRecordReq) -> Unit) : this() {
        // The key must match the one read back in getBundleExtras.
        arguments = Bundle().apply { putSerializable("requestBean", requestBean) }
        this.callback = callback
    }

    private var distList = mutableListOf<Dist>()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_filter_frag
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing bundle or a value of another type keeps the current requestBean instead of
        // throwing, because of the safe cast and the elvis fallback.
        requestBean = extras?.getSerializable("requestBean") as? SaleWriteOffRecordReq ?: requestBean
    }

    override fun initLiveDataObserve() {
        mViewModel.store_data.observe(this) { list ->
            onStoreDataLoaded(list)
        }
    }

    override fun ModuleHomeFilterFragBinding.initView() {

        InputKeyUtil.setEditTextFocusable(memberNameEd, memberPhoneEd, orderNumEd)
        mDistViewModel.getDistInfoList()

        mBinding.timePicker.setTimeClickListener(object : FilterTimePicker.OnTimeClickListener {
            override fun onClick(startTime: String, endTime: String, type: Int) {
                // The picker's choice goes straight into requestBean; the type is kept so the same
                // preset can be selected again when the page is reopened.
                requestBean.recvTimeStart = startTime
                requestBean.recvTimeEnd = endTime
                requestBean.timeType = type
            }
        })

        // Restoring depends only on recvTimeStart being non-empty; a null timeType is passed to
        // the picker as -1, the same value reset uses.
        if (!TextUtils.isEmpty(requestBean.recvTimeStart)) {
            val startTime = TimeUtils.string2Date(requestBean.recvTimeStart)
            val endTime = TimeUtils.string2Date(requestBean.recvTimeEnd)
            mBinding.timePicker.setCurSelectTime(requestBean.timeType ?: -1, startTime, endTime)
        }
        // Each field is filled only when its saved value is non-empty, so empty values leave the
        // widget as the layout defines it.
        if (!TextUtils.isEmpty(requestBean.phone)) {
            memberPhoneEd.setText(requestBean.phone)
        }
        if (!TextUtils.isEmpty(requestBean.userName)) {
            memberNameEd.setText(requestBean.userName)
        }
        if (!TextUtils.isEmpty(requestBean.distName)) {
            selectStore.text = requestBean.distName
        }
        if (!TextUtils.isEmpty(requestBean.recvBillNo)) {
            orderNumEd.setText(requestBean.recvBillNo)
        }

        layoutTitleBar.titleBar.centerTextView.text = getString(R.string.module_home_show_filter)
        mBinding.layoutTitleBar.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

        // The binding receiver is passed in explicitly because the handlers are plain private
        // methods outside this binding extension.
        selectStore.setOnClickListener { onSelectStoreClick(this, it) }
        searchBtn.setOnClickListener { onSearchClick(this, it) }
        resetBtn.setOnClickListener { onResetClick(this, it) }
    }

    override fun initRequestData() {
        mViewModel.getDistInfoListTwo()
    }

    private fun onStoreDataLoaded(data: List<Dist>) {
        // Appends rather than replaces, so each emission of store_data adds its items to distList.
        distList.addAll(data)
    }

    private fun onBackClick(it: View) {
        pop()
    }

    private fun onSelectStoreClick(binding: ModuleHomeFilterFragBinding, it: View) {
        KeyboardUtils.hideSoftInput(requireActivity())
        // Only the store whose distId equals the saved vdistId is checked and every other one is
        // cleared; with no saved vdistId all items end up unchecked.
        for (dist in distList) {
            dist.checked = !requestBean.vdistId.isNullOrEmpty()
                && dist.distId == requestBean.vdistId
        }
        // The pick stores both id and name in requestBean, so the label can be restored on
        // reopening from distName alone.
        DialogUtils.showStoreList(activity as AppCompatActivity, distList) {
            binding.selectStore.text = it.distName
            requestBean.vdistId = it.distId
            requestBean.distName = it.distName
        }
    }

    private fun onSearchClick(binding: ModuleHomeFilterFragBinding, it: View) {
        // Text is read only here, so typed values reach the request only through search; empty
        // fields are stored as empty strings, not null.
        requestBean.phone = binding.memberPhoneEd.text.toString()
        requestBean.userName = binding.memberNameEd.text.toString()
        requestBean.recvBillNo = binding.orderNumEd.text.toString()
        // Hands over the same object this page has been editing, not a copy.
        callback(requestBean)
        pop()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    private fun onResetClick(binding: ModuleHomeFilterFragBinding, it: View) {
        mBinding.timePicker.setCurSelectTime(-1, null)
        // A new object is built instead of clearing fields, so a request already handed to
        // callback by an earlier search keeps its values; the empty start and end make the restore
        // check in initView skip the picker.
        requestBean = SaleWriteOffRecordReq(recvTimeStart = "", recvTimeEnd = "")
        binding.selectStore.setTextColor(ColorUtils.getColor(R.color.color_d8d9e0))
        binding.selectStore.text = getString(R.string.module_home_pls_select_store)
        binding.memberNameEd.setText("")
        binding.memberPhoneEd.setText("")
        binding.orderNumEd.setText("")

        requestBean.timeType = null
        KeyboardUtils.hideSoftInput(requireActivity())
    }
}
