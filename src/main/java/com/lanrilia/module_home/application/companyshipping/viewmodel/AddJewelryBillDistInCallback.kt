/*
 * Defines a callback property whose lambda has an empty body, so invoking it has no effect.
 */
package com.lanrilia.module_home.application.companyshipping.viewmodel

internal inline val addJewelryBillDistInCallback: () -> Unit get() = {
}
