/*
 * Binds article rows, where emptyCode 0 shows title, category, time and image and emptyCode 1
 * shows an empty placeholder. Items come from the base class's mList by position. Tapping a
 * content row reports the article number to onClick, then builds an HTML header of title, author,
 * source and date followed by the body. The fragment then opens the detail route with that text
 * and hotZxName as the page title.
 */
package com.lanrilia.module_home.application.home.adapter

import android.view.View
import android.content.Context
import android.os.Bundle
import com.alibaba.android.vlayout.LayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.HomeQueryArticleBean
import com.lanrilia.lib_common.util.DateStyle
import com.lanrilia.lib_common.util.DateUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.frag.WorkingFrag

/**
要闻资讯-适配器

 */
open class HookConsultationAdapter(
    context: Context,
    layoutHelper: LayoutHelper?,
    layoutId: Int,
    list: MutableList<HomeQueryArticleBean>?,
    viewTypeItem: Int,
    val frag: WorkingFrag,
    val onClick: (String) -> Unit,
) :
    BaseDelegateAdapter<HomeQueryArticleBean>(
        context, layoutHelper, layoutId, list, viewTypeItem
    ) {


    /**
     * Title sent to the detail page; it stays "" unless the owner sets it.
     */
    var hotZxName = ""

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val ivImage: CustomImageView = holder.getView<CustomImageView>(R.id.iv_image)

        // If mList or the item is null, nothing is bound and the row keeps its previous views.
        val itemBean = mList?.get(position)
        itemBean?.apply {

            // Any emptyCode other than 0 or 1 hides both the content and the empty sections.
            holder.setVisible(R.id.ll_content, this.emptyCode == 0)
                .setVisible(R.id.v_index, this.emptyCode == 0)
                .setVisible(R.id.ll_empty, this.emptyCode == 1).setText(R.id.tv_name, this.title)
                .setText(R.id.tv_sub_title, this.cateName).setText(R.id.tv_time, this.validTime)

            // A null imgUrl is passed as "".
            ImageHelper.obtainImage(mContext!!, this.imgUrl ?: "", ivImage)
            holder.itemView.clickNoRepeat {
                // Placeholder rows ignore taps.
                if (this.emptyCode == 0) {

                    // The number callback runs before the detail page is opened.
                    onClick(this.number)

                    val bundle = Bundle()
                    bundle.putString("HOOK_CONSULTATION_TITLE", hotZxName)
                    val buffer = StringBuffer()
                    // The header uses font tags with fixed colours and sizes; validTime is
                    // reformatted to the YYYY_MM_DD style for the date.
                    buffer.append("<p><b><font color='#323338' size='5'>${this.title}</font></b></p>")
                    buffer.append("<p>")
                    buffer.append("<font color='#323338' size='3'>${this.author}</font> ")
                    buffer.append("<font color='#B7B8C4' size='3'>${this.source}</font> ")
                    buffer.append(
                        "<font color='#B7B8C4' size='3'>${
                            DateUtil.StringToString(
                                this.validTime, DateStyle.YYYY_MM_DD
                            )
                        }</font>"
                    )
                    buffer.append("</p>")
                    // The article body follows the header unchanged.
                    buffer.append(this.content)
                    bundle.putString("HOOK_CONSULTATION_CONTENT", buffer.toString())
                    // The fragment starts the detail container, passing the bundle holding the
                    // title and HTML.
                    frag.startContainerActivity("/home/hook_consultation_detail", bundle)
                }
            }
        }
    }
}
