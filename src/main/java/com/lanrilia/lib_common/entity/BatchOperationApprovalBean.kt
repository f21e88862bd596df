/*
 * Carries one approval item; only imgUrlList may be null, and every other field is a required
 * string.
 */
package com.lanrilia.lib_common.entity

data class BatchOperationApprovalBean(val flowId:String,
                                      val id:String,
                                      val imgUrlList:List<String>?,
                                      val kind :String,
                                      val status:String)
