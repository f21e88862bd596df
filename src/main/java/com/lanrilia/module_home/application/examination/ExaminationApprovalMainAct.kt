/*
 * Hosts the work approval screen: a bottom navigation bar switches among four fragments in one
 * container, and the title bar carries custom right-side buttons. Tab selection stores the index
 * and calls showFragment, which hides the fragment at lastIndex and shows the new one.
 * Pending-audit and cc-to-me counts arrive from the view model on every onStart and are drawn as
 * badges attached to the second and third navigation items. Events on
 * app_examination_approval_code set filterType and decide which right-side buttons are visible.
 * The filter button opens the filter page with the current filterType. initView must build the
 * right menu and the fragment list before any tab switch or event can use them.
 */
package com.lanrilia.module_home.application.examination

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ApprovalListRequestBean
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.examination.frag.ApprovalListChildFrag
import com.lanrilia.module_home.application.examination.frag.HomeMyApproveFrag
import com.lanrilia.module_home.application.examination.frag.HomeNewApplicationFrag
import com.lanrilia.module_home.application.examination.vm.ExaminationApprovalViewModel
import com.lanrilia.module_home.databinding.ModuleHomeActExaminationApprovalBinding

/**
 * 工作审批主页
 */
@Route(path = "/home/app_apv")
class ExaminationApprovalMainAct : BaseActivity<ModuleHomeActExaminationApprovalBinding, ExaminationApprovalViewModel>() {

    /**
     * Index of the selected tab; it is also used as the position in fragments.
     */
    var index = 0
    /**
     * Position of the fragment that is currently shown; showFragment hides it on the next switch
     * and then overwrites it.
     */
    private var lastIndex = 0
    /**
     * Holds four fragments in tab order and stays null until initFragments runs; showFragment
     * dereferences it with !!.
     */
    private var fragments: ArrayList<Fragment>? = null
    private var rightOperationText: AppCompatTextView? = null

    private var rightOperationIcon: AppCompatImageView? = null
    private var rightScreenIcon: AppCompatImageView? = null
    /**
     * Badge text views stay null until addBadgeViews inflates them, so updateBadge calls made
     * before that change nothing.
     */
    private var auditCountView: AppCompatTextView? = null
    private var cppCountView: AppCompatTextView? = null
    // 待审核/抄送我的 类型
    private val auditTabPosition = 4
    /**
     * These two values serve as the type for ApprovalListChildFrag, as badge selectors and as
     * values of the TYPE event field.
     */
    private val cppTabPosition = 5
    // 列表筛选类型
    var filterType = 2

    // 底部导航切换
    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                // Returning true lets the bottom bar mark the item as selected, while the else
                // branch returns false and leaves the selection unchanged.
                R.id.v_new_application -> {
                    index = 0
                    showFragment(index)
                    true
                }

                R.id.v_my_approve -> {
                    index = 1
                    showFragment(index)
                    true
                }

                R.id.v_copy_to_my -> {
                    index = 2
                    showFragment(index)
                    true
                }

                R.id.v_my_application -> {
                    index = 3
                    showFragment(index)
                    true
                }

