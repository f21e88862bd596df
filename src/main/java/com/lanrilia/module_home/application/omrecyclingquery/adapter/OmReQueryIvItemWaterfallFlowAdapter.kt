/*
 * Binds RecyclePageRspVo items to cards in a waterfall grid whose LayoutHelper the caller
 * supplies, and resizes each card on every bind from the screen width. The outer layout takes half
 * the screen minus a gap, and the image box is a square sized from the screen width minus the side
 * margins and the gap. Tap and long-press work as in the linear image list: a tap opens the detail
 * route, and a long press offers to copy the barcode number.
 */
package com.lanrilia.module_home.application.omrecyclingquery.adapter

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.RecyclePageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeOmqueryImageWfAdapterBinding
import java.util.ArrayList

/**
 * 按图片显示瀑布流 item 数据Adapter
 */
class OmReQueryIvItemWaterfallFlowAdapter (
    val activity: Activity,
    layoutHelper: LayoutHelper?,
    list: ArrayList<RecyclePageRspVo>,
    val viewType: Int
) :
    BaseDataDelegateAdapter<RecyclePageRspVo, ModuleHomeOmqueryImageWfAdapterBinding>(
        activity,
        layoutHelper,
        R.layout.module_home_omquery_image_wf_adapter,
        list,
        viewType
    ) {

    public override fun onBindViewHolder(
        holder: BaseDataViewHolder<ModuleHomeOmqueryImageWfAdapterBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val item = mList?.get(position)
        if (item != null) {
            holder.dataBinding.apply {
                model = item
            }
        }


        //动态计算宽度
        //获取当前的div大小
        val layout_main = holder.getView(R.id.layout_main) as LinearLayout

        // Two columns share the screen after an 8dp gap; for example, a 1080px screen at 3x
        // density gives (1080 - 24) / 2 = 528px per card.
        val newWid = (activity.getScreenWidth() - activity.dp2px(8)) / 2;
        val linearLayoutParams = LinearLayout.LayoutParams(newWid, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.gravity = Gravity.CENTER;
        layout_main.layoutParams = linearLayoutParams;
        layout_main.setGravity(Gravity.CENTER);
        val layout_img = holder.getView(R.id.layout_img) as RelativeLayout;
        // Two 16dp margins and the 8dp gap are subtracted before halving, so the image box stays
        // narrower than its card; with the same numbers, (1080 - 96 - 24) / 2 = 480px, which is
        // used for both width and height.
        val newWidImg = (activity.getScreenWidth() - activity.dp2px(16) * 2 - activity.dp2px(
            8
        )) / 2;
        layout_img.layoutParams = LinearLayout.LayoutParams(newWidImg, newWidImg);
        layout_img.setGravity(Gravity.CENTER);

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
            false
        }
    }
}
