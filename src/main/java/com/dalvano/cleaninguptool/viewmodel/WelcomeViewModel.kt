package com.dalvano.cleaninguptool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.repository.CommonRepository
import com.dalvano.cleaninguptool.model.AppRepository
import kotlinx.coroutines.delay

class WelcomeViewModel : BaseViewModel() {
    var loadingProgress = MutableLiveData(0)

    fun startLoading() {
        launch {
            io {
                loadingProgress.postValue(0)
                // 0..100 gives 101 steps, so posted values run from 1 to 101 over about 5 seconds
                // (101 × 50 ms).
                for (i in 0..100) {
                    delay(50)
                    loadingProgress.postValue(i + 1)
                }
            }
        }
    }

    fun setAgreeProtocolStatus(protocolStatus: Boolean) {
        AppRepository.isAgreeProtocol = protocolStatus
    }

    fun isAgreeProtocol(): Boolean {
        return AppRepository.isAgreeProtocol
    }

    fun recordFirstUsedTime() {
        if (CommonRepository.firstUsedAppTime == 0L) CommonRepository.firstUsedAppTime = System.currentTimeMillis()
    }
}
