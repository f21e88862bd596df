/*
 * Wipes locally cached stock-check data: two MMKV keys, all rows of two LitePal tables, then the
 * "jqz" database.
 */
package com.lanrilia.lib_common.util

import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.lib_common.entity.JewelOrJewelryBillDistDetailBean
import com.lanrilia.lib_common.entity.StockCheckState
import org.litepal.LitePal

class CacheUtil {

    companion object{

        // 清除缓存
        fun clearCache() {
            // All steps share one try, so the first exception skips every later step and is
            // silently dropped.
            try {
                MmkvUtils.removeKey("stock_check_offline_cache");
                MmkvUtils.removeKey("stock_check_offline_cache_cmp");
                LitePal.deleteAll(StockCheckState::class.java);
                LitePal.deleteAll(JewelOrJewelryBillDistDetailBean::class.java);
                LitePal.deleteDatabase("jqz");
            } catch (ignored: java.lang.Exception) {
            }
        }
    }

}
