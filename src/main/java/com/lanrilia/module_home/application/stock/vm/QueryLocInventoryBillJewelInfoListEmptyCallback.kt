/*
 * Defines a lambda with no parameters whose body does nothing at all.
 */
package com.lanrilia.module_home.application.stock.vm

val QueryLocInventoryBillJewelInfoListEmptyCallback = {}
