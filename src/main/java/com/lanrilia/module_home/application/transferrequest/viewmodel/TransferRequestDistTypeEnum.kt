/*
 * Two constants, IN and OUT, each holding a value string equal to its name.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

enum class TransferRequestDistTypeEnum(val value: String) {
    IN("IN"),
    OUT("OUT");
}
