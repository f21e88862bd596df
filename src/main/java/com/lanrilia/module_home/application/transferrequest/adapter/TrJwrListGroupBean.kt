/*
 * Pairs a group name with its list of TrJwrList rows.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import com.lanrilia.lib_common.entity.TrJwrList

data class TrJwrListGroupBean(var groupName: String? = null, var groupList: MutableList<TrJwrList>? = null)
