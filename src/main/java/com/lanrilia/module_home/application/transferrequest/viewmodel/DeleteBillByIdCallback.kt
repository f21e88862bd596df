/*
 * Holds a no-argument lambda with an empty body, so calling it does nothing.
 */
package com.lanrilia.module_home.application.transferrequest.viewmodel

val deleteBillByIdCallback: () -> Unit = {}
