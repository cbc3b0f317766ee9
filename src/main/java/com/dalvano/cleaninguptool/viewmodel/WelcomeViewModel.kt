/*
 * Backs the welcome screen: startLoading posts a 0 to 100 progress count for the screen to
 * observe, and the other methods read or write the protocol-agreement flag in AppRepository and
 * record the first-use time in CommonRepository.
 */
package com.dalvano.cleaninguptool.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.repository.CommonRepository
import com.dalvano.cleaninguptool.model.AppRepository
import kotlinx.coroutines.delay

class WelcomeViewModel : BaseViewModel() {
    /**
     * Holds 0 until loading starts; postValue is used for updates because they come from inside
     * the io block rather than the main thread.
     */
    var loadingProgress = MutableLiveData(0)

    fun startLoading() {
        launch {
            io {
                loadingProgress.postValue(0)
                // Posted values run from 1 to 100 over about 5 seconds (100 × 50 ms); 100, which
                // ends loading, is the last, so postValue cannot drop it.
                for (i in 0 until 100) {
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

    /**
     * Only a stored 0L counts as unset, so the first call saves the current time and every later
     * call leaves it untouched.
     */
    fun recordFirstUsedTime() {
        if (CommonRepository.firstUsedAppTime == 0L) CommonRepository.firstUsedAppTime = System.currentTimeMillis()
    }
}
