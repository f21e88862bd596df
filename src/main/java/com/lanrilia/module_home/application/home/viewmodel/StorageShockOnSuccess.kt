/*
 * Stores the storage-shock settings JSON under kStorageShockKey. It then parses the JSON into
 * StorageShockBean and copies its fields into four separate MMKV keys: two vibration flags and two
 * area labels.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.StorageShockBean
import com.lanrilia.lib_common.enum_.ScanOrImgAreaEnum

internal object StorageShockOnSuccess : (String?) -> Unit {
    override fun invoke(it: String?) {
        //会出现为空的情况  为空就把坑位填上，填空串，就能覆盖掉原来的电信息
        logD("getAppStorageShock : $it")
        if (TextUtils.isEmpty(it))
            MmkvUtils.put("kStorageShockKey", "")
        else {
            MmkvUtils.put("kStorageShockKey", it!!)
            // Parsing runs only after the raw string is saved. If Gson throws or returns null, the
            // catch skips all four derived writes, and those keys keep their old values.
            try {
                val result = Gson().fromJson(it, StorageShockBean::class.java)
                // A null vibration flag defaults to true.
                MmkvUtils.put("inventory_open_vibrate", result.kShockTipKey ?: true)
                MmkvUtils.put("inventory_open_vibrate_on_error", result.kExeceptTipKey ?: true)
                // Maps kShowAreaKey to a size label; for example, ScanOrImgAreaEnum.SMALL.value
                // gives "小". Null or any unmatched value falls back to "中".
                val ia = result.kShowAreaKey.run {
                    when (this) {
                        ScanOrImgAreaEnum.LARGE.value -> "大"
                        ScanOrImgAreaEnum.MIDDLE.value -> "中"
                        ScanOrImgAreaEnum.SMALL.value -> "小"
                        else -> "中"
                    }
                }
                // The scan area uses the same mapping and the same "中" fallback.
                val sa = result.kScanAreaKey.run {
                    when (this) {
                        ScanOrImgAreaEnum.LARGE.value -> "大"
                        ScanOrImgAreaEnum.MIDDLE.value -> "中"
                        ScanOrImgAreaEnum.SMALL.value -> "小"
                        else -> "中"
                    }
                }

                MmkvUtils.put("inventory_img_area", ia)
                MmkvUtils.put("inventory_scan_area", sa)
            } catch (e: Exception) {
            }
        }
    }


}
