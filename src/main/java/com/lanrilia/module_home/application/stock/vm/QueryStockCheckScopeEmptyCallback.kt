/*
 * Provides a do-nothing lambda taking no arguments and returning Unit.
 */
package com.lanrilia.module_home.application.stock.vm

val QueryStockCheckScopeEmptyCallback = {}
