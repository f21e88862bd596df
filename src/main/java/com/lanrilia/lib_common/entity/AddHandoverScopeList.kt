/*
 * Mutable holder of three nullable strings, each defaulting to null; AddHandoverScopeReq carries
 * these in its list.
 */
package com.lanrilia.lib_common.entity

data class AddHandoverScopeList(
  var relatedId: String? = null,
  var relatedKind: String? = null,
  var scopeId: String? = null
)
