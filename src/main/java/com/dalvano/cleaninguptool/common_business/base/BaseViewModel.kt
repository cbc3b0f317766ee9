/*
 * Base ViewModel with coroutine helpers. launch starts work in viewModelScope and only logs
 * failures. io and main run a block on the IO or Main dispatcher and suspend until it finishes.
 * request unpacks a Result holding an ApiResponse into either a success or an error callback.
 */
package com.dalvano.cleaninguptool.common_business.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.common_base.bean.ApiResponse
import com.ysxx.common.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    private val TAG = javaClass.name

    fun getTAG(): String {
        return TAG
    }

    /**
     * The caller suspends until the block is done and then resumes on its own dispatcher. Code
     * after io inside launch therefore runs on the main thread again.
     */
    suspend fun io(block: suspend () -> Unit) {
        withContext(Dispatchers.IO) {
            block()
        }
    }

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            // Any exception from block is caught and logged here, so a failure never reaches the
            // scope or crashes the app.
            kotlin.runCatching { block() }
                .onFailure {
                    it.printStackTrace()
                }
        }
    }

    suspend fun main(block: suspend () -> Unit) {
        withContext(Dispatchers.Main) {
            block()
        }
    }

    /**
     * Only a Success whose response is ok and carries non-null data reaches successBlock. An ok
     * response with null data gives "data is null". A failed response gives its message, and an
     * Error gives the exception's message, each falling back to an empty string.
     */
    suspend fun <T : Any> request(
        result: Result<ApiResponse<T>>,
        successBlock: suspend (T) -> Unit,
        errorBlock: suspend (String) -> Unit
    ) {
        when (result) {
            is Result.Success -> {
                if (result.response.isOk) {
                    val data = result.response.data
                    if (data != null) {
                        successBlock(data)
                    } else {
                        errorBlock("data is null")
                    }
                } else {
                    errorBlock(result.response.message ?: "")
                }
            }

            is Result.Error -> {
                errorBlock(result.exception.message ?: "")
            }
        }
    }
}
