/*
 * Supplies the operation-complete screen with three random recommendations and tracks through
 * HomeRepository when the phone was last boosted.
 */
package com.dalvano.cleaninguptool.module_home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

class OperationCompleteViewModel : BaseViewModel() {

    val pushList by lazy {
        MutableLiveData<List<OperationPushBean>>()
    }

    /**
     * 随机获取3条与当前类型不同的推荐数据
     */
    fun getPushData(type: Int) {
        val newList: ArrayList<OperationPushBean> = arrayListOf()
        val oldData: List<OperationPushBean> = HomeRepository.getPushData()
        val listIndex: LinkedHashSet<Int> = linkedSetOf()
        // Draws random indices until three distinct ones point at entries of another type; the set
        // drops repeats and keeps draw order, so the loop needs at least three such entries to
        // end.
        while (true) {
            val random = (0 until oldData.size).random()
            if (type != (oldData[random].type)) {
                listIndex.add(random)
            }
            if (listIndex.size == 3) {
                break
            }
        }
        for (index in listIndex) {
            newList.add(oldData[index])
        }
        pushList.postValue(newList)
    }

    /**
     * 判断当前手机手否需要加速
     */
    fun isNeedPhoneBoost(): Boolean {
        // 10 * 60 * 1000 is 600000 ms, so a boost is suggested once more than ten minutes have
        // passed since the recorded time.
        return System.currentTimeMillis() - HomeRepository.lastTimePhoneBoostTime > 10 * 60 * 1000
    }

    /**
     * 记录当前手机加速时间
     */
    fun recordPhoneBoost() {
        HomeRepository.recordPhoneBoost()
    }

}
