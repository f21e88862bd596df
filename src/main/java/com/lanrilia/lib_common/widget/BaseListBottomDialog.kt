/*
 * Shows a bottom sheet whose rows come from a copied list, while subclasses decide each row's text
 * and whether it is drawn as chosen. The setters only store values. build reads the title, data
 * and listener at that moment to make the Dialog, its RecyclerView and the inner RowAdapter. show
 * builds on first use if build was not called. A title set after build does not reach the built
 * view. RowAdapter reads the same data list, so new rows set after build appear only after
 * notifyDataSetChanged.
 */
package com.lanrilia.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrilia.lib_common.R

/**
 * A list that slides up from the bottom of the screen, with a title and a close icon. Built in
 * steps: setTitle, setData, setOnDialogItemClickListener, then build and show. Tapping a row
 * reports the row's object and position and closes the list.
 */
abstract class BaseListBottomDialog(protected val context: Context) {

    interface OnDialogItemClickListener {
        fun onDialogClick(view: View?, obj: Any?, pos: Int)
    }

    private var title: String? = null
    /**
     * setData copies the caller's items into this list, so later adds or removes on the caller's
     * list are not seen here. The items themselves are shared.
     */
    protected val data: MutableList<Any?> = ArrayList()
    private var onDialogItemClickListener: OnDialogItemClickListener? = null
    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null

    /** Text of one row. */
    protected abstract fun getItemText(obj: Any?): String

    /** Whether the row is drawn as the current choice. */
    protected open fun isItemChecked(obj: Any?): Boolean = false

    fun setTitle(title: String?): BaseListBottomDialog {
        this.title = title
        return this
    }

    /**
     * The previous rows are always cleared first, and a null list leaves no rows.
     */
    fun setData(list: List<*>?): BaseListBottomDialog {
        data.clear()
        list?.let { data.addAll(it) }
        return this
    }

    fun setOnDialogItemClickListener(listener: OnDialogItemClickListener?): BaseListBottomDialog {
        onDialogItemClickListener = listener
        return this
    }

    /**
     * Each call makes a new Dialog and replaces the stored one, which dismiss and row taps then
     * close.
     */
    fun build(): BaseListBottomDialog {
        val d = Dialog(context, R.style.BaseDialog)
        val content = LayoutInflater.from(context).inflate(R.layout.common_dialog_list_bottom, null)
        d.setContentView(content)
        content.findViewById<TextView>(R.id.tv_title).text = title ?: ""
        content.findViewById<ImageView>(R.id.iv_close).setOnClickListener { d.dismiss() }
        val rv = content.findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = RowAdapter()
        recyclerView = rv
        // The sheet sits at the bottom of the screen, spans the full width and is only as tall as
        // its content.
        d.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        dialog = d
        return this
    }

    /**
     * Uses the dialog from an earlier build, or builds one now.
     */
    fun show() {
        (dialog ?: build().dialog)?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /** Redraws the rows after the objects in the list changed. */
    fun notifyDataSetChanged() {
        // Does nothing before build, because recyclerView is still null then.
        recyclerView?.adapter?.notifyDataSetChanged()
    }

    private inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.common_dialog_item_choose_store, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val obj = data[position]
            val checked = isItemChecked(obj)
            val tvName = holder.itemView.findViewById<TextView>(R.id.tv_store_name)
            tvName.text = getItemText(obj)
            tvName.setTextColor(
                context.resources.getColor(if (checked) R.color.color_00c490 else R.color.color_323338)
            )
            holder.itemView.findViewById<View>(R.id.iv_store_checked).visibility =
                if (checked) View.VISIBLE else View.GONE
            // The position is read at tap time rather than at bind time, so the listener gets the
            // row's current place. Taps while the position is NO_POSITION are ignored.
            holder.itemView.setOnClickListener { v ->
                val pos = holder.adapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                // The dialog is dismissed before the listener gets the row object and its
                // position.
                dialog?.dismiss()
                onDialogItemClickListener?.onDialogClick(v, data[pos], pos)
            }
        }

        override fun getItemCount(): Int = data.size
    }
}
