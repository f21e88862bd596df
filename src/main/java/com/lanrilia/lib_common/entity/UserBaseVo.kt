/*
 * Holds a person entry whose nameAndDistN getter builds a display label from name plus
 * organization name.
 */
package com.lanrilia.lib_common.entity

data class UserBaseVo(
    var avatarUrl: String? = null, //头像 url 地址
    var distName: String? = null, // 组织机构名
    var duty: String? = null, // 职务名
    var id: String? = null, // id (流程)
    var name: String? = null, // 姓名
    var phone: String? = null, // 手机号

    var isIndex: Boolean = false, // 是否为索引不为显示数据
    var firstWord: String? = null, // A~Z

    var startIndex: Int? = null, // 联动索引起始值
    var endIndex: Int? = null,
    var reqName: String? = null,

    var bookId: String? = null, // 用户id(用户列表)
    var checked: Boolean = false, // 选中状态
    var defaultArr: List<UserDefaultAcctVo> = emptyList(), // 默认收款账户（人员列表）
) {

    val nameAndDistN: String
        get() {
        // Null or empty distName gives the bare name, avoiding empty parentheses.
        return if (distName.isNullOrEmpty()) {
            name.toString()
        } else {
            // Example: name A, distName B gives A(B); a null name prints as null(B).
            name + "(" + distName + ")"
        }
    }
}
