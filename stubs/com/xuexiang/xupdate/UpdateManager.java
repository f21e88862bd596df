// Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager (library not served): one update
// run: the checker fetches, the parser decides, the prompter shows; a download goes through the
// app's http service into the cache folder and, when the prompter's listener agrees, is installed.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateChecker;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs one update check: update() has the checker fetch, and its response comes back through
 * onCheckResult, where the parser, sync or async, yields an UpdateEntity that reaches the prompter
 * only when it reports an update. startDownload saves the APK under an xupdate folder in the cache
 * through the http service set on XUpdate, and installs it unless the listener's onCompleted
 * returns false. Parse, check and installer failures are only logged.
 */
public class UpdateManager implements IUpdateProxy {
    private static final String TAG = "XUpdate";
    private final Context context;
    private final String url;
    private final Map<String, Object> params;
    private final IUpdateChecker checker;
    private final IUpdateParser parser;
    private final IUpdatePrompter prompter;
    private final PromptEntity promptEntity;

    private UpdateManager(Builder b) {
        context = b.context;
        url = b.url;
        params = b.params;
        checker = b.checker != null ? b.checker : new DefaultUpdateChecker();
        parser = b.parser;
        prompter = b.prompter;
        promptEntity = new PromptEntity().setSupportBackgroundUpdate(b.supportBackgroundUpdate);
    }

    public void update() {
        checker.onBeforeCheck();
        checker.checkVersion(url, params, this);
    }

    @Override
    public IUpdateHttpService getIUpdateHttpService() {
        return XUpdate.get().httpService;
    }

    @Override
    public void onCheckResult(String result) {
        if (parser == null) {
            Log.e(TAG, "no update parser");
            return;
        }
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, this::found);
            } else {
                found(parser.parseJson(result));
            }
        } catch (Exception e) {
            Log.e(TAG, "update parse failed", e);
        }
    }

    @Override
    public void onCheckError(Throwable throwable) {
        Log.e(TAG, "update check failed", throwable);
    }

    private void found(UpdateEntity entity) {
        if (entity == null || !entity.isHasUpdate()) return;
        if (prompter != null) prompter.showPrompt(entity, this, promptEntity);
    }

    @Override
    public void startDownload(final UpdateEntity entity, final OnFileDownloadListener listener) {
        IUpdateHttpService service = getIUpdateHttpService();
        if (service == null) {
            if (listener != null) listener.onError(new IllegalStateException("no IUpdateHttpService"));
            return;
        }
        String downloadUrl = entity.getDownloadUrl();
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        String name = Uri.parse(downloadUrl == null ? "" : downloadUrl).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) name = entity.getVersionName() + ".apk";
        service.download(downloadUrl, dir.getAbsolutePath(), name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                if (listener != null) listener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                if (listener == null || listener.onCompleted(file)) install(file);
            }

            @Override
            public void onError(Throwable throwable) {
                if (listener != null) listener.onError(throwable);
            }
        });
    }

    private void install(File file) {
        if (file == null) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot start the installer for " + file, e);
        }
    }

    public static class Builder {
        final Context context;
        String url = "";
        final Map<String, Object> params = new HashMap<>();
        IUpdateChecker checker;
        IUpdateParser parser;
        IUpdatePrompter prompter;
        boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateChecker(IUpdateChecker checker) {
            this.checker = checker;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
