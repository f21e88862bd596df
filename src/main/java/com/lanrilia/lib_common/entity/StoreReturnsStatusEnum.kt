package com.lanrilia.lib_common.entity

enum class StoreReturnsStatusEnum(val value: String) {
    /**
     * ALL means show every status. The other four are single states.
     */
    ALL("ALL"), //显示全部
    NEW("NEW"), //新建
    CFD("CFD"), //已保存
    ADT("ADT"), //总部审核
    CAN("CAN") //取消

}
