/*
 * Runs the batch upload of an offline stock check and shows how many items succeeded and how many
 * failed. initRequestData counts the cached items eligible for upload and starts the upload
 * through StockCheckSubmitVM. The view model's submitList then delivers the failed entries, which
 * showSubmitResults turns into a colored summary and a list of failures. Opening the screen also
 * posts stop_scan on the event bus. From here the user can go back to checking or jump to the main
 * page.
 */
package com.lanrilia.module_home.application.stock.act

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.StockCheckDataBean
import com.lanrilia.lib_common.entity.StockCheckSubmitResultBean
import com.lanrilia.lib_common.enum_.StockCheckStateEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.stock.vm.StockCheckSubmitVM
import com.lanrilia.module_home.databinding.ModuleHomeStockCheckOfflinesubmitActBinding

/**
 * SC扫描-离线操作-批次号上传界面
 */
@Route(path = "/home/stock_check_offlinesubmit_page")
class ScOfflineSubmitAct :
    BaseActivity<ModuleHomeStockCheckOfflinesubmitActBinding, StockCheckSubmitVM>() {
    private var stockBillId: String? = null // 盘点单据id
    /**
     * Read from the KEY extra and passed to the upload as stockLoc; it is treated as false when
     * absent.
     */
    private var forceUpload: Boolean? = null
    /**
     * Count of cached items waiting for upload; the success count is derived from it by
     * subtracting the failures.
     */
    private var pendingCount: Int = 0 // 待上传数量


    override fun getBundleExtras(extras: Bundle?) {
        stockBillId = extras?.getString("STOCK_BILLID")
        forceUpload = extras?.getBoolean("KEY")

    }


    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_stock_check_offlinesubmit_act
    }

    override fun initLiveDataObserve() {
        mViewModel.submitList.observe(this){
            showSubmitResults(it)
        }
    }

    override fun initRequestData() {
        // A STOCK_TYPE_CODE of 0 reads the regular offline cache and any other value reads the
        // handover cache, so this value must match the check that wrote the data.
        val billData = if(HomeStockCheckAct.STOCK_TYPE_CODE == 0){
            MmkvUtils.getObject("stock_check_offline_cache", StockCheckDataBean::class.java)
        }else{
            // 交接盘点
            MmkvUtils.getObject("stock_check_offline_cache_cmp", StockCheckDataBean::class.java)
        }
        // Only items in the checked, not-existing or not-in-current-sheet states are counted;
        // items in other states in the cache do not add to pendingCount.
        val stockCheckOfflineFilter = billData?.list?.filter {
                    it.status == StockCheckStateEnum.CHECKED.value
                            || it.status == StockCheckStateEnum.NOT_EXIST.value
                            || it.status == StockCheckStateEnum.NOT_EXITS_IN_CURRENT_SHEET.value}?.map {
                    it.number
                }

        // A null cache or a null list gives 0.
        pendingCount = stockCheckOfflineFilter?.size?:0

        //调接口批量上传(待上传 -> 已上传)
        mViewModel.stockCheckOfflineUpload(sheetId = stockBillId?:"",stockLoc = forceUpload?:false)
    }

    override fun ModuleHomeStockCheckOfflinesubmitActBinding.initView() {
        mBinding.titleBarLayout.titleBar.getCenterTextView().setText(StringUtils.getString(R.string.module_home_stock_submit_complete))
        mBinding.titleBarLayout.titleBar.getLeftTextView().setOnClickListener(::finishOnClick)

        mBinding.tvContinueCheck.setOnClickListener(::onContinueCheckClick)
        mBinding.tvExitCheck.setOnClickListener(::exitToMain)

        //停止扫描
        FlowEventBus.with<Boolean>("stop_scan").post(true)
    }

    /**
     * The list holds only failed entries, and success is pendingCount minus their number; for
     * example, 10 pending and 3 failures shows 7 and 3. A null list changes nothing. An empty list
     * updates only the summary, because the headers and the list are made visible only when there
     * are failures.
     */
    private fun showSubmitResults(list : List<StockCheckSubmitResultBean>?){
        list?.let {
            showResultSummary(pendingCount - it.size,it.size)
            if(!it.isNullOrEmpty()) {
                mBinding.tvBarCode.visible()
                mBinding.tvSeq.visible()
                mBinding.tvFailMsg.visible()
                mBinding.rvResult.visible()

                mBinding.rvResult.adapter = object : BaseDelegateAdapter<StockCheckSubmitResultBean>(
                    this,
                    LinearLayoutHelper(),
                    R.layout.module_home_item_stock_submit_fail,
                    it,
                    1){
                    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                        super.onBindViewHolder(holder, position)
                        val it = mList!![position]
                        holder.setText(R.id.tv_seq,it.seq)
                            .setText(R.id.tv_bar_code,it.jwNo)

                        // Duplicate messages are rebuilt as three spans: the repeat text, then the
                        // message without its first 5 and last 4 characters in grey, then the
                        // already text. For example, a 12-character message keeps characters 5 to
                        // 7. The message is assumed to be at least 9 characters long.
                        if(it.msg.contains(getString(R.string.module_home_stock_check_repeat))){
                            SpanUtils.with(holder.getView<TextView>(R.id.tv_fail_msg))
                                .append(getString(R.string.module_home_stock_check_repeat))
                                .append(it.msg.substring(5,it.msg.length - 4))
                                .setForegroundColor(ColorUtils.getColor(R.color.color_999999))
                                .append(getString(R.string.module_home_stock_check_already))
                                .create()
                        }else{
                            holder.setText(R.id.tv_fail_msg,it.msg)
                        }
                    }
                }
            }
        }
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Continuing and the back arrow both just close this screen, which returns to the previous
     * one.
     */
    private fun onContinueCheckClick(view: View) {
        finish()
    }

    /**
     * Goes to the main page through the router instead of finishing this activity.
     */
    private fun exitToMain(view: View) {
        postRouterPage("/main/main_path")
    }

    /**
     * SpanUtils applies setForegroundColor to the segment appended just before it, so only the two
     * numbers are colored, each in its own color.
     */
    private fun showResultSummary(successCount: Int,failCount: Int) {
        SpanUtils.with(mBinding.tvSubmitResult)
            .append(getString(R.string.module_home_stock_check_success_tips))
            .append(" " + successCount)
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490))
            .append(getString(R.string.module_home_stock_check_fail_tips))
            .append(" " + failCount)
            .setForegroundColor(ColorUtils.getColor(R.color.color_e2470e))
            .create()
        // When failures are listed below, the summary gets a 50dp top margin; the layout params
        // object is changed in place.
        if(failCount > 0){
            val laytout = mBinding.tvSubmitResult.layoutParams as ConstraintLayout.LayoutParams
            laytout.setMargins(0,DisplayUtils.dip2px(50),0,0)
        }
    }
}