                else -> false
            }
        }

    override fun initLiveDataObserve() {
        // A null count object, or a null count field, is drawn as 0, which hides that badge.
        mViewModel.approvalCountLivaData.observe(this){
            // 待审核
            updateBadge(auditTabPosition, it?.auditCount ?: 0)
            // 抄送我的
            updateBadge(cppTabPosition, it?.cppCount ?: 0)
        }
        // 订阅通知: 更新筛选类型和右侧按钮
        FlowEventBus.with<HashMap<String, Int>>("app_examination_approval_code").register(this@ExaminationApprovalMainAct) { e ->
            filterType = e["TYPE"]!!
            // Any TYPE outside 1, 2, 3, 4 and 5 keeps filterType but leaves the button visibility
            // unchanged.
            when (e["TYPE"]) {
                1 -> {
                    rightOperationText?.visibility = View.GONE
                    rightOperationIcon?.visibility = View.GONE
                    rightScreenIcon?.visibility = View.GONE
                }
                2 -> {
                    rightOperationText?.visibility = View.GONE
                    rightOperationIcon?.visibility = View.VISIBLE
                    rightScreenIcon?.visibility = View.VISIBLE
                }
                3 -> {
                    rightOperationText?.visibility = View.GONE
                    rightOperationIcon?.visibility = View.GONE
                    rightScreenIcon?.visibility = View.VISIBLE
                }
                auditTabPosition, cppTabPosition -> { // 待审核/抄送我的
                    rightOperationText?.visibility = View.GONE
                    rightOperationIcon?.visibility = View.GONE
                    rightScreenIcon?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun ModuleHomeActExaminationApprovalBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        // 自定义右侧操作
        initRightMenu(this)

        // 保留图标原色
        btNavigation.itemIconTintList = null
        // Long-click listeners that return true consume the long press on each item, so the press
        // triggers nothing further.
        btNavigation.setOnNavigationItemSelectedListener(navigationListener)

        // Shows fragment 0 right away; the right menu is already set up at this point, and the
        // badges are added only after this call.
        initFragments()

        //获取底部导航的父控件
        val mViewGroup = btNavigation.getChildAt(0)
        //获取指定位置的item
        val mItemNewApplication = mViewGroup.findViewById<View>(R.id.v_new_application)
        mItemNewApplication.setOnLongClickListener {

            true
        }
        //获取item
        val mItemMyApprove = mViewGroup.findViewById<View>(R.id.v_my_approve)
        mItemMyApprove.setOnLongClickListener {

            true
        }
        //获取item
        val mItemCopyToMy = mViewGroup.findViewById<View>(R.id.v_copy_to_my)
        mItemCopyToMy.setOnLongClickListener {

            true
        }
        //获取item
        val mItemMyApplication = mViewGroup.findViewById<View>(R.id.v_my_application)
        mItemMyApplication.setOnLongClickListener {

            true
        }
        addBadgeViews(this)
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_examination_approval
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {
    }

    override fun onStart() {
        // This runs each time the activity becomes visible, so the badges refresh when the user
        // returns from another page.
        super.onStart()
        // 查询待审核/抄送我的 数量
        mViewModel.queryApprovalCount()
    }

    private fun showFragment(position: Int) {
        // Positions other than 1, 2 and 3 fall back to the new-application title.
        mBinding.titleLayout.titleBar.centerTextView.text = when(position) {
            1 -> getString(R.string.module_home_examination_my_approve)
            2 -> getString(R.string.module_home_examination_copy_to_my)
            3 -> getString(R.string.module_home_examination_my_application)
            else -> getString(R.string.module_home_examination_new_application_ti)
        }

        val ft = supportFragmentManager.beginTransaction()
        // Both lookups need initFragments to have run. Position 3, the my-application tab, maps to
        // the last of the four fragments.
        val showFragment = fragments!![position]
        val hideFragment = fragments!![lastIndex]
        // lastIndex is updated before the commit. When position equals lastIndex, the same
        // fragment is hidden and then shown again inside one transaction.
        lastIndex = position
        ft.hide(hideFragment)
        // A fragment is added to fl_content only on its first display; later switches just hide
        // and show it. The separate remove transaction commits on its own before ft is committed.
        if (!showFragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .remove(showFragment)
                .commitAllowingStateLoss()
            ft.add(R.id.fl_content, showFragment)
        }
        ft.show(showFragment)
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        ft.commitAllowingStateLoss()
    }

    /** 角标 */
    private fun updateBadge(type:Int, count:Int) {
        // A count of 0 or less hides the badge but keeps its space; 5 shows 5, and 150 shows 99+.
        if (type == auditTabPosition) {
            auditCountView?.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
            auditCountView?.text = if (count <= 99) "$count" else "99+"
        } else if (type == cppTabPosition) {
            cppCountView?.visibility = if (count <= 0) View.INVISIBLE else View.VISIBLE
            cppCountView?.text = if (count <= 99) "$count" else "99+"
        }
    }

    /** 初始化 */
    private fun initFragments() {
        // The list order gives the positions: 0 is new application, 1 is my approvals, and 2 and 3
        // are ApprovalListChildFrag with types 4 and 5.
        fragments = ArrayList()
        fragments?.add(HomeNewApplicationFrag())
        fragments?.add(HomeMyApproveFrag())
        fragments?.add(ApprovalListChildFrag(type = auditTabPosition))
        fragments?.add(ApprovalListChildFrag(type = cppTabPosition))
        index = 0
        showFragment(index)
    }

    /**
     * 自定义 "Badge" 角标视图
     */
    @SuppressLint("RestrictedApi")
    private fun addBadgeViews(binding: ModuleHomeActExaminationApprovalBinding) {
        // This is the BottomNavigationMenuView.
        val bottomNavigationMainView = binding.btNavigation.getChildAt(0)
        // If the first child is not a BottomNavigationMenuView, no badges are created and both
        // count views stay null.
        if (bottomNavigationMainView is BottomNavigationMenuView) {
            // 待审核
            val viewAudit = bottomNavigationMainView.getChildAt(1) as BottomNavigationItemView
            // 抄送我的
            val viewCopy = bottomNavigationMainView.getChildAt(2) as BottomNavigationItemView

            // 待审核
            val pointAuditLayout = LayoutInflater.from(this)
                .inflate(R.layout.module_home_view_examination_point, null)
            auditCountView = pointAuditLayout.findViewById<AppCompatTextView>(R.id.tv_num)
            val framelayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            // The margins move the full-size overlay so its badge sits toward the upper right of
            // the item.
            framelayoutParams.leftMargin= SizeUtils.dp2px(50f)
            framelayoutParams.topMargin= SizeUtils.dp2px(5f)
            viewAudit.addView(pointAuditLayout, framelayoutParams)

            // 抄送我的
            val pointCopyLayout = LayoutInflater.from(this)
                .inflate(R.layout.module_home_view_examination_point, null)
            cppCountView = pointCopyLayout.findViewById<AppCompatTextView>(R.id.tv_num)
            val frameLayoutParams =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            frameLayoutParams.leftMargin = SizeUtils.dp2px(55f)
            frameLayoutParams.topMargin = SizeUtils.dp2px(6f)
            viewCopy.addView(pointCopyLayout, frameLayoutParams)
            // Badges start hidden until the first count arrives through updateBadge.
            auditCountView?.visibility = View.INVISIBLE
            cppCountView?.visibility = View.INVISIBLE
        }
    }

    private fun initRightMenu(binding: ModuleHomeActExaminationApprovalBinding) {
        // The view is inflated without a parent and then handed to the title bar through
        // setRightView.
        val rightView = LayoutInflater.from(/* context = */ this).inflate(
            R.layout.module_home_view_examination_right,
            null,
        )
        rightOperationText = rightView.findViewById<AppCompatTextView>(R.id.tv_right_operation)
        rightOperationIcon = rightView.findViewById<AppCompatImageView>(R.id.iv_right_operation)
        rightScreenIcon = rightView.findViewById<AppCompatImageView>(R.id.iv_right_screen)
        // 默认: 新申请列表
        rightOperationText?.visibility = View.GONE
        rightOperationIcon?.visibility = View.GONE
        rightScreenIcon?.visibility = View.GONE
        binding.titleLayout.titleBar.setRightView(rightView,)
        // 事件
        rightOperationText?.setOnClickListener(::onRightOperationClick)
        rightOperationIcon?.setOnClickListener(::onBatchOperationClick)
        rightScreenIcon?.setOnClickListener {
            // Passes filterType as it stands when the button is clicked, so the latest event value
            // is used.
            postRouterPage("/home/approval_filter_page", "approval_filter_type" to filterType)
        }

        // 重置筛选数据
        for (i in 2..6) {
            // Every initRightMenu run overwrites the stored filter for keys 2 through 6 with a new
            // ApprovalListRequestBean, so filters chosen earlier do not carry over into a new
            // screen instance.
            MmkvUtils.putObject("approval_filter_list_$i", ApprovalListRequestBean())
        }
    }

    /**
     * rightOperationText is wired to this handler, but its body is empty, so a click does nothing.
     */
    private fun onRightOperationClick(v: View) {
    }

    private fun onBatchOperationClick(v: View) {
        // Opens the batch operation page with no arguments; the button is visible only after a
        // TYPE 2 event.
        postRouterPage("/home/approval_batch_operation_page")
    }
}
