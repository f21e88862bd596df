/*
 * Suspend function with an empty body that returns Unit immediately when called.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

suspend fun deleteHandoverNoOp() {
}
