/*
 * Reads the application's meta-data and turns each key whose value is the string ConfigModule into
 * a ConfigModule instance. It does this through parseModule, which loads the class by name and
 * calls its no-argument constructor.
 */
package com.lanrilia.core.integration

import android.content.Context
import android.content.pm.PackageManager

/**
 * Reads the application's manifest meta-data: every entry whose value is "ConfigModule" names a
 * [ConfigModule] class, which is instantiated (no-argument constructor) in manifest order.
 */
class ManifestParser(private val context: Context) {

    fun parse(): List<ConfigModule> {
        val modules: MutableList<ConfigModule> = ArrayList()
        val appInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Unable to find metadata to parse ConfigModule", e)
        }
        // An application with no meta-data at all yields an empty list rather than an error.
        val metaData = appInfo.metaData ?: return modules
        for (key in metaData.keySet()) {
            // Only the value is tested; the key itself is taken as the fully qualified class name.
            if (MODULE_VALUE == metaData.get(key)) {
                modules.add(parseModule(key))
            }
        }
        return modules
    }

    /**
     * Any failure stops parsing. An unknown class throws IllegalArgumentException, and a missing
     * or failing no-argument constructor, or a class that is not a ConfigModule, throws
     * RuntimeException.
     */
    private fun parseModule(className: String): ConfigModule {
        val clazz = try {
            Class.forName(className)
        } catch (e: ClassNotFoundException) {
            throw IllegalArgumentException("Unable to find ConfigModule implementation", e)
        }
        val module = try {
            clazz.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Unable to instantiate ConfigModule implementation for $clazz", e)
        }
        if (module !is ConfigModule) {
            throw RuntimeException("Expected instanceof ConfigModule, but found: $module")
        }
        return module
    }

    companion object {
        private const val MODULE_VALUE = "ConfigModule"
    }
}
