package com.android.common_base.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * MD5 digests as 32 lower-case hex characters.
 */
object MD5Util {

    /**
     * Reads the whole file. A missing or unreadable file throws, as FileQUtil expects.
     */
    @JvmStatic
    fun getFileMD5String(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return toHex(digest.digest())
    }

    /**
     * Digest of the pixels (and size) of a bitmap, so two equal frames give the same value. A null
     * bitmap, e.g. a video frame that could not be read, gives "".
     */
    @JvmStatic
    fun getBitmapMD5(bitmap: Bitmap?): String {
        if (bitmap == null) {
            return ""
        }
        val digest = MessageDigest.getInstance("MD5")
        digest.update("${bitmap.width}x${bitmap.height}".toByteArray())
        try {
            val buffer = ByteBuffer.allocate(bitmap.rowBytes * bitmap.height)
            bitmap.copyPixelsToBuffer(buffer)
            digest.update(buffer.array())
        } catch (e: Exception) {
            // Falls back to the encoded image when the raw pixels cannot be copied.
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            digest.update(out.toByteArray())
        }
        return toHex(digest.digest())
    }

    private fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            if (v < 0x10) sb.append('0')
            sb.append(Integer.toHexString(v))
        }
        return sb.toString()
    }
}
