package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

/**
 * ClassName:MemberBillDepositPageRspVo

 *
 */
data class MemberBillDepositPageRspVo(val acctId:String?, val acctName:String?, val acctUnit:String?, val actCondId:String?,
                                      val actId:String?, val amount:Double?, val auditTime:String?, val auditUid:String?,
                                      val avatarUrl:String?, val bizTime:String?, val bonus:Double?, val confirmTime:String?,
                                      val confirmUid:String?, val confirmUidName:String?, val createTime:String?,
                                      val deleted:String?, val distId:String?, val distName:String?, val id:String?,
                                      val kind:MemberBillDepositFeatures?, val memberName:String?, val levelName:String?,
                                      val memberPhone:String?, val mid:String?, val number:String?, val opsId:String?,
                                      val opsName:String?, val payNo:String?, val payment:String?, val paymentCode:String?,
                                      val printedCnt:Int?, val reason:String?, val reason2:String?, val remark:String?,
                                      val remark2:String?, val returnTime:String?, val returnUid:String?,
                                      val serialNumbers:ArrayList<Any>?, val slpUid:String?, val slpUidName:String?,
                                      val status:MemberBillDepositFeatures?, val total:Double?):Serializable
