/*
 * Binds each RecyclePageRspVo in the list to a data-bound row laid out linearly, showing the top
 * divider on the first row only. Tapping a row routes to the old-material detail page with the
 * item's number and type, and long-pressing the barcode text opens a popup offering to copy that
 * number.
 */
package com.lanrilia.module_home.application.omrecyclingquery.adapter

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
import java.util.ArrayList

/**
 * 按图片显示集合适配器
 *
 */
class OmReQueryImageAdapter(activity: Activity, list: ArrayList<RecyclePageRspVo>,
                            viewType: Int) :
    BaseDataDelegateAdapter<RecyclePageRspVo,ModuleHomeOmqueryImageAdapterBinding>(activity,
    LinearLayoutHelper(), R.layout.module_home_omquery_image_adapter,
    list, viewType) {
    override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeOmqueryImageAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // mList is nullable, so item can be null; the binding then keeps its previous model, a tap
        // does nothing and the copy popup receives an empty string.
        val item = mList?.get(position)
        if (item != null) {
            holder.dataBinding.apply {
                model = item
            }
        }
        holder.setVisibleOrGone(R.id.view_topline, position == 0)
        holder.itemView.clickNoRepeat {
            if (item != null) {
                val bundle = Bundle()
                bundle.putString("KEY", item.number)
                bundle.putBoolean("OLDMATERIAL_RECYCLING_TAG",true)
                bundle.putString("OLDMATERIAL_RECYCLING_TYPE",item.type)
                ARouter.getInstance().build("/home/oldmaterial_detail")
                    .with(bundle).navigation()
            }
        }
        (holder.getView(R.id.barcode) as TextView).setOnLongClickListener {
            CopyNumberUtil.showCopyNumberPop(mContext!!, it, item?.number ?: "")
            // Returning false reports the long press as not consumed by this listener.
            false
        }
    }
}
