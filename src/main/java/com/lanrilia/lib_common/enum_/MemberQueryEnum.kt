package com.lanrilia.lib_common.enum_

/**
 *查询顾客的相关枚举
 */
enum class MemberQueryEnum(val value: String) {
    /**
     * 女性
     */
    F("F"),

    /**
     * 男性
     */
    M("M"),
    /**
     * 未知
     */
    U("U"),

    /**
     * 小学
     */
    PRIMARY_SCHOOL("10"),

    /**
     * 初中
     */
    JUNIOR_HIGH_SCHOOL("20"),
    /**
     * 高中
     */
    HIGH_SCHOOL("30"),
    /**
     * 专科
     */
    SPECIALTY("40"),
    /**
     * 本科
     */
    UNDERGRADUATE("50"),
    /**
     * 硕士
     */
    MASTER("60"),
    /**
     * 博士
     */
    DOCTOR("70"),
    /**
     * 其他
     */
    OTHER("0"),

    /**
     * 身份证
     */
    ID_CARD("ID"),

    /**
     * 护照
     */
    PASSPORT("PASS"),

    /**
     * 港澳通行证
     */
    HK_PASS("HKP"),

    /**
     * 军官证
     */
    OFFICERS("OC"),

    /**
     * 没有
     */
    NONE("NONE"),

    /**
     * 积分
     */
    POINT("POINT"),

    /**
     * 余额
     */
    DEPOSIT("DEPOSIT"),


    /**
     * 小尺寸头像
     */
    S("S"),

    /**
     * 大尺寸头像
     */
    L("L"),

    /**
     * 可以修改
     */
    Y("Y"),

    /**
     * 不可以修改
     */
    N("N"),


    /**
     * This enum mixes separate code sets: sex, education level, ID document type,
     * none/points/balance, avatar size and a yes/no edit flag. Every value is still distinct, so
     * lookup by value finds one constant.
     */
    ;
}
