/*
 * Holds the detail of one business message. Every field is a nullable, mutable String that
 * defaults to null, so an instance can be built without arguments and filled in later.
 */
package com.lanrilia.lib_common.entity

data class BusinessMsgDetailBean(
        var content: String? = null,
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
        var uid: String? = null
)
