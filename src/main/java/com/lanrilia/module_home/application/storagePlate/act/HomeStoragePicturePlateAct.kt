/*
 * Drives a screen for photographing the barcodes of one inbound bill. It requests the bill's photo
 * details through the view model, lists the barcodes, and lets the user add, replace, delete and
 * submit pictures for the selected barcode. The view model answers through live data observers,
 * which fill the shared details list, append picked images or apply upload results; the barcode
 * adapter and picture views read details and selBarCodePosition directly. loadOriginalImages
 * snapshots the selected barcode's images into originalImageUrls, and exits or barcode switches
 * compare against that snapshot to warn about unsaved edits and to roll them back.
 */
package com.lanrilia.module_home.application.storagePlate.act

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.adapter.vlayout.BaseViewHolder
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.RepetitionCheckUtil
import com.lanrilia.core.util.StringUtilExt
import com.lanrilia.lib_common.entity.IncomingCheckRecord
import com.lanrilia.lib_common.entity.JewelBillLocInPhotoDetailRspVo
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.CopyNumberUtil
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.LightToastUtil
import com.lanrilia.lib_common.util.URegex
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.UpImgAct
import com.lanrilia.module_home.application.storagePlate.vm.HomeStoragePicturePlateVModel
import com.lanrilia.module_home.databinding.ModuleHomeActStoragePictureBinding
import kotlin.jvm.JvmField

/**
 * Reached through this router path; if no record is injected, initRequestData sends no request and
 * the screen stays empty.
 */
