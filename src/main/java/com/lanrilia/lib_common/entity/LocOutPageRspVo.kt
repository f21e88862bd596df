package com.lanrilia.lib_common.entity

/**
 * Every field is a nullable String defaulting to null, including quantity, so callers must handle
 * absence. Only status is var and can change after construction; equals and hashCode include it,
 * so changing status changes equality.
 */
data class LocOutPageRspVo(//       bizTime (string, optional): 单据业务时间 ,
        val bizTime: String? = null, //       createTime (string, optional): 创建时间 ,
        val createTime: String? = null, //       createUser (string, optional): 创建人 ,
        val createUser: String? = null, //       id (string, optional): 单据ID ,
        val id: String? = null, //       locId (string, optional): 仓库信息ID ,
        val locId: String? = null, //       locName (string, optional): 仓库信息名称 ,
        val locName: String? = null, //       number (string, optional): 数字形式单号 ,
        val number: String? = null, //       srcBillKind (string, optional): 来源单据类型 ,
        val srcBillKind: String? = null, //       status (string, optional): 单据状态
        var status: String? = null, //       suppId (string, optional): 客户/供应商ID ,
        val suppId: String? = null, //       suppName (string, optional): 客户/供应商名称 ,
        val suppName: String? = null, //       type (string, optional): 单据类型 ,
        val type: String? = null, //       updateTime (string, optional): 更新时间 ,
        val updateTime: String? = null, //       updateUser (string, optional): 更新人
        val updateUser: String? = null,
        val quantity: String? = null
)
