/*
 * Shows the TrJwList entries that arrive in the intent extras as a grouped detail list. initView
 * relies on getBundleExtras having already stored the list and the delete flag, because it builds
 * the group adapter from them. The view model reshapes the raw list into groups before it is
 * appended, and no observers or requests are set up.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.lib_common.entity.TrJwList
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.adapter.TransferRJwGroupAdapter
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrJwdetailBinding

@Route(path = "/home/transferrequest_detail_jw")
class TransferRJwDetailAct :
    BaseActivity<ModuleHomeActTransferrJwdetailBinding, TransferRequestVModel>() {
    private var jwList: MutableList<TrJwList>? = null
    private var groupAdapter: TransferRJwGroupAdapter? = null
    private var showDelete: Boolean? = null
    override fun getBundleExtras(extras: Bundle?) {
        // Missing extras leave jwList null, and initView then falls back to an empty list.
        jwList = extras?.getParcelableArrayList("storereturns_detail_list_jw")
        // Bundle.getBoolean returns false for an absent key, so showDelete is null only when there
        // are no extras at all.
        showDelete = extras?.getBoolean("storereturns_detail_list_showdelete")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_jwdetail
    }

    override fun initLiveDataObserve() {

    }

    override fun ModuleHomeActTransferrJwdetailBinding.initView() {
        // Works through mBinding rather than the extension receiver, so nothing is built if
        // mBinding is null.
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_storereturns_mx)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            groupAdapter = TransferRJwGroupAdapter(this@TransferRJwDetailAct, showDelete ?: false)
            rvDetail.adapter = groupAdapter
            // The adapter is attached before the data is appended, so the list fills in place.
            groupAdapter?.appendToList(mViewModel.formatJwDetailList((jwList ?: ArrayList())))
        }
    }

    override fun initRequestData() {
    }
}
