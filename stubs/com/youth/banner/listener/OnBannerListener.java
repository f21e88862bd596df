// Stand-in for Banner 1.x's com.youth.banner.listener.OnBannerListener (library not served): a
// tap on the banner page at a position of the image list.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
