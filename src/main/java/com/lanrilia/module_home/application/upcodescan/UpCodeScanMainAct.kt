/*
 * Runs a scan screen that turns either a live camera decode or a barcode read from a picked image
 * into a query through UpCodeScanVModel.queryCodeByNumberOrOrigNo. The answer comes back through
 * the observer in initLiveDataObserve. An empty answer shows a tips dialog. A single hit goes to
 * handleQueryResult, which opens a detail page by type and beeps. Several hits go either to a
 * pick-one list dialog or, with the whole list, to the search page. The barcode view is paused and
 * resumed with the activity lifecycle, and one BarcodeReaderUtils built in initView serves both
 * the camera view and the image parsing.
 */
package com.lanrilia.module_home.application.upcodescan

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeReaderUtils
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.QueryCodeByNumberOrOrigNoRsp
import com.lanrilia.lib_common.entity.QueryJewelByNumberOrOrigNoReqVo
import com.lanrilia.lib_common.enum_.InventoryJewelryDetailEnum
import com.lanrilia.lib_common.enum_.JewelryEnum
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.FloatingWindowManager
import com.lanrilia.lib_common.util.OriginalNumUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.widget.BaseListDialog
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.barcodequery.act.OuchJewelryDetailAct
import com.lanrilia.module_home.application.barcodequery.frg.CommonScanFrg
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanMainActBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 上码扫描首页.
 *
 */
