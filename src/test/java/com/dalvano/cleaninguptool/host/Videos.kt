package com.dalvano.cleaninguptool.host

import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import org.jcodec.api.FrameGrab
import org.jcodec.common.io.NIOUtils
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.jcodec.scale.ColorUtil
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * The host's video decoding, which Robolectric lacks: each video file is decoded on this machine
 * (JCodec: MP4 / H.264) for its first frame and its length, which MediaMetadataRetriever and
 * MediaPlayer then give for that path, as the platform's decoders read them from the file.
 */
object Videos {
    private val EXTENSIONS = setOf("mp4", "m4v", "mov", "3gp")

    /** Decodes the video files under [folder]. */
    fun decodeAll(folder: File) {
        folder.walk().filter { it.isFile && it.extension.lowercase() in EXTENSIONS }.forEach { decode(it) }
    }

    /** Decodes [file]; a file the decoder cannot read gives no frame and no length, as on a device. */
    fun decode(file: File) {
        val grab = try {
            NIOUtils.readableChannel(file).use { channel ->
                val grab = FrameGrab.createFrameGrab(channel)
                grab.videoTrack.meta.totalDuration to grab.nativeFrame
            }
        } catch (e: Exception) {
            return
        }
        val (seconds, picture) = grab
        val durationMs = (seconds * 1000).toInt()
        val source = DataSource.toDataSource(file.absolutePath)
        // Robolectric's retriever gives the frame at 1 us when no time is asked.
        picture?.let { ShadowMediaMetadataRetriever.addFrame(source, 1, bitmap(it)) }
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "$durationMs")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(durationMs, 0))
    }

    private fun bitmap(picture: Picture): Bitmap {
        val rgb = Picture.create(picture.width, picture.height, ColorSpace.RGB)
        ColorUtil.getTransform(picture.color, ColorSpace.RGB).transform(picture, rgb)
        val data = rgb.getPlaneData(0)
        // JCodec keeps samples as signed bytes, 128 below their value.
        val pixels = IntArray(rgb.width * rgb.height) {
            Color.rgb(data[it * 3] + 128, data[it * 3 + 1] + 128, data[it * 3 + 2] + 128)
        }
        return Bitmap.createBitmap(pixels, rgb.width, rgb.height, Bitmap.Config.ARGB_8888)
    }
}
