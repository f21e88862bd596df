package com.lanrilia.lib_common.entity

/**
 * Each value string equals its constant's name, so the name and the value give the same code.
 */
enum class StoreReturnsBillKindEnum(val value: String) {
    JTH("JTH"), //门店退货(自营门店<-门店)
    PTH("PTH"), //门店退货(加盟门店<-门店)
    JTB("JTB"), //门店退货(自营门店<-配送中心)
    PTB("PTB"), //门店退货(加盟门店<-配送中心)
    JGT("JGT"), //门店退货(自营门店<-生鲜配送中心)
    PGT("PGT"), //门店退货(加盟门店<-生鲜配送中心)
    JFH("JFH"), //门店退货(自营门店<-供应商)
    PFH("PFH"), //门店退货(加盟门店<-供应商)
    JDH("JDH"), //门店批次退货(自营门店)
    PDH("PDH"), //门店批次退货(加盟门店)
    JTK("JTK"), //门店退货(自营门店 自营门店退款计入商务)
    PTK("PTK"), //门店退货(加盟门店 加盟门店退款计入商务)
    JKT("JKT"), //门店退货(自营门店 自营门店退款计入会计)
    PKT("PKT"), //门店退货(加盟门店 加盟门店退款计入会计)
    JFJ("JFJ"), //库存调仓区可退货的,退货供应商

}
