/*
 * Read-only data class whose four strings are non-null and have no defaults.
 */
package com.lanrilia.lib_common.entity

data class UploadPicBean(val fullPathUrl: String, val hash: String, val originalFileName: String, val pathUrl: String)
