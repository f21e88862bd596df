/*
 * Declares an empty no-argument lambda that only returns Unit when called.
 */
package com.lanrilia.module_home.application.stock.vm

val QuerySupplierlistEmptyCallback = {}
