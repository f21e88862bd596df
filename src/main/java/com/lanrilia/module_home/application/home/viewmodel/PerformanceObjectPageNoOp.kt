/*
 * Holds a private no-argument lambda with an empty body, so calling it does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

private val performanceObjectPageNoOp: () -> Unit = {}
