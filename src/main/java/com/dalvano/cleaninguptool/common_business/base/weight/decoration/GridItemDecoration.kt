package com.dalvano.cleaninguptool.common_business.base.weight.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格列表的间距：列与列之间 horSize 像素，行与行之间 verSize 像素，外边缘不留
 *
 * Build it with GridItemDecoration.Builder(context).verSize(..).horSize(..).build(). An item that
 * spans the whole row (e.g. an adapter's footer) gets no side spacing.
 */
class GridItemDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    private val verSize = builder.verSize
    private val horSize = builder.horSize

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        val spanSize = lookup.getSpanSize(position)
        val spanIndex = lookup.getSpanIndex(position, spanCount)
        // Example with 2 columns and horSize 30: the left item gets right 15, the right item left 15.
        if (spanSize < spanCount) {
            outRect.left = spanIndex * horSize / spanCount
            outRect.right = horSize - (spanIndex + spanSize) * horSize / spanCount
        }
        // 第一行上方不留
        if (lookup.getSpanGroupIndex(position, spanCount) > 0) {
            outRect.top = verSize
        }
    }

    /**
     * Sizes are in pixels; both default to 0.
     */
    class Builder(context: Context?) {
        internal var verSize = 0
        internal var horSize = 0

        // 行间距
        fun verSize(size: Int): Builder {
            verSize = size
            return this
        }

        // 列间距
        fun horSize(size: Int): Builder {
            horSize = size
            return this
        }

        fun build(): GridItemDecoration = GridItemDecoration(this)
    }
}
