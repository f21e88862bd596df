package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property; duty defaults to -1, outside its 0/1 values.
 */
@Parcelize
data class PosInfo(
    var deptId: String = "", //职位门店id
    var deptName: String = "", //部门名称
    var dists: List<Dist>? = null, //后台返回中心岗，经销商岗，省区岗跟地址关联的信
    var duty: Int = -1, //是否展示管理按钮 0不展示 1展示,
    var dutyDivision: List<String>? = null, //职责划分 跟英语培训有关
    var posId: String = "", //当前职位id,
    var posiName: String = "", //职位名
    var opsId:String = ""
) : Parcelable