@Route(path = "/home/app_trans")
class UpCodeScanMainAct :
    BaseActivity<ModuleHomeAppUpcodescanMainActBinding, UpCodeScanVModel>() {
    /**
     * Assigned in initView; selectPicture reads it with a safe call, so before initView runs the
     * picked-image query is sent with a null number.
     */
    var barcodeReaderUtils: BarcodeReaderUtils? = null

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_main_act

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {

    }

    override fun initLiveDataObserve() {
        // Both the camera callback and the picked-image listener call the same query, so their
        // results both arrive here.
        mViewModel.queryCodeByNumberOrOrigNoRsp.observe(this) { response ->
            if (!response.isNullOrEmpty()) {
                // 扫码成功并且获取到了上码数据
                if (response.size == 1) {
                    // 扫描到一条数据的处理
                    handleQueryResult(response[0])
                } else {
                    // 扫描到多条数据的处理
                    if (OriginalNumUtil.isOpen()) {
                        // The user picks one row, and that row takes the same path as a single
                        // hit, including the beep in handleQueryResult.
                        BaseListDialog().showOriginalNumListByUpImg(
                            this@UpCodeScanMainAct, response.toMutableList()
                        ) {
                            handleQueryResult(it)
                        }
                    } else {
                        val bundle = Bundle()
                        // The cast throws unless the view model delivers an ArrayList; the scanned
                        // or picture number is passed along so the search page knows what produced
                        // the list.
                        bundle.putParcelableArrayList("KEY", response as ArrayList)
                        bundle.putString("upcode_upimg_number",mViewModel.scanOrPicNumber)
                        ARouter.getInstance().build("/home/upcode_bysearch_page").with(bundle).navigation()
                        // This branch skips handleQueryResult, so it beeps on its own.
                        BeepManager(this).playBeepSound()
                    }
                }
            } else {
                // Reached for both a null and an empty response.
                DialogUtils.showTipsSignDialog(
                    this,
                    "扫码失败",
                    "当前商品不存在，请检查后重新扫描",
                    "我知道了",
                    false
                ) { _, _ ->
                    return@showTipsSignDialog false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Waits for the camera to close rather than only requesting it.
        mBinding.barcodeView.pauseAndWait()
    }

    override fun onResume() {
        // A camera left open from an earlier start is paused first, so the resume below starts it
        // again from a stopped state.
        if (mBinding.barcodeView.barcodeView.cameraInstance != null) {
            mBinding.barcodeView.pause()
        }
        super.onResume()
        mBinding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        // Frees the camera while the screen is hidden; onResume opens it again.
        mBinding.barcodeView.pause()
    }

    override fun ModuleHomeAppUpcodescanMainActBinding.initView() {
        mBinding.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_upcodescan_title)
        mBinding.titleBar.rightTextView.text =
            StringUtils.getString(R.string.module_home_upcodescan_history)
        setTitleBar(mBinding.titleBar)
        mBinding.titleBar.leftTextView.setOnClickListener(::finishOnClick)
        mBinding.titleBar.rightTextView.setOnClickListener(::openUpImgHistoryOnClick)
        // 扫描
        barcodeReaderUtils = BarcodeReaderUtils(this@UpCodeScanMainAct)
        mBinding.barcodeView.setMarginFraction(0.23)
        barcodeReaderUtils?.setDecodeFormatAll(true)
        mBinding.barcodeView.setBarcodeReaderUtils(barcodeReaderUtils)
        // Continuous mode keeps decoding after each hit; barcodeCallback pauses the view itself to
        // avoid a burst of repeat queries.
        mBinding.barcodeView.decodeContinuous(barcodeCallback)
        // 文本搜索
        mBinding.layoutBysearch.clickNoRepeat {
            // Both search entries open the same page, and only the boolean extra differs: false
            // here, true for the style-number entry below.
            postRouterPage("/home/upcode_bysearch_page", "upcode_bysearch_bystyleno" to false)
        }
        // 款号搜索
        mBinding.layoutBykhct.clickNoRepeat {
            postRouterPage("/home/upcode_bysearch_page", "upcode_bysearch_bystyleno" to true)
        }
        // 图片搜索
        mBinding.layoutBypic.clickNoRepeat {
            selectPicture()
        }
    }

    /**
     * 扫码查询上码.
     *
     */
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        // Called for every decoded barcode while continuous decoding is on.
        override fun barcodeResult(result: BarcodeResult) {
            // 扫描成功后 停止1000毫秒左右
            mBinding.barcodeView.pauseAndWaitNextScan(1000)
            // The result is queried only when no floating window is found for this activity; the
            // one-second pause above applies in both cases.
            if(FloatingWindowManager.hasFloatWindowByToken(this@UpCodeScanMainAct)){
                // 快速扫码
            }else{
                val number = CommonScanFrg.substringResult(result.text)
                // Returns nothing here; the response reaches the observer in initLiveDataObserve.
                mViewModel.queryCodeByNumberOrOrigNo(QueryJewelByNumberOrOrigNoReqVo(number = number))
            }

        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    /**
     * 扫码或者图片搜索的数据处理.
     */
    private fun handleQueryResult(rsp: QueryCodeByNumberOrOrigNoRsp) {
        // Only the inventory type opens the upcode detail page, keyed by number. Any other type
        // opens OuchJewelryDetailAct with -1, a number that falls back to "", a quantity that
        // falls back to 0, and the DEFAULT detail value.
        if (rsp.type == JewelryEnum.INVENTORY_JEWELRY.value) {
            // 库存首饰
            val bundle = Bundle()
            bundle.putString("upcode_detail_jwnumber",rsp.number)
            ARouter.getInstance().build("/home/upcode_detail_page").with(bundle).navigation()
        } else {
            OuchJewelryDetailAct.goOuchJewelryDetailDetailUpByScan(
                -1,rsp.number ?: "",rsp.quantity ?: 0,rsp.weightStr,InventoryJewelryDetailEnum.DEFAULT.value
            )
        }
        // Beeps after either navigation, so a pick from the multi-hit dialog beeps as well.
        BeepManager(this).playBeepSound()
    }


    /**
     * 选择图片.
     *
     */
    private fun selectPicture() {
        SelectorPicUtils.selectorPics(
            this,
            R.style.choiseimg,
            1,
            1,
            arrayListOf(),
            object : OnResultCallbackListener<LocalMedia> {
                // Cancelling sends no query.
                override fun onCancel() {}
                override fun onResult(result: MutableList<LocalMedia>?) {
                    var barcode: String? = null
                    // No query is sent for an empty or null selection, and only the first item is
                    // read.
                    if (!result.isNullOrEmpty()) {
                        // Prefers the compressed file when the selector produced one, otherwise
                        // reads the original path.
                        barcode = barcodeReaderUtils?.parseFileBarcode(
                            result[0].compressPath ?: result[0].path
                        )
                        mViewModel.queryCodeByNumberOrOrigNo(
                            QueryJewelByNumberOrOrigNoReqVo(number = barcode)
                        )
                    }
                }
            })
    }

    private fun finishOnClick(view: View){
        finish()
    }

    private fun openUpImgHistoryOnClick(view: View){
        // Opens UpImgHistoryAct, which is registered under this route.
        postRouterPage("/home/upcode_upimghistory_page")
    }
}
