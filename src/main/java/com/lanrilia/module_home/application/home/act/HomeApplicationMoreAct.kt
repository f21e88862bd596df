/*
 * An Android screen that lists every application by category under an editable "common
 * applications" strip, where the user can add, remove and drag apps and then save the result.
 * getBundleExtras seeds homeDataList, the working copy that ends with a "+" placeholder, and
 * homeCacheDataList, the last saved snapshot without it. onStart asks the view model for
 * categories, and its appLiveData fills categoryList, which refreshAdapters turns into a freshly
 * built DelegateAdapter. editAppCode switches between browse (0) and edit (1) mode, and
 * refreshEditMode keeps the title bar and the placeholder in step with it. hasChanges compares the
 * working list with the snapshot to decide whether back or toggle actions must save or prompt. The
 * placeholder is always told apart from real apps by a non-zero imageRes.
 */
package com.lanrilia.module_home.application.home.act

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter.BaseViewHolder
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.image.CustomImageView
import com.lanrilia.core.image.ImageHelper
import com.lanrilia.core.util.JqzLogUtils
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.callback.HomeAppClickImp
import com.lanrilia.lib_common.entity.AppFrontRspVo
import com.lanrilia.lib_common.entity.HomeApplicationCategory
import com.lanrilia.lib_common.entity.HomeBeanUtil
import com.lanrilia.lib_common.router.RouterConstant
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.InputKeyUtil
import com.lanrilia.lib_common.widget.DragCallBack
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.home.viewmodel.HomeApplicationMoreVModel
import com.lanrilia.module_home.application.home.viewmodel.WorkingNetModel
import com.lanrilia.module_home.databinding.ModuleHomeActAppMoreBinding

/**
 * 应用全部
 */
