/*
 * Records whether a named column is shown. It is Serializable, and its equality is by reference.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

class ColumSettingBean constructor(var name: String, var show: Boolean) : Serializable
