/*
 * Declares a suspending function with an empty body that has no effect when called.
 */
package com.lanrilia.module_home.application.examination.vm

suspend fun auditOperStatusDone() {

}
