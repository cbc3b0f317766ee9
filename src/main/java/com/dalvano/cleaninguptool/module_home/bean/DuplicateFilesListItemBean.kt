/*
 * Holds one group of duplicate files with a group-wide selection flag, as a serializable list
 * entry.
 */
package com.dalvano.cleaninguptool.module_home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DuplicateFilesListItemBean(
    var number: Int,
    var allChoose: Boolean,
    var fileList: MutableList<DuplicateFileDetailItemBean>,
    var layoutType: Int
):MultiItemEntity ,Serializable{
    /**
     * Multi-type adapters choose the row layout from layoutType.
     */
    override fun getItemType(): Int {
        return layoutType
    }
}
