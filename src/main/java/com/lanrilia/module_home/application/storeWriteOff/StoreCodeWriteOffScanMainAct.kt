/*
 * Scans codes with a continuously decoding barcode view, sends each accepted code to the view
 * model for a write-off lookup, and opens the detail screen with the returned record. The
 * scanCallBack flag gates scanning: it starts closed in initView, opens only when the authority
 * request returns a non-empty list, closes as soon as a code is accepted, and reopens after a
 * record is handled. initRequestData starts the authority request, and the lifecycle hooks pause
 * and resume the camera view.
 */
package com.lanrilia.module_home.application.storeWriteOff

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeReaderUtils
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.SalesWriteOffRecord
import com.lanrilia.lib_common.http.bean.RequestModel
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.storeWriteOff.vm.StoreWriteOffVM
import com.lanrilia.module_home.databinding.ModuleHomeAppStorecodeWriteOffScanMainActBinding

/**
 * 核销扫描码
 */
@Route(path = "/home/app_write")
class StoreCodeWriteOffScanMainAct : BaseActivity<ModuleHomeAppStorecodeWriteOffScanMainActBinding, StoreWriteOffVM>() {
    var barcodeReaderUtils: BarcodeReaderUtils? = null
    /**
     * When true, decoded results are ignored; it is true until authority is confirmed and again
     * while a scanned code is being looked up.
     */
    var scanCallBack=true
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            if (MyTimeUtils.isFastClick(1000)) return   //一秒内扫描多次无效
            if (scanCallBack) return
            // Closed before the request so that frames decoded during the lookup are dropped.
            scanCallBack=true
            HomeBeanUtil.getDist()?.distId?.let {
                // A code starting with "jf" in any letter case, such as "JF123", goes to the order
                // lookup; any other code goes to the prize lookup, which also needs the
                // distributor id.
                if (result.text.lowercase().startsWith("jf"))
                    mViewModel.queryOrderByVcode(result.text)//消费core码  交易订单核销
                else
                    mViewModel.queryMemberPrizeByVcode(result.text, it)   //扫码核销(商家扫描)
            }
            // The beep plays for every accepted code, including when no distributor is available
            // and no request is sent.
            BeepManager(this@StoreCodeWriteOffScanMainAct).playBeepSound()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_storecode_write_off_scan_main_act
    }

    override fun initLiveDataObserve() {
        mViewModel.detailData.observe(this) {
            // A FINISHED record asks before opening the details; any other status opens them
            // directly.
            if (it?.status?.code=="FINISHED")
                DialogUtils.showNoTipDialog(this@StoreCodeWriteOffScanMainAct, "该核销码已核销，是否跳转到详情界面？", "否", "是", { baseDialog, v ->
                    openWriteOffDetail(it)
                    false
                }, { _, _ ->
                    scanCallBack = false
                    false
                })
            else openWriteOffDetail(it)
        }
        mViewModel.authority.observe(this) {
            // Null and empty lists both count as no authority and keep scanning closed.
            if (null == it || it.isEmpty()) {
                scanCallBack=true
                toast(getString(R.string.module_home_no_authority))
            } else {
                scanCallBack=false
            }
        }
    }

    override fun initRequestData() {
        // Without a distributor no authority request is made, so scanning stays closed.
        HomeBeanUtil.getDist()?.let {
            mViewModel.getAppPrizeDistByUid(RequestModel(it.distId))

        } ?: let {
            scanCallBack=true
            toast(StringUtils.getString(R.string.module_home_no_authority))
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.barcodeView.pauseAndWait()
    }

    /**
     * This hook and onResume stop and restart the camera each time the screen is hidden or shown.
     */
    override fun onPause() {
        super.onPause()
        mBinding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.barcodeView.resume()
    }

    override fun ModuleHomeAppStorecodeWriteOffScanMainActBinding.initView() {
        scanCallBack = true
        //标题栏
        mBinding.titleBar.centerTextView.setText(getString(R.string.module_home_store_write_off))
        mBinding.titleBar.rightTextView.text = StringUtils.getString(R.string.module_home_store_write_off_record)
        setTitleBar(mBinding.titleBar)
        //核销记录
        mBinding.titleBar.rightTextView.setOnClickListener {
            startContainerActivity("/home/store_write_off_record")
        }
        //扫描控件
        barcodeReaderUtils = BarcodeReaderUtils(this@StoreCodeWriteOffScanMainAct)
        // The fraction 0.23 sets the scan frame size relative to the view.
        mBinding.barcodeView.setMarginFraction(0.23)    //扫描框尺寸
        barcodeReaderUtils?.setDecodeFormatAll(true)//条码开关 ZXing全条码
        mBinding.barcodeView.setBarcodeReaderUtils(barcodeReaderUtils)  //设置解码工具
        // Decoding runs continuously, so barcodeCallback is called for every decoded frame and
        // relies on the one-second check and scanCallBack to drop repeats.
        mBinding.barcodeView.decodeContinuous(barcodeCallback)  //开始解码
        //手动输入
        mBinding.layoutBysearch.clickNoRepeat {
            startContainerActivity("/home/store_write_off_manual")
        }
    }

    /**
     * 打开核销详情
     */
    private fun openWriteOffDetail(it: SalesWriteOffRecord?) {
        it?.let {bean->
            if (!RepetitionCheckUtil.isFastDoubleClick(-11, 1000)){
                val bundle =  Bundle()
                bundle.putSerializable("store_write_off_bean", bean)
                startContainerActivity("/home/store_write_off_detail", bundle)
                // Pauses the camera behind the detail screen; onResume restarts it on return.
                mBinding.barcodeView.pause()
            }
        }
        // Runs even for a null record or a blocked repeat, so scanning always reopens after a
        // result arrives.
        scanCallBack = false
    }


}
