/*
 * Holds eight non-null integer member counts, such as activated, frozen and reported lost, with no
 * defaults, so every one must be passed.
 */
package com.lanrilia.lib_common.entity

data class CountMemberRspVo (val activate:Int, val consumeMember:Int, val freeze:Int, val memberTotal:Int, val normal:Int,
                         val notActivate:Int, val notConsumeMember:Int, val reportTheLoss:Int)
