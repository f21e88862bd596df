/*
 * Drives a course-detail screen opened by route, with `courseId` and `workingCode` injected from
 * route extras. `initRequestData` asks the view model for the detail, and four LiveData observers
 * pass results to handlers. Those handlers fill the banner, header and collect button, and hand
 * the detail to a details page and a catalog page in a ViewPager. Collect/uncollect and
 * start-study requests go to the view model, and their results come back through the same
 * observers. Back key and toolbar navigation both leave through `exitPage`.
 */
package com.lanrilia.module_player.act

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.lib_common.entity.CourseDetailRspVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.ui.adapter.FragmentAdapter
import com.lanrilia.lib_common.widget.BannerPlayerGlideImageLoader
import com.lanrilia.module_player.R
import com.lanrilia.module_player.databinding.ModulePlayerActCourseDetailBinding
import com.lanrilia.module_player.frag.BusinessSchoolCourseDetailFrag
import com.lanrilia.module_player.vm.BusinessSchoolCourseDetailVModel

/**
 *   Describe：课程详情
 */
@Route(path = "/player/business_school_course_detail_act")
class BusinessSchoolCourseDetailAct :
    BaseActivity<ModulePlayerActCourseDetailBinding, BusinessSchoolCourseDetailVModel>() {

    /**
     * Null until a detail arrives, and `toggleCollect` and `addStudy` do nothing while it is null.
     * Its `fid` decides the collect state: non-empty means collected, and null or empty means not
     * collected.
     */
    private var courseDetail: CourseDetailRspVo? = null // 课程详情实体类

    @JvmField
    @Autowired(name = "KEY")
    var courseId: String? = null  // 课程id

    // 作业返回参数
    @JvmField
    @Autowired(name = "WORKING_TO_PLAYER_HOME_CODE")
    var workingCode: Int = 0

    /**
     * Index 0 is the details page and index 1 is the catalog page. `setFragmentData` reads both
     * indexes directly, so `initView` must add both before any detail arrives.
     */
    private val fragmentList: ArrayList<BusinessSchoolCourseDetailFrag> = ArrayList()
    /**
     * Titles are matched to the pager pages by position, so their order must follow
     * `fragmentList`.
     */
    private val tabTitles = arrayOf("课程详情", "课程目录")
    // 轮播图片地址
    private val bannerImages = ArrayList<String>()

    /**
     * Layout inflated for this screen by the base activity.
     */
    override fun getContentViewLayoutID(): Int {
        return R.layout.module_player_act_course_detail
    }

    /**
     * Routes each view-model result stream to its handler, with the activity as lifecycle owner.
     */
    override fun initLiveDataObserve() {
        mViewModel.netLiveData.observe(this) { onCourseDetailLoaded(it) }
        mViewModel.addStudyLiveData.observe(this){onAddStudySuccess(it)}
        mViewModel.collectLiveData.observe(this){onCollectSuccess(it)}
        mViewModel.delCollectLiveData.observe(this){onCancelCollectSuccess(it)}
    }

    override fun initRequestData() {
        // With no id no request is made, so `courseDetail` stays null and the collect and study
        // actions stay inert.
        if (courseId.isNullOrEmpty()) {
            return
        }
        mViewModel.getCourseDetail(courseId!!)
    }

    // 键盘事件监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so `super` never finishes the page and `exitPage`
        // alone decides where to go.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getBundleExtras(extras: Bundle?) {

    }

    /**
     * 课程详情
     * @param vo CourseDetailRspVo?
     */
    private fun onCourseDetailLoaded(vo: CourseDetailRspVo?) {
        // A null result is ignored, so whatever was shown before stays on screen.
        vo ?: return
        showCourseDetail(vo)
    }

    /**
     * 添加学习
     * @param integer Int?
     */
    private fun onAddStudySuccess(integer: Int?){
        // The page is closed, the course id is broadcast on "PLAYER_ADD_STUDY_SUCCESS", and then
        // the player page is opened with the same id. `addStudy` checks that the id is non-empty
        // before making this request.
        finish()
        // 通知添加学习成功
        FlowEventBus.with<String>("PLAYER_ADD_STUDY_SUCCESS").post(courseId!!)
        postRouterPage("/player/business_school_player_act",
            "KEY" to courseId!!)
    }

    /**
     * 添加收藏成功
     * @param s String?
     */
    private fun onCollectSuccess(s: String?){
        // Any non-empty `fid` marks the course as collected, so the next `toggleCollect` takes the
        // `delCollect` branch.
        courseDetail?.fid = "fid"
        // 收藏状态
        var drawableCollect: Drawable = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection_no)
        if(!courseDetail?.fid.isNullOrEmpty()){
            drawableCollect = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection)
        }
        // `setCompoundDrawables` draws with the drawable's own bounds, so a 22dp square is set
        // here. Without it the top icon would not show at a usable size.
        drawableCollect.setBounds(0, 0, SizeUtils.dp2px(22F), SizeUtils.dp2px(22F))
        mBinding.tvCollection.setTextColor(if(courseDetail?.fid.isNullOrEmpty())ColorUtils.getColor(R.color.color_9697A2) else ColorUtils.getColor(R.color.color_00c490))
        mBinding.tvCollection.setCompoundDrawables(null, drawableCollect, null, null)
        mBinding.tvCollection.text = "已收藏"
    }

    /**
     * 取消收藏成功
     * @param s String?
     */
    private fun onCancelCollectSuccess(s: String?){
        // Clearing `fid` makes the next `toggleCollect` call `addCollect`, and the check below
        // picks the grey icon and colour.
        courseDetail?.fid = null
        // 收藏状态
        var drawableCollect: Drawable = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection_no)
        if(!courseDetail?.fid.isNullOrEmpty()){
            drawableCollect = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection)
        }
        drawableCollect.setBounds(0, 0, SizeUtils.dp2px(22F), SizeUtils.dp2px(22F))
        mBinding.tvCollection.setTextColor(if(courseDetail?.fid.isNullOrEmpty())ColorUtils.getColor(R.color.color_9697A2) else ColorUtils.getColor(R.color.color_00c490))
        mBinding.tvCollection.setCompoundDrawables(null, drawableCollect, null, null)
        mBinding.tvCollection.text = "收藏"
    }

    /**
     * 任务栏左上角点击
     */
    private fun onNavigationClick(view: View){
        // The view's background is made transparent before leaving through the shared exit path.
        view.background = ResourceUtils.getDrawable(R.color.transparent)
        exitPage()
    }

    /**
     * 顶部appbar监听
     *  offset=0 : 完全展开
     */
    private fun onAppBarOffsetChanged(binding:ModulePlayerActCourseDetailBinding, appBarLayout: AppBarLayout, offset: Int){
        // 折叠
        if(offset<=-30){
            // Offset is 0 when fully expanded and grows negative while collapsing. At -30 or lower
            // (e.g. -45) the title and white toolbar show, and from -29 to 0 they hide. The
            // visibility checks keep the icon and colour from being reset on every offset
            // callback.
            if(binding.tvTitle.visibility!=View.VISIBLE){
                binding.tvTitle.visibility = View.VISIBLE
                binding.toolbar.setNavigationIcon(R.mipmap.arrow_left_finish_page)
                binding.toolbar.setBackgroundColor(ColorUtils.getColor(R.color.color_ffffff))
            }
        }else{
            if(binding.tvTitle.visibility!=View.GONE){
                binding.tvTitle.visibility = View.GONE
                binding.toolbar.setNavigationIcon(R.mipmap.arrow_left_bg_finish)
                binding.toolbar.setBackgroundColor(ColorUtils.getColor(R.color.transparent))
            }
        }
    }

    /**
     * 退出
     */
    private fun exitPage() {
        // When opened with code 1, the main page is routed to before this one closes; with the
        // default 0 the page only closes.
        if (workingCode == 1) {
            postRouterPage("/player/business_school_main_act")
        }
        finish()
    }

    /**
     * 填充课程详情数据
     * @param c CourseDetailRspVo
     */
    private fun showCourseDetail(c:CourseDetailRspVo){
        // Kept so the collect toggle, study start and teacher page can read the loaded detail
        // later.
        courseDetail = c
        mBinding.tvTitle.text = c.title
        // 添加轮播图片地址
        bannerImages.clear()
        // A null image URL still adds one entry, so the list holds exactly one item and
        // `initBanner` takes the visible branch.
        bannerImages.add(c.imgUrl?:"")
        // 初始化轮播图
        initBanner()
        // 标题
        mBinding.viewTop.tvCourseTitle.text = c.title
        // Missing counts count as 0 before the view model combines the base and actual study
        // numbers.
        val studyNum = mViewModel.getStudyNum(c.baseStudyCnt ?: 0, c.studyCnt ?: 0)
        // With `videoCnt` 12 the tip reads "12章节   |   " followed by the study number text; a null
        // count shows 0.
        mBinding.viewTop.tvCourseTips.text = "${c.videoCnt?:0}章节   |   $studyNum"
        ImageHelper.obtainImage(this,c.teacher?.avatarUrl,mBinding.viewTop.ivUserImage)
        mBinding.viewTop.tvUserName.text = c.teacher?.name
        mBinding.viewTop.tvUserInfo.text = c.teacher?.motto
        // 收藏状态
        var drawableCollect: Drawable = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection_no)
        // Same rule as the handlers: a non-empty `fid` gives the collected icon and the green
        // colour, anything else gives grey.
        if(!c.fid.isNullOrEmpty()){
            drawableCollect = ResourceUtils.getDrawable(R.mipmap.module_player_course_collection)
        }
        drawableCollect.setBounds(0, 0, SizeUtils.dp2px(22F), SizeUtils.dp2px(22F))
        mBinding.tvCollection.setTextColor(if(c.fid.isNullOrEmpty())ColorUtils.getColor(R.color.color_9697A2) else ColorUtils.getColor(R.color.color_00c490))
        mBinding.tvCollection.setCompoundDrawables(null, drawableCollect, null, null)
        // 延迟20毫秒加载数据
        mBinding.vpContent.postDelayed({
            setFragmentData(c)
        }, 20)
    }

    /**
     * 传递courseDetail对象 通过setData方法刷新数据
     * @param courseDetail CourseDetailRspVo
     */
    private fun setFragmentData(courseDetail: CourseDetailRspVo){
        // Both pages get the same detail object, and each one shows its own part of it.
        fragmentList[0].setData(courseDetail)
        fragmentList[1].setData(courseDetail)
    }

    /**
     * viewpager加载fragment
     */
    override fun ModulePlayerActCourseDetailBinding.initView() {
        // Binds this activity as the model variable of both the main layout and the included top
        // layout.
        setModel(this@BusinessSchoolCourseDetailAct)
        viewTop.setModel(this@BusinessSchoolCourseDetailAct)
        // 隐藏默认的标题栏
        titleLayout.titleBar.rlMain.visibility = View.GONE

        // 支持ToolBar
        setSupportActionBar(toolbar)
        // ToolBar的样式
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The action bar title is hidden; the course title appears instead in `tvTitle` once the
        // app bar collapses.
        supportActionBar!!.setDisplayShowTitleEnabled(false) //不显示默认标题
        // 返回按钮
        toolbar.setTitleTextColor(ColorUtils.getColor(R.color.transparent))
        toolbar.setTitleTextAppearance(this@BusinessSchoolCourseDetailAct, R.style.Theme_ToolBar_Base_Title)
        toolbar.subtitle = ""
        toolbar.setNavigationIcon(R.mipmap.arrow_left_bg_finish)
        // 返回监听
        toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        // 关闭CollapsingToolbarLayout自带标题
        toolbarLayout.isTitleEnabled = false
        // 填充FragmentViewpager. A screen the system rebuilt shows the pages it restored, so those
        // are the ones the course detail reaches.
        val restored = supportFragmentManager.fragments.filterIsInstance<BusinessSchoolCourseDetailFrag>()
        // After recreation the FragmentManager already holds pages, so they are reused by
        // `pageMode` to keep data flowing to the visible instances. Otherwise a new page is made
        // for mode 0 or 1.
        fragmentList.add(restored.find { it.pageMode == 0 } ?: BusinessSchoolCourseDetailFrag.newInstance(0, 0))
        fragmentList.add(restored.find { it.pageMode == 1 } ?: BusinessSchoolCourseDetailFrag.newInstance(1, 0))
        // A chapter tap in the catalog starts the course, as the start button does.
        fragmentList[1].switchPlayerObject { addStudy() }
        // The tab strip below takes its page order from this adapter.
        vpContent.adapter = FragmentAdapter(supportFragmentManager, fragmentList)
        // 绑定ViewPager
        stlTitle.setViewPager(vpContent, tabTitles)
        // A limit equal to the page count keeps both pages alive while switching tabs.
        vpContent.offscreenPageLimit = fragmentList.size
        // 顶部appbar监听
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(this, appBarLayout, offset)
        })
        // The result handlers update the button's look, not this click.
        mBinding.tvCollection.clickNoRepeat { toggleCollect() }
        mBinding.tvService.clickNoRepeat {
            // The consult dialog opens only when a course id is present.
            if (!courseId.isNullOrEmpty()) {
                mViewModel.showCounselDialog(this@BusinessSchoolCourseDetailAct, courseId!!)
            }
        }
    }

    // 收藏 / 取消收藏
    private fun toggleCollect(){
        // Needs both an id and a loaded detail; otherwise the click does nothing.
        if(courseId.isNullOrEmpty()){
            return
        }
        // 课程详情数据未加载时不处理
        courseDetail?:return
        // 收藏 取消收藏
        if(courseDetail?.fid.isNullOrEmpty()){
            // Add when not collected, delete when collected.
            mViewModel.addCollect(this,courseId!!)
        }else{
            mViewModel.delCollect(this,courseId!!)
        }
    }

    /**
     * 设置 Banner
     */
    private fun initBanner() {
        // The position label is hidden on every call, whatever the image count.
        mBinding.viewTop.tvBannerPosition.visibility = View.INVISIBLE
        if (bannerImages.isNotEmpty()) {
            mBinding.viewTop.banner.visibility = View.VISIBLE
            val loader = BannerPlayerGlideImageLoader()
            loader.setData(bannerImages)
            // The same list is given to both the loader and the banner before it starts.
            mBinding.viewTop.banner.setImageLoader(loader).setImages(bannerImages).start()
        } else {
            mBinding.viewTop.banner.visibility = View.INVISIBLE
        }
    }

    /**
     * 添加学习
     */
    fun addStudy(){
        if (courseId.isNullOrEmpty()) {
            return
        }
        // 课程详情数据未加载时不处理
        courseDetail?:return
        // Defaults are an empty chapter id and progress 1, used when neither a study record nor a
        // video list exists.
        var chId = ""
        var prog = 1L
        // A study record with `chId` "c3" and no `chProg` gives ("c3", 1). With no record, the
        // first video's id is used with progress 1.
        if(courseDetail?.study != null){
            chId = courseDetail?.study?.chId?:""
            prog = courseDetail?.study?.chProg?:1F.toLong()
        }else if(!courseDetail?.videoList.isNullOrEmpty()){
            chId = courseDetail?.videoList!![0].id?:""
        }
        // A positive overall study progress overrides the chapter progress: `prog` 120 sends 120
        // whatever `chProg` held.
        if(courseDetail?.study != null && (courseDetail?.study!!.prog ?: 0L) > 0L){
            prog = courseDetail?.study!!.prog?:0L
        }
        mViewModel.addStudy(chId,prog,courseId!!)
    }

    /**
     * 教师主页
     */
    fun toTeacherHomePage(){
        // Nothing happens if the detail or its teacher is missing; otherwise the teacher object is
        // passed under "KEY".
        val vo = courseDetail?.teacher?:return
        postRouterPage("/player/business_school_teacher_home_act","KEY" to vo)
    }

}
