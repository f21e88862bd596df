package com.lanrilia.core.helper.extens

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.gson.Gson

private val gson = Gson()

/** A short toast with the text (nothing for null or empty text). */
fun Context.toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/** A short toast on the fragment's screen (nothing when it is not attached). */
fun Fragment.toast(msg: CharSequence?) {
    context?.toast(msg)
}

/** JSON text of this object. */
fun Any?.toJson(): String = gson.toJson(this)

/** The text itself, or null when it is null or empty (so `?: default` can replace it). */
fun String?.isEmptyOrNull(): String? = if (this.isNullOrEmpty()) null else this
