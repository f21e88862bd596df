/*
 * Holds one result row of the viewing-appointment page query; every field is nullable and defaults
 * to null, so any value left unset stays null.
 */
package com.lanrilia.lib_common.entity

/**
 * Unlike QueryBookPageReq, this class is not Parcelable, so it cannot be put into a Bundle or
 * Intent as it stands.
 */
data class QueryBookPageRsp(
    val id: String? = null,//预约看房id
    val memberName: String? = null,//称呼
    val memberPhone: String? = null,//会员客户手机号
    val ageName: String? = null,//年龄
    val tagList: List<CustomTagBean>?  = null,
    val sex: QueryBookPageCom? = null,
    val createTime: String? = null,//最近预约时间
    val handlerName: String? = null,//最后联系人
    val wxeAdded: String? = null,//是否加微信
    val wmpFollowed: String? = null,//是否关注公众号
    val deal: String? = null,//成交情况
    val mid: String? = null//会员id
)
