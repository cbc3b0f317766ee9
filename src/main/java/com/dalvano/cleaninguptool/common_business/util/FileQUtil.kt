/*
 * Lists files from the external MediaStore collection as FileInfoBean lists and deletes entries by
 * path. Each public query picks a selection string and its arguments and hands them to getQFiles.
 * On Q and above, getQFiles passes them through a Bundle from createSqlQueryBundle. Below Q it
 * uses the classic query parameters, with paging folded into the sort order string. parse turns
 * each cursor row into a bean, skips rows it cannot use, and runs the caller's block to fill extra
 * fields such as md5 or a video duration; all queries use the shared CONTEXT content resolver and
 * close their cursor before returning.
 */
package com.dalvano.cleaninguptool.common_business.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore

import com.android.common_base.CommonBaseApp.Companion.CONTEXT
import com.android.common_base.bean.FileInfoBean
import com.android.common_base.log.Logger
import com.android.common_base.util.MD5Util

import java.io.File

/**
 * Holds no state besides the selection strings, which are public vars read at every call, so
 * reassigning one changes every later query that uses it.
 */
object FileQUtil {

    /**
     * getApkFiles binds the package archive MIME type and "%.apk" here, so a row qualifies either
     * by its type or by its path ending in .apk.
     */
    var apkSelection = "(" + MediaStore.Files.FileColumns.MIME_TYPE + " = ? " +
            " or " +
            MediaStore.Files.FileColumns.DATA + " LIKE ? " + ")"

    /**
     * getTempFiles binds "%.tmp" to both placeholders.
     */
    var tempSelection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + " LIKE ? " +
            " or " +
            MediaStore.Files.FileColumns.DATA + " LIKE ? " + ")"

    var imgSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?"

    var videoSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + " = ?"

    var deleteSelection = MediaStore.Files.FileColumns.DATA + " = ?"

    /**
     * getOtherList binds the image and video media types, so only rows of the remaining media
     * types match.
     */
    var otherSelection = MediaStore.Files.FileColumns.MEDIA_TYPE + " <> ? and " +
            MediaStore.Files.FileColumns.MEDIA_TYPE + " <> ?"

    /**
     * This is a getter, so each access builds a new array. parse looks up every one of these
     * columns with getColumnIndexOrThrow, so a projection passed to getQFiles or getFiles without
     * one of them makes the call return an empty list.
     */
    private val fileProjection
    get() = arrayOf(
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.MediaColumns._ID
    )

    /**
     * Runs without paging and with an empty block, so the beans get no md5. On Q, getQFiles builds
     * the bundle itself with no limit, and results come back newest first.
     */
    fun getAllImgList(): List<FileInfoBean> {
        return getQFiles(
            externalUri,
            fileProjection,
            imgSelection,
            arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
            MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
        ) { }
    }

