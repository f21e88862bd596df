/*
 * Holds five nullable contact fields that can be passed between Android components as a
 * Parcelable.
 */
package com.lanrilia.lib_common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutUsBean(
	val companyWxAccount: String?,
	val customerServicePhone: String?,
	val customerServiceQrcode: String?,
	val email: String?,
	val officialWebsite: String?
) : Parcelable
