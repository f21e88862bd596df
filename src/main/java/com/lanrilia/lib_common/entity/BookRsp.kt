package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from every primary constructor property, so each nested
 * type here must itself be parcelable. Every field is nullable, and tagList defaults to null, so a
 * record with absent fields still constructs.
 */
@Parcelize
data class BookRsp(
    val id: String?,//编号
    val enterTime: String?,//进入时间
    val leaveTime: String?,//离开时间
    val deal: QueryBookPageCom?,
    val billAmount: String?,//成单金额
    val memberName: String?, //会员名称
    val memberPhone: String?, //会员手机号
    val tagList: List<CustomTagBean>? = null, //自定义标签(父集)字段和样式列表
    val sex: QueryBookPageCom?,
    val wxeAdded: String?,//是否加微信
    val wmpFollowed: String?,//是否关注公众号
    val mid: String?, //会员ID
    val kind: QueryBookPageCom?, //顾客种类
    val remark: String?, //备注信息
    val usage: String?, //用途
    val usageId: String?, //用途ID
    val loseReason: String?, //未成单原因
    val loseReasonId: String?, //未成单原因ID
    val distName: String?,//渠道来源
    val distId: String?,//渠道来源ID
    val assisterName: String?, //接待员工uid名称
    val assisterUid: String?, //接待员工uid
    val handlerName: String?, //处理人员
    val handlerUid: String?, //处理人员uid
    val createTime: String?,//创建时间
    val billIds: List<BookValueVo>?,//下单项目列表
    val categoryList: List<BookRspBillIdBean>?,//意向项目列表
    val classList:List<BookRspBillIdBean>?,//意向分类列表
    val wearList: ArrayList<WearRspVo>?,//使用耗材列表数据
    val ageId: String?,//年龄段ID
    val maskId: String?,//面膜使用
    val ageName: String?,//年龄段

):Parcelable
