/*
 * Null-safe emptiness checks for lists. A null list counts as empty, so isNotEmpty(null) is false
 * and isNullOrEmpty(null) is true.
 */
package com.lanrilia.lib_common.util

object ListUtils {

    fun <T> isNotEmpty(list: List<T>?): Boolean{
        return null != list && list.isNotEmpty()
    }

    fun <T> isNullOrEmpty(list: List<T>?): Boolean {
        return null == list || list.isNullOrEmpty()
    }

}
