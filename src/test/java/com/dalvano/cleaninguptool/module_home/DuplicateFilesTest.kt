package com.dalvano.cleaninguptool.module_home

import com.android.common_base.bean.FileInfoBean
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesListViewModel
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesScanningViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J7: the duplicate-files screens and the rules that group files. */
@RunWith(RobolectricTestRunner::class)
class DuplicateFilesTest {

    /** Others pair on equal size, the same extension and the same name or that name with "(n)". */
    @Test
    fun othersPairOnSizeExtensionAndName() {
        fun bean(name: String, size: Long) = FileInfoBean(0, name, "/$name", 0, size)
        val cases = listOf(
            Triple(bean("a.txt", 5), bean("a(1).txt", 5), true),
            Triple(bean("a(12).txt", 5), bean("a.txt", 5), true),
            Triple(bean("a", 5), bean("a(2)", 5), true),
            Triple(bean("a.txt", 5), bean("a.txt", 6), false),
            Triple(bean("a.txt", 5), bean("a(1).log", 5), false),
            Triple(bean("a.txt", 5), bean("ab.txt", 5), false),
            Triple(bean("a.txt", 5), bean("a(x).txt", 5), false),
        )
        val scanning = DuplicateFilesScanningViewModel()
        val list = DuplicateFilesListViewModel()
        for ((first, second, same) in cases) {
            assertEquals("${first.name} ~ ${second.name}", same, scanning.isSameOtherFile(first, second))
            assertEquals("${first.name} ~ ${second.name}", same, list.isSameOtherFile(first, second))
        }
    }
}
