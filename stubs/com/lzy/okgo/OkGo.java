// Stand-in for OkGo's com.lzy.okgo.OkGo (library not served), on OkHttp 3: the shared client
// (init/setOkHttpClient) and the request entry get(url).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private Application context;
    private OkHttpClient client;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        // Unless setOkHttpClient is called, this lazily makes a plain OkHttpClient with OkHttp's
        // defaults, not the client with longer timeouts that the library builds itself.
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
