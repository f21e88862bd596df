/*
 * Defines a lambda that takes no arguments, does nothing and returns Unit.
 */
package com.lanrilia.module_home.application.stock.vm

val QueryInventoryBillJewelInfoListEmptyCallback = {}
