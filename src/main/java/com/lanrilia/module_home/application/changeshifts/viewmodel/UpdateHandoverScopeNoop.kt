/*
 * Declares a suspending CoroutineScope extension with an empty body, so calling it does nothing.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateHandoverScopeNoop() {
}
