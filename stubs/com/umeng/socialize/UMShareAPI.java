// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served; first version, with the
// member core calls): the per-app share entry that activities hand their results to, so a share
// or login flow waiting for a result receives it.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    /** Receives the activity results a share or login flow waits for. */
    public interface ResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    protected final Context context;
    protected ResultHandler resultHandler;

    protected UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    /** Hands an activity result to the flow waiting for one (nothing waits: ignored). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultHandler handler = resultHandler;
        if (handler != null) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }
}
