/*
 * Shows the picked media as a grid of thumbnails, followed by one trailing "add" cell while fewer
 * than selectMax items are held. getItemViewType marks the add slot, and onBindViewHolder uses
 * that type to choose between an add icon and a thumbnail. The add tap is only passed to its
 * listener. A tap on a thumbnail's clickView removes the item from the shared list in place and
 * tells the delete listener. For each thumbnail, the cropped, compressed or original path is
 * chosen and loaded through Glide. An optional item-click listener receives a thumbnail's position
 * when it is tapped.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanrilia.module_home.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils

import java.io.File

class ApprovalImgAdapter(private val context: Context?,
private val mOnAddPicClickListener: onAddPicClickListener?,
private val deleteImgListener: DeleteImgListener?,
private val imageSize :Int = 0
) :
    RecyclerView.Adapter<ApprovalImgAdapter.ViewHolder?>() {
    val TYPE_PICTURE = 2
    val TYPE_CAMERA = 1
    private val inflater: LayoutInflater? = LayoutInflater.from(context)
    @JvmField var list: MutableList<LocalMedia> = ArrayList() //选择的图片
    @JvmField var selectMax: Int = 9 //可选择图片的数量
    fun setList(list: MutableList<LocalMedia>) { this.list = list; notifyDataSetChanged() }
    fun setSelectMax(selectMax: Int) { this.selectMax = selectMax }
    override fun getItemCount(): Int {
        return if (list.size < selectMax) {
            list.size + 1
        } else list.size
    }

    private fun isAddPosition(position: Int): Boolean {
        // Both branches give list.size, so this is the same as position == list.size. With an
        // empty list, position 0 is the add cell.
        return position == if (list.size == 0) 0 else list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: ImageView = view.findViewById(R.id.fiv)
        var iv_del: ImageView = view.findViewById(R.id.iv_del)
        var clickView: View = view.findViewById(R.id.clickView)
    }

    /**
     * Both kinds of cell inflate the same layout. The type only tells onBindViewHolder which
     * branch to run.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isAddPosition(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With imageSize 0 the layout's own size is kept. Any other value makes the image a square
        // of that many pixels.
        if (imageSize != 0){
            holder.mImg.layoutParams.height = imageSize
            holder.mImg.layoutParams.width = imageSize
        }
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.module_home_approval_img_add)
            holder.mImg.setOnClickListener {
                mOnAddPicClickListener?.onAddPicClick()
            }
            // INVISIBLE rather than GONE keeps the add cell the same size as the thumbnail cells.
            holder.iv_del.visibility = View.INVISIBLE
            holder.clickView.visibility = View.INVISIBLE
        } else {
            holder.clickView.visibility = View.VISIBLE
            holder.iv_del.visibility = View.VISIBLE
            holder.clickView.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The position is read when the tap happens because earlier deletions shift
                    // rows. NO_POSITION means a layout is pending, and the tap is then skipped.
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) {
                        list.removeAt(index)
                        deleteImgListener?.onDeleteClick()
                        notifyItemRemoved(index)
                        // The rows after the removed one are rebound so their positions and the
                        // add cell match the shorter list.
                        notifyItemRangeChanged(index, list.size)
                    }
                }
            }
            val media = list[position]
            val path: String
            // The second test reduces to media.isCompressed, so a compressed file always wins. A
            // cropped but uncompressed image uses cutPath, and an image with neither uses the
            // original path.
            path = if (media.isCut && !media.isCompressed) {  // 裁剪过
                media.cutPath
            } else if (media.isCompressed
                || media.isCut && media.isCompressed
            ) {  // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            } else {  // 原图
                media.path
            }
            if (media.isCompressed) {
                // Integer division rounds the size down, so a 2500-byte file logs as "2k".
                Log.i("compress image result:", (File(media.compressPath).length() / 1024).toString() + "k")
                Log.i("压缩地址::", media.compressPath)
            }
            Log.i("原图地址::", media.path)
            if (media.isCut) {
                Log.i("裁剪地址::", media.cutPath)
            }
            val options: RequestOptions =
                RequestOptions().centerCrop()
                    .placeholder(R.color.white)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(holder.itemView.context)
                .load(path)
                .apply(options)
                .into(holder.mImg)
            //itemView 的点击事件
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener {
                    // The position is read at tap time so it is still correct after deletions. It
                    // can be NO_POSITION during a pending layout.
                    val position = holder.adapterPosition
                    onItemClickListener!!.onItemClick(position, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            inflater!!.inflate(R.layout.module_home_approval_img_adapter, viewGroup, false)
        return ViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    @JvmField var onItemClickListener: OnItemClickListener? = null
    /**
     * Set this before the list is bound so that every row gets the item-click handler.
     */
    fun setOnItemClickListener(l: OnItemClickListener?) { onItemClickListener = l }


    interface onAddPicClickListener {
        fun onAddPicClick()
    }

    interface DeleteImgListener {
        fun onDeleteClick()
    }
}
