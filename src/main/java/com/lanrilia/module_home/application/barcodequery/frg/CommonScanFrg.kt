/*
 * Hosts a continuous barcode camera view and turns each accepted decode into a value on the
 * scanResult LiveData, optionally trimmed by the stored range settings in substringResult. Two
 * flags gate the decode callback. parseEnabled is cleared after every accepted result and set
 * again by startParseCode after a delay. externalStop is set by the "stop_scan" bus event. A
 * caller therefore observes scanResult and calls startParseCode after handling each value to get
 * the next one. With the inventory count title, the scan frame is sized from a stored preference,
 * and back presses are consumed and passed to the supplied callback.
 */
package com.lanrilia.module_home.application.barcodequery.frg

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.BeepManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeReaderUtils
import com.journeyapps.barcodescanner.BarcodeResult
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.gone
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.constants.AppConstants
import com.lanrilia.lib_common.entity.ScanSettingBean
import com.lanrilia.lib_common.enum_.ScanSettingPatternEnum
import com.lanrilia.lib_common.ui.frag.BaseNotMVVMFragment
import com.lanrilia.lib_common.util.DisplayUtils
import com.lanrilia.lib_common.util.MyTimeUtils
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeScanFrgBinding

/**
 *
 * @Description:    通用扫码界面
 */
class CommonScanFrg() : BaseNotMVVMFragment<ModuleHomeScanFrgBinding>() {

    /**
     * Read back from the arguments in getBundleExtras; comparing it with the inventory count
     * string turns on the sized scan frame and the back-press handling.
     */
    private var title: String = ""
    /**
     * When true, each decoded text goes through substringResult before it is posted.
     */
    private var substringResult: Boolean = false
    /** Not in the arguments: a copy the system rebuilt has a callback that does nothing. */
    private var backPressCallback: () -> Unit = {}

