/*
 * Binds each RecyclePageRspVo in the list to a data-bound row, stacked one per line by a
 * LinearLayoutHelper. Tapping a row opens the old material detail route with the item's number
 * under "KEY". Long-pressing the barcode text opens a popup to copy that number. Only the first
 * row shows the top line view.
 */
package com.lanrilia.module_home.application.oldmaterialquery.adapter

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryImageAdapterBinding

/**
 * 旧料查询-列表模式  adapter
 */
class OmQueryImageAdapter(activity:Activity,
                          list:ArrayList<RecyclePageRspVo>,
                          viewType:Int
                   ) : BaseDataDelegateAdapter<RecyclePageRspVo,ModuleHomeOmqueryImageAdapterBinding>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_omquery_image_adapter,
    list,
    viewType) {
     override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeOmqueryImageAdapterBinding>, position: Int) {
          super.onBindViewHolder(holder, position)
          // When mList is null or has no item here, vo is null, the binding model is left
          // unchanged and the tap handler does nothing.
          val vo = mList?.get(position)
          vo?.let {
               holder.dataBinding.model=it
          }
          // Set on every bind, not only for row 0, so a recycled holder from row 0 hides its line
          // again at any later position.
          holder.setVisibleOrGone(R.id.view_topline,position==0)

          // The listener captures vo from this bind, so each rebind replaces it with the current
          // item.
          holder.itemView.clickNoRepeat {
               vo?.let {
                    val params = Bundle()
                    params.putString("KEY", it.number)
                    ARouter.getInstance()
                        .build("/home/oldmaterial_detail")
                        .with(params)
                        .navigation()
               }
          }

          (holder.getView(R.id.barcode) as TextView).setOnLongClickListener {
               // mContext must be non-null here; a null vo passes an empty number. Returning false
               // reports the long click as not consumed.
               CopyNumberUtil.showCopyNumberPop(mContext!!,it,vo?.number ?: "")
               false
          }

     }
}
