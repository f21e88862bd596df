// Stand-in for Umeng share's com.umeng.socialize.media.UMImage: an image to share, from a url, a
// drawable resource, a file or a bitmap, with the compression the share applies (style, format).
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;

public class UMImage extends BaseMediaObject {
    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private final String url;
    private final int resId;
    private final File file;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this(url, 0, null, null);
    }

    public UMImage(Context context, int resId) {
        this(null, resId, null, null);
    }

    public UMImage(Context context, File file) {
        this(null, 0, file, null);
    }

    public UMImage(Context context, Bitmap bitmap) {
        this(null, 0, null, bitmap);
    }

    private UMImage(String url, int resId, File file, Bitmap bitmap) {
        this.url = url;
        this.resId = resId;
        this.file = file;
        this.bitmap = bitmap;
    }

    /** The image's source: its url, resource id, file or bitmap. */
    public Object getSource() {
        if (url != null) return url;
        if (file != null) return file;
        if (bitmap != null) return bitmap;
        return resId;
    }

    @Override
    public String problem() {
        if (url != null) return TextUtils.isEmpty(url) ? "image url is empty" : null;
        if (file != null) return file.isFile() ? null : "image file not found: " + file;
        if (bitmap != null) return bitmap.isRecycled() ? "image bitmap is recycled" : null;
        return resId != 0 ? null : "image is empty";
    }
}
