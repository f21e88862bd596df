package com.lanrilia.lib_common.router

/**
 * Older name of some routes, kept for the screens that still use it; new code uses
 * [RouterConstant].
 */
object RouterHub {
    object App {
        /** Goods picker of a store allocation bill (the jewellery picker the transfers open). */
        const val PAGER_HOME_ALLOCATE_ADD_GOODS = "/home/storeallocation_addjewelry"
    }
}
