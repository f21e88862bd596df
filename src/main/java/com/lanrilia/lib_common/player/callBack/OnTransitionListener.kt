/*
 * Implements every Transition.TransitionListener callback with an empty body, so an open subclass
 * can override only the callbacks it needs.
 */
package com.lanrilia.lib_common.player.callBack

import android.transition.Transition

open class OnTransitionListener : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {}
    override fun onTransitionEnd(transition: Transition) {}
    override fun onTransitionCancel(transition: Transition) {}
    override fun onTransitionPause(transition: Transition) {}
    override fun onTransitionResume(transition: Transition) {}
}
