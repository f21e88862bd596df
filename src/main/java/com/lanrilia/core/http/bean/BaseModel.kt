package com.lanrilia.core.http.bean

/**
 * The server's response envelope: a code, a message and the data. A code of "0" is success; any
 * other code is a failure whose msg tells why. Covariant in T, so a BaseModel<String> serves
 * where a BaseModel<String?> is asked for.
 */
open class BaseModel<out T>(
    val code: String? = null,
    val msg: String? = null,
    val data: T? = null
) {
    val isSuccess: Boolean
        get() = SUCCESS_CODE == code

    /** The same test as [isSuccess], for callers that call it as a function. */
    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    override fun toString(): String = "BaseModel(code=$code, msg=$msg, data=$data)"

    companion object {
        const val SUCCESS_CODE = "0"
    }
}
