/*
 * Shows a member stored-value screen as three list tabs in a view pager, plus a title-bar button
 * that opens a filter page. The current filter lives in `requestBean`. It is sent to the filter
 * page as the `KEY` extra. It is replaced by each `MEMBER_STORED_VALUE_REFRESH_CODE` event, which
 * then calls `loadData(true)` on every tab. A static day status on `MemberStoredValueScreenAct` is
 * reset whenever extras are read. The bottom action bar appears only when the user holds at least
 * one of the two stored-value permissions.
 */
package com.lanrilia.module_member.stored_value.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ResourceUtils
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.MemberBillDepositRequest
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_member.R
import com.lanrilia.module_member.databinding.ModuleMemberActStoredValueBinding
import com.lanrilia.module_member.stored_value.MemberStoredPermissionEnum
import com.lanrilia.module_member.stored_value.frag.MemberStoredValueFrag
import com.lanrilia.module_member.stored_value.vm.MemberStoredValueVModel

/**
 * Describe:会员储值主页
 */
@Route(path = "/member/app_recharge")
class MemberStoredValueAct : BaseActivity<ModuleMemberActStoredValueBinding, MemberStoredValueVModel>() {

    private val tabTitles = arrayOf("全部", "待确认", "待审核")

    /**
     * Replaced whole by each refresh event. Whatever instance is current at click time is what the
     * filter page receives.
     */
    var requestBean: MemberBillDepositRequest = MemberBillDepositRequest()

    /**
     * Filled once in initViewPager, and its order is the tab order. The refresh handler walks this
     * list, so tabs missing from it are not reloaded.
     */
    private val fragments: ArrayList<MemberStoredValueFrag> = ArrayList()

    override fun getBundleExtras(extras: Bundle?) {
        // This field is on `MemberStoredValueScreenAct`, not on this instance, so it outlives the
        // activity. Resetting it here makes each opening start from -1.
        MemberStoredValueScreenAct.mDayStatus = -1
    }

    override fun getContentViewLayoutID(): Int = R.layout.module_member_act_stored_value

    override fun initRequestData() {
    }


    override fun initLiveDataObserve() {
        FlowEventBus.with<MemberBillDepositRequest>("MEMBER_STORED_VALUE_REFRESH_CODE")
            .register(this) {
                // Assigned before the loop, so any reload that reads the filter from this activity
                // sees the new value.
                requestBean = it
                fragments.forEach {
                    it.loadData(true)
                }
            }
    }

    fun toSearchPage(index: Int) {
        // The tab or caller index travels as the `KEY` extra.
        postRouterPage("/member/app_member_stored_value_search", "KEY" to index)
    }

    override fun ModuleMemberActStoredValueBinding.initView() {

        // Gives the layout's binding expressions access to this activity's public members.
        model = this@MemberStoredValueAct

        mDistViewModel.getDistInfoList()

        initTitleBar(this)

        initViewPager(this)

        //按权限显示储值/扣除按钮，都没有则隐藏底部栏
        val hasCz = UserUtil.checkHasFuncPermission(
            "app_recharge",
            MemberStoredPermissionEnum.RECHARGE_PERMISSION.type
        )
        val hasKc = UserUtil.checkHasFuncPermission(
            "app_recharge",
            MemberStoredPermissionEnum.DEDUCTION_PERMISSION.type
        )

        // The bar is shown first and hidden only in the both-missing case. For example, recharge
        // granted and deduction denied gives a visible bar with only `tvStoredValue` shown.
        llBottom.visibility = View.VISIBLE

        tvStoredValue.visibility = when {
            hasCz -> View.VISIBLE
            else -> View.GONE
        }
        tvDeduction.visibility = when {
            hasKc -> View.VISIBLE
            else -> View.GONE
        }

        if (!hasCz && !hasKc) {
            llBottom.visibility = View.GONE
        }

    }

    private fun initTitleBar(binding: ModuleMemberActStoredValueBinding) {
        binding.titleLayout.titleBar.centerTextView.text = "会员储值"
        setTitleBar(binding.titleLayout.titleBar)

        val drawable: Drawable = ResourceUtils.getDrawable(R.mipmap.module_member_screening_receipt)
        // `setCompoundDrawables` uses the drawable's bounds as given. Without these bounds the
        // icon would draw at zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.titleLayout.titleBar.rightTextView.setCompoundDrawables(null, null, drawable, null);

        binding.titleLayout.titleBar.rightTextView.clickNoRepeat {
            postRouterPage(
                "/member/app_member_stored_value_screen",
                "KEY" to requestBean
            )
        }
    }

    private fun initViewPager(binding: ModuleMemberActStoredValueBinding) {
        // Indices 0 to 2 follow the order of tabTitles. Both lists must keep the same length and
        // order. A screen the system rebuilt shows the tabs it restored, so those are the ones the
        // filter reloads.
        val restored = supportFragmentManager.fragments.filterIsInstance<MemberStoredValueFrag>()
        // For example, if only the tab with `filterType` 1 was restored, it is reused, and tabs 0
        // and 2 are created new.
        fragments.add(
            restored.find { it.filterType == 0 } ?: MemberStoredValueFrag.newInstance(
                0
            )
        )

        fragments.add(
            restored.find { it.filterType == 1 } ?: MemberStoredValueFrag.newInstance(
                1
            )
        )

        fragments.add(
            restored.find { it.filterType == 2 } ?: MemberStoredValueFrag.newInstance(
                2
            )
        )

        binding.vpContent.apply {
            adapter = FragmentAdapter(
                supportFragmentManager,
                fragments
            )
        }
        binding.stlTab.setViewPager(binding.vpContent, tabTitles)
        // This equals 3, so every tab stays attached while paging. The refresh loop can then
        // reload tabs that are not on screen.
        binding.vpContent.offscreenPageLimit = fragments.size
    }
}
