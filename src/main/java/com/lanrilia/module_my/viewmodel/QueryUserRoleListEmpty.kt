package com.lanrilia.module_my.viewmodel

/**
 * Takes no arguments and returns Unit, so calling it has no effect.
 */
fun  queryUserRoleListEmpty() {
    // Intentionally does nothing.
}
