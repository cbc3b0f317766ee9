package com.android.common_base.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import com.android.common_base.CommonBaseApp
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object NetworkUtil {

    /**
     * Returned by ping when the host cannot be reached; the node list shows a delay only when it
     * is above 0.
     */
    const val PING_NONE = 0

    // Wait at most this long for one echo
    private const val PING_TIMEOUT_SECONDS = 3

    private val PING_TIME_PATTERN = Pattern.compile("time[=<]\\s*([0-9]+(?:\\.[0-9]+)?)\\s*ms")

    /**
     * True when the active network is connected, or (API 23+) has internet capability. A null
     * context uses the application context.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = (context ?: CommonBaseApp.CONTEXT)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo
        if (info != null && info.isConnected) {
            return true
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            val capabilities = cm.getNetworkCapabilities(network) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        return false
    }

    /**
     * Round-trip delay to the host in ms, at least 1 for a reachable host, or [PING_NONE].
     * Runs the system ping once; where that is missing or not allowed, it times
     * InetAddress.isReachable instead. Blocks, so call it off the main thread.
     */
    @JvmStatic
    fun ping(ip: String?): Int {
        if (TextUtils.isEmpty(ip)) {
            return PING_NONE
        }
        val host = ip!!.trim()
        val delay = pingByCommand(host)
        if (delay != null) {
            return delay
        }
        return pingByReachable(host)
    }

    /**
     * null when the ping command could not run or gave no answer line, so the caller falls back.
     */
    private fun pingByCommand(host: String): Int? {
        var process: Process? = null
        try {
            val started = ProcessBuilder("ping", "-c", "1", "-w", PING_TIMEOUT_SECONDS.toString(), host)
                .redirectErrorStream(true)
                .start()
            process = started
            val output = StringBuilder()
            BufferedReader(InputStreamReader(started.inputStream)).use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    output.append(line).append('\n')
                    line = reader.readLine()
                }
            }
            // The output has ended, and -w bounds the run, so this wait is short.
            val exitCode = started.waitFor()
            val matcher = PING_TIME_PATTERN.matcher(output)
            if (matcher.find()) {
                val ms = matcher.group(1)!!.toDouble()
                return Math.max(1, Math.ceil(ms).toInt())
            }
            // Exit code 1 means the command ran but got no reply: the host is unreachable.
            return if (exitCode == 1) PING_NONE else null
        } catch (e: Exception) {
            return null
        } finally {
            process?.destroy()
        }
    }

    private fun pingByReachable(host: String): Int {
        return try {
            val address = InetAddress.getByName(host)
            val start = System.nanoTime()
            if (address.isReachable(PING_TIMEOUT_SECONDS * 1000)) {
                val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start).toInt()
                Math.max(1, ms)
            } else {
                PING_NONE
            }
        } catch (e: Exception) {
            PING_NONE
        }
    }
}
