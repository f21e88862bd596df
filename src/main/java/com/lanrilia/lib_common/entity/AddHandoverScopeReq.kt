/*
 * Mutable holder pairing nullable string fields with an optional AddHandoverScopeList list; every
 * property defaults to null.
 */
package com.lanrilia.lib_common.entity

data class AddHandoverScopeReq(
  var deleted: String? = null,
  var distId: String? = null,
  var name: String? = null,
  var list: List<AddHandoverScopeList>? = null,
)
