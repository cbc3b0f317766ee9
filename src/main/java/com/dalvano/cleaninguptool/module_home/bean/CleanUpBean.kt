/*
 * One group row in the home cleanup list: icon, name, scan state, total size, selection and
 * expansion flags, child entries, and layout type.
 */
package com.dalvano.cleaninguptool.module_home.bean

import com.dalvano.cleaninguptool.module_home.constant.HomeConst

data class CleanUpBean(
    var itemIcon: Int,
    var itemName: String,
    var isScanFinish: Boolean,
    var itemTotalSize : Long = 0,
    var isAllChoose: Boolean = true,
    var isSpread: Boolean = true,
    var childList: MutableList<CleanUpChildBean> = arrayListOf(),
    var layoutType: Int=HomeConst.LAYOUT_NORMAL
)
