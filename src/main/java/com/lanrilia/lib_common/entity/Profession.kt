/*
 * Holds a nullable id and name, both defaulting to null.
 */
package com.lanrilia.lib_common.entity

data class Profession(
    var id: String? = null,
    var name: String? = null
)
