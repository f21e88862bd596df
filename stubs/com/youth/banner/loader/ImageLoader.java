// Stand-in for Banner 1.x's com.youth.banner.loader.ImageLoader (library not served): makes the
// view of one banner page and shows an image (one item of the banner's list) in it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
