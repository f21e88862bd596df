// Stand-in for the project's changed copy of zxing-android-embedded (served 4.3.0 left out, see
// README): com.journeyapps.barcodescanner.BarcodeReaderUtils - decodes codes with the served
// zxing core: from an image file (parseFileBarcode) or a camera frame, with every format
// (setDecodeFormatAll(true)) or QR codes only.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class BarcodeReaderUtils {
    private static final int MAX_SIDE = 1600;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    public BarcodeReaderUtils(Context context) {
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        setDecodeFormatAll(false);
    }

    /** true: every format zxing reads (1D and 2D); false: QR codes only. */
    public void setDecodeFormatAll(boolean all) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, all ? EnumSet.allOf(BarcodeFormat.class)
                : Collections.singletonList(BarcodeFormat.QR_CODE));
    }

    /** The text of the code in the image file, or null when none is found. */
    public String parseFileBarcode(String path) {
        if (path == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        read(path, bounds);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        opts.inSampleSize = 1;
        while (side / opts.inSampleSize > MAX_SIDE) opts.inSampleSize *= 2;
        Bitmap bitmap = read(path, opts);
        if (bitmap == null) return null;
        Result result = decode(bitmap);
        return result == null ? null : result.getText();
    }

    private static Bitmap read(String path, BitmapFactory.Options opts) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return BitmapFactory.decodeStream(in, null, opts);
        } catch (IOException e) {
            return null;
        }
    }

    /** Decodes a frame; null when it holds no readable code. */
    public Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        for (BinaryBitmap image : Arrays.asList(new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
                new BinaryBitmap(new HybridBinarizer(source.invert())))) {
            try {
                return reader.decodeWithState(image);
            } catch (NotFoundException e) {
                reader.reset();
            }
        }
        return null;
    }
}
