/*
 * Draws a coloured strip of fixed height beneath every item of a vertical list except the last.
 * getItemOffsets reserves the gap and onDraw paints it; both ask hasSpaceBelow, so the reserved
 * space and the painted strips always agree.
 */
package com.dalvano.cleaninguptool.common_business.base.weight.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖直列表的分隔线：每项下方留 space 像素，并用 color 填充（最后一项除外）
 *
 * color is a Color.parseColor string, e.g. "#FFF0F0F0"; a fully transparent one only leaves the gap.
 */
class VerticalDecoration(private val space: Int, color: String) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Color.parseColor throws IllegalArgumentException for an unparsable string, so a bad
        // colour fails at construction.
        this.color = Color.parseColor(color)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasSpaceBelow(parent.getChildAdapterPosition(view), state)) {
            outRect.set(0, 0, 0, space)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * onDraw paints before the items are drawn, so each strip fills the gap under its item.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing to paint for a transparent colour.
        if (paint.alpha == 0) return
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasSpaceBelow(parent.getChildAdapterPosition(child), state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY keeps the strip attached to an item while it animates
            // vertically.
            val top = child.bottom + params.bottomMargin + child.translationY
            c.drawRect(left, top, right, top + space, paint)
        }
    }

    // 最后一项下方不留空
    private fun hasSpaceBelow(position: Int, state: RecyclerView.State): Boolean {
        // Example with 5 items: positions 0 to 3 get the gap and 4 does not. A view being removed
        // reports NO_POSITION and gets none.
        return position != RecyclerView.NO_POSITION && position < state.itemCount - 1
    }
}
