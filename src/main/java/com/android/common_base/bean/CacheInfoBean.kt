/*
 * Data holder describing one cache entry, optionally backed by a DocumentFile.
 */
package com.android.common_base.bean

import androidx.documentfile.provider.DocumentFile

data class CacheInfoBean(
    var name: String,
    var path: String,
    var size: Long,
    var status: Boolean,
    var documentFile: DocumentFile? = null//文件数据
)
