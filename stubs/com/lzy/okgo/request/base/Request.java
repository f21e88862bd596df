// Stand-in for OkGo's com.lzy.okgo.request.base.Request (library not served): a request to a
// url run on OkHttp; execute() reports to a Callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    private Call call;

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The OkHttp request this request sends. */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            callback.onStart((Request<T, ? extends Request>) this);
            call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            call.enqueue(new okhttp3.Callback() {
                // A failed call goes straight to onError here, with no raw response, whereas the
                // library first retries a timed-out call up to its retry count.
                @Override
                public void onFailure(Call c, IOException e) {
                    main.post(() -> {
                        callback.onError(Response.error(e, null));
                        callback.onFinish();
                    });
                }

                @Override
                public void onResponse(Call c, okhttp3.Response raw) {
                    Response<T> result;
                    try {
                        result = Response.success(callback.convertResponse(raw), raw);
                    } catch (Throwable t) {
                        result = Response.error(t, raw);
                    } finally {
                        raw.close();
                    }
                    final Response<T> r = result;
                    main.post(() -> {
                        if (r.isSuccessful()) callback.onSuccess(r);
                        else callback.onError(r);
                        callback.onFinish();
                    });
                }
            });
        });
    }

    public void cancel() {
        if (call != null) call.cancel();
    }
}
