package com.lanrilia.module_home.application.examination.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.lanrilia.core.adapter.vlayout.BaseDelegateAdapter
import com.lanrilia.core.image.GlideApp
import com.lanrilia.core.widget.layout.AutoSizeRecyclerView
import com.lanrilia.lib_common.entity.AccountingAndCashierFormVo
import com.lanrilia.lib_common.router.postRouterPage
import com.lanrilia.lib_common.util.DialogUtils
import com.lanrilia.lib_common.util.EasyPermissionHelper
import com.lanrilia.lib_common.util.SelectorPicUtils
import com.lanrilia.module_home.R
import com.kongzue.dialog.util.BaseDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * Takes one item, count 1, inflated from a single layout, so the whole field is one row of the
 * outer vlayout list.
 */
class HomeFileFormItemAdapter(val activity: Activity, viewType: Int) :
    BaseExaminationAdapter<Any>(
        activity,
        LinearLayoutHelper(),
        R.layout.module_home_adapter_examination_6,
        1,
        viewType
    ) {
    /**
     * Stored on bind so that picker callbacks and the clear button can redraw the row after the
     * list has bound it.
     */
    private var viewHolder: BaseViewHolder? = null
    private var picAdapter: BaseDelegateAdapter<String>? = null
    private val requestCode = 2048
    /**
     * Local picks shared by the album flow, the camera flow and the clear button; their paths are
     * written back into defaultValue.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    private var formVo: AccountingAndCashierFormVo? = null

    private fun showPickDialog() {
        DialogUtils.showCustomDialog(
            activity as AppCompatActivity,
            R.layout.module_home_app_upcodescan_upimg_pop,
            BaseDialog.ALIGN.BOTTOM,
            cancelable = true,
            fullScreen = false,
            bindView = { dialog, v ->
                v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.doDismiss()
                }
                v.findViewById<TextView>(R.id.tv_from_camera).setOnClickListener {
                    // takePhoto runs only once camera and storage permissions are granted, but the
                    // dialog is dismissed at once either way.
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(activity, true,
                        { takePhoto() },
                        *EasyPermissionHelper.GROUP_CAMERA_AND_STORAGE)
                    dialog.doDismiss()
                }
                v.findViewById<TextView>(R.id.tv_from_album).setOnClickListener {
                    EasyPermissionHelper.checkPermissionsWithNoFailCallBack(activity, true,
                        { selectPictures() },
                        *EasyPermissionHelper.GROUP_STORAGE)
                    dialog.doDismiss()
                }
            }
        )
    }

    private fun selectPictures() {
        // remote images already uploaded count against the limit of 9
        val hasCount = formVo?.defaultValue?.filter {
            it.startsWith("http://") || it.startsWith("https://")
        }?.size ?: 0
        SelectorPicUtils.selectorPics(
            activity,
            R.style.choiseimg,
            1,
            9 - hasCount,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The picker's result replaces the local selection, and defaultValue keeps its
                    // remote images and is rebuilt with the local ones, preferring the compressed
                    // path when one exists.
                    this@HomeFileFormItemAdapter.selectedMedia.clear()
                    if (!result.isNullOrEmpty()) this@HomeFileFormItemAdapter.selectedMedia.addAll(result)
                    // Local entries are removed before the loop below appends every selection
                    // again, so paths picked earlier are not listed twice.
                    this@HomeFileFormItemAdapter.formVo?.defaultValue?.removeAll {
                        !(it.startsWith("http://") || it.startsWith("https://"))
                    }
                    for (i in this@HomeFileFormItemAdapter.selectedMedia) {
                        this@HomeFileFormItemAdapter.formVo?.defaultValue?.add(i.compressPath ?: i.path)
                    }
                    toRefresh(formVo?.id)
                    refreshView()
                }

                override fun onCancel() {
                }
            },
            requestCode
        )
    }

    private fun createPicAdapter(): BaseDelegateAdapter<String> {
        // The count is fixed when the adapter is built, which is why refreshView makes a new
        // adapter each time.
        val count = formVo?.defaultValue?.size ?: 0
        return object : BaseDelegateAdapter<String>(
            activity,
            LinearLayoutHelper(),
            R.layout.module_home_adapter_examination_11,
            if (count <= 8) count + 1 else count,
            1
        ) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val iv = holder.getView<AppCompatImageView>(R.id.iv_image)
                val clear = holder.getView<AppCompatImageView>(R.id.iv_clear)
                val add = holder.getView<AppCompatImageView>(R.id.iv_add)
                val margin = holder.getView<View>(R.id.v_margin)
                // Shows the margin view only in the last column of each row of five, at positions
                // 4 and 9.
                margin.visibility =
                    if (position > 0 && (position + 1) % 5 == 0) View.VISIBLE else View.GONE

                val size = formVo?.defaultValue?.size ?: 0
                // Positions below the list size show an image, and the one extra position shows
                // the add button.
                if (size > position) {
                    iv.visibility = View.VISIBLE
                    clear.visibility = View.VISIBLE
                    add.visibility = View.GONE
                    // Loads a copy at 40% of the size as a thumbnail first, and an empty string
                    // when the entry is missing.
                    GlideApp.with(this@HomeFileFormItemAdapter.activity).load(formVo?.defaultValue?.get(position) ?: "")
                        .thumbnail(0.4f)
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.DEFAULT).into(iv)
                } else {
                    iv.visibility = View.GONE
                    clear.visibility = View.GONE
                    add.visibility = View.VISIBLE
                }

                iv.setOnClickListener {
                    // Opens the preview page with the whole list and the tapped index, so the
                    // preview can page through every image.
                    formVo?.defaultValue?.let { list ->
                        postRouterPage(
                            "/main/act_image_preview",
                            "IMAGE_PREVIEW_DATA" to list,
                            "IMAGE_PREVIEW_POSITION" to position
                        )
                    }
                }
                clear.setOnClickListener {
                    // Removes the first list entry equal to this path, then drops the first
                    // selected media whose compressPath or path matches it, so a later picker
                    // result does not add it back. Only refreshView follows; toRefresh is not
                    // called here.
                    val path = formVo?.defaultValue?.get(position) ?: ""
                    formVo?.defaultValue?.remove(path)
                    selectedMedia.filter { it.compressPath == path || it.path == path }
                        .let {
                            it.getOrNull(0)?.let { media ->
                                selectedMedia.remove(media)
                            }
                        }
                    refreshView()
                }
                add.setOnClickListener {
                    showPickDialog()
                }
            }
        }
    }

    private fun refreshView() {
        // The red point shows only when required is exactly true, and null counts as not required.
        viewHolder?.setVisible(R.id.tv_red_point, formVo?.required == true)
        checkViewTouch(formVo?.permission, viewHolder?.itemView)

        viewHolder?.let {
            val title = it.getView<AppCompatTextView>(R.id.tv_title)
            val contentView = it.getView<AutoSizeRecyclerView>(R.id.rv_content)

            title.text = formVo?.name ?: ""
            // A fresh grid and adapter are set on every refresh so the cell count matches the
            // current size of defaultValue.
            contentView.layoutManager = GridLayoutManager(activity, 5)
            picAdapter = createPicAdapter()
            contentView.adapter = picAdapter
        }
    }

    private fun takePhoto() {
        //条用照相
        SelectorPicUtils.selectorCamera(
            activity,
            R.style.choiseimg,
            selectedMedia,
            object : OnResultCallbackListener<LocalMedia> {
                // The camera result is added to the selection, and defaultValue keeps its remote
                // images and is rebuilt with the local ones.
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) selectedMedia.addAll(result)
                    formVo?.defaultValue?.removeAll {
                        !(it.startsWith("http://") || it.startsWith("https://"))
                    }
                    for (i in selectedMedia) {
                        formVo?.defaultValue?.add(i.compressPath ?: i.path)
                    }
                    toRefresh(formVo?.id)
                    refreshView()
                }

                override fun onCancel() {
                }
            },
            requestCode
        )
    }

    override fun notifyData() {
    }

    /**
     * Null kind or name is passed on as an empty string. The method returns this so it can be
     * chained when the adapter is created.
     */
    fun setData(formVo: AccountingAndCashierFormVo): HomeFileFormItemAdapter {
        this.formVo = formVo
        setKindAndName(formVo.kind ?: "", formVo.name ?: "")
        refreshView()
        return this
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The holder is kept before refreshView so that the view is drawn now and can be drawn
        // again from the callbacks later.
        viewHolder = holder

        refreshView()
    }
}
