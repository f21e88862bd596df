/*
 * Shows a grid of picked images followed by one add tile, sized so that six tiles and five gaps
 * fit across the screen. The add tile stays only while the list is below selectMax. Tapping it,
 * deleting an image or tapping an image is passed on to the three listener interfaces. Callers
 * fill or replace list and call setOnItemClickListener before items bind.
 */
package com.lanrilia.module_home.application.maintenancemanage.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanrilia.core.image.RoundedCornersTransform
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.module_home.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import java.io.File

class UpMmImgAdapter(
    private val context: Context?,
    private val mOnAddPicClickListener: onAddPicClickListener?,
    private val deleteImgListener: DeleteImgListener?
) : RecyclerView.Adapter<UpMmImgAdapter.ViewHolder>() {
    /**
     * Set once in the init block at the end of the class.
     */
    private val inflater: LayoutInflater?
    val TYPE_CAMERA = 1
    val TYPE_PICTURE = 2
    /**
     * Public and mutable. Code that changes it from outside must call a notify method itself.
     */
    var list: MutableList<LocalMedia> = ArrayList()
    /**
     * Cap on images. Changing it does not refresh the list, so callers must notify after calling
     * setSelectMax.
     */
    private var selectMax = 9
    protected var mItemClickListener: OnItemClickListener? = null

    /**
     * 是否显示删除icon
     */
    var showDelIcon = true

    /**
     * The add tile sits just after the last image, at position list.size. The empty-list branch
     * also yields list.size, which is 0.
     */
    private fun isAddPosition(position: Int): Boolean {
        val index = if (list.size == 0) 0 else list.size
        return position == index
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    override fun getItemCount(): Int {
        // Holds one extra slot for the add tile while below the cap. With selectMax 9, three
        // images give 4 items and nine images give 9 items, so no add tile.
        return (if (list.size < selectMax) list.size + 1 else list.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        //每张图片width:(屏幕-32-11*5)/6

        val intScreenWidth = getScreenWidth(context!!) - dp2px(context!!, 32)
        // Width is the screen minus 32dp of padding, minus five 11dp gaps, split by six. Any
        // fraction in the text form is cut off below, so 141.67 becomes 141.
        var strThisWidth = "" + (intScreenWidth - dp2px(context!!, 11) * 5) / 6
        val formatIndex = strThisWidth.indexOf(".")
        if (-1 != formatIndex) { //是小数
            strThisWidth = strThisWidth.substring(0, formatIndex)
        }
        val strWidth = strThisWidth.toInt()
        val layoutParams = RelativeLayout.LayoutParams(strWidth, strWidth)
        viewHolder.layout_main.layoutParams = layoutParams
        val viewType = getItemViewType(position)
        if (viewType == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.module_home_app_mm_addimg)
            // The add tile listens on the image itself, not on itemView, and it hides the delete
            // icon.
            viewHolder.mImg.setOnClickListener(View.OnClickListener { mOnAddPicClickListener?.onAddPicClick() })
            viewHolder.ll_del.visibility = View.INVISIBLE
        } else {
            viewHolder.ll_del.visibility = if (showDelIcon) View.VISIBLE else View.INVISIBLE
            viewHolder.ll_del.setOnClickListener(View.OnClickListener { //防重复点击
                if (!DoubleUtils.isFastDoubleClick()) {
                    // Reads the holder's current position rather than the bound one, because
                    // earlier deletions shift rows without rebinding them.
                    val index = viewHolder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) {
                        list.removeAt(index)
                        deleteImgListener?.onDeleteClick()
                        // The range change rebinds the rows after the deleted one, so their
                        // captured positions and the add tile's slot stay right. The listener
                        // hears about the delete after the list shrinks but before these notifies.
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(index, list.size);
                    }
                }
            })
            val media = list.get(position)
            var path = ""
            // A cropped image that is not compressed uses cutPath. Any compressed image uses
            // compressPath. Otherwise the original path is used.
            if (media.isCut && !media.isCompressed) {
                // 裁剪过
                path = media.cutPath
            } else if (media.isCompressed || media.isCut && media.isCompressed) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.compressPath
            } else {
                // 原图
                path = media.path
            }
            if (media.isCompressed) {
                val compressPath = media.compressPath
                val compressFile = File(compressPath)
                Log.i("compress image result:", (compressFile.length() / 1024).toString() + "k")
                Log.i("压缩地址::", media.compressPath)
            }
            Log.i("原图地址::", media.path)
            if (media.isCut) {
                Log.i("裁剪地址::", media.cutPath)
            }
            val corners = dp2px(context!!, 4).toFloat()
            val roundedCornersTransform = RoundedCornersTransform(context!!, corners)
            roundedCornersTransform.setNotNeedCorner(false, false, false, false)
            val options = RequestOptions()
            options.placeholder(R.color.white)
            options.centerCrop()
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
            // Bitmaps skip the memory cache but use the disk cache, are center-cropped and get 4dp
            // corners.
            Glide.with(viewHolder.itemView.context).asBitmap().skipMemoryCache(true)
                .load(path).apply(options).transform(roundedCornersTransform)
                .into(viewHolder.mImg)
            // The click listener is attached only if a listener was set before this bind. Rows
            // bound earlier get none.
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        val position = viewHolder.adapterPosition
                        mItemClickListener!!.onItemClick(position, v)
                        KeyboardUtils.hideSoftInput(viewHolder.itemView)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater!!.inflate(
            R.layout.module_home_mm_adapter_upimg, viewGroup, false
        )
        return ViewHolder(view)
    }

    /**
     * Finds the image, the delete container and the sized root in module_home_mm_adapter_upimg.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView
        var ll_del: LinearLayout
        var layout_main: RelativeLayout

        init {
            mImg = view.findViewById(R.id.fiv)
            ll_del = view.findViewById(R.id.ll_del)
            layout_main = view.findViewById(R.id.layout_main)
        }
    }

    /**
     * 设置点击事件
     *
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    interface DeleteImgListener {
        fun onDeleteClick()
    }
    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
