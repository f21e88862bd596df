/*
 * Sets up a refreshable list for system messages that never requests data: loadData,
 * initRequestData and initLiveDataObserve are all empty. After setup the view shows the
 * message-empty state, and the LoadSir retry callback shows it again.
 */
package com.lanrilia.module_home.application.messagecenter

import android.os.Bundle
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.messagecenter.viewmodel.MessageCenterVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqFragSystemmsgBinding

class SystemMsgFrag : BaseFragment<ModuleHomeAppPqFragSystemmsgBinding, MessageCenterVModel>(), RefreshPresenter {
    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_pq_frag_systemmsg
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun ModuleHomeAppPqFragSystemmsgBinding.initView() {
        // The null check guards mBinding rather than the receiver binding; when mBinding is null,
        // no refresh or load state is set up.
        val binding = mBinding
        if (binding != null) {
            binding.rlLayout.refreshPresenter = this@SystemMsgFrag

            //加载小圈子
            setRefreshLayout(binding.rlLayout.refreshLayout)
            setEnableLoadMore(true)
            setEnableRefresh(true)
            //初始化Loadsir
            setLoadService(binding.rlLayout.refreshLayout, {
                showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
            })
            // Shown right away because no request is ever made; refresh and load-more gestures
            // reach only the empty loadData.
            showLoadEmpty(LoadViewUtil.Type.TAG_MSG_EMPTY)
        }
    }
}
