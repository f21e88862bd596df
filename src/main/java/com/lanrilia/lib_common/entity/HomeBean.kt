/*
 * Holds the home-screen payload as one Parcelable data class: app and panel configuration lists,
 * role privileges, sign-in positions, the user's store panel and version numbers. Every field has
 * a default, so an instance can be built with no arguments.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeBean(

    /**
     * 通用配置app
     */
    var appFrontRspVoList: ArrayList<AppFrontRspVo>? = null,
    /**
     * 发布流程权限
     */
    var appRolePrivilegeRspVo: AppRolePrivilege? = null,
    /**
     * 获取面板通用配置
     */
    var panelFrontRspVoList: List<PanelFrontRspVo>? = null,
    /**
     * 主页签到信息
     */
    var posInfoList: List<PosInfo>? = null,
    /**
     * 主页book列表面板
     */
    var appUserPosiRspVo: AppUserPosiRspVo? = null,
    var basicBoardVo: BasicBoardVo? = null,
    /**
     * 牌面限制条数
     */
    var picLimit: Int = 0,
    /**
     * app版本号
     */
    var appVersion: Long = 0,
    /**
     * 面板版本号
     */
    var panelVersion: Long = 0,
    /**
     * 版本号
     */
    var version: Long = 0,
    /**
     * 匹配灰度规则
     */
    var matchGreyRule: String = "",
) : Parcelable
