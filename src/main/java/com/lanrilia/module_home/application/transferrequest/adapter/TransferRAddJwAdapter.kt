/*
 * Binds each query result into a checkable card in a linear virtual layout, showing picture, style
 * number, location, name, price and category, plus metal and stone figures when they are present.
 * The row's checked flag lives on the bean in mList. It is pushed into the CheckBox on each bind
 * and written back on click, after which mCheckedListener is told so the owner can react to the
 * change in selection.
 */
package com.lanrilia.module_home.application.transferrequest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.viewmodel.OnCheckedListener

/**
 * type picks which style number the row shows; it is kept in the public searchType, so a change
 * there takes effect on the next bind.
 */
class TransferRAddJwAdapter(activity: Context, type: Boolean) :
	BaseAdapter<QueryStyleNo>(activity, LinearLayoutHelper(), R.layout.module_home_transferr_adapter_addjw, 0) {
	var searchType = type
	private var context: Context? = activity
	var mCheckedListener: OnCheckedListener? = null

	@SuppressLint("ResourceType")
	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val checkBean = mList.get(position)

		// With at least one image URL the first one is loaded; otherwise the default icon is set,
		// which also replaces a picture left in a recycled view.
		if (CollectionUtils.isNotEmpty(checkBean.imgUrls)) {
			ImageHelper.obtainImage(context!!, checkBean.imgUrls!!.get(0), holder.getView(R.id.iv_img) as AppCompatImageView)
		} else {
			ImageHelper.obtainResourceImage(
				context!!,
				R.mipmap.common_default_big_icon,
				holder.getView(R.id.iv_img) as AppCompatImageView
			)
		}
		// True shows styleOutNo under the outer-number label, false shows styleNo under the
		// inner-number label; a null number becomes an empty string.
		if (searchType) {
			holder.setText(
				R.id.tv_kh,
				StringUtils.getString(R.string.module_home_samequery_search_outkh, checkBean.styleOutNo ?: "")
			)
		} else {
			holder.setText(
				R.id.tv_kh,
				StringUtils.getString(R.string.module_home_samequery_search_inkh, checkBean.styleNo ?: "")
			)
		}

		holder.setText(R.id.tv_distname, checkBean.distName + "（" + checkBean.counterName + "）")
		holder.setText(R.id.tv_name, checkBean.name)
		holder.setText(R.id.tv_price, "¥" + checkBean.price)
		holder.setText(
			R.id.tv_type,
			StringUtils.getString(R.string.module_home_upcodescan_searchfl, checkBean.category)
		)

		// Metal weight is shown to four decimals with a gram suffix only when it converts to a
		// positive number; the else branch clears the text so a recycled row keeps no old value.
		if (URegex.convertDouble(checkBean.metWt) > 0) {
			holder.setText(
				R.id.tv_jjz,
				StringUtils.getString(R.string.module_home_jw_metWt) + StringUtilExt.getWith4Decimal(URegex.convertDouble(checkBean.metWt)) + "g"
			)
		} else {
			holder.setText(R.id.tv_jjz, "")
		}

		// Stone text appears when either weight or count is positive, written as weight then
		// count; a weight of 1.5 with a count of 3 reads as the label, the four-decimal weight, a
		// slash and 3.
		if (URegex.convertDouble(checkBean.mstnWt) > 0 || URegex.convertDouble(checkBean.mstnQty) > 0) {
			holder.setText(
				R.id.tv_zs,
				StringUtils.getString(R.string.module_home_jw_mstn_clarity) +
						StringUtilExt.getWith4Decimal(URegex.convertDouble(checkBean.mstnWt)) + "/" + checkBean.mstnQty
			)
		} else {
			holder.setText(R.id.tv_zs, "")
		}

		// The box is reset from the bean on every bind, since a recycled CheckBox still holds the
		// previous row's state.
		val view = holder.getView(R.id.cb_status) as CheckBox
		if (checkBean.checked) {
			view.isChecked = true
		} else {
			view.isChecked = false
		}
		// On a click the box's new state is stored on the bean at the bound position, then the
		// listener is notified.
		view.clickNoRepeat {
			mList.get(position).checked = view.isChecked
			mCheckedListener?.onChecked()
		}
	}
}
