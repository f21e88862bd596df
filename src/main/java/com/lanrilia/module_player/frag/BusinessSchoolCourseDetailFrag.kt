/*
 * Shows one course either as its HTML description in a WebView or as a chapter list, chosen from
 * the pageMode argument (0 for the description, any other value for the list). The host pushes
 * data in through setData, which stores the course, the playing video and a stop flag, then
 * redraws through updateContentView. In list mode that redraw builds a fresh adapter over the
 * shared videoList. Each row takes its status first from the current video, then from the course's
 * study history, then from the course-level study record. Row taps reach the host only through the
 * callback registered with switchPlayerObject; with none registered, a tap does nothing.
 */
package com.lanrilia.module_player.frag

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.listener.RefreshPresenter
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.entity.CourseVideoRspVo
import com.lanrilia.lib_common.ui.frag.BaseFragment
import com.lanrilia.lib_common.widget.PlayerCourseWebViewClient
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerFragCourseDetailBinding
import com.lanrilia.module_player.vm.BusinessSchoolCourseDetailVModel
import pl.droidsonroids.gif.GifImageView

class BusinessSchoolCourseDetailFrag: BaseFragment<ModulePlayerFragCourseDetailBinding, BusinessSchoolCourseDetailVModel>(), RefreshPresenter {

    /**
     * 0 shows the description page and any other value shows the chapter list; the host can read
     * it, but only getBundleExtras sets it.
     */
    var pageMode = 0
        private set
    /**
     * A value of 1 makes rows use the player-style layout with status and tap handling; any other
     * value shows the plain name-and-duration row.
     */
    private var itemMode = 0
    private var playerSwitchListener: ((Int) -> Unit)? = null
    private var courseDetail: CourseDetailRspVo? = null
    /**
     * Becomes 1 once the description HTML has loaded, so the WebView is set up and loaded at most
     * once per fragment, even if setData later brings a different description.
     */
    private var webLoaded = 0
    private var currentVideo: CourseVideoRspVo? = null
    /**
     * Consulted only for the row of currentVideo: 1 marks that row as finished, any other value
     * shows it as playing.
     */
    private var stopCode = 0

    companion object {
        fun newInstance(code: Int, type: Int): BusinessSchoolCourseDetailFrag {
            val f = BusinessSchoolCourseDetailFrag()
            // Both values travel in the arguments Bundle, so a fragment rebuilt through its no-arg
            // constructor keeps them.
            f.arguments = Bundle().apply { putInt("pageMode", code); putInt("itemMode", type) }
            return f
        }
    }


