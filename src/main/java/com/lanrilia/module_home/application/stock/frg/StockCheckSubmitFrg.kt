/*
 * Shows the result of uploading one stock-check sheet's scanned barcodes and lists the ones that
 * failed. When checkOnline is true, initRequestData reads the sheet's stored StockCheckState rows
 * from LitePal, keeps those in three statuses, records their count in submitTotal and sends their
 * numbers to StockCheckSubmitVM. The view model's submitList then carries only the failed entries.
 * The observer works out the success count as submitTotal minus failures and, if any failed, fills
 * the failure list. The buttons either finish the activity or route to the main page.
 */
package com.lanrilia.module_home.application.stock.frg

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.lib_common.entity.StockCheckState
import com.lanrilia.lib_common.entity.StockCheckSubmitResultBean
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.StockCheckSubmitVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckSubmitResultFrgBinding
import org.litepal.LitePal

/**
 * 提交盘点结果
 */
class StockCheckSubmitFrg
/**
 * sheetId selects the LitePal rows to upload. checkOnline decides whether any upload happens at
 * all, and stockLoc is passed through unchanged to the view model.
 */
constructor(private val sheetId: String, private val checkOnline: Boolean, private val stockLoc: Boolean) :
    BaseFragment<ModuleHomeStockCheckSubmitResultFrgBinding, StockCheckSubmitVM>() {
    // This is assigned in initRequestData before the upload call is made, so it already holds the
    // sent count when submitList emits. It stays 0 when checkOnline is false.
    private var submitTotal = 0 //联网上传的一次性上传条数
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_submit_result_frg
    }

    override fun initLiveDataObserve() {
        //盘点提交结果
        mViewModel.submitList.observe(this) { resultList ->
            resultList?.let {
                // Success is derived rather than returned. For example, 10 numbers sent with 3
                // failures returned shows 7 succeeded and 3 failed.
                showSubmitResult(submitTotal - resultList.size, resultList.size)
                // An empty list leaves the header and list views in their layout's initial state;
                // only the summary text is set.
                if (resultList.isNotEmpty()) {
                    mBinding.tvBarCode.visible()
                    mBinding.tvSeq.visible()
                    mBinding.tvFailMsg.visible()
                    mBinding.rvResult.visible()
                    //显示提交失败的条码
                    val adapter =
                        object : BaseDelegateAdapter<StockCheckSubmitResultBean>(
                            requireContext(),
                            LinearLayoutHelper(),
                            R.layout.module_home_item_stock_submit_fail,
                            resultList, 1
                        ) {
                            override fun onBindViewHolder(holder: BaseDelegateAdapter.BaseViewHolder, position: Int) {
                                super.onBindViewHolder(holder, position)
                                val data = mList!![position]
                                holder.setText(R.id.tv_seq, data.seq)
                                holder.setText(R.id.tv_bar_code, data.jwNo)
                                val msg: String = data.msg
                                // Messages containing the repeat text are rebuilt as the repeat
                                // label, then the original message with its first 5 and last 4
                                // characters dropped, shown in grey, then the "already" label. A
                                // 20-character message keeps characters 5 to 15.
                                if (msg.contains(getString(R.string.module_home_stock_check_repeat))) {
                                    SpanUtils.with(holder.getView(R.id.tv_fail_msg) as TextView)
                                        .append(getString(R.string.module_home_stock_check_repeat))
                                        .append(data.msg.substring(5, data.msg.length - 4))
                                        .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                        .append(getString(R.string.module_home_stock_check_already))
                                        .create()
                                } else {
                                    // Any other message is shown as-is.
                                    holder.setText(R.id.tv_fail_msg, data.msg)
                                }
                            }
                        }
                    mBinding.rvResult.adapter = adapter
                }
            }
        }
    }

    override fun initRequestData() {
        if (checkOnline) {
            //一次性上传{单据中盘点状态为:盘点，不存在，非盘点单}的条码
            val list = LitePal.where("sheetId=?", sheetId).find(
                StockCheckState::class.java
            )
            val currentList: MutableList<StockCheckState> = ArrayList()
            for (checkState in list) {
                // Only sheet rows whose status is CHECKED, NOT_EXIST or NOT_EXITS_IN_CURRENT_SHEET
                // are uploaded. Rows in other statuses are neither counted nor sent.
                if (checkState.status == StockCheckStateEnum.CHECKED.value || checkState.status == StockCheckStateEnum.NOT_EXIST.value || checkState.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value) {
                    currentList.add(checkState)
                }
            }
            val changeList: MutableList<String> = ArrayList()
            for (bean in currentList) {
                changeList.add(bean.number)
            }
            submitTotal = changeList.size
            mViewModel.stockCheckOnlineUpload(sheetId, stockLoc, changeList)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {}

    // Back closes the whole activity instead of popping this fragment. Returning true marks the
    // press as handled.
    override fun onBackPressedSupport(): Boolean { //拦截返回键，直接关闭页面
        activity?.finish()
        return true
    }

    // Besides setting the title and buttons, this posts true on the "stop_scan" FlowEventBus
    // channel every time the view is initialised.
    override fun ModuleHomeStockCheckSubmitResultFrgBinding.initView() {
        mBinding
            .titleBarLayout
            .titleBar
            .centerTextView.setText(StringUtils.getString(R.string.module_home_stock_submit_complete))
        mBinding
            .titleBarLayout
            .titleBar
            .leftTextView.setOnClickListener { onBackClick() }
        //继续盘点
        mBinding.tvContinueCheck.setOnClickListener { onContinueCheckClick() }
        //退出盘点
        mBinding.tvExitCheck.setOnClickListener { onExitCheckClick() }

        //关闭界面上的扫码功能
        FlowEventBus.with<Boolean>("stop_scan").post(true)
    }

    private fun onBackClick() {
        activity?.finish()
    }

    // Continuing the check only finishes this activity, the same as the back action.
    private fun onContinueCheckClick() {
        activity?.finish()
    }

    // Exiting navigates to the main route and does not finish this activity here.
    private fun onExitCheckClick() {
        postRouterPage("/main/main_path")
    }

    private fun showSubmitResult(success: Int, failed: Int) { //显示成功的条码数量和失败的条码数量
        SpanUtils.with(mBinding.tvSubmitResult)
            .append(getString(R.string.module_home_stock_check_success_tips))
            .append(" " + success)
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .append(getString(R.string.module_home_stock_check_fail_tips))
            .append(" " + failed)
            .setForegroundColor(ColorUtils.getColor(R.color.color_e2470e))
            .create()
        // The 50dp top margin is set only when at least one barcode failed. The existing layout
        // params object is changed in place.
        if (failed > 0) {
            val params = mBinding.tvSubmitResult.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, DisplayUtils.dip2px(50), 0, 0)
        }
    }
}
