// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker (library not
// served): asks the http service for the version information (GET), then hands the response on.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateProxy;

import java.util.Map;

/**
 * GETs version information via the proxy's http service, handing the proxy the response or error;
 * a missing service is an error.
 */
public class DefaultUpdateChecker implements IUpdateChecker {
    @Override
    public void onBeforeCheck() {
    }

    @Override
    public void checkVersion(String url, Map<String, Object> params, final IUpdateProxy updateProxy) {
        IUpdateHttpService service = updateProxy.getIUpdateHttpService();
        if (service == null) {
            onAfterCheck();
            updateProxy.onCheckError(new IllegalStateException("no IUpdateHttpService: call XUpdate.get().setIUpdateHttpService(...)"));
            return;
        }
        service.asyncGet(url, params, new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onAfterCheck();
                updateProxy.onCheckResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                onAfterCheck();
                updateProxy.onCheckError(throwable);
            }
        });
    }

    @Override
    public void onAfterCheck() {
    }
}
