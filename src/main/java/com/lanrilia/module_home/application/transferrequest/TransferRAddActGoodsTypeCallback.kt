/*
 * Callback for the goods-type check. When no message text comes back, it opens the add-goods
 * screen that matches the activity's goodsType and passes distIdOut under "KEY".
 */
package com.lanrilia.module_home.application.transferrequest

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.lib_common.enum_.JewelryEnum

internal class TransferRAddActGoodsTypeCallback(private val act: TransferRAddAct) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Non-empty text blocks the navigation entirely.
        if (text.isNullOrEmpty()) {
            val bundle = Bundle()
            bundle.putString("KEY", act.distIdOut)
            // Only the two jewelry types have a route; any other goodsType makes the callback do
            // nothing.
            when {
                TextUtils.equals(act.goodsType, JewelryEnum.INVENTORY_JEWELRY.value) -> {
                    ARouter.getInstance()
                        .build("/home/transferrequest_add_jw")
                        .with(bundle)
                        .navigation()
                }
                TextUtils.equals(act.goodsType, JewelryEnum.OUCH_JEWELRY.value) -> {
                    ARouter.getInstance()
                        .build("/home/transferrequest_add_jwr")
                        .with(bundle)
                        .navigation()
                }
            }
        }
    }

}
