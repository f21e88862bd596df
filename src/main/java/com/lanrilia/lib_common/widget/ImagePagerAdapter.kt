/*
 * Makes one ImageView per URL as the pager asks for it, and Glide loads the picture while a
 * placeholder shows. The view itself is the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view. A tap passes the page position to onClick and does nothing
 * when onClick is null.
 */
package com.lanrilia.lib_common.widget

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.lanrilia.lib_common.R

/**
 * Pages of pictures for the message and banner dialogs. A tap on page i calls onClick(i).
 */
internal class ImagePagerAdapter(
    private val urls: List<String?>,
    private val onClick: ((Int) -> Unit)? = null
) : PagerAdapter() {

    override fun getCount(): Int = urls.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val iv = ImageView(container.context)
        iv.scaleType = ImageView.ScaleType.FIT_CENTER
        Glide.with(container.context).load(urls[position])
            .placeholder(R.mipmap.common_default_big_icon)
            .into(iv)
        iv.setOnClickListener { onClick?.invoke(position) }
        // The -1 values are MATCH_PARENT, so the picture fills the page in both directions.
        container.addView(iv, ViewGroup.LayoutParams(-1, -1))
        return iv
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
