// Stand-in for OkGo's com.lzy.okgo.model.Progress (library not served): how far a download is.
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public String filePath;
    /** Downloaded share, 0 to 1. */
    public float fraction;
    public long currentSize;
    /** Total bytes, -1 when the server gives no length. */
    public long totalSize = -1;
}
