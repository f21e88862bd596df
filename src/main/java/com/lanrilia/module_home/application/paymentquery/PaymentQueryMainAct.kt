/*
 * A screen that queries payments for a chosen store and date range, with a bill tab and a
 * statistics tab shown as fragments. At startup it rebuilds the day-bounded range from a saved
 * time code, requests the store list and shows the bill fragment. The radio group swaps tabs
 * through changeFragment, which hides every added fragment and then shows or adds the one for the
 * tag. Choosing a time or a store rewrites the public fields distId, dist, beginTime and endTime,
 * then tells the fragments to reload.
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.viewmodel.PaymentQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActMainBinding
import java.util.Date

/**
 * 收银查询主界面
 */
@Route(path = "/home/app_cashier")
class PaymentQueryMainAct : BaseActivity<ModuleHomeAppPqActMainBinding, PaymentQueryVModel>() {

    /**
     * Set only by the store dialogs; null until the user picks a store.
     */
    var dist: Dist? = null
    private var distList: MutableList<Dist> = mutableListOf()
    /**
     * Saved time type; codes 0 and 3 both fall back to today's date at startup.
     */
    private var timeCode = 0
    private val billFragment = PaymentQueryBillFrag()
    private val statisticsFragment = PaymentQueryStatisticsFrag()
    /**
     * Holds each fragment added by changeFragment so hideAllFragments can hide it; a fragment is
     * added only once, because later calls find it by tag.
     */
    private val fragments = arrayListOf<Fragment>()
    private val billTag = "tag_bill"
    private val statisticsTag = "tag_statistics"

