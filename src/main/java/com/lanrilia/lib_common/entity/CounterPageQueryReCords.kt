/*
 * Holds one record from a paged counter query; every property is a nullable var defaulting to
 * null, so an instance can be built with no arguments and filled in later.
 */
package com.lanrilia.lib_common.entity

data class CounterPageQueryReCords (
        var createTime:String? = null,
        var createUser:String? = null,
        var deleted:String? =null,
        var distributorNum:Int? = null,
        var enabled:String? = null,
        var forAll:String? = null,
        var id:String? = null,
        var isDefault: String? =null,
        var name:String? = null,
        var remark:String? = null,
        var seq:Int? = null,
        var updateTime: String? = null,
        var updateUser: String? = null
)
