/*
 * Store (DIST) or salesperson (SALER) performance query; each code is its name.
 */
package com.lanrilia.lib_common.enum_

enum  class QueryPerformanceEnum(val value:String) {


    /**
     * 店面业绩
     */
    DIST("DIST"),

    /**
     * 业务员业绩
     */
    SALER("SALER"),
    ;
}