    /**
     * Puts title and substringResult into the arguments so getBundleExtras can restore them; the
     * callback is kept only in the field.
     */
    constructor(title: String, substringResult: Boolean, backPressCallback: () -> Unit) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putBoolean("substringResult", substringResult)
        }
        this.backPressCallback = backPressCallback
    }

    /**
     * Created by the first beep and reused for later ones; stopped and released in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared after each accepted result and by stopParseCode; only enableParsing sets it back,
     * through startParseCode.
     */
    private var parseEnabled = true

    /**
     * Written with postValue in the decode callback; outside code reads it through scanResult.
     */
    private val scanResultLiveData = MutableLiveData<String>()
    val scanResult: LiveData<String> = scanResultLiveData

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_scan_frg
    }

    companion object {
        /**
         *
         * @param oldScanResult String
         * @return String
         *
         * 按自定义截取设置处理扫码结果
         */
        fun substringResult(oldScanResult: String): String {
            var newscanResult = oldScanResult
            logD("oldScanResult: $newscanResult")
            // Any exception inside, such as invalid JSON or a digit field that is not a number, is
            // caught and the input comes back unchanged, because newscanResult is only reassigned
            // after a substring call succeeds.
            try {
                //获取自定义截取的设置
                val rangeSetinfJsonStrs: String = MmkvUtils.getString("kStorageRangeKey")
                // With no saved setting the result is returned as is; the enable flag on the
                // parsed bean is a second gate.
                if (!TextUtils.isEmpty(rangeSetinfJsonStrs)) {
                    //解析成rangeSetInfoBean
                    val rangeSetInfoBean: ScanSettingBean =
                        Gson().fromJson(
                            rangeSetinfJsonStrs,
                            ScanSettingBean::class.java
                        )
                    //扫码设置信息可用{rangeEnabled等于true表示开启}
                    if (rangeSetInfoBean.kRangeEnableKey) {
                        //设置内容获取，提高代码可读性
                        val rangePatternKey = rangeSetInfoBean.kRangePatternKey
                        // rangeDigitKey is the n for the four first/last patterns; the begin and
                        // end keys are used only by the range pattern.
                        val rangeDigitKey: String = rangeSetInfoBean.kRangeDigitKey
                        val rangeBeginDigitKey: String =
                            rangeSetInfoBean.kRangeBeginDigitKey
                        val rangeEndDigitKey: String =
                            rangeSetInfoBean.kRangeEndDigitKey
                        //**********设置和处理条码************//
                        //前n位
                        if (rangePatternKey == ScanSettingPatternEnum.PATTERN1.value
                            && !TextUtils.isEmpty(rangeDigitKey)
                            && rangeDigitKey.toInt() < newscanResult.length
                        ) {
                            // Keeps the first n characters: with n "3", "ABCDEF" becomes "ABC".
                            // Each n-based pattern requires n to be less than the length, so an n
                            // equal to or above it leaves the text unchanged.
                            newscanResult = newscanResult.substring(0, rangeDigitKey.toInt())
                        }
                        //后n位
                        else if (rangePatternKey == ScanSettingPatternEnum.PATTERN2.value
                            && !TextUtils.isEmpty(rangeDigitKey)
                            && rangeDigitKey.toInt() < newscanResult.length
                        ) {
                            // Keeps the last n characters: n "3" turns "ABCDEF" into "DEF".
                            newscanResult = newscanResult.substring(
                                newscanResult.length - rangeDigitKey.toInt(), newscanResult.length
                            )

                        }
                        //扣掉前n位
                        else if (rangePatternKey == ScanSettingPatternEnum.PATTERN3.value
                            && !TextUtils.isEmpty(rangeDigitKey)
                            && rangeDigitKey.toInt() < newscanResult.length
                        ) {
                            // Drops the first n characters: n "2" turns "ABCDEF" into "CDEF".
                            newscanResult = newscanResult.substring(rangeDigitKey.toInt(), newscanResult.length)
                        }
                        //扣掉后n位
                        else if (rangePatternKey == ScanSettingPatternEnum.PATTERN4.value
                            && !TextUtils.isEmpty(rangeDigitKey)
                            && rangeDigitKey.toInt() < newscanResult.length
                        ) {
                            // Drops the last n characters: n "2" turns "ABCDEF" into "ABCD".
                            newscanResult = newscanResult.substring(0, newscanResult.length - rangeDigitKey.toInt())
                        }
                        //从第几位到几位，截取内容
                        else if (rangePatternKey == ScanSettingPatternEnum.PATTERN5.value
                            && !TextUtils.isEmpty(rangeEndDigitKey)
                            && rangeEndDigitKey.toInt() > rangeBeginDigitKey.toInt()
                            && rangeEndDigitKey.toInt() - rangeBeginDigitKey.toInt() + 1 < newscanResult.length
                        ) {
                            //容错，第1位，从0开始就是第1位
                            if (rangeBeginDigitKey.toInt() == 0) {
                                // Positions are 1-based, so a begin of 0 is treated as 1; only the
                                // parsed copy changes, and nothing is stored back.
                                rangeSetInfoBean.kRangeBeginDigitKey = "1"
                            }
                            // Takes the 1-based inclusive span from begin to end. Begin "2" and
                            // end "4" on "ABCDEF" pass 4 > 2 and 3 < 6, giving substring(1, 4) =
                            // "BCD". An end past the text length makes substring throw, and the
                            // catch then returns the unchanged input.
                            newscanResult = newscanResult.substring(
                                    rangeSetInfoBean.kRangeBeginDigitKey.toInt() - 1,
                                    rangeEndDigitKey.toInt()
                                )
                        }
                    }
                }
            } catch (e: Exception) {
            }
            logD("newScanResult: $newscanResult")
            return newscanResult
        }
    }

    /**
     * Applies only to the inventory count title: it stops parsing, runs the constructor's callback
     * and returns true to mark the press consumed. Other titles return false and leave the press
     * unconsumed.
     */
    override fun onBackPressedSupport(): Boolean {
        if (title == StringUtils.getString(R.string.module_home_inventory_count)) {
            stopParseCode()
            backPressCallback.invoke()
            return true
        }
        return false
    }

    private var beepManager: BeepManager? = null

    override fun ModuleHomeScanFrgBinding.initView() {
        val mBinding = getMBinding()
        // Kept in a field so playVibrate and the decode callback can use it.
        beepManager = BeepManager(activity)
        val barcodeReaderUtils = BarcodeReaderUtils(activity)
        if (title == StringUtils.getString(R.string.module_home_inventory_count)) {
            //库存清点的时候需要设置扫码区域大小
            val scanArea = StringUtils.getString(R.string.module_home_jw_img_area_middle)
            // The stored area falls back to the middle size; a value that matches none of the
            // three strings leaves the frame size untouched.
            val stringDef = MmkvUtils.getStringDef("inventory_scan_area", scanArea)
            if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_small)) {
                mBinding.barcodeView.framingRectHeight = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_SCAN_SMALL)
                // Width is the screen width minus a margin on each side: 60 dp here, 50 for middle
                // and 40 for big, so a larger area also gets a wider frame.
                mBinding.barcodeView.setFramingRectWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60) * 2)
            } else if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_middle)) {
                mBinding.barcodeView.framingRectHeight = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_SCAN_MIDDLE)
                mBinding.barcodeView.setFramingRectWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(50) * 2)
            } else if (stringDef == StringUtils.getString(R.string.module_home_jw_img_area_big)) {
                mBinding.barcodeView.framingRectHeight = DisplayUtils.dip2px(AppConstants.Home.STOCK_CHECK_SCAN_BIG)
                mBinding.barcodeView.setFramingRectWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(40) * 2)
            }
            mBinding.barcodeView.statusView.gone()
        }
        mBinding.barcodeView.setMarginFraction(0.23)
        barcodeReaderUtils.setDecodeFormatAll(true)
        mBinding.barcodeView.barcodeReaderUtils = barcodeReaderUtils
        // decodeContinuous keeps calling barcodeCallback for every decoded frame, so the
        // one-result-per-scan behavior comes entirely from the flags checked there.
        mBinding.barcodeView.decodeContinuous(barcodeCallback)
        //外部控制是否继续解析条码
        FlowEventBus.with<Boolean>("stop_scan").register(this@CommonScanFrg) {
            // A true event blocks results even after startParseCode. A false event clears the
            // block but still stops parsing, so startParseCode is needed before the next result.
            externalStop = it
            //停止解析条码
            stopParseCode()
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Bundle.getString yields null for a missing key, so the field keeps its value. getBoolean
        // yields false for a missing key, so the elvis fallback applies only when extras itself is
        // null.
        title = extras?.getString("title") ?: title
        substringResult = extras?.getBoolean("substringResult") ?: substringResult
    }

    override fun initRequestData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The player exists only if a beep has played.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        getMBinding().barcodeView.destroy()
    }

    override fun onPause() {
        super.onPause()
        // pause and resume stop and restart the camera preview along with the fragment lifecycle.
        getMBinding().barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        getMBinding().barcodeView.resume()
    }

    fun playVibrate() {
        beepManager?.playVibrate()
    }

    private fun enableParsing() {
        parseEnabled = true
    }

    /** 开始解析条码 */
    fun startParseCode(delayTime: Long) {
        // The delay is posted on the barcode view's message queue, so results arriving in the
        // meantime are still dropped; calling this twice schedules two re-enables.
        getMBinding().barcodeView.postDelayed({
            enableParsing()
        }, delayTime)
    }

    /** 停止解析条码 */
    fun stopParseCode() {
        parseEnabled = false
    }

    private var externalStop = false
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Both gates must be open; a result that arrives while either is closed is discarded,
            // not queued.
            if (externalStop || !parseEnabled) {
                return
            }
            //短时间内重复扫码拦截
            if (MyTimeUtils.isFastClick(500)) {
                return
            }

            var scanResult = result.text
            //自定义截取
            if (substringResult) {
                scanResult = Companion.substringResult(scanResult)
            }

            if (mediaPlayer == null) {
                // playBeepSound returns the player used for the beep, which is kept so later
                // results replay it with start.
                mediaPlayer = beepManager?.playBeepSound()
            } else {
                mediaPlayer?.start()
            }
            //解析完成后停止解析，需再次调用startParseCode才继续
            scanResultLiveData.postValue(scanResult)
            // Closing parseEnabled here is what limits delivery to one result per startParseCode
            // call; postValue hands the value to the main thread, and if two posts happen before
            // delivery, observers see only the last.
            stopParseCode()
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }
}
