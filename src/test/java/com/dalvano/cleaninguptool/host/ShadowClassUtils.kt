package com.dalvano.cleaninguptool.host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * The host's part of ARouter's route discovery: on a device ARouter scans the app's dex files for
 * the generated route classes; this host has no dex, so the same package is listed from the class path.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val folder = packageName.replace('.', '/')
            val names = HashSet<String>()
            for (url in ClassUtils::class.java.classLoader!!.getResources(folder)) {
                if (url.protocol != "file") continue
                File(url.toURI()).list()?.filter { it.endsWith(".class") }?.forEach {
                    names.add(packageName + "." + it.removeSuffix(".class"))
                }
            }
            return names
        }
    }
}