@Route(path = "/home/home_storage_picture_plate_path")
class HomeStoragePicturePlateAct :
    BaseActivity<ModuleHomeActStoragePictureBinding, HomeStoragePicturePlateVModel>() {

    //@JvmField 保证Java与Kotlin中参数一致
    //KEY 这个值必须与传递时候相同,不填的话也是默认属性名
    @Autowired(name = "KEY")
    @JvmField
    var incomingCheckRecord: IncomingCheckRecord? = null

    /**
     * 0 shows one horizontal row and 1 shows a five-column grid; updateBarContentLayout forces 0
     * when there are fewer than five barcodes.
     */
    private var rvExpandState = 0  //默认收起
    /**
     * 0 shows the five-column thumbnail grid with tvSave, 1 shows the ViewPager2 with its own
     * update and save buttons.
     */
    private var picMode = 0  //默认小图模式
    /**
     * Kept so the previous page listener can be unregistered before a new one is added, otherwise
     * each big-mode refresh would stack another listener.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The barcode adapter is built on this same list, so it is only cleared and refilled, never
     * replaced.
     */
    private val details = arrayListOf<JewelBillLocInPhotoDetailRspVo>()
    private var barContentAdapter: BaseDelegateAdapter<JewelBillLocInPhotoDetailRspVo>? = null
    private var selBarCodePosition = 0  //条码Rv选择的位置

    /**
     * Snapshot of the selected barcode's images as last loaded or uploaded; compared by hashCode
     * to detect unsaved edits and copied back to discard them.
     */
    private val originalImageUrls = arrayListOf<String>()   //原始图片地址

    /**
     * Set when an upload fails because the barcode list is empty; the next detail response then
     * replaces details and moves the selection instead of keeping the current list.
     */
    private var needReload = false  //是否需要重新加载新的barCode列表信息

    override fun initLiveDataObserve() {
        //单据拍照详情数据
        mViewModel.netLiveData.observe(this) { model ->
            //绑定单据信息
            mBinding.tvNumber.text = "入库单号：${model?.billNo ?: ""}"
            // Long press opens a copy popup for the bill number; returning false leaves the event
            // unconsumed.
            mBinding.tvNumber.setOnLongClickListener {
                CopyNumberUtil.showCopyNumberPop(this, it, model?.billNo ?: "") //弹pop窗
                return@setOnLongClickListener false
            }
            SpanUtils.with(mBinding.tvBarNum).append("条码数 ")
                .append("${model?.quantity ?: 0}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_323338)).create()
            SpanUtils.with(mBinding.tvPicture).append("已拍照 ")
                .append("${model?.picCnt ?: 0}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).create()
            SpanUtils.with(mBinding.tvNotPicture).append("未拍照 ")
                .append("${model?.noPicCnt ?: 0}")
                .setForegroundColor(ColorUtils.getColor(R.color.color_ff6757)).create()

            // The list is only filled on first load or after a forced reload, so later responses
            // update the header counts but keep local edits in details.
            if (details.isEmpty() || needReload) {
                details.clear()
                if (!model?.details.isNullOrEmpty()) {
                    details.addAll(model?.details!!)
                }
            }

            // The flag is cleared before choosing a new selection so later responses fall back to
            // keeping the list.
            if (needReload) {
                needReload = false
                selectFirstEmptyPosition()
            }

            //详情数据
            loadOriginalImages()
            // The snapshot is taken first, then the barcode list and picture views are rebuilt
            // from the possibly new details and selection.
            updateBarContentLayout(mBinding)
            refreshPictureViews(mBinding)
        }

        //选择相册返回后
        mViewModel.selectImageLiveData.observe(this) { pictureList ->
            if (details.size > selBarCodePosition) {
                // The compressed path is preferred when present, and paths already on the selected
                // barcode are skipped; example: list [a] with picks [a, b] becomes [a, b].
                pictureList?.forEach { localMedia ->
                    val path = localMedia.compressPath ?: localMedia.path
                    // Items from the server may carry no list yet, so one is created before
                    // appending.
                    if (details[selBarCodePosition].imageUrls == null) {
                        details[selBarCodePosition].imageUrls = arrayListOf()
                    }
                    if (!details[selBarCodePosition].imageUrls!!.contains(path)) {
                        details[selBarCodePosition].imageUrls!!.add(path)
                    }
                }
                refreshPictureViews(mBinding)
            }
        }

        //库位图片上传成功后
        mViewModel.locInPhotoLiveData.observe(this) { imageList ->
            LightToastUtil.getInstance().showSuccessToastTips("提交成功", this)
            // The success toast shows even for an empty result, but local state is only replaced
            // when the returned list has entries.
            if (details.size > selBarCodePosition && !imageList.isNullOrEmpty()) {
                mViewModel.resetSelectImageList()

                // Server URLs become both the new snapshot and the item's list, so the uploaded
                // barcode no longer counts as edited.
                originalImageUrls.clear()
                originalImageUrls.addAll(imageList)

                details[selBarCodePosition].imageUrls!!.clear()
                details[selBarCodePosition].imageUrls!!.addAll(imageList)
                // Advance to the next barcode unless the last one was saved; with 4 items and
                // selection 3 it stays at 3.
                if (details.size - 1 > selBarCodePosition) {
                    selBarCodePosition += 1
                }

                //延迟20毫秒，与adapter刷新错开后再判断
                mBinding.rvBarContent.postDelayed({
                    mViewModel.judgeJewelBillLocInLocInPhoto(details)
                }, 20)
                // Posts a change event on this tag for any registered listener.
                FlowEventBus.with("HOME_STORAGE_PICTURE_PLATE_CHANGE")
                    .post("HOME_STORAGE_PICTURE_PLATE_CHANGE")
            }
        }

        //上传失败回调
        mViewModel.locInPhotoFailLiveData.observe(this) { emptyPair ->
            if (emptyPair != null && emptyPair == mViewModel.barCodeEmpty) {
                //条码为空，重新加载条码列表
                needReload = true
                // Re-requests details; with needReload set, the netLiveData observer replaces
                // details and picks a barcode without pictures.
                initRequestData()
            } else {
                FlowEventBus.with("HOME_STORAGE_PICTURE_PLATE_CHANGE")
                    .post("HOME_STORAGE_PICTURE_PLATE_CHANGE")
                // Any other failure posts the same change event and closes the screen.
                finish()
            }
        }

        //修改入库明细数据
        FlowEventBus.with<UpImgAct.NewPic>("upcode_upimg_event_tag_list")
            .register(this) {
                // Replaces one image by the index carried in the event, defaulting to 0; the size
                // check stops an out-of-range index from being written.
                if (details.size > selBarCodePosition && details[selBarCodePosition].imageUrls!!.size > (it.position
                        ?: 0)
                ) {
                    details[selBarCodePosition].imageUrls!![it.position ?: 0] = it.path ?: ""
                    refreshPictureViews(mBinding)
                }
            }
    }

    override fun initRequestData() {
        // Nothing is requested when the router did not inject a record.
        if (incomingCheckRecord != null) {
            mViewModel.getJewelBillLocInLocInPhoto(incomingCheckRecord!!)
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_storage_picture
    }

    override fun ModuleHomeActStoragePictureBinding.initView() {
        // needReload starts false, so the first detail response fills details through the
        // empty-list branch.
        needReload = false
        model = this@HomeStoragePicturePlateAct

        titleLayout.titleBar.leftTextView.clickNoRepeat {
            confirmExit()
        }
        titleLayout.titleBar.centerTextView.text = "入库拍照"

        // Runs before any data arrives, so the barcode list starts with an empty adapter and the
        // toggle hidden.
        updateBarContentLayout(this)

        ivTips.clickNoRepeat {
            mViewModel.showNotPictureDialog(this@HomeStoragePicturePlateAct)
        }
    }

    /** 设置条码Rv数据 */
    private fun updateBarContentLayout(binding: ModuleHomeActStoragePictureBinding) {
        // Fewer than five barcodes fit in one row, so grid mode and its toggle are turned off.
        if (details.size < 5) {
            rvExpandState = 0

            binding.tvChangeRv.visibility = View.GONE
        } else {
            binding.tvChangeRv.visibility = View.VISIBLE
        }

        (binding.rvBarContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The layout manager and adapter are recreated on every call; this is how toggling and
        // reloading switch between the row and the five-column grid.
        binding.rvBarContent.layoutManager = if (rvExpandState == 0) {
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        } else {
            //设置条码Rv布局
            GridLayoutManager(this, 5)
        }

        barContentAdapter = createBarContentAdapter()
        binding.rvBarContent.adapter = barContentAdapter
        // Height is set 20 ms later, after the new adapter is attached, and the list then scrolls
        // to the selection.
        binding.rvBarContent.postDelayed({
            adjustBarContentHeight(binding)
        }, 20)
        // 配置 Drawable 的边界
        val drawable =
            ResourceUtils.getDrawable(if (rvExpandState == 0) R.mipmap.module_home_act_storage_picture_down else R.mipmap.module_home_act_storage_picture_up)
        // setCompoundDrawables needs explicit bounds, so the drawable's minimum size is used.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvChangeRv.text = if (rvExpandState == 0) "展开" else "收起"
        binding.tvChangeRv.setCompoundDrawables(null, null, drawable, null)
    }

    /** 条码列表adapter */
    private fun createBarContentAdapter(): BaseDelegateAdapter<JewelBillLocInPhotoDetailRspVo> {
        val linearLayoutHelper = LinearLayoutHelper()
        return object : BaseDelegateAdapter<JewelBillLocInPhotoDetailRspVo>(
            this@HomeStoragePicturePlateAct,
            linearLayoutHelper, R.layout.module_home_adapter_bae_item, details
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                // position indexes the same details list the activity edits.
                val item = details[position]
                // Only the selected row is marked and fills the info panel, which shows a 1-based
                // number.
                holder.itemView.isSelected = position == selBarCodePosition
                if (position == selBarCodePosition) {
                    showBarCodeInfo(position + 1, item)
                }
                holder.itemView.setOnClickListener {
                    // Clicking the current row does nothing; other rows go through the
                    // unsaved-changes check.
                    if (position != selBarCodePosition) {
                        confirmDiscardThen(
                            details[selBarCodePosition].imageUrls,
                            originalImageUrls
                        ) {
                            //放弃未保存的修改，恢复原始图片
                            details[selBarCodePosition].imageUrls?.clear()
                            // Restores the old barcode from the snapshot before switching, then
                            // snapshots the new one and rebinds all rows and pictures.
                            details[selBarCodePosition].imageUrls?.addAll(originalImageUrls)
                            selBarCodePosition = position
                            loadOriginalImages()
                            notifyDataSetChanged()
                            refreshPictureViews(mBinding)
                        }
                    }
                }
            }
        }
    }

    private fun adjustBarContentHeight(binding: ModuleHomeActStoragePictureBinding) {
        val params = binding.rvBarContent.layoutParams
        // Collapsed uses one 70dp row; expanded uses 140dp for under ten barcodes (two rows of
        // five) and 210dp otherwise, e.g. 7 items give 140dp and 12 give 210dp, with longer lists
        // scrolling inside that height.
        params.height = if (rvExpandState == 0) {
            SizeUtils.dp2px(70f)
        } else {
            SizeUtils.dp2px(if (details.size < 10) 140f else 210f)
        }
        binding.rvBarContent.layoutParams = params
        binding.rvBarContent.smoothMoveToPosition(selBarCodePosition)
    }

    /** 展开、收起条码Rv */
    fun toChangeRv() {
        // Flips between the two states and rebuilds the list.
        rvExpandState = if (rvExpandState == 0) 1 else 0
        updateBarContentLayout(mBinding)
    }

    private fun selectFirstEmptyPosition() {
        val index =
            details.indexOfFirst { bean -> bean.imageUrls.isNullOrEmpty() }
        // A still-valid selection is kept unless no barcode lacks pictures, in which case it
        // returns to 0; an out-of-range one moves to the first barcode without pictures, or 0.
        // Example: selection 5 with 3 items where item 1 is empty gives 1.
        if (details.size > selBarCodePosition) {
            if (index == -1) {
                selBarCodePosition = 0
            }
        } else {
            selBarCodePosition = if (index == -1 || index >= details.size) 0 else index
        }
    }

    /** 记录最初图片地址 */
    private fun loadOriginalImages() {
        // Elements are copied into the snapshot, so later edits to the item do not change it; with
        // no valid selection the snapshot stays empty.
        val imageUrls =
            if (details.size > selBarCodePosition) details[selBarCodePosition].imageUrls else null
        originalImageUrls.clear()
        if (!imageUrls.isNullOrEmpty()) {
            originalImageUrls.addAll(imageUrls)
        }
    }

    /** 显示选中条码的信息 */
    private fun showBarCodeInfo(index: Int, item: JewelBillLocInPhotoDetailRspVo) {
        SpanUtils.with(mBinding.tvNum).append("序号：")
            .append(index.toString())
            .setForegroundColor(ColorUtils.getColor(R.color.color_00c490)).create()
        mBinding.tvBarCode.text = "条码：${item.number}"
        mBinding.tvItemName.text = item.name ?: ""
        // metWt is a string converted to a double and shown with four decimals; the row is hidden
        // when the string is empty.
        mBinding.tvGoldWeight.text =
            "净金重：${StringUtilExt.getCommaWith4Decimal(URegex.convertDouble(item.metWt))}g"
        mBinding.tvItemNumber.text = "款号：${item.styleOutNo ?: ""}"
        mBinding.tvGoldWeight.visibility =
            if (item.metWt.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.tvItemNumber.visibility =
            if (item.styleOutNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The second info row is hidden only when both weight and style number are missing.
        mBinding.llItemStyle2.visibility =
            if (item.metWt.isNullOrEmpty() && item.styleOutNo.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.llItemStyle.requestLayout()
    }

    private fun confirmExit() {
        // ArrayList hash codes depend on the elements and their order, so an edited list usually
        // gives a different hash; with no selectable barcode the screen closes at once.
        if (details.size > selBarCodePosition && (details[selBarCodePosition].imageUrls.hashCode() != originalImageUrls.hashCode())) {
            //用户编辑过图片数据
            DialogUtils.showTipDialog(
                this, "确认返回", "图片未上传,是否确认返回?",
                getString(R.string.cancel), getString(R.string.confirm), false, { _, _ ->
                    finish()
                    return@showTipDialog false
                }, { _, _ -> return@showTipDialog false })
        } else {
            finish()
        }
    }

    /** 物理按键返回 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through the unsaved-changes check and returns without calling super, so the
        // activity's own back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /** 刷新界面 1，大图模式 2，更新rv数据 */
    private fun refreshPictureViews(binding: ModuleHomeActStoragePictureBinding) {
        val imageUrls =
            if (details.size > selBarCodePosition) details[selBarCodePosition].imageUrls else null
        //大小图模式切换显示
        binding.flBigPicture.visibility = if (picMode == 0) View.GONE else View.VISIBLE
        binding.tvBigUpdate.visibility = if (picMode == 0) View.GONE else View.VISIBLE
        binding.tvBigSave.visibility = if (picMode == 0) View.GONE else View.VISIBLE
        binding.rvMinPicture.visibility = if (picMode == 0) View.VISIBLE else View.GONE
        binding.tvSave.visibility = if (picMode == 0) View.VISIBLE else View.GONE

        val isPermission = mViewModel.checkHasFuncPermission()
        // Without the function permission the bottom action bar is hidden.
        mBinding.llBottom.visibility = if (isPermission) View.VISIBLE else View.GONE
        //删除按钮
        //showNetPicture为非网络图片：没有权限或没有图片时，存在非网络图片才显示删除按钮
        val showNetPicture =
            imageUrls?.filter { str -> !str.startsWith("http") }
        // With permission and images, the delete button always shows; otherwise it shows only if
        // some entry does not start with "http", so one server URL plus one local path shows it,
        // while server URLs alone hide it.
        binding.ivPictureDel.visibility =
            if (!isPermission || imageUrls.isNullOrEmpty()) if (showNetPicture.isNullOrEmpty()) View.GONE else View.VISIBLE else View.VISIBLE

        if (picMode == 0) {
            // A new adapter is built on each refresh, and its callback re-runs this method so the
            // views update after a change inside the grid.
            binding.rvMinPicture.layoutManager = GridLayoutManager(this, 5)
            binding.rvMinPicture.adapter =
                mViewModel.loadBarCodeMinPictureAdapter(this, imageUrls) {
                    refreshPictureViews(binding)
                }
            // Without any barcode the grid keeps its space but shows nothing.
            binding.rvMinPicture.visibility = if (details.size <= 0) View.INVISIBLE else View.VISIBLE
        } else {
            binding.tvBigPictureIndex.apply {
                // The counter is reset to 1/n along with the new adapter and is hidden when there
                // are no images.
                if ((imageUrls?.size ?: 0) > 0) {
                    visibility = View.VISIBLE
                    text = "1/${imageUrls?.size ?: 0}"
                } else {
                    visibility = View.GONE
                }
            }
            binding.vpBigPicture.visibility =
                if (details.size <= 0) View.INVISIBLE else View.VISIBLE
            binding.vpBigPicture.adapter =
                mViewModel.loadBarCodeBigPictureAdapter(this, imageUrls)
            // The old listener is removed before the new one is added, so one listener updates the
            // counter using this refresh's list.
            pageChangeCallback?.let { binding.vpBigPicture.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvBigPictureIndex.text = "${position + 1}/${imageUrls?.size ?: 0}"
                }
            }
            binding.vpBigPicture.registerOnPageChangeCallback(pageChangeCallback!!)
        }
        updateTabColors()
    }

    //设置大小图模式文字颜色
    private fun updateTabColors() {
        val selColor = ColorUtils.getColor(R.color.color_00c490)
        val norColor = ColorUtils.getColor(R.color.color_9697A2)
        mBinding.tvBigPicture.setTextColor(if (picMode == 0) norColor else selColor)
        mBinding.tvMinPicture.setTextColor(if (picMode == 0) selColor else norColor)
    }

    /** 切换至小图模式 */
    fun toMinPicture() {
        // Only refreshes when the mode actually changes; toBigPicture works the same way.
        if (picMode != 0) {
            picMode = 0
            refreshPictureViews(mBinding)
        }
    }

    /** 切换至大图模式 */
    fun toBigPicture() {
        if (picMode != 1) {
            picMode = 1
            refreshPictureViews(mBinding)
        }
    }

    /** 添加or更新图片 */
    fun toUpdateImg() {
        if (selBarCodePosition < details.size) {
            // Hands the selected barcode's list to the view model's picker dialog; picks come back
            // through selectImageLiveData.
            mViewModel.showSelectPictureDialog(this, details[selBarCodePosition].imageUrls)
        }
    }

    /** 删除图片 */
    fun toPictureDel() {
        mViewModel.showDelItemDialog(this) {
            // Acts only when the dialog reports a positive value and a barcode is selected; the
            // removed image is the one on the pager's current page.
            if (it > 0 && selBarCodePosition < details.size) {
                val previewImage =
                    details[selBarCodePosition].imageUrls?.get(mBinding.vpBigPicture.currentItem)
                details[selBarCodePosition].imageUrls?.remove(previewImage)

                // If images remain, only the matching local pick is dropped from the view model's
                // selection; if none remain, the whole selection is reset.
                if (!details[selBarCodePosition].imageUrls.isNullOrEmpty()) {
                    mViewModel.selectImageList.find { localMedia ->
                        (localMedia.compressPath
                            ?: localMedia.path) == previewImage
                    }?.let { locMe -> mViewModel.selectImageList.remove(locMe) }
                } else {
                    mViewModel.resetSelectImageList()
                }
                refreshPictureViews(mBinding)
            }
        }
    }

    /** 确认改变条码 */
    private fun confirmDiscardThen(
        newImageUrls: ArrayList<String>?,
        oldImageUrls: ArrayList<String>?,
        function: () -> Unit,
    ) {
        // Runs the action at once when the lists hash alike, otherwise only after the user
        // confirms.
        if (newImageUrls.hashCode() != oldImageUrls.hashCode()) {
            DialogUtils.showNoTipDialog(this, "图片还未保存，是否确认切换条码？", "取消", "确认", { _, _ ->
                function()
                return@showNoTipDialog false
            }, { _, _ -> return@showNoTipDialog false })
        } else {
            function()
        }
    }

    /** 提交图片 */
    fun toSave() {
        // Fast repeated taps are ignored, and an empty list is refused with a toast rather than
        // sent.
        if (!RepetitionCheckUtil.isFastDoubleClick()) {
            if (details.size > selBarCodePosition) {
                if (details[selBarCodePosition].imageUrls.isNullOrEmpty()) {
                    toast("请至少上传一张图片")
                } else {
                    mViewModel.uploadImageFiles(
                        details[selBarCodePosition].imageUrls,
                        details[selBarCodePosition],
                        this
                    )
                }
            }
        }
    }

    /** 切换至未拍照条码 */
    fun toNotPicture() {
        if (selBarCodePosition < details.size) {
            confirmDiscardThen(
                details[selBarCodePosition].imageUrls,
                originalImageUrls
            ) {
                // After confirmation the current barcode is first rolled back to its snapshot, so
                // unsaved picks do not count when searching for an empty barcode.
                if (!details[selBarCodePosition].imageUrls.isNullOrEmpty()) {
                    details[selBarCodePosition].imageUrls?.clear()
                }
                details[selBarCodePosition].imageUrls?.addAll(originalImageUrls)
                val index =
                    details.indexOfFirst { bean -> bean.imageUrls.isNullOrEmpty() }
                // Example: A has images, B and C are empty, selection 0; index is 1, so B is
                // selected, snapshotted and scrolled to.
                if (index != -1 && index < details.size) {
                    selBarCodePosition = index

                    originalImageUrls.clear()
                    if (!details[selBarCodePosition].imageUrls.isNullOrEmpty()) {
                        originalImageUrls.addAll(details[selBarCodePosition].imageUrls!!)
                    }

                    mBinding.rvBarContent.smoothMoveToPosition(selBarCodePosition)
                    barContentAdapter?.notifyDataSetChanged()
                    refreshPictureViews(mBinding)
                } else if (index == -1) {
                    // No barcode without images remains, so the selection stays where it was.
                    toast("所有条码均已上传图片")
                }
            }
        }
    }
}
