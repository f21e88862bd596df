package com.lanrilia.lib_common.widget

/**
 * Both totals arrive as strings; parse before doing arithmetic.
 */
interface ContentChangeListener {
     /**
      *
      * @param quantity 商品总数量
      * @param weight 商品总重量
      */
     fun change(quantity: String, weight: String)
}
