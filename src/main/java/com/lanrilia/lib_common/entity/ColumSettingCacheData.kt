/*
 * Serializable holder for column settings that stores the passed list itself, without copying it.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

class ColumSettingCacheData constructor(var cacheList: MutableList<ColumSettingBean>) : Serializable {
}
