// Stand-in for XUpdate's com.xuexiang.xupdate.service.OnFileDownloadListener (library not
// served): download progress for a prompter; onCompleted returning true installs the file.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
