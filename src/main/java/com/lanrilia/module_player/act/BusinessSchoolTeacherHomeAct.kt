/*
 * Shows one teacher's name and courses, both taken from a single detail request keyed by the
 * teacher id. The bundle supplies the id and name, so the title shows before any answer arrives.
 * loadData sends the request at start and on each pull-to-refresh. The observer replaces
 * courseList wholesale and retitles the screen when the server sends a name.
 */
package com.lanrilia.module_player.act

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.CourseRspVo
import com.lanrilia.lib_common.entity.CourseTeacherRspVo
import com.lanrilia.lib_common.entity.EduBasTeacherRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActTeacherHomeBinding
import com.lanrilia.module_player.vm.BusinessSchoolTeacherHomeVModel

/**
 * A teacher's page (KEY: the teacher as the course pages have it): the teacher's details from the
 * server and the teacher's courses; a tap opens the course.
 */
@Route(path = "/player/business_school_teacher_home_act")
class BusinessSchoolTeacherHomeAct :
    BaseActivity<ModulePlayerActTeacherHomeBinding, BusinessSchoolTeacherHomeVModel>(), RefreshPresenter {

    /**
     * Null when the bundle has no teacher or both ids are null; loadData then sends no request.
     */
    private var teacherId: String? = null
    /**
     * Shown at once in the title and on every course row; the rows keep this name even after the
     * server sends one.
     */
    private var teacherName: String? = null
    private val courseList = arrayListOf<CourseRspVo>()

    override fun getContentViewLayoutID(): Int = R.layout.module_player_act_teacher_home

    override fun getBundleExtras(extras: Bundle?) {
        // The course pages pass their CourseTeacherRspVo, whose teacherId names the teacher.
        val teacher = extras?.getSerializable("KEY") as? CourseTeacherRspVo
        // teacherId wins; id is used only when teacherId is null.
        teacherId = teacher?.teacherId ?: teacher?.id
        teacherName = teacher?.name
    }

    override fun ModulePlayerActTeacherHomeBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text = teacherName ?: ""
        titleLayout2.titleBar.centerTextView.text = getString(R.string.module_player_teacher_courses)
        layoutRefresh.setRefreshPresenter(this@BusinessSchoolTeacherHomeAct)
        setRefreshLayout(layoutRefresh.refreshLayout)
        setEnableRefresh(true)
        // Load-more is never turned on here; each answer carries the whole course list.
        setEnableLoadMore(false)
        layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(this@BusinessSchoolTeacherHomeAct)
        layoutRefresh.recyclerView.adapter = object : BaseDelegateAdapter<CourseRspVo>(
            this@BusinessSchoolTeacherHomeAct, LinearLayoutHelper(),
            R.layout.module_player_adapter_search_item, courseList, 10
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val vo = courseList[position]
                ImageHelper.obtainImage(this@BusinessSchoolTeacherHomeAct, vo.imgUrl, holder.getView<CustomImageView>(R.id.iv_image))
                holder.getView<AppCompatTextView>(R.id.tv_title).text = vo.title
                holder.getView<AppCompatTextView>(R.id.tv_item_name).text = teacherName
                // This list's items carry the course id in id, and it is passed as the second
                // argument.
                holder.itemView.clickNoRepeat { mViewModel.toVideoDetail(vo.sid, vo.id) }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // isRefresh is not used: every load fetches the full detail again.
        teacherId?.let { mViewModel.getTeacherDetail(it) }
    }

    override fun initLiveDataObserve() {
        mViewModel.getNetLiveData().observe(this) { teacher: EduBasTeacherRspVo? ->
            finishRefreshLoadMore()
            // Cleared on every answer, so each one replaces the list; a null teacher or null
            // course list leaves it empty.
            courseList.clear()
            teacher?.courseList?.let { courseList.addAll(it) }
            // A null server name keeps the name from the bundle in the title.
            teacher?.name?.let { mBinding.titleLayout.titleBar.centerTextView.text = it }
            mBinding.layoutRefresh.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initRequestData() {
        loadData(true)
    }
}
