/*
 * A no-argument callback with an empty body, so invoking it changes nothing.
 */
package com.lanrilia.module_my.viewmodel

internal val aboutUsDone: () -> Unit = {
}
