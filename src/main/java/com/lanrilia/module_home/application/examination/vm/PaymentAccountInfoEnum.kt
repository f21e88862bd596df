/*
 * Lists payment account fields; each value string equals its constant's name.
 */
package com.lanrilia.module_home.application.examination.vm

enum class PaymentAccountInfoEnum (val value:String) {
    /**
     * 账户
     */
    ACCOUT("ACCOUT"),

    /**
     * 卡号
     */
    NUMBER("NUMBER"),

    /**
     * 开户行
     */
    BANK("BANK");
}
