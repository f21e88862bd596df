/*
 * Screen modes for the stored-card and balance detail pages: new, detail and edit for each.
 */
package com.lanrilia.module_member.stored_value

/**
 * 储值卡详情页面类型
 */
enum class MemberStoredDetailTypeEnum(val type:String){
    NEW_STORED("NEW_STORED"),
    DETAIL_STORED("DETAIL_STORED"),
    EDIT_STORED("EDIT_STORED"),
    NEW_BALANCE("NEW_BALANCE"),
    DETAIL_BALANCE("DETAIL_BALANCE"),
    EDIT_BALANCE("EDIT_BALANCE"),
}
