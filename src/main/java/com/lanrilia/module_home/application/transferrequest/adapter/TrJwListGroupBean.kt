/*
 * Pairs a group name with its list of TrJwList rows.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import com.lanrilia.lib_common.entity.TrJwList

data class TrJwListGroupBean(var groupName: String? = null, var groupList: MutableList<TrJwList>? = null)
