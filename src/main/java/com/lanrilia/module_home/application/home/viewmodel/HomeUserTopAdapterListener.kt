/*
 * An Int-taking listener whose invoke does nothing.
 */
package com.lanrilia.module_home.application.home.viewmodel

internal object HomeUserTopAdapterListener: (Int) -> Unit {
    override fun invoke(it: Int) {}
}
