/*
 * Shows gift records as image cells whose size is derived from the screen width on each bind. The
 * layout helper comes from the caller, so this adapter does not choose the column arrangement.
 * Each bind sizes the outer cell and a square image box, then attaches the same detail navigation
 * and long-press number copy as the single-column image list. A null record leaves the model unset
 * and makes the tap do nothing.
 */
package com.lanrilia.module_home.application.giftquery.adapter

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryImageWfAdapterBinding
import android.os.Bundle

/**
 *    @desc  : 金品-- 图片列表
 */
class GiftQueryIvItemWaterfallFlowAdapter(val activity: Activity,  helper: LayoutHelper?, list: ArrayList<GiftPageRspVo>, val viewType: Int) :
        BaseDataDelegateAdapter<GiftPageRspVo, ModuleHomeGiftqueryImageWfAdapterBinding>(activity, helper,
                R.layout.module_home_giftquery_image_wf_adapter, list, viewType) {


    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeGiftqueryImageWfAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val vo = mList?.get(position)
        vo?.let { holder.dataBinding.model = it }
        val layoutMain = holder.getView<LinearLayout>(R.id.layout_main)
        // The outer cell is half the screen width less 8dp. For example, a 1080px screen at 3px
        // per dp gives (1080 - 24) / 2 = 528px.
        var dp2px = (activity.getScreenWidth()- dp2px(activity,8))/2
        var layoutParams = LinearLayout.LayoutParams(dp2px, LinearLayout.LayoutParams.WRAP_CONTENT)
        // The layout-param gravity centers the cell in its parent, and the gravity set below
        // centers the cell's children.
        layoutParams.gravity = Gravity.CENTER
        layoutMain.layoutParams = layoutParams
        layoutMain.gravity = Gravity.CENTER
        val rlImg = holder.getView<RelativeLayout>(R.id.layout_img)
        // The image box is the screen width less 2 × 16dp and 8dp, halved. At 1080px and 3px per
        // dp that is (1080 - 96 - 24) / 2 = 480px, used for both width and height so the box is
        // square.
        dp2px = (activity.getScreenWidth()- dp2px(activity,16)* 2 - dp2px(activity,8))/2
        layoutParams = LinearLayout.LayoutParams(dp2px, dp2px)
        rlImg.layoutParams = layoutParams
        rlImg.gravity = Gravity.CENTER
        holder.itemView.clickNoRepeat {
            vo?.let {
                val bundle = Bundle()
                bundle.run {
                    // The detail route gets the same two keys as the single-column list, so both
                    // layouts open the same detail page.
                    putString("KEY", it.number)
                    putString("home_giftdetail_distid", it.distId)
                    ARouter.getInstance().build("/home/gift_detail").with(this).navigation()
                }
            }
        }
        // 长按处理，复制单号
        holder.getView<TextView>(R.id.barcode).setOnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(mContext!!, view, vo?.number?:"")
            // The long click stays unconsumed after the copy popup is shown.
            false
        }
    }

}
