/*
 * Loan kinds; each entry's string value equals its own constant name.
 */
package com.lanrilia.module_home.application.examination.vm

//借款类型
enum class LoanApplyKindEnum(val value:String){
    TE("TE"),
    RM("RM"),
    PL("PL"),
}
