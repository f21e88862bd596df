/*
 * Binds district or category beans in a popup. type picks which shared selection is compared and
 * written (0 for district, 1 for category), and viewType picks which of two row layouts is shown.
 * A row is highlighted when its bean equals that selection. A tap writes the bean into the
 * selection, copies its name and the highlight color onto tv, and posts typeRequestNet to
 * netLiveData so the page reloads. It then dismisses pop.
 */
package com.lanrilia.module_home.application.salesProfit.vm

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.HomeQuerySalesParamCategoryBean
import com.lanrilia.lib_common.widget.JqzPopupWindow
import com.lanrilia.module_home.R

internal class PopViewItemAdapter(
    activity: AppCompatActivity,
    list: ArrayList<HomeQuerySalesParamCategoryBean>,
    private val type: Int,
    private val viewType: Int,
    private val tv: AppCompatTextView,
    private val model: HomeSalesProfitPopVModel,
    private val pop: JqzPopupWindow,
    helper: LinearLayoutHelper,
    count: Int
) :
    BaseDelegateAdapter<HomeQuerySalesParamCategoryBean>(activity, helper, count, list, 1) {

    @SuppressLint("ResourceType")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        // The comparison uses equals, so while the selection is still null no non-null bean is
        // highlighted.
        val isSelected = (if (type == 0) {
            HomeSalesProfitNetVModel.mSelectDistLocation
        } else {
            HomeSalesProfitNetVModel.mSelectCategoryLocation
        }) == bean

        // Both layouts get the same text and colors; only their visibility decides which one
        // appears.
        holder.setVisible(R.id.ll_sub_1, viewType == 0)
            .setVisible(R.id.ll_sub_2, viewType != 0)
            .setVisible(R.id.iv_title_1, isSelected)
            .setVisible(R.id.iv_title_2, isSelected)
            .setText(R.id.tv_title_1, bean?.name)
            .setText(R.id.tv_title_2, bean?.name)
            .setTextColor(R.id.tv_title_1, if (isSelected) R.color.color_00c490 else R.color.color_323338)
            .setTextColor(R.id.tv_title_2, if (isSelected) R.color.color_00c490 else R.color.color_323338)
            .itemView.clickNoRepeat {

                // A type other than 0 or 1 changes no selection, but it still updates tv, posts
                // the request and dismisses pop.
                if (type == 0) {
                    HomeSalesProfitNetVModel.mSelectDistLocation = bean
                } else if (type == 1) {
                    HomeSalesProfitNetVModel.mSelectCategoryLocation = bean
                }

                tv.text = bean?.name
                tv.setTextColor(ColorUtils.getColor(R.color.color_00c490))

                //发送请求，通知页面刷新
                HomeSalesProfitNetVModel.netLiveData.postValue(model.typeRequestNet)

                pop.dismiss()
            }

    }

}
