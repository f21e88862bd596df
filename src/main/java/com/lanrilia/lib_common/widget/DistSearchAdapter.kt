/*
 * Lists Dist entries in a dialog, filters them by a search string and draws each row with the
 * matched text colored, an indent or weight set by type, and a checked mark. notifyData writes the
 * query into the shared Ref and rebuilds mList from the unchanged mBaseList. onBindViewHolder then
 * reads the same Ref to split and color each name. Row taps go to DistClickListener along with the
 * full list, the dialog and the callback.
 */
package com.lanrilia.lib_common.widget

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.R
import com.lanrilia.lib_common.entity.Dist
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.entity.HomeUserIdentity
import com.lanrilia.lib_common.util.DisplayUtils
import com.kongzue.dialog.v3.CustomDialog

import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * mBaseList is the full source and is never modified here; the inherited mList holds the rows on
 * screen and is replaced by notifyData. llEmpty is owned by the caller and only has its visibility
 * toggled.
 */
class DistSearchAdapter(
    activity: AppCompatActivity,
    private val mBaseList: List<Dist>?,
    private val searchStr: Ref.ObjectRef<String>,
    private val dialog: CustomDialog,
    private val callback: (Int, Dist) -> Unit,
    private val rvChooseStore: RecyclerView?,
    private val llEmpty: LinearLayoutCompat,
    helper: LinearLayoutHelper,
    view: Int
) : BaseDelegateAdapter<Dist>(activity, helper, view, mBaseList, 1) {

    /**
     * Stores the query in the shared Ref so binding can highlight it. The query as typed, or its
     * whole-lower or whole-upper form, matches: "Ab" keeps "xAbx", "xabx" and "xABx". Items with a
     * null distName never match. An empty query keeps every item that has a distName.
     */
    fun notifyData(str: String) {
        searchStr.element = str
        // Matches names containing the query as typed, in lower or in upper case
        val filter = mBaseList?.filter {
            (it.distName?.contains(str) ?: false) ||
                (it.distName?.contains(str.lowercase(Locale.ROOT)) ?: false) ||
                (it.distName?.contains(str.uppercase(Locale.ROOT)) ?: false)
        }
        // Each call filters the whole mBaseList again rather than the previous result, so
        // shortening the query brings rows back; a null mBaseList leaves mList null, which also
        // shows llEmpty.
        mList = filter?.toMutableList()
        llEmpty.visibility = if (mList.isNullOrEmpty()) View.VISIBLE else View.GONE
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = mList?.get(position)
        val tv_store_name = holder.getView<TextView>(R.id.tv_store_name)
        // Falls back to name, then to an empty string, so rows without a distName still bind; such
        // rows can appear before any notifyData call, since the filter drops them.
        val distName = bean?.distName ?: bean?.name ?: ""
        if (searchStr.element != "") {
            //字体颜色处理
            val mStyledText = SpanUtils.with(
                tv_store_name
            )
            try {
                // Each exact occurrence of the query is put back between the pieces in green, and
                // the rest is dark: "ABcAB" with "AB" splits into "", "c", "" and renders AB, c,
                // AB. A name kept only by its lower- or upper-case form splits into one piece and
                // shows wholly dark.
                val split = distName.split(searchStr.element)
                for (i in split.indices) {
                    if (i != split.size - 1) {
                        mStyledText.append(split[i])
                            .setForegroundColor(
                                ColorUtils.getColor(R.color.color_323338)
                            )
                            .append(searchStr.element)
                            .setForegroundColor(
                                ColorUtils.getColor(R.color.color_00c490)
                            )
                    } else {
                        mStyledText.append(split[i])
                            .setForegroundColor(
                                ColorUtils.getColor(R.color.color_323338)
                            )
                    }
                }
                // create applies the built spans to tv_store_name; if anything in the block
                // throws, the plain name is set instead.
                mStyledText.create()
            } catch (e: Exception) {
                holder.setText(R.id.tv_store_name, distName)
            }
        } else {
            holder.setText(R.id.tv_store_name, distName)
        }
        // The layout below applies only when HomeUserIdentity.judgeTypeJob accepts TYPE_EIGHT for
        // the current home bean. Type "0" is bold with a 16dp left inset, "3" is normal with 16dp,
        // and any other type is normal with 40dp. bean must be non-null here.
        if (HomeUserIdentity.judgeTypeJob(HomeUserIdentity.TYPE_EIGHT, HomeBeanUtil.getHomeBean())) {
            when {
                bean!!.type == "0" -> {
                    tv_store_name.setPadding(
                        DisplayUtils.dip2px(16),
                        DisplayUtils.dip2px(10),
                        DisplayUtils.dip2px(16),
                        DisplayUtils.dip2px(10)
                    );
                    tv_store_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
                }
                bean.type == "3" -> {
                    tv_store_name.setPadding(
                        DisplayUtils.dip2px(16),
                        DisplayUtils.dip2px(10),
                        DisplayUtils.dip2px(16),
                        DisplayUtils.dip2px(10)
                    )
                    tv_store_name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
                else -> {
                    tv_store_name.setPadding(
                        DisplayUtils.dip2px(40),
                        DisplayUtils.dip2px(10),
                        DisplayUtils.dip2px(16),
                        DisplayUtils.dip2px(10)
                    );
                    tv_store_name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)
                }
            }

        }

        // checked must be non-null; a null bean or a null flag throws here.
        if (bean?.checked!!) {
            holder
                .setTextColor(R.id.tv_store_name, R.color.color_00c490)
                .setVisible(R.id.iv_store_checked, true)
        } else {
            holder
                .setTextColor(R.id.tv_store_name, R.color.color_323338)
                .setVisible(R.id.iv_store_checked, false)
        }

        // The handler receives the full mBaseList, while position indexes the possibly filtered
        // mList.
        holder.itemView.clickNoRepeat(block = DistClickListener(bean, dialog, mBaseList, callback, rvChooseStore))

    }
}
