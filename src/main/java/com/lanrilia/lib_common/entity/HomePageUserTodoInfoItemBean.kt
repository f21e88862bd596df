/*
 * Holds one to-do item for the home page list and turns its kind code into the labels and
 * visibility flags a list row needs. Most helpers compare kind?.code with status strings from
 * HomePageUserTodoInfoKeyBean, and a few with values from MESSAGETYPE. A null kind or an unknown
 * code always falls through to an empty label or to false. The exceptions are getValueTypeVisible,
 * which returns true, and getValue2Type, which never reads the kind. No state changes after
 * construction, so the helpers can be called in any order.
 */
package com.lanrilia.lib_common.entity

import com.blankj.utilcode.util.TimeUtils
import com.lanrilia.lib_common.enum_.MESSAGETYPE

// 首页
data class HomePageUserTodoInfoItemBean(
    //协同任务时间
    val agendaTime:String,
    //创建时间
    val createTime:String,
    //创建用户
    val createUser:String,
    //过期时间
    val expireTime:String,
    //ID
    val id:String,
    val kind:HomePageUserTodoInfoKindBean?,
    val relatedAppId:String,
    val relatedId:String,
    val relatedKind:String,
    val relatedNo:String,
    val status:String,
    //uid
    val uid:String,
    //更新时间
    val updateTime:String,
    //更新人
    val updateUser:String,
    //参数对象
    val userTodoParamRspVo:HomePageUserTodoParamRspVo?,
) {

    //审批类待办显示布局
    fun isToBeLayoutVisible() :Boolean{
        // A null kind gives a null code, which equals none of the six values below, so the layout
        // is hidden.
        val code = kind?.code
        return code == HomePageUserTodoInfoKeyBean.APV.status
                ||code == HomePageUserTodoInfoKeyBean.ACS_APV.status
                ||code == MESSAGETYPE.AFP.value
                ||code == MESSAGETYPE.ABR.value
                ||code == MESSAGETYPE.ART.value
                ||code == MESSAGETYPE.ACE.value
    }

    //过期时间格式化
    fun getExpireTimeType() :String{

        // TimeUtils parses the text with its default pattern, which includes seconds. The result
        // is then printed again without the seconds.
        val mills = TimeUtils.string2Millis(expireTime?:"0")
        return TimeUtils.millis2String(mills,"yyyy-MM-dd HH:mm")
    }

    //第1~3文字显示
    fun getValue1Type() :String {

        // Every branch returns, so the when chooses the result. A null kind or a code with no
        // branch gets an empty label.
        when(kind?.code){
            HomePageUserTodoInfoKeyBean.DIST_IN.status->{
                // Only DIST_IN looks at the nested parameter object's own kind code. A null
                // userTodoParamRspVo or nested kind compares as null, so it gets the store label
                // instead of the location label.
                return if(userTodoParamRspVo?.kind?.code == "CMP")"调出库位："else "调出门店："
            }
            HomePageUserTodoInfoKeyBean.FIRM.status->{
                return "总库库位："
            }
            HomePageUserTodoInfoKeyBean.APV.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.APV_CCP.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.APV_CANCEL.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.SALE_APV.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.ATS_CPP.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.ATS_CANCEL.status->{
                return "申请人："
            }
            HomePageUserTodoInfoKeyBean.UP.status->{
                // This label has no trailing colon because getValueTypeVisible hides the value
                // text for UP items.
                return "会员跟进"
            }
            HomePageUserTodoInfoKeyBean.HANDOVER.status->{
                return "交班负责人："
            }
            HomePageUserTodoInfoKeyBean.LOC.status->{
                return "总库库位："
            }
            HomePageUserTodoInfoKeyBean.BOOK.status->{
                return "预约项目："
            }
            HomePageUserTodoInfoKeyBean.REQUEST.status->{
                return "调入门店："
            }
            else ->{
                return ""
            }
        }

    }

    //第1~3文字显示
    fun getValue2Type() :String {
        // The label is the same for every kind.
        return "接班负责人："
    }

    //第2~3 文字判断
    fun value2IsEmpty() :Boolean {
        // Returns true only when value2 is present and not empty and the kind is not SALE_APV. A
        // null userTodoParamRspVo makes value2 null, so the result is false.
        return !userTodoParamRspVo?.value2.isNullOrEmpty()
                && kind?.code != HomePageUserTodoInfoKeyBean.SALE_APV.status
    }

    //第2 文字判断
    fun getValueType() :String {
        // A null kind or a kind with no branch gets an empty label.
        when(kind?.code){
            HomePageUserTodoInfoKeyBean.FIRM.status->{
                return "退货门店："
            }
            HomePageUserTodoInfoKeyBean.DIST_IN.status->{
                return "进货门店："
            }
            HomePageUserTodoInfoKeyBean.APV.status->{
                return  "申请门店："
            }
            HomePageUserTodoInfoKeyBean.APV_CCP.status->{
                return "申请门店："
            }
            HomePageUserTodoInfoKeyBean.APV_CANCEL.status->{
                return  "申请门店："
            }
            HomePageUserTodoInfoKeyBean.SALE_APV.status->{
                return "申请门店："
            }
            HomePageUserTodoInfoKeyBean.ATS_CPP.status->{
                return "申请门店："
            }
            HomePageUserTodoInfoKeyBean.ATS_CANCEL.status->{
                return  "申请门店："
            }
            HomePageUserTodoInfoKeyBean.HANDOVER.status->{
                return  "门店："
            }
            HomePageUserTodoInfoKeyBean.LOC.status->{
                return  "供应商："
            }
            HomePageUserTodoInfoKeyBean.BOOK.status->{
                return  "会员姓名："
            }
            HomePageUserTodoInfoKeyBean.REQUEST.status->{
                return  "调出门店："
            }
            else ->{
                return ""
            }
        }
    }

    //会员跟进，后面不显示
    fun getValueTypeVisible() :Boolean {
        // A null kind is not equal to UP, so items with no kind still show the value.
        return HomePageUserTodoInfoKeyBean.UP.status != kind?.code

    }

    //第3 文字判断
    fun getValueShopType() :Boolean {
        // These are the same four kinds whose getValue1Type label names a store or a warehouse
        // location. Every other kind, including a null one, gives false.
        when(kind?.code){
            HomePageUserTodoInfoKeyBean.FIRM.status->{
                return true
            }
            HomePageUserTodoInfoKeyBean.DIST_IN.status->{
                return true
            }
            HomePageUserTodoInfoKeyBean.LOC.status->{
                return true
            }
            HomePageUserTodoInfoKeyBean.REQUEST.status->{
                return true
            }
            else ->{
                return false
            }
        }
    }

}
