/*
 * Counts the whole days since CommonRepository.firstUsedAppTime for the subtitle on the "my"
 * screen.
 */
package com.dalvano.cleaninguptool.module_my.viewmodel

import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.repository.CommonRepository

class MyViewModel : BaseViewModel() {

    fun getDay(): Int {
        val days =
            (System.currentTimeMillis() - CommonRepository.firstUsedAppTime) / (1000 * 60 * 60 * 24)

        // Anything under a day reports 1. For example, 36 hours gives 1 and 50 hours gives 2.
        return if (days < 1L) {
            1
        } else {
            days.toInt()
        }
    }
}
