/*
 * Defines a top-level no-argument lambda whose inferred type is () -> Unit.
 */
package com.lanrilia.module_home.application.stock.vm

val updateLocInventoryBillInfoCallback = {

}
