package com.lanrilia.module_home.callback

/**
 * 获取网络数据回调
 *
 * 类描述：获取网络数据回调
 *
 * @Package com.lanrilia.module_home.callback
 * @Description : 获取网络数据回调
 */
interface OnHomeNetDataCallBack {

    /**
     * Reports the outcome of a network data fetch as an integer code.
     */
    fun netResult(code: Int)
}
