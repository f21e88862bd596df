/*
 * Route names for Flutter pages, each a slash-prefixed path: login, home entry, goods image
 * upload, several label and conversion printing pages, and scanning.
 */
package com.lanrilia.module_home.flutter

object FlutterConstants {


    /**
     * 登录页
     */
    const val LOGIN_PAGE = "/login_page"

    /**
     * 首页
     */
    const val ENTRY_PAGE = "/entry_page"


    /**
     * 货品上图
     */
    const val UP_IMG_PAGE = "/up_img_page"

    /**
     * 金珠标签打印
     */
    const val JW_LABEL_PRICE_PAGE = "/jw_label_price_page"


    /**
     * 金珠&折旧标签打印
     */
    const val JW_CONVERSION_PRICE_PAGE = "/jw_conversion_price_page"


    /**
     * 金珠和复称的转换打印
     */
    const val JWR_PRICE_PAGE = "/jwr_price_page"


    /**
     * 扫码界面
     */
    const val SCAN_PAGE = "/scan_page"
}
