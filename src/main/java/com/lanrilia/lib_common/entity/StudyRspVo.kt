/*
 * Serializable, immutable study-progress record whose fields are all nullable.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class StudyRspVo(val chId: String?,val chProg: Long?,val courseId: String?,val finCnt:Int?,val id: String?,val prog: Long?):Serializable
