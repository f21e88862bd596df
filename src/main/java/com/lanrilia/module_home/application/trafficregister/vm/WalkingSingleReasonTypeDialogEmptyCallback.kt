/*
 * Singleton () -> Unit whose invoke does nothing when called.
 */
package com.lanrilia.module_home.application.trafficregister.vm

internal object WalkingSingleReasonTypeDialogEmptyCallback : () -> Unit {

    override fun invoke() {
    }

}
