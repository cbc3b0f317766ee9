/*
 * Formats byte counts as B/K/M/G strings and reads storage and memory figures. Storage comes from
 * StatFs block counts for the data partition and, when mounted, external storage. Free RAM comes
 * from ActivityManager and total RAM from /proc/meminfo. The external-storage methods share
 * externalMemoryAvailable() and return ERROR when it is false.
 */
package com.android.common_base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public class FileSizeUtil {
    /**
     * Returned by the external-storage queries when storage is not mounted, so callers must check
     * for -1 before formatting.
     */
    private static final int ERROR = -1;

    /**
     * These two shared patterns pick whole numbers or at most one decimal for formatFileSize.
     */
    private static DecimalFormat fileIntegerFormat = new DecimalFormat("#0");
    private static DecimalFormat fileDecimalFormat = new DecimalFormat("#0.#");
    /**
     * @param fileS  文件大小（单位：Byte）
     * @param sizeType 类型 <br/>
     * true为整数值 <br/>
     * false为小数值
     * @return 转换后的文件大小
     */
    public static String formatFileSize(long fileS, boolean sizeType) {
        // Each unit is chosen by the first bound the size stays under, dividing by 1024, 1048576
        // or 1073741824. For example, 1536 bytes gives "1.5K" with the decimal pattern and "2K"
        // with the integer pattern, since DecimalFormat rounds half-even by default. Zero fails
        // the fileS > 0 test and falls into the K branch as "0K".
        DecimalFormat df = sizeType ? fileIntegerFormat : fileDecimalFormat;
        String fileSizeString = "";
        if (fileS < 1024 && fileS > 0) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {//B转换成KB
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 判断是否有外存卡
     */
    public static boolean externalMemoryAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取可用内部存储大小
     *
     * @return
     */
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are held as long before multiplying, so the byte count is computed in long
        // arithmetic.
        return availableBlocks * blockSize;
    }

    /**
     * 获取总内部存储大小
     *
     * @return
     */
    public static long getTotalInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return totalBlocks * blockSize;
    }

    /**
     * 获取系统可用内存大小
     *
     * @param
     * @return
     */
    // 返回空闲的内存大小  
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);//ACTIVITY_SERVICE指代系统服务名称  
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // availMem is in bytes and reflects the system, not just this app.
        return mi.availMem;
    }

    /**
     * 获取系统总内存大小
     *
     * @param context
     * @return
     */
    public static long getTotalMemorySize(Context context) {
        String lineString;
        String meminfoFile = "/proc/meminfo";
        try {
            FileReader meminfoFileReader = new FileReader(meminfoFile);
            BufferedReader bufferedReader = new BufferedReader(meminfoFileReader, 2048);
            // Only the first line is read, and it must contain "MemTotal:". All non-digits are
            // then stripped, so "MemTotal: 3809036 kB" parses as 3809036 kB and returns 3809036 ×
            // 1024 bytes. An IOException returns 0.
            lineString = bufferedReader.readLine();
            lineString = lineString.substring(lineString.indexOf("MemTotal:"));
            bufferedReader.close();
            return Integer.parseInt(lineString.replaceAll("\\D+", "")) * 1024l;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * 获取可用外部存储大小
     *
     * @return
     */
    public static long getAvailableExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            // -1 means unmounted here, not an empty volume.
            return ERROR;
        }
    }

    /**
     * 获取总外部存储大小
     *
     * @return
     */
    public static long getTotalExternalMemorySize() {
        if (externalMemoryAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return totalBlocks * blockSize;
        } else {
            return ERROR;
        }
    }
}
