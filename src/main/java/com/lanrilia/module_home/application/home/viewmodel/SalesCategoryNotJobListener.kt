/*
 * An Int-taking listener whose invoke body is empty.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object SalesCategoryNotJobListener : (Int) -> Unit {
    override fun invoke(it: Int) {
    }
}
