package com.lanrilia.module_home.application.examination.act.fixedbills

/**
 * 选择框选中后的回调：dataStr is the text of the picked item.
 */
interface ReturnDataCallback {
    fun callback(dataStr: String)
}
