/*
 * Lists four bill kinds, each value equal to its name.
 */
package com.lanrilia.module_home.application.examination.vm

enum class FixedBillsKindEnum  constructor(val value:String) {
    AFP("AFP"),
    ABR("ABR"),
    ART("ART"),
    ACE("ACE")
}
