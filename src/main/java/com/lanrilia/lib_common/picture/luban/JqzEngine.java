/*
 * Decodes a source image, rotates it to match the media's EXIF orientation unless the media is
 * marked as cut, re-encodes it until its bytes fit the core image size limit, and writes the
 * result to the target file. The constructor fixes the source dimensions. compressAndSave then
 * calls compressToSize, which tries compressToLimit's quality steps first and only then subsamples
 * and scales down. Buffers from compressToLimit are collected in streams and closed once the file
 * is written.
 */
package com.lanrilia.lib_common.picture.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.lanrilia.core.util.JqzLogUtils;
import com.lanrilia.lib_common.util.SelectorPicUtils;
import com.luck.picture.lib.compress.InputStreamProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses an image until it fits the configured core image size.
 */
public class JqzEngine {
    public static final String MIME_TYPE_JPEG = "image/jpeg", MIME_TYPE_JPG = "image/jpg", MIME_TYPE_HEIC = "image/heic";

    private static final int DEFAULT_QUALITY = 80;

    private InputStreamProvider source;
    private int width;
    private int height;
    private boolean keepAlpha;
    private File targetFile;
    private List<ByteArrayOutputStream> streams;
    private int quality;

    /**
     * Width and height come from the media record when both are positive; otherwise a bounds-only
     * decode reads them from the stream header without allocating pixels. A non-positive quality
     * falls back to 80.
     */
    JqzEngine(InputStreamProvider srcImg, File tagImg, boolean focusAlpha, int compressQuality) throws IOException {
        this.targetFile = tagImg;
        this.source = srcImg;
        this.keepAlpha = focusAlpha;
        this.streams = new ArrayList<>();
        this.quality = compressQuality <= 0 ? DEFAULT_QUALITY : compressQuality;
        if (srcImg.getMedia() != null && srcImg.getMedia().getWidth() > 0 && srcImg.getMedia().getHeight() > 0) {
            this.width = srcImg.getMedia().getWidth();
            this.height = srcImg.getMedia().getHeight();
        } else {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inSampleSize = 1;
            BitmapFactory.decodeStream(srcImg.open(), null, options);
            this.width = options.outWidth;
            this.height = options.outHeight;
        }
    }

    /**
     * 逐步降低质量压缩，直到不超过限制大小
     */
    private ByteArrayOutputStream compressToLimit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        streams.add(baos);
        // PNG is chosen when alpha must be kept, otherwise JPEG; the limit is getCoreImageSize
        // kilobytes, compared as bytes by multiplying by 1024.
        bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;

        // Quality steps down by 10 from 100, then by 5 below 11. Starting at 100, the loop encodes
        // at 100, 90, …, 20, 10; after 10 the value becomes 5, which ends the loop.
        while (baos.toByteArray().length > SelectorPicUtils.INSTANCE.getCoreImageSize() * 1024 && options > 5) {

            baos.reset();
           bitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, options, baos);
            if (options > 10) {
                options -= 10;
            } else {
                options -= 5;
            }
        }

        return baos;
    }

    private ByteArrayOutputStream compressToSize(Bitmap bitmap, int rotate) throws IOException {
        int size = computeSampleSize();
        JqzLogUtils.eTag("LogHttpInfo", "computeSize = " + size);
        //第一次裁剪压质量
        ByteArrayOutputStream out = compressToLimit(bitmap);
        // If quality reduction alone reaches the limit, no resizing happens.
        if (out.toByteArray().length <= SelectorPicUtils.INSTANCE.getCoreImageSize() * 1024) {
            return out;
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The already quality-reduced bytes are decoded again with the sample size from
            // computeSampleSize.
            options.inSampleSize = size;
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(out.toByteArray());

            Bitmap letBitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);
            byteArrayInputStream.close();
            //重置输出流压质量
            out.reset();
            letBitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 70, out);
            // This decode reuses the same options, so the sample size is applied a second time to
            // the re-encoded image.
            letBitmap = BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.toByteArray().length, options);
            //按比例递减压缩
            float s = (float) 0.9;
            while (out.toByteArray().length > SelectorPicUtils.INSTANCE.getCoreImageSize() * 1024) {
                if (s > 0.2) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(s, s);
                    letBitmap = Bitmap.createBitmap(letBitmap, 0, 0, letBitmap.getWidth(), letBitmap.getHeight(), matrix, true);
                    out.reset();
                    letBitmap.compress(keepAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 70, out);
                    s = (float) (s - 0.1);
                } else {
                    break;
                }
            }
            return out;
        }
    }

    /**
     * 计算压缩式寸
     */
    private int computeSampleSize() {
        // Odd dimensions are rounded up to even, and the result is stored back into the fields.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;

        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);

        float scale = ((float) shortSide / longSide);
        // Near-square images, ratio above 0.5625. For 3000×4000 the ratio is 0.75 and the long
        // side is below 4990, giving 2. A long side of exactly 4990 misses both range tests and
        // returns 4990/1280 = 3.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            // For 1080×1920 the ratio is exactly 0.5625, so this branch gives 1920/1280 = 1. The
            // guard keeps the result at least 1.
            int s = longSide / 1280;
            return s != 0 ? s : 1;
        } else {
            // Long, narrow images. For 1000×3000 the ratio is about 0.333, so the long side is
            // divided by 3840, and ceil(0.78) gives 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    /**
     * 旋转图片
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // Builds a new bitmap with filtering enabled; the input bitmap is left as it was.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    File compressAndSave() throws IOException {
        //裁剪的bitmap
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        Bitmap bitmap = BitmapFactory.decodeStream(source.open(), null, options);

        int degrees = 0;
        int orientation=0;
        // Media marked as cut, or without a media record, is not rotated.
        if (source.getMedia()!=null && !source.getMedia().isCut()){
            orientation=source.getMedia().getOrientation();
            if (orientation > 0){
                boolean rotate = true;
                // EXIF orientation values: 3 = 180°, 6 = 90°, 8 = 270°
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degrees = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degrees = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degrees = 270;
                        break;
                    default:
                        // Other orientation values, such as flips, leave the bitmap unrotated.
                        degrees = orientation;
                        rotate = false;
                        break;
                }
                if (rotate) {
                    bitmap = rotateBitmap(bitmap, degrees);
                }
            }
        }
        // Cleared first so that the close loop below only handles buffers created by this call.
        streams.clear();
        ByteArrayOutputStream stream = compressToSize(bitmap, degrees);
        // The target file is overwritten with the final bytes.
        FileOutputStream fos = new FileOutputStream(targetFile);

        try {
            fos.write(stream.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
        for (ByteArrayOutputStream out : streams) {
            out.close();
        }
        streams.clear();
        return targetFile;
    }

    boolean isSupportedMime(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        // Prefix matching accepts types with parameters appended. A null or empty type returns
        // false.
        return mimeType.startsWith(MIME_TYPE_HEIC) || mimeType.startsWith(MIME_TYPE_JPEG) || mimeType.startsWith(MIME_TYPE_JPG);
    }
}
