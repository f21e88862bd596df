/*
 * Holds one nullable title and content pair shown by the collect adapters.
 */
package com.lanrilia.module_home.application.storereturns.adapter

data class GoodsCollectItem(
    val title: String?,
    val content: String?
)
