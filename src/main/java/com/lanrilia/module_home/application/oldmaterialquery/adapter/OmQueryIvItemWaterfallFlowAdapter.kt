/*
 * Binds RecyclePageRspVo items into a two-column waterfall grid whose LayoutHelper the caller
 * supplies. On each bind it sizes the cell from the screen width and makes the image area a
 * square. Tapping a cell opens the old material detail route with the item's number under "KEY".
 * Long-pressing the barcode text offers to copy that number.
 */
package com.lanrilia.module_home.application.oldmaterialquery.adapter

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.screenWidth
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryImageWfAdapterBinding

/**
 * 旧料查询 - 图片模式adapter - 瀑布流  adapter
 */
class OmQueryIvItemWaterfallFlowAdapter(val activity: Activity,
                                        layoutHelper: LayoutHelper?,
                                        list:ArrayList<RecyclePageRspVo>,
                                        val viewType:Int
                                           ) :
    BaseDataDelegateAdapter<RecyclePageRspVo,ModuleHomeOmqueryImageWfAdapterBinding>(activity,layoutHelper,R.layout.module_home_omquery_image_wf_adapter,list,viewType)
{
    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeOmqueryImageWfAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // A null list or missing item gives a null vo, which leaves the model unset and makes the
        // tap do nothing.
        val vo = mList?.get(position)
        vo?.let {
            holder.dataBinding.model=it
        }

        val layout = holder.getView(R.id.layout_main) as LinearLayout
        // Half of the screen width minus an 8dp gap. For example, on a 1080px screen at density 3
        // this is (1080 - 24) / 2 = 528px per column.
        val dataWidth = (activity.screenWidth - activity.dp2px(8)) / 2	// 支持瀑布流两列
        val params = LinearLayout.LayoutParams(dataWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        layout.apply {
            layoutParams = params
            gravity = Gravity.CENTER
        }

        val layoutImg = holder.getView(R.id.layout_img) as RelativeLayout
        // Removes 16dp twice plus the 8dp gap before halving. On the same screen this gives (1080
        // - 96 - 24) / 2 = 480px, which is 48px (16dp) narrower than the cell.
        val imgW = (activity.screenWidth - activity.dp2px(16) * 2 - activity.dp2px(8)) / 2
        // Width and height are both imgW, so the image area stays square whatever the picture's
        // aspect ratio is.
        layoutImg.layoutParams = LinearLayout.LayoutParams(imgW, imgW)
        layoutImg.gravity = Gravity.CENTER

        // The listener captures this bind's vo, so it is replaced each time a recycled holder is
        // bound again.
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
            // mContext must be non-null; a null vo passes an empty number. Returning false leaves
            // the long click unconsumed.
            CopyNumberUtil.showCopyNumberPop(mContext!!,it,vo?.number ?: "")
            false
        }

    }
}
