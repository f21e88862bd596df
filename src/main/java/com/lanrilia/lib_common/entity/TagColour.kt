/*
 * Parcelable holder for one nullable tag colour string, passable in Android bundles and intents.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagColour(
        val tagColour: String?
) : Parcelable
