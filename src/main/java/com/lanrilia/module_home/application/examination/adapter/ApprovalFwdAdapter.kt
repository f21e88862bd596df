/*
 * Shows the chosen users as a grid of avatar-and-name cells, followed by one trailing "add" cell
 * while fewer than selectMax users are chosen. The adapter works on the list it is given, so
 * deletes here also change the caller's list. Tapping the add cell only reports to the add
 * listener, which must add users itself and call setList. Tapping a delete icon removes that user
 * in place, tells the delete listener, then animates the removal.
 */
package com.lanrilia.module_home.application.examination.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrilia.lib_common.entity.User
import com.lanrilia.module_home.R
import com.luck.picture.lib.tools.DoubleUtils

class ApprovalFwdAdapter(
    private val context: Context?,
    private val mOnAddFwdClickListener: onAddUserClickListener?,
    private val deleteImgListener: DeleteUserListener?
) :
    RecyclerView.Adapter<ApprovalFwdAdapter.ViewHolder?>() {
    private val inflater: LayoutInflater? = LayoutInflater.from(context)
    /**
     * setList stores the caller's list itself, not a copy, so removals made by the delete button
     * change that same list.
     */
    @JvmField var list: MutableList<User> = ArrayList() //选择的人
    @JvmField var selectMax: Int = 9 //可选择人的数量
    fun setList(list: MutableList<User>) { this.list = list; notifyDataSetChanged() }
    fun setSelectMax(selectMax: Int) { this.selectMax = selectMax }
    override fun getItemCount(): Int {
        // The extra slot is the add cell. With selectMax 9 and 3 users there are 4 items and
        // position 3 is the add cell. With 9 users there are 9 items and no add cell.
        return if (list.size < selectMax) {
            list.size + 1
        } else {
            list.size
        }
    }

    /**
     * The add cell is always the position just past the last user, which only exists while the
     * list is below selectMax.
     */
    private fun isAddPosition(position: Int): Boolean {
        return position == list.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivHead: ImageView = view.findViewById(R.id.iv_head)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var ivDel: ImageView = view.findViewById(R.id.iv_del)
        var ivAdd: ImageView = view.findViewById(R.id.iv_add)
        var clContent: LinearLayoutCompat = view.findViewById(R.id.cl_content)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isAddPosition(position)) {
            // This only reports the tap. The adapter's list does not change until the listener
            // supplies a new one.
            holder.ivAdd.setOnClickListener {
                mOnAddFwdClickListener?.onAddUserClick()
            }
            // The same layout serves both kinds of cell, so each bind shows one part and hides the
            // other.
            holder.clContent.visibility = View.GONE
            holder.ivAdd.visibility = View.VISIBLE
        } else {
            if (selectMax == 1){
                holder.ivAdd.visibility = View.GONE
            }

            holder.clContent.visibility = View.VISIBLE

            holder.ivDel.setOnClickListener {
                if (!DoubleUtils.isFastDoubleClick()) {
                    // The position is read at click time, not taken from the bound position,
                    // because earlier removals shift the rows. NO_POSITION means the row is being
                    // laid out again, and the tap is then ignored.
                    val index = holder.adapterPosition
                    if (index != RecyclerView.NO_POSITION) {
                        list.removeAt(index)
                        // The listener runs after removal, so any list size it reads already
                        // excludes the deleted user.
                        deleteImgListener?.onDeleteUserClick()
                        notifyItemRemoved(index)
                        // Rebinding from the removed index to the end rebinds every later row, so
                        // its stored data and the add cell match their new positions.
                        notifyItemRangeChanged(index, list.size)
                    }
                }
            }

            val user = list[position]
            holder.tvName.text = user.userName
            val url = user.avatarUrl
            Glide.with(holder.itemView.context)
                .load(url)
                .placeholder(R.mipmap.common_default_head_img)
                .error(R.mipmap.common_default_head_img)
                .into(holder.ivHead)

        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            inflater!!.inflate(R.layout.module_home_approval_fwd_adapter, viewGroup, false)
        return ViewHolder(view)
    }

    interface onAddUserClickListener {
        fun onAddUserClick()
    }

    interface DeleteUserListener {
        fun onDeleteUserClick()
    }

}
