/*
 * Holds a shared lambda that does nothing when it is invoked.
 */
package com.lanrilia.module_home.application.changeshifts.viewmodel

internal val addHandoverNoOp: () -> Unit = {}
