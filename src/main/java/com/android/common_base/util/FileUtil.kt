/*
 * Helps locate and size storage content. Paths under primary external storage are turned into
 * document-tree URIs, and DocumentFile trees are searched and summed recursively. Byte counts are
 * formatted as KB/MB/GB/TB text, and plain File objects are classified by extension or size,
 * renamed, or walked. getDocumentFile and getFiles feed getDocumentFileFolderSize, whose byte
 * total is stored in a CacheInfoBean that getFormatSize can render. The object holds only
 * constants, so calls share no mutable state.
 */
package com.android.common_base.util

import android.content.Context
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import com.android.common_base.bean.CacheInfoBean

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat

object FileUtil {
    private val TAG = javaClass.simpleName
    private const val KB = 1024
    private const val MB = 1024 * KB
    private const val GB = 1024 * MB

    //普通文件最大的容量（10m,以上算是大文件）
    private const val BIG_FILE = 10 * 1024 * 1024L

    @JvmStatic
    fun changeToUri(path: String):String? {
        var pathStr = path
        if (pathStr.endsWith("/")) {
            pathStr = pathStr.substring(0, pathStr.length - 1)
        }
        // A trailing slash is removed, the leading "/storage/emulated/0/" is dropped and the
        // remaining slashes become %2F. So "/storage/emulated/0/Android/data/x/" ends the URI with
        // "primary%3AAndroid%2Fdata%2Fx".
        return "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + pathStr.replace("/storage/emulated/0/", "").replace("/", "%2F")
    }

