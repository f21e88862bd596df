package com.lanrilia.module_home.application.examination.vm

/**
 * Empty completion callback, so finishing a recoverable apply changes no state.
 */
class RecoverableApplyDone:()->Unit {
    override fun invoke() {

    }
}
