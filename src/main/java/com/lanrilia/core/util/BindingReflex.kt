/*
 * reflexViewModel asks findViewModelClass for the first ViewModel type argument found on the class
 * or its superclasses. It then passes that class to ViewModelProvider, which returns the owner's
 * existing instance or creates one. If no such argument is found, it throws instead.
 */
package com.lanrilia.core.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/**
 * Finds a screen's ViewModel class from the type arguments of its base class
 * (e.g. BaseActivity<XBinding, XViewModel>) and gets the owner's instance of it.
 */
object BindingReflex {

    fun <VM : ViewModel> reflexViewModel(aClass: Class<*>, owner: ViewModelStoreOwner): VM {
        @Suppress("UNCHECKED_CAST")
        val vmClass = findViewModelClass(aClass) as Class<VM>?
            ?: throw IllegalArgumentException("No ViewModel type argument found on $aClass")
        return ViewModelProvider(owner).get(vmClass)
    }

    private fun findViewModelClass(aClass: Class<*>): Class<*>? {
        var clazz: Class<*>? = aClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            // Only generic superclasses are examined; type arguments given to interfaces are not.
            if (type is ParameterizedType) {
                // The nearest superclass is checked first, and its first ViewModel argument wins.
                // For BaseActivity<XBinding, XViewModel>, XBinding is skipped and XViewModel is
                // returned.
                for (arg in type.actualTypeArguments) {
                    // A type variable passed on by an intermediate generic base maps to null here,
                    // so the search moves on to the next superclass.
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    if (raw != null && ViewModel::class.java.isAssignableFrom(raw)) {
                        return raw
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
