/*
 * Keeps the duplicate-file groups for one page type (photos, videos or others), plus LiveData
 * holding the count and total size of the chosen files. startScan reads files from the repository
 * in pages of SCAN_LIMIT and groups each page with a pairwise sameness test. It merges the groups
 * into the repository's stored list for that type, posts the result and calls itself for the next
 * offset. The selection methods change choose flags on the current list in place, then recount
 * every chosen file in all groups before posting. deleteFiles removes the chosen files, drops
 * emptied groups and stores the trimmed list back, while getDuplicateFilesData reloads the stored
 * list and recounts.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.android.common_base.bean.FileInfoBean
import com.android.common_base.util.StringUtil
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

class DuplicateFilesListViewModel : BaseViewModel() {
    var scanOffset = 0
    /**
     * Sum of file.size over every chosen file; each selection method and getDuplicateFilesData
     * rebuild it from zero instead of adding to the old value.
     */
    var chooseTotalSize = MutableLiveData(0L)
    /**
     * Number of chosen files, rebuilt in the same pass as chooseTotalSize.
     */
    var chooseTotalNumber = MutableLiveData(0)
    /**
     * Starts as an empty list; the methods change its current value in place and post that same
     * list reference back.
     */
    val allDuplicateFileList: MutableLiveData<MutableList<DuplicateFilesListItemBean>> by lazy {
        MutableLiveData<MutableList<DuplicateFilesListItemBean>>(ArrayList())
    }
    /**
     * Only deleteFiles posts to this, and only ever true.
     */
    var cleanSuccess = MutableLiveData<Boolean>()
    /**
     * Page size for startScan; a page shorter than this ends the chain of scans.
     */
    public val SCAN_LIMIT = 100

    /**
     * 一组中全选
     */
    fun allFileChose(position: Int, isChoose: Boolean) {
        // Sets allChoose and every child flag of the group at position, then counts chosen files
        // across all groups. Example: group 0 gets two files of 10 and 20 chosen, and group 1
        // already has one chosen file of 5, giving totals 35 and 3. A position out of range
        // changes no flag but still recounts.
        launch {
            io {
                var totalSize = 0L
                var chooseFileNumber = 0
                allDuplicateFileList.value?.let {
                    for (i in 0 until it.size) {
                        if (i == position) {
                            it[i].apply {
                                allChoose = isChoose
                            }
                        }
                        it[i].apply {
                            fileList.forEach childForeach@{ child ->
                                if (i == position) {
                                    child.choose = isChoose
                                }
                                // The check comes after the flag is set, so the toggled group is
                                // counted in its new state.
                                if (child.choose) {
                                    totalSize += child.file.size
                                    chooseFileNumber++
                                }

                            }
                        }
                    }
                    chooseTotalSize.postValue(totalSize)
                    chooseTotalNumber.postValue(chooseFileNumber)
                    allDuplicateFileList.postValue(it)
                }
            }
        }
    }

    /**
     * 全部全选
     */
    fun allItemChoose(isChoose: Boolean) {
        // Every flag becomes isChoose, so the totals end up as either all files with their full
        // size or 0 and 0.
        launch {
            io {
                var totalSize = 0L
                var chooseFileNumber = 0
                allDuplicateFileList.value?.let {
                    it.forEach { item ->
                        item.allChoose = isChoose
                        item.fileList.forEach childForeach@{ child ->
                            child.choose = isChoose
                            if (child.choose) {
                                totalSize += child.file.size
                                chooseFileNumber++
                            }

                        }
                    }
                    chooseTotalSize.postValue(totalSize)
                    chooseTotalNumber.postValue(chooseFileNumber)
                    allDuplicateFileList.postValue(it)
                }
            }
        }
    }


    /**
     * 点击清理按钮，删除选中的重复文件
     */
    fun deleteFiles(pageType: String) {
        // Unlike the other methods, this runs on the calling thread with no launch or io, so each
        // file deletion happens before the method returns.
        allDuplicateFileList.value?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val duplicateFilesListItemBean = iterator.next()
                // Each chosen bean is taken out of its group right after HomeRepository.deleteFile
                // is called for it, whatever that call returns.
                val itera = duplicateFilesListItemBean.fileList.iterator()
                while (itera.hasNext()) {
                    val fileInfoBean = itera.next()
                    if (fileInfoBean.choose) {
                        HomeRepository.deleteFile(fileInfoBean.file)
                        itera.remove()
                    }
                }
                // Only groups left with no files are dropped, so a group keeping a single file
                // stays in the list.
                if (duplicateFilesListItemBean.fileList.size <= 0) {
                    iterator.remove()
                }
            }
            // For a pageType matching none of the three constants, the list is still trimmed in
            // memory and posted but not stored in the repository.
            when (pageType) {
                HomeConst.PAGE_TYPE_PHOTOS -> {
                    //保存照片的的重复文件list
                    HomeRepository.setPhotoDuplicateFileList(it)
                }
                HomeConst.PAGE_TYPE_VIDEOS -> {
                    //保存视频的重复文件list
                    HomeRepository.setVideoDuplicateFileList(it)
                }
                HomeConst.PAGE_TYPE_OTHERS -> {
                    //保存其他文件的重复文件list
                    HomeRepository.setOtherDuplicateFileList(it)
                }
            }
            // The chosen totals are not reset here, so they keep their values from before the
            // deletion until another selection method or reload recounts.
            allDuplicateFileList.postValue(it)
            cleanSuccess.postValue(true)
        }
    }

    /**
     * 从缓存中取出重复文件list数据
     */
    fun getDuplicateFilesData(pageType: String) {
        // For an unknown pageType the empty ArrayList is posted and both totals become 0.
        launch {
            io {
                var tempList: MutableList<DuplicateFilesListItemBean> = ArrayList()
                when (pageType) {
                    HomeConst.PAGE_TYPE_PHOTOS -> {
                        tempList = HomeRepository.getPhotoDuplicateFileList()
                    }
                    HomeConst.PAGE_TYPE_VIDEOS -> {
                        tempList = HomeRepository.getVideoDuplicateFileList()
                    }
                    HomeConst.PAGE_TYPE_OTHERS -> {
                        tempList = HomeRepository.getOtherDuplicateFileList()
                    }
                }
                var totalSizeSum = 0L
                var chooseFileNumber = 0
                // Counts the choose flags as they were stored, so a selection made before leaving
                // the page shows again after the reload.
                tempList.forEach { item ->
                    item.fileList.forEach childForeach@{ child ->
                        if (child.choose) {
                            totalSizeSum += child.file.size
                            chooseFileNumber++
                        }
                    }
                }
                chooseTotalSize.postValue(totalSizeSum)
                chooseTotalNumber.postValue(chooseFileNumber)
                allDuplicateFileList.postValue(tempList)
            }
        }
    }

    /**
     *  大小判断相同 ，比较名字
     */
    fun isSameOtherFile(firstBean: FileInfoBean, secondBean: FileInfoBean): Boolean {
        // Files of different sizes never match, whatever their names.
        if (firstBean.size == secondBean.size) {
            // split cuts at every dot, so names with a different number of dots never match, and
            // only parts 0 and 1 are compared.
            val nameSplit1 = firstBean.name.split(".")
            val nameSplit2 = secondBean.name.split(".")
            if (nameSplit1.size == nameSplit2.size) {
                // With no dot the whole name is part 0; otherwise part 1 is compared as the
                // suffix.
                if (nameSplit1.size <= 1) {
                    if (nameSplit1[0] == nameSplit2[0] || firstBean.name == secondBean.name) {
                        return true
                    }
                    // Example: "photo(1).jpg" and "photo.jpg" have equal suffixes but different
                    // stems, so the result comes from judgeName("photo(1)", "photo").
                    return judgeName(nameSplit1[0], nameSplit2[0])
                } else {
                    if (nameSplit1[1] == nameSplit2[1]) {
                        //判断有后缀名的情况
                        if (nameSplit1[0] == nameSplit2[0] || firstBean.name == secondBean.name) {
                            return true
                        }
                        return judgeName(nameSplit1[0], nameSplit2[0])
                    }
                }
            }
        }
        return false
    }

    fun judgeName(firstName: String, secondName: String):Boolean{
        //判断第一个名字是不是第二个名字加上小括号
        if (firstName.indexOf(secondName) == 0) {
            return StringUtil.isParentheses(firstName.substring(secondName.length))
        }
        //判断第二个名字是不是第一个名字加上小括号
        else if (secondName.indexOf(firstName) == 0) {
            return StringUtil.isParentheses(secondName.substring(firstName.length))
        }
        return false
    }

    fun singleFileChose(position: Int, childPosition: Int, isChoose: Boolean) {
        // Only one child's flag changes here; the group's allChoose is left as it was, and the
        // totals are recounted over every file.
        launch {
            io {
                var totalSize = 0L
                var chooseFileNumber = 0
                allDuplicateFileList.value?.let {
                    for (i in 0 until it.size) {
                        for (j in 0 until it[i].fileList.size) {
                            if (i == position && j == childPosition) {
                                it[i].fileList[j].choose = isChoose
                            }
                            if (it[i].fileList[j].choose) {
                                totalSize += it[i].fileList[j].file.size
                                chooseFileNumber++
                            }
                        }
                    }
                    chooseTotalSize.postValue(totalSize)
                    chooseTotalNumber.postValue(chooseFileNumber)
                    allDuplicateFileList.postValue(it)
                }
            }
        }
    }

    /**
     *  1.扫描文件
     *  2.将融合后的重复文件list更新到通知到UI
     *  3.递归直到文件完成扫描
     */
    fun startScan(pageType: String, offset: Int) {
        // Each call handles one page at offset and starts the next page through a new launch, so a
        // full scan is a chain of coroutines, one per page.
        launch {
            io {
                var duplicateFileInfoList: MutableList<MutableList<FileInfoBean>> = ArrayList()
                var preProcessList: MutableList<DuplicateFilesListItemBean> = ArrayList()
                var fileList: MutableList<FileInfoBean> = ArrayList()
                var duplicateCallBack: (FileInfoBean, FileInfoBean) -> Boolean
                if (pageType == HomeConst.PAGE_TYPE_PHOTOS) {
                    //1.扫描照片文件
                    fileList = HomeRepository.scanPhotoFileList(SCAN_LIMIT, offset)
                    // An empty page ends the chain without posting anything.
                    if (fileList.size == 0) {
                        return@io
                    }
                    // Both md5 values must be non-empty, so files without an md5 never pair, even
                    // with each other.
                    duplicateCallBack = { bean1, bean2 ->
                        (!TextUtils.isEmpty(bean1.md5) && !TextUtils.isEmpty(bean2.md5)) && bean1.md5 == bean2.md5
                    }
                    // Groups duplicates inside this page only; addToDuplicateFileList then gets
                    // the stored list and the same sameness test for merging.
                    duplicateFileInfoList =
                        HomeRepository.getDuplicateFileInfoList(fileList.toMutableList(), duplicateCallBack)
                    //2.将照片重复文件融合到已有list
                    preProcessList = HomeRepository.addToDuplicateFileList(
                        HomeConst.LAYOUT_TYPE_PHOTOS,
                        HomeRepository.getPhotoDuplicateFileList(),
                        duplicateFileInfoList,
                        duplicateCallBack
                    )
                    //保存照片的的重复文件list
                    HomeRepository.setPhotoDuplicateFileList(preProcessList)
                } else if (pageType == HomeConst.PAGE_TYPE_VIDEOS) {
                    //1.扫描视频文件
                    fileList = HomeRepository.scanVideoFileList(SCAN_LIMIT, offset)
                    if (fileList.size == 0) {
                        return@io
                    }
                    duplicateCallBack = { bean1, bean2 ->
                        (!TextUtils.isEmpty(bean1.md5) && !TextUtils.isEmpty(bean2.md5)) && bean1.md5 == bean2.md5
                    }
                    duplicateFileInfoList =
                        HomeRepository.getDuplicateFileInfoList(fileList.toMutableList(), duplicateCallBack)
                    //2.将视频重复文件融合到已有list
                    preProcessList = HomeRepository.addToDuplicateFileList(
                        HomeConst.LAYOUT_TYPE_VIDEOS,
                        HomeRepository.getVideoDuplicateFileList(),
                        duplicateFileInfoList,
                        duplicateCallBack
                    )
                    //保存视频的重复文件list
                    HomeRepository.setVideoDuplicateFileList(preProcessList)
                } else if (pageType == HomeConst.PAGE_TYPE_OTHERS) {
                    //1.扫描其他文件
                    fileList = HomeRepository.scanOtherFileList(SCAN_LIMIT, offset)
                    if (fileList.size == 0) {
                        return@io
                    }
                    // Other files have no md5 test and are paired by size and name through
                    // isSameOtherFile.
                    duplicateCallBack = { bean1, bean2 ->
                        this.isSameOtherFile(bean1, bean2)
                    }
                    duplicateFileInfoList =
                        HomeRepository.getDuplicateFileInfoList(fileList.toMutableList(), duplicateCallBack)
                    //2.将其他文件的重复文件融合到已有list
                    preProcessList = HomeRepository.addToDuplicateFileList(
                        HomeConst.LAYOUT_TYPE_OTHERS,
                        HomeRepository.getOtherDuplicateFileList(),
                        duplicateFileInfoList,
                        duplicateCallBack
                    )
                    //保存其他文件的重复文件list
                    HomeRepository.setOtherDuplicateFileList(preProcessList)
                }
                // A page with no duplicates posts nothing, even though the merged list was still
                // saved.
                if (duplicateFileInfoList.size > 0) {
                    allDuplicateFileList.postValue(preProcessList)
                }
                //3.如果还有下一页，继续扫描
                // Grouping got a copy of the page, so fileList still holds all the page's files here.
                if (fileList.size >= SCAN_LIMIT) {
                    // Example: 250 files give pages at offsets 0, 100 and 200, and the 50-file
                    // page stops the chain. With exactly 200 files, offset 200 returns an empty
                    // page and the chain ends at the size check.
                    startScan(pageType, offset + SCAN_LIMIT)
                }
            }
        }

    }

}
