/*
 * Wraps a nullable role-list handler in a named function type, and each invoke passes the list,
 * null included, straight to the wrapped lambda.
 */
package com.lanrilia.module_my.viewmodel

import com.lanrilia.lib_common.entity.RoleSimpleResponse
import java.util.ArrayList

class QueryUserRoleListCallback : (ArrayList<RoleSimpleResponse>?) -> Unit {
    private lateinit var callbacks :((ArrayList<RoleSimpleResponse>?) -> Unit)
    constructor(callbacks :((ArrayList<RoleSimpleResponse>?) -> Unit)){
        this.callbacks = callbacks
    }
    override fun invoke(list: ArrayList<RoleSimpleResponse>?) {
        callbacks.invoke(list)
    }

}
