/*
 * Binds each query result into a checkable card that shows picture, style number, location, name,
 * sale price, category, quantity and weight, plus an editor for how much of them to request. The
 * requested amounts are kept as strings on the bean in jwrQuantity and jwrWeight. They are filled
 * with the full amounts on first bind, fed into the JwrEditLayout together with their limits, and
 * rewritten by its change listener. Selection is a checked flag on the bean, pushed into the
 * CheckBox on bind and stored back on click before mCheckedListener is called.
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
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.QueryStyleNo
import com.lanrilia.lib_common.widget.ContentChangeListener
import com.lanrilia.lib_common.widget.JwrEditLayout
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.transferrequest.viewmodel.OnCheckedListener

class TransferRAddJwrAdapter(activity: Context, type: Boolean) : BaseAdapter<QueryStyleNo>(
	activity, LinearLayoutHelper(), R.layout.module_home_transferr_adapter_addjwr, 0
) {

	var searchType = type
	private var context: Context? = activity
	var mCheckedListener: OnCheckedListener? = null

	@SuppressLint("ResourceType")
	override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
		super.onBindViewHolder(holder, position)
		val checkBean = mList[position]
		// With at least one image URL the first one is loaded; otherwise the default icon replaces
		// whatever a recycled view still shows.
		if (CollectionUtils.isNotEmpty(checkBean.imgUrls)) {
			ImageHelper.obtainImage(context!!, checkBean.imgUrls!![0], holder.getView(R.id.iv_img) as AppCompatImageView)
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
		holder.setText(R.id.tv_price, "¥" + checkBean.salePrice)

		holder.setText(
			R.id.tv_type,
			StringUtils.getString(R.string.module_home_upcodescan_searchfl, checkBean.category)
		)
		// The row's full quantity and weight are shown here, the weight through the four-decimal
		// helper with a gram suffix.
		holder.setText(R.id.tv_js, "数量：" + checkBean.quantity + "件")
		holder.setText(R.id.tv_zl, "重量：" + StringUtilExt.getWith4Decimal(checkBean.weight) + "g")

		val view = holder.getView(R.id.cb_status) as CheckBox
		val editLayout = holder.getView(R.id.jwredit_layout) as JwrEditLayout

		// The box is reset from the bean on every bind, since a recycled CheckBox still holds the
		// previous row's state.
		if (checkBean.checked) {
			view.isChecked = true
		} else {
			view.isChecked = false
		}
		// On a click the box's new state is stored on the bean at the bound position, then the
		// listener is notified.
		view.clickNoRepeat {
			mList[position].checked = view.isChecked
			mCheckedListener?.onChecked()
		}
		// If not yet set, the requested amounts start at the row's full quantity and weight, with
		// null treated as 0. The listener below overwrites them when the user edits.
		if (checkBean.jwrQuantity.isNullOrEmpty()) checkBean.jwrQuantity = "" + (checkBean.quantity ?: 0)
		if (checkBean.jwrWeight.isNullOrEmpty()) checkBean.jwrWeight = "" + (checkBean.weight ?: 0.0)
		// The editor shows the requested amounts, limited by the row's quantity and weight (null
		// treated as 0). The old listener is taken off first, so filling the fields writes to no
		// bean.
		editLayout.changeListener = null
		// Stored strings that do not parse fall back to 0. For example, jwrQuantity "2" with
		// quantity 5 passes 2 and 5, while "abc" passes 0 and 5.
		editLayout.setMaxNum(checkBean.jwrQuantity?.toIntOrNull() ?: 0, checkBean.quantity ?: 0)
		editLayout.setMaxWeight(checkBean.jwrWeight?.toDoubleOrNull() ?: 0.0, checkBean.weight ?: 0.0)

		// The listener is attached only after both fields are filled, so from then on each edit
		// writes the strings straight onto the bean captured for this bind, replacing the defaults
		// set above.
		editLayout.changeListener = (object : ContentChangeListener {
			override fun change(quantity: String, weight: String) {
				JqzLogUtils.d("quantity：$quantity========weight：$weight")
				checkBean.jwrQuantity = quantity
				checkBean.jwrWeight = weight
			}
		})
		editLayout.clickNoRepeat {

		}
	}
}
