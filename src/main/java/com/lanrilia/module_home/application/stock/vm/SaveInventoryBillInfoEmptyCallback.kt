/*
 * Holds a lambda that accepts nothing, performs nothing and returns Unit.
 */
package com.lanrilia.module_home.application.stock.vm

val SaveInventoryBillInfoEmptyCallback = {}
