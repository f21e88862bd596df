/*
 * Shows one leave record. The id comes from the bundle, and initRequestData asks the view model to
 * fetch that record. The live data observer hands the result to showLeave, which fills the texts
 * and the image strip. The strip is a horizontal list of fixed 80 dp squares backed by the images
 * list; showLeave refills that list and then notifies the adapter.
 */
package com.lanrilia.module_home.application.leaveManage.act

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.ShopkpLeavePageReqVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.leaveManage.vm.HomeLeaveManageDetailVModel
import com.lanrilia.module_home.databinding.ModuleHomeActLeaveDetailBinding
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 请假详情: one leave record, fetched by the id the list passes as "KEY".
 */
@Route(path = "/home/home_leave_manage_detail_path")
class HomeLeaveManageDetailAct : BaseActivity<ModuleHomeActLeaveDetailBinding, HomeLeaveManageDetailVModel>() {

    /**
     * Empty when the bundle or the key is missing. The fetch is still made, with the empty id.
     */
    private var leaveId: String = ""
    /**
     * Backing list of the strip's adapter. Only showLeave changes it, and it notifies the adapter
     * after each change.
     */
    private val images = ArrayList<String>()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_act_leave_detail

    override fun getBundleExtras(extras: Bundle?) {
        leaveId = extras?.getString("KEY") ?: ""
    }

    override fun ModuleHomeActLeaveDetailBinding.initView() {
        setTitleBar(layoutTitle.titleBar)
        layoutTitle.titleBar.centerTextView.text = getString(R.string.module_home_leave_detail)
        rvImage.layoutManager = LinearLayoutManager(this@HomeLeaveManageDetailAct, LinearLayoutManager.HORIZONTAL, false)
        rvImage.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each holder is a bare image view sized in code, without a layout file.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val size = SizeUtils.dp2px(80f)
                val image = AppCompatImageView(parent.context)
                image.layoutParams = RecyclerView.LayoutParams(size, size)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The cast holds because onCreateViewHolder only ever makes AppCompatImageView
                // items.
                ImageHelper.obtainImage(this@HomeLeaveManageDetailAct, images[position], holder.itemView as AppCompatImageView)
            }

            override fun getItemCount(): Int = images.size
        }
    }

    override fun initLiveDataObserve() {
        mViewModel.getLiveData().observe(this) { showLeave(it) }
    }

    override fun initRequestData() {
        mViewModel.getShopkpLeaveById(leaveId)
    }

    /** An all-day leave lasts days and shows dates; otherwise hours and times. */
    private fun showLeave(vo: ShopkpLeavePageReqVo?) {
        // A null result leaves the screen as it was.
        vo ?: return
        // Only an exact "Y" counts as all day. Null or any other value is treated as a leave by
        // the hour.
        val allDay = vo.allDay == "Y"
        mBinding.tvName.text = vo.username
        mBinding.tvDist.text = vo.distName
        mBinding.tvKind.text = vo.kind
        // Start and end both go through leaveTime with the same allDay flag. In the duration text,
        // an all-day leave shows its count of days with 天. An hourly leave divides its minutes by
        // 60 to two places: 90 gives 1.5 before price1Format formats it with 小时. A null duration
        // counts as 0.
        mBinding.tvStartTime.text = "开始时间：" + leaveTime(vo.beginTime, allDay)
        mBinding.tvEndTime.text = "结束时间：" + leaveTime(vo.endTime, allDay)
        // A leave by the hour is stored in minutes.
        mBinding.tvDuration.text = "请假时长：" + (if (allDay) (vo.duration ?: 0).toString() else StringUtilExt.price1Format(
            BigDecimal((vo.duration ?: 0).toString()).divide(BigDecimal("60.0"), 2, RoundingMode.HALF_UP).toDouble())) + if (allDay) "天" else "小时"
        mBinding.tvReason.text = vo.reason
        mBinding.tvCreateTime.text = vo.createTime
        // Cleared first, so a second result replaces the images instead of adding to them. A null
        // urlList leaves the strip empty.
        images.clear()
        vo.urlList?.let { images.addAll(it) }
        mBinding.rvImage.adapter?.notifyDataSetChanged()
    }

    private fun leaveTime(time: String?, allDay: Boolean): String {
        // A null or empty time shows nothing after its label. take keeps at most 10 or 16
        // characters, and a shorter string is returned whole.
        if (time.isNullOrEmpty()) return ""
        // The server sends "yyyy-MM-dd HH:mm:ss": a day keeps the date, a time drops the seconds.
        return if (allDay) time.take(10) else time.take(16)
    }
}
