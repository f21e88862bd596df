/*
 * Lists income and expense accounts by name as a single choice in a CustomDialog. A tap on an
 * unchecked row clears the checked flags of the whole supplied list, marks the tapped entry,
 * passes it to callback, refreshes rvChooseStore's adapter and dismisses. A tap on the checked row
 * just dismisses.
 */
package com.lanrilia.lib_common.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.BasfeeRspVo
import com.kongzue.dialog.v3.CustomDialog

//收支账目
class BasfeeListAdapter(
  activity: AppCompatActivity,
  private val mBaseList: MutableList<BasfeeRspVo>?,
  private val dialog: CustomDialog,
  private val callback: (Int, BasfeeRspVo) -> Unit,
  private val rvChooseStore: RecyclerView?,
  helper: LinearLayoutHelper,
  viewType: Int,
) : BaseDelegateAdapter<BasfeeRspVo>(
  activity,
  helper,
  viewType,
  mBaseList, 1
) {

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val vo = mList?.get(position)
    holder.setText(
      R.id.tv_store_name,
      vo?.name
    )
    // The checked entry gets the highlight colour and a visible tick; every other row is reset to
    // the plain colour with the tick hidden.
    if (vo?.checked!!) {
      holder
        .setTextColor(
          R.id.tv_store_name,
          R.color.color_00c490
        )
        .setVisible(
          R.id.iv_store_checked,
          true
        )
    } else {
      holder
        .setTextColor(
          R.id.tv_store_name,
          R.color.color_323338
        )
        .setVisible(
          R.id.iv_store_checked,
          false
        )
    }

    holder.itemView.clickNoRepeat {
      if (vo.checked) {
        dialog.doDismiss()
        return@clickNoRepeat
      }
      // Resetting all flags first makes the tap a move of the selection rather than an addition to
      // it.
      mBaseList!!.forEach { bean -> bean.checked = false }
      vo.checked = true
      callback(position, vo)
      rvChooseStore?.adapter?.notifyDataSetChanged()
      dialog.doDismiss()
    }
  }

}
