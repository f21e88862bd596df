/*
 * Adapts a no-argument Kotlin function to a shared listener: each invoke call is forwarded with
 * the sourceId fixed at construction, so one listener can serve many callbacks.
 */
package com.lanrilia.module_home.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    final  /* package-private */ Listener listener;
    final  /* package-private */ int sourceId;

    public Function0(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return listener._internalCallbackInvoke(sourceId);
    }

    public interface Listener {
        public kotlin.Unit _internalCallbackInvoke(int value);
    }
}
