/*
 * Duty codes a user can hold, each with a display name; HomeUserIdentity matches duty lists
 * against these codes.
 */
package com.lanrilia.lib_common.entity

enum class HomeUserIdentityEnum(val code:String,val codeName:String){
    //门店角色
    SALER("SALER","售货"),
    TEAM_LEADER("TEAM_LEADER","领班"),
    DIST_LEADER("DIST_LEADER","店长"),
    REGION_LEADER("REGION_LEADER","区域经理"),
    CASHER("CASHER","收银员"),
    PURCHER("PURCHER","采购"),
    BOSS("BOSS","老板"),
    REPAIR("REPAIR","维修")
}
