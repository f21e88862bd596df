/*
 * Edits and saves a user's scan settings. saveData(ScanSettingBean) checks the scan range, then
 * uploads the bean inside launchGo. Only after a successful reply is its JSON cached in MMKV under
 * "kStorageRangeKey". The three setters write a chosen type into storageShockBean and show a
 * label; the two area setters also cache that label in MMKV right away. saveData() then uploads
 * the built-up storageShockBean and caches it under "kStorageShockKey" on success.
 * storageShockBean is lateinit, so it must be assigned before any setter or saveData() runs.
 */
package com.lanrilia.module_my.viewmodel

import android.text.TextUtils
import android.widget.TextView

import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.mvvm.vm.BaseViewModel
import com.lanrilia.core.util.logD
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.ScanSettingBean
import com.lanrilia.lib_common.entity.StorageShockBean
import com.lanrilia.lib_common.enum_.OriginalLevelEnum
import com.lanrilia.lib_common.enum_.ScanOrImgAreaEnum
import com.lanrilia.lib_common.enum_.ScanSettingPatternEnum
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.HomeHttpModel

class ScanSettingVM : BaseViewModel() {

    //商品扫描震动
    lateinit var storageShockBean: StorageShockBean

    //扫描范围是否有效
    private fun isScanRangeValid(scanSettingBean: ScanSettingBean): Boolean {
        // PATTERN0 is never a valid range, whatever digit values it has.
        return when {
            scanSettingBean.kRangePatternKey == ScanSettingPatternEnum.PATTERN0.value -> {
                false
            }
            // Both bounds must be present and the end must be strictly greater: begin "3" and end
            // "8" passes, while "8" and "8" fails.
            scanSettingBean.kRangePatternKey == ScanSettingPatternEnum.PATTERN5.value -> {
                //范围结束值大于起始值
                (!TextUtils.isEmpty(scanSettingBean.kRangeBeginDigitKey) && (!TextUtils.isEmpty(scanSettingBean.kRangeEndDigitKey) && scanSettingBean.kRangeEndDigitKey.toInt() > scanSettingBean.kRangeBeginDigitKey.toInt()))

            }
            else -> {
                //非范围扫描，位数有值
                !TextUtils.isEmpty(scanSettingBean.kRangeDigitKey)

            }
        }
    }

    //保存数据
    fun saveData(scanSettingBean: ScanSettingBean) {
        (("scanSettingBean : " + scanSettingBean.toJson())).logD()

        // The range is checked only when range scanning is enabled. If it is enabled and invalid,
        // nothing is sent or cached, and the caller gets no signal.
        if (isScanRangeValid(scanSettingBean) || !scanSettingBean.kRangeEnableKey) {
            launchGo({
                val param = HomeHttpModel.buildScanSettingParam(scanSettingBean)
                val res = NetRequest.myService.setAppUserStorage(param)
                if (res.isSuccess) {
                    // The cache is written only on success, so a failed request keeps the previous
                    // cached JSON.
                    MmkvUtils.put("kStorageRangeKey", scanSettingBean.toJson())
                }
            }, {

            }, {

            }, false)
        }

    }


    //商品显示区域
    fun setImgAreaText(type: String, tv: TextView) {
        // The bean is updated before the type is matched. An unknown type still changes the bean
        // but leaves the label and MMKV unchanged.
        storageShockBean.kShowAreaKey = type
        if (type == ScanOrImgAreaEnum.LARGE.value) {
            tv.text = "大"
            MmkvUtils.put("inventory_img_area", "大")
        } else if (type == ScanOrImgAreaEnum.MIDDLE.value) {
            tv.text = "中"
            MmkvUtils.put("inventory_img_area", "中")
        } else if (type == ScanOrImgAreaEnum.SMALL.value) {
            tv.text = "小"
            MmkvUtils.put("inventory_img_area", "小")
        }
    }

    //原编设置识别级别
    fun setOriginalNumberTextAndTips(type: String, tv: TextView, tvTips: TextView) {
        // The second TextView explains which lookup, original number or barcode, is tried first.
        storageShockBean.kScanLevelKey = type
        if (type == OriginalLevelEnum.BOTH.value) {
            tv.text = "条码和原编号同时识别"
            tvTips.text = "扫码会通过条码号和原编号同时查找商品"
        } else if (type == OriginalLevelEnum.ORIGINAL.value) {
            tv.text = "优先识别原编号"
            tvTips.text = "扫码会先通过原编号去查找商品，如果未找到，再去通过条码号查找"
        } else if (type == OriginalLevelEnum.NO.value) {
            tv.text = "优先识别条码"
            tvTips.text = "扫码会先通过条码号去查找商品，如果未找到，再去通过原编号查找"
        }
    }

    fun setScanAreaText(type: String, tv: TextView) {
        storageShockBean.kScanAreaKey = type
        if (type == ScanOrImgAreaEnum.LARGE.value) {
            tv.text = "大"
            MmkvUtils.put("inventory_scan_area", "大")
        } else if (type == ScanOrImgAreaEnum.MIDDLE.value) {
            tv.text = "中"
            MmkvUtils.put("inventory_scan_area", "中")
        } else if (type == ScanOrImgAreaEnum.SMALL.value) {
            tv.text = "小"
            MmkvUtils.put("inventory_scan_area", "小")
        }

    }

    /**
     * This overload takes no argument and uploads the shared storageShockBean that the setters
     * filled in.
     */
    fun saveData() {
        ("StorageShockBean : " + storageShockBean.toJson()).logD()
        launchGo({
            val param = HomeHttpModel.buildStorageShockParam(storageShockBean)
            val res = NetRequest.myService.setAppUserStorage(param)
            if (res.isSuccess) {
                MmkvUtils.put("kStorageShockKey", storageShockBean.toJson())
            }
        }, {

        }, {

        }, false)

    }
}
