package com.lanrilia.lib_common.enum_

/**
 * Kinds of the messages and to-do items the server sends; value is the code in a message's kind.
 */
enum class MESSAGETYPE(val value: String) {
    ABR("ABR"),
    ACE("ACE"),
    /** 操作授权 */
    ACS_APV("ACS_APV"),
    AFP("AFP"),
    /** 审批管理 */
    APV("APV"),
    /** 审批管理撤销 */
    APV_CANCEL("APV_CANCEL"),
    /** 审批管理抄送 */
    APV_CCP("APV_CCP"),
    ART("ART"),
    /** 销售授权撤销 */
    ATS_CANCEL("ATS_CANCEL"),
    /** 销售授权抄送 */
    ATS_CPP("ATS_CPP"),
    CL("CL"),
    /** 评论 */
    COMMENT("COMMENT"),
    /** 门店收货 */
    DIST_IN("DIST_IN"),
    /** 公司收货 */
    FIRM("FIRM"),
    /** 交接班 */
    HANDOVER("HANDOVER"),
    JXS("JXS"),
    JXSD("JXSD"),
    JXS_SALE("JXS_SALE"),
    /** 亲友关系 */
    KINTREE("KINTREE"),
    /** 入库审核 */
    LOC("LOC"),
    /** 登录审批 */
    LOGIN_APV("LOGIN_APV"),
    /** 会员预约 */
    MEMBER_APPOINTMENT("MEMBER_APPOINTMENT"),
    PXS("PXS"),
    PXS_SALE("PXS_SALE"),
    /** 调货申请 */
    REQUEST("REQUEST"),
    /** 销售喜报 */
    SALES_TIMES("SALES_TIMES"),
    /** 销售授权 */
    SALE_APV("SALE_APV"),
    /** 排班 */
    SHIFT("SHIFT"),
    /** 排班预排 */
    SHIFT_PRE("SHIFT_PRE"),
    /** 系统消息 */
    SYS("SYS"),
    ;
}
