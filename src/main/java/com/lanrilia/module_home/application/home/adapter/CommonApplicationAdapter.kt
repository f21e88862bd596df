/*
 * Binds a five-column grid of home-screen application entries, each showing an icon and a label,
 * or a blank cell when its image url is "-1". The companion builds the grid helper before the base
 * class is constructed. onBindViewHolder reads each entry from mList, picks the label and icon
 * source, and sets margins per row. On click it passes the entry's router path first to
 * HomeAppClickImp and then to the callback given to the constructor.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.invisible
import com.lanrilia.core.helper.extens.visible
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.module_home.R
import java.util.ArrayList
import me.jessyan.autosize.utils.AutoSizeUtils

class CommonApplicationAdapter(
    activity: Activity,
    list: ArrayList<AppFrontRspVo>,
    viewType: Int,
    toApp: (prodRouterPath: String) -> Unit
) : BaseDelegateAdapter<AppFrontRspVo?>(
    activity,
    initHelper(activity),
    R.layout.module_home_common_app_content,
    list,
    viewType
) {

    /**
     * Set from the constructor argument and invoked after HomeAppClickImp on each click.
     */
    private var toAppCallback: ((String) -> Unit)? = toApp

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val ivIcon: CustomImageView = holder.getView<CustomImageView>(R.id.iv_icon)
        val tvName: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_name)
        val llItem: LinearLayoutCompat = holder.getView<LinearLayoutCompat>(R.id.ll_item)

        val imgUrl = mList?.get(position)?.imgUrl ?: ""
        val prodRouterPath = mList?.get(position)?.prodRouterPath ?: ""
        // The label falls back from display to prodName to "". For example, a null display with
        // prodName "Mail" gives "Mail".
        var appName =
            if (!mList?.get(position)?.display.isNullOrEmpty()) mList?.get(position)?.display else {
                if (!mList?.get(position)?.prodName.isNullOrEmpty()) mList?.get(position)?.prodName else ""
            }
        // an image url of "-1" marks an empty cell
        if (imgUrl != "-1") {
            visible(ivIcon)
            visible(tvName)
            // A remote image is loaded only when imageRes is 0 and the label is not the "more"
            // string. Every other case, including any nonzero imageRes, shows the bundled "more"
            // icon.
            if (mList?.get(position)?.imageRes == 0 && appName != StringUtils.getString(R.string.module_home_application_more)) {
                ImageHelper.obtainImage(
                    mContext!!,
                    imgUrl,
                    ivIcon,
                    R.mipmap.module_home_app_icon_index
                )
            } else {
                ivIcon.setImageResource(R.mipmap.module_home_application_more)
            }
            tvName.text = appName
        } else {
            // Image and text are cleared so a recycled holder does not keep the previous entry's
            // content.
            ivIcon.setImageResource(R.color.color_ffffff)
            tvName.text = ""
            invisible(ivIcon)
            invisible(tvName)
        }
        llItem.layoutParams?.let {
            if (it is FrameLayout.LayoutParams) {
                // Positions 0–4 form the first row of the five-column grid. Position 3 gets a 16dp
                // top margin and position 5 gets 0. Margins change only when the params are
                // FrameLayout.LayoutParams.
                it.topMargin = if (position < 5) AutoSizeUtils.dp2px(mContext!!, 16f) else 0
                it.bottomMargin = AutoSizeUtils.dp2px(mContext!!, 16f)
            }
        }
        llItem.clickNoRepeat {
            HomeAppClickImp.onAppClick(prodRouterPath, mContext as Activity)
            toAppCallback?.invoke(prodRouterPath)
        }
    }

    companion object {

        /**
         * It lives in the companion because it is called in the superclass constructor arguments,
         * before any instance exists. Five equal weights of 20 give equal column widths.
         */
        private fun initHelper(activity: Activity): GridLayoutHelper {
            val gridLayoutHelper = GridLayoutHelper(5)
            gridLayoutHelper.setMarginTop(AutoSizeUtils.dp2px(activity, 8f))
            gridLayoutHelper.setBgColor(ColorUtils.getColor(R.color.color_ffffff))
            gridLayoutHelper.setWeights(floatArrayOf(20f, 20f, 20f, 20f, 20f))
            return gridLayoutHelper
        }

    }

}
