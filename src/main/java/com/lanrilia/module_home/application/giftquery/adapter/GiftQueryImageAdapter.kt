/*
 * Shows gift records as a single-column vlayout list, one row per record, with the record set as
 * the row's data-binding model. A tap on a row opens the gift detail route with the record's
 * number and distId. A long press on the barcode text opens a popup for copying that number. Only
 * the first row shows the top divider line.
 */
package com.lanrilia.module_home.application.giftquery.adapter

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDataDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.GiftPageRspVo
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.databinding.ModuleHomeGiftqueryImageAdapterBinding

/**
 *    @desc  : 金品-- 图片列表
 */
class GiftQueryImageAdapter(activity: Activity, list: ArrayList<GiftPageRspVo>, ViewType: Int) :
        BaseDataDelegateAdapter<GiftPageRspVo, ModuleHomeGiftqueryImageAdapterBinding>(activity,
                LinearLayoutHelper(), R.layout.module_home_giftquery_image_adapter, list, ViewType) {


    override fun onBindViewHolder(holder: BaseDataViewHolder<ModuleHomeGiftqueryImageAdapterBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // mList may be null, and then vo is null: the model is not set, a tap does nothing and the
        // copy popup gets an empty string.
        val vo = mList?.get(position)
        vo?.let { holder.dataBinding.model = it }
        // The divider is visible only at position 0, so it appears above the first row alone.
        holder.setVisibleOrGone(R.id.view_topline, position == 0)
        holder.itemView.clickNoRepeat {
            vo?.let {
                val bundle = Bundle()
                bundle.run {
                    // The detail page reads the number under KEY and the distId under
                    // home_giftdetail_distid, and either value may be null.
                    putString("KEY", it.number)
                    putString("home_giftdetail_distid", it.distId)
                    ARouter.getInstance().build("/home/gift_detail").with(this).navigation()
                }
            }
        }
        // 长按处理，复制单号
        holder.getView<TextView>(R.id.barcode).setOnLongClickListener { view ->
            CopyNumberUtil.showCopyNumberPop(mContext!!, view, vo?.number?:"")
            // Returning false reports the long click as not consumed.
            false
        }
    }

}
