/*
 * Holds a form response whose detailFormList nests further FormDataRsp entries, forming a tree,
 * and derives edit permission from permission and kind.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.ApprovalEnum
import java.util.ArrayList

data class FormDataRsp(
    var dataArr: ArrayList<DeptFormDefaultValueVo>?,
    val kind: String?,
    val moduleId: String?,
    val moduleName: String?,
    val permission: String?,
    val formVo: ApprovalFormFormVo?,
    var localId: String? = null,
    var detailFormList: ArrayList<FormDataRsp>?
) {
    /**
     * True only when permission matches ApprovalEnum.RW.value and kind differs from the REG code.
     */
    val hasPermission: Boolean get() = permission == ApprovalEnum.RW.value && kind != ExaminationFormTypeEnum.REG.code
}
