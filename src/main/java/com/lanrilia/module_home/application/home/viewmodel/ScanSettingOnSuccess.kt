/*
 * Writes the scan-setting string from the server to MMKV under kStorageRangeKey, storing "" when
 * it is null or empty.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.text.TextUtils
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.logD

internal object ScanSettingOnSuccess : (String?) -> Unit {
    override fun invoke(it: String?) {
        //会出现为空的情况  为空就把坑位填上，填空串，就能覆盖掉原来的电信息
        logD("getAppScanSetting : $it")
        if (TextUtils.isEmpty(it))
            MmkvUtils.put("kStorageRangeKey", "")
        else {
            // TextUtils.isEmpty is true for null, so the assertion here cannot throw.
            MmkvUtils.put("kStorageRangeKey", it!!)
        }
    }
}
