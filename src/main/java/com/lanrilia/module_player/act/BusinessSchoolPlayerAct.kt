/*
 * Plays a course's videos, records study progress and shows a catalog tab and a detail tab below
 * the player. Loading starts in initRequestData with the course id. The netLiveData result reaches
 * bindCourseDetail, which picks the video to play, restores its saved progress and hands the
 * course to both pages. A video switch, from the catalog or at auto-completion, first reports the
 * old video's progress through addStudy. Only the addStudyLiveData result makes selectedVideo
 * current and reloads the course. Leaving goes through finishAddStudy and ends in its result
 * callback, while a network monitor pauses playback and shows tips whenever Wi-Fi is lost.
 */
package com.lanrilia.module_player.act

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.entity.CourseVideoRspVo
import com.lanrilia.lib_common.player.callBack.JqzVideoAllCallBack
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.JqzNetworkUtils
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActVioPlayerBinding
import com.lanrilia.module_player.frag.BusinessSchoolCourseDetailFrag
import com.lanrilia.module_player.vm.BusinessSchoolCourseDetailVModel
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.v3.CustomDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.NetInfoModule
import com.shuyu.gsyvideoplayer.utils.StorageUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.io.File

@Route(path = "/player/business_school_player_act")
class BusinessSchoolPlayerAct : BaseActivity<ModulePlayerActVioPlayerBinding, BusinessSchoolCourseDetailVModel>() {

    @JvmField
    @Autowired(name = "KEY")
    var courseId: String? = null

    /**
     * Holds the last course detail from netLiveData. The like and collect results change its lid
     * and fid locally, and its study and studyHistoryList entries feed every progress restore.
     */
    private var courseDetail: CourseDetailRspVo? = null

    /**
     * The video being played. Its chProg is the resume point in seconds, since every seek passes
     * chProg * 1000 to seekTo.
     */
    private var currentVideo: CourseVideoRspVo? = null
    /**
     * The video picked by switchToVideo but not yet played. It becomes currentVideo only when the
     * addStudy result reaches onNextVideoChanged.
     */
    private var selectedVideo: CourseVideoRspVo? = null

    /**
     * Only showFullscreenPlayer sets this, so until full screen has been opened every ?. call on
     * it does nothing.
     */
    private var netTipsLayout: LinearLayoutCompat? = null


    /**
     * initNetMonitor creates and resumes it, and onDestroy pauses and drops it.
     */
    private var netInfoModule: NetInfoModule? = null

    /**
     * Holds the player returned by startWindowFullscreen. Nothing in the shown code clears it
     * after full screen closes.
     */
    private var fullPlayer: GSYBaseVideoPlayer? = null
    /**
     * Is 1 while playback is paused because Wi-Fi was lost, and 0 otherwise. A manual restart
     * skips the seek to saved progress while it is 1.
     */
    private var networkPauseState = 0

    /**
     * 为1时，退出播放页会跳转回商学院首页
     */
    @JvmField
    @Autowired(name = "WORKING_TO_PLAYER_HOME_CODE")
    var workingCode: Int = 0

    /**
     * Filled once in initView, with the catalog at index 0 (pageMode 1) and the details at index 1
     * (pageMode 0).
     */
    private val fragmentList: ArrayList<BusinessSchoolCourseDetailFrag> = ArrayList()

    private val tabTitles = arrayOf("课程目录", "课程详情")

