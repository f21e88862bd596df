/*
 * Saves the push-notify setting JSON to MMKV under kPushSetNotify, then parses it with Gson to
 * store kOpenPushKey as push_onoff.
 */
package com.lanrilia.module_home.application.home.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrilia.core.util.MmkvUtils
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.entity.PushSetNotifyBean

internal object PushSetNotifyOnSuccess : (String?) -> Unit {

    override fun invoke(it: String?) {
        //会出现为空的情况  为空就把坑位填上，填空串，就能覆盖掉原来的电信息
        logD("getAppPushSetNotify : $it")
        if (TextUtils.isEmpty(it))
            MmkvUtils.put("kPushSetNotify", "")
        else {
            MmkvUtils.put("kPushSetNotify", it!!)
            try {
                val result = Gson().fromJson(it, PushSetNotifyBean::class.java)
                // A null kOpenPushKey stores true; if Gson throws or returns null, the catch skips
                // this write and push_onoff keeps its earlier value.
                MmkvUtils.put("push_onoff", result.kOpenPushKey ?: true)
            } catch (e: Exception) {

            }
        }
    }
}
