package com.lanrilia.lib_common.entity

/**
 * @Desc 用户消息
 */
data class UserMessageRecords(
         var content: String? = null,
         var createTime: String? = null,
         var createUser: String? = null,
         var expireTime: String? = null,
         var id: String? = null,
         var kind: String? = null,
         var param: String? = null,
         var relatedAppId: String? = null,
         var relatedId: String? = null,
         var relatedKind: String? = null,
         var relatedNo: String? = null,
         var status: String? = null,
         var title: String? = null,
         var uid: String? = null,
         var updateTime: String? = null,
         var updateUser: String? = null,
         var avatarUrl: String? = null
)
