/*
 * Shows the TrJwrList entries passed in the extras as a grouped detail list, much like the Jw
 * variant, but with an extra "KEY" flag handed to the adapter. initView depends on getBundleExtras
 * having run first, because it reads the stored list and both flags. It also applies a keyboard
 * layout workaround before building the list. No observers or requests are set up.
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.lanrilia.lib_common.entity.TrJwrList
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.adapter.TransferRJwrGroupAdapter
import com.lanrilia.module_home.application.transferrequest.viewmodel.TransferRequestVModel
import com.lanrilia.module_home.databinding.ModuleHomeActTransferrJwdetailBinding

@Route(path = "/home/transferrequest_detail_jwr")
class TransferRJwrDetailAct :
    BaseActivity<ModuleHomeActTransferrJwdetailBinding, TransferRequestVModel>() {
    private var jwrList: MutableList<TrJwrList>? = null
    private var groupAdapter: TransferRJwrGroupAdapter? = null
    private var showDelete: Boolean? = null
    /**
     * Read from the "KEY" extra and passed as the adapter's third argument; it is false when the
     * key is absent.
     */
    private var keyFlag: Boolean? = null
    override fun getBundleExtras(extras: Bundle?) {
        // Missing extras leave jwrList null, and initView substitutes an empty list.
        jwrList = extras?.getParcelableArrayList("storereturns_detail_list_jwr")
        showDelete = extras?.getBoolean("storereturns_detail_list_showdelete")
        keyFlag = extras?.getBoolean("KEY")
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_transferr_jwdetail
    }

    override fun initLiveDataObserve() {

    }

    override fun ModuleHomeActTransferrJwdetailBinding.initView() {
        // KeyboardUtils workaround for content that does not resize with the soft keyboard in
        // full-screen mode; it is applied before the views are set up.
        KeyboardUtils.fixAndroidBug5497(this@TransferRJwrDetailAct)
        mBinding?.apply {
            titleLayout.titleBar.centerTextView.text =
                getString(R.string.module_home_storereturns_mx)
            titleLayout.titleBar.leftTextView.setOnClickListener {
                finish()
            }
            // Null flags default to false, so a launch with no extras builds the adapter with both
            // flags off.
            groupAdapter = TransferRJwrGroupAdapter(
                this@TransferRJwrDetailAct,
                showDelete ?: false,
                keyFlag ?: false
            )
            rvDetail.adapter = groupAdapter
            // The view model groups the raw entries before they are appended to the attached
            // adapter.
            groupAdapter?.appendToList(mViewModel.formatJwrDetailList((jwrList ?: ArrayList())))
        }
    }

    override fun initRequestData() {
    }
}
