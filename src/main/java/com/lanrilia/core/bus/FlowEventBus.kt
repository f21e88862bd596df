/*
 * Keeps one event channel per string key and hands it out on request, creating it on first use
 * under a lock on this object. Posting emits into a shared flow from a global coroutine. Each
 * registration collects that flow in the owner's lifecycle scope, so delivery to it stops when
 * that scope ends. A bus removes itself from the map when its owner is destroyed and nothing is
 * still collecting.
 */
package com.lanrilia.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object FlowEventBus {

    private val buses = mutableMapOf<String, EventBus<*>>()

    @Synchronized
    fun <T> with(key: String): EventBus<T> {
        var bus  = buses[key]
        if (bus == null) {
            bus = EventBus<T>(key)
            buses[key] = bus
        }

        // Unchecked cast: a key first used with another type returns that same bus, and a mismatch
        // only fails where a value is actually used.
        return bus as EventBus<T>
    }

    /** Callers that name no event type post and receive any value. */
    @JvmName("withAny")
    fun with(key: String): EventBus<Any?> = with<Any?>(key)


    class EventBus<T>(private val key: String) : LifecycleObserver {

        // Has no replay and no buffer, so a value posted while nothing collects is dropped, and
        // emit waits until every collector has taken it.
        private val _events = MutableSharedFlow<T>()
        private val events: SharedFlow<T> = _events.asSharedFlow()

        // Removes the entry under the passed key, which need not be this bus's own key.
        fun clear(key: String) {
            synchronized(FlowEventBus) {
                if (buses.containsKey(key)) {
                    buses.remove(key)
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            if (_events.subscriptionCount.value <= 0) {
                synchronized(FlowEventBus) { buses.remove(key) }
            }
        }

        fun post(value: T) {
            GlobalScope.launch {
                _events.emit(value)
            }
        }

        /** A receiver that names its value's type on a bus whose callers named none. */
        @Suppress("UNCHECKED_CAST")
        @JvmName("registerAs")
        fun <R> register(lifecycleOwner: LifecycleOwner, action: (R) -> Unit) =
            register(lifecycleOwner) { action(it as R) }

        fun register(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
            lifecycleOwner.lifecycle.addObserver(this)
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    // A failing action is printed rather than rethrown, so the collector keeps
                    // receiving later values.
                    try {
                        action(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


}
