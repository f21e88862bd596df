package com.lanrilia.core.adapter.vlayout

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A row holder that finds its views by id once and sets their text, visibility, colours and
 * images; each setter returns the holder so calls can be chained.
 */
open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    /** A tap on the row, with the row's position at the time of the tap. */
    interface OnViewClickListener {
        fun onViewClick(view: View?, pos: Int)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): BaseHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    /** Visible when true, otherwise gone. */
    fun setVisible(viewId: Int, visible: Boolean): BaseHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisibleOrGone(viewId: Int, visible: Boolean): BaseHolder = setVisible(viewId, visible)

    /** Visible when true, otherwise invisible. */
    fun setVisibleOrInvisible(viewId: Int, visible: Boolean): BaseHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setGone(viewId: Int): BaseHolder {
        getView<View>(viewId).visibility = View.GONE
        return this
    }

    /** colorRes is a colour resource id. */
    fun setTextColor(viewId: Int, colorRes: Int): BaseHolder {
        getView<TextView>(viewId).setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): BaseHolder {
        getView<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: android.graphics.drawable.Drawable?): BaseHolder {
        getView<ImageView>(viewId).setImageDrawable(drawable)
        return this
    }

    fun setBackgroundRes(viewId: Int, resId: Int): BaseHolder {
        getView<View>(viewId).setBackgroundResource(resId)
        return this
    }

    /** color is a colour value. */
    fun setBackgroundColor(viewId: Int, color: Int): BaseHolder {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    /** Row taps go to listener with the row's current position. */
    fun setOnItemClickListener(listener: OnViewClickListener?): BaseHolder {
        itemView.setOnClickListener { v -> listener?.onViewClick(v, bindingAdapterPosition) }
        return this
    }

    /** A long press on the row, with the row's position at the time of the press. */
    interface OnViewLongClickListener {
        fun onViewLongClick(view: View?, position: Int)
    }

    /** Row long presses go to listener with the row's current position; the press is consumed. */
    fun setOnItemLongClickListener(listener: OnViewLongClickListener?): BaseHolder {
        itemView.setOnLongClickListener { v -> listener?.onViewLongClick(v, bindingAdapterPosition); true }
        return this
    }
}
