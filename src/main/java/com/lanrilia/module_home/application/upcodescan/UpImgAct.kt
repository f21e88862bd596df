/*
 * Edits the picture list of one code and saves it through UpCodeScanVModel. selectList is what the
 * grid shows and edits: in replace mode it holds the existing image URLs, and in either mode any
 * media passed in. In add mode keptImgList holds the existing images, which are never shown and
 * only lower the picker limit. Picking replaces selectList, and a preview replaces single entries
 * over the bus. save uploads the local files and puts the returned URLs in their places. bind then
 * sends the kept images plus the selection, and when updateJewelImage turns true the list is
 * posted on three keys and the screen closes.
 */
package com.lanrilia.module_home.application.upcodescan

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.kongzue.dialog.util.BaseDialog
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.adapter.UpImgAdapter
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimgActBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 上传图片: the photos of one code (number, type, and the style kind under "KEY"). Opened to add
 * (the code's images are kept and the new ones appended) or to replace (its images can be
 * removed); at most 9 in all. Saving uploads the new pictures, binds the whole list to the code
 * and tells the opening screens (detail, list row at the given position, style list).
 */
@Route(path = "/home/upcode_upimg_page")
class UpImgAct : BaseActivity<ModuleHomeAppUpcodescanUpimgActBinding, UpCodeScanVModel>() {

    /** A picture a preview hands back (its local path) for the place [position] of the list. */
    data class NewPic(val path: String?, val position: Int?)

    /** The images bound to the code shown at [position] of the opening list. */
    data class UpImgPLEventBean(val position: Int?, val imgList: List<String>)

    private var type: String? = null
    private var number = ""
    private var styleType = ""
    private var statusAdd = false
    /**
     * The value stays -1 when not routed, and it is passed unchanged in the row event after
     * saving.
     */
    private var position = -1
    /**
     * This list is filled only in add mode. It is never shown or edited, and bind puts it in front
     * of the selection.
     */
    private var keptImgList: ArrayList<String> = ArrayList()
    private var selectList: MutableList<LocalMedia> = ArrayList()
    private var upImgAdapter: UpImgAdapter? = null
    /**
     * Set in bind and read when the save succeeds, so the posted list is the one last sent.
     */
    private var savedImgList: List<String> = emptyList()

    override fun getContentViewLayoutID(): Int = R.layout.module_home_app_upcodescan_upimg_act

    override fun getBundleExtras(extras: Bundle?) {
        type = extras?.getString("upcode_upimg_type")
        // The search page sends its code as the style number ("upcode_upimg_styleoutno"), the others as the number.
        number = extras?.getString("upcode_upimg_number") ?: extras?.getString("upcode_upimg_styleoutno") ?: ""
        styleType = extras?.getString("KEY") ?: ""
        statusAdd = extras?.getBoolean("upcode_upimg_status_add", false) ?: false
        position = extras?.getInt("upcode_upimg_position2", -1) ?: -1
        if (statusAdd) {
            keptImgList = extras?.getStringArrayList("upcode_upimg_imglist_add") ?: ArrayList()
        } else {
            // Existing URLs become LocalMedia with path and compressPath both set to the URL, so
            // pathOf returns the URL and save treats it as already uploaded because it starts with
            // "http".
            extras?.getStringArrayList("upcode_upimg_imglist")?.forEach {
                selectList.add(LocalMedia().apply { path = it; compressPath = it })
            }
        }
        // Media handed in by the opener is appended after any existing images, in both modes.
        extras?.getParcelableArrayList<LocalMedia>("UPCODE_UPIMG_PZORXC")?.let { selectList.addAll(it) }
    }

    /**
     * With 3 kept images in add mode the picker allows 6; in replace mode keptImgList is empty, so
     * the limit is 9.
     */
    private fun maxSelectCount() = 9 - keptImgList.size

    /**
     * A compressed file is preferred over the original path.
     */
    private fun pathOf(media: LocalMedia): String = media.compressPath ?: media.path

