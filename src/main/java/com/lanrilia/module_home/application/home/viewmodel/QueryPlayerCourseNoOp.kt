/*
 * Zero-argument callback with an empty body, so invoking it does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

val queryPlayerCourseNoOp: () -> Unit = {

}
