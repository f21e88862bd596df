/*
 * Reads a QR code or barcode from the camera or from an album image, and sends codes that contain
 * an expected marker to the ViewModel to look up login enterprises. barcodeView decodes
 * continuously through barcodeCallback; each hit pauses the view, passes the text to
 * handleScanResult and plays a beep. The album path asks for storage permission, lets the user
 * pick one image, decodes it with barcodeReaderUtils and uses the same handler. handleScanResult
 * stores the code in resultBundle. When the ViewModel emits a non-null bean, onScanLoginData adds
 * the enterprise list and token to that bundle, opens the confirm route and closes this screen.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeReaderUtils
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.lib_common.entity.ScanLoginCompanyBean
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.ScanLoginVM
import com.lanrilia.module_home.databinding.ModuleHomeFragScanLoginBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * @des 扫码登录
 */
@Route(path = "/home/scan_login")
class ScanLoginAct : BaseActivity<ModuleHomeFragScanLoginBinding, ScanLoginVM>() {

    //解析器（可以解析二维码与条形码）
    private var barcodeReaderUtils: BarcodeReaderUtils? = null

    /**
     * The bundle is shared by handleScanResult and onScanLoginData and collects scan_result,
     * enterPriceList and token before navigation. A later scan overwrites scan_result.
     */
    private val resultBundle = Bundle()
    private val barcodeCallback = object : BarcodeCallback {

        override fun barcodeResult(result: BarcodeResult) {
            // Called before the result is handled, so continuous decoding is paused while this
            // code is processed.
            mBinding.barcodeView.pauseAndWaitNextScan(1000)
            val code = result.text
            handleScanResult(code)
            BeepManager(this@ScanLoginAct).playBeepSound()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {

        }
    }


    override fun getContentViewLayoutID(): Int = R.layout.module_home_frag_scan_login

    override fun initLiveDataObserve() {
        mViewModel.data.observe(this) { onScanLoginData(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pauses the camera view again on destroy, after the base teardown.
        mBinding.barcodeView.pauseAndWait()
    }

    override fun onPause() {
        super.onPause()
        // The camera is paused whenever the screen leaves the foreground and resumed in onResume,
        // so scanning runs only while visible.
        mBinding.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.barcodeView.resume()
    }

    override fun ModuleHomeFragScanLoginBinding.initView() {
        mBinding.titleBar.leftTextView.setOnClickListener {
            onBackClick(it)
        }

        barcodeReaderUtils = BarcodeReaderUtils(this@ScanLoginAct)

        barcodeView.setMarginFraction(0.23) // 取景框的scale
        // All formats are enabled before the utilities are handed to barcodeView, so both camera
        // and album decoding accept QR codes and barcodes.
        barcodeReaderUtils?.setDecodeFormatAll(true)
        barcodeView.setBarcodeReaderUtils(barcodeReaderUtils)
        // Continuous mode calls barcodeResult for each decoded code rather than stopping after the
        // first one.
        barcodeView.decodeContinuous(barcodeCallback)

        mBinding.layoutBypic.clickNoRepeat {
            // The album picker opens only once the storage permission group is granted. No
            // callback is supplied for denial.
            EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                this@ScanLoginAct,
                true,
                { pickQrCodeFromAlbum() },
                *EasyPermissionHelper.GROUP_STORAGE
            )
        }
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    override fun initRequestData() {

    }

    /**
     * 打开相册选取图片识别
     */
    fun pickQrCodeFromAlbum() {
        val maxSelectNum = 1
        val selectList: MutableList<LocalMedia> = ArrayList()
        // maxSelectNum limits the picker to a single image, which is why only result[0] is read.
        SelectorPicUtils.selectorPics(
            this,
            R.style.choiseimg,
            1,
            maxSelectNum,
            selectList,
            object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: MutableList<LocalMedia>?) {
                    var code = ""
                    if (!result.isNullOrEmpty()) {
                        // The compressed path is preferred when present, otherwise the original
                        // path is used. A missing reader or failed parse gives an empty string,
                        // which handleScanResult rejects as an invalid code.
                        code = if (barcodeReaderUtils != null) {
                            barcodeReaderUtils?.parseFileBarcode(
                                if (result[0].compressPath == null) result[0].path else result[0].compressPath
                            ) ?: ""
                        } else {
                            ""
                        }
                        handleScanResult(code)
                    }
                }

                override fun onCancel() {

                }
            }
        )
    }


    /**************************************
     *               数据回显
     ***************************************/
    private fun onScanLoginData(bean: ScanLoginCompanyBean?) {
        // A null bean is ignored and the scanner stays open for another attempt.
        if (bean != null) {
            resultBundle.putParcelableArrayList("enterPriceList", bean.enterpriceList)
            resultBundle.putString("token", bean.token)
            startContainerActivity("/home/scan_login_confirm", resultBundle)
            finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /*
  * 处理扫码结果
  * */
    private fun handleScanResult(code: String) {
        JqzLogUtils.d("code:$code")
        // The check is a case-sensitive substring test anywhere in the text: any code containing
        // jms passes, while one containing only JMS is rejected.
        if (!code.contains("emp") && !code.contains("jms") && !code.contains("pad")) {
            // 不包含 emp、jms、pad 时提示无效的二维码
            LightToastUtil.getInstance().showFailureToastTips("无效的二维码，请重新扫描", this)
        } else {
            // The code is stored before the request, so it is already in the bundle when the
            // confirm screen is started.
            resultBundle.putString("scan_result", code)
            mViewModel.getScanLoginEnterprise(code)
        }

    }


}
