package com.lanrilia.lib_common.util

import java.security.MessageDigest

/**
 * MD5 digests, as 32 upper-case hex digits (file names of cropped pictures).
 */
object MD5Util {
    @JvmStatic
    fun MD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02X".format(it.toInt() and 0xff) }
    }
}
