/*
 * Shows one home-page card for cloud-school courses: a header link to the school main page, then
 * either an empty placeholder or a nested vertical course list. refreshData replaces
 * mPlayerCourseList and redraws the card through setView if a holder has already been bound.
 * onBindViewHolder stores that holder. The nested adapter reads the same list to show image,
 * title, lesson count and learner count. Taps go through jumpToCourse, which picks the detail or
 * player route by sid.
 */
package com.lanrilia.module_home.application.home.adapter

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.PlayerCourseRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_home.R
import java.math.BigDecimal
import java.util.ArrayList

class HomeCloudSchoolAdapter(
    val activity: Activity,
    viewType: Int
) : BaseDelegateAdapter<Any?>(
    activity,
    LinearLayoutHelper(),
    R.layout.module_home_adapter_cloud_school,
    1,
    viewType
) {

    /**
     * This same list instance backs the nested adapter, so refreshData's changes appear on the
     * next setView.
     */
    val mPlayerCourseList = ArrayList<PlayerCourseRspVo>()

    /**
     * A fresh adapter is built on every setView call, so it binds the list as it is at that
     * moment.
     */
    private fun loadCloudSchoolItemAdapter(): BaseDelegateAdapter<PlayerCourseRspVo> {
        return object : BaseDelegateAdapter<PlayerCourseRspVo>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_cloud_school_item,
            mPlayerCourseList,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val iv_image: CustomImageView = holder.getView<CustomImageView>(R.id.iv_image)
                val tv_name: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_name)
                val tv_class_num: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_class_num)
                val tv_study_num: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_study_num)
                val view_bottom: View = holder.getView<View>(R.id.view_bottom)
                // The last row hides its bottom divider.
                view_bottom.visibility =
                    if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

                val courseVO = mPlayerCourseList[position]
                ImageHelper.obtainImage(mContext!!, courseVO.imgUrl, iv_image)
                tv_name.text = courseVO.title
                tv_class_num.text = "${courseVO.videoCnt}节"
                // A null count is treated as 0 before formatting.
                val basePlayCnt = courseVO.baseStudyCnt ?: 0
                val playTotal = courseVO.studyCnt ?: 0
                tv_study_num.text = getStudyNum(basePlayCnt, playTotal)
                holder.itemView.clickNoRepeat {
                    jumpToCourse(courseVO.sid, courseVO.id)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is kept so refreshData can redraw the card directly.
        this.holder = holder
        setView(holder)
    }

    private var holder: BaseViewHolder? = null

    private fun setView(holder: BaseViewHolder) {
        val tv_to_school: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_to_school)
        val rv_item: AutoSizeRecyclerView = holder.getView<AutoSizeRecyclerView>(R.id.rv_item)
        val ll_empty: LinearLayoutCompat = holder.getView<LinearLayoutCompat>(R.id.ll_empty)
        tv_to_school.clickNoRepeat {
            postRouterPage("/player/business_school_main_act")
        }
        // An empty list shows the placeholder and hides the list.
        if (mPlayerCourseList.isEmpty()) {
            ll_empty.visibility = View.VISIBLE
            rv_item.visibility = View.GONE
        } else {
            rv_item.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
            // A new layout manager and adapter replace any previous ones on each redraw.
            rv_item.layoutManager = LinearLayoutManager(activity)
            rv_item.adapter = loadCloudSchoolItemAdapter()
        }
    }


    /**
     * It does nothing when code is null or empty. An empty sid opens the course detail page,
     * otherwise the player page; both routes pass code under "KEY" with flag 1.
     */
    fun jumpToCourse(sid: String?, code: String?) {
        if (!code.isNullOrEmpty()) {
            if (sid.isNullOrEmpty()) {
                postRouterPage(
                    "/player/business_school_course_detail_act",
                    "KEY" to code,
                    "WORKING_TO_PLAYER_HOME_CODE" to 1
                )
            } else {
                postRouterPage(
                    "/player/business_school_player_act",
                    "KEY" to code,
                    "WORKING_TO_PLAYER_HOME_CODE" to 1
                )
            }
        }
    }

    // Formats the learner count, abbreviated to 万 / 亿 with one truncated decimal
    fun getStudyNum(basePlayCnt: Int, playTotal: Int): String {
        val total = basePlayCnt + playTotal
        // The sum is recomputed as a BigDecimal so the division below is exact before truncation.
        val num = BigDecimal(basePlayCnt.toString()).add(BigDecimal(playTotal.toString()))
        // For example, 100000 + 23456 = 123456 becomes 12.3456, is truncated to 12.3 and gives
        // "12.3万人在学". A total of 9999 stays "9999人在学".
        return if (total >= 100000000) {
            num.divide(BigDecimal(100000000.toString()))
                .setScale(1, BigDecimal.ROUND_DOWN)
                .toPlainString() + "亿人在学"
        } else if (total >= 10000) {
            num.divide(BigDecimal(10000.toString()))
                .setScale(1, BigDecimal.ROUND_DOWN)
                .toPlainString() + "万人在学"
        } else {
            "${total}人在学"
        }
    }

    fun refreshData(list: ArrayList<PlayerCourseRspVo>) {
        // The list is kept even before the card has been bound (holder null); the first bind then
        // shows it.
        mPlayerCourseList.clear()
        // An empty input leaves the list empty, so setView shows the placeholder.
        if (!list.isEmpty()) {
            mPlayerCourseList.addAll(list)
        }
        // If the card is unbound, nothing is redrawn here.
        holder?.let { setView(it) }
    }
}
