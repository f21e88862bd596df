/*
 * Exception holding a string code and a message, built from an ERROR entry, from explicit values
 * or from a BaseModel.
 */
package com.lanrilia.core.util.networkutil

import com.lanrilia.core.http.bean.BaseModel

/**
 * 自定义异常处理
 */
open class ResponseThrowable : Exception {

    var code: String?
    var errMsg: String

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.getKey().toString()
        errMsg = error.getValue()
    }

    constructor(code: String, msg: String, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    /**
     * base.code and base.msg must both be non-null, or the !! throws NullPointerException.
     */
    constructor(base: BaseModel<*>, e: Throwable? = null) : super(e) {
        this.code = base.code!!
        this.errMsg = base.msg!!
    }

}
