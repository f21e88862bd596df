/*
 * Groups a nullable list of DistBean entries under one scmId and scmName pair.
 */
package com.lanrilia.lib_common.entity

data class DistData(val list: List<DistBean>?, val scmId: String? = "", val scmName: String? = "")
