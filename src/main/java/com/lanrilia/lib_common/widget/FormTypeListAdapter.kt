/*
 * Lists form types where any number of rows can be checked. The selection lives only in each
 * FormData's checked flag. There is no dialog or callback: a tap flips the flag and redraws that
 * row.
 */
package com.lanrilia.lib_common.widget

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.FormData

// 单据类型
class FormTypeListAdapter(
  activity: AppCompatActivity,
  list: MutableList<FormData>?,
  private val rvChooseStore: RecyclerView?,
  helper: LinearLayoutHelper,
  viewType: Int,
) : BaseDelegateAdapter<FormData>(
  activity,
  helper,
  viewType,
  list, 1
) {

  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val data = mList?.get(position)
    holder.setText(
      R.id.tv_store_name,
      data?.name
    )
    if (data?.checked!!) {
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

    holder.itemView.setOnClickListener {
      // Toggling allows multi-select: tapping a checked row unchecks it. Only this position is
      // re-bound through rvChooseStore's adapter, so the other rows keep their state and are not
      // redrawn.
      data.checked = !data.checked
      rvChooseStore?.adapter?.notifyItemChanged(position)
    }
  }

}
