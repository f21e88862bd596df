/*
 * Drives a photo-picker grid: one square cell per LocalMedia in list, plus a trailing add cell
 * while the list holds fewer than selectMax images. The add cell sits at index list.size and
 * forwards taps to onAddPicClick. Image cells load the best available file with Glide and carry a
 * delete button. Deleting removes the entry from list in place, tells deleteImgListener and
 * animates the removal. The caller holds the same list object it passed to setList, so it sees
 * every deletion.
 */
package com.lanrilia.module_home.application.upcodescan.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanrilia.core.util.dp2px
import com.lanrilia.core.util.getScreenWidth
import com.lanrilia.module_home.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils

import java.io.File

class UpImgAdapter(
        context: Context?,
        private var mOnAddPicClickListener: onAddPicClickListener?,
        private var deleteImgListener: DeleteImgListener?)
    : RecyclerView.Adapter<UpImgAdapter.ViewHolder>() {
    val TYPE_CAMERA = 1
    val TYPE_PICTURE = 2
    private var list: MutableList<LocalMedia> = ArrayList()
    /**
     * This is the cap on images; once list.size reaches it, getItemCount drops the add cell.
     */
    private var selectMax = 9
    private var context: Context? = null

    private var inflater: LayoutInflater? = null
    private var mItemClickListener: OnItemClickListener? = null
    protected fun getMItemClickListener(): OnItemClickListener? {
        return mItemClickListener
    }

    protected fun setMItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }


    interface DeleteImgListener{
        fun onDeleteClick()
    }

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    fun setSelectMax(selectMax: Int) {
        this.selectMax = selectMax
    }

    /**
     * Keeps the caller's list object rather than a copy and does not notify, so the caller has to
     * refresh the adapter after calling this.
     */
    fun setList(list: MutableList<LocalMedia>) {
        this.list = list
    }

    fun getList(): List<LocalMedia> {
        return list
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val screenWidth = getScreenWidth(context!!)
        //动态设置窗体大小
        var width = (screenWidth - dp2px(context!!,2)) / 4
        var i = "$width".indexOf(".")
        if (i != -1) {
            width = "$width".substring(0, i).toInt()
        }
        // Cells are square, a quarter of the screen width after taking off 2dp. On a 1080px screen
        // where 2dp is 6px, each side is (1080 - 6) / 4 = 268px.
        val layoutParams = RelativeLayout.LayoutParams(width, width)
        viewHolder.layout_main.layoutParams = layoutParams
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setImageResource(R.mipmap.module_home_app_upcs_addimg)
            viewHolder.mImg.setOnClickListener { view: View? ->
                mOnAddPicClickListener?.onAddPicClick()
            }
            // INVISIBLE rather than GONE keeps the add cell's layout the same as the image cells.
            viewHolder.ll_del.visibility = View.INVISIBLE
        } else {
            viewHolder.ll_del.visibility = View.VISIBLE
            viewHolder.ll_del.setOnClickListener { view: View? ->
                if (!DoubleUtils.isFastDoubleClick()) {
                    val index = viewHolder.adapterPosition

                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION) {
                        // The entry is removed before the listener and notify calls so both see
                        // the shorter list. The range update then rebinds the cells after index,
                        // so their delete handlers and images match the shifted data.
                        list.removeAt(index)
                        deleteImgListener?.onDeleteClick()
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(index, list.size)
                    }
                }
            }
            val media = list[position]
            var path = ""
            // A cropped-only image uses cutPath, and any compressed image uses compressPath
            // whether or not it was cropped. Otherwise the original path is loaded.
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
                val file = File(compressPath)
                Log.i("compress image result:", "${file.length() / 1024}k")
                Log.i("压缩地址::", compressPath)
            }
            Log.i("原图地址::", media.path)
            if (media.isCut) {
                Log.i("裁剪地址::", media.cutPath)
            }
            val options: RequestOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(viewHolder.itemView.context)
                    .load(path)
                    .apply(options)
                    .into(viewHolder.mImg)

            // The click handler is attached only if a listener was set before this bind. It
            // reports the holder's current position rather than the bound one.
            if (mItemClickListener!=null) {
                viewHolder.itemView.setOnClickListener { view: View ->
                    val adapterPosition = viewHolder.adapterPosition
                    mItemClickListener!!.onItemClick(adapterPosition, view)
                }
            }
        }
    }

    /**
     * With selectMax 9, three images give four cells with the add cell last, and nine images give
     * nine cells with no add cell.
     */
    override fun getItemCount(): Int {
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    private fun isAddPosition(position: Int): Boolean {
        val size = if (list.size == 0) 0 else list.size
        return position == size
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater!!.inflate(R.layout.module_home_app_upcodescan_upimg_gvadapter, viewGroup, false)
        return ViewHolder(view)
    }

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

    interface onAddPicClickListener {
        fun onAddPicClick()
    }

}
