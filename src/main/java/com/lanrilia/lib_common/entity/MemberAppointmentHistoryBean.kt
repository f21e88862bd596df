/*
 * Holds one entry of an appointment's operation history and turns it into a Chinese label of the
 * form "action：result" through getStatusStr. The label comes from comparing optType and newStatus
 * with MemberAppointmentEnum values. Only optName and avatarUrl can be reassigned after
 * construction.
 */
package com.lanrilia.lib_common.entity

import com.lanrilia.lib_common.enum_.MemberAppointmentEnum

data class MemberAppointmentHistoryBean(
    //当前状态
    val newStatus:String?,
    //操作时间
    val createTime:String?,
    //原状态
    val oldStatus:String?,
    //操作说明
    val operation:String,
    //操作人
    var optName:String?,
    //操作理由
    val reason:String?,
    //备注
    val remark:String?,
    //操作类型
    val optType:String?,
    //后续操作需要填写服务项目
    val nextOpt:Boolean,
    //提示
    val tips:String?,
    //操作人头像
    var avatarUrl:String?
){
    fun getStatusStr():String{
        val str:String
        // An update type takes priority over newStatus. An entry whose optType equals UPD.value
        // always reads as changed, whatever its new status is.
        if ((!optType.isNullOrEmpty()) && optType == MemberAppointmentEnum.UPD.value){
            str = "更改预约：已更改"
        }else{
            // newStatus is checked against each enum value in turn. A null newStatus, or any value
            // that matches none of them, falls through to the final "submitted" label.
            str = if (newStatus == MemberAppointmentEnum.CFD.value){
                "确认预约：已确认"
            }else if (newStatus == MemberAppointmentEnum.CFD_WAIT.value){
                "确认预约：待确认"
            }else if (newStatus == MemberAppointmentEnum.FTF.value){
                "确认到店：已到店"
            }else if(newStatus == MemberAppointmentEnum.FTF_WAIT.value){
                "确认到店：待到店"
            }else if(newStatus == MemberAppointmentEnum.FIN.value){
                "完成服务：已完成"
            }else if(newStatus == MemberAppointmentEnum.FIN_WAIT.value){
                "完成服务：待完成"
            }else if (newStatus == MemberAppointmentEnum.UPD.value){
                "更改预约：已更改"
            }else if(newStatus == MemberAppointmentEnum.CLOSE.value){
                "关闭预约：已关闭"
            }else if (newStatus == MemberAppointmentEnum.CANCEL.value){
                "取消预约：已取消"
            }else{
                "提交预约：已提交"
            }
        }
        return str
    }
}
