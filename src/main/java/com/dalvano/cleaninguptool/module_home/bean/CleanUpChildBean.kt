/*
 * One entry inside a cleanup group, holding an optional file, a selection flag that defaults to
 * chosen, a suggestion text, an optional icon drawable, and a layout type.
 */
package com.dalvano.cleaninguptool.module_home.bean

import android.graphics.drawable.Drawable
import com.android.common_base.bean.FileInfoBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalvano.cleaninguptool.module_home.constant.HomeConst

data class CleanUpChildBean(
    var childIcon: Int,
    var file: FileInfoBean? = null,
    var isChildChoose: Boolean = true,
    var suggest: String = "",
    var layoutType: Int = HomeConst.LAYOUT_NORMAL,
    var iconDrawable: Drawable? = null
) : MultiItemEntity {
    /**
     * Reads layoutType at call time, so reassigning that field changes the type a multi-type
     * adapter gets.
     */
    override fun getItemType(): Int {
        return layoutType
    }
}
