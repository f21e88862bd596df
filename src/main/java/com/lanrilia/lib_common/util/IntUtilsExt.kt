/*
 * ORs integers together bitwise. No arguments give 0, and zeros leave the result unchanged, so
 * orAll(1, 0, 4) is 5.
 */
package com.lanrilia.lib_common.util

object IntUtilsExt {
    /**
     * 返回参数合集相或的值
     *
     * @param intArray 合集 至少一个参数入参
     * @return
     */
    fun orAll(vararg intArray: Int): Int {
        var temp = 0
        if (intArray.isNotEmpty()) {
            intArray.forEach {
                if (temp == 0) {
                    temp = it
                } else {
                    temp = temp or it
                }
            }
        }
        return temp
    }
}
