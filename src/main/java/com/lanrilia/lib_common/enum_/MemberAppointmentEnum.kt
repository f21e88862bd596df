package com.lanrilia.lib_common.enum_

/**
 * 会员预约tab
 *
 */
enum class MemberAppointmentEnum(val value: String) {

    /**
     * 全部
     */
    ALL(""),

    /**
     * 新建
     */
    NEW("NEW"),

    /**
     * 待确认
     */
    CFD("CFD"),

    /**
     * 已确认
     */
    ACOF("ACOF"),

    /**
     * 待确认修改
     */
    CFD_WAIT("CFD_WAIT"),

    /**
     * 已到店
     */
    FTF("FTF"),

    /**
     * 待审批到店
     */
    FTF_WAIT("FTF_WAIT"),

    /**
     * 已关闭
     */
    CLOSE("CLOSE"),

    /**
     * 已完成
     */
    FIN("FIN"),

    /**
     * 待审批为已完成
     */
    FIN_WAIT("FIN_WAIT"),

    /**
     * 已修改
     */
    UPD("UPD"),

    /**
     * 已取消
     */
    CANCEL("CANCEL"),

    /**
     * 已失效
     */
    F("F"),


    /**
     * 已失约
     */
    M("M"),
    /**
     * ALL has an empty value. F and M here mean expired and missed, while MemberQueryEnum uses the
     * same letters for female and male.
     */
    ;
}
