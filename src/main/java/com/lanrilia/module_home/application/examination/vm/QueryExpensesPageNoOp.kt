/*
 * Defines a private file-level lambda that takes nothing and does nothing.
 */
package com.lanrilia.module_home.application.examination.vm

private val QueryExpensesPageNoOp: () -> Unit = {}
