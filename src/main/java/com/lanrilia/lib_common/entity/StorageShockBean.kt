package com.lanrilia.lib_common.entity

/**
 * 入库页面震动、音响、扫码设置保存
 */
data class StorageShockBean(
    var kShockTipKey:Boolean?=null,
    var kExeceptTipKey:Boolean?=null,
    var kScanOriginaKey:Boolean?=null,
    var kShowAreaKey:String?=null,
    var kScanAreaKey:String?=null,
    var kScanLevelKey:String?=null,
)
