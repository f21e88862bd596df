/*
 * Handles a click on a distributor row. It stores bean as the shared
 * SalesInquiryNetVModel.mSelectDistLocation, redraws the list and closes the distributor popup. It
 * then shows the name on the anchor tab in the highlight colour and posts model.typeRequestNet to
 * netLiveData.
 */
package com.lanrilia.module_home.application.salesinquiry.viewmodel

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.R
import kotlin.jvm.internal.Ref

/**
 * 经销商列表item点击
 */
class DistributorItemClickListener(
    private val bean: HomeQuerySalesParamCategoryBean?,
    private val recyclerView: Ref.ObjectRef<RecyclerView>,
    private val model: SalesInquiryPopVModel,
    private val anchor: TextView,
    private val activity: AppCompatActivity
) :
    (View) -> Unit {

    override fun invoke(it: View) {

        SalesInquiryNetVModel.mSelectDistLocation = bean
        // recyclerView is a Ref holder, so its element and that element's adapter must both be set
        // before any click, or the !! here throws.
        recyclerView.element.adapter!!.notifyDataSetChanged()
        model.distributorPopWindow!!.dismiss()
        anchor.text = bean?.name
        model.setDrawBle(activity, anchor, R.mipmap.module_home_triangle_click)
        anchor.setTextColor(
            activity.resources.getColor(
                R.color.color_00c490
            )
        )
        SalesInquiryNetVModel.netLiveData.postValue(model.typeRequestNet)

    }
}
