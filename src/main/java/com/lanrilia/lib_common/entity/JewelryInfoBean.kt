/*
 * Serializable holder for a list of JewelryInfoRecord entries that starts out empty.
 */
package com.lanrilia.lib_common.entity

import java.io.Serializable
import java.util.ArrayList

class JewelryInfoBean: Serializable {
    var records:ArrayList<JewelryInfoRecord> = arrayListOf()
}
