/*
 * Shows a list of image paths as swipeable full-screen pages, one fragment per path, and lets the
 * user crop the page in view. Route arguments fill imageList, type and positionIndex before
 * initView builds the fragments, the pager adapter and the page indicator. The page-change
 * callback keeps positionIndex in step with the pager and shows or hides the edit button.
 * editImage starts a crop of the current path; the result returns through imgCallBackDate, which
 * writes the new local path into the list and the page, posts it with its index on the event bus,
 * and closes the screen.
 */
package com.lanrilia.module_home.application.storagePlate.act

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrilia.core.adapter.VpFragmentAdapter
import com.lanrilia.core.bus.FlowEventBus
import com.lanrilia.core.helper.extens.clickNoRepeat
import com.lanrilia.lib_common.entity.UCropImageInfoEntity
import com.lanrilia.lib_common.ui.act.BaseNotMVVMActivity
import com.lanrilia.lib_common.util.UCropUtils
import com.lanrilia.lib_common.util.UserUtil
import com.lanrilia.module_home.R
import com.lanrilia.module_home.application.upcodescan.UpImgAct
import com.lanrilia.module_home.application.upcodescan.UpImgPreviewCuttingFrag
import com.lanrilia.module_home.databinding.ModuleHomeActPictureBigPreviewBinding

@Route(path = "/home/home_picture_big_preview_path")
class HomePictureBigPreviewAct :
    BaseNotMVVMActivity<ModuleHomeActPictureBigPreviewBinding>() {

    private lateinit var adapter: VpFragmentAdapter

    @Autowired(name = "IMAGE_PREVIEW_DATA")
    @JvmField
    var imageList: ArrayList<String>? = null

    @Autowired(name = "KEY")
    @JvmField
    var type: String? = null

    @Autowired(name = "IMAGE_PREVIEW_POSITION")
    @JvmField
    var positionIndex: Int? = 0


    private val fragments: ArrayList<Fragment> = ArrayList<Fragment>()

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Resolves a content URI to a file path by reading the DATA column of the first row; if the
     * query throws or returns no cursor, it falls back to the URI's own path.
     */
    private fun getRealPathFromURI(context: Context, contentURI: Uri): String {
        val result: String
        val cursor: Cursor? = try {
            context.contentResolver.query(contentURI, null, null, null, null)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        if (cursor == null) {
            result = contentURI.path!!
        } else {
            cursor.moveToFirst()
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            result = cursor.getString(idx)
            cursor.close()
        }
        return result
    }

    /**
     * 裁剪回调
     */
    fun imgCallBackDate(data: UCropImageInfoEntity) {
        data.extraOutputUri?.let {
            val realPathFromURI = getRealPathFromURI(this@HomePictureBigPreviewAct, it)
            // positionIndex is the page last selected, so the cropped file replaces the entry
            // being viewed: a crop on page 2 rewrites imageList[2] and reloads fragments[2].
            positionIndex?.let { index ->
                imageList?.let { imgs ->
                    imgs[index] = realPathFromURI
                }
                (fragments[index] as UpImgPreviewCuttingFrag).loadImg(realPathFromURI)
                // The index travels with the path so the listener on this tag can replace the same
                // entry in its own list.
                val img = UpImgAct.NewPic(realPathFromURI, index) //回调本地的地址
                FlowEventBus.with<UpImgAct.NewPic>("upcode_upimg_event_tag_list")
                    .post(img)
                finish()
            }
        }
    }

    override fun getBundleExtras(extras: Bundle?) {
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.module_home_act_picture_big_preview
    }

    /**
     * 检查是否有权限
     */
    fun checkHasFuncPermission(): Boolean {
        // Editing needs both the "app_putphotos" edit permission and a type of "NEW".
        return UserUtil.checkHasFuncPermission("app_putphotos", "edit") &&
                (type == "NEW")

    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@HomePictureBigPreviewAct.positionIndex = position
                // The edit button is hidden only when the user lacks permission and the page is
                // past the list end or its path starts with "http". A user with permission sees it
                // on every page.
                getMBinding().tvEdit.visibility = if (!checkHasFuncPermission() && (position >= imageList?.size ?: 0 || imageList!![position].startsWith("http"))) View.GONE else View.VISIBLE
            }
        }

    override fun ModuleHomeActPictureBigPreviewBinding.initView() {

        getMBinding()?.run {
            titleLayout.titleBar.centerTextView.text = ""

            titleLayout.titleBar.leftTextView.setOnClickListener { onBackClick(it) }

            titleLayout.titleBar.rightTextView.text = getString(R.string.module_home_stock_confirm)
            titleLayout.titleBar.rightTextView.clickNoRepeat {
                this@HomePictureBigPreviewAct.finish()
            }
        }


        click = this@HomePictureBigPreviewAct

        // With no images, the pager, the callback, crop registration and the finish button are
        // never set up.
        if (imageList.isNullOrEmpty()) return

        fragments.clear()
        // A screen the system rebuilt shows the pages it restored (the pager tags page i "f" + i),
        // so those are the ones a cropped picture reaches.
        imageList!!.forEachIndexed { index, str ->
            fragments.add(supportFragmentManager.findFragmentByTag("f$index") ?: UpImgPreviewCuttingFrag.newsInstance(str))
        }

        adapter = VpFragmentAdapter(this@HomePictureBigPreviewAct, fragments)
        //去除预览时滑动到大图 收拾时出现的阴影
        val childAt = vpImagePre.getChildAt(0)
        if (childAt != null) {
            childAt.overScrollMode = View.OVER_SCROLL_NEVER
        }
        vpImagePre.adapter = adapter

        // A start index past the end opens the first page, e.g. index 5 with 3 images becomes 0.
        if ((positionIndex ?: 0) >= fragments.size) {
            positionIndex = 0
        }

        // A limit equal to the page count keeps every page fragment alive while swiping, instead
        // of recreating it.
        vpImagePre.offscreenPageLimit = fragments.size

        getMBinding().vpImagePre.registerOnPageChangeCallback(pageChangeCallback)
        ciImagePreview.setViewPager(vpImagePre)
        vpImagePre.setCurrentItem(positionIndex ?: 0, false)

        // Crop results started by editImage come back here and go to imgCallBackDate.
        UCropUtils.registerCropResult(this@HomePictureBigPreviewAct) { imgCallBackDate(it) }


        tvFinish.clickNoRepeat {
            finish()
        }

        // Sets the edit button for the starting page directly, because onPageSelected need not
        // fire when the pager stays on page 0.
        tvEdit.visibility = if (!checkHasFuncPermission() && (vpImagePre.currentItem >= imageList?.size ?: 0 || imageList!![vpImagePre.currentItem].startsWith("http"))) View.GONE else View.VISIBLE
    }

    fun editImage() {
        // Crops the image of the page now shown in the pager.
        UCropUtils.startCrop(imageList?.get(getMBinding().vpImagePre.currentItem) ?: "", this)
    }


    override fun initRequestData() {

    }

    override fun onDestroy() {
        // Removes the callback so the pager stops calling into this activity once it is destroyed.
        getMBinding().vpImagePre.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }


}
