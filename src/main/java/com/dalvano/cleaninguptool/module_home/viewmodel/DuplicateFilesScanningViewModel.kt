/*
 * Decides which scanned files count as duplicates and runs the duplicate scan for the photo, video
 * or other-files page. startScan picks the repository scan for the page type and hands the result
 * to HomeRepository.getDuplicateFileInfoList with a match rule. It then passes the groups through
 * addToDuplicateFileList with the same rule and stores the outcome with the matching setter.
 * Photos and videos match on equal non-empty MD5 values. Other files use isSameOtherFile, which
 * compares size, dot-split name parts and a bracketed suffix through judgeName.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import android.text.TextUtils
import com.android.common_base.bean.FileInfoBean
import com.android.common_base.util.StringUtil
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

class DuplicateFilesScanningViewModel : BaseViewModel() {

    /**
     * 比较是否为重复文件
     */
    fun isSameOtherFile(firstBean: FileInfoBean, secondBean: FileInfoBean): Boolean {
        // Size must match first; any difference returns false before names are examined.
        return if (firstBean.size == secondBean.size) {
            //检测文件名称
            val fileSuf1 = firstBean.name.split(".")
            // split(".") on a name with no dot gives one part, so "notes" yields ["notes"] and an
            // empty name yields [""]; names with different part counts never match.
            val fileSuf2 = secondBean.name.split(".")
            if (fileSuf1.size == fileSuf2.size) {
                // With no extension, identical names match; otherwise judgeName decides, so
                // "notes" and "notes(1)" match only if StringUtil.isParentheses accepts "(1)".
                if (fileSuf1.size <= 1) {
                    if (fileSuf1[0] != fileSuf2[0] && firstBean.name != secondBean.name) {
                        //  处理文件带括号的情况
                        judgeName(fileSuf1[0], fileSuf2[0])
                    } else {
                        true
                    }
                } else {
                    // With a dot, only parts 0 and 1 are compared and later parts are not
                    // examined, so "a.tar.gz" and "a.tar.bz2" pass this check; differing second
                    // parts return false.
                    if (fileSuf1[1] == fileSuf2[1]) {
                        if (fileSuf1[0] != fileSuf2[0] && firstBean.name != secondBean.name) {
                            // Example: "a.txt" and "a(2).txt" have equal extensions but stems "a"
                            // and "a(2)", so the result is StringUtil.isParentheses("(2)").
                            judgeName(fileSuf1[0], fileSuf2[0])
                        } else {
                            true
                        }
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * 判断文件名是否带有括号
     */
    fun judgeName(firstName: String, secondName: String): Boolean {
        // Whichever name starts with the other is checked: what follows the common stem must be
        // "(n)". Names where neither is a prefix of the other always give false.
        return if (firstName.indexOf(secondName) == 0) {
            val nameFix = firstName.substring(secondName.length)
            StringUtil.isParentheses(nameFix)
        } else if (secondName.indexOf(firstName) == 0) {
            val nameFix = secondName.substring(firstName.length)
            StringUtil.isParentheses(nameFix)
        } else {
            false
        }
    }

    /**
     * An unknown page type falls through the when, and nothing is scanned or stored. The work runs
     * inside the base class's launch and io wrappers, and the result reaches callers only through
     * the repository setters.
     */
    fun startScan(pageType: String) {
        launch {
            io {
                // A fresh empty list is made for each scan and passed to addToDuplicateFileList
                // for every page type.
                val listIgnore = arrayListOf<DuplicateFilesListItemBean>()
                when (pageType) {
                    HomeConst.PAGE_TYPE_PHOTOS -> {
                        // The same MD5 rule is given both to grouping and to
                        // addToDuplicateFileList; entries with an empty MD5 never match anything,
                        // not even each other.
                        HomeRepository.scanPhotoFileList(100, 0).apply {
                            HomeRepository.setPhotoDuplicateFileList(
                                HomeRepository.addToDuplicateFileList(
                                    HomeConst.LAYOUT_TYPE_PHOTOS,
                                    listIgnore,
                                    HomeRepository.getDuplicateFileInfoList(this) { firstBean: FileInfoBean, secondBean: FileInfoBean ->
                                        (!TextUtils.isEmpty(firstBean.md5) && !TextUtils.isEmpty(
                                            secondBean.md5
                                        )) && (firstBean.md5 == secondBean.md5)
                                    },
                                ) { firstBean, secondBean ->
                                    (!TextUtils.isEmpty(firstBean.md5) && !TextUtils.isEmpty(
                                        secondBean.md5
                                    )) && (firstBean.md5 == secondBean.md5)
                                }
                            )
                        }
                    }
                    HomeConst.PAGE_TYPE_VIDEOS -> {
                        HomeRepository.scanVideoFileList(50, 0).apply {
                            HomeRepository.setVideoDuplicateFileList(
                                HomeRepository.addToDuplicateFileList(
                                    HomeConst.LAYOUT_TYPE_VIDEOS,
                                    listIgnore,
                                    HomeRepository.getDuplicateFileInfoList(this) { firstBean: FileInfoBean, secondBean: FileInfoBean ->
                                        (!TextUtils.isEmpty(firstBean.md5) && !TextUtils.isEmpty(
                                            secondBean.md5
                                        )) && (firstBean.md5 == secondBean.md5)
                                    },
                                ) { firstBean, secondBean ->
                                    (!TextUtils.isEmpty(firstBean.md5) && !TextUtils.isEmpty(
                                        secondBean.md5
                                    )) && (firstBean.md5 == secondBean.md5)
                                }
                            )
                        }
                    }
                    HomeConst.PAGE_TYPE_OTHERS -> {
                        // Other files get no MD5 check and rely on size and name similarity
                        // through isSameOtherFile.
                        HomeRepository.scanOtherFileList(50, 0).apply {
                            HomeRepository.setOtherDuplicateFileList(
                                HomeRepository.addToDuplicateFileList(
                                    HomeConst.LAYOUT_TYPE_OTHERS,
                                    listIgnore,
                                    HomeRepository.getDuplicateFileInfoList(this) { firstBean: FileInfoBean, secondBean: FileInfoBean ->
                                        isSameOtherFile(firstBean, secondBean)
                                    },
                                ) { firstBean, secondBean ->
                                    isSameOtherFile(firstBean, secondBean)
                                }
                            )
                        }
                    }
                }

            }
        }
    }

}
