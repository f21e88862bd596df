/*
 * Shows category rows in a popup and handles picking one. viewType chooses which row layout is
 * visible: ll_sub_1 when it is 0 and ll_sub_2 otherwise. Both layouts get the same name, tick and
 * colour, so only the visible one matters. A click stores the row's bean as
 * SalesInquiryNetVModel.mSelectCategoryLocation and updates the tab text view tv. It then posts
 * model.typeRequestNet to netLiveData and closes pop.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R

/**
 * 弹窗item
 * */
class PopViewItemAdapter(
    private val activity: AppCompatActivity,
    list: ArrayList<HomeQuerySalesParamCategoryBean>,
    private val viewType: Int,
    private val model: SalesInquiryPopVModel,
    private val tv: TextView,
    private val pop: JqzPopupWindow,
    helper: LinearLayoutHelper,
    layoutId: Int
) :
    BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(activity, helper, layoutId, list, 1) {


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val bean = mList?.get(position)
        // A row counts as selected only when both id and tagId match the stored choice. For
        // example, id 5 with tagId 2 does not match a stored id 5 with tagId 3. With no stored
        // choice and a null bean, both sides are null, so that row shows as selected.
        val selectFlag =
            (SalesInquiryNetVModel.mSelectCategoryLocation?.id == bean?.id && SalesInquiryNetVModel.mSelectCategoryLocation?.tagId == bean?.tagId)

        holder
            .setVisible(
                R.id.ll_sub_1,
                viewType == 0
            )
            .setVisible(
                R.id.ll_sub_2,
                viewType != 0
            )
            .setVisible(R.id.iv_title_1, selectFlag)
            .setVisible(R.id.iv_title_2, selectFlag)
            .setText(
                R.id.tv_title_1,
                bean?.name
            )
            .setText(
                R.id.tv_title_2,
                bean?.name
            )
            .setTextColor(
                R.id.tv_title_1,
                if (selectFlag) R.color.color_00c490 else R.color.color_323338
            )
            .setTextColor(
                R.id.tv_title_2,
                if (selectFlag) R.color.color_00c490 else R.color.color_323338
            )
            .itemView.clickNoRepeat {

                SalesInquiryNetVModel.mSelectCategoryLocation = bean
                model.setDrawBle(activity, tv, R.mipmap.module_home_triangle_click)
                tv.text = bean?.name
                tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                SalesInquiryNetVModel.netLiveData.postValue(model.typeRequestNet)
                // pop is closed last, after the shared choice and tv have been updated, so any
                // dismiss listener on pop that reads the tab text sees the new name.
                pop.dismiss()

            }
    }
}
