/*
 * Reads settings stored as one JSON-serialized StorageShockBean under a single MMKV key. Both
 * getters repeat the same steps. They load the string, and if it is null or empty they build, save
 * and use a default bean. They then parse it with Gson and return one field with a fallback.
 * Because the default saves ORIGINAL as the level, getLevel reports ORIGINAL on first use.
 */
package com.lanrilia.lib_common.util

import android.text.TextUtils

import com.google.gson.Gson
import com.lanrilia.core.helper.extens.toJson
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.StorageShockBean
import com.lanrilia.lib_common.enum_.OriginalLevelEnum
import com.lanrilia.lib_common.enum_.ScanOrImgAreaEnum

/**
 * 镜图数据源存储处理工具类
 */
object OriginalNumUtil {
    /**
     * 获取当前的镜图模式
     *
     * @return 当前的镜图模式
     */
    fun getLevel(): String {
        var storageShockBean = MmkvUtils.getString("kStorageShockKey")
        if (storageShockBean.isNullOrEmpty()) {
            val defShockBean = StorageShockBean(
                true, true, false,
                ScanOrImgAreaEnum.MIDDLE.value, ScanOrImgAreaEnum.MIDDLE.value, OriginalLevelEnum.ORIGINAL.value
            ).toJson()
            // Saving the default means later calls parse the stored bean instead of rebuilding it.
            MmkvUtils.put("kStorageShockKey", defShockBean)
            storageShockBean = defShockBean
        }
        if (!TextUtils.isEmpty(storageShockBean)) {
            val shockBean = Gson().fromJson(storageShockBean, StorageShockBean::class.java)
            // A null kScanLevelKey in stored JSON falls back to ORIGINAL.
            return shockBean.kScanLevelKey ?: OriginalLevelEnum.ORIGINAL.value
        }
        return OriginalLevelEnum.ORIGINAL.value
    }


    /**
     * 获取当前的镜图是否开启
     *
     * @return 当前的镜图是否开启
     */
    fun isOpen(): Boolean {
        var storageShockBean = MmkvUtils.getString("kStorageShockKey")
        if (storageShockBean.isNullOrEmpty()) {
            val defShockBean = StorageShockBean(
                true, true, false,
                ScanOrImgAreaEnum.MIDDLE.value, ScanOrImgAreaEnum.MIDDLE.value, OriginalLevelEnum.ORIGINAL.value
            ).toJson()
            MmkvUtils.put("kStorageShockKey", defShockBean)
            storageShockBean = defShockBean
        }
        if (!TextUtils.isEmpty(storageShockBean)) {
            val shockBean = Gson().fromJson(storageShockBean, StorageShockBean::class.java)
            // isOpen reports false when kScanOriginaKey is absent from the stored JSON.
            return shockBean.kScanOriginaKey ?: false
        }
        return false
    }
}
