/*
 * A code-name pair, Serializable so Java serialization can carry it.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

data class RecvManner(
    val code: String, val name: String
) : Serializable
