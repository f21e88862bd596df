// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (not served): the state that
// shows the registered content view itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {
    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        super(view, context, onReloadListener);
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    public void hide() {
        getRootView().setVisibility(View.INVISIBLE);
    }

    public void show() {
        getRootView().setVisibility(View.VISIBLE);
    }
}
