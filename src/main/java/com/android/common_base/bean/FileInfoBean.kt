package com.android.common_base.bean

import java.io.Serializable

/**
 * A file row from the media store.
 *
 * @param id 媒体库ID (-1 for a summary entry that is not a real file)
 * @param name 文件名称
 * @param absolutePath 文件完整路径 ("" for a summary entry)
 * @param modifyTime 最后修改时间, in seconds as the media store gives it
 * @param size 文件大小(Byte)
 */
data class FileInfoBean(
    var id: Long,
    var name: String,
    var absolutePath: String,
    var modifyTime: Long,
    var size: Long
) : Serializable {
    // MIME 类型
    var mimeType: String? = null

    // MediaStore.Files.FileColumns.MEDIA_TYPE_*
    var mediaType: Int = 0

    // 文件(视频为其中一帧)的MD5, "" until computed
    var md5: String? = ""

    // 视频时长(ms)
    var time: Long = 0L
}