    @SuppressLint("JavascriptInterface")
    private fun updateContentView() {
        // Runs on every setData call; after the first load the detail branch only toggles
        // visibility, while the list branch replaces the layout manager and adapter each time.
        if (pageMode == 0) {
            //详情
            getMBinding().svWeb.visibility = View.VISIBLE
            getMBinding().layoutRefresh.recyclerView.visibility = View.GONE
            // A missing or empty description leaves the WebView untouched and webLoaded at 0, so a
            // later setData that carries a description can still load it.
            if (courseDetail?.description.isNullOrEmpty() == false && webLoaded == 0) {
                webLoaded = 1
                getMBinding().bwWeb.visibility = View.VISIBLE
                getMBinding().bwWeb.isVerticalScrollBarEnabled = false
                val webSettings: WebSettings = getMBinding().bwWeb.getSettings()
                webSettings.javaScriptEnabled = true
                webSettings.blockNetworkImage = false
                webSettings.defaultTextEncodingName = "UTF-8"
                webSettings.setSupportZoom(false)
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                webSettings.builtInZoomControls = false
                webSettings.displayZoomControls = false
                getMBinding().bwWeb.isHorizontalScrollBarEnabled = false //水平不显示拖动条
                getMBinding().bwWeb.isVerticalScrollBarEnabled = false //垂直不显示拖动条
                webSettings.domStorageEnabled = false
                webSettings.defaultFontSize = 14
                if (Build.VERSION.SDK_INT >= 21) {
                    //5.0以上开启混合模式加载
                    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                getMBinding().bwWeb.webViewClient = PlayerCourseWebViewClient()
                // The non-null assertion holds because the guard above rejected a null or empty
                // description.
                getMBinding().bwWeb.loadDataWithBaseURL(null, courseDetail?.description!!, "text/html", "utf-8", null)
            }
        } else {
            //目录
            getMBinding().svWeb.visibility = View.GONE
            getMBinding().layoutRefresh.recyclerView.visibility = View.VISIBLE
            getMBinding().layoutRefresh.recyclerView.layoutManager = LinearLayoutManager(context)
            getMBinding().layoutRefresh.recyclerView.adapter = createCourseListAdapter()
        }
    }

    /**
     * The fragment owns this list and hands it to every adapter built below, so each rebuild
     * clears and refills the same list the previous adapter was reading.
     */
    private val videoList = ArrayList<CourseVideoRspVo>()
    private fun createCourseListAdapter(): BaseDelegateAdapter<CourseVideoRspVo> {
        // A null course, or a null or empty videoList, leaves this list empty, and the adapter
        // then has no rows.
        videoList.clear()
        courseDetail?.videoList?.let {
            if (it.isNotEmpty()) {
                videoList.addAll(it)
            }
        }
        return object :
            BaseDelegateAdapter<CourseVideoRspVo>(
                requireContext(),
                LinearLayoutHelper(),
                R.layout.module_player_adapter_course_list,
                videoList,
                1
            ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val llCourseItem = holder.getView(R.id.ll_course_item) as LinearLayoutCompat
                val tvVioName = holder.getView(R.id.tv_vio_name) as AppCompatTextView
                val tvVioDuration = holder.getView(R.id.tv_vio_duration) as AppCompatTextView
                val clPlayerItem = holder.getView(R.id.cl_player_item) as ConstraintLayout
                val tvPlayerDuration = holder.getView(R.id.tv_player_duration) as AppCompatTextView
                val tvPlayerName = holder.getView(R.id.tv_player_name) as AppCompatTextView
                val tvPlayerStatus = holder.getView(R.id.tv_player_status) as AppCompatTextView
                val ivPlayerIcon = holder.getView(R.id.iv_player_icon) as AppCompatImageView
                val gifView = holder.getView(R.id.gif_view) as GifImageView
                // Both row variants stay in the layout, and only one is visible, according to
                // itemMode.
                llCourseItem.visibility = if(itemMode == 1) View.INVISIBLE else View.VISIBLE
                clPlayerItem.visibility = if(itemMode == 1) View.VISIBLE else View.INVISIBLE
                val item = videoList[position]
                tvVioName.text = "${position + 1}.${item.name}"
                tvPlayerName.text = "${position + 1}.${item.name}"
                // Seconds are split into minutes and a remainder: 125 shows 2 minutes 5 seconds,
                // and a null duration shows 0 minutes 0 seconds.
                val seconds: Long = item.duration ?: 0
                val tvDuration = "时长：${seconds / 60}分${seconds % 60}秒"
                tvVioDuration.text = tvDuration
                tvPlayerDuration.text = tvDuration
                // Status order: the video now playing first, then a matching study-history entry,
                // then the course-level study record, and finally the not-yet-studied state.
                if (currentVideo?.id == item.id) {
                    if (stopCode == 1) {
                        gifView.visibility = View.INVISIBLE
                        ivPlayerIcon.visibility = View.VISIBLE
                        ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_success)
                        tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                        tvPlayerStatus.text = "已学完"
                    } else {
                        ivPlayerIcon.visibility = View.INVISIBLE
                        gifView.visibility = View.VISIBLE
                        tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                        tvPlayerStatus.text = "学习中"
                    }
                } else {
                    gifView.visibility = View.INVISIBLE
                    ivPlayerIcon.visibility = View.VISIBLE
                    // Only the first history entry whose chId equals this video's id is used;
                    // later duplicates are ignored.
                    val historyVideo = courseDetail?.studyHistoryList?.firstOrNull { it.chId == item.id }
                    if (historyVideo != null) {
                        // Any finished value other than exactly "Y", including null, falls through
                        // to showing the saved position.
                        if (historyVideo.finished == "Y") {
                            ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_success)
                            tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                            tvPlayerStatus.text = "已学完"
                        } else {
                            val progress = historyVideo.prog ?: 0L
                            ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_icon_no)
                            tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                            tvPlayerStatus.text = "上次看到${progress / 60}分${progress % 60}秒"
                        }
                    } else {
                        // The course-level record counts as finished when chProg is positive and
                        // equal to prog, for example 300 and 300; prog 120 with chProg 300 shows a
                        // saved position of 2 minutes 0 seconds.
                        if (courseDetail?.study?.chId == item.id) {
                            val chapterProgress = courseDetail?.study?.chProg ?: 0L
                            if (chapterProgress > 0 && chapterProgress == courseDetail?.study?.prog) {
                                ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_success)
                                tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                                tvPlayerStatus.text = "已学完"
                            } else {
                                val courseProgress = courseDetail?.study?.prog ?: 0L
                                ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_icon_no)
                                tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_00c490))
                                tvPlayerStatus.text = "上次看到${courseProgress / 60}分${courseProgress % 60}秒"
                            }
                        } else {
                            ivPlayerIcon.setImageResource(R.mipmap.module_player_vio_playser_icon_no)
                            tvPlayerStatus.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
                            tvPlayerStatus.text = "待学习"
                        }
                    }
                }
                // The listener is set again on every bind, and tapping the row of the video
                // already playing does nothing; when itemMode is not 1 this view is invisible and
                // cannot be tapped.
                clPlayerItem.clickNoRepeat {
                    if (item.id != currentVideo?.id) {
                        // The host receives the row index, which follows the order of the course's
                        // videoList.
                        playerSwitchListener?.invoke(position)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the fragment has no context. stopCode is stored after updateContentView
     * runs; the adapter reads it only when rows bind.
     */
    fun setData(it: CourseDetailRspVo, currentVideo: CourseVideoRspVo? = null, stopCode: Int = 0) {
        if (context != null) {
            this.courseDetail = it
            this.currentVideo = currentVideo
            updateContentView()
            this.stopCode = stopCode
        }
    }

    /**
     * Only the most recently registered callback is kept.
     */
    fun switchPlayerObject(player: (Int) -> Unit) {
        this.playerSwitchListener = player
    }

    override fun initLiveDataObserve() {

    }

    override fun onDestroy() {
        // Clears the loaded HTML and history, then detaches the WebView from its parent before
        // destroying it, all before the base class tears down.
        if (getMBinding().bwWeb != null) {
            getMBinding().bwWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            getMBinding().bwWeb.clearHistory()
            (getMBinding().bwWeb.parent as ViewGroup).removeView(getMBinding().bwWeb)
            getMBinding().bwWeb.destroy()
        }
        super.onDestroy()
    }

    override fun ModulePlayerFragCourseDetailBinding.initView() {
        // The fragment is its own RefreshPresenter, but refresh and load-more are turned off just
        // below, and loadData is empty.
        layoutRefresh.setRefreshPresenter(this@BusinessSchoolCourseDetailFrag)
        setRefreshLayout(layoutRefresh.refreshLayout)
        setEnableRefresh(false)
        setEnableLoadMore(false)
        layoutRefresh.refreshLayout.setBackgroundResource(R.color.color_ffffff)
    }

    override fun initRequestData() {

    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_player_frag_course_detail
    }

    override fun getBundleExtras(extras: Bundle?) {
        // A missing key keeps the current value, which starts at 0, so a fragment created without
        // newInstance opens on the description page with plain rows.
        pageMode = extras?.getInt("pageMode", pageMode) ?: pageMode
        itemMode = extras?.getInt("itemMode", itemMode) ?: itemMode
    }

    override fun loadData(isRefresh: Boolean) {

    }

}
