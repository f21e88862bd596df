package com.lanrilia.lib_common.entity

//首页待办类型与状态
enum class HomePageUserTodoInfoKeyBean(val status: String, val typeName: String) {
    //未完成
    NEW("NEW", "未完成"),
    //已完成
    DONE("DONE", "已完成"),
    //已超期
    OVERDUE("OVERDUE", "已超期"),
    //取消
    CANCEL("CANCEL", "取消"),
    //审批管理
    APV("APV", "审批管理"),
    //审批管理抄送人
    APV_CCP("APV_CCP", "审批管理抄送人"),
    //审批管理撤销
    APV_CANCEL("APV_CANCEL", "审批管理撤销"),
    //销售授权
    SALE_APV("SALE_APV", "销售授权"),
    //操作授权
    ACS_APV("ACS_APV", "操作授权"),
    //销售授权抄送
    ATS_CPP("ATS_CPP", "销售授权抄送"),
    //销售授权撤销
    ATS_CANCEL("ATS_CANCEL", "销售授权撤销"),
    //门店收货
    DIST_IN("DIST_IN", "门店收货"),
    //会员跟进
    UP("UP", "会员跟进"),
    //公司收货
    FIRM("FIRM", "公司收货"),
    //交接班
    HANDOVER("HANDOVER", "交接班"),
    //入库审核
    LOC("LOC", "入库审核"),
    //会员预约
    BOOK("BOOK", "会员预约"),
    //调货申请
    REQUEST("REQUEST", "调货申请"),
}
