/*
 * Seven status constants, each with a value string equal to its own name.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

enum class TransferRequestStatusEnum(val value: String){
    ALL("ALL"),
    NEW("NEW"),
    CFD("CFD"),
    ADT("ADT"),
    RJT("RJT"),
    CAN("CAN"),
    REVERSE("REVERSE")
}
