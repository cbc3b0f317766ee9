/*
 * Runs a junk-cleaning screen: getJunkList builds five junk categories, startScanJunk fills each
 * one with child entries and totals, and clearJunkStart deletes or resets what the user checked.
 * All three share the list held in allJunkList; its items are changed in place and the same list
 * is posted again, so observers always see one set of objects. getJunkList must set the list on
 * the main thread before startScanJunk runs, because the scan reads allJunkList.value rather than
 * waiting for a posted value. Progress and results reach the UI through LiveData flags and totals
 * posted from background work.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import com.android.common_base.CommonBaseApp
import com.android.common_base.bean.FileInfoBean
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.CleanUpBean
import com.dalvano.cleaninguptool.module_home.bean.CleanUpChildBean
import com.dalvano.cleaninguptool.module_home.bean.StartActivityBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import kotlinx.coroutines.delay

class CleaningUpViewModel : BaseViewModel() {

    val ACTIVITY_OPERATION_COMPLETE = 1
    val FRAGMENT_CLEAN_UP_ELIMINATE = 101

    //是否加载广告完成
    var isLoadAdFinish: Boolean = false
    /**
     * Only finishActivity sets this, and it uses postValue, so the call may come from a background
     * thread.
     */
    var isFinishActivity = MutableLiveData<Boolean>(false)
    var isReplaceToClearPage = MutableLiveData<Boolean>(false)
    var startActivity = MutableLiveData<StartActivityBean>()
    var replaceFragment = MutableLiveData<Int>(-1)
    /**
     * Created on first access. It holds the list that getJunkList sets; the scan and clean steps
     * then read and update those same item objects.
     */
    val allJunkList by lazy {
        MutableLiveData<MutableList<CleanUpBean>>()
    }

    /**
     * Written only by calculateCheckJunkTotalSize. Its value is the sum of the item totals that
     * the caller passes in.
     */
    var checkJunkTotalSize = MutableLiveData<Long>(0)
    /**
     * View-model-level scan state, posted false when a scan starts and true when it ends. It is
     * separate from the per-item flag of the same name that the scan sets inside each apply block.
     */
    var isScanFinish = MutableLiveData<Boolean>(false)
    var isClearFinish = MutableLiveData<Boolean>(false)
    val appPackageInfoList by lazy {
        MutableLiveData<MutableList<PackageInfo>>()
    }

    /**
     * 不启动Activity直接结束
     */
    fun finishActivity() {
        isFinishActivity.postValue(true)
    }

    /**
     * Replaces any earlier list with five new items, each with an icon and a localized name. The
     * scan and clean steps later choose their branch by matching these names against fixed English
     * literals.
     */
    fun getJunkList() {
        val junkList = mutableListOf<CleanUpBean>()
        junkList.add(
            CleanUpBean(
                R.drawable.icon_clean_up_label_app_cache,
                CommonBaseApp.CONTEXT.getString(R.string.home_clean_up_app_cache_name),
                false
            )
        )
        junkList.add(
            CleanUpBean(
                R.drawable.icon_clean_up_label_app_residual,
                CommonBaseApp.CONTEXT.getString(R.string.home_clean_up_app_residual_name),
                false
            )
        )
        junkList.add(
            CleanUpBean(
                R.drawable.icon_clean_up_label_ad_junk,
                CommonBaseApp.CONTEXT.getString(R.string.home_clean_up_ad_junk_name),
                false
            )
        )
        junkList.add(
            CleanUpBean(
                R.drawable.icon_clean_up_label_apk_files,
                CommonBaseApp.CONTEXT.getString(R.string.home_clean_up_apk_files_name),
                false
            )
        )
        junkList.add(
            CleanUpBean(
                R.drawable.icon_clean_up_label_temp_files,
                CommonBaseApp.CONTEXT.getString(R.string.home_clean_up_temp_files_name),
                false
            )
        )
        // Insertion order here is the order in which startScanJunk scans the items. Set at once on
        // the main thread, so startScanJunk, started right after, reads this list.
        allJunkList.value = junkList
    }

    /**
     * 开始扫描垃圾
     */
    fun startScanJunk() {
        launch {
            io {
                // Posted before the first one-second delay, so observers see the reset state while
                // the first item is still being scanned.
                isScanFinish.postValue(false)
                // This reads the list as last set on the main thread by getJunkList. If it is
                // null, the loop is skipped and only the finish flag is posted.
                allJunkList.value?.let { junkList ->
                    if (junkList.isEmpty()) {
                        isScanFinish.postValue(true)
                        return@io
                    }
                    // Each item waits one second before it is filled, so a full five-item list
                    // takes at least five seconds. The list is posted again after every item, so
                    // the UI can update one group at a time.
                    for (index in junkList.indices) {
                        //模拟扫描
                        delay(1000)
                        // An item whose name matches none of these literals gets no children. It
                        // is still posted again unchanged.
                        when (junkList[index].itemName) {
                            "Apk Files" -> {
                                junkList[index].apply {
                                    val pm = CommonBaseApp.CONTEXT.packageManager
                                    // getPackageArchiveInfo returns null for an archive it cannot
                                    // parse. The safe calls then leave iconDrawable null instead
                                    // of failing the scan.
                                    HomeRepository.getApkFiles().forEach { file ->
                                        val packageInfo = pm.getPackageArchiveInfo(
                                            file.absolutePath,
                                            PackageManager.GET_ACTIVITIES
                                        )
                                        childList.add(
                                            CleanUpChildBean(
                                                R.drawable.icon_clean_up_label_apk_files,
                                                file,
                                                iconDrawable = packageInfo?.applicationInfo?.loadIcon(pm)
                                            )
                                        )
                                    }
                                    // Inside apply this assignment goes to the item's own flag,
                                    // not to the LiveData. A Boolean could not be assigned to the
                                    // LiveData field, so the item's flag is the only match.
                                    isScanFinish = true
                                    // Only checked children count toward the total. For example,
                                    // checked children of 200 and 300 bytes plus an unchecked one
                                    // of 500 give itemTotalSize 500.
                                    var size = 0L
                                    childList.forEach {
                                        if (it.isChildChoose) {
                                            size += it.file?.size ?: 0L
                                        }
                                    }
                                    itemTotalSize = size
                                }
                            }
                            "Temp Files" -> {
                                junkList[index].apply {
                                    HomeRepository.getTempFiles().forEach { file ->
                                        childList.add(
                                            CleanUpChildBean(
                                                R.drawable.icon_clean_up_label_temp_files,
                                                file,
                                                suggest = "Suggest to delete"
                                            )
                                        )
                                    }
                                    isScanFinish = true
                                    var size = 0L
                                    childList.forEach {
                                        if (it.isChildChoose) {
                                            size += it.file?.size ?: 0L
                                        }
                                    }
                                    itemTotalSize = size
                                }
                            }
                            "App Cache" -> {
                                //模拟数据
                                junkList[index].apply {
                                    // Adds one placeholder child built from
                                    // HomeRepository.getAppCacheSize(), not from a real file. The
                                    // later deletion step therefore calls clearAppCacheSize for
                                    // this child instead of deleting anything.
                                    childList.add(
                                        CleanUpChildBean(
                                            itemIcon,
                                            FileInfoBean(
                                                -1,
                                                "App Cache",
                                                "", 0, HomeRepository.getAppCacheSize()
                                            ),
                                            suggest = "Accelerate the speed of the phone, the \nstorage space may not change",
                                            layoutType = HomeConst.LAYOUT_TOP
                                        )
                                    )
                                    isScanFinish = true
                                    // The child and the group both get LAYOUT_TOP, so this
                                    // category uses the top layout at both levels.
                                    layoutType = HomeConst.LAYOUT_TOP
                                    var size = 0L
                                    childList.forEach {
                                        if (it.isChildChoose) {
                                            size += it.file?.size ?: 0L
                                        }
                                    }
                                    itemTotalSize = size
                                }
                            }
                            "App Residual" -> {
                                //模拟数据
                                junkList[index].apply {
                                    // Same pattern as App Cache: a single placeholder child, with
                                    // its values taken from HomeRepository.getAppResidualSize().
                                    childList.add(
                                        CleanUpChildBean(
                                            itemIcon,
                                            FileInfoBean(
                                                -1,
                                                "App Residual",
                                                "", 0, HomeRepository.getAppResidualSize()
                                            ),
                                        )
                                    )
                                    isScanFinish = true
                                    var size = 0L
                                    childList.forEach {
                                        if (it.isChildChoose) {
                                            size += it.file?.size ?: 0L
                                        }
                                    }
                                    itemTotalSize = size
                                }
                            }
                            "AD Junk" -> {
                                //模拟数据
                                junkList[index].apply {
                                    // A single placeholder child, with its values taken from
                                    // HomeRepository.getADJunkSize().
                                    childList.add(
                                        CleanUpChildBean(
                                            itemIcon,
                                            FileInfoBean(
                                                -1,
                                                "AD Junk",
                                                "", 0, HomeRepository.getADJunkSize()
                                            )
                                        )
                                    )
                                    isScanFinish = true
                                    var size = 0L
                                    childList.forEach {
                                        if (it.isChildChoose) {
                                            size += it.file?.size ?: 0L
                                        }
                                    }
                                    itemTotalSize = size
                                }
                            }
                        }
                        // Posts the same list instance each time. Only the contents of the current
                        // item have changed.
                        allJunkList.postValue(junkList)
                    }
                }
                // This is also reached when the list was never set, so the finish flag is always
                // posted.
                isScanFinish.postValue(true)
            }
        }
    }

    /**
     * 计算选中的垃圾总大小
     */
    fun calculateCheckJunkTotalSize(data: List<CleanUpBean>) {
        // Adds up the precomputed itemTotalSize of each item and does not look at the children
        // again. For example, items with totals 1000, 0 and 250 post 1250, and an empty list posts
        // 0.
        launch {
            io {
                var totalSize = 0L
                data.forEach { cleanUpBean ->
                    totalSize += cleanUpBean.itemTotalSize
                }
                checkJunkTotalSize.postValue(totalSize)
            }
        }
    }

    /**
     * 是否需要再次清理：上次未全部清理，或距上次清理已超过10分钟
     */
    fun isRepeatCleanUp(): Boolean =
        !HomeRepository.isAllCleanUpAtLastTime || (System.currentTimeMillis() - HomeRepository.lastTimeCleanUpTime >= 10 * 60 * 1000)

    /**
     * 开始清理垃圾
     */
    fun clearJunkStart() {
        launch {
            io {
                // Becomes false as soon as any child in a matched category is unchecked. An item
                // with no children leaves it unchanged, and so does a list that was never set,
                // which then records true.
                var isAllChoose = true
                isClearFinish.postValue(false)
                // The fixed five-second wait runs before any deletion or reset happens.
                delay(5000)
                allJunkList.value?.forEach {
                    when (it.itemName) {
                        "AD Junk" -> {
                            //用来记录清理了多大的垃圾
                            it.childList.forEach { child ->
                                if (child.isChildChoose) {
                                    // Runs once for every checked child. With the single
                                    // placeholder child from the scan, this is exactly one call.
                                    HomeRepository.clearADJunkSize()
                                } else {
                                    isAllChoose = false
                                }
                            }
                        }
                        "Temp Files" -> {
                            //删除文件
                            it.childList.forEach { child ->
                                if (child.isChildChoose) {
                                    // Only checked children that have a file are deleted. A child
                                    // with a null file is skipped, but it still counts as checked.
                                    child.file?.let { file -> HomeRepository.deleteFile(file) }
                                } else {
                                    isAllChoose = false
                                }
                            }
                        }
                        "Apk Files" -> {
                            //删除文件
                            it.childList.forEach { child ->
                                if (child.isChildChoose) {
                                    child.file?.let { file -> HomeRepository.deleteFile(file) }
                                } else {
                                    isAllChoose = false
                                }
                            }
                        }
                        "App Cache" -> {
                            //用来记录清理了多大的垃圾
                            it.childList.forEach { child ->
                                if (child.isChildChoose) {
                                    HomeRepository.clearAppCacheSize()
                                } else {
                                    isAllChoose = false
                                }
                            }
                        }
                        "App Residual" -> {
                            //用来记录清理了多大的垃圾
                            it.childList.forEach { child ->
                                if (child.isChildChoose) {
                                    HomeRepository.clearAppResidualSize()
                                } else {
                                    isAllChoose = false
                                }
                            }
                        }
                    }
                }
                // The result is recorded before the finish flag is posted, so observers of
                // isClearFinish see it only after the repository has been updated.
                HomeRepository.recordCleanUp(isAllChoose)
                isClearFinish.postValue(true)
            }
        }
    }

    /**
     * 获取所有应用信息
     */
    fun getAllAppPackageInfo() {
        launch {
            io {
                // Posts a mutable copy of whatever the repository returns.
                appPackageInfoList.postValue(HomeRepository.getAllAppPackageInfo().toMutableList())
            }
        }
    }

    /**
     * 获取所有需要清理的垃圾总大小
     */
    fun getTotalSize(): Long {
        // Unlike itemTotalSize, this counts every child whether checked or not. For example, a
        // checked child of 200 bytes and an unchecked one of 500 bytes give 700. It returns 0 when
        // the list has not been set.
        var totalSize = 0L
        allJunkList.value?.forEach {
            it.childList.forEach {
                totalSize += it.file?.size ?: 0L
            }
        }
        return totalSize
    }
}
