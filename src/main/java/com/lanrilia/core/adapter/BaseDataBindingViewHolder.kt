/*
 * Keeps an item's data binding and passes its root view to RecyclerView as the item view.
 */
package com.lanrilia.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseDataBindingViewHolder<V : ViewDataBinding>(var dataBinding: V) :
    RecyclerView.ViewHolder(
    dataBinding.root
) {
     var  childAdapter: Any? = null
}
