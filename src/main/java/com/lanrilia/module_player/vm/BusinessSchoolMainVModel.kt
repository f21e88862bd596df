/*
 * Fetches the business school homepage, the on-shelf banner list and single course details through
 * launchOnlyResult, and exposes each result through its own MutableLiveData. Each query builds its
 * request body with PlayerHttpModel and calls playerApiService inside the first lambda. It then
 * handles the outcome in the success or failure lambda, and sends error text to defUI.toastEvent.
 * The class also builds a category list adapter whose rows open a category page through the
 * router.
 */
package com.lanrilia.module_player.vm

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.AppPlayerHomePageRspVo
import com.lanrilia.lib_common.entity.BannerListRspVo
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.entity.EduBasCourseCategoryRspVo
import com.lanrilia.lib_common.http.NetRequest
import com.lanrilia.lib_common.http.bean.PlayerHttpModel
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.module_player.R
import java.util.ArrayList

/**
 *<b>描述:</b><br>
 *商学院的ViewModel层
 */
class BusinessSchoolMainVModel : BusinessSchoolBaseVModel() {
    /******************商学院主页 Start*****************************/

    val netLiveData = MutableLiveData<AppPlayerHomePageRspVo?>()

    fun queryHomepageCourse() {
        val bodyBuilder = PlayerHttpModel.noArgumentsBody()
        // postValue is used because it may be called off the main thread. On failure, null is
        // posted so observers can tell a failed load from one not yet finished, and then the error
        // text is shown as a toast.
        launchOnlyResult({
            NetRequest.playerApiService.queryHomepageCourse(bodyBuilder)
        }, {
            netLiveData.postValue(it)
        }, {
            netLiveData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, true)
    }

    /**
     * 处理课程分类item的适配器
     */
    fun loadVpItemCourseAdapter(
        act: FragmentActivity,
        categories: ArrayList<EduBasCourseCategoryRspVo>
    ): BaseDelegateAdapter<EduBasCourseCategoryRspVo> {
        return object : BaseDelegateAdapter<EduBasCourseCategoryRspVo>(
            act,
            LinearLayoutHelper(),
            R.layout.module_player_adapter_course_item,
            categories,
            1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ll_item = holder.getView<LinearLayoutCompat>(R.id.ll_item)
                val tv_name = holder.getView<AppCompatTextView>(R.id.tv_name)
                val iv_icon = holder.getView<AppCompatImageView>(R.id.iv_icon)

                // The margin only changes when the row is held in a RecyclerView; any other kind
                // of layout params is left as it is.
                val layoutParams = ll_item.layoutParams
                if (layoutParams is RecyclerView.LayoutParams) {
                    // Even positions get an 8dp right margin and odd ones get none: positions 0
                    // and 2 get 8dp, positions 1 and 3 get 0.
                    layoutParams.rightMargin =
                        if (position % 2 == 0) SizeUtils.dp2px(8F) else 0
                    // Setting layoutParams again makes the view apply the changed margin.
                    ll_item.layoutParams = layoutParams
                }

                tv_name.text = categories[position].name
                ImageHelper.obtainImage(act, categories[position].iconUrl, iv_icon)
                // The tapped category object is passed to the class type page under the key "KEY".
                holder.itemView.clickNoRepeat {
                    postRouterPage("/player/business_school_class_type_act", Pair("KEY", categories[position]))
                }
            }
        }
    }

    /******************商学院主页 End*****************************/


    /******************查询上架的轮播图列表 Start*****************************/
    val bannerLiveData = MutableLiveData<ArrayList<BannerListRspVo>?>()

    fun queryBannerOnShelfListByCondition() {
        val bodyBuilder = PlayerHttpModel.builderBannerOnShelfListByCondition()
        launchOnlyResult({
            NetRequest.playerApiService.queryBannerOnShelfListByCondition(bodyBuilder)
        }, {
            bannerLiveData.postValue(it)
        }, {
            // Like the homepage query, a failure sets bannerLiveData to null before the message is
            // shown.
            bannerLiveData.postValue(null)
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, false)
    }
    /******************查询上架的轮播图列表 End*****************************/




    val videoNetLiveData = MutableLiveData<CourseDetailRspVo?>()
    //获取某个视频课程详情
    fun getCourseDetail(courseId: String) {
        val bodyBuilder = PlayerHttpModel.builderCourseDetail(courseId)
        launchOnlyResult({
            NetRequest.playerApiService.getCourseDetail(bodyBuilder)
        }, {
            //课程详情为null时提示，只有不为null时才存服务器返回的详情
            if (null != it) {
                videoNetLiveData.postValue(it)
            } else {
                defUI.toastEvent.postValue("课程不存在！")
            }
        }, {
            // Unlike the other two queries, a failure here leaves videoNetLiveData unchanged and
            // only shows the error message.
            defUI.toastEvent.postValue(it.errMsg)
        }, {
        }, true)
    }
}
