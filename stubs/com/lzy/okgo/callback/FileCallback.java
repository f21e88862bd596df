// Stand-in for OkGo's com.lzy.okgo.callback.FileCallback (library not served): writes the
// response body to destFileDir/destFileName, reporting progress as it goes.
package com.lzy.okgo.callback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        String url = response.request().url().toString();
        String name = destFileName;
        // The fallback name here comes only from the URL's last path segment, whereas the library
        // first looks at a Content-Disposition header.
        if (name == null || name.isEmpty()) {
            name = Uri.parse(url).getLastPathSegment();
            if (name == null || name.isEmpty()) name = "download_" + System.currentTimeMillis();
        }
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name);
        Progress progress = new Progress();
        progress.url = url;
        progress.filePath = file.getAbsolutePath();
        progress.totalSize = body.contentLength();
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                // A progress update is posted after every read of up to 8192 bytes, with none of
                // the library's time-based throttling of progress callbacks.
                report(progress);
            }
        }
        if (progress.totalSize <= 0) {
            progress.totalSize = progress.currentSize;
            report(progress);
        }
        return file;
    }

    private void report(Progress p) {
        final Progress copy = new Progress();
        copy.url = p.url;
        copy.filePath = p.filePath;
        copy.currentSize = p.currentSize;
        copy.totalSize = p.totalSize;
        copy.fraction = p.totalSize > 0 ? Math.min(1f, p.currentSize / (float) p.totalSize) : 0f;
        main.post(() -> downloadProgress(copy));
    }
}
