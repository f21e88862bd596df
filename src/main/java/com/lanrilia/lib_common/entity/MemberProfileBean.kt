/*
 * Holds a single title string that is empty when no value is given.
 */
package com.lanrilia.lib_common.entity

data class MemberProfileBean(
  var title:String = ""
    )
