package com.lanrilia.module_home.application.examination.act.fixedbills

/**
 * 付款方式选择后的回调
 * canEdit: whether the payment account row can be chosen for the picked payment method.
 */
interface ReturnPayGoodsDataCallback {
    fun callback(canEdit: Boolean)
}
