/*
 * Gives models a TAG and safeRequest, which runs a suspend API call and returns Result.Success
 * with its ApiResponse or, on any Exception, logs it and returns Result.Error.
 */
package com.dalvano.cleaninguptool.common_business.base

import com.android.common_base.bean.ApiResponse
import com.android.common_base.log.Logger
import com.ysxx.common.network.Result

/**
 * desc : base model
 */
open class BaseModel {

    /**
     * Read from the runtime class, so a subclass logs under its own name.
     */
    val TAG: String = javaClass.simpleName

    suspend inline fun <T> safeRequest(
        crossinline block: suspend () -> ApiResponse<T>
    ): Result<ApiResponse<T>> = try {
        Result.Success(block())
    } catch (e: Exception) {
        Logger.e(TAG, e)
        Result.Error(e)
    }

    fun onCleared() {
    }

}
