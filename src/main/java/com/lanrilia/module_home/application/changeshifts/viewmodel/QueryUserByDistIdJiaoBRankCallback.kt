package com.lanrilia.module_home.application.changeshifts.viewmodel

/**
 * Singleton no-argument function object; invoking it delegates to the private onInvoke, whose body
 * is empty, so a call has no effect.
 */
internal object QueryUserByDistIdJiaoBRankCallback : () -> Unit{
    override fun invoke() {
        onInvoke()
    }

    private fun onInvoke(){

    }
}
