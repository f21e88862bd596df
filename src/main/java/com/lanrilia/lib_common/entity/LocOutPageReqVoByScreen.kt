/*
 * Pairs a LocOutPageReqVo request with supplier, keyword and status filter strings in one
 * Serializable value.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

/**
 * All four fields default to null, so no-argument construction gives empty filters.
 */
data class LocOutPageReqVoByScreen (var  locOutPageReqVoRequestBean: LocOutPageReqVo? = null,
                                    /*
                供应商
                */
                                    var mScreenSuppName: String? = null,
                                    /*
                搜索框
                */
                                    var mScreenKw: String? = null,
                                    /*
                单据状态
                */var mScreenStatus: String? = null

) : Serializable
