/*
 * Declares a singleton object that holds no members or values.
 */
package com.lanrilia.lib_common.constants

object WebUrlConstant