    /**
     * The current rate. SelectItemClick applies it live, and playVideo passes it to the option
     * builder so the next video keeps it.
     */
    private var playSpeed = 1.0f
    /**
     * The speed menu in display order. A row is highlighted when its value equals playSpeed
     * exactly, which works because playSpeed only takes values from this list or 1.0f.
     */
    private val speedList = arrayListOf(
        3f, 2f, 1.5f, 1.25f, 1f, 0.75f
    )
    /**
     * Definition menu entries. Picking one only shows a toast, and the stream stays the same.
     */
    private val definitionList = arrayListOf(
        "超清 (4K)", "高清 (1080P)", "标清 (720P)", "流畅 (480P)"
    )

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_player_act_vio_player
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initLiveDataObserve() {
        // A null result is ignored, so the screen keeps whatever it showed before.
        mViewModel.netLiveData.observe(this) { vo ->
            if (vo != null) {
                bindCourseDetail(vo)
            }
        }

        mViewModel.likeLiveData.observe(this) { s -> onLiked(this, s) }

        mViewModel.delLikeLiveData.observe(this) { s -> onLikeRemoved(this, s) }

        mViewModel.collectLiveData.observe(this) { s -> onCollected(this, s) }

        mViewModel.delCollectLiveData.observe(this) { s -> onCollectRemoved(this, s) }

        // switchToVideo sends addStudy. Its result completes the switch whatever value it carries.
        mViewModel.addStudyLiveData.observe(this) { integer -> onNextVideoChanged(this, integer) }
        mBinding.vioPlayer.setVideoAllCallBack(object : JqzVideoAllCallBack() {

            override fun onComplete(url: String?, vararg objects: Any?) {
                super.onComplete(url, *objects)
            }

            /**
             * 自动播放完毕
             */
            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Auto-completion advances in mode 1. That mode starts the next video at zero and
                // reports the whole length of the one that ended.
                playNextVideo()
            }

            /**
             * 点击开始播放时隐藏网络提示
             */
            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                super.onClickStartIcon(url, *objects)
                // Resetting the flag lets a later manual restart seek to saved progress again.
                networkPauseState = 0
                netTipsLayout?.visibility = View.INVISIBLE
                mBinding.vioPlayer.llNetTips?.visibility = View.INVISIBLE
            }
        })

        // This ends the exit that exitPlayer started.
        mViewModel.finishAddStudyLiveData.observe(this) { integer -> onFinishStudyResult(this, integer) }
    }

    override fun initRequestData() {
        // With no id there is no request, so bindCourseDetail never runs and no video is chosen.
        if (!courseId.isNullOrEmpty()) {
            mViewModel.getCourseDetail(courseId!!)
        }
    }

    override fun onBackPressedSupport() {
        // When GSYVideoManager leaves a full-window player, back only closes full screen and the
        // activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        //释放所有
        mBinding.vioPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onBackPressedSupport()
    }

    override fun onDestroy() {
        // The callback is removed before release, so no player event raised during teardown
        // reaches playNextVideo.
        mBinding.vioPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onDestroy()
        // The monitor is stopped after super.onDestroy. The local copy keeps the null check and
        // both calls on one reference.
        val module = netInfoModule
        if (module != null) {
            module.onHostPause()
            netInfoModule = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.vioPlayer.fullWindowPlayer == null) {
            exitPlayer()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        mBinding.vioPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.vioPlayer.onVideoResume()
    }

    override fun ModulePlayerActVioPlayerBinding.initView() {
        // The title bar row is hidden, but the status bar keeps a black background above the
        // player.
        titleLayout.titleBar.rlMain.visibility = View.GONE
        titleLayout.titleBar.toggleStatusBarMode()
        titleLayout.titleBar.setStatusBarColor(ColorUtils.getColor(R.color.color_000000))
        // Fragment order must match tabTitles. fragmentList[0] is the catalog and the only source
        // of switch events. A screen the system rebuilt shows the pages it restored, so those are
        // the ones the course detail and the switch events reach.
        val restored = supportFragmentManager.fragments.filterIsInstance<BusinessSchoolCourseDetailFrag>()
        val frag1 = restored.find { it.pageMode == 1 } ?: BusinessSchoolCourseDetailFrag.newInstance(1, 1)
        fragmentList.add(frag1)
        val frag2 = restored.find { it.pageMode == 0 } ?: BusinessSchoolCourseDetailFrag.newInstance(0, 1)
        fragmentList.add(frag2)
        vpContent.adapter = FragmentAdapter(
            supportFragmentManager,
            fragmentList
        )
        stlTitle.setViewPager(vpContent, tabTitles)
        // With two pages and a limit of two, neither page is destroyed while the other is shown.
        vpContent.offscreenPageLimit = fragmentList.size //缓存页面数据
        tvLike.clickNoRepeat { toggleLike() }
        //切换视频
        frag1.switchPlayerObject { position -> switchToVideo(0, position) }
        mBinding.tvService.clickNoRepeat {
            if (!courseId.isNullOrEmpty()) {
                mViewModel.showCounselDialog(this@BusinessSchoolPlayerAct, courseId!!)
            }
        }
        ivTeacherImage.clickNoRepeat { toTeacherHomePage() }
        initVioPlayer(this)
        // Toggles the inline player. If the current video has more than 5 s saved and the pause
        // was not a Wi-Fi pause, it seeks there one second later, so chProg 42 seeks to 42000 ms.
        vioPlayer.tvPlayer?.clickNoRepeat {
            mBinding.vioPlayer.changePlayerStatus()
            if (currentVideo?.chProg ?: 0L > 5 && networkPauseState != 1) {
                mBinding.vioPlayer.postDelayed({
                    mBinding.vioPlayer.seekTo(currentVideo?.chProg!! * 1000)
                }, 1000)
            }
            netTipsLayout?.visibility = View.INVISIBLE
            mBinding.vioPlayer.llNetTips?.visibility = View.INVISIBLE
            networkPauseState = 0
        }
        // Monitoring starts last because its callback pauses the player views set up above.
        initNetMonitor()
    }

    /**
     * Any change that leaves no Wi-Fi pauses the inline player and any full-screen player and
     * shows the tips. A change back to Wi-Fi only clears the flag and does not resume playback.
     */
    private fun onNetworkChanged(activity: BusinessSchoolPlayerAct, s: String?) {
        if (!JqzNetworkUtils.isWifiConnected(activity)) {
            activity.networkPauseState = 1
            activity.mBinding.vioPlayer.onVideoPause()
            if (activity.fullPlayer != null) {
                activity.fullPlayer?.onVideoPause()
            }
            activity.netTipsLayout?.visibility = View.VISIBLE
            activity.mBinding.vioPlayer.llNetTips?.visibility = View.VISIBLE
        } else {
            activity.networkPauseState = 0
        }
    }

    /**
     * 初始化网络监测
     */
    private fun initNetMonitor() {
        // The action string is passed along, but onNetworkChanged decides only from the current
        // Wi-Fi state.
        netInfoModule = NetInfoModule(this) { action: String? -> onNetworkChanged(this, action) }
        // This is the call paired with onHostPause in onDestroy.
        netInfoModule!!.onHostResume()
    }

    private fun initVioPlayer(binding: ModulePlayerActVioPlayerBinding) {
        // The player's back button goes through exitPlayer, the same as the back key.
        binding.vioPlayer.backButton.setOnClickListener { view -> onBackClick(this, view) }
        val fullscreenButton = binding.vioPlayer.fullscreenButton
        fullscreenButton.clickNoRepeat { showFullscreenPlayer() }
        // The player's more button opens the settings sheet with speed, definition and collect.
        binding.vioPlayer.setVideoClickMore { showSettingDialog() }
    }


    private fun toTeacherHomePage() {
        // Does nothing until a detail with a teacher has loaded. The whole teacher object is
        // passed under "KEY".
        if (courseDetail?.teacher != null) {
            postRouterPage("/player/business_school_teacher_home_act", "KEY" to courseDetail!!.teacher!!)
        }
    }

    /**
     * 完成学习记录结果回调
     */
    private fun onFinishStudyResult(activity: BusinessSchoolPlayerAct, integer: Int?) {
        // The result value is never read, so the activity finishes after any result. A workingCode
        // of 1 opens the school's main page first.
        if (activity.workingCode == 1) {
            postRouterPage("/player/business_school_main_act")
        }
        activity.finish()
    }

    /**
     * 添加收藏
     */
    private fun onCollected(activity: BusinessSchoolPlayerAct, s: String?) {
        // Any non-empty fid reads as collected, because setupSettingDialog and CollectionClick
        // check only emptiness.
        activity.courseDetail?.fid = "fid"
    }

    /**
     * 取消收藏
     */
    private fun onCollectRemoved(activity: BusinessSchoolPlayerAct, s: String?) {
        activity.courseDetail?.fid = null
    }

    /**
     * 播放下一个视频
     */
    private fun onNextVideoChanged(activity: BusinessSchoolPlayerAct, integer: Int?) {
        // With no pending selection, a late result changes nothing.
        val nextVideo = activity.selectedVideo ?: return
        activity.currentVideo = nextVideo
        // The reload sends bindCourseDetail down its currentVideo != null branch, which plays this
        // video with the chProg switchToVideo gave it.
        activity.initRequestData()
    }

    /**
     * 添加点赞
     */
    private fun onLiked(activity: BusinessSchoolPlayerAct, s: String?) {
        // A non-empty lid reads as liked in toggleLike and in the icon check below, so the icon
        // always switches to the liked drawable here.
        activity.courseDetail?.lid = "lid"
        activity.mBinding.tvLike.setCompoundDrawables(
            ResourceUtils.getDrawable(
                if (activity.courseDetail?.lid.isNullOrEmpty()) R.mipmap.module_player_vio_like_no else R.mipmap.module_player_vio_like_
            ).apply { setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)) },
            null, null, null
        )
    }

    /**
     * 取消点赞
     */
    private fun onLikeRemoved(activity: BusinessSchoolPlayerAct, s: String?) {
        // A null lid restores the unliked icon and makes the next tap call addLike.
        activity.courseDetail?.lid = null
        activity.mBinding.tvLike.setCompoundDrawables(
            ResourceUtils.getDrawable(
                if (activity.courseDetail?.lid.isNullOrEmpty()) R.mipmap.module_player_vio_like_no else R.mipmap.module_player_vio_like_
            ).apply { setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)) },
            null, null, null
        )
    }

    /**
     * 课程详情获取到的回掉方法
     */
    private fun bindCourseDetail(detail: CourseDetailRspVo) {
        // Stored first, so taps on like, collect and the teacher work from this point on.
        courseDetail = detail
        ImageHelper.obtainImage(this, detail.teacher?.avatarUrl, mBinding.ivTeacherImage)
        mBinding.tvLike.setCompoundDrawables(
            ResourceUtils.getDrawable(
                if (detail.lid.isNullOrEmpty()) R.mipmap.module_player_vio_like_no else R.mipmap.module_player_vio_like_
            ).apply { setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f)) },
            null, null, null
        )
        mBinding.tvTeacherName.text = detail.teacher?.name
        mBinding.tvTitle.text = detail.title
        // Null base or study counts are passed to getStudyNum as 0.
        mBinding.tvCourseInfo.text = "${detail.videoCnt}章节   |   ${mViewModel.getStudyNum(detail.baseStudyCnt ?: 0, detail.studyCnt ?: 0)}"

        // Only the first load chooses a video. Reloads after a switch keep currentVideo and take
        // the else branch.
        if (currentVideo == null && !detail.videoList.isNullOrEmpty()) {
            lateinit var vo: CourseVideoRspVo
            // The video named by study.chId is preferred and takes study's chProg. With no match,
            // or no study, the first video is used.
            detail.study?.let {
                vo = detail.videoList?.firstOrNull { video -> video.id == it.chId }?.apply { chProg = it.chProg }
                    ?: detail.videoList!![0]
            } ?: kotlin.run {
                vo = detail.videoList!![0]
            }
            currentVideo = vo
            var history = false
            // History fills progress only when the chosen video has none (null or at most 0), so
            // study data wins over history.
            var studyHistoryRspVo = detail.studyHistoryList?.firstOrNull { item ->
                item.chId?.isNotEmpty() == true && item.chId == currentVideo?.id
            }
            if (null != studyHistoryRspVo) {
                if ((currentVideo?.chProg ?: 0) <= 0) {
                    currentVideo?.chProg = studyHistoryRspVo?.prog
                }
            }
            // A saved progress of exactly 1 counts as no progress and is reset to 0, the same rule
            // switchToVideo applies.
            if (currentVideo?.chProg == 1L) {
                history = true
            }
            if (history) {
                currentVideo?.chProg = 0L
            }

            // If the video was watched to its end, the next video in the list is played instead.
            // The last video is replayed as it is. When duration is null, the chosen video is
            // kept.
            if (currentVideo?.duration != null && (currentVideo?.chProg ?: 0) >= (currentVideo?.duration ?: 0)) {
                // With three videos, duration 600 and chProg 600 on index 0, that video's progress
                // is reset and index 1 plays with its own chProg. On index 2 nothing changes.
                if ((detail.videoList!!.indexOf(vo) + 1) < detail.videoList!!.size) {
                    currentVideo?.chProg = 0
                    currentVideo = detail.videoList?.get(detail.videoList!!.indexOf(vo) + 1)
                }
            }
            playVideo(currentVideo!!)
        } else if (currentVideo != null) {
            playVideo(currentVideo!!)
        }
        // The pages get the data 20 ms later, so both receive the currentVideo settled above.
        mBinding.vpContent.postDelayed({ setFragmentData(this, detail) }, 20)

    }

    private fun setFragmentData(activity: BusinessSchoolPlayerAct, detail: CourseDetailRspVo) {
        // Both pages get the same course and video, in the index order set up in initView.
        activity.fragmentList[0].setData(detail, activity.currentVideo)
        activity.fragmentList[1].setData(detail, activity.currentVideo)

    }

    /**
     * Type 1 lists speeds and 0 lists definitions, shown as a bottom sheet for the inline player.
     */
    private fun showSelectDialog(type: Int) {
        DialogUtils.showCustomDialog(
            this, R.layout.module_player_dialog_more_player, BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, view: View ->
            setupSelectDialog(this, type, dialog, view)
        }
    }

    private fun setupSelectDialog(activity: BusinessSchoolPlayerAct, type: Int, dialog: CustomDialog, view: View) {
        val recyclerView = view.findViewById<AutoSizeRecyclerView>(R.id.rv_item)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A full value of 0 picks the inline row layout with dark text.
        recyclerView.adapter = activity.createSelectAdapter(type, dialog, 0)
    }

    /**
     * A centered dialog for full screen, which closes when fl_content is tapped.
     */
    private fun showFullSelectDialog(type: Int) {
        DialogUtils.showCustomDialog(
            this, R.layout.module_player_dialog_full_more_player, BaseDialog.ALIGN.DEFAULT, true, true
        ) { dialog: CustomDialog, view: View ->
            setupFullSelectDialog(this, type, dialog, view)
        }
    }

    private fun setupFullSelectDialog(activity: BusinessSchoolPlayerAct, type: Int, dialog: CustomDialog, view: View) {
        val viewById = view.findViewById<FrameLayout>(R.id.fl_content)
        val recyclerView = view.findViewById<AutoSizeRecyclerView>(R.id.rv_item)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // A full value of 1 picks the full-screen row layout with white text.
        recyclerView.adapter = activity.createSelectAdapter(type, dialog, 1)
        viewById.clickNoRepeat { dialog.doDismiss() }
    }

    private fun showSettingDialog() {
        DialogUtils.showCustomDialog(
            this, R.layout.module_player_dialog_more_set, BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog: CustomDialog, view: View -> setupSettingDialog(this, dialog, view) }
    }

    private fun setupSettingDialog(activity: BusinessSchoolPlayerAct, dialog: CustomDialog, view: View) {
        val ivDismiss = view.findViewById<AppCompatImageView>(R.id.iv_dismiss)
        val tvSpeed = view.findViewById<AppCompatTextView>(R.id.tv_speed)
        val tvDefinition = view.findViewById<AppCompatTextView>(R.id.tv_definition)
        val tvCollection = view.findViewById<AppCompatTextView>(R.id.tv_collection)
        // Only the emptiness of fid matters here. Empty shows the uncollected icon and label.
        val fid = activity.courseDetail?.fid
        val drawable = ResourceUtils.getDrawable(
            if (fid.isNullOrEmpty()) R.mipmap.module_player_dialog_more_collection else R.mipmap.module_player_dialog_more_suc_collection
        )
        drawable.setBounds(0, 0, SizeUtils.dp2px(56f), SizeUtils.dp2px(56f))
        tvCollection.setCompoundDrawables(null, drawable, null, null)
        tvCollection.text = if (fid.isNullOrEmpty()) "收藏" else "已收藏"
        ivDismiss.clickNoRepeat { dialog.doDismiss() }
        // The speed and definition rows close this sheet before opening their list, so only one
        // sheet is open at a time.
        tvSpeed.clickNoRepeat { SpeedClick(dialog, activity).onClick(it) }
        tvDefinition.clickNoRepeat { DefinitionClick(dialog, activity).onClick(it) }
        tvCollection.clickNoRepeat { CollectionClick(activity, dialog).onClick(it) }
    }

    private fun playVideo(vo: CourseVideoRspVo) {
        // Videos are cached while they play, in the app's individual cache directory.
        val cacheDir = StorageUtils.getIndividualCacheDirectory(applicationContext)
        val absolutePath = cacheDir.absolutePath
        val cacheFile = File(absolutePath)
        // Each call builds fresh options on the same inline player, and the current playSpeed
        // carries over to the new video.
        GSYVideoOptionBuilder()
            .setLockLand(true)
            .setRotateViewAuto(false)
            .setNeedShowWifiTip(false)
            .setShowFullAnimation(false)
            .setCacheWithPlay(true)
            .setSpeed(playSpeed)
            .setCachePath(cacheFile)
            .setUrl(vo.url ?: "")
            .build(mBinding.vioPlayer)
        //仅在WiFi下自动开始播放
        if (JqzNetworkUtils.isWifiConnected(this)) {
            mBinding.vioPlayer.startPlayLogic()
            // The seek after 1 s happens only with more than 5 s saved. So chProg 5 starts at
            // zero, while chProg 6 seeks to 6000 ms.
            if ((vo.chProg ?: 0) > 5) {
                mBinding.vioPlayer.postDelayed({ seekToSavedProgress(this, vo) }, 1000)
            }
            netTipsLayout?.visibility = View.INVISIBLE
            mBinding.vioPlayer.llNetTips?.visibility = View.INVISIBLE
        } else {
            // On mobile data nothing starts, and the tips stay until the start icon or play button
            // is tapped.
            netTipsLayout?.visibility = View.VISIBLE
            mBinding.vioPlayer.llNetTips?.visibility = View.VISIBLE
        }
    }

    private fun seekToSavedProgress(activity: BusinessSchoolPlayerAct, video: CourseVideoRspVo) {
        // chProg is in seconds and seekTo takes milliseconds.
        activity.mBinding.vioPlayer.seekTo(video.chProg!! * 1000)
    }

    private fun toggleLike() {
        // Ignored until the detail has loaded. The local lid changes only when the add or remove
        // result arrives.
        if (courseDetail == null || courseId.isNullOrEmpty()) {
            return
        }
        if (courseDetail!!.lid.isNullOrEmpty()) {
            mViewModel.addLike(this, courseId!!)
        } else {
            mViewModel.delLike(this, courseId!!)
        }
    }

    private fun playNextVideo() {
        if (currentVideo == null) {
            return
        }
        if (courseDetail?.videoList.isNullOrEmpty()) {
            return
        }
        // If currentVideo is not found, index stays 0 and the second video plays next. With the
        // current video at index 2 of 5, this calls switchToVideo(1, 3).
        var index = 0
        courseDetail?.videoList?.forEachIndexed { i, caseQuizRspVo ->
            if (!caseQuizRspVo.id.isNullOrEmpty() && caseQuizRspVo.id == currentVideo!!.id) {
                index = i
            }
        }
        switchToVideo(1, index + 1)
    }

    private fun switchToVideo(mode: Int, index: Int) {
        // An index past the end, such as 3 in a list of 3 after the last video, goes to the else
        // branch. That branch only refreshes the pages and plays nothing.
        val size = courseDetail?.videoList?.size ?: 0
        if (size > index) {
            // The current video is paused before the switch is requested.
            if (mBinding.vioPlayer.isInPlayingState) {
                mBinding.vioPlayer.changePlayerStatus()
            }
            selectedVideo = courseDetail?.videoList!![index]
            // In mode 0 the study entry wins when it names this video. Otherwise the history entry
            // is used, and a finished value of "Y" resets it to 0.
            if (mode == 0) {
                if (courseDetail?.study != null && courseDetail?.study?.chId == selectedVideo!!.id) {
                    selectedVideo!!.chProg = courseDetail?.study?.chProg
                } else {
                    if (!courseDetail?.studyHistoryList.isNullOrEmpty()) {
                        var studyHistoryRspVo = courseDetail?.studyHistoryList?.firstOrNull { it.chId == selectedVideo?.id }
                        if (null != studyHistoryRspVo) {
                            selectedVideo!!.chProg = studyHistoryRspVo?.prog
                            if (studyHistoryRspVo?.finished == "Y") {
                                selectedVideo!!.chProg = 0L
                            }
                        }
                    }
                }
                if (selectedVideo?.chProg == 1L) {
                    selectedVideo?.chProg = 0L
                }
            } else {
                // Mode 1 always starts the next video at zero.
                selectedVideo?.chProg = 0L
            }
            // Reports the video being left, in seconds, as the current position in mode 0 and the
            // whole length in mode 1. The switch completes only when this report's result reaches
            // onNextVideoChanged.
            if (currentVideo != null && !courseId.isNullOrEmpty()) {
                mViewModel.addStudy(
                    currentVideo?.id ?: "",
                    if (mode == 0) mBinding.vioPlayer.currentPositionWhenPlaying.toLong() / 1000 else mBinding.vioPlayer.duration.toLong() / 1000,
                    courseId!!
                )
            }
        } else {
            if (courseDetail != null) {
                mBinding.vpContent.postDelayed({
                    // The pages are refreshed with the unchanged current video and an extra
                    // argument of 1.
                    fragmentList[0].setData(courseDetail!!, currentVideo, 1)
                    fragmentList[1].setData(courseDetail!!, currentVideo, 1)
                }, 20)
            }
        }
    }

    private fun showFullscreenPlayer() {
        // startWindowFullscreen returns a separate player view, so its controls are wired here
        // each time full screen opens.
        fullPlayer = mBinding.vioPlayer.startWindowFullscreen(this, false, false)
        fullPlayer!!.findViewById<TextView>(R.id.tv_speed).visibility = View.VISIBLE
        fullPlayer!!.findViewById<TextView>(R.id.tv_definition).visibility = View.VISIBLE
        // From here on, the Wi-Fi tips are shown on the full-screen player as well.
        netTipsLayout = fullPlayer!!.findViewById(R.id.ll_net_tips)

        //更多
        fullPlayer!!.findViewById<View>(R.id.iv_more).visibility = View.INVISIBLE
        fullPlayer!!.shrinkImageRes = R.mipmap.module_common_player_full
        //速度
        fullPlayer!!.findViewById<View>(R.id.tv_speed).clickNoRepeat { showFullSelectDialog(1) }
        fullPlayer!!.findViewById<TextView>(R.id.tv_definition).visibility = View.GONE
        //清晰度
        fullPlayer!!.findViewById<View>(R.id.tv_definition).clickNoRepeat { showFullSelectDialog(0) }
        val layoutParams = fullPlayer!!.backButton.layoutParams
        // The margin and top bar height are adjusted only when the back button sits in a
        // LinearLayout. Other parents are left as they are.
        if (layoutParams is LinearLayout.LayoutParams) {
            (layoutParams as LinearLayout.LayoutParams).topMargin = SizeUtils.dp2px(15f)
            val layoutTop = fullPlayer!!.findViewById<LinearLayout>(R.id.layout_top)
            val params = layoutTop.layoutParams
            params.height = SizeUtils.dp2px(70f)
            layoutTop.layoutParams = params
            fullPlayer!!.backButton.layoutParams = layoutParams
        }
        // Uses the same resume rule as the inline play button, but on the full-screen player, and
        // checks fullPlayer again after the delay.
        fullPlayer!!.findViewById<View>(R.id.tv_player).clickNoRepeat {
            fullPlayer?.onVideoResume()
            if ((currentVideo?.chProg ?: 0) > 5 && networkPauseState != 1) {
                fullPlayer?.postDelayed({
                    if (fullPlayer != null) {
                        fullPlayer!!.seekTo(currentVideo?.chProg!! * 1000)
                    }
                }, 1000)
            }
            netTipsLayout?.visibility = View.INVISIBLE
            mBinding.vioPlayer.llNetTips?.visibility = View.INVISIBLE
            networkPauseState = 0
        }
    }

    /**
     * Closes the settings sheet before opening the speed list. The context parameter is not read.
     */
    private inner class SpeedClick(private val dialog: CustomDialog, private val context: BusinessSchoolPlayerAct) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.doDismiss()
            showSelectDialog(1)
        }
    }

    /**
     * Works like SpeedClick but opens the definition list.
     */
    private inner class DefinitionClick(private val dialog: CustomDialog, private val context: BusinessSchoolPlayerAct) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.doDismiss()
            showSelectDialog(0)
        }
    }

    private inner class CollectionClick(private val context: BusinessSchoolPlayerAct, private val dialog: CustomDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            // Does nothing before the detail loads. courseId!! rests on the detail being requested
            // here only with a non-empty courseId.
            if (context.courseDetail == null) {
                return
            }
            if (context.courseDetail!!.fid.isNullOrEmpty()) {
                context.mViewModel.addCollect(context, context.courseId!!)
            } else {
                context.mViewModel.delCollect(context, context.courseId!!)
            }
            dialog.doDismiss()
        }
    }

    private fun exitPlayer() {
        if (currentVideo != null) {
            // Reported in seconds, so a position of 125400 ms sends 125. In state 6 the whole
            // length is sent instead.
            val duration = if (mBinding.vioPlayer.currentState == 6) {
                //播放完成
                mBinding.vioPlayer.duration.toLong() / 1000
            } else {
                mBinding.vioPlayer.currentPositionWhenPlaying.toLong() / 1000
            }
            if (mBinding.vioPlayer.isInPlayingState) {
                mBinding.vioPlayer.changePlayerStatus()
            }
            // The activity is not finished here. It finishes in onFinishStudyResult once the
            // finishAddStudy result arrives, and workingCode is checked there as well.
            mViewModel.finishAddStudy(currentVideo?.id ?: "", duration, courseId!!)
        } else {
            // Before any video has been chosen there is nothing to report, so the activity
            // finishes at once.
            if (workingCode == 1) {
                postRouterPage("/player/business_school_main_act")
            }
            finish()
        }
    }

    private fun onBackClick(activity: BusinessSchoolPlayerAct, view: View) {
        activity.exitPlayer()
    }

    private fun createSelectAdapter(type: Int, dialog: CustomDialog, full: Int): BaseDelegateAdapter<*> {
        // Type 1 gives 6 speed rows, and any other type gives 4 definition rows.
        val itemCount = if (type == 1) speedList.size else definitionList.size
        val create = LinearLayoutHelper()
        val layoutId = if (full == 1) R.layout.module_player_adapter_set_full_player else R.layout.module_player_adapter_set_player
        return object : BaseDelegateAdapter<Any>(this, create, layoutId, itemCount, 1) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.getView<AppCompatTextView>(R.id.tv_name).apply {
                    text = if (type == 0) {
                        definitionList[position];
                    } else {
                        "${speedList[position]}x"
                    }

                    // This value named text holds a color. Speed rows matching playSpeed are
                    // green, other rows are white in full screen and dark inline, and definitions
                    // are never highlighted.
                    val text = if (type == 1) {
                        if (speedList[position] == playSpeed) ColorUtils.getColor(R.color.color_00c490)
                        else if (full == 1) ColorUtils.getColor(R.color.color_ffffff) else ColorUtils.getColor(R.color.color_323338)
                    } else {
                        if (full == 1) ColorUtils.getColor(R.color.color_ffffff) else ColorUtils.getColor(R.color.color_323338)
                    }
                    setTextColor(text)
                    // Each bind gives the row a new listener carrying its position and the dialog
                    // to close.
                    clickNoRepeat { SelectItemClick(type, this@BusinessSchoolPlayerAct, position, dialog).onClick(it) }
                }
            }
        }
    }

    //选择倍速或清晰度
    inner class SelectItemClick(private val type: Int, private val context: BusinessSchoolPlayerAct, private val position: Int, private val dialog: CustomDialog) : View.OnClickListener {
        /**
         * The dialog closes first. Type 1 changes the speed at once, and any other type only shows
         * a toast.
         */
        override fun onClick(v: View) {
            dialog.doDismiss()
            if (type == 1) {//修改速度
                // Storing the rate also sets the highlight in the next speed menu and the rate of
                // the next video that playVideo builds.
                context.playSpeed = speedList[position]
                context.mBinding.vioPlayer.setSpeedPlaying(context.playSpeed, true)
            } else {
                // The toast shows the 1-based row, so the second row shows 2.
                ToastUtils.showShort("切换选中的是第${position + 1}名")
            }
        }
    }

}
