package com.dalvano.cleaninguptool.common_business.base.weight.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 等分网格间距：spanCount 列，行间距 rowSpacing 像素，列间距 columnSpacing 像素，外边缘不留
 *
 * spanCount must match the GridLayoutManager's; every item takes one column.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpacing: Int,
    private val columnSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val column = position % spanCount
        // Each column gives up the same width: with 2 columns and 20 px, left item right 10,
        // right item left 10.
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        outRect.top = if (position >= spanCount) rowSpacing else 0
        outRect.bottom = 0
    }
}
