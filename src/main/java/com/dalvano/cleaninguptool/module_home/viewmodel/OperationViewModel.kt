/*
 * Scans the running app processes and then kills each one in the background, reporting progress
 * through LiveData that the UI can observe. startScanMemory fills appProcessInfoBeanList, and
 * startCleanMemory reads that same list, so the scan must run first or the clean sees the initial
 * empty list. Each method resets its finish flag to false before the work and sets it to true
 * after, so an observer sees each run finish.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import android.app.ActivityManager
import android.content.pm.PackageManager

import androidx.lifecycle.MutableLiveData

import com.android.common_base.bean.AppProcessInfoBean
import com.android.common_base.util.SystemUtil
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

import kotlinx.coroutines.delay

class OperationViewModel : BaseViewModel() {
    //最大扫描进度
    val maxScanningProgress by lazy { MutableLiveData<Int>() }

    //是否扫描完成
    var isScanFinish = MutableLiveData(false)

    //是否清理完成
    var isCleanFinish = MutableLiveData(false)

    //运行中的进程列表
    val appProcessInfoBeanList by lazy { MutableLiveData<List<AppProcessInfoBean>>(arrayListOf()) }

    //当前释放的应用名称
    var currentReleaseProcessName = MutableLiveData("")

    /**
     * 开始清理内存
     */
    fun startCleanMemory(activityManager: ActivityManager) {
        launch {
            io {
                // Posting false first lets a repeated clean show as in progress again before it
                // turns true.
                isCleanFinish.postValue(false)
                val appProcessInfoList = appProcessInfoBeanList.value
                if (appProcessInfoList == null) {
                    isCleanFinish.postValue(true)
                    return@io
                }
                // All kill requests go out at once; the loop below only paces the name display.
                for (index in appProcessInfoList.size - 1 downTo 0) {
                    SystemUtil.killBackgroundProcesses(
                        activityManager,
                        appProcessInfoList[index].processName
                    )

                }
                var count = appProcessInfoList.size - 1
                // An empty list gives count -1, and returning here keeps the do-while, whose body
                // always runs once, from indexing -1.
                if (count < 0) {
                    isCleanFinish.postValue(true)
                    return@io
                }
                // Names go out from last to first, one every 500 ms, so three processes take about
                // 1.5 s before isCleanFinish turns true.
                do {
                    currentReleaseProcessName.postValue(appProcessInfoList[count].appName)
                    delay(500)
                    count--
                } while (count >= 0)
                isCleanFinish.postValue(true)
            }
        }
    }

    /**
     * 开始扫描内存
     */
    fun startScanMemory(packageManager: PackageManager, activityManager: ActivityManager) {
        launch {
            io {
                isScanFinish.postValue(false)
                val processList =
                    HomeRepository.getAllRunningAppProcesses(packageManager)
                // The list is posted before isScanFinish turns true.
                appProcessInfoBeanList.postValue(processList)
                isScanFinish.postValue(true)
            }
        }
    }
}
