/*
 * Lets a user pick images from the camera or album for a Flutter page, shows them in a four-column
 * grid, uploads them on save and returns the upload results to Flutter under the extra "img_List".
 * Paths passed in through the "bundle" extra seed the grid. A hash of selectList is taken right
 * after seeding and serves as the baseline for spotting unsaved changes on exit. selectList holds
 * the picker media and imgList holds the matching file paths in the same order. Each picker result
 * and each delete rebuilds imgList from selectList, and the save button and preview page read only
 * imgList.
 */
package com.lanrilia.module_home.flutter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.core.helper.extens.toast
import com.lanrilia.core.util.logD
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.ui.act.BaseActivity
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.FlutterUtils
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.lib_common.util.UploadFileCategoryEnum
import com.lanrilia.lib_common.util.UploadImageFileUtil
import com.lanrilia.lib_common.widget.FullyGridLayoutManager
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.adapter.UpImgAdapter
import com.lanrilia.module_home.application.upcodescan.viewmodel.UpCodeScanVModel
import com.lanrilia.module_home.databinding.ModuleHomeAppUpcodescanUpimgActBinding
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

class FlutterUpImgAct : BaseActivity<ModuleHomeAppUpcodescanUpimgActBinding, UpCodeScanVModel>() {
    /**
     * Paths handed in by the caller; once seeding runs, imgList is this same list object, so later
     * appends to imgList grow it too.
     */
    private var oldImageList: ArrayList<String>? = null
    /**
     * Picker limit, set in initView before any picker can open: 9 minus the number of
     * existedImgList entries.
     */
    private var maxSelectCount = 0
    private var upImgAdapter: UpImgAdapter? = null
    /**
     * Hash of selectList taken just after seeding; the exits close directly only while the current
     * hash still equals it.
     */
    private var defHashCode = 0
    /**
     * Paths kept outside the picker; they lower maxSelectCount and are placed first in the upload
     * list.
     */
    private var existedImgList: ArrayList<String> = ArrayList()
    /**
     * One path per selectList entry, with compressPath preferred over path; this is the list that
     * is uploaded and previewed.
     */
    private var imgList: MutableList<String> = ArrayList()
    private var selectList: MutableList<LocalMedia> = ArrayList()
    /**
     * Media added after the baseline hash is taken, so any entry here makes the page count as
     * changed.
     */
    private var logoList: MutableList<LocalMedia> = ArrayList()

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_app_upcodescan_upimg_act
    }

    /**
     * 点击返回键触发
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key super is not called, so the base handling is skipped and the hash check
        // alone decides between finishing and asking.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: two seeded paths store hash H; picking a third image replaces selectList
            // with a three-item list, which normally hashes differently from H, so the confirm
            // dialog appears.
            if (selectList.hashCode() == defHashCode) {
                finish()
            } else {
                showExitConfirmDialog()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun ModuleHomeAppUpcodescanUpimgActBinding.initView() {
        val bundle = this@FlutterUpImgAct.intent.getBundleExtra("bundle")
        oldImageList = bundle?.getStringArrayList("upcode_upimg_imglist")
        logD("oldImgList=" + oldImageList)
        mBinding.apply {
            titleLayout.titleBar.run {
                centerTextView.text =
                    StringUtils.getString(com.lanrilia.module_home.R.string.module_home_upcodescan_uploadpic)
                leftTextView.setOnClickListener {
                    // Same check as the back key, so the title button and the back key behave
                    // alike.
                    if (selectList.hashCode() == defHashCode) {
                        this@FlutterUpImgAct.finish()
                    } else {
                        showExitConfirmDialog()
                    }
                }
                setTitleBar(this)
            }
            btnUppic.text = "保存"
            val manager = FullyGridLayoutManager(
                this@FlutterUpImgAct, 4, GridLayoutManager.VERTICAL, false
            )
            rvUpimg.layoutManager = manager //把RecyclerView引入GridLayoutManager管理
            upImgAdapter = UpImgAdapter(
                this@FlutterUpImgAct,
                object : UpImgAdapter.onAddPicClickListener {
                    override fun onAddPicClick() {
                        showSelectDialog()
                    }
                },
                object : UpImgAdapter.DeleteImgListener {
                    override fun onDeleteClick() {
                        // Rebuilds the paths from selectList after a delete so save and preview
                        // again match what the grid shows.
                        imgList = ArrayList()
                        selectList.forEach {
                            val path =
                                if (it.compressPath != null) it.compressPath else it.path
                            imgList.add(path)
                        }
                    }
                })
            // The adapter receives the selectList object itself, not a copy made here.
            upImgAdapter!!.setList(selectList)
//            设置了已存在图片，就需要在选择图片中排除这几部分的选择数量
            if (existedImgList.isNotEmpty()) {
                // Example: 2 existing paths leave 7 picker slots; with none the picker allows 9.
                maxSelectCount = 9 - existedImgList.size
            } else {
                maxSelectCount = 9
            }
            upImgAdapter!!.setSelectMax(maxSelectCount)
            rvUpimg.adapter = upImgAdapter
            rvUpimg.isNestedScrollingEnabled = false
            rvUpimg.isFocusable = false
            upImgAdapter!!.setOnItemClickListener(object : UpImgAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, v: View?) {
                    // The tapped position indexes imgList, which lines up with the grid because
                    // both lists are built from selectList in the same order.
                    postRouterPage(
                        "/home/upcode_upimgpreviewcutting_page",
                        "IMAGE_PREVIEW_POSITION" to position, "IMAGE_PREVIEW_DATA" to imgList
                    )
                }
            })
            btnUppic.clickNoRepeat {
                // With paths present the images are uploaded first; with none, an empty list goes
                // back to Flutter at once and nothing is uploaded.
                if (imgList.size > 0) {
                    if (existedImgList.isNotEmpty()){
                        // Existing paths are inserted at the front in place: imgList [a, b] with
                        // existing [e] becomes [e, a, b].
                        imgList.addAll(0,existedImgList)
                    }
                    UploadImageFileUtil.upload(
                        this@FlutterUpImgAct,
                        UploadFileCategoryEnum.OMAT.value,
                        "",
                        imgList
                    ) {
                        // An empty upload result leaves the page open and shows no message.
                        if (!it.isEmpty()) {
                            toast("保存成功!")
                            val tempImageList = ArrayList<String>()
                            tempImageList.addAll(it)
                            val intent = Intent();
                            intent.putStringArrayListExtra("img_List", tempImageList)
                            FlutterUtils.goBackFlutterPage(this@FlutterUpImgAct, intent)
                        }
                    }
                } else {
                    // An empty list is still attached under "img_List", so the Flutter side always
                    // finds the key.
                    val tempImageList = ArrayList<String>()
                    val intent = Intent();
                    intent.putStringArrayListExtra("img_List", tempImageList)
                    FlutterUtils.goBackFlutterPage(this@FlutterUpImgAct, intent)
                }
            }
            if (oldImageList.isNullOrEmpty().not()) {
                // From here on imgList and oldImageList are the same list object, so the logoList
                // paths appended below land in both.
                imgList = oldImageList!!
                oldImageList!!.forEach {
                    // Each old path becomes a media item whose path and compressPath are both that
                    // path, so either lookup yields the same string.
                    val media = LocalMedia()
                    media.path = it
                    media.compressPath = it
                    selectList.add(media)
                }
                // The baseline is taken before logoList is appended, so seeded images alone count
                // as unchanged.
                defHashCode = selectList.hashCode()
                if (logoList.size > 0) {
                    selectList.addAll(logoList)
                    logoList.forEach {
                        val path = if (it.compressPath != null) it.compressPath else it.path
                        imgList.add(path)
                    }
                }
                upImgAdapter!!.setList(selectList)
                upImgAdapter!!.notifyDataSetChanged()
            } else {
                // With no old paths the baseline is the hash of the empty selectList.
                defHashCode = selectList.hashCode()
                if (logoList.size > 0) {
                    selectList.addAll(logoList)
                    // imgList is rebuilt here because nothing seeded it in this branch.
                    imgList = ArrayList()
                    selectList.forEach {
                        val path = if (it.compressPath != null) it.compressPath else it.path
                        imgList.add(path)
                    }
                }
                upImgAdapter!!.setList(selectList)
                upImgAdapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun initLiveDataObserve() {

    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun initRequestData() {

    }


    /**
     * Shows a bottom dialog offering camera, album and cancel. Each choice dismisses the dialog
     * right after starting the permission check, and the picker opens only from the granted
     * callback.
     */
    private fun showSelectDialog() {
        DialogUtils.showCustomDialog(
            this,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM,
            true,
            false
        ) { dialog, v ->
            var tvFromCamera: TextView = v.findViewById(R.id.tv_from_camera)
            var tvFromAlbum: TextView = v.findViewById(R.id.tv_from_album)
            var tvCancel: TextView = v.findViewById(R.id.tv_cancel)
            tvCancel.setOnClickListener { dialog.doDismiss() }
            //相机打开
            tvFromCamera.setOnClickListener { v ->
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this@FlutterUpImgAct,
                    true,
                    {
                        // The camera needs both the camera and storage permissions, while the
                        // album below asks only for storage.
                        startOpenCamera()
                    },
                    *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE
                )
                dialog.doDismiss()
            }
            //相册选择
            tvFromAlbum.setOnClickListener { v ->
                EasyPermissionHelper.checkPermissionsWithNoFailCallBack(
                    this@FlutterUpImgAct,
                    true,
                    {
                        selectPicsFromAlbum()
                    },
                    *EasyPermissionHelper.GROUP_STORAGE
                )

                dialog.doDismiss()
            }
        }
    }


    fun selectPicsFromAlbum() {
        // Passes mode 1, the maxSelectCount limit and the current selectList to the picker.
        SelectorPicUtils.selectorPics(
            this, R.style.choiseimg, 1,
            maxSelectCount, selectList, object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The result replaces selectList as a whole, and result!! throws if the picker
                    // reports null. The paths and the adapter are then rebuilt from the new list.
                    selectList = result!!
                    imgList = ArrayList()
                    selectList.forEach { imgList.add(if (it.compressPath == null) it.path else it.compressPath) }
                    upImgAdapter!!.setList(selectList)
                    upImgAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {
                }

            }
        )
    }

    fun startOpenCamera() {
        // Same flow as the album picker, but no count limit is passed here.
        SelectorPicUtils.selectorCamera(
            this,
            R.style.choiseimg,
            selectList,
            object : OnResultCallbackListener<LocalMedia> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // As in the album path, the returned list replaces selectList, and imgList is
                    // rebuilt to match it.
                    selectList = result!!
                    imgList = ArrayList()
                    selectList.forEach { imgList.add(if (it.compressPath == null) it.path else it.compressPath) }
                    upImgAdapter!!.setList(selectList)
                    upImgAdapter!!.notifyDataSetChanged()
                }

                override fun onCancel() {
                }

            }
        )
    }


    /**
     * 显示确认dialog
     */
    private fun showExitConfirmDialog() {
        val cancelStr: String = getString(com.lanrilia.lib_common.R.string.cancel)
        val confirmStr: String = getString(com.lanrilia.lib_common.R.string.confirm)
        // Confirm finishes the page without uploading; the cancel callback does nothing else, so
        // the page stays open.
        DialogUtils.showTipDialog(this, "确认返回", "图片未上传,是否确认返回?", cancelStr, confirmStr, false,
            { dialog: BaseDialog, v: View? ->
                this@FlutterUpImgAct.finish()
                false
            }) { dialog: BaseDialog?, v: View? -> false }
    }
}
