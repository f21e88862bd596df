// Stand-in for android-gif-drawable's pl.droidsonroids.gif.GifImageView. The served 1.2.25 decodes
// through its native library, which cannot load on Robolectric's JVM (setImageResource fails
// there), so the served package is left out of the pom. This ImageView plays an animated GIF
// resource with Android's own ImageDecoder (API 28+) and shows any other image (or the first
// frame, where the platform cannot animate) as a plain ImageView does.
package pl.droidsonroids.gif;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        if (src != 0) setImageResource(src);
    }

    @Override
    public void setImageResource(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && resId != 0) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable) ((Animatable) drawable).start();
                return;
            } catch (Exception | LinkageError ignored) {
                // not decodable here: shown as a plain image below
            }
        }
        super.setImageResource(resId);
    }
}