   @JvmStatic
   fun getDocumentFile(context: Context?,path: String):DocumentFile?{
       var pathStr = path
       if (pathStr.endsWith("/")) {
           pathStr = pathStr.substring(0, pathStr.length - 1)
       }
       // Builds the same URI as changeToUri and wraps it with fromSingleUri. The context must not
       // be null, or the !! throws.
       return DocumentFile.fromSingleUri(context!!, Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A" + pathStr.replace("/storage/emulated/0/", "").replace("/", "%2F")))
   }



    /**
     * 在 fileName 目录下查找名称含 cache/Cache 的文件
     */
    @JvmStatic
    fun getFiles(
        fileName: String?,
        documentFile: DocumentFile,
        cacheInfo: CacheInfoBean,
        path: String?
    ) {
        // Only a direct child named fileName that is a directory is searched. Otherwise cacheInfo
        // is left untouched.
        val findFile = documentFile.findFile(fileName!!)
        if (findFile != null && findFile.isDirectory) {
            for (file in findFile.listFiles()) {
                val name = file.name!!
                // The match is a case-sensitive substring check, so "myCacheDir" and "webcache"
                // match but "CACHE" does not.
                if (!name.contains("cache") && !name.contains("Cache")) {
                    continue
                }
                val folderSize = getDocumentFileFolderSize(file)
                // Each match overwrites the previous one, so when several children match,
                // cacheInfo ends up describing the last one in listFiles order.
                cacheInfo.size = folderSize
                cacheInfo.path = path ?: ""
                cacheInfo.documentFile = file
            }
        }
    }

    @JvmStatic
    fun getFormatSize(byteSize: Long): String {
        val size = byteSize.toDouble()

        // size is in bytes. Under 1024 the raw byte count is returned with a "B" suffix. For
        // example, 2048.0 gives "2.00KB" and 1572864.0 gives "1.50MB".
        val KBNum = size / 1024
        //如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
        //因为还没有到达要使用另一个单位的时候
        //接下去以此类推
        if (KBNum < 1) return size.toString() + "B"
        val MBNum = KBNum / 1024
        if (MBNum < 1) {
            return BigDecimal(KBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val GBNum = MBNum / 1024
        if (GBNum < 1) return BigDecimal(MBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        val TBNum = GBNum / 1024
        // From 1024 GB upward the value is shown in TB, so 1099511627776 bytes gives "1.00TB".
        return if (TBNum < 1) BigDecimal(GBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB" else BigDecimal(TBNum).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }


    @JvmStatic
    fun getFormatSizeToArray(byteSize: Long): Array<String> {
        val size = byteSize.toDouble()
        val list = arrayOf("", "")
        // Unlike getFormatSize, this splits the number and the unit into two entries, so 1572864
        // bytes gives ["1.50", "MB"]. Anything under 1024 bytes is reported as "0" with unit "K".
        val KBNum = size / 1024
        //如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
        //因为还没有到达要使用另一个单位的时候
        //接下去以此类推
        if (KBNum < 1) {
            list[0] = "0"
            list[1] = "K"
            return list
        }
        val MBNum = KBNum / 1024
        if (MBNum < 1) {
            list[0] = BigDecimal(KBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            list[1] = "KB"
            return list
        }
        val GBNum = MBNum / 1024
        if (GBNum < 1) {
            list[0] = BigDecimal(MBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            list[1] = "MB"
            return list
        }
        val TBNum = GBNum / 1024
        if (TBNum < 1) {
            list[0] = BigDecimal(GBNum.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
            list[1] = "GB"
            return list
        }
        list[0] = BigDecimal(TBNum).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
        list[1] = "TB"
        return list
    }


    fun bytes2Gb(byteSize: Long): Double {
        val size = byteSize.toDouble()
        // The US symbols keep the decimal separator a ".", which parseDouble needs. For example,
        // 1610612736 bytes is 1.5 GB and comes back as 1.5, while 536870912 formats as ".5" and
        // parses to 0.5.
        val format = DecimalFormat("###.0", java.text.DecimalFormatSymbols(java.util.Locale.US))
        return java.lang.Double.parseDouble(format.format(size / GB))
    }

    /**
     * 获取 documentFile 文件/文件夹的大小
     */
    fun getDocumentFileFolderSize(file: DocumentFile): Long {
        var size: Long = 0
        val flist = file.listFiles()
        for (i in flist.indices) {
            // Subdirectories are summed recursively and files add their length(), so the total
            // counts file bytes only.
            size += if (flist[i].isDirectory) {
                getDocumentFileFolderSize(flist[i])
            } else {
                flist[i].length()
            }
        }
        return size
    }

    /**
     * 获取文件的完整路径
     *
     * @param f: File
     * @return String
     */
    fun getFilePath(f: File): String {
        return f.absolutePath
    }

    /**
     * 判断文件是否为安装包
     *
     * @param f: File
     * @return boolean
     */
    fun isApk(f: File): Boolean {
        return getFilePath(f).endsWith(".apk")
    }

    /**
     * 判断: 是否大文件,如果文件大小大于10m,认为是大文件
     *
     * @return boolean
     */
    fun isBigFile(f: File): Boolean {
        // The test is strictly greater than 10485760 bytes, so a file of exactly 10 MB is not
        // counted as big.
        return f.length() > BIG_FILE
    }

    /**
     * 判断文件是否为log日志文件
     *
     * @return boolean
     */
    fun isLog(f: File): Boolean {
        return getFilePath(f).endsWith(".log")
    }

    /**
     * 判断是否音乐文件
     */
    fun isMusic(f: File): Boolean {
        val fname = f.name
        // The extension match is case-sensitive, so "a.mp3" matches and "A.MP3" does not.
        return fname.matches(Regex("(.*/)*.+\\.(mp3|m4a|ogg|wav|aac)\$"))
    }

    /**
     * 判断文件是否临时文件
     *
     * @return boolean
     */
    fun isTempFile(f: File): Boolean {
        return getFilePath(f).endsWith(".tmp") || getFilePath(f).endsWith(".temp")
    }

    /**
     * 修改文件名(返回新的文件全路径)
     */
    fun modifyFileName(path_dir: String, oldName: String, newName: String): String? {
        val path_file = "$path_dir/$oldName"
        val path_new_file = "$path_dir/$newName"
        val dstFile = File(path_file)
        val newFile = File(path_new_file)
        // The rename is attempted only when the old file exists and the new name is free. The new
        // absolute path is returned either way, and the rename result is not checked.
        if (dstFile.exists() && !newFile.exists()) {
            dstFile.renameTo(newFile)
        }
        return newFile.absolutePath
    }

    /**
     * 遍历文件夹下所有文件
     *
     * @root: 要遍历的根目录
     */
    fun scanPath(root: File?, block: (File) -> Unit) {
        if (root == null || !root.exists()) {
            return
        }
        // The walk is depth first: files are passed to block, and every other entry is descended
        // into.
        val files = root.listFiles() ?: return //有的目录因为读权限或其他原因拿不到文件列表,需要过滤
        for (f in files) {
            if (f.isFile) {
                block(f)
            } else {
                scanPath(f,block)
            }
        }
    }
}