    @SuppressLint("NotifyDataSetChanged")
    override fun ModuleHomeAppUpcodescanUpimgActBinding.initView() {
        setTitleBar(titleLayout.titleBar)
        titleLayout.titleBar.centerTextView.text =
            StringUtils.getString(R.string.module_home_upcodescan_uploadpic)
        btnUppic.text = "上传"
        rvUpimg.layoutManager = FullyGridLayoutManager(this@UpImgAct, 4, GridLayoutManager.VERTICAL, false)
        upImgAdapter = UpImgAdapter(this@UpImgAct,
            object : UpImgAdapter.onAddPicClickListener {
                override fun onAddPicClick() {
                    showSelectDialog()
                }
            }, null).apply {
            // The limit is set once, which holds because keptImgList does not change after
            // getBundleExtras.
            setSelectMax(maxSelectCount())
            setList(selectList)
            setOnItemClickListener(object : UpImgAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    // The preview gets every selected path and the tapped index; edited pictures
                    // come back on "upcode_upimg_event_tag_list".
                    com.lanrilia.lib_common.router.postRouterPage(
                        "/home/upcode_upimgpreviewcutting_page",
                        "IMAGE_PREVIEW_POSITION" to position,
                        "IMAGE_PREVIEW_DATA" to ArrayList(selectList.map { pathOf(it) })
                    )
                }
            })
        }
        rvUpimg.adapter = upImgAdapter
        btnUppic.clickNoRepeat { save() }
    }

    override fun initLiveDataObserve() {
        // Only a true result finishes the save; false or null leaves the screen open.
        mViewModel.updateJewelImage.observe(this) { done ->
            if (done != true) return@observe
            toast("上传成功")
            // The same list goes to three keys, so the detail screen, the list row at position and
            // the style list can each update before the screen closes.
            FlowEventBus.with<List<String>>("upcode_upimg_event_tag_detail").post(savedImgList)
            FlowEventBus.with<UpImgPLEventBean>("upcode_upimg_event_tag_listpos")
                .post(UpImgPLEventBean(position, savedImgList))
            FlowEventBus.with<List<String>>("upcode_upimg_event_tag_pllist").post(savedImgList)
            finish()
        }
        FlowEventBus.with<NewPic>("upcode_upimg_event_tag_list").register(this) { pic ->
            val index = pic.position ?: 0
            if (pic.path != null && index in selectList.indices) {
                selectList[index] = LocalMedia().apply { path = pic.path; compressPath = pic.path }
                upImgAdapter?.notifyItemChanged(index)
            }
        }
    }

    override fun initRequestData() {
    }

    /** New pictures (local files) are uploaded first; images already on the server are kept as they are. */
    private fun save() {
        // The check fails only when both lists are empty, so in add mode a save with no new
        // pictures still binds the kept images.
        if (selectList.isEmpty() && keptImgList.isEmpty()) {
            toast("请选择图片")
            return
        }
        // Paths keep their display order. Any path starting with "http" counts as already on the
        // server, and if every path does, they are bound without an upload.
        val paths = selectList.map { pathOf(it) }
        val local = paths.filterNot { it.startsWith("http") }
        if (local.isEmpty()) {
            bind(paths)
            return
        }
        UploadImageFileUtil.upload(this, UploadFileCategoryEnum.JW.value, "", local) { uploaded ->
            if (uploaded.isEmpty()) return@upload
            val urls = uploaded.iterator()
            // Uploaded URLs are used in the order of the local paths. Example: paths [U, /x, /y],
            // where U starts with "http", and uploads [u1, u2] give [U, u1, u2]. If fewer URLs
            // return, the rest keep their local paths; an empty result sends nothing.
            bind(paths.map { if (it.startsWith("http") || !urls.hasNext()) it else urls.next() })
        }
    }

    private fun bind(images: List<String>) {
        // The kept images come first, then the selection. The list is stored for the success
        // observer, and the view model's request sets updateJewelImage.
        savedImgList = keptImgList + images
        mViewModel.updateImage(number, savedImgList, styleType, type)
    }

    private fun showSelectDialog() {
        DialogUtils.showCustomDialog(
            this, R.layout.module_home_app_upcodescan_upimg_pop, BaseDialog.ALIGN.BOTTOM, true, false
        ) { dialog, v ->
            v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dialog.doDismiss() }
            v.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                // The camera needs the camera and storage permissions. The dialog closes right
                // after the request, before the picker returns.
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this, true, { SelectorPicUtils.selectorCamera(this, R.style.choiseimg, selectList, pickResult) },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
                dialog.doDismiss()
            }
            v.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this, true,
                    { SelectorPicUtils.selectorPics(this, R.style.choiseimg, 1, maxSelectCount(), selectList, pickResult) },
                    *EasyPermissionHelper.GROUP_STORAGE
                )
                dialog.doDismiss()
            }
        }
    }

    private val pickResult = object : OnResultCallbackListener<LocalMedia> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onResult(result: MutableList<LocalMedia>?) {
            // The picker's result replaces the whole selection, and null empties it. The adapter,
            // preview and save all read the new list from here on.
            selectList = result ?: ArrayList()
            upImgAdapter?.setList(selectList)
            upImgAdapter?.notifyDataSetChanged()
        }

        // Cancelling keeps the current selection.
        override fun onCancel() {
        }
    }
}
