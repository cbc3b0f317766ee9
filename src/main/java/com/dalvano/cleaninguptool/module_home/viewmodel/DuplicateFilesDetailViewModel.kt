/*
 * Keeps the selection state of one group of duplicate files on a detail screen and writes
 * deletions back to the shared repository lists. The two choose methods change flags on the
 * current group in place inside launch and io blocks. They then recount the chosen size and number
 * from scratch and post them along with the group. deleteFiles passes each chosen file to
 * HomeRepository.deleteFile and removes it from the group, then replaces or drops that group's
 * entry in the repository list for the page type. None of these methods has any effect until
 * duplicateFileList holds a group.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

class DuplicateFilesDetailViewModel : BaseViewModel() {
    /**
     * Sum of file sizes of the chosen items. Each choose method rebuilds it from zero rather than
     * adjusting the old value.
     */
    var chooseTotalSize = MutableLiveData<Long>(0L)
    var chooseTotalNumber = MutableLiveData<Int>(0)
    //详情界面列表数据
    val duplicateFileList by lazy { MutableLiveData<DuplicateFilesListItemBean>() }
    //是否清理成功
    var cleanSuccess = MutableLiveData<Boolean>()
    /**
     * 所有文件选择的改变
     */
    fun allFilesChoose(isChoose: Boolean) {
        launch {
            io {
                var chooseSize = 0L
                var chooseNum = 0
                val value = duplicateFileList.value
                value?.apply {
                    allChoose = isChoose
                    // Every item gets the same flag, so the totals cover all items when isChoose
                    // is true and stay 0 when it is false. For example, files of 10, 20 and 30
                    // give 60 and 3.
                    fileList.forEach {
                        it.choose = isChoose
                        if (it.choose) {
                            chooseSize += it.file.size
                            chooseNum++
                        }
                    }
                }
                chooseTotalSize.postValue(chooseSize)
                chooseTotalNumber.postValue(chooseNum)
                // Posts the same object it changed, so observers see the new flags.
                duplicateFileList.postValue(value)
            }
        }
    }

    /**
     * 删除文件
     */
    fun deleteFiles(pageType: String, position: Int) {
        duplicateFileList.value?.let {
            // Only chosen items are removed, and each one is passed to deleteFile before it leaves
            // the list.
            it.fileList.removeIf { fileItem->
                if (fileItem.choose) {
                    HomeRepository.deleteFile(fileItem.file)
                    true
                } else {
                    false
                }
            }
            //从集合中删除缓存的数据
            val duplicateDataList = when (pageType) {
                HomeConst.PAGE_TYPE_PHOTOS -> {
                    HomeRepository.getPhotoDuplicateFileList()
                }
                HomeConst.PAGE_TYPE_VIDEOS -> {
                    HomeRepository.getVideoDuplicateFileList()
                }
                HomeConst.PAGE_TYPE_OTHERS -> {
                    HomeRepository.getOtherDuplicateFileList()
                }
                else -> {
                    mutableListOf()
                }
            }
            // position is this group's index in the repository list, and an out-of-range index
            // leaves the list unchanged. A group left with no files is removed, and any other
            // group replaces the old entry.
            if (duplicateDataList.size>position){
                if (it.fileList.size==0){
                    duplicateDataList.removeAt(position)
                }else{
                    duplicateDataList[position] = it
                }
            }
            //更新数据仓库集合
            when (pageType) {
                HomeConst.PAGE_TYPE_PHOTOS -> {
                    HomeRepository.setPhotoDuplicateFileList(duplicateDataList)
                }
                HomeConst.PAGE_TYPE_VIDEOS -> {
                    HomeRepository.setVideoDuplicateFileList(duplicateDataList)
                }
                HomeConst.PAGE_TYPE_OTHERS -> {
                    HomeRepository.setOtherDuplicateFileList(duplicateDataList)
                }
            }
            duplicateFileList.postValue(it)
            // Posted as true whenever a group was present, whatever deleteFile did.
            cleanSuccess.postValue(true)
        }
    }

    /**
     * 单个文件选择的改变
     */
    fun singleFileChoose(position: Int, isChoose:Boolean) {
        launch {
            io {
                var chooseSize = 0L
                var chooseNum = 0
                val value = duplicateFileList.value
                value?.apply {
                    // Only the item at position changes, but every item is summed again. A
                    // position outside the list changes no flag.
                    for (i in 0..this.fileList.size-1){
                        if (i == position){
                            this.fileList[i].choose = isChoose
                        }
                        if (this.fileList[i].choose){
                            chooseSize += this.fileList[i].file.size
                            chooseNum++
                        }
                    }
                    // Unlike allFilesChoose, this method posts the totals only when a group
                    // exists.
                    chooseTotalSize.postValue(chooseSize)
                    chooseTotalNumber.postValue(chooseNum)
                }
                duplicateFileList.postValue(value)
            }
        }
    }


    fun getDuplicateData() {
    }


}
