/*
 * Shows the enterprises available to the current user and switches the session to the one tapped.
 * initView snapshots the current enterprise and role into MyVModel and binds enterpriseList to the
 * list; initRequestData then fetches the list, and the enterPriceLiveData observer refills it. A
 * tap on a different enterprise records the choice and calls chooseUserRole. The homeBean observer
 * then saves the result, broadcasts the new enterprise, clears caches and notifications, and
 * restarts at the main page.
 */
package com.lanrilia.module_my.frag

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.util.LoadViewUtil
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.EnterPriceBean
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.CacheUtil
import com.lanrilia.lib_common.util.UMUtil
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_my.R
import com.lanrilia.module_my.databinding.ModuleMyFragChangeEnterpriseBinding
import com.lanrilia.module_my.viewmodel.MyVModel

/**
 * 功能描述：选择切换企业
 */
@Route(path = "/my/change_enterprise")
class ChangeEnterpriseFrag : BaseFragment<ModuleMyFragChangeEnterpriseBinding, MyVModel>(),
    RefreshPresenter {

    /**
     * Set only by a row click, just before chooseUserRole runs; the homeBean observer reads it
     * with !!.
     */
    internal var selectedEnterprise: EnterPriceBean? = null
    /**
     * Read from the "finish_activity" extra and defaults to false; it decides whether the back
     * button finishes the host activity or pops this fragment.
     */
    private var finishActivity = false
    internal var selectedPosition: Int = 0

    companion object {
        @JvmStatic
        fun newInstance(): ChangeEnterpriseFrag {
            return ChangeEnterpriseFrag()
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_my_frag_change_enterprise
    }

    override fun getBundleExtras(extras: Bundle?) {
        extras?.let {
            finishActivity = it.getBoolean("finish_activity", false)
        }
    }

    override fun initLiveDataObserve() {
        // Expects selectedEnterprise to be non-null when homeBean emits, so it depends on a row
        // click having come first; the !! throws otherwise.
        mViewModel.homeBean.observe(this) {
            HomeBeanUtil.saveHomeBean(it)
            FlowEventBus.with<EnterPriceBean>("REFRESH_ENTERPRISE").post(selectedEnterprise!!)
            // The toast uses the alias when it is non-empty and falls back to the name otherwise.
            requireActivity().toast("当前选择了${if (selectedEnterprise?.alias.isNullOrEmpty()) selectedEnterprise?.name else selectedEnterprise?.alias}")
            CacheUtil.clearCache()
            UMUtil.clearNotification(requireContext())
            // Closes every open activity before routing to the main page, so the app restarts
            // under the new enterprise.
            ActivityUtils.finishAllActivities()
            postRouterPage("/main/main_path")
        }
        mViewModel.enterPriceLiveData.observe(this) {
            // Clears and refills the same list instance the adapter holds; a null or empty result
            // leaves it empty and shows the empty view.
            enterpriseList.clear()
            if (it != null && it.isNotEmpty()) {
                enterpriseList.addAll(it)
            }
            mBinding.rlLayout.recyclerView.adapter?.notifyDataSetChanged()
            if (enterpriseList.isEmpty()) {
                showLoadEmpty(LoadViewUtil.Type.TAG_EMPTY)
            } else {
                showLoadSuccess()
            }
            // Ends the refresh animation even though pull-to-refresh is turned off in initView.
            mBinding.rlLayout.refreshLayout.finishRefresh()
        }
    }

    override fun initRequestData() {
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is ignored, so every call refetches the whole list.
        mViewModel.getEnterpriseListByPhone()
    }

    private var enterpriseList = ArrayList<EnterPriceBean>()

    override fun ModuleMyFragChangeEnterpriseBinding.initView() {

        // Snapshots the current enterprise before any tap; clicks are compared against this id, so
        // tapping the current enterprise does nothing.
        mViewModel.mlastEpBean = UserUtil.getEnterPriceBean()
        mViewModel.mLastRoleId = UserUtil.getChooseRoleId() ?: ""

        val binding = mBinding

        binding.titleLayout.titleBar.centerTextView.text =
            getString(R.string.module_my_change_company)

        binding.rlLayout.setRefreshPresenter(this@ChangeEnterpriseFrag)

        val refreshLayout = binding.rlLayout.refreshLayout

        setRefreshLayout(refreshLayout)
        setEnableLoadMore(false)
        // Pull and load-more are both off; reloading happens only through the load service's
        // retry, which shows loading and then calls loadData.
        setEnableRefresh(false)
        setLoadService(refreshLayout, {
            showLoadLoading()
            loadData(true)
        })

        binding.titleLayout.titleBar.leftTextView.setOnClickListener {
            if (finishActivity) {
                activity?.finish()
            } else {
                pop()
            }
        }

        val layoutManager = VirtualLayoutManager(requireContext())
        binding.rlLayout.recyclerView.layoutManager = layoutManager

        val viewPool = RecyclerView.RecycledViewPool()
        // Caps view type 0 at 10 cached holders in the pool.
        viewPool.setMaxRecycledViews(0, 10)
        binding.rlLayout.recyclerView.setRecycledViewPool(viewPool)

        binding.rlLayout.recyclerView.adapter = object : BaseDelegateAdapter<EnterPriceBean>(
            requireActivity(),
            LinearLayoutHelper(),
            R.layout.module_item_enterprise,
            enterpriseList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = mList?.get(position)
                holder.setText(
                    R.id.tv_enterprise_name,
                    if (item?.alias.isNullOrEmpty()) item?.name ?: "" else item?.alias
                )
                // If no enterprise has been chosen yet, binding row 0 stores its id as the chosen
                // one. For example, with [A, B], binding row 0 stores A.id and highlights A. Row 1
                // then goes to the else-if branch, and because the stored A.id is not B's id, B is
                // shown plain.
                if (UserUtil.getChooseEpid() == null) {
                    if (position == 0) {
                        item?.id?.let { UserUtil.setChooseEpid(it) }
                    }
                    holder.setTextColor(
                        R.id.tv_enterprise_name,
                        if (position == 0) R.color.color_00c490 else R.color.color_323338
                    )
                    holder.setVisible(R.id.select_tag, position == 0)

                } else if (UserUtil.getChooseEpid() == item?.id) {
                    holder.setTextColor(
                        R.id.tv_enterprise_name,
                        R.color.color_00c490
                    )
                    holder.setVisible(R.id.select_tag, true)
                } else {
                    holder.setTextColor(
                        R.id.tv_enterprise_name,
                        R.color.color_323338
                    )
                    holder.setVisible(R.id.select_tag, false)
                }
                // Taps are debounced by clickNoRepeat, and a tap does nothing when its id equals
                // the snapshotted enterprise id.
                holder.itemView.clickNoRepeat {
                    item?.apply {
                        if (mViewModel.mlastEpBean?.id != this.id) {
                            selectedEnterprise = this
                            // Stores the chosen id before the role request, so later binds
                            // highlight this row. A null empAppId is saved as an empty string.
                            UserUtil.setChooseEpid(selectedEnterprise!!.id)
                            MmkvUtils.put(
                                "SP_EMPAPPID",
                                selectedEnterprise?.empAppId ?: ""
                            )
                            selectedPosition = position
                            mViewModel.chooseUserRole(
                                this.id, this.euid, UserUtil.getUmToken(), selectedEnterprise!!
                            )
                        }
                    }
                }
            }
        }
    }
}
