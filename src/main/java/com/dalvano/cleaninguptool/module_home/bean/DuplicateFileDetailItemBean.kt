/*
 * One file row in the duplicate-file detail list, unselected by default; marking it Serializable
 * means serializing it also requires its FileInfoBean to be serializable.
 */
package com.dalvano.cleaninguptool.module_home.bean

import com.android.common_base.bean.FileInfoBean
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class DuplicateFileDetailItemBean(
    var file : FileInfoBean,
    var choose : Boolean = false,
    var suggest : String = "",
    var layoutType : Int
) : MultiItemEntity,Serializable {
    override fun getItemType(): Int {
        return layoutType
    }
}
