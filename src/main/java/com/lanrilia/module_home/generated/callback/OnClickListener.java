/*
 * Forwards each Android view click to a shared listener with the sourceId fixed at construction,
 * so one listener can tell apart clicks from several views by that number.
 */
package com.lanrilia.module_home.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {

    final  /* package-private */ Listener listener;
    final  /* package-private */ int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int eventId, View view);
    }
}
