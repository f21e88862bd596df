package com.lanrilia.core.adapter.vlayout

import com.alibaba.android.vlayout.VirtualLayoutManager

/**
 * Scroll switches the popups set on their VirtualLayoutManager. The served vlayout has only
 * setNoScrolling, which stops scrolling along the manager's own orientation, so each switch acts
 * when it names that orientation; the other direction never scrolls anyway.
 */
fun VirtualLayoutManager.setCanScrollVertically(on: Boolean) {
    if (orientation == VirtualLayoutManager.VERTICAL) setNoScrolling(!on)
}

fun VirtualLayoutManager.setCanScrollHorizontally(on: Boolean) {
    if (orientation == VirtualLayoutManager.HORIZONTAL) setNoScrolling(!on)
}
