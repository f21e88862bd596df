/*
 * Serializable counter id and name pair; both are nullable but start as empty strings.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable

class CounterStock : Serializable
{
    var counterId:String ? = ""
    var counterName:String ? = ""
}
