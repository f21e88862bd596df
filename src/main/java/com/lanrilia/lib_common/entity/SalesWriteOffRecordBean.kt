/*
 * One page of verification records with counts; unlike SalesAuthorizationRespBean, not Parcelable.
 */
package com.lanrilia.lib_common.entity

data class SalesWriteOffRecordBean(
    val curPage: Int,
    val records: List<AppVerifyPageRspVo>,
    val totalPage: Int,
    val totalRecord: Int
)