@Route(path = "/home/application_more_path")
class HomeApplicationMoreAct :
    BaseActivity<ModuleHomeActAppMoreBinding, HomeApplicationMoreVModel>() {

    //列表的总adapter
    var rvAdapter: DelegateAdapter? = null

    //从缓存的数据中比较，如果不相同则需要保存一下
    internal val homeDataList: ArrayList<AppFrontRspVo> = ArrayList()
    /**
     * Last saved list of common apps, never holding the "+" item; hasChanges compares against it
     * and it is replaced after each successful save.
     */
    private val homeCacheDataList: ArrayList<AppFrontRspVo> = ArrayList()

    /**
     * Filled from appLiveData; each category becomes a title block and, when it has apps, a grid
     * block in refreshAdapters.
     */
    private val categoryList = ArrayList<HomeApplicationCategory>()

    /**
     * Updated on every text change of the search box; when non-empty, refreshAdapters keeps only
     * apps whose returnName contains it, using case-sensitive String.contains.
     */
    private var searchKeyword: String = ""

    //0是非编辑模式,1时编辑模式
    var editAppCode: Int = 0

    //保存成功后是否关闭页面，1为关闭
    var finishCode: Int = 0

    //首页应用发生变化时触发
    var editAppItem: Int = 0

    override fun initRequestData() {
    }

    override fun getBundleExtras(extras: Bundle?) {
        // Extras are not read; the lists are seeded from WorkingNetModel, dropping every app the
        // view model reports as gone.
        val alls = WorkingNetModel.getAllPageAppFrontRspVo()
        val newAlls = ArrayList<AppFrontRspVo>()
        alls.forEach {
            val isIncludeGone = mViewModel.doesItIncludeGoneApp(
                it.prodCode
            )
            if (!isIncludeGone) {
                newAlls.add(it)
            }

        }
        // Only fills empty lists, so a repeat call does not duplicate entries; the "+" item goes
        // only into the working list because the snapshot must hold real apps alone.
        if (homeDataList.isEmpty()) {
            homeDataList.addAll(newAlls)
            homeDataList.add(createAddButtonItem())
        }

        if (homeCacheDataList.isEmpty()) {
            homeCacheDataList.addAll(newAlls)
        }
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_app_more
    }

    override fun ModuleHomeActAppMoreBinding.initView() {
        InputKeyUtil.setEditTextFocusable(*arrayOf<EditText>(mBinding.etSearch))
        setupTitleBar(this)
        setupRecyclerView(this)
    }

    private fun setupTitleBar(binding: ModuleHomeActAppMoreBinding) {
        setTitleBar(binding.titleLayout.titleBar)
        binding.titleLayout.titleBar.leftTextView.textSize = 14f

        binding.titleLayout.titleBar.rightTextView.textSize = 14f

        binding.titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_application)

        binding.titleLayout.titleBar.rightTextView.text =
            StringUtils.getString(R.string.module_home_application_edit)
        binding.titleLayout.titleBar.rightTextView.setTextColor(
            ColorUtils.getColor(
                R.color.color_00c490
            )
        )

        // Acts as Edit/Save: leaving edit mode saves only when hasChanges is true, with finishCode
        // 0 so the page stays open, and the mode flips immediately without waiting for the save
        // result.
        setTitleBarRightClick {
            if (1 == editAppCode) {
                if (hasChanges()) {
                    finishCode = 0
                    saveAppUserStorage(0)
                }
            }
            editAppCode = (if (editAppCode == 0) 1 else 0)
            refreshEditMode()
        }
        setTitleBarLeftClick {
            // Code 0 means that declining the save dialog reverts the edits rather than closing
            // the page.
            handleBack(0)
        }

    }

    private fun onAppModifyClick(view: View) {
        postRouterPage("/home/app_modify", "KEY" to "EMP")
    }

    private fun setupRecyclerView(binding: ModuleHomeActAppMoreBinding) {
        val layoutManager = VirtualLayoutManager(this)
        binding.rvContent.layoutManager = layoutManager
        KeyboardUtils.fixAndroidBug5497(window)
    }


    /**
     * Builds a new DelegateAdapter on each call, in this order: the fixed header (view type 1),
     * the draggable strip (view type 2), then a title and grid per category. Example: two
     * categories with apps and no search get titles 3 and 5 and grids 4 and 6.
     */
    internal fun refreshAdapters() {
        val layoutManager = mBinding.rvContent.layoutManager as VirtualLayoutManager
        rvAdapter = DelegateAdapter(layoutManager)

        val commonAppAdapter =
            createTitleAdapter(getString(R.string.module_home_common_application), 1, null, 0)
        rvAdapter?.addAdapter(commonAppAdapter)

        val dragAppAdapter = createAppTitleAdapter()
        rvAdapter?.addAdapter(dragAppAdapter)

        // Starts at 2 so the first increment gives 3, just past the two fixed view types.
        var index = 2
        var compareSubProdCode = ""
        categoryList.forEach { category ->
            if (searchKeyword.isNotEmpty()) {
                //搜索模式
                val filterAlls =
                    category.applicationRspVoList?.filter { it.returnName().contains(searchKeyword) }
                // In search mode a category with index above 0 gets its header forced visible when
                // it has matches and its id differs from the last one remembered. Example: two
                // matching categories sharing one id force the header only on the first.
                var firstCategoryIsShow = 0
                // Elvis binds tighter than the comparison, so this reads (index ?: 0) > 0, and a
                // null index never forces a header.
                if (category.index ?: 0 > 0) {
                    if (!filterAlls.isNullOrEmpty() && compareSubProdCode != category.id) {
                        firstCategoryIsShow = 1
                        compareSubProdCode = category.id ?: ""
                    }
                }

                //应用title标题
                if (!filterAlls.isNullOrEmpty()) {
                    // While searching, a category with no matches adds neither title nor grid, so
                    // it disappears from the list.
                    index++
                    val appTitleAdapter =
                        createTitleAdapter(category.name ?: "", index, category, firstCategoryIsShow)
                    rvAdapter?.addAdapter(appTitleAdapter)

                    // filter returns a List, so the matches are copied into the ArrayList that
                    // createAppItemAdapter requires.
                    val newAlls = ArrayList<AppFrontRspVo>()
                    newAlls.addAll(filterAlls)

                    index++
                    val appItemAdapter = createAppItemAdapter(newAlls, index)
                    rvAdapter?.addAdapter(appItemAdapter)
                }
            } else {
                //应用title标题
                index++
                val appTitleAdapter =
                    createTitleAdapter(category.name ?: "", index, category, 0)
                rvAdapter?.addAdapter(appTitleAdapter)

                // Outside search every category shows its title, but an empty category gets no
                // grid.
                if (!category.applicationRspVoList.isNullOrEmpty()) {
                    index++
                    val appItemAdapter = createAppItemAdapter(category.applicationRspVoList!!, index)
                    rvAdapter?.addAdapter(appItemAdapter)
                }
            }

        }

        mBinding.rvContent.adapter = rvAdapter
    }

    /**
     * Grid of one category's apps. In edit mode each app gets a badge: the add icon when its
     * prodCode is not yet in homeDataList, and an empty image when it already is. Outside edit
     * mode, tapping an app opens it.
     */
    private fun createAppItemAdapter(
        applicationRspVoList: ArrayList<AppFrontRspVo>,
        index: Int
    ): BaseDelegateAdapter<AppFrontRspVo> {
        val gridLayoutHelper = createGridHelper()
        val rvAdapter = object : BaseDelegateAdapter<AppFrontRspVo>(
            this@HomeApplicationMoreAct,
            gridLayoutHelper,
            R.layout.module_home_adapter_app_item,
            applicationRspVoList,
            index
        ) {

            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivIcon = holder.getView<View>(R.id.iv_icon) as CustomImageView
                val tvName = holder.getView<View>(R.id.tv_name) as AppCompatTextView
                val ivClose = holder.getView<View>(R.id.iv_min_icon) as AppCompatImageView

                val appFrontRspVo = mList?.get(position)

                appFrontRspVo?.let {
                    val appId = appFrontRspVo.prodCode
                    val appPath = RouterConstant.returnToAppPath(appId)


                    val imgUrl = mList?.get(position)?.imgUrl ?: ""
                    ImageHelper.obtainImage(
                        mContext!!, imgUrl, ivIcon, R.mipmap.module_home_app_icon_index
                    )

                    val appName: String = mList?.get(position)?.returnName() ?: ""
                    tvName.text = appName

                    if (editAppCode == 1) {
                        ivClose.visibility = View.VISIBLE
                        val containsApp = this@HomeApplicationMoreAct.containsApp(appFrontRspVo)
                        // Resource 0 clears the drawable, so the badge shows nothing for apps that
                        // are already added.
                        ivClose.setImageResource(if (containsApp) 0 else R.mipmap.module_home_app_add_icon)
                    } else {
                        ivClose.visibility = View.GONE
                    }

                    //常用应用添加
                    ivClose.clickNoRepeat {
                        if (editAppCode == 1) {
                            val containsApp =
                                this@HomeApplicationMoreAct.containsApp(appFrontRspVo)
                            // Tapping an already added app does nothing, so nothing is ever added
                            // twice from here.
                            if (containsApp) {
                                //不触发任何事件
                            } else {
                                //触发添加事件
                                addApp(appFrontRspVo)
                            }
                        }
                    }

                    holder.getView<View>(R.id.ll_item).clickNoRepeat {
                        KeyboardUtils.hideSoftInput(mBinding.etSearch)
                        // An item with a non-zero imageRes switches to edit mode instead of
                        // opening, the same rule the draggable strip uses.
                        if (0 == editAppCode) {
                            val containsApp =
                                mList?.get(position)?.imageRes == 0//是否为普通应用（非“+”号按钮）
                            if (!containsApp) {
                                editAppCode = 1
                                refreshEditMode()
                                return@clickNoRepeat
                            }
                        }

                        // In edit mode a tap on the item body does nothing; only the badge acts.
                        if (0 == editAppCode) {
                            jumpToApp(appPath)
                        }
                    }
                }
            }
        }
        return rvAdapter
    }


    /**
     * Single-row header, since the item count is 1. A null category marks the fixed "common
     * applications" header, which uses view type 1.
     */
    private fun createTitleAdapter(
        title: String,
        viewType: Int,
        appCategory: HomeApplicationCategory?,
        titleIsShow: Int
    ): BaseDelegateAdapter<String> {
        val adapter: BaseDelegateAdapter<String> = object : BaseDelegateAdapter<String>(
            this@HomeApplicationMoreAct,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_app_item_title,
            1,
            viewType
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)

                val vIndex = holder.getView<View>(R.id.v_index)
                val vLine = holder.getView<View>(R.id.v_sub_line)
                val tvSubName = holder.getView<View>(R.id.tv_sub_name) as AppCompatTextView
                val tvTitle = holder.getView<View>(R.id.tv_title) as AppCompatTextView

                // Index 0, index 1 or a null category counts as "first" and shows the title with
                // no sub-line. Example: index 2 with titleIsShow 0 hides vIndex and the title, and
                // shows the line and subName. Index 1 shows vIndex and the title and hides the
                // line.
                val isFirstCategory = appCategory == null || appCategory.index == 0
                val isFirstCategoryTwo = appCategory?.index == 1
                var firstCategoryIsShow = false
                if (isFirstCategory || isFirstCategoryTwo) {
                    firstCategoryIsShow = true
                }

                tvTitle.text = title

                vIndex.visibility = (if (1 == viewType || !firstCategoryIsShow) View.GONE else View.VISIBLE)
                tvTitle.visibility = (if (firstCategoryIsShow) View.VISIBLE else View.GONE)
                vLine.visibility = (if (firstCategoryIsShow) View.GONE else View.VISIBLE)

                tvSubName.visibility =
                    (if (appCategory == null || appCategory.index == 0) View.GONE else View.VISIBLE)

                tvSubName.text = appCategory?.subName

                //icon显示
                val drawable = if (appCategory?.subProdCode == "CMP")
                    ResourceUtils.getDrawable(R.mipmap.module_home_icon_application_2)
                else
                    ResourceUtils.getDrawable(R.mipmap.module_home_icon_application_1)

                // setCompoundDrawables draws a drawable at its current bounds, so without a 16dp
                // box the icon would not appear.
                drawable.setBounds(
                    0, 0,
                    SizeUtils.dp2px(16F),
                    SizeUtils.dp2px(16F)
                )
                tvSubName.setCompoundDrawables(drawable, null, null, null)


                //是否显示
                if (1 == titleIsShow) {
                    vIndex.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                    tvSubName.visibility = View.VISIBLE
                    vLine.visibility = View.GONE
                }
            }
        }
        return adapter
    }

    private fun createGridHelper(): GridLayoutHelper {
        // Five columns of equal weight, 20 each, on a white background; each adapter gets its own
        // helper instance.
        val gridLayoutHelper = GridLayoutHelper(5)
        gridLayoutHelper.setBgColor(ColorUtils.getColor(R.color.color_ffffff))
        gridLayoutHelper.setWeights(floatArrayOf(20F, 20F, 20F, 20F, 20F))
        return gridLayoutHelper
    }

    /**
     * 应用聚合的title 常用应用
     */
    private fun createAppTitleAdapter(): BaseDelegateAdapter<Any> {
        // Single-row block that hosts a nested five-column RecyclerView of homeDataList. Each bind
        // creates a new layout manager, adapter and ItemTouchHelper, and DragCallBack receives
        // that adapter together with homeDataList itself.
        val adapter = object : BaseDelegateAdapter<Any>(
            this@HomeApplicationMoreAct,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_title_app_item,
            1,
            2
        ) {
            // The long-press lambda reads this field only when it runs, so it reaches the helper
            // assigned after the adapter was created.
            var itemTouchHelper: ItemTouchHelper? = null
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                //应用
                val rvItem = holder.getView<View>(R.id.rv_item) as AutoSizeRecyclerView
                rvItem.layoutManager = GridLayoutManager(this@HomeApplicationMoreAct, 5)


                val appAdapter =
                    createDragAppAdapter { holder ->
                        itemTouchHelper?.startDrag(holder)
                    }
                rvItem.adapter = appAdapter


                val mItemTouchHelper = DragCallBack(appAdapter, homeDataList)
                itemTouchHelper = ItemTouchHelper(mItemTouchHelper)
                itemTouchHelper?.attachToRecyclerView(rvItem)
            }
        }
        return adapter
    }

    /**
     * Binds homeDataList directly with view type 2. The close badge removes an app, a tap opens
     * it, and a long press starts a drag only in edit mode.
     */
    internal fun createDragAppAdapter(onLongClick: (BaseViewHolder) -> Unit): BaseDelegateAdapter<AppFrontRspVo> {
        val gridLayoutHelper = createGridHelper()
        val rvAdapter0 = object : BaseDelegateAdapter<AppFrontRspVo>(
            this@HomeApplicationMoreAct, gridLayoutHelper,
            R.layout.module_home_adapter_app_item, homeDataList, 2
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val ivIcon = holder.getView<View>(R.id.iv_icon) as CustomImageView
                val tvName = holder.getView<View>(R.id.tv_name) as AppCompatTextView
                val ivClose = holder.getView<View>(R.id.iv_min_icon) as AppCompatImageView

                val appFrontRspVo = mList?.get(position)
                appFrontRspVo?.let {
                    val appId = appFrontRspVo.prodCode
                    val appPath = RouterConstant.returnToAppPath(appId)

                    val imgUrl = mList?.get(position)?.imgUrl ?: ""

                    // imageRes 0 marks a real app whose icon comes from imgUrl; any other value is
                    // the "+" placeholder, which is loaded from its resource and then collapsed.
                    val isImage = mList?.get(position)?.imageRes == 0
                    if (!isImage) {
                        val resImage = mList?.get(position)?.imageRes!!
                        ImageHelper.obtainResourceImage(
                            mContext!!, resImage, ivIcon
                        )
                        holder.itemView.visibility = View.GONE
                        // Visibility and height are reset on both branches because recycled
                        // holders move between real apps and the placeholder.
                        setViewHeight(0, holder.itemView)
                    } else {
                        ImageHelper.obtainImage(
                            mContext!!, imgUrl, ivIcon, R.mipmap.module_home_app_icon_index
                        )
                        holder.itemView.visibility = View.VISIBLE
                        setViewHeight(1, holder.itemView)
                    }

                    // The name is display if non-empty, else pname, else an empty string.
                    val appName =
                        if (!mList?.get(position)?.display.isNullOrEmpty()) mList?.get(position)?.display else if (mList?.get(
                                position
                            )?.pname.isNullOrEmpty()
                        ) "" else mList?.get(position)?.pname
                    tvName.text = appName
                    if (editAppCode == 1) {
                        ivClose.visibility = View.VISIBLE
                        ivClose.setImageResource(R.mipmap.module_home_app_close_icon)
                    } else {
                        ivClose.visibility = View.GONE
                    }

                    // Removes the entry by equality from the working list and rebuilds every
                    // adapter; the badge is only visible in edit mode.
                    ivClose.clickNoRepeat {
                        homeDataList.remove(appFrontRspVo)
                        refreshAdapters()
                    }
                    holder.getView<View>(R.id.ll_item).clickNoRepeat {
                        KeyboardUtils.hideSoftInput(mBinding.etSearch)
                        if (0 == editAppCode) {
                            val containsApp =
                                mList?.get(position)?.imageRes == 0//是否为普通应用（非“+”号按钮）
                            if (!containsApp) {
                                editAppCode = 1
                                refreshEditMode()
                                return@clickNoRepeat
                            }
                        }

                        if (0 == editAppCode) {
                            jumpToApp(appPath)
                        }
                    }

                    val llItem: ViewGroup = holder.getView<ViewGroup>(R.id.ll_item) as LinearLayoutCompat
                    // Badge visibility stands in for edit mode, so a drag starts only while
                    // editing; returning false leaves the long click unconsumed.
                    llItem.setOnLongClickListener {
                        KeyboardUtils.hideSoftInput(mBinding.etSearch)
                        if (ivClose.visibility == View.VISIBLE) {
                            onLongClick(holder)
                        }
                        false
                    }
                }

            }
        }
        return rvAdapter0
    }


    /**
     * Brings the "+" item and title bar into line with editAppCode, then rebuilds. Example: browse
     * mode turns [A, B] into [A, B, +] and edit mode turns it back into [A, B]. The placeholder is
     * added only when the last item is a real app or the list is empty, so it never appears twice.
     */
    internal fun refreshEditMode() {
        val isEdit = editAppCode
        mBinding.titleLayout.titleBar.rightTextView.text =
            if (0 == editAppCode) getString(R.string.module_home_application_edit) else getString(R.string.module_home_save)

        if (0 == isEdit) {
            //添加“+”
            if (homeDataList.size > 0 && homeDataList[homeDataList.size - 1].imageRes == 0) {
                homeDataList.add(createAddButtonItem())
            } else if (1 > homeDataList.size) {
                homeDataList.add(createAddButtonItem())
            }
            val beforeImage = R.mipmap.arrow_left_finish_page
            val drawable = ResourceUtils.getDrawable(beforeImage)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            mBinding.titleLayout.titleBar.leftTextView.setCompoundDrawables(drawable, null, null, null)
            mBinding.titleLayout.titleBar.leftTextView.text = ""
            mBinding.titleLayout.titleBar.leftTextView.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
        } else {
            if (homeDataList.size > 0) {
                if (homeDataList[homeDataList.size - 1].imageRes != 0) {
                    //移除“+”号按钮
                    homeDataList.removeAt(homeDataList.size - 1)
                }
            }
            mBinding.titleLayout.titleBar.leftTextView.setCompoundDrawables(null, null, null, null)
            mBinding.titleLayout.titleBar.leftTextView.text = "取消"
            mBinding.titleLayout.titleBar.leftTextView.setTextColor(ColorUtils.getColor(R.color.color_9697A2))
        }
        refreshAdapters()
    }

    private fun saveAppUserStorage(code: Int) {
        mViewModel.setAppUserStorage(code, homeDataList)

    }


    /**
     * Code 0 collapses the view to height 0 and any other code restores WRAP_CONTENT; a view
     * without layout params is left unchanged.
     */
    internal fun setViewHeight(code: Int, view: View) {
        val layoutParams = view.layoutParams
        layoutParams?.let {
            layoutParams.height = if (code == 0) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = layoutParams
        }
    }

    /**
     * A null or empty result leaves no categories, but the list is still rebuilt and the wait
     * dialog dismissed.
     */
    override fun initLiveDataObserve() {
        mViewModel.appLiveData.observe(this) { it ->
            categoryList.clear()
            if (!it.isNullOrEmpty()) {
                categoryList.addAll(it)
            }
            refreshAdapters()
            mViewModel.waitDialogDismiss()
        }

        // Flips the mode again and refreshes the bar, placeholder and list.
        mViewModel.appChangeSaveLivaData.observe(this) {
            editAppCode = if (editAppCode == 0) 1 else 0
            refreshEditMode()
        }

        // Replaces the working list and appends "+" whatever the current mode, without rebuilding
        // the adapters.
        mViewModel.addHomeLiveData.observe(this) {
            homeDataList.clear()
            homeDataList.addAll(it)
            homeDataList.add(createAddButtonItem())
        }

        // Replaces the snapshot as delivered, with no "+" added.
        mViewModel.addHomeCacheLiveData.observe(this) {
            homeCacheDataList.clear()
            homeCacheDataList.addAll(it)
        }

        // After a successful save the snapshot takes the working list and the page returns to
        // browse mode. editAppItem is set so onDestroy notifies the home page, and the page closes
        // when the save came with finishCode 1.
        mViewModel.appChangeLiveData.observe(this) {
            homeCacheDataList.clear()
            homeCacheDataList.addAll(homeDataList)

            toast("修改成功")
            //状态变成默认模式
            editAppCode = 0
            //只有修改了取消应用的图标，首页才会产生变动
            editAppItem = 1
            refreshEditMode()
            refreshAdapters()

            if (finishCode == 1) {
                finishCode = 0
                ActivityUtils.finishActivity(this@HomeApplicationMoreAct)
            }
            // Drops a trailing "+" from the snapshot in case the working list held one when it was
            // copied.
            if (!homeCacheDataList.isNullOrEmpty()) {
                if (homeCacheDataList[homeCacheDataList.size - 1].imageRes != 0) { //首先移除“+”号按钮
                    homeCacheDataList.removeAt(homeCacheDataList.size - 1)
                }
            }
            JqzLogUtils.e("homeCacheDataList,size = ${homeCacheDataList.size}")
        }


        // Each edit of the search box stores the text and rebuilds every adapter.
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                searchKeyword =mBinding.etSearch.text.toString()
                refreshAdapters()
            }

        })
    }


    override fun onDestroy() {
        // The home-update event is posted only if at least one save succeeded while this page was
        // open.
        if (1==editAppItem){
            FlowEventBus.with("APP_UPDATE_POST_HOME").post("APP_UPDATE_POST_HOME")
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed and routed to handleBack(1), so declining the save dialog
        // closes the page instead of reverting.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //监听系统的button
            handleBack(1)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Unsaved changes open the dialog. Otherwise browse mode closes the page and edit mode just
     * returns to browse mode.
     */
    private fun handleBack(code: Int) {
        if (hasChanges()) {
            showSaveDialog(code)
        } else {
            if (0 == editAppCode) {
                finish()
            } else {
                editAppCode = 0
                refreshEditMode()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the page becomes visible, including after returning from an opened app,
        // and hands over both lists.
        mViewModel.queryApplicationCategory(homeDataList,homeCacheDataList,this)
    }


    /**
     * 创建“+”号添加应用按钮数据
     */
    private fun createAddButtonItem(): AppFrontRspVo {
        // Placeholder built with a mipmap resource; the rest of the activity recognizes it by its
        // non-zero imageRes and shows the add-all text as its name.
        return AppFrontRspVo(
            R.mipmap.module_home_add_application,
            "",
            "",
            "",
            "",
            display = StringUtils.getString(R.string.module_home_add_app_all)
        )
    }


    internal fun containsApp(appFrontRspVo: AppFrontRspVo): Boolean {
        // Matches on prodCode alone, so the same app reached from another category counts as
        // already added.
        val any = homeDataList.any {
            it.prodCode == appFrontRspVo.prodCode
        }
        return any
    }

    internal fun jumpToApp(appPath: String) {
        HomeAppClickImp.onAppClick(appPath, this)
        // When the callback value is above 0, real apps (imageRes 0) missing from the stored home
        // bean are pruned from the working list, keeping the "+" item. Any missing entry is pruned
        // from the snapshot.
        mDistViewModel.queryPrivilegeApplicationByRid {
            if (it > 0L) {
                JqzLogUtils.eTag("LogHttpInfo", "time = ${System.currentTimeMillis()}")
                //移除首页数据中已不存在的应用
                val iterator = homeDataList.iterator()
                val homeFrontRsp = HomeBeanUtil.getHomeBean()
                val alls = homeFrontRsp?.appFrontRspVoList
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    // If the home bean or its app list is null, filter yields null and every real
                    // entry is treated as missing and removed.
                    val removeItem = alls?.filter {
                        it.prodCode == next.prodCode
                    }

                    if (0 == next.imageRes && removeItem.isNullOrEmpty()) {
                        iterator.remove()
                    }
                }

                val cacheIterator = homeCacheDataList.iterator()
                while (cacheIterator.hasNext()) {
                    val next = cacheIterator.next()
                    val removeItem = alls?.filter {
                        it.prodCode == next.prodCode
                    }

                    if (removeItem.isNullOrEmpty()) {
                        cacheIterator.remove()
                    }
                }
                // Only notifies the outer adapter; the nested strip adapter is not rebuilt here.
                rvAdapter?.notifyDataSetChanged()

                //发出eventbus
                FlowEventBus.with("app_authority_change_tag")
                    .post("app_authority_change_tag")
            }
        }
    }


    internal fun addApp(appFrontRspVo: AppFrontRspVo) {
        // The count includes "+" when present. In edit mode, where it is removed, at most 9 real
        // apps fit: with 9 entries a tip is shown and nothing is added. Duplicates are not checked
        // here; callers use containsApp.
        if (homeDataList.size >= 9) {
            toast(getString(R.string.module_home_app_add_tips))
            return
        }
        homeDataList.add(appFrontRspVo)
        refreshAdapters()
    }
    /**
     * Checks in order: both lists empty gives false, and an empty working list with a non-empty
     * snapshot gives true. Any real app absent from the snapshot gives true, as does any shared
     * position whose prodCode differs. Last, the sizes are compared without the trailing "+".
     * Example: snapshot [A, B] against working [B, A, +] differs at position 0, so it returns
     * true.
     */
    private fun hasChanges(): Boolean {
        if (homeDataList.size == 0 && homeCacheDataList.size == 0) return false
        if (homeDataList.size == 0 && homeCacheDataList.size > 0) return true

        val homeValues = homeDataList
        val homeCacheValues = homeCacheDataList
        homeValues.forEach { homeBean ->
            var compareCode = false

            /**
             * 每个数据的个数，
             * 排序
             * 类型
             */
            homeCacheValues.forEach { homeCacheBean ->
                if (0 == homeBean.imageRes && homeCacheBean.prodCode == homeBean.prodCode) compareCode =
                    true
            }
            if (!compareCode && 0 == homeBean.imageRes) return true
        }

        homeDataList.forEachIndexed { index, homeBean ->
            if (index < homeCacheDataList.size && homeBean.prodCode != homeCacheDataList[index].prodCode) return true
        }

        var size = homeDataList.size
        // The list cannot be empty here because both empty cases returned earlier. Example:
        // working [A] against snapshot [A, B] passes the earlier checks but 1 ≠ 2, so it returns
        // true.
        size = if (homeDataList[size - 1].imageRes != 0) size - 1 else size  //"+"号按钮
        if (homeCacheDataList.size != size) {
            return true;
        }
        return false
    }

    private fun showSaveDialog(code: Int) {
        // Saving stores code in finishCode, so a save started by the back key (1) closes the page
        // on success and one started by the title button (0) stays. Declining with code 0 leaves
        // edit mode and restores the snapshot plus "+"; declining with code 1 closes without
        // saving.
        DialogUtils.showNoTipDialog(
            this,
            getString(R.string.module_home_data_change_tips),
            getString(R.string.cancel),
            getString(R.string.module_home_save),
            { dialog, v ->
                finishCode = code
                saveAppUserStorage(code)
                false
            },
            { dialog, v ->
                if (0 == code) {
                    editAppCode = 0
                    refreshEditMode()

                    homeDataList.clear()
                    homeDataList.addAll(homeCacheDataList)
                    homeDataList.add(createAddButtonItem())
                    refreshAdapters()
                } else {
                    ActivityUtils.finishActivity(this@HomeApplicationMoreAct)
                }
                false
            }
        )
    }
}
