/*
 * Wraps a lambda as a named function object; each invocation forwards the nullable role list to
 * it.
 */
package com.lanrilia.module_home.application.home.viewmodel

import com.lanrilia.lib_common.entity.RoleSimpleResponse

import java.util.ArrayList

class QueryUserRoleListCallback (private val callbacks: (ArrayList<RoleSimpleResponse>?) -> Unit) : (ArrayList<RoleSimpleResponse>?) -> Unit {

    override fun invoke(out: ArrayList<RoleSimpleResponse>?) {
        // A null list is forwarded unchanged.
        callbacks(out)
    }
}