    var distId = ""
    /**
     * Both use "yyyy-MM-dd HH:mm:ss", spanning whole days from 00:00:00 to 23:59:59.
     */
    var beginTime: String = ""
    var endTime: String = ""

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_pq_act_main

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { distInfoList ->
            distList.addAll(distInfoList)
            // The label shows the entry flagged checked, or no text if none is flagged; with one
            // store or none, the selector is disabled and its arrow drawable removed.
            val checkedDist = distList.firstOrNull { it.checked }//判断是否有已选择的
            mBinding.tvGoldPriceStore.text = checkedDist?.distName
            if (distList.size <= 1) {
                mBinding.tvGoldPriceStore.isEnabled = false
                mBinding.tvGoldPriceStore.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    override fun initRequestData() {
        // The store info list is requested only after queryDistList calls back, so the two
        // requests run in order.
        mDistViewModel.queryDistList {
            mViewModel.getDistInfoList()
        }
    }

    override fun ModuleHomeAppPqActMainBinding.initView() {

        System.gc()

        // The DialogUtils dates are dot-separated and become dashes for the query strings, while
        // tvTime keeps the dotted form.
        timeCode = MmkvUtils.getIntDef("PAYMENT_QUERY_MAIN_TIME_CODE", 0) ?: 0
        if (timeCode != 0 && timeCode != 3) {
            beginTime = DialogUtils.getTypeBeginTime(timeCode).replace(".", "-") + " 00:00:00"
            endTime = DialogUtils.getTypeEndTime(timeCode).replace(".", "-") + " 23:59:59"
            tvTime.text = "${DialogUtils.getTypeBeginTime(timeCode)}-${DialogUtils.getTypeEndTime(timeCode)}"
            updateTimeTypeLabel(timeCode)
        } else {
            // With today as d in yyyy-MM-dd form, beginTime becomes "d 00:00:00" and endTime "d
            // 23:59:59".
            val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            beginTime = "$date 00:00:00"
            endTime = "$date 23:59:59"
            tvTime.text = "${date.replace("-", ".")}-${date.replace("-", ".")}"
            updateTimeTypeLabel(0)
        }

        titleLayout.titleBar.centerTextView.text = getString(R.string.module_home_app_pqmain_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }
        tvGoldPriceStore.setOnClickListener { onStoreClick(it) }
        // Checked before the listener is attached, so it does not fire onTypeChanged; the bill
        // fragment is shown by the explicit call instead.
        rgType.check(R.id.rb_one)
        changeFragment(billTag)
        rgType.setOnCheckedChangeListener { group, checkedId ->
            onTypeChanged(this, group, checkedId)
        }
        layoutChoiseTime.clickNoRepeat {
            DialogUtils.showTimePickerDialog(this@PaymentQueryMainAct, timeCode, this@PaymentQueryMainAct::selectTime, 3)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStoreClick(view: View) {
        showStoreList()
    }

    private fun onTypeChanged(binding: ModuleHomeAppPqActMainBinding, group: RadioGroup, checkedId: Int) {
        // The store selector shows only on the bill tab; a checkedId other than these two does
        // nothing.
        if (checkedId == R.id.rb_one) {
            binding.tvGoldPriceStore.visibility = View.VISIBLE
            changeFragment(billTag)
        } else if (checkedId == R.id.rb_two) {
            binding.tvGoldPriceStore.visibility = View.GONE
            changeFragment(statisticsTag)
        }
    }

    private fun hideAllFragments() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        for (frag in fragments) {
            fragmentTransaction.hide(frag)
        }
        fragmentTransaction.commit()
    }

    /**
     * 时间段选择
     */
    fun selectTime(sTime: Date, eTime: Date, timeType: Int) {
        beginTime = MyTimeUtils.getTime(sTime, "yyyy-MM-dd HH:mm:ss")
        endTime = MyTimeUtils.getTime(eTime, "yyyy-MM-dd HH:mm:ss")

        // The length check keeps substring(0, 10) from throwing on a short result.
        if (beginTime.length > 9 && endTime.length > 9) {
            mBinding.tvTime.text = beginTime.substring(0, 10).replace("-", ".") + "-" + endTime.substring(0, 10).replace("-", ".")
        }

        // Type 3 is saved to the main key as 0, so the next launch opens on today, while the
        // detail key keeps the raw type.
        if (timeType != 3) {
            MmkvUtils.put("PAYMENT_QUERY_MAIN_TIME_CODE", timeType)
        } else {
            MmkvUtils.put("PAYMENT_QUERY_MAIN_TIME_CODE", 0)
        }
        MmkvUtils.put("PAYMENT_QUERY_DETAIL_TIME_CODE", timeType)
        timeCode = timeType
        updateTimeTypeLabel(timeType)

        // The statistics fragment reloads only once it has been added, which first happens when
        // its tab is chosen.
        billFragment.loadDataAgain()
        if (statisticsFragment.isAdded) {
            statisticsFragment.loadDataAgain()
        }
    }

    private fun updateTimeTypeLabel(type: Int) {
        // Codes map to labels out of numeric order; any other code leaves the label unchanged.
        when (type) {
            0 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype1)
            1 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype3)
            2 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype5)
            3 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype7)
            4 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype2)
            5 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype4)
            6 -> mBinding.tvTimeType.text = getString(R.string.module_home_app_pqmain_timetype6)
        }
    }

    private fun showStoreList() {
        // Users who pass the TYPE_EIGHT job check get the boss store dialog, others the searchable
        // list; in both, a selection sets the entry's checked flag and reloads only the bill
        // fragment.
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            DialogUtils.showStoreListByBoss(this, false, distList, {

            }) { pos, bean ->
                mBinding.tvGoldPriceStore.text = bean.distName
                distId = bean.distId
                dist = bean
                distList[pos].checked = true
                billFragment.loadDataAgain()
            }
        } else {
            val dialog = BaseListDialog()
            dialog.showDistSearch(this, getString(R.string.module_home_storereturns_dialog_xzfxs), distList) { pos, bean ->
                mBinding.tvGoldPriceStore.text = bean?.distName
                // A null selection leaves distId empty.
                distId = bean?.distId ?: ""
                dist = bean
                distList[pos].checked = true
                billFragment.loadDataAgain()
            }
        }
    }

    fun changeFragment(tag: String) {
        //隐藏所有的Fragment显示出需要显示的fragment
        hideAllFragments()
        val transaction = supportFragmentManager.beginTransaction()
        // A fragment already added under this tag is only shown again.
        var fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            when (tag) {
                billTag -> fragment = billFragment
                statisticsTag -> fragment = statisticsFragment
            }

            // An unknown tag returns here without committing; the hide transaction has already
            // been committed.
            if (fragment == null) return
            fragments.add(fragment)
            transaction.add(R.id.framelayout_main, fragment, tag)
        }
        transaction.commitAllowingStateLoss()
        // Runs the transaction at once, so the next findFragmentByTag call sees the newly added
        // fragment.
        supportFragmentManager.executePendingTransactions()
    }
}