    /**
     * currOffset counts rows, not pages: size 20 with currOffset 40 asks for rows 41 to 60 in
     * newest-first order. parse drops some rows, so a page can hold fewer than size beans even
     * though the offset counted them.
     */
    fun getImgList(
        size: Int,
        currOffset: Int
    ): List<FileInfoBean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQFiles(
                externalUri,
                fileProjection,
                null,
                null,
                bundle = createSqlQueryBundle(
                    imgSelection,
                    arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
                    size,
                    currOffset
                )
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    // Hashes the whole file contents, so each page costs a full read of every
                    // image on it.
                    fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                }
            }
        } else {
            getQFiles(
                externalUri,
                fileProjection,
                imgSelection,
                arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()),
                "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $size OFFSET $currOffset"
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                }
            }
        }
    }

    /**
     * Paged the same way as getImgList, but the block opens each video with MediaMetadataRetriever
     * to fill time and md5.
     */
    fun getVideoList(
        size: Int,
        currOffset: Int
    ): List<FileInfoBean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQFiles(
                externalUri,
                fileProjection,
                null,
                null,
                bundle = createSqlQueryBundle(
                    videoSelection,
                    arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
                    size,
                    currOffset
                )
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    val metadataRetriever = MediaMetadataRetriever()
                    // setDataSource throws for a path it cannot open, which leaves that file out of
                    // the page (see parse).
                    metadataRetriever.setDataSource(it)
                    val duration =
                        metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // The retriever reports the duration in milliseconds, and a missing value
                    // gives 0.
                    fileInfoBean.time = duration?.toLong() ?: 0
                    fileInfoBean.md5 = MD5Util.getBitmapMD5(metadataRetriever.frameAtTime)
                    //取其中一帧生成md5
                    metadataRetriever.release()
                }
            }
        } else {
            getQFiles(
                externalUri,
                fileProjection,
                videoSelection,
                arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()),
                "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $size OFFSET $currOffset"
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    val metadataRetriever = MediaMetadataRetriever()
                    metadataRetriever.setDataSource(it)
                    val duration =
                        metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    fileInfoBean.time = duration?.toLong() ?: 0
                    fileInfoBean.md5 = MD5Util.getBitmapMD5(metadataRetriever.frameAtTime)
                    metadataRetriever.release()
                }
            }
        }
    }

    /**
     * Pages through every entry whose media type is neither image nor video, hashing each file's
     * contents. It uses the same newest-first order and row-based paging as getImgList.
     */
    fun getOtherList(
        size: Int,
        currOffset: Int
    ): List<FileInfoBean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQFiles(
                externalUri,
                fileProjection,
                null,
                null,
                bundle = createSqlQueryBundle(
                    otherSelection,
                    arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                    ),
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
                    size,
                    currOffset
                )
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                }
            }
        } else {
            getQFiles(
                externalUri,
                fileProjection,
                otherSelection,
                arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                ),
                "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC LIMIT $size OFFSET $currOffset"
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                }
            }
        }
    }

    /**
     * Returns every entry of the external collection, newest first, with no paging and an empty
     * block. It goes through getFiles, which uses the same five-argument query on every API level.
     */
    fun getAllFiles(): List<FileInfoBean> {
        return getFiles(
            externalUri,
            fileProjection,
            null,
            null
        ) { }
    }

    /**
     * Follows the same flow as getQFiles but never builds a bundle. An exception from the query,
     * or from parse outside the block, yields an empty list.
     */
    fun getFiles(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
        block: (FileInfoBean) -> Unit
    ): List<FileInfoBean> {
        var list: List<FileInfoBean> = mutableListOf()
        var cursor: Cursor? = null
        try {
            cursor = CONTEXT.contentResolver.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
            list = parse(cursor, block)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * On Q, the bundle carries no sort order and the block hashes each APK. Below Q, the default
     * newest-first order applies and the empty block does not fill md5.
     */
    fun getApkFiles(): List<FileInfoBean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQFiles(
                externalUri,
                fileProjection,
                null,
                null,
                bundle = createSqlQueryBundle(
                    apkSelection,
                    arrayOf("application/vnd.android.package-archive", "%.apk"),
                    null,
                    -1,
                    -1
                )
            ){ fileInfoBean ->
                fileInfoBean.md5 = MD5Util.getFileMD5String(File(fileInfoBean.absolutePath))
            }
        } else {
            getQFiles(
                externalUri,
                fileProjection,
                apkSelection,
                arrayOf("application/vnd.android.package-archive", "%.apk")
            ) { }
        }
    }

    /**
     * On Q, the sort order is plain DATE_MODIFIED, which SQL takes as ascending. Below Q,
     * getQFiles falls back to its descending default, and both branches hash each match.
     */
    fun getTempFiles(): List<FileInfoBean> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getQFiles(
                externalUri,
                fileProjection,
                null,
                null,
                bundle = createSqlQueryBundle(
                    tempSelection,
                    arrayOf("%.tmp", "%.tmp"),
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    -1,
                    -1
                )
            ) { fileInfoBean ->
                fileInfoBean.absolutePath.let {
                    fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                }
            }
        } else {
            getQFiles(
                externalUri,
                fileProjection,
                tempSelection,
                arrayOf("%.tmp", "%.tmp"),
                block = { fileInfoBean ->
                    fileInfoBean.absolutePath.let {
                        fileInfoBean.md5 = MD5Util.getFileMD5String(File(it))
                    }
                }
            )
        }
    }

    /**
     * block runs once per kept row inside parse, on the calling thread, while the cursor is still
     * open.
     */
    fun getQFiles(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC",
        bundle: Bundle? = null,
        block: (FileInfoBean) -> Unit
    ): List<FileInfoBean> {
        var list: List<FileInfoBean> = mutableListOf()
        var cursor: Cursor? = null
        try {
            // On Q and above only the bundle reaches the provider; without one, it is built from
            // selection, selectionArgs and sortOrder. Below Q the bundle is ignored.
            cursor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CONTEXT.contentResolver.query(
                    uri,
                    projection,
                    bundle ?: createSqlQueryBundle(selection, selectionArgs, sortOrder, -1, -1),
                    null
                )
            } else {
                CONTEXT.contentResolver.query(
                    uri,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }
            // The list is only assigned after parse returns. An exception in parse yields an
            // empty list; one in a block, for example an unreadable file while hashing, only
            // leaves that file out.
            list = parse(cursor, block)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return list
    }

    /**
     * Builds the SQL query arguments for a bundle-based ContentResolver query.
     * Returns null when no selection, selection args or sort order is given;
     * the limit is only applied when both limit and offset are not negative.
     */
    @SuppressLint("NewApi")
    fun createSqlQueryBundle(
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        limit: Int,
        currOffset: Int
    ): Bundle? {
        // If this returns null and getQFiles gets no bundle either, the Q query runs with no query
        // arguments, so it is neither filtered nor sorted.
        if (selection == null && selectionArgs == null && sortOrder == null) {
            return null
        }
        val queryArgs = Bundle()
        if (selection != null) {
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
        }
        if (selectionArgs != null) {
            queryArgs.putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                selectionArgs
            )
        }
        if (sortOrder != null) {
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
        }
        // Callers pass -1 to ask for no paging; limit 0 with offset 0 still passes and gives "0
        // offset 0". For example, limit 20 and offset 40 store "20 offset 40" under this key.
        if (limit >= 0 && currOffset >= 0) {
            queryArgs.putString("android:query-arg-sql-limit", "$limit offset $currOffset")
        }
        return queryArgs
    }

    /**
     * Resolved again on each access; "external" names the primary shared storage volume in
     * MediaStore.
     */
    val externalUri: Uri
        get() = MediaStore.Files.getContentUri("external")

    /**
     * Reads rows in cursor order, so the list keeps the query's sort. A null cursor, which
     * ContentResolver.query can return, gives an empty list.
     */
    fun parse(
        c: Cursor?,
        block: (FileInfoBean) -> Unit,
    ): List<FileInfoBean> {
        val items: MutableList<FileInfoBean> = ArrayList()
        if (c != null) {
            // The indexes are looked up once before the loop. A missing column throws
            // IllegalArgumentException out of parse, and both callers turn that into an empty
            // list.
            val index_id: Int = c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val index_mimeType = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
            val index_mediaType = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val index_title =
                c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val index_path = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val index_size = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            val index_date_modified =
                c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
            while (c.moveToNext()) {

                // The row id is read as an Int and widened to Long for the bean.
                val curId = c.getInt(index_id)

                val path: String = c.getString(index_path)
                val mimeType = c.getString(index_mimeType)
                val mediaType = c.getInt(index_mediaType)

                val name = c.getString(index_title)
                val fileSize = c.getLong(index_size)
                val dateModified = c.getLong(index_date_modified)
                Logger.d("FileManager", "path:$path")

                // Rows whose path has no dot anywhere are skipped, for example "/sdcard/notes".
                if (path.lastIndexOf(".") == -1) continue

                val startIndex = path.lastIndexOf(File.separator)
                if (startIndex != -1) {
                    // This is the fallback name used when DISPLAY_NAME is null: for
                    // "/storage/emulated/0/DCIM/a.jpg" it gives "a.jpg".
                    val subPathName = path.substring(startIndex + 1)
                    val file = File(path)
                    // Checks the real filesystem, so directory rows are dropped. A path that no
                    // longer exists is not a directory, so its row is kept.
                    if (!file.isDirectory) {
                        val fileInfoBean = FileInfoBean(
                            curId.toLong(),
                            name ?: subPathName,
                            path,
                            dateModified,
                            fileSize
                        )
                        fileInfoBean.let {
                            it.mimeType = mimeType
                            it.mediaType = mediaType
                            // The block runs before the bean is added, so any fields it fills,
                            // such as md5 or time, are already set when callers see the list. A
                            // file that the block can't read is left out.
                            try {
                                block(it)
                                items.add(it)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Queries the 50 most recently modified entries of the media store.
     */
    fun queryMediaStoreImages(): List<FileInfoBean> {
        // There is no media type selection despite the name, so entries of any type come back.
        // Below O the list is empty. Size and date are set to 0, and a null display name becomes
        // an empty string.
        val items = mutableListOf<FileInfoBean>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val bundle = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
                    putStringArray(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS,
                        arrayOf(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    )
                    putInt(ContentResolver.QUERY_ARG_OFFSET, 0)
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 50)
                }
                val cursor = CONTEXT.contentResolver.query(
                    externalUri,
                    fileProjection,
                    bundle,
                    null
                )
                // If anything in the loop throws, the finally still closes the cursor, and the
                // outer catch returns the beans added before the failure.
                if (cursor != null) try {
                    while (cursor.moveToNext()) {
                        val id =
                            cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                        val data: String =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                        val displayName =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                        items.add(
                            FileInfoBean(
                                id.toLong(),
                                displayName ?: "",
                                data,
                                0,
                                0
                            )
                        )
                    }
                } finally {
                    cursor.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return items
    }

    /**
     * Removes MediaStore rows whose DATA equals the bean's path and returns how many rows the
     * resolver reports deleted, so a path with no row gives 0. Unlike the queries, exceptions here
     * are not caught.
     */
    fun deleteFile(fileInfoBean: FileInfoBean): Int {
        return CONTEXT.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            deleteSelection,
            arrayOf( fileInfoBean.absolutePath )
        )
    }
}
