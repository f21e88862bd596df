// Stand-in for Umeng share's com.umeng.socialize.UMShareAPI (not served): the per-app share
// entry that activities hand their results to, so a share or login flow waiting for a result
// receives it. Every share that ShareAction hands to a platform is recorded here for the caller (getShares), and a new
// application (another process, or another Robolectric test) gets a new entry.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class UMShareAPI {
    private static UMShareAPI instance;

    /** Receives the activity results a share or login flow waits for. */
    public interface ResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    protected final Context context;
    protected ResultHandler resultHandler;
    private final List<ShareAction> shares = new ArrayList<>();

    protected UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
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

    /** The shares handed to a platform so far, oldest first. */
    public synchronized List<ShareAction> getShares() {
        return new ArrayList<>(shares);
    }

    synchronized void recordShare(ShareAction share) {
        shares.add(share);
    }
}
