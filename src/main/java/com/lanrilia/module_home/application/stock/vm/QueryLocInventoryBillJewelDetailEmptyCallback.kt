/*
 * Holds an empty lambda that takes nothing and returns Unit when invoked.
 */
package com.lanrilia.module_home.application.stock.vm

val QueryLocInventoryBillJewelDetailEmptyCallback = {}
