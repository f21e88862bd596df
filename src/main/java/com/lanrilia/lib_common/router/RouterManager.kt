/*
 * Wraps ARouter navigation by path. Each call builds a postcard and may copy typed extras onto it
 * from key-value pairs. It navigates with a context and callback only when both are given. A
 * lazily created shared instance serves the postRouterPage extensions and the startRoutePath
 * binding adapter, which opens a route on click.
 */
package com.lanrilia.lib_common.router

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrilia.core.helper.extens.BaseBinds
import java.io.Serializable
import kotlin.jvm.JvmStatic

class RouterManager {
    /** 跳转到path对应的页面 **/
    fun navigation(
        path: String,
        context: Context? = null,
        callback: NavigationCallback? = null
    ) {
        // If only one of context and callback is supplied, both are dropped and the plain
        // navigation is used.
        if (context != null && callback != null) {
            ARouter.getInstance().build(path).navigation(context, callback)
        } else {
            ARouter.getInstance().build(path).navigation()
        }
    }

    /** 传递多个数据 **/
    fun navigation(
        path: String,
        context: Context?,
        callback: NavigationCallback?,
        vararg params: Pair<String, Any?>
    ) {
        val postcard = ARouter.getInstance().build(path)
        // Branch order decides the extra type: String before CharSequence, arrays before
        // Serializable, and Serializable before Parcelable, so an object that is both goes in as
        // serializable. Null values and unmatched types are skipped, and empty params still
        // navigate. For example, "id" to 5L calls withLong, and "tags" to arrayOf("a") calls
        // withCharSequenceArray.
        params.takeIf { it.isNotEmpty() }
            ?.forEach { (key, value) ->
                when (value) {
                    is Int -> postcard.withInt(key, value)
                    is Byte -> postcard.withByte(key, value)
                    is Char -> postcard.withChar(key, value)
                    is Long -> postcard.withLong(key, value)
                    is Float -> postcard.withFloat(key, value)
                    is Short -> postcard.withShort(key, value)
                    is Double -> postcard.withDouble(key, value)
                    is Boolean -> postcard.withBoolean(key, value)
                    is Bundle -> postcard.withBundle(key, value)
                    is String -> postcard.withString(key, value)
                    is CharSequence -> postcard.withCharSequence(key, value)
                    is Array<*> -> {
                        // isArrayOf checks the array's runtime element type. An Array<Any> holding
                        // Parcelables, or an array of any other type, goes in as a serializable extra.
                        when {
                            value.isArrayOf<Parcelable>() -> {
                                // The cast is needed because isArrayOf does not narrow the type.
                                @Suppress("UNCHECKED_CAST")
                                value as Array<out Parcelable>
                                postcard.withParcelableArray(key, value)
                            }

                            value.isArrayOf<CharSequence>() -> {
                                @Suppress("UNCHECKED_CAST")
                                value as Array<out CharSequence>
                                postcard.withCharSequenceArray(key, value)
                            }

                            else -> postcard.withSerializable(key, value as Serializable)
                        }
                    }
                    is Serializable -> postcard.withSerializable(key, value)
                    is Parcelable -> postcard.withParcelable(key, value)
                }
            }
        // Same rule as the single-path overload: the context and callback are used only when both
        // are non-null.
        if (context != null && callback != null) {
            postcard.navigation(context, callback)
        } else {
            postcard.navigation()
        }
    }

    /** 通过path获得Fragment **/
    fun navigationFrag(path: String): Fragment {
        // Throws if the route yields null or anything other than a Fragment.
        return ARouter.getInstance().build(path).navigation() as Fragment
    }

    companion object {
        /**
         * Lets a layout set startRoutePath on a view; a click opens that route with no extras,
         * context or callback.
         */
        @BindingAdapter("startRoutePath")
        @JvmStatic
        fun startRoutePath(view: View, routePath: String) {
            BaseBinds.setOnClick(view) { routePath.postRouterPage() }
        }

        /** 调用路由代码 **/
        val instance: RouterManager by lazy {
            RouterManager()
        }
        val ROUTER_TAG: String = javaClass.simpleName

        /** Function form of [instance]. */
        @JvmName("instanceOf") fun getInstance(): RouterManager = instance
    }
}
