/*
 * Forwards each view click to the Listener along with the sourceId fixed at construction, so one
 * listener object can serve several views and tell them apart.
 */
package com.lanrilia.module_member.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final /* package-private */ Listener listener;
    final /* package-private */ int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener._internalCallbackOnClick(sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
