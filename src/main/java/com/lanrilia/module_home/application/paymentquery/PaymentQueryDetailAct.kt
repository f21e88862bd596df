/*
 * Shows one store's takings over a period, with a bill page and a statistics page switched by a
 * radio group. The row's store id and period are held in public fields that both fragments read.
 * That is why the fields must be set before a fragment loads and updated before it reloads.
 * Picking a new period in the dialog calls selectTime, which rewrites the fields, saves the chosen
 * time type and reloads the pages. The time type persists between openings under
 * "PAYMENT_QUERY_DETAIL_TIME_CODE".
 */
package com.lanrilia.module_home.application.paymentquery

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.PaymentStatistics
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.paymentquery.viewmodel.PaymentQueryVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppPqActDetailBinding
import java.util.Date

/**
 * 收银查询门店明细: one store's (or all stores') takings, opened from a row of the cashier query
 * with that row's PaymentStatistics under "KEY". Hosts the bill and statistics detail fragments,
 * which read distId, beginTime and endTime from here.
 */
@Route(path = "/home/paymentquery_detail_page")
class PaymentQueryDetailAct : BaseActivity<ModuleHomeAppPqActDetailBinding, PaymentQueryVModel>() {

    /**
     * Read by the hosted fragments, so they change only in getBundleExtras, initView and
     * selectTime.
     */
    var distId = ""
    var beginTime: String = ""
    var endTime: String = ""
    private var distName: String? = null
    private var timeCode = 0
    private val billFragment = PaymentQueryBillDetailFrag()
    private val statisticsFragment = PaymentQueryStatisticsDetailFrag()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_pq_act_detail

    override fun getBundleExtras(extras: Bundle?) {
        // The row carries the period the list was queried with; without one the detail shows today.
        val item = extras?.getParcelable<PaymentStatistics>("KEY")
        distId = item?.distId ?: ""
        distName = item?.distName
        beginTime = item?.beginTime ?: ""
        endTime = item?.endTime ?: ""
        // This is the time type last saved by selectTime, defaulting to 0.
        timeCode = MmkvUtils.getIntDef("PAYMENT_QUERY_DETAIL_TIME_CODE", 0) ?: 0
    }

    override fun ModuleHomeAppPqActDetailBinding.initView() {
        val date = MyTimeUtils.getTime(Date(), "yyyy-MM-dd")
        // A time shorter than "yyyy-MM-dd" falls back to all of today. The same check keeps
        // substring(0, 10) in showTime from throwing.
        if (beginTime.length < 10 || endTime.length < 10) {
            beginTime = "$date 00:00:00"
            endTime = "$date 23:59:59"
        }
        // A period that lies within today always gets label code 0, even if a different code was
        // saved; for example, a saved 4 with today's period shows type 0.
        if (beginTime.startsWith(date) && endTime.startsWith(date)) timeCode = 0
        showTime()
        titleLayout.titleBar.centerTextView.text = distName ?: getString(R.string.module_home_app_pqdetail_title)
        titleLayout.titleBar.leftTextView.setOnClickListener { finish() }
        // The check happens before the listener is attached, so the bill page is shown explicitly
        // on the next line.
        rgType.check(R.id.rb_one)
        showFragment(billFragment, "tag_bill")
        rgType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_one) showFragment(billFragment, "tag_bill")
            else if (checkedId == R.id.rb_two) showFragment(statisticsFragment, "tag_statistics")
        }
        layoutChoiseTime.clickNoRepeat {
            DialogUtils.showTimePickerDialog(this@PaymentQueryDetailAct, timeCode, this@PaymentQueryDetailAct::selectTime, 3)
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    /** 时间段选择: both pages query the new period (the statistics page once it has been shown). */
    fun selectTime(sTime: Date, eTime: Date, timeType: Int) {
        beginTime = MyTimeUtils.getTime(sTime, "yyyy-MM-dd HH:mm:ss")
        endTime = MyTimeUtils.getTime(eTime, "yyyy-MM-dd HH:mm:ss")
        timeCode = timeType
        MmkvUtils.put("PAYMENT_QUERY_DETAIL_TIME_CODE", timeType)
        showTime()
        billFragment.loadDataAgain()
        // A statistics page that was never added is skipped here.
        if (statisticsFragment.isAdded) {
            statisticsFragment.loadDataAgain()
        }
    }

    /** "yyyy.MM.dd-yyyy.MM.dd" of the period and the label of its time type. */
    private fun showTime() {
        // The first ten characters of each time have dashes turned into dots, and the two results
        // are joined with "-".
        mBinding.tvTime.text = beginTime.substring(0, 10).replace("-", ".") + "-" + endTime.substring(0, 10).replace("-", ".")
        // Codes 0, 4, 1, 5, 2 and 6 map in that order to labels 1 to 6; any other code shows label
        // 7.
        val label = when (timeCode) {
            0 -> R.string.module_home_app_pqmain_timetype1
            4 -> R.string.module_home_app_pqmain_timetype2
            1 -> R.string.module_home_app_pqmain_timetype3
            5 -> R.string.module_home_app_pqmain_timetype4
            2 -> R.string.module_home_app_pqmain_timetype5
            6 -> R.string.module_home_app_pqmain_timetype6
            else -> R.string.module_home_app_pqmain_timetype7
        }
        mBinding.tvTimeType.text = getString(label)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every other fragment in the manager, not only the other page.
        supportFragmentManager.fragments.forEach { if (it !== fragment) transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.framelayout_main, fragment, tag)
        transaction.commitAllowingStateLoss()
        // This runs the commit at once, so isAdded is already true when selectTime next checks it.
        supportFragmentManager.executePendingTransactions()
    }
}
