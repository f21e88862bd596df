/*
 * Pairs a nullable title with a nullable name; Kotlin allows the trailing comma.
 */
package com.lanrilia.lib_common.entity

data class BasicMessage(val title:String?,val name:String?,)
