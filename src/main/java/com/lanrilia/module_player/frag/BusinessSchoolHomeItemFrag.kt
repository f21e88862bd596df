/*
 * Shows a vertical list of courses whose data arrives from outside through setData, which copies
 * the given list into courseList and then rebuilds the RecyclerView adapter. When the list is
 * empty, a single placeholder row is shown. Otherwise each row binds a course's image, title and
 * study count, and a click opens the course detail through the view model. A bus event carrying a
 * course id sets sid on the matching held course.
 */
package com.lanrilia.module_player.frag

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.PlayerCourseRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModuleFragBusinessSchoolHomeListBinding
import com.lanrilia.module_player.vm.BusinessSchoolMainVModel

class BusinessSchoolHomeItemFrag : BaseFragment<ModuleFragBusinessSchoolHomeListBinding, BusinessSchoolMainVModel>() {

    companion object {
        fun newInstance(tabCode: Int): BusinessSchoolHomeItemFrag {
            val fragment = BusinessSchoolHomeItemFrag()
            fragment.code = tabCode
            return fragment
        }
    }

    private var code = 0
    /**
     * The item adapter receives this same list instance and also indexes it directly, so setData
     * refills it in place rather than replacing it.
     */
    internal val courseList = arrayListOf<PlayerCourseRspVo>()
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_frag_business_school_home_list
    }

    override fun initLiveDataObserve() {
        // Empty ids are ignored, and an id that matches no held course changes nothing. No adapter
        // refresh follows, but a row's click handler reads sid from the same object, so the new
        // sid takes effect on the next click.
        FlowEventBus.with<String>("PLAYER_ADD_STUDY_SUCCESS").register(this) {
            if (it.isNotEmpty()) {
                val playerCourseRspVo=courseList.find { video -> video.id == it }
                if (playerCourseRspVo != null) {
                    playerCourseRspVo.sid = "sid"
                }
            }
        }
    }

    override fun getBundleExtras(bundle: Bundle?) {

    }

    override fun initRequestData() {

    }

    override fun ModuleFragBusinessSchoolHomeListBinding.initView() {
    }

    private fun setupRecyclerView(binding: ModuleFragBusinessSchoolHomeListBinding) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list itself is never null, so this reduces to an emptiness check. Every call
        // installs a fresh adapter in place of the previous one.
        binding.recyclerView.adapter = if (courseList.isNullOrEmpty()) {
            createEmptyAdapter()
        } else {
            createItemAdapter()
        }
    }

    private fun createItemAdapter(): BaseDelegateAdapter<PlayerCourseRspVo> {
        return object : BaseDelegateAdapter<PlayerCourseRspVo>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.module_adapter_business_school_item,
            courseList,
            10
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivImage: CustomImageView = holder.getView(R.id.iv_image)
                val tvTitle: TextView = holder.getView<AppCompatTextView>(R.id.tv_title)
                val tvTab: TextView = holder.getView<AppCompatTextView>(R.id.tv_tab)
                val tvPrice: TextView = holder.getView<AppCompatTextView>(R.id.tv_price)
                val tvNumStudy: TextView = holder.getView<AppCompatTextView>(R.id.tv_num_study)

                // INVISIBLE keeps the tag's space in the row layout, while GONE removes the price
                // from it entirely.
                tvTab.visibility = View.INVISIBLE
                tvPrice.visibility = View.GONE

                val classItem = courseList[position]
                ImageHelper.obtainImage(requireActivity(), classItem.imgUrl, ivImage)
                tvTitle.text = classItem.title

                // Missing counts are treated as 0 before the view model combines them.
                tvNumStudy.text=mViewModel.getStudyNum(classItem.baseStudyCnt ?: 0, classItem.studyCnt ?: 0)
                holder.itemView.clickNoRepeat {
                    // The lambda captures classItem, so sid and id are read when the click
                    // happens, not when the row is bound.
                    mViewModel.toVideoDetail(classItem.sid, classItem.id)
                }
            }
        }
    }

    private fun createEmptyAdapter(): BaseDelegateAdapter<Any> {
        return object : BaseDelegateAdapter<Any>(
            requireContext(),
            LinearLayoutHelper(),
            R.layout.layout_ept,
            1, 1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val layoutParams = holder.itemView.layoutParams
                // The placeholder row is forced to 350dp, converted to pixels for the current
                // screen density.
                layoutParams.height = SizeUtils.dp2px(350f)
                holder.itemView.layoutParams = layoutParams
                holder.setImageResource(R.id.iv_empty, R.mipmap.load_empty_icon)
                    .setText(R.id.tv_empty, StringUtils.getString(R.string.empty_data))
            }
        }
    }

    fun setData(courseList: ArrayList<PlayerCourseRspVo>?) {
        // Clearing first means a null or empty argument leaves the list empty. For example,
        // setData(null) clears the old items and shows the placeholder.
        this.courseList.clear()
        if (!courseList.isNullOrEmpty()) {
            this.courseList.addAll(courseList)
        }
        // The adapter is rebuilt on every call, so the empty-or-filled choice always matches the
        // latest data.
        setupRecyclerView(mBinding)
    }


}
