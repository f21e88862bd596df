/*
 * Sex codes M, F and U, the same letters as MemberQueryEnum.
 */
package com.lanrilia.lib_common.enum_

enum class UserSexEnum(val value: String) {

    MAN("M"),
    FEMALE("F"),
    UNKNOWN("U"),

    ;
}
