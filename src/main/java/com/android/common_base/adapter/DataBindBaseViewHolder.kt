/*
 * View holder that creates the item view's data binding when it is constructed.
 */
package com.android.common_base.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class DataBindBaseViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * The !! throws if the item layout has no data binding.
     */
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!
}
