/*
 * Holds the detail data of one appointment. getName builds a single display label for it from the
 * member's name and phone.
 */
package com.lanrilia.lib_common.entity

data class MemberAppointmentDetailBean(
    //预约创建时间
    val createTime:String?,
    //预约服务时间
    val bookServTime:String?,
    //顾问
    val guide:String?,
    //预约单id
    val id:String,
    //预约编号
    val number:String,
    //会员
    val membName:String?,
    val phone:String?,
    //门店名称
    val distName:String?,
    val cost: MemberAppointmentCost?,
    //预约来源
    val originChan: MemberAppointmentOriginChan?,
    //服务项目
    val servName:String,
    //客户
    val avatarUrl:String?,
    //备注
    val remark:String?,
    //预约服务图片
    val bookServImgsList: MutableList<String>?,
    //性别
    val sex:MemberAppointmentSex?,
    //预约状态
    val status:MemberAppointmentStatus
){
    //会员姓名
    fun getName():String{
        // Null and empty count the same here. With both present, the name and phone are joined by
        // one space, so "A" and "123" give "A 123". Otherwise whichever one is present is returned
        // alone, and an empty string is returned when neither is.
        return if ((!membName.isNullOrEmpty()) && (!phone.isNullOrEmpty()) ){
            membName + " " + phone
        }else{
            if (!membName.isNullOrEmpty()){
                membName
            }else{
                if (!phone.isNullOrEmpty())
                    phone
                else ""
            }
        }
    }
}
