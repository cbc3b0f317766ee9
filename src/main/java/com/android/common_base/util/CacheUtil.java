/*
 * Deletes and measures this app's cache directories, and reports the size of another package's
 * cache folder under shared external storage. Clearing and totalling both handle the internal
 * cache directory first, and the external one only while external storage is mounted. The
 * per-package lookup fills a CacheInfoBean, using DocumentFile forms of the path on Android R and
 * above and a plain File listing below that.
 */
package com.android.common_base.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.android.common_base.bean.CacheInfoBean;

import java.io.File;

public class CacheUtil {
    /**
     * 清除内部及外部缓存
     *
     * @param context ctx
     */
    public static void clearAllCache(Context context) {
        // The result of deleteDir is ignored, and the cache directory itself is removed along with
        // its contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes depth first, because File.delete() removes only an empty directory, so children must
     * go before their parent. The first child that fails stops the walk and returns false, and the
     * remaining entries stay. A null dir returns false, and a plain file is simply deleted.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // A listing that fails (null) leaves the children; dir.delete() then fails for a
            // non-empty directory.
            for (int i = 0; children != null && i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }

    // 递归计算目录大小
    public static long getFolderSize(File file) throws Exception {
        // A null file or a null listing throws inside the try, where it is printed and caught. The
        // method then returns the bytes summed so far, which is 0 if nothing was read, so a null
        // external cache dir adds 0.
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取缓存大小
     *
     * @param context ctx
     * @return
     * @throws Exception
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return FileUtil.getFormatSize(cacheSize);
    }

    public static CacheInfoBean getFolderSize(Context context, String packageNameSelect) throws Exception {
        CacheInfoBean cacheInfo = new CacheInfoBean("缓存", "", 0L, false, null);
        try {
            String path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + packageNameSelect;
            // From R on, FileUtil turns the path into a DocumentFile and into a tree URI, and
            // FileUtil.getFiles fills cacheInfo from them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                DocumentFile documentFile = FileUtil.getDocumentFile(context, path);
                Uri uri = Uri.parse(FileUtil.changeToUri(path));
                DocumentFile file = DocumentFile.fromTreeUri(context, uri);
                if (documentFile != null && !("".equals(documentFile))) {
                    FileUtil.getFiles(documentFile.getName(), file, cacheInfo, path);
                }
            } else {
                File[] fileList = new File(path).listFiles();
                if (null == fileList) {
                    return cacheInfo;
                }
                for (File file1 : fileList) {
                    // Only an entry named exactly "cache" is measured, and the bean's size and
                    // path come from it.
                    if (file1.getName().equals("cache")) {
                        cacheInfo.setSize(getFolderSize(file1));
                        cacheInfo.setPath(file1.getAbsolutePath());
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheInfo;
    }


}
