/*
 * Handles a tap on one district entry by making bean the shared selected district and rebinding
 * the list held by the recyclerView reference. It then dismisses the district popup and shows the
 * name on tvDirt with the highlight color and drawable. Finally, it posts typeRequestNet so the
 * page requests data again.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.module_home.R
import kotlin.jvm.internal.Ref

internal class HomeSalesProfitDistClickListener(
    private val bean: HomeQuerySalesParamCategoryBean?,
    private val recyclerView: Ref.ObjectRef<RecyclerView>,
    private val model: HomeSalesProfitPopVModel,
    private val tvDirt: AppCompatTextView,
    private val activity: AppCompatActivity
) :
    (View) -> Unit {
    override fun invoke(it: View) {
        HomeSalesProfitNetVModel.mSelectDistLocation = bean
        // The RecyclerView is read through the Ref at click time, so it can be assigned after this
        // listener is built.
        recyclerView.element.adapter!!.notifyDataSetChanged()
        model.distPop!!.dismiss()

        tvDirt.text = bean?.name
        model.setDrawBle(activity, tvDirt, R.mipmap.module_home_triangle_click)
        tvDirt.setTextColor(activity.resources.getColor(R.color.color_00c490))

        //发送请求，通知页面刷新
        HomeSalesProfitNetVModel.netLiveData.postValue(
            model.typeRequestNet
        )
    }
}
