package com.lanrilia.module_home.application.examination.act.fixedbills

import com.lanrilia.lib_common.entity.UserBaseVo

/**
 * 人员选择后的回调：the picked person as the server listed them (with their default accounts).
 */
interface ReturnExpensesPageData {
    fun returnData(item: UserBaseVo)
}
