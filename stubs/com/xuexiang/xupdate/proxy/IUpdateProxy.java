// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.IUpdateProxy (library not served): the
// running update, as a prompter (startDownload) and a checker (the rest) see it.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener downloadListener);

    IUpdateHttpService getIUpdateHttpService();

    /** The check's response: parsed, then prompted when it holds an update. */
    void onCheckResult(String result);

    void onCheckError(Throwable throwable);
}
