package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * opsId alone is non-null, so every stored user must carry an operating-entity id.
 */
data class MemberStoredUserBean(
    var avatarUrl: String?, //头像
    var name: String?, //姓名
    var levelName: String?, //会员等级
    var phone: String?, //手机号码
    var opsName: String?, //运营主体名称
    var opsId: String //运营主体id
) : Serializable
