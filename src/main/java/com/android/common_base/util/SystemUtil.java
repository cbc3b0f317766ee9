/*
 * Gathers device information: installed non-system packages, running app processes with their
 * label and icon, RAM figures, and free, total and used storage. Storage is summed over the system
 * root partition and external storage, which counts as 0 when unmounted. Every lookup takes its
 * Context from CommonBaseApp.Companion.getCONTEXT(), so the application context must be set before
 * any method that needs it runs. killBackgroundProcesses asks ActivityManager to kill a package's
 * background processes, then invokes its forceStopPackage method by reflection.
 */
package com.android.common_base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;

import com.android.common_base.CommonBaseApp;
import com.android.common_base.bean.AppProcessInfoBean;
import com.android.common_base.process.AndroidProcesses;
import com.android.common_base.process.models.AndroidAppProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SystemUtil {

    /** 获取所有已安装的第三方包的 PackageInfo */
    public static List<PackageInfo> getAllAppPackageInfo(){

        List<PackageInfo> packages = new ArrayList<PackageInfo>();
        Context mContext = CommonBaseApp.Companion.getCONTEXT();
        PackageManager pm = mContext.getPackageManager();
        // Flags of 0 request only basic PackageInfo fields, which is enough to read
        // applicationInfo.flags.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);

        for (PackageInfo packageInfo : packageInfos) {
            // Packages with FLAG_SYSTEM are skipped, so the result holds only the remaining
            // installed apps.
            if (isSystemApp(packageInfo))
                continue;
            packages.add(packageInfo);
        }
        return packages;
    }

    /** 获取所有正在运行的 AppProcess */
    public static List<AppProcessInfoBean> getAllRunningAppProcessesByProc(){

        Context mContext = CommonBaseApp.Companion.getCONTEXT();
        PackageManager pm = mContext.getPackageManager();
        List<AndroidAppProcess> appProcesses = AndroidProcesses.getRunningAppProcesses();

        List<AppProcessInfoBean> list = new ArrayList<AppProcessInfoBean>();
        // An empty process list returns an empty list, never null.
        if (appProcesses.size() <= 0) return list;

        for (AndroidAppProcess p : appProcesses) {
            // A process whose package can't be read is skipped; the others are still listed.
            try {
                AppProcessInfoBean entity = new AppProcessInfoBean();
                entity.setPackageName(p.getPackageName());
                entity.setProcessName(p.name);
                // The pid, uid and memory size are read from the process's stat, status and statm
                // entries, and each read can throw the IOException that is caught below.
                entity.setPid(p.stat().getPid());
                entity.setUid(p.status().getUid());
                entity.setUseMemorySize(p.statm().getSize());
                PackageInfo pi = p.getPackageInfo(CommonBaseApp.Companion.getCONTEXT(), 0);
                entity.setAppName(pi.applicationInfo.loadLabel(pm).toString());
                entity.setIcon(pi.applicationInfo.loadIcon(pm));
                // The entity is added only after its label and icon load, so a failure in any
                // earlier step leaves no partial entry.
                list.add(entity);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    public static long getAvailMemory() {// 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) CommonBaseApp.Companion.getCONTEXT().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // mi.availMem; 当前系统的可用内存
        return mi.availMem;
    }

    public static Long getFreeStorage(){
        // Free space on the system root partition plus free external space, where external space
        // adds 0 when unmounted.
        Long systemStore = getSystemFreeStore() ;
        Long sdCardStore = getSDCardFreeStore() ;
        return systemStore + sdCardStore ;
    }

    public static Long getSDCardFreeStore() {
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            // Free bytes are available blocks times block size; for example, 1000 blocks of 4096
            // bytes give 4,096,000.
            return availCount * blockSize;
        } else {
            return 0L;
        }
    }

    public static Long getSDCardTotalStore() {
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks();
            return blockSize * blockCount ;
        } else {
            return 0L;
        }
    }

    /**
     * SD已用容量
     */
    public static Long getSDCardUsedStore() {
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            long availCount = sf.getAvailableBlocks(); // 可用的Block数量
            // Used bytes are total blocks minus available blocks, times the block size.
            return blockSize * blockCount - availCount * blockSize;
        } else {
            return 0L;
        }
    }

    public static Long getSystemFreeStore() {
        // Environment.getRootDirectory() is the system partition, not the data partition that
        // FileSizeUtil measures.
        File path = Environment.getRootDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long availCount = sf.getAvailableBlocks();
        return availCount * blockSize ;
    }

    /**
     * 系统总容量 = 系统剩余容量 + 系统已用容量
     */
    public static Long getSystemTotalStore() {
        File path = Environment.getRootDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long availCount = sf.getAvailableBlocks();
        return blockCount * blockSize ;
    }

    /**
     * 系统已用容量
     */
    public static Long getSystemUsedStore() {
        File path = Environment.getRootDirectory();
        StatFs sf = new StatFs(path.getPath());
        long blockSize = sf.getBlockSize();
        long blockCount = sf.getBlockCount();
        long availCount = sf.getAvailableBlocks();
        return blockCount * blockSize - availCount * blockSize;
    }

    public static double getTotalMemory() {// 获取android总内存
        long initial_memory = 0;
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 8192);
            // The first line of /proc/meminfo is split on whitespace, and token 1 is the kB
            // figure. For example, "MemTotal:  3809036 kB" yields 3809036. Any exception leaves
            // the value at 0.
            initial_memory = Integer.valueOf(localBufferedReader.readLine().split("\\s+")[1])
                    .intValue();
            localBufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Converts kB to bytes before the value is widened to double.
        return initial_memory * 1024L;
    }

    public static Long getTotalStorage(){
        Long systemStore = getSystemTotalStore() ;
        Long sdCardStore = getSDCardTotalStore() ;
        return systemStore + sdCardStore ;
    }

    public static Long getUsedMemory() {
        // The double total is truncated to long before the available memory is subtracted. If the
        // meminfo read failed, the total is 0 and the result is the negative of the available
        // memory.
        Long totalMemory = (long) getTotalMemory() ;
        Long freeMemory = getAvailMemory() ;
        return totalMemory - freeMemory ;
    }

    public static Long getUsedStorage(){
        Long systemStore = getSystemUsedStore() ;
        Long sdCardStore = getSDCardUsedStore() ;
        return systemStore + sdCardStore ;
    }

    /** 判断一个应用是否为系统应用程序 */
    public static boolean isSystemApp(PackageInfo packageInfo){
        // Only the FLAG_SYSTEM bit is tested, and no other application flags are checked.
        return ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0);
    }

    public static void killBackgroundProcesses(ActivityManager am,String packageName){

        try {
            // A process name such as "com.example.app:remote" is cut at the colon to its package,
            // "com.example.app".
            String process = packageName.contains(":") ? packageName.split(":")[0] : packageName;
            am.killBackgroundProcesses(process);
            // getDeclaredMethod looks only at the runtime class of am. Any failure, such as a
            // missing method or a denied call, is printed and swallowed after
            // killBackgroundProcesses has already run.
            Method method = am.getClass().getDeclaredMethod("forceStopPackage",String.class);
            method.setAccessible(true);
            method.invoke(am,process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
