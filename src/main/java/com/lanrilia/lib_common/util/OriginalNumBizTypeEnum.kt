package com.lanrilia.lib_common.util

enum class OriginalNumBizTypeEnum(val value: String) {
    /**
     * Each value equals its constant's name, so renaming a constant means changing its value too.
     */
    APP_SEND("APP_SEND"), //App寄件
    DIST("DIST"),         //配送入库erp
    LOC("LOC"),           //分拣入库
    SCAN_CODE("SCAN_CODE"),
    CHECK("CHECK"),//扫码页面
    DIST_BLIND("DIST_BLIND"),//盲配
    LOC_BLIND("LOC_BLIND"),//揽件盲区
    LOC_OUT("LOC_OUT"),//揽件外发


}
